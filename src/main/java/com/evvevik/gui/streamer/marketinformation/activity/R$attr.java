/*
 * Holds five attribute ids under 0x7f01; field order differs from id order, since normal_height is
 * entry 0 and expanded_height is entry 1.
 */
package com.evvevik.gui.streamer.marketinformation.activity;

public final class R$attr {
    public static final int expanded_height=0x7f010001;
    public static final int normal_height=0x7f010000;
    public static final int grabber=0x7f010002;
    public static final int dragndrop_background=0x7f010003;
    public static final int remove_mode=0x7f010004;
    }
