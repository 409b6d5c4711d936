package com.evvevik.gui.streamer.quote.activity;

public final class R {}
