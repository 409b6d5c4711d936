/*
 * Maps drawable resource names to fixed int IDs that the Android resource system uses to find each
 * drawable. Every value has the form 0x7f02EEEE: 0x7f is the package byte, 0x02 the drawable type,
 * and EEEE a 16-bit entry index that runs without gaps from 0x0000 to 0x00a2, 163 IDs in all. The
 * fields are final, share no state and need no call order. Each is a static final int with a
 * constant initializer, so Java copies its value into any class that reads it, and an edited value
 * reaches only classes that are recompiled. The same property lets these fields serve as switch
 * case labels.
 */
package com.evvevik.mtrader.gui.setting.activity;

public final class R$drawable {
        /**
         * Entry index 0x0000 makes this ID equal to the type base itself, 0x7f020000, which is
         * 2130837504 in decimal; each later field adds its own index to that base.
         */
        public static final int background_about_evvevik = 0x7f020000;
        public static final int background_ask_list = 0x7f020001;
        /**
         * The ask price group takes three consecutive indices, 0x02, 0x03 and 0x04, for the plain,
         * _pressed and _selector names; the bid price group at 0x06 to 0x08 has the same shape,
         * with background_bid_list at 0x05 between the two groups.
         */
        public static final int background_ask_price = 0x7f020002;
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
         * The general list item entries form two pairs, dark at 0x0e and 0x0f and light at 0x10
         * and 0x11, each plain name followed directly by its _selector with no _pressed entry.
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
        public static final int broker_logo = 0x7f020032;
        public static final int button_add = 0x7f020033;
        public static final int button_add_pressed = 0x7f020034;
        public static final int button_add_selector = 0x7f020035;
        /**
         * The arrow names interleave: button_arrow is 0x36, the three iphone entries take 0x37 to
         * 0x39, and only then come button_arrow_pressed at 0x3a and button_arrow_selector at 0x3b,
         * so a group's pressed and selector IDs can't be found by adding 1 or 2 to its base.
         */
        public static final int button_arrow = 0x7f020036;
        public static final int button_arrow_iphone = 0x7f020037;
        public static final int button_arrow_iphone_pressed = 0x7f020038;
        public static final int button_arrow_iphone_selector = 0x7f020039;
        public static final int button_arrow_pressed = 0x7f02003a;
        public static final int button_arrow_selector = 0x7f02003b;
        /**
         * Each direction has four entries instead of three, three suffixed names plus a selector:
         * left runs 0x3c to 0x3f and right 0x40 to 0x43, so the right group starts exactly four
         * above the left.
         */
        public static final int button_arrow_to_left_blue = 0x7f02003c;
        public static final int button_arrow_to_left_gary = 0x7f02003d;
        public static final int button_arrow_to_left_orange = 0x7f02003e;
        public static final int button_arrow_to_left_selector = 0x7f02003f;
        public static final int button_arrow_to_right_blue = 0x7f020040;
        public static final int button_arrow_to_right_gary = 0x7f020041;
        public static final int button_arrow_to_right_orange = 0x7f020042;
        public static final int button_arrow_to_right_selector = 0x7f020043;
        /**
         * From here through button_show_detail_selector, thirteen groups of three follow without a
         * break over 0x44 to 0x6a; for example button_delete is 0x4a, button_delete_pressed 0x4b
         * and button_delete_selector 0x4c.
         */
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
         * The four footer groups occupy twelve indices, 0x53 to 0x5e, in the order first, last,
         * next, previous, three per group.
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
         * The two chart disclaimer icons at 0x6b and 0x6c have no pressed or selector partners,
         * while each disclaimer icon name that follows does, at 0x6d to 0x6f and at 0x70 to 0x72.
         */
        public static final int chart_disclaimer_icon = 0x7f02006b;
        public static final int chart_disclaimer_right_side_up_icon = 0x7f02006c;
        public static final int disclaimer_broker_icon = 0x7f02006d;
        public static final int disclaimer_broker_icon_pressed = 0x7f02006e;
        public static final int disclaimer_broker_icon_selector = 0x7f02006f;
        public static final int disclaimer_evvevik_icon = 0x7f020070;
        public static final int disclaimer_evvevik_icon_pressed = 0x7f020071;
        public static final int disclaimer_evvevik_icon_selector = 0x7f020072;
        public static final int empty = 0x7f020073;
        public static final int green_arrow = 0x7f020074;
        public static final int green_arrow_down = 0x7f020075;
        public static final int icon = 0x7f020076;
        public static final int invisible_arrow = 0x7f020077;
        public static final int login_page_title_logo = 0x7f020078;
        public static final int logo = 0x7f020079;
        public static final int logo_broker = 0x7f02007a;
        public static final int logo_evvevik_white_text = 0x7f02007b;
        public static final int magictrader_logo_transparent = 0x7f02007c;
        /**
         * At 0x7d this entry comes after magictrader_logo_transparent at 0x7c even though its name
         * sorts earlier, so IDs can't be derived from name order; read the field instead.
         */
        public static final int evvevik_3d_logo = 0x7f02007d;
        public static final int red_arrow = 0x7f02007e;
        public static final int red_arrow_up = 0x7f02007f;
        /**
         * The tab groups start at 0x80 (128), each with plain, _pressed and _selector entries in
         * that order.
         */
        public static final int tab_about_evvevik = 0x7f020080;
        public static final int tab_about_evvevik_pressed = 0x7f020081;
        public static final int tab_about_evvevik_selector = 0x7f020082;
        public static final int tab_account = 0x7f020083;
        public static final int tab_account_pressed = 0x7f020084;
        public static final int tab_account_selector = 0x7f020085;
        /**
         * These two entries, 0x86 and 0x87, form a pair with no selector, so they sit between the
         * tab triples: account ends at 0x85 and fundamental starts at 0x88.
         */
        public static final int tab_button_normal_bacground = 0x7f020086;
        public static final int tab_button_pressed_bacground = 0x7f020087;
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
        public static final int tab_watchlist = 0x7f0200a0;
        public static final int tab_watchlist_pressed = 0x7f0200a1;
        /**
         * The last entry, 0xa2 (162), gives 163 drawable IDs; its full value 0x7f0200a2 is
         * 2130837666, and with a top byte of 0x7f, below 0x80, every ID here stays a positive Java
         * int under Integer.MAX_VALUE of 2147483647.
         */
        public static final int tab_watchlist_selector = 0x7f0200a2;
    }
