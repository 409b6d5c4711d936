/*
 * Two array resource IDs, entries 0 and 1 under prefix 0x7f05.
 */
package com.evvevik.gui.streamer.sector.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
