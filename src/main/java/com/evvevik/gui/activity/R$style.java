/*
 * Maps style resource names to the int IDs Android accepts wherever a style reference is expected.
 * These static final int constant expressions are copied into every class that reads them, so
 * callers must be rebuilt to see a changed value.
 */
package com.evvevik.gui.activity;

/**
 * The 28 fields cover every value from 0x7f060000 (header_disclaimer_button) to 0x7f06001b
 * (wrap_content_web_view) with none skipped.
 */
public final class R$style {
    public static final int add_button = 0x7f060005;
    public static final int back_button = 0x7f060006;
    public static final int edit_button = 0x7f060007;
    public static final int fill_parent_web_view = 0x7f06001a;
    public static final int filter_button = 0x7f060008;
    public static final int general_button = 0x7f060009;
    public static final int header_background = 0x7f060002;
    public static final int header_button = 0x7f060004;
    public static final int header_disclaimer_button = 0x7f060000;
    public static final int header_title = 0x7f060003;
    public static final int evvevik_header_disclaimer_button = 0x7f060001;
    public static final int show_detail_button = 0x7f06000a;
    public static final int sub_menu_background = 0x7f06000b;
    public static final int sub_menu_button = 0x7f06000e;
    public static final int sub_menu_left_arrow_button = 0x7f06000c;
    public static final int sub_menu_right_arrow_button = 0x7f06000d;
    public static final int tab_bar_about_evvevik_button = 0x7f060018;
    public static final int tab_bar_background = 0x7f06000f;
    public static final int tab_bar_button = 0x7f060010;
    public static final int tab_bar_fundamental_button = 0x7f060015;
    public static final int tab_bar_fx_button = 0x7f060016;
    public static final int tab_bar_market_info_button = 0x7f060014;
    public static final int tab_bar_more_button = 0x7f060019;
    public static final int tab_bar_news_button = 0x7f060013;
    public static final int tab_bar_quote_button = 0x7f060011;
    public static final int tab_bar_settings_button = 0x7f060017;
    public static final int tab_bar_watchlist_button = 0x7f060012;
    public static final int wrap_content_web_view = 0x7f06001b;
}
