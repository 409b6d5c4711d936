/*
 * Maps each UI style name to its int style resource ID, as static final constants with no
 * behavior. The 28 IDs run unbroken from 2131099648 to 2131099675 (0x7F060000 to 0x7F06001B), so
 * the low 16 bits give entries 0 to 27.
 */
package com.evvevik.mtrader.gui.aboutmegahub.activity;

public final class R$style {
    public static final int add_button = 2131099653;
    public static final int back_button = 2131099654;
    public static final int edit_button = 2131099655;
    public static final int fill_parent_web_view = 2131099674;
    public static final int filter_button = 2131099656;
    public static final int general_button = 2131099657;
    public static final int header_background = 2131099650;
    public static final int header_button = 2131099652;
    public static final int header_disclaimer_button = 2131099648;
    public static final int header_title = 2131099651;
    /**
     * Out of name order here, this is entry 1, right after header_disclaimer_button at entry 0.
     */
    public static final int evvevik_header_disclaimer_button = 2131099649;
    public static final int show_detail_button = 2131099658;
    public static final int sub_menu_background = 2131099659;
    public static final int sub_menu_button = 2131099662;
    public static final int sub_menu_left_arrow_button = 2131099660;
    public static final int sub_menu_right_arrow_button = 2131099661;
    /**
     * The nine tab bar button styles, 665 to 673, follow the tab bar label order in R$string, each
     * style entry being its label entry plus 15: quote's label is entry 2 and its style entry 17.
     */
    public static final int tab_bar_about_evvevik_button = 2131099672;
    public static final int tab_bar_background = 2131099663;
    public static final int tab_bar_button = 2131099664;
    public static final int tab_bar_fundamental_button = 2131099669;
    public static final int tab_bar_fx_button = 2131099670;
    public static final int tab_bar_market_info_button = 2131099668;
    public static final int tab_bar_more_button = 2131099673;
    public static final int tab_bar_news_button = 2131099667;
    public static final int tab_bar_quote_button = 2131099665;
    public static final int tab_bar_settings_button = 2131099671;
    public static final int tab_bar_watchlist_button = 2131099666;
    public static final int wrap_content_web_view = 2131099675;

}
