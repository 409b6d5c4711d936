/*
 * Integer identifiers for attribute resources, one constant each.
 */
package com.evvevik.gui.streamer.toprank.activity;

public final class R$attr {
    /**
     * Constants are listed by name, so their values are out of order.
     */
    public static final int dragndrop_background=0x7f010003;
    public static final int expanded_height=0x7f010001;
    public static final int grabber=0x7f010002;
    public static final int normal_height=0x7f010000;
    public static final int remove_mode=0x7f010004;
}
