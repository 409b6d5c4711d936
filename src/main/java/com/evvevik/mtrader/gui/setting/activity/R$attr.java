/*
 * Holds five attribute IDs under type byte 0x01, entries 0 to 4, but the fields aren't listed in
 * entry order: normal_height, entry 0, comes third.
 */
package com.evvevik.mtrader.gui.setting.activity;

public final class R$attr {
        public static final int expanded_height = 0x7f010001;
        public static final int grabber = 0x7f010002;
        public static final int normal_height = 0x7f010000;
        public static final int dragndrop_background = 0x7f010003;
        public static final int remove_mode = 0x7f010004;
    }
