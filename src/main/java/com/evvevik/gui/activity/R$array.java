/*
 * Holds two array IDs as int constants, 0x7f050000 and 0x7f050001.
 */
package com.evvevik.gui.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
