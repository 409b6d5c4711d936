/*
 * Maps each drawable name to an int identifier: 163 constants from 0x7f020000 to 0x7f0200a2, each
 * exactly one above the one declared before it. They all share the prefix 0x7f02, which no other
 * group in these files uses, so a drawable value never equals an animation, array, attribute,
 * color or layout value. Every field is a constant variable, so javac copies its value into each
 * class that reads it. Renumbering here leaves those classes holding the old numbers until they
 * are recompiled.
 */
package com.evvevik.gui.streamer.quote.activity;

public final class R$drawable {
	/**
	 * The low 16 bits give the zero-based position in this list: 0x7f020000 is position 0, and a
	 * value minus 0x7f020000 is the count of constants declared before it.
	 */
	public static final int background_about_evvevik = 0x7f020000;
	public static final int background_ask_list = 0x7f020001;
	public static final int background_ask_price = 0x7f020002;

	/**
	 * The blank line above does not skip a number: background_ask_price is 0x7f020002 and this
	 * constant is 0x7f020003. A name declared next to its _pressed and _selector siblings takes
	 * three consecutive values: base, base+1 and base+2.
	 */
	public static final int background_ask_price_pressed = 0x7f020003;
	public static final int background_ask_price_selector = 0x7f020004;
	public static final int background_bid_list = 0x7f020005;
	public static final int background_bid_price = 0x7f020006;
	public static final int background_bid_price_pressed = 0x7f020007;
	public static final int background_bid_price_selector = 0x7f020008;
	public static final int background_currency = 0x7f020009;
	public static final int background_freetext = 0x7f02000a;
	public static final int background_fx_row_dark = 0x7f02000b;
	public static final int background_fx_row_light = 0x7f02000c;
	public static final int background_fx_update = 0x7f02000d;
	/**
	 * Each general list item shade is a name plus a _selector variant, with no _pressed entry, so
	 * this group uses two values per shade, from 0x7f02000e to 0x7f020011.
	 */
	public static final int background_general_list_item_dark = 0x7f02000e;
	public static final int background_general_list_item_dark_selector = 0x7f02000f;
	public static final int background_general_list_item_light = 0x7f020010;
	public static final int background_general_list_item_light_selector = 0x7f020011;
	public static final int background_gradient = 0x7f020012;
	public static final int background_header = 0x7f020013;
	public static final int background_index_bar = 0x7f020014;
	public static final int background_input_field = 0x7f020015;
	public static final int background_loading_page = 0x7f020016;
	public static final int background_news = 0x7f020017;
	public static final int background_price_buy = 0x7f020018;
	public static final int background_price_sell = 0x7f020019;
	public static final int background_quote_bar = 0x7f02001a;
	public static final int background_quote_page = 0x7f02001b;
	public static final int background_range = 0x7f02001c;
	/**
	 * Row backgrounds come in dark and light shades, each with plain, _big and _small forms,
	 * filling 0x7f02001d to 0x7f020022 at three values per shade.
	 */
	public static final int background_row_dark = 0x7f02001d;
	public static final int background_row_dark_big = 0x7f02001e;
	public static final int background_row_dark_small = 0x7f02001f;
	public static final int background_row_light = 0x7f020020;
	public static final int background_row_light_big = 0x7f020021;
	public static final int background_row_light_small = 0x7f020022;
	public static final int background_setting = 0x7f020023;
	public static final int background_small_chart = 0x7f020024;
	public static final int background_sub_category = 0x7f020025;
	public static final int background_sub_category_spinner = 0x7f020026;
	public static final int background_sub_category_spinner_pressed = 0x7f020027;
	public static final int background_sub_category_spinner_selector = 0x7f020028;
	public static final int background_submenu = 0x7f020029;
	public static final int background_switch_page_footer = 0x7f02002a;
	public static final int background_switch_page_footer_current_page = 0x7f02002b;
	public static final int background_tab = 0x7f02002c;
	public static final int background_tab_widget = 0x7f02002d;
	public static final int background_tab_widget_pressed = 0x7f02002e;
	public static final int background_tab_widget_selector = 0x7f02002f;
	public static final int background_trans_log_header = 0x7f020030;
	public static final int background_watchlist_header = 0x7f020031;
	/**
	 * Worked position check: 0x7f020032 minus 0x7f020000 is 0x32, which is 50, so broker_logo is
	 * the fifty-first constant declared in this class.
	 */
	public static final int broker_logo = 0x7f020032;
	public static final int button_add = 0x7f020033;
	public static final int button_add_pressed = 0x7f020034;
	public static final int button_add_selector = 0x7f020035;
	/**
	 * The button_arrow trio is not contiguous. button_arrow is 0x7f020036, the three
	 * button_arrow_iphone constants take 0x37 to 0x39, and button_arrow_pressed and
	 * button_arrow_selector follow at 0x3a and 0x3b. Each constant must be read by name, not found
	 * by adding 1 or 2 to a base value.
	 */
	public static final int button_arrow = 0x7f020036;
	public static final int button_arrow_iphone = 0x7f020037;
	public static final int button_arrow_iphone_pressed = 0x7f020038;
	public static final int button_arrow_iphone_selector = 0x7f020039;
	public static final int button_arrow_pressed = 0x7f02003a;
	public static final int button_arrow_selector = 0x7f02003b;
	/**
	 * The left and right arrow sets take four values each: blue, gary and orange variants plus a
	 * _selector, with no _pressed entry. They fill 0x7f02003c to 0x3f for left and 0x7f020040 to
	 * 0x43 for right.
	 */
	public static final int button_arrow_to_left_blue = 0x7f02003c;
	public static final int button_arrow_to_left_gary = 0x7f02003d;
	public static final int button_arrow_to_left_orange = 0x7f02003e;
	public static final int button_arrow_to_left_selector = 0x7f02003f;
	public static final int button_arrow_to_right_blue = 0x7f020040;
	public static final int button_arrow_to_right_gary = 0x7f020041;
	public static final int button_arrow_to_right_orange = 0x7f020042;
	public static final int button_arrow_to_right_selector = 0x7f020043;
	public static final int button_back = 0x7f020044;
	public static final int button_back_pressed = 0x7f020045;
	public static final int button_back_selector = 0x7f020046;
	public static final int button_clear_input_field = 0x7f020047;
	public static final int button_clear_input_field_pressed = 0x7f020048;
	public static final int button_clear_input_field_selector = 0x7f020049;
	public static final int button_delete = 0x7f02004a;
	public static final int button_delete_pressed = 0x7f02004b;
	public static final int button_delete_selector = 0x7f02004c;
	public static final int button_edit = 0x7f02004d;
	public static final int button_edit_pressed = 0x7f02004e;
	public static final int button_edit_selector = 0x7f02004f;
	public static final int button_filter = 0x7f020050;
	public static final int button_filter_pressed = 0x7f020051;
	public static final int button_filter_selector = 0x7f020052;
	/**
	 * The four footer buttons (first, last, next and previous) each use a base, _pressed and
	 * _selector trio, together filling twelve values from 0x7f020053 to 0x7f02005e.
	 */
	public static final int button_footer_first = 0x7f020053;
	public static final int button_footer_first_pressed = 0x7f020054;
	public static final int button_footer_first_selector = 0x7f020055;
	public static final int button_footer_last = 0x7f020056;
	public static final int button_footer_last_pressed = 0x7f020057;
	public static final int button_footer_last_selector = 0x7f020058;
	public static final int button_footer_next = 0x7f020059;
	public static final int button_footer_next_pressed = 0x7f02005a;
	public static final int button_footer_next_selector = 0x7f02005b;
	public static final int button_footer_previous = 0x7f02005c;
	public static final int button_footer_previous_pressed = 0x7f02005d;
	public static final int button_footer_previous_selector = 0x7f02005e;
	public static final int button_general = 0x7f02005f;
	public static final int button_general_pressed = 0x7f020060;
	public static final int button_general_selector = 0x7f020061;
	public static final int button_ok = 0x7f020062;
	public static final int button_ok_pressed = 0x7f020063;
	public static final int button_ok_selector = 0x7f020064;
	public static final int button_remove = 0x7f020065;
	public static final int button_remove_pressed = 0x7f020066;
	public static final int button_remove_selector = 0x7f020067;
	public static final int button_show_detail = 0x7f020068;
	public static final int button_show_detail_pressed = 0x7f020069;
	public static final int button_show_detail_selector = 0x7f02006a;
	/**
	 * The two chart disclaimer icons sit at 0x7f02006b and 0x7f02006c, with no pressed or selector
	 * variants.
	 */
	public static final int chart_disclaimer_icon = 0x7f02006b;
	public static final int chart_disclaimer_right_side_up_icon = 0x7f02006c;
	public static final int disclaimer_broker_icon = 0x7f02006d;

