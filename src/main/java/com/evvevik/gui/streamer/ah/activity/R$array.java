/*
 * Two array resource IDs, entries 0 and 1 under type byte 0x05.
 */
package com.evvevik.gui.streamer.ah.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
