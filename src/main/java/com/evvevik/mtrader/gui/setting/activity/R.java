package com.evvevik.mtrader.gui.setting.activity;

public final class R {
}
