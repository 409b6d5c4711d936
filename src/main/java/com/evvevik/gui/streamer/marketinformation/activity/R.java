package com.evvevik.gui.streamer.marketinformation.activity;

public final class R {
}
