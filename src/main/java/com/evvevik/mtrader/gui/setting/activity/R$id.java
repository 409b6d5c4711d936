/*
 * Holds only public static final int constants, one per view identifier, and no logic, so nothing
 * here runs and there is no call order to respect. Other code reads a field by name wherever an
 * integer id is expected. Every value shares the upper 16 bits 0x7f05, so only the low 16 bits
 * tell ids apart. Under Android's well-known resource id layout, the top byte 0x7f marks an app
 * resource and the next byte is the type slot that all of these ids share. Related ids mostly take
 * consecutive values, but fields are declared roughly by name, so neighbouring lines are not
 * always neighbouring numbers. Because every field is a compile-time constant, Java copies the
 * value into each class that reads it when that class is compiled, so editing a value here reaches
 * a caller only after the caller is rebuilt.
 */
package com.evvevik.mtrader.gui.setting.activity;

/**
 * Final, with no methods and no instance fields, so every member is read statically. The dollar
 * sign is part of this class's own name here, so source code refers to it as R$id. There are 622
 * fields, on the lines from about_evvevik_page_contact_tablelayout to
 * world_index_page_delay_30_mins_label. Their low 16 bits run from 0x0000 (none) to 0x026d
 * (watchlist_page_list_footer_disclaimer). Being constant expressions, the fields can serve as
 * case labels in a switch on a view id.
 */
