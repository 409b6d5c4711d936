package com.evvevik.mtrader.gui.more.activity;

public final class R {}
