/*
 * Holds two array resource IDs that share type byte 05 and take entries 0 and 1.
 */
package com.evvevik.mtrader.gui.more.activity;

public final class R$array {
    public static final int language_type_array = 0x7f050000;
    public static final int module_array = 0x7f050001;
}
