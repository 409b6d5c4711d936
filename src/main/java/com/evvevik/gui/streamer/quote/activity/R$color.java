/*
 * Holds five int identifiers for color lists, 0x7f090000 to 0x7f090004; no other group in these
 * files uses the prefix 0x7f09.
 */
package com.evvevik.gui.streamer.quote.activity;

public final class R$color {
	public static final int general_list_item_label_color_list = 0x7f090000;
	public static final int sub_menu_button_label_color_list = 0x7f090001;
	public static final int tab_bar_button_background_color_list = 0x7f090002;
	public static final int tab_bar_button_label_color_list = 0x7f090003;
	public static final int tab_widget_label_color_list = 0x7f090004;
}
