package com.evvevik.mtrader.gui.aboutmegahub.activity;

public final class R {}
