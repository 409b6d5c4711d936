package com.evvevik.gui.streamer.toprank.activity;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
}
