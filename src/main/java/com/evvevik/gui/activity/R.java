package com.evvevik.gui.activity;

public final class R {
}
