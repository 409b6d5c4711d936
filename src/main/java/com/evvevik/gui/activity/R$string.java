/*
 * Maps the app's string resource names to the int IDs that Android lookups such as
 * Context.getString(int) and TextView.setText(int) accept, so code names text by field instead of
 * by literal. The class holds no logic or state beyond these constants. Callers read a field and
 * pass its value to a resource API, which returns the text chosen for the current configuration.
 * Each field is a static final int set to a constant expression, so Java copies its value into
 * every class that reads it, and a changed number only reaches callers once they are rebuilt.
 */
package com.evvevik.gui.activity;

/**
 * Fields are listed alphabetically by name, not by value, so neighbours in the source are not
 * neighbours in ID order. Every value shown shares the 0x7f08 upper half and falls between
 * 0x7f080000 (general_loading_dialog_label) and 0x7f080105 (low_memory_message).
 */
public final class R$string {
    /**
     * The about-page entries come in label/value pairs with the label one ID lower, e.g.
     * about_evvevik_page_email_label 0x7f080070 and about_evvevik_page_email 0x7f080071; the
     * content string at 0x7f080069 comes just before the first pair, phone_label at 0x7f08006a.
     */
    public static final int about_evvevik_page_content = 0x7f080069;
    public static final int about_evvevik_page_email = 0x7f080071;
    public static final int about_evvevik_page_email_label = 0x7f080070;
    public static final int about_evvevik_page_facebook = 0x7f080073;
    public static final int about_evvevik_page_facebook_label = 0x7f080072;
    public static final int about_evvevik_page_fax = 0x7f08006d;
    public static final int about_evvevik_page_fax_label = 0x7f08006c;
    public static final int about_evvevik_page_phone = 0x7f08006b;
    public static final int about_evvevik_page_phone_label = 0x7f08006a;
    public static final int about_evvevik_page_web_site = 0x7f08006f;
    public static final int about_evvevik_page_web_site_label = 0x7f08006e;
    /**
     * By ID the add dialogs run title then hint: add_new_watchlist_dialog_title 0x7f08009d with
     * its hint at 0x7f08009e, then the stock title 0x7f0800a0 and hint 0x7f0800a1; the index entry
     * at 0x7f0800a2 is a title only.
     */
    public static final int add_new_index_to_watchlsit_dialog_title = 0x7f0800a2;
    public static final int add_new_stock_to_watchlist_dialog_hint_message = 0x7f0800a1;
    public static final int add_new_stock_to_watchlist_dialog_title = 0x7f0800a0;
    public static final int add_new_watchlist_dialog_hint_message = 0x7f08009e;
    public static final int add_new_watchlist_dialog_title = 0x7f08009d;
    /**
     * The shared button labels form one run of IDs scattered by the alphabetical listing: yes
     * 0x7f080052, no 0x7f080053, cancel 0x7f080054, confirm 0x7f080055, agree 0x7f080056, disagree
     * 0x7f080057.
     */
    public static final int agree_button_label = 0x7f080056;
    /**
     * The ah, top_rank, sector and indices module names take consecutive IDs 0x7f080091 to
     * 0x7f080094, while fx_module_name sits apart at 0x7f08007c, just before the fx streamer
     * labels.
     */
    public static final int ah_module_name = 0x7f080091;
    public static final int app_name = 0x7f080068;
    /**
     * The pre-login settings confirm label at 0x7f080074 directly precedes the inside_setting_page
     * labels at 0x7f080075 to 0x7f08007b.
     */
    public static final int before_login_setting_page_confirm_button_label = 0x7f080074;
    public static final int cancel_button_label = 0x7f080054;
    /**
     * Title/message pairs put the title one ID lower, e.g. 0x7f080058 and 0x7f080059 here; the
     * login page keeps its own network pair at 0x7f0800f5 and 0x7f0800f6, so editing one text
     * leaves the other as it is.
     */
    public static final int cannot_detect_network_dialog_message = 0x7f080059;
    public static final int cannot_detect_network_dialog_title = 0x7f080058;
    /**
     * IDs past 0x7f0800ff carry into the third hex digit, so this message is 0x7f080101, two past
     * first_time_disclaimer_accept at 0x7f0800ff, with first_time_disclaimer_not_accept at
     * 0x7f080100 between them.
     */
    public static final int china_discount_error_message = 0x7f080101;
    public static final int confirm_button_label = 0x7f080055;
    /**
     * This message at 0x7f08005a starts a run that continues with multiple_login_message
     * 0x7f08005b and the reconnect message and button label at 0x7f08005c and 0x7f08005d.
     */
    public static final int confirm_quit_dialog_message = 0x7f08005a;
    /**
     * Four dialog titles run consecutively: contact_us 0x7f08004e, mail 0x7f08004f, then the visit
     * website and facebook titles at 0x7f080050 and 0x7f080051, listed near the end of the class.
     */
    public static final int contact_us_dialog_title = 0x7f08004e;
    /**
     * By ID the create_new_portfolio strings run title 0x7f080086, hint 0x7f080087, set-as-default
     * message 0x7f080088, yes 0x7f080089, no 0x7f08008a and done 0x7f08008b, whereas the
     * alphabetical listing puts done first.
     */
    public static final int create_new_portfolio_done_button_label = 0x7f08008b;
    public static final int create_new_portfolio_hint_message = 0x7f080087;
    public static final int create_new_portfolio_no = 0x7f08008a;
    public static final int create_new_portfolio_set_as_default_message = 0x7f080088;
    public static final int create_new_portfolio_title = 0x7f080086;
    public static final int create_new_portfolio_yes = 0x7f080089;
    /**
     * Watchlist feedback messages fill 0x7f08008c to 0x7f080090: invalid name message, already
     * full, duplicate name, stock already present, then the success message.
     */
    public static final int default_watchlist_already_full_message = 0x7f08008d;
    public static final int delay_data_provider_label = 0x7f080046;
    public static final int disagree_button_label = 0x7f080057;
    public static final int disclaimer_label = 0x7f080064;
    /**
     * Stock-entry checks use 0x7f0800a3 to 0x7f0800a7: the empty-stock title and message, the
     * duplicate-stock title and message, then invalid_stock_code_message as a message only.
     */
    public static final int duplicate_stock_detected_dialog_message = 0x7f0800a6;
    public static final int duplicate_stock_detected_dialog_title = 0x7f0800a5;
    public static final int empty_stock_dialog_message = 0x7f0800a4;
    public static final int empty_stock_dialog_title = 0x7f0800a3;
    /**
     * The three disclaimer languages each keep label then content on adjacent IDs: the
     * tranditional pair at 0x7f08005e/0x7f08005f, simplified at 0x7f080060/0x7f080061 and english
     * at 0x7f080062/0x7f080063.
     */
    public static final int english_disclaimer_content = 0x7f080063;
    public static final int english_disclaimer_label = 0x7f080062;
    /**
     * Header and bar labels fill 0x7f080041 to 0x7f08004a: back button, the three index-bar short
     * names, quote-bar button, delay provider, last update, search, then the filter header and
     * filter button.
     */
    public static final int filter_header_label = 0x7f080049;
    public static final int filter_name_button_label = 0x7f08004a;
    public static final int first_time_disclaimer_accept = 0x7f0800ff;
    public static final int first_time_disclaimer_not_accept = 0x7f080100;
    public static final int first_time_disclaimer_title = 0x7f0800fe;
    public static final int fx_module_name = 0x7f08007c;
    /**
     * The lowest ID, 0x7f080000, belongs to this loading label and the next, 0x7f080001, to the
     * option button label, ahead of the tab bar labels starting at 0x7f080002.
     */
    public static final int general_loading_dialog_label = 0x7f080000;
    public static final int general_option_button_label = 0x7f080001;
    public static final int header_module_back_button_label = 0x7f080041;
    /**
     * hello at 0x7f080067 and app_name at 0x7f080068 sit between short_disclaimer_label 0x7f080066
     * and the about-page content at 0x7f080069.
     */
    public static final int hello = 0x7f080067;
    /**
     * The index-bar IDs run hsi 0x7f080042, hsif 0x7f080043, hscei 0x7f080044, so hscei is first
     * alphabetically but last by ID.
     */
    public static final int index_bar_hscei_short_name_label = 0x7f080044;
    public static final int index_bar_hsi_short_name_label = 0x7f080042;
    public static final int index_bar_hsif_short_name_label = 0x7f080043;
    public static final int indices_module_name = 0x7f080094;
    /**
     * information_provided_by_label 0x7f080065 sits between disclaimer_label 0x7f080064 and
     * short_disclaimer_label 0x7f080066, while powered_by_label is far off at 0x7f080104.
     */
    public static final int information_provided_by_label = 0x7f080065;
    public static final int inside_setting_page_auto_login_label = 0x7f080078;
    public static final int inside_setting_page_default_home_page_label = 0x7f080076;
    public static final int inside_setting_page_default_portfolio_label = 0x7f080075;
    public static final int inside_setting_page_hk_style_label = 0x7f080079;
    public static final int inside_setting_page_language_setting_label = 0x7f08007b;
    public static final int inside_setting_page_mainland_style_label = 0x7f08007a;
    public static final int inside_setting_page_remember_password_label = 0x7f080077;
    public static final int invalid_stock_code_message = 0x7f0800a7;
    public static final int invalid_watchlist_name_dialog_message = 0x7f08008c;
    public static final int invalid_watchlist_name_dialog_title = 0x7f08009f;
    /**
     * The japanese service pair keeps the title-below-message pattern at 0x7f080102 and
     * 0x7f080103, just under low_memory_message.
     */
    public static final int japanese_service_not_available_dialog_message = 0x7f080103;
    public static final int japanese_service_not_available_dialog_title = 0x7f080102;
    public static final int last_update_label = 0x7f080047;
    public static final int login_message = 0x7f0800fd;
    /**
     * The login_page strings occupy 0x7f0800e9 to 0x7f0800fc, starting with the login name label
     * and ending with the missing-password message; login_message follows at 0x7f0800fd.
     */
    public static final int login_page_auto_login_label = 0x7f0800ee;
    public static final int login_page_cannot_detect_network_dialog_message = 0x7f0800f6;
    public static final int login_page_cannot_detect_network_dialog_title = 0x7f0800f5;
    public static final int login_page_contact_us_label = 0x7f0800f1;
    public static final int login_page_logging_in_message = 0x7f0800f4;
    public static final int login_page_logging_in_title = 0x7f0800f3;
    public static final int login_page_login_button_label = 0x7f0800ef;
    public static final int login_page_login_name_label = 0x7f0800e9;
    public static final int login_page_login_name_text_field_hint_label = 0x7f0800ea;
    /**
     * The missing-field dialogs pair title and message: login name at 0x7f0800f9/0x7f0800fa and
     * password at 0x7f0800fb/0x7f0800fc, right after the wrong-password pair at
     * 0x7f0800f7/0x7f0800f8.
     */
    public static final int login_page_missing_login_name_dialog_message = 0x7f0800fa;
    public static final int login_page_missing_login_name_dialog_title = 0x7f0800f9;
    public static final int login_page_missing_password_dialog_message = 0x7f0800fc;
    public static final int login_page_missing_password_dialog_title = 0x7f0800fb;
    public static final int login_page_password_label = 0x7f0800eb;
    public static final int login_page_password_text_field_hint_label = 0x7f0800ec;
    public static final int login_page_remember_password_label = 0x7f0800ed;
    public static final int login_page_setting_button_label = 0x7f0800f0;
    public static final int login_page_web_site_label = 0x7f0800f2;
    public static final int login_page_wrong_password_dialog_message = 0x7f0800f8;
    public static final int login_page_wrong_password_dialog_title = 0x7f0800f7;
    public static final int low_memory_message = 0x7f080105;
    public static final int mail_dialog_title = 0x7f08004f;
    public static final int multiple_login_message = 0x7f08005b;
    public static final int no_button_label = 0x7f080053;
    /**
     * The not_yet_select_default_portfolio strings run title 0x7f080082, message 0x7f080083,
     * create-new choice 0x7f080084 and use-existing choice 0x7f080085, just before the
     * create_new_portfolio run.
     */
    public static final int not_yet_select_default_portfolio_create_new = 0x7f080084;
    public static final int not_yet_select_default_portfolio_message = 0x7f080083;
    public static final int not_yet_select_default_portfolio_title = 0x7f080082;
    public static final int not_yet_select_default_portfolio_use_existing = 0x7f080085;
    public static final int powered_by_label = 0x7f080104;
    public static final int quote_bar_quote_button_label = 0x7f080045;
    public static final int reconnect_button_label = 0x7f08005d;
    public static final int reconnect_message = 0x7f08005c;
    public static final int sector_module_name = 0x7f080093;
    public static final int short_disclaimer_label = 0x7f080066;
    public static final int simplified_chinese_disclaimer_content = 0x7f080061;
    public static final int simplified_chinese_disclaimer_label = 0x7f080060;
    public static final int stock_already_exist_message = 0x7f08008f;
    /**
     * The fx streamer labels run tab usd 0x7f08007d, tab hkd 0x7f08007e, then the currency, bid
     * and ask column headers at 0x7f08007f to 0x7f080081.
     */
    public static final int streamer_fx_table_header_ask_label = 0x7f080081;
    public static final int streamer_fx_table_header_bid_label = 0x7f080080;
    public static final int streamer_fx_table_header_currency_label = 0x7f08007f;
    public static final int streamer_fx_table_tab_hkd_label = 0x7f08007e;
    public static final int streamer_fx_table_tab_usd_label = 0x7f08007d;
    /**
     * Index-table tabs take 0x7f080095 and 0x7f080096, world_index_delay_30_min_label follows at
     * 0x7f080097, and the streaming watchlist headers continue from 0x7f080098 to 0x7f08009c.
     */
    public static final int streaming_index_table_tab_local_index_label = 0x7f080095;
    public static final int streaming_index_table_tab_world_index_label = 0x7f080096;
    /**
     * Streaming quote page labels span 0x7f0800a8 to 0x7f0800c0, beginning with the money flow
     * chart label and ending with the ask broker name header.
     */
    public static final int streaming_quote_page_52_week_high_low_label = 0x7f0800bb;
    public static final int streaming_quote_page_average_label = 0x7f0800b2;
    public static final int streaming_quote_page_best_ask_price_label = 0x7f0800af;
    public static final int streaming_quote_page_best_bid_price_label = 0x7f0800ae;
    public static final int streaming_quote_page_broker_queue_ask_broker_id_header_label = 0x7f0800be;
    public static final int streaming_quote_page_broker_queue_ask_broker_name_header_label = 0x7f0800c0;
    public static final int streaming_quote_page_broker_queue_bid_broker_id_header_label = 0x7f0800bd;
    public static final int streaming_quote_page_broker_queue_bid_broker_name_header_label = 0x7f0800bf;
    public static final int streaming_quote_page_day_high_low_label = 0x7f0800ba;
    public static final int streaming_quote_page_gearing_label = 0x7f0800b8;
    public static final int streaming_quote_page_lot_size = 0x7f0800b9;
    public static final int streaming_quote_page_money_flow_index_and_money_flow_chart_label = 0x7f0800a8;
    public static final int streaming_quote_page_open_label = 0x7f0800b0;
    public static final int streaming_quote_page_pe_label = 0x7f0800b5;
    public static final int streaming_quote_page_premium_label = 0x7f0800b7;
    public static final int streaming_quote_page_previous_label = 0x7f0800b1;
    public static final int streaming_quote_page_trans_log_header_bid_and_ask_label = 0x7f0800ad;
    public static final int streaming_quote_page_trans_log_header_price_label = 0x7f0800ac;
    public static final int streaming_quote_page_trans_log_header_time_label = 0x7f0800aa;
    public static final int streaming_quote_page_trans_log_header_volume_label = 0x7f0800ab;
    public static final int streaming_quote_page_turnover_label = 0x7f0800b4;
    public static final int streaming_quote_page_underlying_label = 0x7f0800bc;
    public static final int streaming_quote_page_volume_label = 0x7f0800b3;
    public static final int streaming_quote_page_vwap_chart_label = 0x7f0800a9;
    public static final int streaming_quote_page_yield_label = 0x7f0800b6;
    /**
     * Tech info page labels span 0x7f0800c1 to 0x7f0800e8; its tabs run basic data 0x7f0800c1,
     * technical 0x7f0800c2, rel_sec 0x7f0800c3, an order the alphabetical listing reverses for the
     * last two.
     */
    public static final int streaming_quote_tech_info_page_auth_shared_label = 0x7f0800c9;
    public static final int streaming_quote_tech_info_page_bid_ask_spread_label = 0x7f0800ce;
    public static final int streaming_quote_tech_info_page_call_level_label = 0x7f0800d8;
    public static final int streaming_quote_tech_info_page_currency_label = 0x7f0800c8;
    public static final int streaming_quote_tech_info_page_delta_label = 0x7f0800da;
    public static final int streaming_quote_tech_info_page_dps_label = 0x7f0800cd;
    public static final int streaming_quote_tech_info_page_eff_gearing_label = 0x7f0800d4;
    public static final int streaming_quote_tech_info_page_entitlement_ratio_label = 0x7f0800d1;
    public static final int streaming_quote_tech_info_page_eps_label = 0x7f0800cc;
    public static final int streaming_quote_tech_info_page_exp_date_label = 0x7f0800d6;
    public static final int streaming_quote_tech_info_page_iep_label = 0x7f0800c5;
    public static final int streaming_quote_tech_info_page_iev_label = 0x7f0800c6;
    public static final int streaming_quote_tech_info_page_imp_vol_label = 0x7f0800d5;
    public static final int streaming_quote_tech_info_page_issuer_label = 0x7f0800d0;
    public static final int streaming_quote_tech_info_page_last_update_label = 0x7f0800c4;
    public static final int streaming_quote_tech_info_page_macd_1215_label = 0x7f0800e1;
    public static final int streaming_quote_tech_info_page_macd_817_label = 0x7f0800e0;
    public static final int streaming_quote_tech_info_page_market_cap_label = 0x7f0800cb;
    public static final int streaming_quote_tech_info_page_moneyness_label = 0x7f0800d7;
    public static final int streaming_quote_tech_info_page_month_mont_label = 0x7f0800cf;
    public static final int streaming_quote_tech_info_page_nav_label = 0x7f0800e8;
    public static final int streaming_quote_tech_info_page_outstanding_pct_label = 0x7f0800d3;
    public static final int streaming_quote_tech_info_page_pct_call_label = 0x7f0800d9;
    /**
     * Alphabetical order compares digits as characters, so rsi_14 and rsi_20 are listed before
     * rsi_9 ('1' and '2' sort below '9'), while by ID they run rsi_9 0x7f0800e2, rsi_14
     * 0x7f0800e3, rsi_20 0x7f0800e4.
     */
    public static final int streaming_quote_tech_info_page_rsi_14_label = 0x7f0800e3;
    public static final int streaming_quote_tech_info_page_rsi_20_label = 0x7f0800e4;
    public static final int streaming_quote_tech_info_page_rsi_9_label = 0x7f0800e2;
    public static final int streaming_quote_tech_info_page_shared_issued_label = 0x7f0800ca;
    /**
     * sma_100 is listed before sma_10 because '0' (0x30) sorts below '_' (0x5f); by ID the order
     * is 10, 20, 50, 100, 250 at 0x7f0800db to 0x7f0800df.
     */
    public static final int streaming_quote_tech_info_page_sma_100_label = 0x7f0800de;
    public static final int streaming_quote_tech_info_page_sma_10_label = 0x7f0800db;
    public static final int streaming_quote_tech_info_page_sma_20_label = 0x7f0800dc;
    public static final int streaming_quote_tech_info_page_sma_250_label = 0x7f0800df;
    public static final int streaming_quote_tech_info_page_sma_50_label = 0x7f0800dd;
    public static final int streaming_quote_tech_info_page_stc_10_label = 0x7f0800e5;
    public static final int streaming_quote_tech_info_page_stc_14_label = 0x7f0800e6;
    public static final int streaming_quote_tech_info_page_stc_20_label = 0x7f0800e7;
    public static final int streaming_quote_tech_info_page_strike_label = 0x7f0800d2;
    public static final int streaming_quote_tech_info_page_tab_basic_data_label = 0x7f0800c1;
    public static final int streaming_quote_tech_info_page_tab_rel_sec_label = 0x7f0800c3;
    public static final int streaming_quote_tech_info_page_tab_technical_label = 0x7f0800c2;
    public static final int streaming_quote_tech_info_page_volatility_label = 0x7f0800c7;
    public static final int streaming_watchlist_header_bid_and_ask_label = 0x7f08009a;
    public static final int streaming_watchlist_header_change_label = 0x7f080099;
    public static final int streaming_watchlist_header_price_label = 0x7f080098;
    public static final int streaming_watchlist_header_turnover_label = 0x7f08009c;
    public static final int streaming_watchlist_header_volume_label = 0x7f08009b;
    /**
     * The search button label is 0x7f080048, inside the header and bar run rather than with the
     * sub_menu labels it is listed beside.
     */
    public static final int sub_category_bar_search_button_label = 0x7f080048;
    public static final int sub_menu_ah_button_label = 0x7f08002b;
    public static final int sub_menu_all_news_button_label = 0x7f080022;
    public static final int sub_menu_balance_sheet_button_label = 0x7f08002f;
    /**
     * The ranking category labels run gain, loss, pct gain, pct loss, volume, turnover, 52-week
     * high and 52-week low at 0x7f080039 to 0x7f080040.
     */
    public static final int sub_menu_category_52_week_high_button_label = 0x7f08003f;
    public static final int sub_menu_category_52_week_low_button_label = 0x7f080040;
    public static final int sub_menu_category_gain_button_label = 0x7f080039;
    public static final int sub_menu_category_loss_button_label = 0x7f08003a;
    public static final int sub_menu_category_pct_gain_button_label = 0x7f08003b;
    public static final int sub_menu_category_pct_loss_button_label = 0x7f08003c;
    public static final int sub_menu_category_turnover_button_label = 0x7f08003e;
    public static final int sub_menu_category_volume_button_label = 0x7f08003d;
    /**
     * The instrument sub-menus sit in blocks: stock 0x7f08000d to 0x7f080012, cbbc 0x7f080013 to
     * 0x7f080019, warrant 0x7f08001a to 0x7f080020.
     */
    public static final int sub_menu_cbbc_balance_warrant_button_label = 0x7f080014;
    public static final int sub_menu_cbbc_money_flow_button_label = 0x7f080019;
    public static final int sub_menu_cbbc_related_fundamental_button_label = 0x7f080017;
    public static final int sub_menu_cbbc_related_news_button_label = 0x7f080015;
    public static final int sub_menu_cbbc_related_sector_button_label = 0x7f080016;
    public static final int sub_menu_cbbc_transection_record_button_label = 0x7f080018;
    public static final int sub_menu_cbbc_underlying_button_label = 0x7f080013;
    public static final int sub_menu_company_profile_button_label = 0x7f08002d;
    public static final int sub_menu_corporate_information_button_label = 0x7f08002e;
    public static final int sub_menu_custom_news_button_label = 0x7f080023;
    public static final int sub_menu_dividend_button_label = 0x7f080032;
    public static final int sub_menu_dj_news_button_label = 0x7f080024;
    public static final int sub_menu_financal_ratio_button_label = 0x7f080031;
    public static final int sub_menu_hkex_news_button_label = 0x7f080025;
    public static final int sub_menu_indices_button_label = 0x7f080027;
    public static final int sub_menu_market_data_button_label = 0x7f08002c;
    public static final int sub_menu_marketing_calendar_button_label = 0x7f08002a;
    public static final int sub_menu_none_button_label = 0x7f080026;
    public static final int sub_menu_profit_loss_button_label = 0x7f080030;
    public static final int sub_menu_ranking_button_label = 0x7f080029;
    public static final int sub_menu_sector_button_label = 0x7f080028;
    /**
     * The sector sub-menu labels take 0x7f080033 to 0x7f080038: stock, cbbc, warrant, red chips,
     * hscei, gem.
     */
    public static final int sub_menu_sector_cbbc_button_label = 0x7f080034;
    public static final int sub_menu_sector_gem_button_label = 0x7f080038;
    public static final int sub_menu_sector_hscei_button_label = 0x7f080037;
    public static final int sub_menu_sector_red_chips_button_label = 0x7f080036;
    public static final int sub_menu_sector_stock_button_label = 0x7f080033;
    public static final int sub_menu_sector_warrant_button_label = 0x7f080035;
    public static final int sub_menu_stock_money_flow_button_label = 0x7f080012;
    public static final int sub_menu_stock_related_fundamental_button_label = 0x7f080010;
    public static final int sub_menu_stock_related_news_button_label = 0x7f08000d;
    public static final int sub_menu_stock_related_sector_button_label = 0x7f08000f;
    public static final int sub_menu_stock_related_warrant_button_label = 0x7f08000e;
    public static final int sub_menu_stock_transection_record_button_label = 0x7f080011;
    public static final int sub_menu_warrant_balance_warrant_button_label = 0x7f08001b;
    public static final int sub_menu_warrant_money_flow_button_label = 0x7f080020;
    public static final int sub_menu_warrant_related_fundamental_button_label = 0x7f08001e;
    public static final int sub_menu_warrant_related_news_button_label = 0x7f08001c;
    public static final int sub_menu_warrant_related_sector_button_label = 0x7f08001d;
    public static final int sub_menu_warrant_transection_record_button_label = 0x7f08001f;
    public static final int sub_menu_warrant_underlying_button_label = 0x7f08001a;
    public static final int sub_menu_watchlist_option_button_label = 0x7f080021;
    public static final int successful_added_stock_into_watchlist_message = 0x7f080090;
    /**
     * The footer parts run front 0x7f08004b, middle 0x7f08004c, end 0x7f08004d, though listed end,
     * front, middle.
     */
    public static final int switch_page_footer_end_label = 0x7f08004d;
    public static final int switch_page_footer_front_label = 0x7f08004b;
    public static final int switch_page_footer_middle_label = 0x7f08004c;
    /**
     * Tab bar labels fill 0x7f080002 to 0x7f08000c, from quote at 0x7f080002 to account at
     * 0x7f08000c.
     */
    public static final int tab_bar_about_evvevik_button_label = 0x7f080009;
    public static final int tab_bar_account_button_label = 0x7f08000c;
    public static final int tab_bar_fundamental_button_label = 0x7f080006;
    public static final int tab_bar_fx_button_label = 0x7f080007;
    public static final int tab_bar_market_information_button_label = 0x7f080005;
    public static final int tab_bar_more_button_label = 0x7f08000a;
    public static final int tab_bar_news_button_label = 0x7f080004;
    public static final int tab_bar_quote_button_label = 0x7f080002;
    public static final int tab_bar_settings_button_label = 0x7f080008;
    public static final int tab_bar_trade_button_label = 0x7f08000b;
    public static final int tab_bar_watchlist_button_label = 0x7f080003;
    public static final int top_rank_module_name = 0x7f080092;
    public static final int tranditional_chinese_disclaimer_content = 0x7f08005f;
    public static final int tranditional_chinese_disclaimer_label = 0x7f08005e;
    public static final int visit_evvevik_facebook_dialog_title = 0x7f080051;
    public static final int visit_evvevik_website_dialog_title = 0x7f080050;
    public static final int watchlist_name_duplicate_detected_message = 0x7f08008e;
    public static final int world_index_delay_30_min_label = 0x7f080097;
    /**
     * The last field listed has one of the lower values, 0x7f080052, which opens the shared button
     * run.
     */
    public static final int yes_button_label = 0x7f080052;
}
