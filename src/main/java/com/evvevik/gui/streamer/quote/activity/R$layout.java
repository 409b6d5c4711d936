/*
 * Maps each layout name to an int identifier: 115 constants from 0x7f030000 to 0x7f030072, each
 * one higher than the constant declared before it, main included. No other group in these files
 * uses the shared prefix 0x7f03. The values are constant variables, so classes that read them hold
 * copies fixed at their own compile time and must be rebuilt if any number here changes.
 */
package com.evvevik.gui.streamer.quote.activity;

public final class R$layout {
	/**
	 * A layout's position in the list is its value minus 0x7f030000, so
	 * about_evvevik_page_main_layout is position 0.
	 */
	public static final int about_evvevik_page_main_layout = 0x7f030000;
	public static final int add_indices_spinner_item = 0x7f030001;
	/**
	 * The two add-watchlist dialogs take 0x7f030002 and 0x7f030003 back to back; the
	 * specific-stock variant is declared first and so gets the lower value.
	 */
	public static final int add_specific_watchlist_stock_dialog_layout = 0x7f030002;
	public static final int add_watchlist_dialog_layout = 0x7f030003;
	public static final int before_login_setting_page_layout = 0x7f030004;
	public static final int broker_disclaimer_dialog_layout = 0x7f030005;
	public static final int cbbc_basic_data_bottom_module_layout = 0x7f030006;
	public static final int chart_left_side_up_layout = 0x7f030007;
	public static final int chart_right_side_up_layout = 0x7f030008;
	/**
	 * Dialog layouts are spread through the list rather than grouped together, so their values are
	 * not contiguous: confirm_quit is 0x7f030009 while duplicate_login_detected is 0x7f03000e.
	 */
	public static final int confirm_quit_dialog_layout = 0x7f030009;
	public static final int custom_sub_menu_button_layout = 0x7f03000a;
	public static final int custom_sub_menu_layout = 0x7f03000b;
	public static final int custom_tab_widget_layout = 0x7f03000c;
	public static final int double_button_message_dialog_layout = 0x7f03000d;
	/**
	 * The dialog layouts for a duplicate login, an empty password and an empty user name occupy
	 * the consecutive values 0x7f03000e, 0x7f03000f and 0x7f030010.
	 */
	public static final int duplicate_login_detected_dialog_layout = 0x7f03000e;
	public static final int empty_password_warning_dialog_layout = 0x7f03000f;
	public static final int empty_user_name_warning_dialog_layout = 0x7f030010;
	public static final int fail_login_dialog_layout = 0x7f030011;
	public static final int first_time_login_disclaimer_dialog_layout = 0x7f030012;
	public static final int footer_information_provider_layout = 0x7f030013;
	public static final int footer_short_disclaimer_layout = 0x7f030014;
	public static final int general_header_module_layout = 0x7f030015;
	public static final int index_bar_layout = 0x7f030016;
	public static final int indices_page_list_footer_layout = 0x7f030017;
	/**
	 * The four inside_setting_page entries fill 0x7f030018 through 0x7f03001b; the
	 * language-setting page is declared, and numbered, before the plain page layout.
	 */
	public static final int inside_setting_page_language_setting_page_layout = 0x7f030018;
	public static final int inside_setting_page_layout = 0x7f030019;
	public static final int inside_setting_page_main_page_layout = 0x7f03001a;
	public static final int inside_setting_page_spinner_item = 0x7f03001b;
	public static final int invalid_watchlist_name_dialog_layout = 0x7f03001c;
	public static final int japanese_service_not_available_dialog_layout = 0x7f03001d;
	/**
	 * Among the local index list item layouts, the chart variant is 0x7f03001e and the plain item
	 * is 0x7f03001f.
	 */
	public static final int local_index_list_item_chart_layout = 0x7f03001e;
	public static final int local_index_list_item_layout = 0x7f03001f;
	public static final int login_page_layout = 0x7f030020;
	public static final int magictrader_loading_page_layout = 0x7f030021;
	/**
	 * main sorts between magictrader_loading_page_layout and evvevik_disclaimer_dialog_layout
	 * because numbering follows plain alphabetical order of the names.
	 */
	public static final int main = 0x7f030022;
	/**
	 * Numbering carries on from main at 0x7f030022 without a gap, so this disclaimer dialog is
	 * 0x7f030023; moving main elsewhere would change this value and every one after it.
	 */
	public static final int evvevik_disclaimer_dialog_layout = 0x7f030023;
	public static final int more_page_main_layout = 0x7f030024;
	public static final int more_page_menu_list_item_layout = 0x7f030025;
	/**
	 * news_filter_layout and news_filter_slidingdrawer share a prefix and sit next to each other
	 * at 0x7f030026 and 0x7f030027.
	 */
	public static final int news_filter_layout = 0x7f030026;
	public static final int news_filter_slidingdrawer = 0x7f030027;
	public static final int no_network_detected_dialog_layout = 0x7f030028;
	public static final int no_permission_layout = 0x7f030029;
	public static final int phone_call_dialog_layout = 0x7f03002a;
	public static final int quote_bar_layout = 0x7f03002b;
	public static final int quote_page_list_footer_layout = 0x7f03002c;
	public static final int reconnect_dialog_layout = 0x7f03002d;
	public static final int row_list_item_with_delete_button_layout = 0x7f03002e;
	public static final int send_email_dialog_layout = 0x7f03002f;
	public static final int specify_streaming_watchlist_page_header_layout = 0x7f030030;
	public static final int specify_streaming_watchlist_page_layout = 0x7f030031;
	public static final int specify_streaming_watchlist_page_stock_list_item_layout = 0x7f030032;
	public static final int stock_basic_data_bottom_module_layout = 0x7f030033;
	public static final int stock_basic_data_top_left_module_layout = 0x7f030034;
	public static final int stock_basic_data_top_right_module_layout = 0x7f030035;
	/**
	 * Fourteen streamer_ page layouts fill 0x7f030036 through 0x7f030043 in the order written,
	 * from the ah page to the watchlist page.
	 */
	public static final int streamer_ah_page_main_layout = 0x7f030036;
	public static final int streamer_fundamental_page_main_layout = 0x7f030037;
	public static final int streamer_fx_page_main_layout = 0x7f030038;
	public static final int streamer_indices_page_main_layout = 0x7f030039;
	public static final int streamer_market_information_page_main_layout = 0x7f03003a;
	public static final int streamer_module_main_layout = 0x7f03003b;
	public static final int streamer_news_page_main_layout = 0x7f03003c;
	public static final int streamer_quote_page_main_layout = 0x7f03003d;
	public static final int streamer_sector_name_page_layout = 0x7f03003e;
	public static final int streamer_sector_page_main_layout = 0x7f03003f;
	public static final int streamer_sector_page_sector_name_list_item_layout = 0x7f030040;
	public static final int streamer_specify_sector_page_layout = 0x7f030041;
	public static final int streamer_top_rank_page_main_layout = 0x7f030042;
	public static final int streamer_watchlist_page_main_layout = 0x7f030043;
	/**
	 * These four fundamental-page entries, 0x7f030044 to 0x7f030047, have same-named
	 * streaming_quote_page counterparts that are not a fixed offset away. create_new_portfolio is
	 * 0x44 here and 0x54 there, a gap of 16, but not_yet_select_default_portfolio is 0x45 against
	 * 0x59, a gap of 20. One identifier can't be computed from the other.
	 */
	public static final int streaming_fundamental_page_create_new_portfolio_dialog_layout = 0x7f030044;
	public static final int streaming_fundamental_page_not_yet_select_default_portfolio_dialog_layout = 0x7f030045;
	public static final int streaming_fundamental_page_portfolio_spinner_item = 0x7f030046;
	public static final int streaming_fundamental_page_select_default_portfolio_dialog_layout = 0x7f030047;
	/**
	 * The fx page layouts take 0x7f030048 to 0x7f03004c; the table content-row, header-row and
	 * last-update modules sit between the hkd and usd page layouts.
	 */
	public static final int streaming_fx_page_hkd_page_layout = 0x7f030048;
	public static final int streaming_fx_page_table_content_row_layout = 0x7f030049;
	public static final int streaming_fx_page_table_header_row_layout = 0x7f03004a;
	public static final int streaming_fx_page_table_last_update_module_layout = 0x7f03004b;
	public static final int streaming_fx_page_usd_page_layout = 0x7f03004c;
	public static final int streaming_local_indices_page_layout = 0x7f03004d;
	/**
	 * The streaming_quote_page entries form the longest run in the list, twenty-two constants from
	 * 0x7f03004e to 0x7f030063: 0x63 minus 0x4e is 21, plus one for the first entry.
	 */
	public static final int streaming_quote_page_basic_data_page_layout = 0x7f03004e;
	public static final int streaming_quote_page_basic_quote_module_layout = 0x7f03004f;
	public static final int streaming_quote_page_bid_ask_queue_table_layout = 0x7f030050;
	public static final int streaming_quote_page_broker_queue_item_layout = 0x7f030051;
	public static final int streaming_quote_page_broker_queue_module_layout = 0x7f030052;
	public static final int streaming_quote_page_company_fundamental_layout = 0x7f030053;
	public static final int streaming_quote_page_create_new_portfolio_dialog_layout = 0x7f030054;
	public static final int streaming_quote_page_four_row_transaction_log_layout = 0x7f030055;
	public static final int streaming_quote_page_high_low_table_layout = 0x7f030056;
	public static final int streaming_quote_page_level_one_table_layout = 0x7f030057;
	public static final int streaming_quote_page_money_flow_layout = 0x7f030058;
	public static final int streaming_quote_page_not_yet_select_default_portfolio_dialog_layout = 0x7f030059;
	public static final int streaming_quote_page_portfolio_spinner_item = 0x7f03005a;
	public static final int streaming_quote_page_quote_basic_module_layout = 0x7f03005b;
	public static final int streaming_quote_page_related_news_layout = 0x7f03005c;
	public static final int streaming_quote_page_related_sector_layout = 0x7f03005d;
	public static final int streaming_quote_page_select_default_portfolio_dialog_layout = 0x7f03005e;
	public static final int streaming_quote_page_technical_data_page_layout = 0x7f03005f;
	public static final int streaming_quote_page_technical_information_module_layout = 0x7f030060;
	public static final int streaming_quote_page_transaction_log_header_row_layout = 0x7f030061;
	public static final int streaming_quote_page_transaction_log_layout = 0x7f030062;
	public static final int streaming_quote_page_transaction_log_list_item_layout = 0x7f030063;
	/**
	 * The watchlists and world indices layouts each pair a page with its list item layout, at
	 * 0x7f030064 to 0x65 and 0x7f030066 to 0x67.
	 */
	public static final int streaming_watchlists_page_layout = 0x7f030064;
	public static final int streaming_watchlists_page_watchlists_name_list_item_layout = 0x7f030065;
	public static final int streaming_world_indices_page_layout = 0x7f030066;
	public static final int streaming_world_indices_page_list_item_layout = 0x7f030067;
	public static final int sub_category_bar_layout = 0x7f030068;
	public static final int sub_category_spinner_item_layout = 0x7f030069;
	public static final int success_add_stock_to_watchlist_dialog_layout = 0x7f03006a;
	public static final int switch_page_footer_layout = 0x7f03006b;
	public static final int visit_facebook_dialog_layout = 0x7f03006c;
	public static final int visit_web_site_dialog_layout = 0x7f03006d;
	/**
	 * The spelling warrents is part of these three names as declared; they take 0x7f03006e to
	 * 0x7f030070.
	 */
	public static final int warrents_basic_data_bottom_module_layout = 0x7f03006e;
	public static final int warrents_cbbc_basic_data_top_left_module_layout = 0x7f03006f;
	public static final int warrents_cbbc_basic_data_top_right_module_layout = 0x7f030070;
	public static final int watchlist_page_list_footer_layout = 0x7f030071;
	/**
	 * web_view_layout has the highest layout value, 0x7f030072, which is 114 and marks the 115th
	 * entry; a constant appended after it would take 0x7f030073.
	 */
	public static final int web_view_layout = 0x7f030072;
}