public final class R$id
{
	/**
	 * The about-page ids start with the main layout 0x7f050005, the logo 0x06 and the contact
	 * table 0x07. Then come five label/value pairs in which each _label is one below its value:
	 * telephone 0x08/0x09, fax 0x0a/0x0b, email 0x0c/0x0d, web 0x0e/0x0f and facebook 0x10/0x11.
	 * The content id 0x12 follows the last pair. Fields here are listed by name, so the pairs do
	 * not appear in numeric order.
	 */
	public static final int about_evvevik_page_contact_tablelayout = 0x7f050007;
	public static final int about_evvevik_page_content = 0x7f050012;
	public static final int about_evvevik_page_email = 0x7f05000d;
	public static final int about_evvevik_page_email_label = 0x7f05000c;
	public static final int about_evvevik_page_facebook = 0x7f050011;
	public static final int about_evvevik_page_facebook_label = 0x7f050010;
	public static final int about_evvevik_page_fax = 0x7f05000b;
	public static final int about_evvevik_page_fax_label = 0x7f05000a;
	public static final int about_evvevik_page_main_relativelayout = 0x7f050005;
	public static final int about_evvevik_page_evvevik_logo = 0x7f050006;
	public static final int about_evvevik_page_telephone = 0x7f050009;
	public static final int about_evvevik_page_telephone_label = 0x7f050008;
	public static final int about_evvevik_page_web = 0x7f05000f;
	public static final int about_evvevik_page_web_label = 0x7f05000e;
	/**
	 * The add-dialog ids form one run from 0x14 to 0x1e. The stock message is 0x14 and the stock
	 * edit text 0x15; the indices message is 0x16 and its spinner 0x17. Next come button_group
	 * 0x18 and the add_specify_watchlist_stock cancel/confirm pair 0x19/0x1a. The watchlist
	 * message 0x1b, new_watchlist_name_edittext 0x1c and the watchlist cancel/confirm pair
	 * 0x1d/0x1e close the run. Some members of this run are declared far down the file under other
	 * prefixes.
	 */
	public static final int add_new_indices_message = 0x7f050016;
	public static final int add_new_indices_spinner = 0x7f050017;
	public static final int add_new_stock_message = 0x7f050014;
	public static final int add_new_watchlist_message = 0x7f05001b;
	public static final int add_specify_watchlist_stock_cancel_button = 0x7f050019;
	public static final int add_specify_watchlist_stock_confirm_button = 0x7f05001a;
	public static final int add_specify_watchlist_stock_edittext = 0x7f050015;
	public static final int add_watchlist_cancel_button = 0x7f05001d;
	public static final int add_watchlist_confirm_button = 0x7f05001e;
	/**
	 * Takes 0x1f. The next two ids, setting_page_language_type_listview 0x20 and
	 * setting_page_confirm_button 0x21, continue this run but are declared much lower because
	 * their names sort under s.
	 */
	public static final int before_login_setting_page_relative_layout = 0x7f05001f;
	/**
	 * The broker disclaimer ids run logo 0x22, button group 0x23, cancel 0x24 and confirm 0x25.
	 * The disclaimer_module scroll view 0x26 and layout 0x27 follow directly.
	 */
	public static final int broker_disclaimer_dialog_button_group = 0x7f050023;
	public static final int broker_disclaimer_dialog_cancel_button = 0x7f050024;
	public static final int broker_disclaimer_dialog_confirm_button = 0x7f050025;
	public static final int broker_disclaimer_dialog_logo = 0x7f050022;
	/**
	 * Sits at 0x19c, between streaming_quote_page_ask_volume_10 (0x19b) and
	 * streaming_quote_page_broker_queue_footer_relativelayout (0x19d). It is therefore numerically
	 * part of the streaming quote broker-queue block, not of the broker disclaimer ids above.
	 */
	public static final int broker_queue_item_label_textview = 0x7f05019c;
	/**
	 * Numerically this id belongs to the add-dialog run, between add_new_indices_spinner 0x17 and
	 * the cancel button 0x19.
	 */
	public static final int button_group = 0x7f050018;
	/**
	 * The generic cancel_button 0x4d and confirm_button 0x4e share a run with
	 * double_button_popup_dialog 0x4a, popup_dialog_title_textview 0x4b and
	 * popup_dialog_message_textview 0x4c. The many prefixed cancel and confirm ids elsewhere in
	 * the file are all different values, so code must pick the exact name it means.
	 */
	public static final int cancel_button = 0x7f05004d;
	/**
	 * CBBC basic data uses label/value pairs in which the label is one below the value. In numeric
	 * order they are maturity 0x2e/0x2f, moneyness 0x30/0x31, call level 0x32/0x33, pct_to_call
	 * 0x34/0x35, spread 0x36/0x37 and 1_mon_hi_lo 0x38/0x39.
	 */
	public static final int cbbc_basic_data_1_mon_hi_lo = 0x7f050039;
	public static final int cbbc_basic_data_1_mon_hi_lo_label = 0x7f050038;
	public static final int cbbc_basic_data_call_level = 0x7f050033;
	public static final int cbbc_basic_data_call_level_label = 0x7f050032;
	public static final int cbbc_basic_data_maturity = 0x7f05002f;
	public static final int cbbc_basic_data_maturity_label = 0x7f05002e;
	public static final int cbbc_basic_data_moneyness = 0x7f050031;
	public static final int cbbc_basic_data_moneyness_label = 0x7f050030;
	public static final int cbbc_basic_data_pct_to_call = 0x7f050035;
	public static final int cbbc_basic_data_pct_to_call_label = 0x7f050034;
	public static final int cbbc_basic_data_spread = 0x7f050037;
	public static final int cbbc_basic_data_spread_label = 0x7f050036;
	/**
	 * The chart ids interleave layouts and charts, with each chart one above its layout.
	 * Interday_chart_layout is 0x3a. Three_day_five_min has layout 0x3b and chart 0x3c, then this
	 * icon takes 0x3d. Twenty_day_one_hour has 0x3e/0x3f and six_month_daily has 0x40/0x41.
	 */
	public static final int chart_disclaimer_icon = 0x7f05003d;
	public static final int confirm_button = 0x7f05004e;
	/**
	 * Takes 0xcf, directly after no_permission_web_view 0xce and before
	 * quote_bar_module_tablelayout 0xd0.
	 */
	public static final int confirm_call_dialog_message = 0x7f0500cf;
	/**
	 * The quit dialog runs message 0x42, cancel 0x43 and confirm 0x44. The declared order differs
	 * from the numeric order.
	 */
	public static final int confirm_quit_cancel_button = 0x7f050043;
	public static final int confirm_quit_confirm_button = 0x7f050044;
	public static final int confirm_quit_message_textview = 0x7f050042;
	/**
	 * The portfolio-creation ids span 0x140 to 0x147. Portfolio_name_label 0x140 and
	 * portfolio_name 0x141 come first, then set_default_portfolio_label 0x142. The
	 * set_as_default_portfolio radio group is 0x143, with yes 0x144 and no 0x145. These two
	 * buttons, cancel 0x146 and confirm 0x147, end the run.
	 */
	public static final int create_new_portfolio_dialog_cancel_button = 0x7f050146;
	public static final int create_new_portfolio_dialog_confirm_button = 0x7f050147;
	/**
	 * The custom sub menu ids run relativelayout 0x45, then toLeftButton 0x46 and toRightButton
	 * 0x47 (declared near the end), then the horizontal scroll view 0x48 and the radio group 0x49.
	 */
	public static final int custom_sub_menu_horizontal_scrollview = 0x7f050048;
	public static final int custom_sub_menu_radio_group = 0x7f050049;
	public static final int custom_sub_menu_relativelayout = 0x7f050045;
	/**
	 * The disclaimer text ids are label/content pairs in which content is the label plus one:
	 * english_chinese 0x28/0x29, traditional_chinese 0x2a/0x2b and simplified_chinese 0x2c/0x2d.
	 */
	public static final int disclaimer_content_english_chinese = 0x7f050029;
	public static final int disclaimer_content_simplified_chinese = 0x7f05002d;
	public static final int disclaimer_content_traditional_chinese = 0x7f05002b;
	public static final int disclaimer_label_english_chinese = 0x7f050028;
	public static final int disclaimer_label_simplified_chinese = 0x7f05002c;
	public static final int disclaimer_label_traditional_chinese = 0x7f05002a;
	public static final int disclaimer_module_layout = 0x7f050027;
	public static final int disclaimer_module_scrollview = 0x7f050026;
	/**
	 * Opens the popup run 0x4a to 0x4e. It is followed by popup_dialog_title_textview 0x4b,
	 * popup_dialog_message_textview 0x4c and the generic cancel_button 0x4d and confirm_button
	 * 0x4e.
	 */
	public static final int double_button_popup_dialog = 0x7f05004a;
	/**
	 * The duplicate-logon dialog has message 0x4f and button 0x50, so the button is one above the
	 * message.
	 */
	public static final int duplicate_logon_detected_confirm_button = 0x7f050050;
	public static final int duplicate_logon_detected_message_textview = 0x7f05004f;
	/**
	 * The two empty-field warning dialogs each use a title, message, confirm triplet in rising
	 * order. Empty password is 0x51, 0x52, 0x53 and empty user name is 0x54, 0x55, 0x56.
	 */
	public static final int empty_password_warning_dialog_confirm_button = 0x7f050053;
	public static final int empty_password_warning_dialog_message_textview = 0x7f050052;
	public static final int empty_password_warning_dialog_title_textview = 0x7f050051;
	public static final int empty_user_name_warning_dialog_confirm_button = 0x7f050056;
	public static final int empty_user_name_warning_dialog_message_textview = 0x7f050055;
	public static final int empty_user_name_warning_dialog_title_textview = 0x7f050054;
	/**
	 * The failed-login dialog has message 0x57 and confirm 0x58.
	 */
	public static final int fail_login_dialog_confirm_button = 0x7f050058;
	public static final int fail_login_dialog_message_textview = 0x7f050057;
	/**
	 * The first-time disclaimer dialog runs title 0x59, not_accept 0x5a, accept 0x5b and web view
	 * 0x5c. The declared order, accept first, is the reverse of the numeric order for the two
	 * buttons.
	 */
	public static final int first_time_disclaimer_dialog_accept_button = 0x7f05005b;
	public static final int first_time_disclaimer_dialog_not_accept_button = 0x7f05005a;
	public static final int first_time_disclaimer_dialog_title_textview = 0x7f050059;
	public static final int first_time_disclaimer_dialog_webview = 0x7f05005c;
	/**
	 * Together with none 0x00, slide 0x02, slideRight 0x03 and slideLeft 0x04, this holds the
	 * lowest five values, 0x00 to 0x04. These names follow a different pattern from the
	 * page_widget ids that make up the rest of the file.
	 */
	public static final int fling = 0x7f050001;
	/**
	 * The two footers put logo and label in opposite numeric order. The information-provider
	 * footer has the label at 0x5d and the logo at 0x5e, while the short-disclaimer footer has the
	 * logo at 0x5f and the label at 0x60.
	 */
	public static final int footer_information_provider_evvevik_logo = 0x7f05005e;
	public static final int footer_information_provider_source_provider_label = 0x7f05005d;
	public static final int footer_short_disclaimer_evvevik_logo = 0x7f05005f;
	public static final int footer_short_disclaimer_source_provider_label = 0x7f050060;
	/**
	 * Takes 0xb9, inside the loading-page run: loading_page_main_module 0xb8, this id,
	 * powered_by_label 0xba, loading_page_evvevik_logo 0xbb and loading_page_magictrader_logo
	 * 0xbc.
	 */
	public static final int footer_table = 0x7f0500b9;
	/**
	 * This dialog spans five consecutive values: title 0x148, message 0x149, yes 0x14a, no 0x14b
	 * and cancel 0x14c. The quote-page counterpart repeats the same order at 0x1f2 to 0x1f6.
	 */
	public static final int fundamental_page_not_yet_select_default_portfolio_cancel_button = 0x7f05014c;
	public static final int fundamental_page_not_yet_select_default_portfolio_message = 0x7f050149;
	public static final int fundamental_page_not_yet_select_default_portfolio_no_button = 0x7f05014b;
	public static final int fundamental_page_not_yet_select_default_portfolio_title = 0x7f050148;
	public static final int fundamental_page_not_yet_select_default_portfolio_yes_button = 0x7f05014a;
	/**
	 * The header ids are scattered. Header_main_module is 0x61, while main_header_module, with the
	 * same words in another order, is 0x123. This index bar module is 0x124 and the quote bar
	 * module is 0x129. Swapping the two similar names gives a different id.
	 */
	public static final int header_index_bar_module = 0x7f050124;
	public static final int header_main_module = 0x7f050061;
	public static final int header_quote_bar_module = 0x7f050129;
	/**
	 * Each index bar cell pairs a relativelayout with a textview one above it. Index_bar_row_1 is
	 * 0x63, and the HSI cells follow: label 0x64/0x65, nominal price 0x66/0x67, price change
	 * 0x68/0x69 and turnover 0x6a/0x6b. Index_bar_row_2 is 0x6c, then HSIF at 0x6d to 0x72 and
	 * HSCEI at 0x73 to 0x78. Only the HSI group has a turnover cell.
	 */
	public static final int index_bar_hscei_label_relativelayout = 0x7f050073;
	public static final int index_bar_hscei_label_textview = 0x7f050074;
	public static final int index_bar_hscei_nominal_price_relativelayout = 0x7f050075;
	public static final int index_bar_hscei_nominal_price_textview = 0x7f050076;
	public static final int index_bar_hscei_price_change_relativelayout = 0x7f050077;
	public static final int index_bar_hscei_price_change_textview = 0x7f050078;
	public static final int index_bar_hsi_label_relativelayout = 0x7f050064;
	public static final int index_bar_hsi_label_textview = 0x7f050065;
	public static final int index_bar_hsi_nominal_price_relativelayout = 0x7f050066;
	public static final int index_bar_hsi_nominal_price_textview = 0x7f050067;
	public static final int index_bar_hsi_price_change_relativelayout = 0x7f050068;
	public static final int index_bar_hsi_price_change_textview = 0x7f050069;
	public static final int index_bar_hsi_turnover_relativelayout = 0x7f05006a;
	public static final int index_bar_hsi_turnover_textview = 0x7f05006b;
	public static final int index_bar_hsif_label_relativelayout = 0x7f05006d;
	public static final int index_bar_hsif_label_textview = 0x7f05006e;
	public static final int index_bar_hsif_nominal_price_relativelayout = 0x7f05006f;
	public static final int index_bar_hsif_nominal_price_textview = 0x7f050070;
	public static final int index_bar_hsif_price_change_relativelayout = 0x7f050071;
	public static final int index_bar_hsif_price_change_textview = 0x7f050072;
	/**
	 * Takes 0x62, one below index_bar_row_1 0x63 and one above header_main_module 0x61.
	 */
	public static final int index_bar_module_tablelayout = 0x7f050062;
	public static final int index_bar_row_1 = 0x7f050063;
	public static final int index_bar_row_2 = 0x7f05006c;
	/**
	 * The index chart layout is 0x94 and the image view 0x95. The local index row ids continue
	 * from there: table 0x96, name 0x97, nominal 0x98, detail button 0x99, turnover 0x9a, change
	 * 0x9b and pct change 0x9c.
	 */
	public static final int index_chart_imageview = 0x7f050095;
	public static final int index_chart_layout = 0x7f050094;
	/**
	 * The inside setting page occupies 0x7e to 0x8d. The language relativelayout 0x7e, tabhost
	 * 0x7f and language module 0x80 come first, then the main module 0x81, relativelayout 0x82 and
	 * linearlayout 0x83. Next are the portfolio label and spinner 0x84/0x85 and the home page
	 * label and spinner 0x86/0x87. The two check boxes follow, remember password 0x88 and auto
	 * login 0x89, then the style radio group 0x8a with hk 0x8b and mainland 0x8c. The language
	 * setting button closes the run at 0x8d.
	 */
	public static final int inside_setting_page_auto_login_checkedtextview = 0x7f050089;
	public static final int inside_setting_page_default_home_page_label_textview = 0x7f050086;
	public static final int inside_setting_page_default_portfolio_label_textview = 0x7f050084;
	public static final int inside_setting_page_hk_style_radiobutton = 0x7f05008b;
	public static final int inside_setting_page_language_setting_button = 0x7f05008d;
	public static final int inside_setting_page_language_setting_module = 0x7f050080;
	public static final int inside_setting_page_language_setting_relative_layout = 0x7f05007e;
	public static final int inside_setting_page_linearlayout = 0x7f050083;
	public static final int inside_setting_page_main_module = 0x7f050081;
	public static final int inside_setting_page_main_tabhost = 0x7f05007f;
	public static final int inside_setting_page_mainland_style_radiobutton = 0x7f05008c;
	public static final int inside_setting_page_relativelayout = 0x7f050082;
	public static final int inside_setting_page_remember_password_checkedtextview = 0x7f050088;
	public static final int inside_setting_page_set_default_home_page_spinner = 0x7f050087;
	public static final int inside_setting_page_set_default_portfolio_spinner = 0x7f050085;
	public static final int inside_setting_page_style_radiogroup = 0x7f05008a;
	/**
	 * Takes 0x3a, just ahead of the three_day_five_min chart pair at 0x3b/0x3c, although it is
	 * declared among the i names.
	 */
	public static final int interday_chart_layout = 0x7f05003a;
	/**
	 * The invalid-name and service-not-available dialogs both use title, message, confirm
	 * triplets. Invalid_watchlist_name is 0x8e to 0x90 and japanese_service_not_available is 0x91
	 * to 0x93.
	 */
	public static final int invalid_watchlist_name_dialog_confirm_button = 0x7f050090;
	public static final int invalid_watchlist_name_dialog_message_textview = 0x7f05008f;
	public static final int invalid_watchlist_name_dialog_title_textview = 0x7f05008e;
	public static final int japanese_service_not_available_dialog_confirm_button = 0x7f050093;
	public static final int japanese_service_not_available_dialog_message_textview = 0x7f050092;
	public static final int japanese_service_not_available_dialog_title_textview = 0x7f050091;
	/**
	 * The magictrader logo 0xbc is one above the evvevik logo 0xbb, even though it is declared
	 * first.
	 */
	public static final int loading_page_magictrader_logo = 0x7f0500bc;
	public static final int loading_page_main_module = 0x7f0500b8;
	public static final int loading_page_evvevik_logo = 0x7f0500bb;
	public static final int local_index_change = 0x7f05009b;
	public static final int local_index_detail_button = 0x7f050099;
	public static final int local_index_name = 0x7f050097;
	public static final int local_index_nominal = 0x7f050098;
	public static final int local_index_pct_change = 0x7f05009c;
	public static final int local_index_table = 0x7f050096;
	public static final int local_index_turnover = 0x7f05009a;
	/**
	 * Each list footer repeats a five-id pattern in rising order: layout, last update time row,
	 * last update time, icon, disclaimer. For the local indices page that is 0x79 to 0x7d; the
	 * quote page uses 0xd9 to 0xdd and the watchlist page 0x269 to 0x26d.
	 */
	public static final int local_indices_page_list_footer_disclaimer = 0x7f05007d;
	public static final int local_indices_page_list_footer_icon = 0x7f05007c;
	public static final int local_indices_page_list_footer_last_update_time = 0x7f05007b;
	public static final int local_indices_page_list_footer_last_update_time_row = 0x7f05007a;
	public static final int local_indices_page_list_footer_layout = 0x7f050079;
	public static final int login_page_application_copy_right_labal = 0x7f0500a1;
	public static final int login_page_application_version_labal = 0x7f0500a0;
	public static final int login_page_auto_login_checkedtextview = 0x7f0500b0;
	public static final int login_page_auto_login_tablerow = 0x7f0500af;
	public static final int login_page_button_group_module = 0x7f0500b3;
	public static final int login_page_clear_login_name_button = 0x7f0500a9;
	public static final int login_page_clear_password_button = 0x7f0500ae;
	public static final int login_page_contact_us_labal = 0x7f0500b6;
	public static final int login_page_footer_module = 0x7f05009f;
	public static final int login_page_login_button = 0x7f0500b4;
	public static final int login_page_login_name_edittext = 0x7f0500a8;
	public static final int login_page_login_name_label = 0x7f0500a7;
	public static final int login_page_login_name_label_relative_layout = 0x7f0500a6;
	public static final int login_page_main_module_relativeLayout = 0x7f0500a3;
	public static final int login_page_main_module_scrollview = 0x7f0500a2;
	public static final int login_page_evvevik_web_site_link_labal = 0x7f0500b7;
	public static final int login_page_password_edittext = 0x7f0500ad;
	public static final int login_page_password_label = 0x7f0500ac;
	public static final int login_page_password_label_relative_layout = 0x7f0500ab;
	public static final int login_page_password_tablerow = 0x7f0500aa;
	public static final int login_page_relative_layout = 0x7f05009d;
	public static final int login_page_remember_password_checkedtextview = 0x7f0500b2;
	public static final int login_page_remember_password_tablerow = 0x7f0500b1;
	public static final int login_page_setting_button = 0x7f0500b5;
	public static final int login_page_table_layout = 0x7f0500a4;
	public static final int login_page_title_logo_imageview = 0x7f05009e;
	public static final int login_page_user_name_tablerow = 0x7f0500a5;
	/**
	 * Takes 0x123, unlike header_main_module, which is 0x61.
	 */
	public static final int main_header_module = 0x7f050123;
	/**
	 * The disclaimer dialog runs logo 0xbd, confirm 0xbe and web view 0xbf. These ids directly
	 * follow loading_page_magictrader_logo 0xbc.
	 */
	public static final int evvevik_disclaimer_dialog_confirm_button = 0x7f0500be;
	public static final int evvevik_disclaimer_dialog_logo = 0x7f0500bd;
	public static final int evvevik_disclaimer_dialog_webview = 0x7f0500bf;
	/**
	 * The money flow and VWAP ids form one run: vwap module 0x1ec, vwap title 0x1ed, vwap chart
	 * 0x1ee, money flow module 0x1ef, money flow title 0x1f0 and money flow chart 0x1f1. In each
	 * trio the title is one below its chart.
	 */
	public static final int money_flow_chart = 0x7f0501f1;
	public static final int money_flow_chart_title = 0x7f0501f0;
	/**
	 * The more-page menu ids run list view 0xc0, row main module 0xc1, icon 0xc2, arrow 0xc3 and
	 * item 0xc4.
	 */
	public static final int more_page_menu_listview = 0x7f0500c0;
	public static final int more_page_menu_row_arrow = 0x7f0500c3;
	public static final int more_page_menu_row_icon = 0x7f0500c2;
	public static final int more_page_menu_row_item = 0x7f0500c4;
	public static final int more_page_menu_row_main_module = 0x7f0500c1;
	/**
	 * Takes 0x1c, between add_new_watchlist_message 0x1b and add_watchlist_cancel_button 0x1d.
	 */
	public static final int new_watchlist_name_edittext = 0x7f05001c;
	/**
	 * The news filter ids run title 0xc5, save 0xc6, list module 0xc7, sliding drawer 0xc8, handle
	 * 0xc9 and content 0xca. The handle and content ids directly follow the drawer id.
	 */
	public static final int news_filter_content = 0x7f0500ca;
	public static final int news_filter_handle = 0x7f0500c9;
	public static final int news_filter_list_module = 0x7f0500c7;
	public static final int news_filter_save_button = 0x7f0500c6;
	public static final int news_filter_slidingdrawer = 0x7f0500c8;
	public static final int news_filter_title_textview = 0x7f0500c5;
	/**
	 * The no-network dialog is another title, message, confirm triplet at 0xcb, 0xcc and 0xcd.
	 */
	public static final int no_network_detected_dialog_confirm_button = 0x7f0500cd;
	public static final int no_network_detected_dialog_message_textview = 0x7f0500cc;
	public static final int no_network_detected_dialog_title_textview = 0x7f0500cb;
	public static final int no_permission_web_view = 0x7f0500ce;
	public static final int none = 0x7f050000;
	/**
	 * The popup title 0x4b is one below the popup message 0x4c.
	 */
	public static final int popup_dialog_message_textview = 0x7f05004c;
	public static final int popup_dialog_title_textview = 0x7f05004b;
	/**
	 * Portfolio_name_label 0x140 is one below portfolio_name 0x141, following the label-then-value
	 * pattern used elsewhere.
	 */
	public static final int portfolio_name = 0x7f050141;
	public static final int portfolio_name_label = 0x7f050140;
	public static final int powered_by_label = 0x7f0500ba;
	/**
	 * The quote bar module occupies 0xd0 to 0xd8. The tablelayout 0xd0 and main row 0xd1 come
	 * first, then the nominal price relativelayout and text 0xd2/0xd3. The price change module
	 * 0xd4 holds the change 0xd5 and pct change 0xd6, and the input edit text 0xd7 and quote
	 * button 0xd8 close the run.
	 */
	public static final int quote_bar_module_input_edittext = 0x7f0500d7;
	public static final int quote_bar_module_main_row = 0x7f0500d1;
	public static final int quote_bar_module_nominal_price = 0x7f0500d3;
	public static final int quote_bar_module_nominal_price_relativelayout = 0x7f0500d2;
	public static final int quote_bar_module_pct_price_change = 0x7f0500d6;
	public static final int quote_bar_module_price_change = 0x7f0500d5;
	public static final int quote_bar_module_price_change_module = 0x7f0500d4;
	public static final int quote_bar_module_quote_button = 0x7f0500d8;
	public static final int quote_bar_module_tablelayout = 0x7f0500d0;
	/**
	 * Takes 0x172, so it is not one of the quote_page_list_footer_* ids at 0xd9 to 0xdd.
	 * Numerically it sits between streaming_quote_page_high_low_module_layout 0x171 and
	 * streaming_quote_page_bid_ask_price_tablerow 0x173.
	 */
	public static final int quote_page_list_footer = 0x7f050172;
	public static final int quote_page_list_footer_disclaimer = 0x7f0500dd;
	public static final int quote_page_list_footer_icon = 0x7f0500dc;
	public static final int quote_page_list_footer_last_update_time = 0x7f0500db;
	public static final int quote_page_list_footer_last_update_time_row = 0x7f0500da;
	public static final int quote_page_list_footer_layout = 0x7f0500d9;
	/**
	 * This dialog has the same five-id order as the fundamental-page one: title 0x1f2, message
	 * 0x1f3, yes 0x1f4, no 0x1f5 and cancel 0x1f6.
	 */
	public static final int quote_page_not_yet_select_default_portfolio_cancel_button = 0x7f0501f6;
	public static final int quote_page_not_yet_select_default_portfolio_message = 0x7f0501f3;
	public static final int quote_page_not_yet_select_default_portfolio_no_button = 0x7f0501f5;
	public static final int quote_page_not_yet_select_default_portfolio_title = 0x7f0501f2;
	public static final int quote_page_not_yet_select_default_portfolio_yes_button = 0x7f0501f4;
	/**
	 * The reconnect dialog runs message 0xde, cancel 0xdf and confirm 0xe0.
	 */
	public static final int reconnect_cancel_button = 0x7f0500df;
	public static final int reconnect_confirm_button = 0x7f0500e0;
	public static final int reconnect_message_textview = 0x7f0500de;
	/**
	 * Each of the four transaction log rows uses five consecutive ids: the row container, then
	 * time, volume, price and bid_ask. The container for row n is 0x1ae + 5*(n-1), so row 3 has
	 * container 0x1b8 and time 0x1b9, volume 0x1ba, price 0x1bb and bid_ask 0x1bc. The fields here
	 * are declared bid_ask, price, time, volume, which does not match the numeric order.
	 */
	public static final int row_1_transaction_log_bid_ask = 0x7f0501b2;
	public static final int row_1_transaction_log_price = 0x7f0501b1;
	public static final int row_1_transaction_log_time = 0x7f0501af;
	public static final int row_1_transaction_log_volume = 0x7f0501b0;
	public static final int row_2_transaction_log_bid_ask = 0x7f0501b7;
	public static final int row_2_transaction_log_price = 0x7f0501b6;
	public static final int row_2_transaction_log_time = 0x7f0501b4;
	public static final int row_2_transaction_log_volume = 0x7f0501b5;
	public static final int row_3_transaction_log_bid_ask = 0x7f0501bc;
	public static final int row_3_transaction_log_price = 0x7f0501bb;
	public static final int row_3_transaction_log_time = 0x7f0501b9;
	public static final int row_3_transaction_log_volume = 0x7f0501ba;
	public static final int row_4_transaction_log_bid_ask = 0x7f0501c1;
	public static final int row_4_transaction_log_price = 0x7f0501c0;
	public static final int row_4_transaction_log_time = 0x7f0501be;
	public static final int row_4_transaction_log_volume = 0x7f0501bf;
	/**
	 * Remove is 0xe1 and delete is 0xe2, so the two row buttons have different ids despite similar
	 * roles.
	 */
	public static final int row_item_delete_button = 0x7f0500e2;
	public static final int row_item_remove_button = 0x7f0500e1;
	public static final int send_email_dialog_message = 0x7f0500e3;
	/**
	 * The default-portfolio choice uses radio group 0x143, yes 0x144 and no 0x145. Yes is one
	 * above the group and no is two above it.
	 */
	public static final int set_as_default_portfolio_no_radiobutton = 0x7f050145;
	public static final int set_as_default_portfolio_radiogroup = 0x7f050143;
	public static final int set_as_default_portfolio_yes_radiobutton = 0x7f050144;
	public static final int set_default_portfolio_label = 0x7f050142;
	public static final int setting_page_confirm_button = 0x7f050021;
	public static final int setting_page_language_type_listview = 0x7f050020;
	/**
	 * Takes 0xec, between specify_streaming_watchlist_page_header 0xeb and
	 * specify_streaming_watchlist_page_content_tablelayout 0xed.
	 */
	public static final int short_disclaimer_footer = 0x7f0500ec;
	public static final int six_month_daily_chart = 0x7f050041;
	public static final int six_month_daily_chart_layout = 0x7f050040;
	/**
	 * Slide is 0x02, then slideRight 0x03 and slideLeft 0x04, so right comes before left
	 * numerically.
	 */
	public static final int slide = 0x7f050002;
	public static final int slideLeft = 0x7f050004;
	public static final int slideRight = 0x7f050003;
	public static final int snapshot_quote_main_module = 0x7f0501eb;
	/**
	 * The page id itself is 0x13f, well apart from its header 0xeb and content table 0xed.
	 */
	public static final int specify_streaming_watchlist_page = 0x7f05013f;
	public static final int specify_streaming_watchlist_page_content_tablelayout = 0x7f0500ed;
	public static final int specify_streaming_watchlist_page_header = 0x7f0500eb;
	/**
	 * The header rows run tablerow_1 0xe4, price 0xe5, pct change 0xe6, then tablerow_2 0xe7, bid
	 * and ask 0xe8, volume 0xe9 and turnover 0xea. Each label follows the row that precedes it
	 * numerically.
	 */
	public static final int specify_watchlist_header_bid_and_ask_label = 0x7f0500e8;
	public static final int specify_watchlist_header_pct_change_label = 0x7f0500e6;
	public static final int specify_watchlist_header_price_label = 0x7f0500e5;
	public static final int specify_watchlist_header_tablerow_1 = 0x7f0500e4;
	public static final int specify_watchlist_header_tablerow_2 = 0x7f0500e7;
	public static final int specify_watchlist_header_turnover_label = 0x7f0500ea;
	public static final int specify_watchlist_header_volume_label = 0x7f0500e9;
	/**
	 * The stock item uses three rows in rising order. Tablerow_1 0xee holds symbol 0xef and name
	 * 0xf0, and tablerow_2 0xf1 holds price 0xf2 and pct change 0xf3. Tablerow_3 0xf4 holds bid
	 * 0xf5, and 0xf6, ask 0xf7, volume 0xf8 and turnover 0xf9.
	 */
	public static final int specify_watchlist_stock_item_and = 0x7f0500f6;
	public static final int specify_watchlist_stock_item_ask = 0x7f0500f7;
	public static final int specify_watchlist_stock_item_bid = 0x7f0500f5;
	public static final int specify_watchlist_stock_item_pct_change = 0x7f0500f3;
	public static final int specify_watchlist_stock_item_price = 0x7f0500f2;
	public static final int specify_watchlist_stock_item_stock_name = 0x7f0500f0;
	public static final int specify_watchlist_stock_item_symbol = 0x7f0500ef;
	public static final int specify_watchlist_stock_item_tablerow_1 = 0x7f0500ee;
	public static final int specify_watchlist_stock_item_tablerow_2 = 0x7f0500f1;
	public static final int specify_watchlist_stock_item_tablerow_3 = 0x7f0500f4;
	public static final int specify_watchlist_stock_item_turnover = 0x7f0500f9;
	public static final int specify_watchlist_stock_item_volume = 0x7f0500f8;
	/**
	 * Spinner_item_label (0x242) and spinner_item_text (0x13) are two separate ids far apart, so
	 * they are not interchangeable.
	 */
	public static final int spinner_item_label = 0x7f050242;
	public static final int spinner_item_text = 0x7f050013;
	/**
	 * Stock basic data uses label/value pairs in which the label is one below the value, running
	 * from eps 0xfa/0xfb to nav 0x110/0x111. In between come dps, spread, 1_mon_hi_lo, iep, iev,
	 * volatility, currency, auth_cap, shares_issued and market_cap. For example, market_cap_label
	 * 0x10e plus one gives market_cap 0x10f.
	 */
	public static final int stock_basic_data_1_mon_hi_lo = 0x7f050101;
	public static final int stock_basic_data_1_mon_hi_lo_label = 0x7f050100;
	public static final int stock_basic_data_auth_cap = 0x7f05010b;
	public static final int stock_basic_data_auth_cap_label = 0x7f05010a;
	public static final int stock_basic_data_currency = 0x7f050109;
	public static final int stock_basic_data_currency_label = 0x7f050108;
	public static final int stock_basic_data_dps = 0x7f0500fd;
	public static final int stock_basic_data_dps_label = 0x7f0500fc;
	public static final int stock_basic_data_eps = 0x7f0500fb;
	public static final int stock_basic_data_eps_label = 0x7f0500fa;
	public static final int stock_basic_data_iep = 0x7f050103;
	public static final int stock_basic_data_iep_label = 0x7f050102;
	public static final int stock_basic_data_iev = 0x7f050105;
	public static final int stock_basic_data_iev_label = 0x7f050104;
	public static final int stock_basic_data_market_cap = 0x7f05010f;
	public static final int stock_basic_data_market_cap_label = 0x7f05010e;
	public static final int stock_basic_data_nav = 0x7f050111;
	public static final int stock_basic_data_nav_label = 0x7f050110;
	public static final int stock_basic_data_shares_issued = 0x7f05010d;
	public static final int stock_basic_data_shares_issued_label = 0x7f05010c;
	public static final int stock_basic_data_spread = 0x7f0500ff;
	public static final int stock_basic_data_spread_label = 0x7f0500fe;
	public static final int stock_basic_data_volatility = 0x7f050107;
	public static final int stock_basic_data_volatility_label = 0x7f050106;
	/**
	 * The streamer_* ids lie in different blocks: the world index list view at 0x236, the main
	 * linear layout at 0x121, the sector name list view at 0x131 and the watchlist name table at
	 * 0x232. Each sits beside the streaming page ids it is numbered with.
	 */
	public static final int streamer_indice_page_world_index_listview = 0x7f050236;
	public static final int streamer_module_main_linearlayout = 0x7f050121;
	public static final int streamer_sector_name_listview = 0x7f050131;
	public static final int streamer_watchlist_page_watchlist_name_tablelayout = 0x7f050232;
	/**
	 * The AH web view is 0x112. The fundamental page follows with market information sub menu
	 * 0x113, quote bar 0x114, fundamental sub menu 0x115 and web view 0x116.
	 */
	public static final int streaming_ah_page_webview = 0x7f050112;
	public static final int streaming_fundamental_page_fundamental_sub_menu_module = 0x7f050115;
	public static final int streaming_fundamental_page_header_quote_bar_module = 0x7f050114;
	public static final int streaming_fundamental_page_market_information_sub_menu_module = 0x7f050113;
	/**
	 * The spinner comes one below this pair: spinner 0x14d, cancel 0x14e and OK 0x14f.
	 */
	public static final int streaming_fundamental_page_select_default_portfolio_cancel_button = 0x7f05014e;
	public static final int streaming_fundamental_page_select_default_portfolio_ok_button = 0x7f05014f;
	public static final int streaming_fundamental_page_select_default_portfolio_spinner = 0x7f05014d;
	public static final int streaming_fundamental_page_webview = 0x7f050116;
	/**
	 * The FX page has two parallel tables. The HKD table runs main table 0x150, header row 0x151,
	 * content row 0x152 and content table 0x153. Between them come the shared cell ids (currency,
	 * bid, ask 0x154 to 0x156), the header labels (0x157 to 0x159), the logo 0x15a, the provider
	 * label 0x15b and the last update label and value 0x15c/0x15d. The USD table repeats the HKD
	 * order at 0x15e to 0x161. The module ids run the other way, with USD at 0x11a and HKD at
	 * 0x11b.
	 */
	public static final int streaming_fx_page_hkd_content_table_layout = 0x7f050153;
	public static final int streaming_fx_page_hkd_main_table = 0x7f050150;
	public static final int streaming_fx_page_hkd_module = 0x7f05011b;
	public static final int streaming_fx_page_hkd_module_content_row = 0x7f050152;
	public static final int streaming_fx_page_hkd_module_header_row = 0x7f050151;
	public static final int streaming_fx_page_last_update = 0x7f05015d;
	public static final int streaming_fx_page_last_update_label = 0x7f05015c;
	public static final int streaming_fx_page_last_update_module = 0x7f050118;
	public static final int streaming_fx_page_last_update_module_data_provider_label = 0x7f05015b;
	public static final int streaming_fx_page_main_tab_host = 0x7f050119;
	public static final int streaming_fx_page_market_information_sub_menu_module = 0x7f050117;
	public static final int streaming_fx_page_evvevik_logo = 0x7f05015a;
	public static final int streaming_fx_page_table_ask_price = 0x7f050156;
	public static final int streaming_fx_page_table_bid_price = 0x7f050155;
	public static final int streaming_fx_page_table_currency = 0x7f050154;
	public static final int streaming_fx_page_table_header_ask_label = 0x7f050159;
	public static final int streaming_fx_page_table_header_bid_label = 0x7f050158;
	public static final int streaming_fx_page_table_header_currency_label = 0x7f050157;
	public static final int streaming_fx_page_usd_content_table_layout = 0x7f050161;
	public static final int streaming_fx_page_usd_main_table = 0x7f05015e;
	public static final int streaming_fx_page_usd_module = 0x7f05011a;
	public static final int streaming_fx_page_usd_module_content_row = 0x7f050160;
	public static final int streaming_fx_page_usd_module_header_row = 0x7f05015f;
	/**
	 * The indices page tab host is 0x11c, followed by the local module 0x11d and the world module
	 * 0x11e. The market information sub menu 0x11f and tab host 0x120 come next.
	 */
	public static final int streaming_indices_page_local_indices_module = 0x7f05011d;
	public static final int streaming_indices_page_main_tab_host = 0x7f05011c;
	public static final int streaming_indices_page_world_index_table = 0x7f050237;
	public static final int streaming_indices_page_world_indices_module = 0x7f05011e;
	/**
	 * The local indices ids run view flipper 0x162, expandable list 0x163 and constituent module
	 * 0x164.
	 */
	public static final int streaming_local_indices_constituent_module = 0x7f050164;
	public static final int streaming_local_indices_expandable_listView = 0x7f050163;
	public static final int streaming_local_indices_view_flipper = 0x7f050162;
	public static final int streaming_market_information_page_main_tab_host = 0x7f050120;
	public static final int streaming_market_information_page_mkt_info_sub_menu_module = 0x7f05011f;
	/**
	 * The news page ids run sub menu 0x125, sub category bar 0x126 and web view 0x127.
	 */
	public static final int streaming_news_page_sub_category_bar_module = 0x7f050126;
	public static final int streaming_news_page_sub_menu_module = 0x7f050125;
	public static final int streaming_news_page_webview = 0x7f050127;
	/**
	 * The basic data table rows are 0x165 and 0x166, followed by the page footer 0x167 and the
	 * free text relativelayout 0x168. Next are the two buttons
	 * to_technical_information_page_button 0x169 and to_broker_queue_page_button 0x16a, then the
	 * free text itself at 0x16b.
	 */
	public static final int streaming_quote_basic_data_tablerow1 = 0x7f050165;
	public static final int streaming_quote_basic_data_tablerow2 = 0x7f050166;
	/**
	 * The streaming quote tab ids follow related_information_sub_menu 0x128, quote bar 0x129 and
	 * main tabhost 0x12a. They run basic quote 0x12b, related news 0x12c, related sector 0x12d,
	 * company fundamental 0x12e, transection log 0x12f and money flow 0x130.
	 */
	public static final int streaming_quote_basic_quote = 0x7f05012b;
	public static final int streaming_quote_company_fundamental = 0x7f05012e;
	public static final int streaming_quote_money_flow = 0x7f050130;
	/**
	 * Each high/low line is a tablerow, label, value triplet: day high/low is 0x1c2 to 0x1c4 and
	 * 52-week high/low 0x1c5 to 0x1c7.
	 */
	public static final int streaming_quote_page_52_week_high_low = 0x7f0501c7;
	public static final int streaming_quote_page_52_week_high_low_label = 0x7f0501c6;
	public static final int streaming_quote_page_52_week_high_low_tablerow = 0x7f0501c5;
	/**
	 * The bid/ask price row is 0x173. The bid linear layout, label and price are 0x174 to 0x176,
	 * and the ask side repeats that at 0x177 to 0x179. The gradient row and gradient are
	 * 0x17a/0x17b, the queue list row is 0x17c and the queue table 0x17d.
	 */
	public static final int streaming_quote_page_ask_label_textview = 0x7f050178;
	public static final int streaming_quote_page_ask_price = 0x7f050179;
	public static final int streaming_quote_page_ask_price_linearlayout = 0x7f050177;
	/**
	 * The queue rows use triplets. For queue row r, the tablerow is 0x17e + 3*(r-1), bid volume is
	 * one above it and ask volume two above. For example, row 10 gives 0x17e + 27 = 0x199, with
	 * bid 0x19a and ask 0x19b. The fields are declared by name, so _10 sorts between _1 and _2;
	 * code that walks the rows should follow the numeric suffix.
	 */
	public static final int streaming_quote_page_ask_volume_1 = 0x7f050180;
	public static final int streaming_quote_page_ask_volume_10 = 0x7f05019b;
	public static final int streaming_quote_page_ask_volume_2 = 0x7f050183;
	public static final int streaming_quote_page_ask_volume_3 = 0x7f050186;
	public static final int streaming_quote_page_ask_volume_4 = 0x7f050189;
	public static final int streaming_quote_page_ask_volume_5 = 0x7f05018c;
	public static final int streaming_quote_page_ask_volume_6 = 0x7f05018f;
	public static final int streaming_quote_page_ask_volume_7 = 0x7f050192;
	public static final int streaming_quote_page_ask_volume_8 = 0x7f050195;
	public static final int streaming_quote_page_ask_volume_9 = 0x7f050198;
	/**
	 * The module containers sit in two runs. Main tabhost 0x1f7, basic quote module 0x1f8, broker
	 * queue module 0x1f9 and technical information module 0x1fa form the first. Basic data module
	 * 0x221, technical data module 0x222 and related stock module 0x223 form the second.
	 */
	public static final int streaming_quote_page_basic_data_module = 0x7f050221;
	public static final int streaming_quote_page_basic_data_page_footer = 0x7f050167;
	public static final int streaming_quote_page_basic_quote_module = 0x7f0501f8;
	public static final int streaming_quote_page_basic_quote_module_main_tabhost = 0x7f0501f7;
	public static final int streaming_quote_page_basic_quote_module_main_tablelayout = 0x7f05016c;
	public static final int streaming_quote_page_bid_ask_gradient = 0x7f05017b;
	public static final int streaming_quote_page_bid_ask_gradient_tablerow = 0x7f05017a;
	public static final int streaming_quote_page_bid_ask_price_tablerow = 0x7f050173;
	public static final int streaming_quote_page_bid_ask_queue_list_tablerow = 0x7f05017c;
	public static final int streaming_quote_page_bid_ask_queue_tablelayout = 0x7f05017d;
	/**
	 * These tablerows follow the triplet formula above: row 1 at 0x17e, and each later row 3
	 * higher, up to 0x199.
	 */
	public static final int streaming_quote_page_bid_ask_queue_tablerow_1 = 0x7f05017e;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_10 = 0x7f050199;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_2 = 0x7f050181;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_3 = 0x7f050184;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_4 = 0x7f050187;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_5 = 0x7f05018a;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_6 = 0x7f05018d;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_7 = 0x7f050190;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_8 = 0x7f050193;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_9 = 0x7f050196;
	public static final int streaming_quote_page_bid_label_textview = 0x7f050175;
	public static final int streaming_quote_page_bid_price = 0x7f050176;
	public static final int streaming_quote_page_bid_price_linearlayout = 0x7f050174;
	/**
	 * Each bid volume is its row's tablerow plus one. For example, row 4 gives 0x187 + 1 = 0x188.
	 */
	public static final int streaming_quote_page_bid_volume_1 = 0x7f05017f;
	public static final int streaming_quote_page_bid_volume_10 = 0x7f05019a;
	public static final int streaming_quote_page_bid_volume_2 = 0x7f050182;
	public static final int streaming_quote_page_bid_volume_3 = 0x7f050185;
	public static final int streaming_quote_page_bid_volume_4 = 0x7f050188;
	public static final int streaming_quote_page_bid_volume_5 = 0x7f05018b;
	public static final int streaming_quote_page_bid_volume_6 = 0x7f05018e;
	public static final int streaming_quote_page_bid_volume_7 = 0x7f050191;
	public static final int streaming_quote_page_bid_volume_8 = 0x7f050194;
	public static final int streaming_quote_page_bid_volume_9 = 0x7f050197;
	/**
	 * The broker queue block runs from 0x19d to 0x1aa. Footer relativelayout 0x19d and the
	 * left/right buttons 0x19e/0x19f come first, then the technical information footer 0x1a0 and
	 * short disclaimer footer 0x1a1. Next are the main table 0x1a2, header row 0x1a3, bid and ask
	 * headers 0x1a4/0x1a5, content row 0x1a6, scroll view 0x1a7, content layout 0x1a8 and the bid
	 * and ask tables 0x1a9/0x1aa.
	 */
	public static final int streaming_quote_page_broker_queue_ask_header_label = 0x7f0501a5;
	public static final int streaming_quote_page_broker_queue_ask_tablelayout = 0x7f0501aa;
	public static final int streaming_quote_page_broker_queue_bid_header_label = 0x7f0501a4;
	public static final int streaming_quote_page_broker_queue_bid_tablelayout = 0x7f0501a9;
	public static final int streaming_quote_page_broker_queue_content_relativelayout = 0x7f0501a8;
	public static final int streaming_quote_page_broker_queue_content_scrollview = 0x7f0501a7;
	public static final int streaming_quote_page_broker_queue_content_tablerow = 0x7f0501a6;
	public static final int streaming_quote_page_broker_queue_footer_relativelayout = 0x7f05019d;
	public static final int streaming_quote_page_broker_queue_header_tablerow = 0x7f0501a3;
	public static final int streaming_quote_page_broker_queue_module = 0x7f0501f9;
	public static final int streaming_quote_page_broker_queue_module_main_tablelayout = 0x7f0501a2;
	public static final int streaming_quote_page_broker_queue_short_disclaimer_footer = 0x7f0501a1;
	/**
	 * Tablerow, label and value are consecutive (0x1c2, 0x1c3, 0x1c4), though the fields are
	 * declared value, label, tablerow.
	 */
	public static final int streaming_quote_page_day_high_low = 0x7f0501c4;
	public static final int streaming_quote_page_day_high_low_label = 0x7f0501c3;
	public static final int streaming_quote_page_day_high_low_tablerow = 0x7f0501c2;
	/**
	 * The row containers step by 5 (0x1ae, 0x1b3, 0x1b8, 0x1bd) because four cell ids sit between
	 * each pair. The table itself is 0x1ad, directly below row 1.
	 */
	public static final int streaming_quote_page_four_rows_transaction_log_row1 = 0x7f0501ae;
	public static final int streaming_quote_page_four_rows_transaction_log_row2 = 0x7f0501b3;
	public static final int streaming_quote_page_four_rows_transaction_log_row3 = 0x7f0501b8;
	public static final int streaming_quote_page_four_rows_transaction_log_row4 = 0x7f0501bd;
	public static final int streaming_quote_page_four_transaction_log_module_layout = 0x7f050170;
	public static final int streaming_quote_page_four_transaction_log_table = 0x7f0501ad;
	public static final int streaming_quote_page_free_text = 0x7f05016b;
	public static final int streaming_quote_page_free_text_relativelayout = 0x7f050168;
	public static final int streaming_quote_page_fundamental_sub_menu_module = 0x7f0501ab;
	public static final int streaming_quote_page_fundamental_webview = 0x7f0501ac;
	public static final int streaming_quote_page_high_low_module_layout = 0x7f050171;
	/**
	 * Each level-one item is a tablerow, label, value triplet, three ids apart. Open starts at
	 * 0x1cd, followed by prev close, average, volume, turnover, pe, yield, premium, gearing and
	 * lot size, which ends at 0x1e8 to 0x1ea. For example, pe is the seventh item: 0x1cd + 6*3 =
	 * 0x1df is where yield starts, so pe is 0x1dc to 0x1de.
	 */
	public static final int streaming_quote_page_level_one_average = 0x7f0501d5;
	public static final int streaming_quote_page_level_one_average_label = 0x7f0501d4;
	public static final int streaming_quote_page_level_one_average_tablerow = 0x7f0501d3;
	public static final int streaming_quote_page_level_one_gearing = 0x7f0501e7;
	public static final int streaming_quote_page_level_one_gearing_label = 0x7f0501e6;
	public static final int streaming_quote_page_level_one_gearing_tablerow = 0x7f0501e5;
	public static final int streaming_quote_page_level_one_lot_size = 0x7f0501ea;
	public static final int streaming_quote_page_level_one_lot_size_label = 0x7f0501e9;
	public static final int streaming_quote_page_level_one_lot_size_tablerow = 0x7f0501e8;
	public static final int streaming_quote_page_level_one_module_layout = 0x7f05016d;
	public static final int streaming_quote_page_level_one_open = 0x7f0501cf;
	public static final int streaming_quote_page_level_one_open_label = 0x7f0501ce;
	public static final int streaming_quote_page_level_one_open_tablerow = 0x7f0501cd;
	public static final int streaming_quote_page_level_one_pe = 0x7f0501de;
	public static final int streaming_quote_page_level_one_pe_label = 0x7f0501dd;
	public static final int streaming_quote_page_level_one_pe_tablerow = 0x7f0501dc;
	public static final int streaming_quote_page_level_one_premium = 0x7f0501e4;
	public static final int streaming_quote_page_level_one_premium_label = 0x7f0501e3;
	public static final int streaming_quote_page_level_one_premium_tablerow = 0x7f0501e2;
	public static final int streaming_quote_page_level_one_prev_close = 0x7f0501d2;
	public static final int streaming_quote_page_level_one_prev_close_label = 0x7f0501d1;
	public static final int streaming_quote_page_level_one_prev_close_tablerow = 0x7f0501d0;
	public static final int streaming_quote_page_level_one_turnover = 0x7f0501db;
	public static final int streaming_quote_page_level_one_turnover_label = 0x7f0501da;
	public static final int streaming_quote_page_level_one_turnover_tablerow = 0x7f0501d9;
	public static final int streaming_quote_page_level_one_volume = 0x7f0501d8;
	public static final int streaming_quote_page_level_one_volume_label = 0x7f0501d7;
	public static final int streaming_quote_page_level_one_volume_tablerow = 0x7f0501d6;
	public static final int streaming_quote_page_level_one_yield = 0x7f0501e1;
	public static final int streaming_quote_page_level_one_yield_label = 0x7f0501e0;
	public static final int streaming_quote_page_level_one_yield_tablerow = 0x7f0501df;
	/**
	 * Takes 0x16f, between the small stock chart 0x16e and the four transaction log module layout
	 * 0x170.
	 */
	public static final int streaming_quote_page_level_two_module_layout = 0x7f05016f;
	public static final int streaming_quote_page_main_tabhost = 0x7f05012a;
	/**
	 * The money flow module 0x1ef sits three above the VWAP module 0x1ec, since the VWAP title and
	 * chart lie between them.
	 */
	public static final int streaming_quote_page_money_flow_money_flow_module = 0x7f0501ef;
	public static final int streaming_quote_page_money_flow_vwap_module = 0x7f0501ec;
	public static final int streaming_quote_page_related_information_sub_menu_module = 0x7f050128;
	public static final int streaming_quote_page_related_news_sub_category_bar_module = 0x7f0501fb;
	public static final int streaming_quote_page_related_news_webview = 0x7f0501fc;
	public static final int streaming_quote_page_related_sector_webview = 0x7f0501fd;
	public static final int streaming_quote_page_related_stock_module = 0x7f050223;
	/**
	 * The spinner, cancel and OK ids are 0x1fe, 0x1ff and 0x200, the same order used for the
	 * fundamental page at 0x14d to 0x14f.
	 */
	public static final int streaming_quote_page_select_default_portfolio_cancel_button = 0x7f0501ff;
	public static final int streaming_quote_page_select_default_portfolio_ok_button = 0x7f050200;
	public static final int streaming_quote_page_select_default_portfolio_spinner = 0x7f0501fe;
	public static final int streaming_quote_page_small_stock_chart_imageview = 0x7f05016e;
	/**
	 * Technical data ids are split. The main table is 0x201, the footer 0x21c, the tab host 0x21d
	 * and the footer relativelayout 0x21e. After those come the left button 0x21f and the
	 * to_quote_queue_page_right_button 0x220.
	 */
	public static final int streaming_quote_page_tech_data_main_tab_host = 0x7f05021d;
	public static final int streaming_quote_page_technical_data_main_tablelayout = 0x7f050201;
	public static final int streaming_quote_page_technical_data_module = 0x7f050222;
	public static final int streaming_quote_page_technical_data_page_footer = 0x7f05021c;
	public static final int streaming_quote_page_technical_information_footer = 0x7f0501a0;
	public static final int streaming_quote_page_technical_information_footer_relativelayout = 0x7f05021e;
	public static final int streaming_quote_page_technical_information_module = 0x7f0501fa;
	/**
	 * The transaction log page runs header labels 0x224 to 0x227, footer 0x228, main table 0x229,
	 * header row 0x22a, content row 0x22b, scroll view 0x22c, content table 0x22d and the cell ids
	 * 0x22e to 0x231.
	 */
	public static final int streaming_quote_page_transaction_log_content_row = 0x7f05022b;
	public static final int streaming_quote_page_transaction_log_content_table_layout = 0x7f05022d;
	public static final int streaming_quote_page_transaction_log_footer = 0x7f050228;
	public static final int streaming_quote_page_transaction_log_header_row = 0x7f05022a;
	public static final int streaming_quote_page_transaction_log_main_table = 0x7f050229;
	public static final int streaming_quote_page_transaction_log_scrollview = 0x7f05022c;
	/**
	 * The underlying row is tablerow 0x1c8, label 0x1c9, symbol 0x1ca, price 0x1cb and change
	 * arrow 0x1cc.
	 */
	public static final int streaming_quote_page_underlying_change_arrow_imageview = 0x7f0501cc;
	public static final int streaming_quote_page_underlying_label = 0x7f0501c9;
	public static final int streaming_quote_page_underlying_price = 0x7f0501cb;
	public static final int streaming_quote_page_underlying_symbol = 0x7f0501ca;
	public static final int streaming_quote_page_underlying_tablerow = 0x7f0501c8;
	public static final int streaming_quote_related_news = 0x7f05012c;
	public static final int streaming_quote_related_sector = 0x7f05012d;
	public static final int streaming_quote_transection_log = 0x7f05012f;
	/**
	 * The sector page runs main tab host 0x132, name list module 0x133, specify sector module
	 * 0x134, menu row main module 0x135, item arrow 0x136, item label 0x137 and web view 0x138.
	 */
	public static final int streaming_sector_page_list_item_arrow = 0x7f050136;
	public static final int streaming_sector_page_list_item_label = 0x7f050137;
	public static final int streaming_sector_page_main_tab_host = 0x7f050132;
	public static final int streaming_sector_page_menu_row_main_module = 0x7f050135;
	public static final int streaming_sector_page_name_list_module = 0x7f050133;
	public static final int streaming_sector_page_specify_sector_module = 0x7f050134;
	public static final int streaming_specify_sector_page_webview = 0x7f050138;
	/**
	 * The sector sub menu 0x139 sits one below the category sub menu 0x13a, and the web view is
	 * 0x13b.
	 */
	public static final int streaming_top_rank_page_category_sub_menu_module = 0x7f05013a;
	public static final int streaming_top_rank_page_sector_sub_menu_module = 0x7f050139;
	public static final int streaming_top_rank_page_webview = 0x7f05013b;
	/**
	 * The watchlist ids run market information sub menu 0x13c, main tab host 0x13d,
	 * streaming_watchlists_name_page 0x13e and specify_streaming_watchlist_page 0x13f.
	 */
	public static final int streaming_watchlist_page_main_tab_host = 0x7f05013d;
	public static final int streaming_watchlist_page_market_information_sub_menu_module = 0x7f05013c;
	/**
	 * The watchlist name item runs main relativelayout 0x233 and label 0x234. It follows the name
	 * table 0x232.
	 */
	public static final int streaming_watchlists_name_item_label = 0x7f050234;
	public static final int streaming_watchlists_name_item_main_relativelayout = 0x7f050233;
	public static final int streaming_watchlists_name_page = 0x7f05013e;
	/**
	 * The world index ids run delay label 0x235, list view 0x236, table 0x237, name 0x238, last
	 * 0x239, change 0x23a and pct change 0x23b.
	 */
	public static final int streaming_world_index_page_index_change = 0x7f05023a;
	public static final int streaming_world_index_page_index_last = 0x7f050239;
	public static final int streaming_world_index_page_index_name = 0x7f050238;
	public static final int streaming_world_index_page_index_pct_change = 0x7f05023b;
	/**
	 * The sub category bar runs tablelayout 0x23c, main row 0x23d, nominal price relativelayout
	 * 0x23e, sub_category_spinner 0x23f, edit text 0x240 and button 0x241.
	 */
	public static final int sub_category_bar_module_input_edittext = 0x7f050240;
	public static final int sub_category_bar_module_main_row = 0x7f05023d;
	public static final int sub_category_bar_module_nominal_price_relativelayout = 0x7f05023e;
	public static final int sub_category_bar_module_sub_category_button = 0x7f050241;
	public static final int sub_category_bar_module_tablelayout = 0x7f05023c;
	public static final int sub_category_spinner = 0x7f05023f;
	/**
	 * These three ids are title 0x243, message 0x244 and confirm 0x245. The names must be spelled
	 * exactly as declared to resolve.
	 */
	public static final int successful_added_to_watchlsit_confirm_button = 0x7f050245;
	public static final int successful_added_to_watchlsit_message_label = 0x7f050244;
	public static final int successful_added_to_watchlsit_title_label = 0x7f050243;
	/**
	 * The page switch footer runs current page text 0x246, previous 0x247, next 0x248, first 0x249
	 * and last 0x24a, which is not the order the fields are declared in.
	 */
	public static final int switch_page_footer_page_current_page_textview = 0x7f050246;
	public static final int switch_to_first_page_button = 0x7f050249;
	public static final int switch_to_last_page_button = 0x7f05024a;
	public static final int switch_to_next_page_button = 0x7f050248;
	public static final int switch_to_previous_page_button = 0x7f050247;
	/**
	 * Takes 0x122, directly after streamer_module_main_linearlayout 0x121 and before
	 * main_header_module 0x123.
	 */
	public static final int tab_bar = 0x7f050122;
	/**
	 * Technical data uses label/value pairs, each label one below its value. The sma periods take
	 * 0x202 to 0x20b and macd 0x20c to 0x20f. Rsi and stc then alternate by period: rsi_10
	 * 0x210/0x211, stc_10 0x212/0x213, rsi_14 0x214/0x215, stc_14 0x216/0x217, rsi_20 0x218/0x219
	 * and stc_20 0x21a/0x21b. Name order puts sma_100 before sma_10_label, so the declared order
	 * is not the numeric one.
	 */
	public static final int technical_data_macd_12_25 = 0x7f05020f;
	public static final int technical_data_macd_12_25_label = 0x7f05020e;
	public static final int technical_data_macd_8_17 = 0x7f05020d;
	public static final int technical_data_macd_8_17_label = 0x7f05020c;
	public static final int technical_data_rsi_10 = 0x7f050211;
	public static final int technical_data_rsi_10_label = 0x7f050210;
	public static final int technical_data_rsi_14 = 0x7f050215;
	public static final int technical_data_rsi_14_label = 0x7f050214;
	public static final int technical_data_rsi_20 = 0x7f050219;
	public static final int technical_data_rsi_20_label = 0x7f050218;
	public static final int technical_data_sma_10 = 0x7f050203;
	public static final int technical_data_sma_100 = 0x7f050209;
	public static final int technical_data_sma_100_label = 0x7f050208;
	public static final int technical_data_sma_10_label = 0x7f050202;
	public static final int technical_data_sma_20 = 0x7f050205;
	public static final int technical_data_sma_20_label = 0x7f050204;
	public static final int technical_data_sma_250 = 0x7f05020b;
	public static final int technical_data_sma_250_label = 0x7f05020a;
	public static final int technical_data_sma_50 = 0x7f050207;
	public static final int technical_data_sma_50_label = 0x7f050206;
	public static final int technical_data_stc_10 = 0x7f050213;
	public static final int technical_data_stc_10_label = 0x7f050212;
	public static final int technical_data_stc_14 = 0x7f050217;
	public static final int technical_data_stc_14_label = 0x7f050216;
	public static final int technical_data_stc_20 = 0x7f05021b;
	public static final int technical_data_stc_20_label = 0x7f05021a;
	/**
	 * The chart is its layout plus one: 0x3b + 1 = 0x3c.
	 */
	public static final int three_day_five_min_chart = 0x7f05003c;
	public static final int three_day_five_min_chart_layout = 0x7f05003b;
	/**
	 * ToLeftButton is 0x46 and toRightButton 0x47, numbered inside the custom sub menu run of 0x45
	 * to 0x49.
	 */
	public static final int toLeftButton = 0x7f050046;
	public static final int toRightButton = 0x7f050047;
	/**
	 * The page-switch buttons are scattered. To_technical_information_page_button is 0x169 and
	 * to_broker_queue_page_button 0x16a, while the left/right pair to_quote_page_left_button 0x19e
	 * and to_broker_queue_page_right_button 0x19f sit in the broker queue footer. The pair
	 * to_technical_information_page_left_button 0x21f and to_quote_queue_page_right_button 0x220
	 * sit in the technical footer.
	 */
	public static final int to_broker_queue_page_button = 0x7f05016a;
	public static final int to_broker_queue_page_right_button = 0x7f05019f;
	public static final int to_quote_page_left_button = 0x7f05019e;
	public static final int to_quote_queue_page_right_button = 0x7f050220;
	public static final int to_technical_information_page_button = 0x7f050169;
	public static final int to_technical_information_page_left_button = 0x7f05021f;
	/**
	 * The transaction_log_* cell ids (0x22e to 0x231) and the transection_log_header_* label ids
	 * (0x224 to 0x227) are separate sets, so lookups must use each prefix as spelled. Both sets
	 * are numbered time, volume, price, bid_ask in rising order.
	 */
	public static final int transaction_log_bid_ask = 0x7f050231;
	public static final int transaction_log_price = 0x7f050230;
	public static final int transaction_log_time = 0x7f05022e;
	public static final int transaction_log_volume = 0x7f05022f;
	public static final int transection_log_header_bid_ask_label = 0x7f050227;
	public static final int transection_log_header_price_label = 0x7f050226;
	public static final int transection_log_header_time_label = 0x7f050224;
	public static final int transection_log_header_volume_label = 0x7f050225;
	/**
	 * The chart is its layout plus one: 0x3e + 1 = 0x3f.
	 */
	public static final int twenty_day_one_hour_chart = 0x7f05003f;
	public static final int twenty_day_one_hour_chart_layout = 0x7f05003e;
	/**
	 * The facebook message is 0x24b and the web site message 0x24c. They sit after
	 * switch_to_last_page_button 0x24a.
	 */
	public static final int visit_facebook_dialog_message = 0x7f05024b;
	public static final int visit_web_site_dialog_message = 0x7f05024c;
	/**
	 * The VWAP title 0x1ed is one below the chart 0x1ee.
	 */
	public static final int vwap_chart = 0x7f0501ee;
	public static final int vwap_chart_title = 0x7f0501ed;
	/**
	 * Warrant basic data uses label/value pairs, each label one below its value: maturity
	 * 0x24d/0x24e, moneyness 0x24f/0x250, spread 0x251/0x252 and 1_mon_hi_lo 0x253/0x254.
	 */
	public static final int warrents_basic_data_1_mon_hi_lo = 0x7f050254;
	public static final int warrents_basic_data_1_mon_hi_lo_label = 0x7f050253;
	public static final int warrents_basic_data_maturity = 0x7f05024e;
	public static final int warrents_basic_data_maturity_label = 0x7f05024d;
	public static final int warrents_basic_data_moneyness = 0x7f050250;
	public static final int warrents_basic_data_moneyness_label = 0x7f05024f;
	public static final int warrents_basic_data_spread = 0x7f050252;
	public static final int warrents_basic_data_spread_label = 0x7f050251;
	/**
	 * The shared warrant and CBBC pairs continue from 0x255, each label one below its value. In
	 * numeric order they are iep, iev, currency, issuer, entitlement_ratio, strike,
	 * outstanding_pct, eff_gearing, imp_vol and delta, ending at 0x267/0x268.
	 */
	public static final int warrents_cbbc_basic_data_currency = 0x7f05025a;
	public static final int warrents_cbbc_basic_data_currency_label = 0x7f050259;
	public static final int warrents_cbbc_basic_data_delta = 0x7f050268;
	public static final int warrents_cbbc_basic_data_delta_label = 0x7f050267;
	public static final int warrents_cbbc_basic_data_eff_gearing = 0x7f050264;
	public static final int warrents_cbbc_basic_data_eff_gearing_label = 0x7f050263;
	public static final int warrents_cbbc_basic_data_entitlement_ratio = 0x7f05025e;
	public static final int warrents_cbbc_basic_data_entitlement_ratio_label = 0x7f05025d;
	public static final int warrents_cbbc_basic_data_iep = 0x7f050256;
	public static final int warrents_cbbc_basic_data_iep_label = 0x7f050255;
	public static final int warrents_cbbc_basic_data_iev = 0x7f050258;
	public static final int warrents_cbbc_basic_data_iev_label = 0x7f050257;
	public static final int warrents_cbbc_basic_data_imp_vol = 0x7f050266;
	public static final int warrents_cbbc_basic_data_imp_vol_label = 0x7f050265;
	public static final int warrents_cbbc_basic_data_issuer = 0x7f05025c;
	public static final int warrents_cbbc_basic_data_issuer_label = 0x7f05025b;
	public static final int warrents_cbbc_basic_data_outstanding_pct = 0x7f050262;
	public static final int warrents_cbbc_basic_data_outstanding_pct_label = 0x7f050261;
	public static final int warrents_cbbc_basic_data_strike = 0x7f050260;
	public static final int warrents_cbbc_basic_data_strike_label = 0x7f05025f;
	/**
	 * The watchlist footer repeats the five-id footer order in rising order: layout 0x269, row
	 * 0x26a, time 0x26b, icon 0x26c and disclaimer 0x26d. The disclaimer is the highest value in
	 * the class.
	 */
	public static final int watchlist_page_list_footer_disclaimer = 0x7f05026d;
	public static final int watchlist_page_list_footer_icon = 0x7f05026c;
	public static final int watchlist_page_list_footer_last_update_time = 0x7f05026b;
	public static final int watchlist_page_list_footer_last_update_time_row = 0x7f05026a;
	public static final int watchlist_page_list_footer_layout = 0x7f050269;
	/**
	 * Takes 0x235, the first of the world index run that continues up to 0x23b.
	 */
	public static final int world_index_page_delay_30_mins_label = 0x7f050235;
}
