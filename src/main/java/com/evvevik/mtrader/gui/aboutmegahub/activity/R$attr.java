/*
 * Attribute IDs use type byte 0x01, but their entries do not follow name order: normal_height is
 * entry 0 and remove_mode entry 4.
 */
package com.evvevik.mtrader.gui.aboutmegahub.activity;

public final class R$attr {
    public static final int dragndrop_background=0x7f010003;
    public static final int expanded_height=0x7f010001;
    public static final int grabber=0x7f010002;
    public static final int normal_height=0x7f010000;
    public static final int remove_mode=0x7f010004;
}
