/*
 * Holds the two array resource ids as int constants, entries 0 and 1 under the 0x7f05 prefix.
 */
package com.evvevik.gui.streamer.marketinformation.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
