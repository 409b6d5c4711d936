/*
 * Holds five color resource ids as int constants under the 0x7f09 prefix, numbered 0 to 4 in the
 * same order as the fields are declared.
 */
package com.evvevik.gui.streamer.marketinformation.activity;

public final class R$color {
    public static final int general_list_item_label_color_list=0x7f090000;
    public static final int sub_menu_button_label_color_list=0x7f090001;
    public static final int tab_bar_button_background_color_list=0x7f090002;
    public static final int tab_bar_button_label_color_list=0x7f090003;
    public static final int tab_widget_label_color_list=0x7f090004;
    }
