package com.evvevik.gui.streamer.indices.activity;

public final class R {
}
