package com.evvevik.gui.streamer.ah.activity;

public final class R {}
