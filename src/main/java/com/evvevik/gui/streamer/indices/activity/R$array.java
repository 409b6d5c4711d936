/*
 * Declares two distinct int constants, 0x7f050000 and 0x7f050001, looked up by name.
 */
package com.evvevik.gui.streamer.indices.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
