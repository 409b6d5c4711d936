/*
 * Holds two array resource IDs sharing the 0x7f05 upper half.
 */
package com.evvevik.gui.streamer.fundamental.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
