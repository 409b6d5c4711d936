package com.evvevik.gui.streamer.sector.activity;

public final class R {
}