	/**
	 * Numbering again runs through the blank line: disclaimer_broker_icon is 0x7f02006d and its
	 * _pressed variant is 0x7f02006e.
	 */
	public static final int disclaimer_broker_icon_pressed = 0x7f02006e;
	public static final int disclaimer_broker_icon_selector = 0x7f02006f;
	public static final int disclaimer_evvevik_icon = 0x7f020070;
	public static final int disclaimer_evvevik_icon_pressed = 0x7f020071;
	public static final int disclaimer_evvevik_icon_selector = 0x7f020072;
	/**
	 * The constant named empty has an ordinary nonzero value, 0x7f020073, distinct from every
	 * other identifier in this class.
	 */
	public static final int empty = 0x7f020073;
	public static final int green_arrow = 0x7f020074;
	public static final int green_arrow_down = 0x7f020075;
	public static final int icon = 0x7f020076;
	public static final int invisible_arrow = 0x7f020077;
	public static final int login_page_title_logo = 0x7f020078;
	public static final int logo = 0x7f020079;
	public static final int logo_broker = 0x7f02007a;
	public static final int logo_evvevik_white_text = 0x7f02007b;
	/**
	 * magictrader_logo_transparent, evvevik_3d_logo and red_arrow take 0x7f02007c, 0x7f02007d and
	 * 0x7f02007e in exactly the order written, so inserting a name between them would shift every
	 * later value by one.
	 */
	public static final int magictrader_logo_transparent = 0x7f02007c;
	public static final int evvevik_3d_logo = 0x7f02007d;
	public static final int red_arrow = 0x7f02007e;
	public static final int red_arrow_up = 0x7f02007f;
	public static final int tab_about_evvevik = 0x7f020080;
	public static final int tab_about_evvevik_pressed = 0x7f020081;
	public static final int tab_about_evvevik_selector = 0x7f020082;
	public static final int tab_account = 0x7f020083;
	public static final int tab_account_pressed = 0x7f020084;
	public static final int tab_account_selector = 0x7f020085;
	/**
	 * These two background constants keep the spelling bacground and form a pair with no _selector
	 * entry, at 0x7f020086 and 0x7f020087.
	 */
	public static final int tab_button_normal_bacground = 0x7f020086;
	public static final int tab_button_pressed_bacground = 0x7f020087;
	/**
	 * From here to the end, each tab name has a base, _pressed and _selector trio. tab_fundamental
	 * starts at 0x7f020088 and each later tab starts three values higher, so tab_fx is at
	 * 0x7f02008b.
	 */
	public static final int tab_fundamental = 0x7f020088;
	public static final int tab_fundamental_pressed = 0x7f020089;
	public static final int tab_fundamental_selector = 0x7f02008a;
	public static final int tab_fx = 0x7f02008b;
	public static final int tab_fx_pressed = 0x7f02008c;
	public static final int tab_fx_selector = 0x7f02008d;
	public static final int tab_marketinfo = 0x7f02008e;
	public static final int tab_marketinfo_pressed = 0x7f02008f;
	public static final int tab_marketinfo_selector = 0x7f020090;
	public static final int tab_more = 0x7f020091;
	public static final int tab_more_pressed = 0x7f020092;
	public static final int tab_more_selector = 0x7f020093;
	public static final int tab_news = 0x7f020094;
	public static final int tab_news_pressed = 0x7f020095;
	public static final int tab_news_selector = 0x7f020096;
	public static final int tab_quote = 0x7f020097;
	public static final int tab_quote_pressed = 0x7f020098;
	public static final int tab_quote_selector = 0x7f020099;
	public static final int tab_setting = 0x7f02009a;
	public static final int tab_setting_pressed = 0x7f02009b;
	public static final int tab_setting_selector = 0x7f02009c;
	public static final int tab_trade = 0x7f02009d;
	public static final int tab_trade_pressed = 0x7f02009e;
	public static final int tab_trade_selector = 0x7f02009f;
	/**
	 * tab_watchlist_selector, at 0x7f0200a2, is the highest drawable value; a constant appended
	 * after it would take 0x7f0200a3 to keep the sequence without gaps.
	 */
	public static final int tab_watchlist = 0x7f0200a0;
	public static final int tab_watchlist_pressed = 0x7f0200a1;
	public static final int tab_watchlist_selector = 0x7f0200a2;
}
