/*
 * Holds two array resource IDs under type byte 0x05, entries 0 and 1.
 */
package com.evvevik.mtrader.gui.setting.activity;

public final class R$array {
        public static final int language_type_array = 0x7f050000;
        public static final int module_array = 0x7f050001;
    }
