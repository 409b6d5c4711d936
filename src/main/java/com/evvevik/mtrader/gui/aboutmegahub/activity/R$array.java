/*
 * Two array resource IDs share type byte 0x05, with entries 0 and 1.
 */
package com.evvevik.mtrader.gui.aboutmegahub.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
