package com.evvevik.gui.streamer.fundamental.activity;

public final class R {
}
