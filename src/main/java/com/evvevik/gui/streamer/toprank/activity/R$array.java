/*
 * Integer identifiers for two array resources, referenced by name.
 */
package com.evvevik.gui.streamer.toprank.activity;

public final class R$array {
    public static final int language_type_array=0x7f050000;
    public static final int module_array=0x7f050001;
}
