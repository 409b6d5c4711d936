/*
 * Declares a fixed table of named int constants with no methods and no mutable state, so other
 * code can refer to each number by a readable name. The values start at 0x7f070000 and rise by one
 * per declaration up to 0x7f07026d, which gives 622 distinct values in declaration order. Names
 * are grouped by a shared prefix for a screen, dialog, table row or footer. Inside many groups a
 * _label name is followed directly by its value name, so the two differ by one. Every field is a
 * static final int with a literal initializer, so each is a compile-time constant that the Java
 * compiler copies into any class that uses it.
 */
package com.evvevik.mtrader.gui.more.activity;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but every field is static and an instance would hold nothing. Because
 * the fields are compile-time constants, a class compiled against an older value keeps that old
 * number even after it changes here. Any edit to a value, or any insertion that shifts later
 * values, is only consistent once every class that uses these names is rebuilt.
 */
public final class R$id {
	/**
	 * none is 0x7f070000, the lowest value in the table, not zero. A test that compares against 0
	 * to mean no entry will never match this constant. The four names after it take 0x7f070001
	 * through 0x7f070004 in declaration order.
	 */
	public static final int none = 0x7f070000;
	public static final int fling = 0x7f070001;
	public static final int slide = 0x7f070002;
	public static final int slideRight = 0x7f070003;
	public static final int slideLeft = 0x7f070004;
	/**
	 * The about-page group runs from 0x7f070005 to 0x7f070012. Its contact entries come as
	 * label/value pairs for telephone, fax, email, web and facebook, and each value name is its
	 * label plus one: telephone_label is 0x7f070008 and telephone is 0x7f070009. Inserting a new
	 * name inside this block would shift every later value in the whole table by one.
	 */
	public static final int about_evvevik_page_main_relativelayout = 0x7f070005;
	public static final int about_evvevik_page_evvevik_logo = 0x7f070006;
	public static final int about_evvevik_page_contact_tablelayout = 0x7f070007;
	public static final int about_evvevik_page_telephone_label = 0x7f070008;
	public static final int about_evvevik_page_telephone = 0x7f070009;
	public static final int about_evvevik_page_fax_label = 0x7f07000a;
	public static final int about_evvevik_page_fax = 0x7f07000b;
	public static final int about_evvevik_page_email_label = 0x7f07000c;
	public static final int about_evvevik_page_email = 0x7f07000d;
	public static final int about_evvevik_page_web_label = 0x7f07000e;
	public static final int about_evvevik_page_web = 0x7f07000f;
	public static final int about_evvevik_page_facebook_label = 0x7f070010;
	public static final int about_evvevik_page_facebook = 0x7f070011;
	public static final int about_evvevik_page_content = 0x7f070012;
	/**
	 * spinner_item_text is 0x7f070013, and spinner_item_label further down is 0x7f070242. The two
	 * have different values, so code matching on one will not match an element tagged with the
	 * other.
	 */
	public static final int spinner_item_text = 0x7f070013;
	/**
	 * The add dialogs share button_group at 0x7f070018, but each dialog has its own cancel and
	 * confirm names. add_specify_watchlist_stock_cancel_button is 0x7f070019 and
	 * add_watchlist_cancel_button is 0x7f07001d. Neither equals the unprefixed cancel_button at
	 * 0x7f07004d, so a value test can tell these buttons apart.
	 */
	public static final int add_new_stock_message = 0x7f070014;
	public static final int add_specify_watchlist_stock_edittext = 0x7f070015;
	public static final int add_new_indices_message = 0x7f070016;
	public static final int add_new_indices_spinner = 0x7f070017;
	public static final int button_group = 0x7f070018;
	public static final int add_specify_watchlist_stock_cancel_button = 0x7f070019;
	public static final int add_specify_watchlist_stock_confirm_button = 0x7f07001a;
	public static final int add_new_watchlist_message = 0x7f07001b;
	public static final int new_watchlist_name_edittext = 0x7f07001c;
	public static final int add_watchlist_cancel_button = 0x7f07001d;
	public static final int add_watchlist_confirm_button = 0x7f07001e;
	/**
	 * The before-login setting names take 0x7f07001f to 0x7f070021. They are separate from the
	 * inside_setting_page block that starts at 0x7f07007e, even though both deal with language
	 * settings, so each layout must be paired with its own prefix.
	 */
	public static final int before_login_setting_page_relative_layout = 0x7f07001f;
	public static final int setting_page_language_type_listview = 0x7f070020;
	public static final int setting_page_confirm_button = 0x7f070021;
	/**
	 * The broker disclaimer dialog has both a cancel button (0x7f070024) and a confirm button
	 * (0x7f070025), under a button group at 0x7f070023.
	 */
	public static final int broker_disclaimer_dialog_logo = 0x7f070022;
	public static final int broker_disclaimer_dialog_button_group = 0x7f070023;
	public static final int broker_disclaimer_dialog_cancel_button = 0x7f070024;
	public static final int broker_disclaimer_dialog_confirm_button = 0x7f070025;
	/**
	 * The disclaimer module has a scroll view and a layout, followed by a label and content name
	 * for each of three language sections. The labels sit at the even values 0x7f070028,
	 * 0x7f07002a and 0x7f07002c, and each content name is its label plus one.
	 */
	public static final int disclaimer_module_scrollview = 0x7f070026;
	public static final int disclaimer_module_layout = 0x7f070027;
	public static final int disclaimer_label_english_chinese = 0x7f070028;
	public static final int disclaimer_content_english_chinese = 0x7f070029;
	public static final int disclaimer_label_traditional_chinese = 0x7f07002a;
	public static final int disclaimer_content_traditional_chinese = 0x7f07002b;
	public static final int disclaimer_label_simplified_chinese = 0x7f07002c;
	public static final int disclaimer_content_simplified_chinese = 0x7f07002d;
	/**
	 * The cbbc basic-data block holds six label/value pairs, from maturity (0x7f07002e/0x7f07002f)
	 * to 1_mon_hi_lo (0x7f070038/0x7f070039). The spread and 1_mon_hi_lo suffixes also appear
	 * under stock_basic_data and warrents_basic_data with other values: stock spread is 0x7f0700ff
	 * and warrents spread is 0x7f070252. Each basic-data layout therefore needs the constants with
	 * its own prefix.
	 */
	public static final int cbbc_basic_data_maturity_label = 0x7f07002e;
	public static final int cbbc_basic_data_maturity = 0x7f07002f;
	public static final int cbbc_basic_data_moneyness_label = 0x7f070030;
	public static final int cbbc_basic_data_moneyness = 0x7f070031;
	public static final int cbbc_basic_data_call_level_label = 0x7f070032;
	public static final int cbbc_basic_data_call_level = 0x7f070033;
	public static final int cbbc_basic_data_pct_to_call_label = 0x7f070034;
	public static final int cbbc_basic_data_pct_to_call = 0x7f070035;
	public static final int cbbc_basic_data_spread_label = 0x7f070036;
	public static final int cbbc_basic_data_spread = 0x7f070037;
	public static final int cbbc_basic_data_1_mon_hi_lo_label = 0x7f070038;
	public static final int cbbc_basic_data_1_mon_hi_lo = 0x7f070039;
	/**
	 * After interday_chart_layout (0x7f07003a) come three layout/chart pairs.
	 * chart_disclaimer_icon (0x7f07003d) sits between the first pair (0x7f07003b/0x7f07003c) and
	 * the second (0x7f07003e/0x7f07003f). The third pair is 0x7f070040/0x7f070041. Because of that
	 * gap, the pairs are not evenly spaced, and their values cannot be found by a fixed stride.
	 */
	public static final int interday_chart_layout = 0x7f07003a;
	public static final int three_day_five_min_chart_layout = 0x7f07003b;
	public static final int three_day_five_min_chart = 0x7f07003c;
	public static final int chart_disclaimer_icon = 0x7f07003d;
	public static final int twenty_day_one_hour_chart_layout = 0x7f07003e;
	public static final int twenty_day_one_hour_chart = 0x7f07003f;
	public static final int six_month_daily_chart_layout = 0x7f070040;
	public static final int six_month_daily_chart = 0x7f070041;
	/**
	 * The confirm-quit dialog is a message, cancel and confirm triple at 0x7f070042 to 0x7f070044.
	 * The reconnect dialog at 0x7f0700de to 0x7f0700e0 has the same shape.
	 */
	public static final int confirm_quit_message_textview = 0x7f070042;
	public static final int confirm_quit_cancel_button = 0x7f070043;
	public static final int confirm_quit_confirm_button = 0x7f070044;
	/**
	 * The custom sub menu group runs from 0x7f070045 to 0x7f070049: a container, two direction
	 * buttons, a horizontal scroll view and a radio group. The camel-case button names are
	 * numbered in the same sequence as everything else, so naming style has no effect on the
	 * values.
	 */
	public static final int custom_sub_menu_relativelayout = 0x7f070045;
	public static final int toLeftButton = 0x7f070046;
	public static final int toRightButton = 0x7f070047;
	public static final int custom_sub_menu_horizontal_scrollview = 0x7f070048;
	public static final int custom_sub_menu_radio_group = 0x7f070049;
	/**
	 * The generic two-button popup has a container (0x7f07004a), a title (0x7f07004b) and a
	 * message (0x7f07004c). Its buttons are the unprefixed cancel_button (0x7f07004d) and
	 * confirm_button (0x7f07004e). Any layouts that reuse these two names share these single
	 * values, so the value alone cannot show which layout a button came from.
	 */
	public static final int double_button_popup_dialog = 0x7f07004a;
	public static final int popup_dialog_title_textview = 0x7f07004b;
	public static final int popup_dialog_message_textview = 0x7f07004c;
	public static final int cancel_button = 0x7f07004d;
	public static final int confirm_button = 0x7f07004e;
	/**
	 * Four notice dialogs fill 0x7f07004f to 0x7f070058. duplicate_logon has two names with no
	 * title: message 0x7f07004f and confirm 0x7f070050. empty_password and empty_user_name each
	 * have a title, message and confirm triple (0x7f070051–0x7f070053 and 0x7f070054–0x7f070056).
	 * fail_login again has only a message and confirm (0x7f070057/0x7f070058). Code that expects a
	 * title name for every dialog will find none for two of these groups.
	 */
	public static final int duplicate_logon_detected_message_textview = 0x7f07004f;
	public static final int duplicate_logon_detected_confirm_button = 0x7f070050;
	public static final int empty_password_warning_dialog_title_textview = 0x7f070051;
	public static final int empty_password_warning_dialog_message_textview = 0x7f070052;
	public static final int empty_password_warning_dialog_confirm_button = 0x7f070053;
	public static final int empty_user_name_warning_dialog_title_textview = 0x7f070054;
	public static final int empty_user_name_warning_dialog_message_textview = 0x7f070055;
	public static final int empty_user_name_warning_dialog_confirm_button = 0x7f070056;
	public static final int fail_login_dialog_message_textview = 0x7f070057;
	public static final int fail_login_dialog_confirm_button = 0x7f070058;
	/**
	 * The first-time disclaimer dialog numbers its names as title 0x7f070059, not_accept
	 * 0x7f07005a, accept 0x7f07005b and webview 0x7f07005c. The webview comes after the buttons,
	 * so numeric order follows declaration order and says nothing about layout position.
	 */
	public static final int first_time_disclaimer_dialog_title_textview = 0x7f070059;
	public static final int first_time_disclaimer_dialog_not_accept_button = 0x7f07005a;
	public static final int first_time_disclaimer_dialog_accept_button = 0x7f07005b;
	public static final int first_time_disclaimer_dialog_webview = 0x7f07005c;
	/**
	 * The two footer pairs declare their members in opposite orders. information_provider puts its
	 * source label first (0x7f07005d) and its logo second (0x7f07005e). short_disclaimer puts its
	 * logo first (0x7f07005f) and its label second (0x7f070060). No fixed offset from logo to
	 * label holds across both pairs.
	 */
	public static final int footer_information_provider_source_provider_label = 0x7f07005d;
	public static final int footer_information_provider_evvevik_logo = 0x7f07005e;
	public static final int footer_short_disclaimer_evvevik_logo = 0x7f07005f;
	public static final int footer_short_disclaimer_source_provider_label = 0x7f070060;
	/**
	 * header_main_module (0x7f070061) and main_header_module (0x7f070123) are separate names with
	 * the same words in swapped order. Their values differ by 0xc2, which is 194, so using one in
	 * place of the other silently picks a different element.
	 */
	public static final int header_main_module = 0x7f070061;
	/**
	 * The index bar is a table (0x7f070062) with row_1 at 0x7f070063, followed by four
	 * relativelayout/textview pairs for hsi (0x7f070064–0x7f07006b), including turnover. Then
	 * comes row_2 at 0x7f07006c, with three pairs for hsif (0x7f07006d–0x7f070072) and three for
	 * hscei (0x7f070073–0x7f070078). Neither hsif nor hscei has a turnover pair, and no row_3 name
	 * exists. In every pair the textview is its relativelayout plus one, for example 0x7f070064
	 * and 0x7f070065.
	 */
	public static final int index_bar_module_tablelayout = 0x7f070062;
	public static final int index_bar_row_1 = 0x7f070063;
	public static final int index_bar_hsi_label_relativelayout = 0x7f070064;
	public static final int index_bar_hsi_label_textview = 0x7f070065;
	public static final int index_bar_hsi_nominal_price_relativelayout = 0x7f070066;
	public static final int index_bar_hsi_nominal_price_textview = 0x7f070067;
	public static final int index_bar_hsi_price_change_relativelayout = 0x7f070068;
	public static final int index_bar_hsi_price_change_textview = 0x7f070069;
	public static final int index_bar_hsi_turnover_relativelayout = 0x7f07006a;
	public static final int index_bar_hsi_turnover_textview = 0x7f07006b;
	public static final int index_bar_row_2 = 0x7f07006c;
	public static final int index_bar_hsif_label_relativelayout = 0x7f07006d;
	public static final int index_bar_hsif_label_textview = 0x7f07006e;
	public static final int index_bar_hsif_nominal_price_relativelayout = 0x7f07006f;
	public static final int index_bar_hsif_nominal_price_textview = 0x7f070070;
	public static final int index_bar_hsif_price_change_relativelayout = 0x7f070071;
	public static final int index_bar_hsif_price_change_textview = 0x7f070072;
	public static final int index_bar_hscei_label_relativelayout = 0x7f070073;
	public static final int index_bar_hscei_label_textview = 0x7f070074;
	public static final int index_bar_hscei_nominal_price_relativelayout = 0x7f070075;
	public static final int index_bar_hscei_nominal_price_textview = 0x7f070076;
	public static final int index_bar_hscei_price_change_relativelayout = 0x7f070077;
	public static final int index_bar_hscei_price_change_textview = 0x7f070078;
	/**
	 * The list-footer block takes 0x7f070079 to 0x7f07007d. The same five suffixes are declared in
	 * the same order for quote_page_list_footer (0x7f0700d9–0x7f0700dd) and
	 * watchlist_page_list_footer (0x7f070269–0x7f07026d). The nth member of each block is
	 * therefore that block's start plus n−1: last_update_time is start+2 in all three, giving
	 * 0x7f07007b, 0x7f0700db and 0x7f07026b.
	 */
	public static final int local_indices_page_list_footer_layout = 0x7f070079;
	public static final int local_indices_page_list_footer_last_update_time_row = 0x7f07007a;
	public static final int local_indices_page_list_footer_last_update_time = 0x7f07007b;
	public static final int local_indices_page_list_footer_icon = 0x7f07007c;
	public static final int local_indices_page_list_footer_disclaimer = 0x7f07007d;
	/**
	 * The inside-setting block spans 0x7f07007e to 0x7f07008d. It has container names first, then
	 * label/spinner pairs for the default portfolio (0x7f070084/0x7f070085) and the default home
	 * page (0x7f070086/0x7f070087). Next come two checked text views, a radio group at 0x7f07008a
	 * with two radio buttons, and a language button. The checked text view suffixes also occur
	 * under login_page, at 0x7f0700b0 and 0x7f0700b2, with different values.
	 */
	public static final int inside_setting_page_language_setting_relative_layout = 0x7f07007e;
	public static final int inside_setting_page_main_tabhost = 0x7f07007f;
	public static final int inside_setting_page_language_setting_module = 0x7f070080;
	public static final int inside_setting_page_main_module = 0x7f070081;
	public static final int inside_setting_page_relativelayout = 0x7f070082;
	public static final int inside_setting_page_linearlayout = 0x7f070083;
	public static final int inside_setting_page_default_portfolio_label_textview = 0x7f070084;
	public static final int inside_setting_page_set_default_portfolio_spinner = 0x7f070085;
	public static final int inside_setting_page_default_home_page_label_textview = 0x7f070086;
	public static final int inside_setting_page_set_default_home_page_spinner = 0x7f070087;
	public static final int inside_setting_page_remember_password_checkedtextview = 0x7f070088;
	public static final int inside_setting_page_auto_login_checkedtextview = 0x7f070089;
	public static final int inside_setting_page_style_radiogroup = 0x7f07008a;
	public static final int inside_setting_page_hk_style_radiobutton = 0x7f07008b;
	public static final int inside_setting_page_mainland_style_radiobutton = 0x7f07008c;
	public static final int inside_setting_page_language_setting_button = 0x7f07008d;
	/**
	 * The invalid-watchlist-name and service-not-available dialogs are title, message and confirm
	 * triples at 0x7f07008e–0x7f070090 and 0x7f070091–0x7f070093. In each triple the confirm value
	 * is the title value plus two.
	 */
	public static final int invalid_watchlist_name_dialog_title_textview = 0x7f07008e;
	public static final int invalid_watchlist_name_dialog_message_textview = 0x7f07008f;
	public static final int invalid_watchlist_name_dialog_confirm_button = 0x7f070090;
	public static final int japanese_service_not_available_dialog_title_textview = 0x7f070091;
	public static final int japanese_service_not_available_dialog_message_textview = 0x7f070092;
	public static final int japanese_service_not_available_dialog_confirm_button = 0x7f070093;
	/**
	 * The index chart has a layout and an image view (0x7f070094/0x7f070095). They are followed by
	 * the local index row names from 0x7f070096 to 0x7f07009c. In that row, detail_button
	 * (0x7f070099) sits between nominal and turnover in numeric order.
	 */
	public static final int index_chart_layout = 0x7f070094;
	public static final int index_chart_imageview = 0x7f070095;
	public static final int local_index_table = 0x7f070096;
	public static final int local_index_name = 0x7f070097;
	public static final int local_index_nominal = 0x7f070098;
	public static final int local_index_detail_button = 0x7f070099;
	public static final int local_index_turnover = 0x7f07009a;
	public static final int local_index_change = 0x7f07009b;
	public static final int local_index_pct_change = 0x7f07009c;
	/**
	 * The login page group spans 0x7f07009d to 0x7f0700b7, which is 27 names. Both input rows have
	 * five members: tablerow, label layout, label, edit text and clear button. The user-name row
	 * covers 0x7f0700a5–0x7f0700a9 and the password row covers 0x7f0700aa–0x7f0700ae, so matching
	 * members differ by five: login_name_edittext is 0x7f0700a8 and password_edittext is
	 * 0x7f0700ad. Java names are case-sensitive, so relativeLayout at 0x7f0700a3 must be written
	 * exactly as declared.
	 */
	public static final int login_page_relative_layout = 0x7f07009d;
	public static final int login_page_title_logo_imageview = 0x7f07009e;
	public static final int login_page_footer_module = 0x7f07009f;
	public static final int login_page_application_version_labal = 0x7f0700a0;
	public static final int login_page_application_copy_right_labal = 0x7f0700a1;
	public static final int login_page_main_module_scrollview = 0x7f0700a2;
	public static final int login_page_main_module_relativeLayout = 0x7f0700a3;
	public static final int login_page_table_layout = 0x7f0700a4;
	public static final int login_page_user_name_tablerow = 0x7f0700a5;
	public static final int login_page_login_name_label_relative_layout = 0x7f0700a6;
	public static final int login_page_login_name_label = 0x7f0700a7;
	public static final int login_page_login_name_edittext = 0x7f0700a8;
	public static final int login_page_clear_login_name_button = 0x7f0700a9;
	public static final int login_page_password_tablerow = 0x7f0700aa;
	public static final int login_page_password_label_relative_layout = 0x7f0700ab;
	public static final int login_page_password_label = 0x7f0700ac;
	public static final int login_page_password_edittext = 0x7f0700ad;
	public static final int login_page_clear_password_button = 0x7f0700ae;
	/**
	 * The auto-login and remember-password rows are each a tablerow followed by one checked text
	 * view (0x7f0700af/0x7f0700b0 and 0x7f0700b1/0x7f0700b2). After them come the button group
	 * (0x7f0700b3), the login and setting buttons, and two link labels ending at 0x7f0700b7.
	 */
	public static final int login_page_auto_login_tablerow = 0x7f0700af;
	public static final int login_page_auto_login_checkedtextview = 0x7f0700b0;
	public static final int login_page_remember_password_tablerow = 0x7f0700b1;
	public static final int login_page_remember_password_checkedtextview = 0x7f0700b2;
	public static final int login_page_button_group_module = 0x7f0700b3;
	public static final int login_page_login_button = 0x7f0700b4;
	public static final int login_page_setting_button = 0x7f0700b5;
	public static final int login_page_contact_us_labal = 0x7f0700b6;
	public static final int login_page_evvevik_web_site_link_labal = 0x7f0700b7;
	/**
	 * The loading page takes 0x7f0700b8 to 0x7f0700bc. footer_table and powered_by_label carry no
	 * page prefix, so every user of those names shares the single values 0x7f0700b9 and
	 * 0x7f0700ba.
	 */
	public static final int loading_page_main_module = 0x7f0700b8;
	public static final int footer_table = 0x7f0700b9;
	public static final int powered_by_label = 0x7f0700ba;
	public static final int loading_page_evvevik_logo = 0x7f0700bb;
	public static final int loading_page_magictrader_logo = 0x7f0700bc;
	/**
	 * This disclaimer dialog group (0x7f0700bd–0x7f0700bf) has a logo, a confirm button and a
	 * webview, but no cancel name. That differs from the broker disclaimer dialog, which declares
	 * both buttons.
	 */
	public static final int evvevik_disclaimer_dialog_logo = 0x7f0700bd;
	public static final int evvevik_disclaimer_dialog_confirm_button = 0x7f0700be;
	public static final int evvevik_disclaimer_dialog_webview = 0x7f0700bf;
	/**
	 * The more-page menu has a list view (0x7f0700c0) and four row names from 0x7f0700c1 to
	 * 0x7f0700c4: module, icon, arrow and item. The sector page row at 0x7f070135–0x7f070137 has a
	 * module, an arrow and a label, but no icon name.
	 */
	public static final int more_page_menu_listview = 0x7f0700c0;
	public static final int more_page_menu_row_main_module = 0x7f0700c1;
	public static final int more_page_menu_row_icon = 0x7f0700c2;
	public static final int more_page_menu_row_arrow = 0x7f0700c3;
	public static final int more_page_menu_row_item = 0x7f0700c4;
	/**
	 * The news filter names run from 0x7f0700c5 to 0x7f0700ca. The sliding drawer at 0x7f0700c8 is
	 * followed directly by its handle (0x7f0700c9) and content (0x7f0700ca).
	 */
	public static final int news_filter_title_textview = 0x7f0700c5;
	public static final int news_filter_save_button = 0x7f0700c6;
	public static final int news_filter_list_module = 0x7f0700c7;
	public static final int news_filter_slidingdrawer = 0x7f0700c8;
	public static final int news_filter_handle = 0x7f0700c9;
	public static final int news_filter_content = 0x7f0700ca;
	/**
	 * The no-network dialog is a title, message and confirm triple at 0x7f0700cb–0x7f0700cd. The
	 * next two names, 0x7f0700ce and 0x7f0700cf, stand alone and have no button names of their own
	 * in this table.
	 */
	public static final int no_network_detected_dialog_title_textview = 0x7f0700cb;
	public static final int no_network_detected_dialog_message_textview = 0x7f0700cc;
	public static final int no_network_detected_dialog_confirm_button = 0x7f0700cd;
	public static final int no_permission_web_view = 0x7f0700ce;
	public static final int confirm_call_dialog_message = 0x7f0700cf;
	/**
	 * The quote bar spans 0x7f0700d0 to 0x7f0700d8. It has a table and main row, a nominal-price
	 * container and value, a price-change module holding change and percent change, then an input
	 * edit text and a quote button. The sub category bar at 0x7f07023c–0x7f070241 repeats the
	 * tablelayout, main_row, nominal_price_relativelayout and input_edittext suffixes with its own
	 * values.
	 */
	public static final int quote_bar_module_tablelayout = 0x7f0700d0;
	public static final int quote_bar_module_main_row = 0x7f0700d1;
	public static final int quote_bar_module_nominal_price_relativelayout = 0x7f0700d2;
	public static final int quote_bar_module_nominal_price = 0x7f0700d3;
	public static final int quote_bar_module_price_change_module = 0x7f0700d4;
	public static final int quote_bar_module_price_change = 0x7f0700d5;
	public static final int quote_bar_module_pct_price_change = 0x7f0700d6;
	public static final int quote_bar_module_input_edittext = 0x7f0700d7;
	public static final int quote_bar_module_quote_button = 0x7f0700d8;
	public static final int quote_page_list_footer_layout = 0x7f0700d9;
	public static final int quote_page_list_footer_last_update_time_row = 0x7f0700da;
	public static final int quote_page_list_footer_last_update_time = 0x7f0700db;
	public static final int quote_page_list_footer_icon = 0x7f0700dc;
	public static final int quote_page_list_footer_disclaimer = 0x7f0700dd;
	public static final int reconnect_message_textview = 0x7f0700de;
	public static final int reconnect_cancel_button = 0x7f0700df;
	public static final int reconnect_confirm_button = 0x7f0700e0;
	/**
	 * The remove and delete row buttons are separate values, 0x7f0700e1 and 0x7f0700e2.
	 * send_email_dialog_message, after them, is a lone name at 0x7f0700e3.
	 */
	public static final int row_item_remove_button = 0x7f0700e1;
	public static final int row_item_delete_button = 0x7f0700e2;
	public static final int send_email_dialog_message = 0x7f0700e3;
	/**
	 * The watchlist header has two tablerows. Row 1 (0x7f0700e4) holds the price and
	 * percent-change labels (0x7f0700e5, 0x7f0700e6). Row 2 (0x7f0700e7) holds the bid-and-ask,
	 * volume and turnover labels (0x7f0700e8–0x7f0700ea).
	 */
	public static final int specify_watchlist_header_tablerow_1 = 0x7f0700e4;
	public static final int specify_watchlist_header_price_label = 0x7f0700e5;
	public static final int specify_watchlist_header_pct_change_label = 0x7f0700e6;
	public static final int specify_watchlist_header_tablerow_2 = 0x7f0700e7;
	public static final int specify_watchlist_header_bid_and_ask_label = 0x7f0700e8;
	public static final int specify_watchlist_header_volume_label = 0x7f0700e9;
	public static final int specify_watchlist_header_turnover_label = 0x7f0700ea;
	public static final int specify_streaming_watchlist_page_header = 0x7f0700eb;
	public static final int short_disclaimer_footer = 0x7f0700ec;
	public static final int specify_streaming_watchlist_page_content_tablelayout = 0x7f0700ed;
	/**
	 * The stock item uses three tablerows. Row 1 (0x7f0700ee) holds symbol and name, row 2
	 * (0x7f0700f1) holds price and percent change, and row 3 (0x7f0700f4) holds five names from
	 * 0x7f0700f5 to 0x7f0700f9. The header row has a single bid_and_ask label, but the item row
	 * splits that into bid, and, ask, so the item row has two more names than its header.
	 */
	public static final int specify_watchlist_stock_item_tablerow_1 = 0x7f0700ee;
	public static final int specify_watchlist_stock_item_symbol = 0x7f0700ef;
	public static final int specify_watchlist_stock_item_stock_name = 0x7f0700f0;
	public static final int specify_watchlist_stock_item_tablerow_2 = 0x7f0700f1;
	public static final int specify_watchlist_stock_item_price = 0x7f0700f2;
	public static final int specify_watchlist_stock_item_pct_change = 0x7f0700f3;
	public static final int specify_watchlist_stock_item_tablerow_3 = 0x7f0700f4;
	public static final int specify_watchlist_stock_item_bid = 0x7f0700f5;
	public static final int specify_watchlist_stock_item_and = 0x7f0700f6;
	public static final int specify_watchlist_stock_item_ask = 0x7f0700f7;
	public static final int specify_watchlist_stock_item_volume = 0x7f0700f8;
	public static final int specify_watchlist_stock_item_turnover = 0x7f0700f9;
	/**
	 * The stock basic-data block holds twelve label/value pairs from 0x7f0700fa to 0x7f070111.
	 * Every label here is even and its value is odd: eps_label is 0x7f0700fa with eps at
	 * 0x7f0700fb, and nav_label is 0x7f070110 with nav at 0x7f070111.
	 */
	public static final int stock_basic_data_eps_label = 0x7f0700fa;
	public static final int stock_basic_data_eps = 0x7f0700fb;
	public static final int stock_basic_data_dps_label = 0x7f0700fc;
	public static final int stock_basic_data_dps = 0x7f0700fd;
	public static final int stock_basic_data_spread_label = 0x7f0700fe;
	public static final int stock_basic_data_spread = 0x7f0700ff;
	public static final int stock_basic_data_1_mon_hi_lo_label = 0x7f070100;
	public static final int stock_basic_data_1_mon_hi_lo = 0x7f070101;
	public static final int stock_basic_data_iep_label = 0x7f070102;
	public static final int stock_basic_data_iep = 0x7f070103;
	public static final int stock_basic_data_iev_label = 0x7f070104;
	public static final int stock_basic_data_iev = 0x7f070105;
	public static final int stock_basic_data_volatility_label = 0x7f070106;
	public static final int stock_basic_data_volatility = 0x7f070107;
	public static final int stock_basic_data_currency_label = 0x7f070108;
	public static final int stock_basic_data_currency = 0x7f070109;
	public static final int stock_basic_data_auth_cap_label = 0x7f07010a;
	public static final int stock_basic_data_auth_cap = 0x7f07010b;
	public static final int stock_basic_data_shares_issued_label = 0x7f07010c;
	public static final int stock_basic_data_shares_issued = 0x7f07010d;
	public static final int stock_basic_data_market_cap_label = 0x7f07010e;
	public static final int stock_basic_data_market_cap = 0x7f07010f;
	public static final int stock_basic_data_nav_label = 0x7f070110;
	public static final int stock_basic_data_nav = 0x7f070111;
	/**
	 * The streaming page containers run from 0x7f070112 to 0x7f070120. They cover the ah webview,
	 * the fundamental page (two sub menus, a quote bar and a webview, 0x7f070113–0x7f070116), the
	 * fx page (0x7f070117–0x7f07011b), the indices page (0x7f07011c–0x7f07011e) and the market
	 * information page (0x7f07011f–0x7f070120).
	 */
	public static final int streaming_ah_page_webview = 0x7f070112;
	public static final int streaming_fundamental_page_market_information_sub_menu_module = 0x7f070113;
	public static final int streaming_fundamental_page_header_quote_bar_module = 0x7f070114;
	public static final int streaming_fundamental_page_fundamental_sub_menu_module = 0x7f070115;
	public static final int streaming_fundamental_page_webview = 0x7f070116;
	public static final int streaming_fx_page_market_information_sub_menu_module = 0x7f070117;
	public static final int streaming_fx_page_last_update_module = 0x7f070118;
	public static final int streaming_fx_page_main_tab_host = 0x7f070119;
	public static final int streaming_fx_page_usd_module = 0x7f07011a;
	public static final int streaming_fx_page_hkd_module = 0x7f07011b;
	public static final int streaming_indices_page_main_tab_host = 0x7f07011c;
	public static final int streaming_indices_page_local_indices_module = 0x7f07011d;
	public static final int streaming_indices_page_world_indices_module = 0x7f07011e;
	public static final int streaming_market_information_page_mkt_info_sub_menu_module = 0x7f07011f;
	public static final int streaming_market_information_page_main_tab_host = 0x7f070120;
	/**
	 * These four names, 0x7f070121 to 0x7f070124, have no page prefix. Any layout that uses
	 * tab_bar or header_index_bar_module therefore shares the same single value.
	 */
	public static final int streamer_module_main_linearlayout = 0x7f070121;
	public static final int tab_bar = 0x7f070122;
	public static final int main_header_module = 0x7f070123;
	public static final int header_index_bar_module = 0x7f070124;
	/**
	 * The news page takes 0x7f070125 to 0x7f070127. The quote page follows with a sub menu
	 * (0x7f070128), the unprefixed header_quote_bar_module (0x7f070129) and a tab host
	 * (0x7f07012a). Six tab content names come after them, from 0x7f07012b to 0x7f070130.
	 */
	public static final int streaming_news_page_sub_menu_module = 0x7f070125;
	public static final int streaming_news_page_sub_category_bar_module = 0x7f070126;
	public static final int streaming_news_page_webview = 0x7f070127;
	public static final int streaming_quote_page_related_information_sub_menu_module = 0x7f070128;
	public static final int header_quote_bar_module = 0x7f070129;
	public static final int streaming_quote_page_main_tabhost = 0x7f07012a;
	public static final int streaming_quote_basic_quote = 0x7f07012b;
	public static final int streaming_quote_related_news = 0x7f07012c;
	public static final int streaming_quote_related_sector = 0x7f07012d;
	public static final int streaming_quote_company_fundamental = 0x7f07012e;
	public static final int streaming_quote_transection_log = 0x7f07012f;
	public static final int streaming_quote_money_flow = 0x7f070130;
	/**
	 * The sector page names occupy 0x7f070131 to 0x7f070138: a name list view, a tab host with two
	 * module names, three list row names and a webview for a single sector.
	 */
	public static final int streamer_sector_name_listview = 0x7f070131;
	public static final int streaming_sector_page_main_tab_host = 0x7f070132;
	public static final int streaming_sector_page_name_list_module = 0x7f070133;
	public static final int streaming_sector_page_specify_sector_module = 0x7f070134;
	public static final int streaming_sector_page_menu_row_main_module = 0x7f070135;
	public static final int streaming_sector_page_list_item_arrow = 0x7f070136;
	public static final int streaming_sector_page_list_item_label = 0x7f070137;
	public static final int streaming_specify_sector_page_webview = 0x7f070138;
	/**
	 * Top rank takes 0x7f070139 to 0x7f07013b. The watchlist page follows at 0x7f07013c to
	 * 0x7f07013f, where the last two names are its two tab contents.
	 */
	public static final int streaming_top_rank_page_sector_sub_menu_module = 0x7f070139;
	public static final int streaming_top_rank_page_category_sub_menu_module = 0x7f07013a;
	public static final int streaming_top_rank_page_webview = 0x7f07013b;
	public static final int streaming_watchlist_page_market_information_sub_menu_module = 0x7f07013c;
	public static final int streaming_watchlist_page_main_tab_host = 0x7f07013d;
	public static final int streaming_watchlists_name_page = 0x7f07013e;
	public static final int specify_streaming_watchlist_page = 0x7f07013f;
	/**
	 * The new-portfolio dialog takes 0x7f070140 to 0x7f070147. It has a name label and field, a
	 * default label, a radio group with yes and no buttons (0x7f070144/0x7f070145), and then
	 * cancel and confirm.
	 */
	public static final int portfolio_name_label = 0x7f070140;
	public static final int portfolio_name = 0x7f070141;
	public static final int set_default_portfolio_label = 0x7f070142;
	public static final int set_as_default_portfolio_radiogroup = 0x7f070143;
	public static final int set_as_default_portfolio_yes_radiobutton = 0x7f070144;
	public static final int set_as_default_portfolio_no_radiobutton = 0x7f070145;
	public static final int create_new_portfolio_dialog_cancel_button = 0x7f070146;
	public static final int create_new_portfolio_dialog_confirm_button = 0x7f070147;
	/**
	 * The fundamental-page variant of this five-name dialog (0x7f070148–0x7f07014c) has a
	 * quote-page twin at 0x7f0701f2–0x7f0701f6. Both use the order title, message, yes, no,
	 * cancel. Matching members differ by 0xaa, which is 170: the fundamental title is 0x7f070148
	 * and the quote title is 0x7f0701f2.
	 */
	public static final int fundamental_page_not_yet_select_default_portfolio_title = 0x7f070148;
	public static final int fundamental_page_not_yet_select_default_portfolio_message = 0x7f070149;
	public static final int fundamental_page_not_yet_select_default_portfolio_yes_button = 0x7f07014a;
	public static final int fundamental_page_not_yet_select_default_portfolio_no_button = 0x7f07014b;
	public static final int fundamental_page_not_yet_select_default_portfolio_cancel_button = 0x7f07014c;
	/**
	 * The fundamental-page portfolio picker (spinner, cancel, ok at 0x7f07014d–0x7f07014f) has a
	 * quote-page twin at 0x7f0701fe–0x7f070200. Matching members differ by 0xb1, which is 177: the
	 * ok buttons are 0x7f07014f and 0x7f070200.
	 */
	public static final int streaming_fundamental_page_select_default_portfolio_spinner = 0x7f07014d;
	public static final int streaming_fundamental_page_select_default_portfolio_cancel_button = 0x7f07014e;
	public static final int streaming_fundamental_page_select_default_portfolio_ok_button = 0x7f07014f;
	/**
	 * The hkd table group spans 0x7f070150 to 0x7f070153, and the usd group at
	 * 0x7f07015e–0x7f070161 follows the same order, so matching members differ by 14. The cell
	 * names (0x7f070154–0x7f070156) and header labels (0x7f070157–0x7f070159) carry no currency in
	 * their names. Both tables therefore share those single values.
	 */
	public static final int streaming_fx_page_hkd_main_table = 0x7f070150;
	public static final int streaming_fx_page_hkd_module_header_row = 0x7f070151;
	public static final int streaming_fx_page_hkd_module_content_row = 0x7f070152;
	public static final int streaming_fx_page_hkd_content_table_layout = 0x7f070153;
	public static final int streaming_fx_page_table_currency = 0x7f070154;
	public static final int streaming_fx_page_table_bid_price = 0x7f070155;
	public static final int streaming_fx_page_table_ask_price = 0x7f070156;
	public static final int streaming_fx_page_table_header_currency_label = 0x7f070157;
	public static final int streaming_fx_page_table_header_bid_label = 0x7f070158;
	public static final int streaming_fx_page_table_header_ask_label = 0x7f070159;
	/**
	 * The fx last-update area uses four names from 0x7f07015a to 0x7f07015d: a logo, a provider
	 * label, an update label and the update value.
	 */
	public static final int streaming_fx_page_evvevik_logo = 0x7f07015a;
	public static final int streaming_fx_page_last_update_module_data_provider_label = 0x7f07015b;
	public static final int streaming_fx_page_last_update_label = 0x7f07015c;
	public static final int streaming_fx_page_last_update = 0x7f07015d;
	public static final int streaming_fx_page_usd_main_table = 0x7f07015e;
	public static final int streaming_fx_page_usd_module_header_row = 0x7f07015f;
	public static final int streaming_fx_page_usd_module_content_row = 0x7f070160;
	public static final int streaming_fx_page_usd_content_table_layout = 0x7f070161;
	/**
	 * The local indices page has a view flipper (0x7f070162), an expandable list (0x7f070163) and
	 * a constituent module (0x7f070164).
	 */
	public static final int streaming_local_indices_view_flipper = 0x7f070162;
	public static final int streaming_local_indices_expandable_listView = 0x7f070163;
	public static final int streaming_local_indices_constituent_module = 0x7f070164;
	/**
	 * The basic-data rows are followed by a footer (0x7f070167) and the free-text area
	 * (0x7f070168–0x7f07016b). In that area, the two navigation buttons sit between the container
	 * and the text in numeric order.
	 */
	public static final int streaming_quote_basic_data_tablerow1 = 0x7f070165;
	public static final int streaming_quote_basic_data_tablerow2 = 0x7f070166;
	public static final int streaming_quote_page_basic_data_page_footer = 0x7f070167;
	public static final int streaming_quote_page_free_text_relativelayout = 0x7f070168;
	public static final int to_technical_information_page_button = 0x7f070169;
	public static final int to_broker_queue_page_button = 0x7f07016a;
	public static final int streaming_quote_page_free_text = 0x7f07016b;
	/**
	 * The basic quote module groups run from 0x7f07016c to 0x7f070172. They cover the main table,
	 * the level-one, level-two, four-row log and high/low layouts, a small chart image, and a list
	 * footer.
	 */
	public static final int streaming_quote_page_basic_quote_module_main_tablelayout = 0x7f07016c;
	public static final int streaming_quote_page_level_one_module_layout = 0x7f07016d;
	public static final int streaming_quote_page_small_stock_chart_imageview = 0x7f07016e;
	public static final int streaming_quote_page_level_two_module_layout = 0x7f07016f;
	public static final int streaming_quote_page_four_transaction_log_module_layout = 0x7f070170;
	public static final int streaming_quote_page_high_low_module_layout = 0x7f070171;
	public static final int quote_page_list_footer = 0x7f070172;
	/**
	 * The bid/ask price row (0x7f070173) has three bid names (0x7f070174–0x7f070176) and then
	 * three ask names (0x7f070177–0x7f070179), so each ask member is its bid member plus three. A
	 * gradient row and image, a queue row and a queue table follow, ending at 0x7f07017d.
	 */
	public static final int streaming_quote_page_bid_ask_price_tablerow = 0x7f070173;
	public static final int streaming_quote_page_bid_price_linearlayout = 0x7f070174;
	public static final int streaming_quote_page_bid_label_textview = 0x7f070175;
	public static final int streaming_quote_page_bid_price = 0x7f070176;
	public static final int streaming_quote_page_ask_price_linearlayout = 0x7f070177;
	public static final int streaming_quote_page_ask_label_textview = 0x7f070178;
	public static final int streaming_quote_page_ask_price = 0x7f070179;
	public static final int streaming_quote_page_bid_ask_gradient_tablerow = 0x7f07017a;
	public static final int streaming_quote_page_bid_ask_gradient = 0x7f07017b;
	public static final int streaming_quote_page_bid_ask_queue_list_tablerow = 0x7f07017c;
	public static final int streaming_quote_page_bid_ask_queue_tablelayout = 0x7f07017d;
	/**
	 * The ten queue rows use three values each, in the order tablerow, bid volume, ask volume, so
	 * row k starts at 0x7f07017e + 3(k−1). For k = 10 this gives 0x7f07017e + 27 = 0x7f070199,
	 * with bid_volume_10 at 0x7f07019a and ask_volume_10 at 0x7f07019b. Java cannot index names by
	 * their numeric suffix, so code either names each field or relies on this stride, and the
	 * stride holds only while none of these 30 names moves.
	 */
	public static final int streaming_quote_page_bid_ask_queue_tablerow_1 = 0x7f07017e;
	public static final int streaming_quote_page_bid_volume_1 = 0x7f07017f;
	public static final int streaming_quote_page_ask_volume_1 = 0x7f070180;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_2 = 0x7f070181;
	public static final int streaming_quote_page_bid_volume_2 = 0x7f070182;
	public static final int streaming_quote_page_ask_volume_2 = 0x7f070183;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_3 = 0x7f070184;
	public static final int streaming_quote_page_bid_volume_3 = 0x7f070185;
	public static final int streaming_quote_page_ask_volume_3 = 0x7f070186;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_4 = 0x7f070187;
	public static final int streaming_quote_page_bid_volume_4 = 0x7f070188;
	public static final int streaming_quote_page_ask_volume_4 = 0x7f070189;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_5 = 0x7f07018a;
	public static final int streaming_quote_page_bid_volume_5 = 0x7f07018b;
	public static final int streaming_quote_page_ask_volume_5 = 0x7f07018c;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_6 = 0x7f07018d;
	public static final int streaming_quote_page_bid_volume_6 = 0x7f07018e;
	public static final int streaming_quote_page_ask_volume_6 = 0x7f07018f;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_7 = 0x7f070190;
	public static final int streaming_quote_page_bid_volume_7 = 0x7f070191;
	public static final int streaming_quote_page_ask_volume_7 = 0x7f070192;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_8 = 0x7f070193;
	public static final int streaming_quote_page_bid_volume_8 = 0x7f070194;
	public static final int streaming_quote_page_ask_volume_8 = 0x7f070195;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_9 = 0x7f070196;
	public static final int streaming_quote_page_bid_volume_9 = 0x7f070197;
	public static final int streaming_quote_page_ask_volume_9 = 0x7f070198;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_10 = 0x7f070199;
	public static final int streaming_quote_page_bid_volume_10 = 0x7f07019a;
	public static final int streaming_quote_page_ask_volume_10 = 0x7f07019b;
	/**
	 * The broker queue item label is 0x7f07019c. The footer container is 0x7f07019d, followed by
	 * its left and right navigation buttons, the technical footer and the short disclaimer footer,
	 * up to 0x7f0701a1. to_broker_queue_page_right_button (0x7f07019f) is a different value from
	 * to_broker_queue_page_button (0x7f07016a).
	 */
	public static final int broker_queue_item_label_textview = 0x7f07019c;
	public static final int streaming_quote_page_broker_queue_footer_relativelayout = 0x7f07019d;
	public static final int to_quote_page_left_button = 0x7f07019e;
	public static final int to_broker_queue_page_right_button = 0x7f07019f;
	public static final int streaming_quote_page_technical_information_footer = 0x7f0701a0;
	public static final int streaming_quote_page_broker_queue_short_disclaimer_footer = 0x7f0701a1;
	/**
	 * The broker queue main table spans 0x7f0701a2 to 0x7f0701aa. It has a header row with bid and
	 * ask labels, then a content row, a scroll view and a relative layout. The separate bid and
	 * ask tables come last, at 0x7f0701a9 and 0x7f0701aa.
	 */
	public static final int streaming_quote_page_broker_queue_module_main_tablelayout = 0x7f0701a2;
	public static final int streaming_quote_page_broker_queue_header_tablerow = 0x7f0701a3;
	public static final int streaming_quote_page_broker_queue_bid_header_label = 0x7f0701a4;
	public static final int streaming_quote_page_broker_queue_ask_header_label = 0x7f0701a5;
	public static final int streaming_quote_page_broker_queue_content_tablerow = 0x7f0701a6;
	public static final int streaming_quote_page_broker_queue_content_scrollview = 0x7f0701a7;
	public static final int streaming_quote_page_broker_queue_content_relativelayout = 0x7f0701a8;
	public static final int streaming_quote_page_broker_queue_bid_tablelayout = 0x7f0701a9;
	public static final int streaming_quote_page_broker_queue_ask_tablelayout = 0x7f0701aa;
	/**
	 * The quote page's fundamental sub menu and webview are 0x7f0701ab and 0x7f0701ac. These
	 * values are separate from the streaming fundamental page names at 0x7f070115 and 0x7f070116.
	 */
	public static final int streaming_quote_page_fundamental_sub_menu_module = 0x7f0701ab;
	public static final int streaming_quote_page_fundamental_webview = 0x7f0701ac;
	/**
	 * The four-row log has a table at 0x7f0701ad. Each row r then takes five values starting at
	 * 0x7f0701ae + 5(r−1), in the order row, time, volume, price, bid_ask. Row 4 starts at
	 * 0x7f0701ae + 15 = 0x7f0701bd and ends with bid_ask at 0x7f0701c1. The unnumbered
	 * transaction_log_* cell names further down have different values.
	 */
	public static final int streaming_quote_page_four_transaction_log_table = 0x7f0701ad;
	public static final int streaming_quote_page_four_rows_transaction_log_row1 = 0x7f0701ae;
	public static final int row_1_transaction_log_time = 0x7f0701af;
	public static final int row_1_transaction_log_volume = 0x7f0701b0;
	public static final int row_1_transaction_log_price = 0x7f0701b1;
	public static final int row_1_transaction_log_bid_ask = 0x7f0701b2;
	public static final int streaming_quote_page_four_rows_transaction_log_row2 = 0x7f0701b3;
	public static final int row_2_transaction_log_time = 0x7f0701b4;
	public static final int row_2_transaction_log_volume = 0x7f0701b5;
	public static final int row_2_transaction_log_price = 0x7f0701b6;
	public static final int row_2_transaction_log_bid_ask = 0x7f0701b7;
	public static final int streaming_quote_page_four_rows_transaction_log_row3 = 0x7f0701b8;
	public static final int row_3_transaction_log_time = 0x7f0701b9;
	public static final int row_3_transaction_log_volume = 0x7f0701ba;
	public static final int row_3_transaction_log_price = 0x7f0701bb;
	public static final int row_3_transaction_log_bid_ask = 0x7f0701bc;
	public static final int streaming_quote_page_four_rows_transaction_log_row4 = 0x7f0701bd;
	public static final int row_4_transaction_log_time = 0x7f0701be;
	public static final int row_4_transaction_log_volume = 0x7f0701bf;
	public static final int row_4_transaction_log_price = 0x7f0701c0;
	public static final int row_4_transaction_log_bid_ask = 0x7f0701c1;
	/**
	 * The day and 52-week high/low rows are each a tablerow followed by a label and a value:
	 * 0x7f0701c2–0x7f0701c4 and 0x7f0701c5–0x7f0701c7.
	 */
	public static final int streaming_quote_page_day_high_low_tablerow = 0x7f0701c2;
	public static final int streaming_quote_page_day_high_low_label = 0x7f0701c3;
	public static final int streaming_quote_page_day_high_low = 0x7f0701c4;
	public static final int streaming_quote_page_52_week_high_low_tablerow = 0x7f0701c5;
	public static final int streaming_quote_page_52_week_high_low_label = 0x7f0701c6;
	public static final int streaming_quote_page_52_week_high_low = 0x7f0701c7;
	/**
	 * The underlying row (0x7f0701c8) has four members after it, from 0x7f0701c9 to 0x7f0701cc: a
	 * label, a symbol, a price and a change arrow image. The level-one rows below have only a
	 * label and a value.
	 */
	public static final int streaming_quote_page_underlying_tablerow = 0x7f0701c8;
	public static final int streaming_quote_page_underlying_label = 0x7f0701c9;
	public static final int streaming_quote_page_underlying_symbol = 0x7f0701ca;
	public static final int streaming_quote_page_underlying_price = 0x7f0701cb;
	public static final int streaming_quote_page_underlying_change_arrow_imageview = 0x7f0701cc;
	/**
	 * The ten level-one rows, from open to lot_size, take three values each in the order tablerow,
	 * label, value, so row k starts at 0x7f0701cd + 3(k−1). For lot_size, k = 10 gives 0x7f0701cd
	 * + 27 = 0x7f0701e8, with its value at 0x7f0701ea.
	 */
	public static final int streaming_quote_page_level_one_open_tablerow = 0x7f0701cd;
	public static final int streaming_quote_page_level_one_open_label = 0x7f0701ce;
	public static final int streaming_quote_page_level_one_open = 0x7f0701cf;
	public static final int streaming_quote_page_level_one_prev_close_tablerow = 0x7f0701d0;
	public static final int streaming_quote_page_level_one_prev_close_label = 0x7f0701d1;
	public static final int streaming_quote_page_level_one_prev_close = 0x7f0701d2;
	public static final int streaming_quote_page_level_one_average_tablerow = 0x7f0701d3;
	public static final int streaming_quote_page_level_one_average_label = 0x7f0701d4;
	public static final int streaming_quote_page_level_one_average = 0x7f0701d5;
	public static final int streaming_quote_page_level_one_volume_tablerow = 0x7f0701d6;
	public static final int streaming_quote_page_level_one_volume_label = 0x7f0701d7;
	public static final int streaming_quote_page_level_one_volume = 0x7f0701d8;
	public static final int streaming_quote_page_level_one_turnover_tablerow = 0x7f0701d9;
	public static final int streaming_quote_page_level_one_turnover_label = 0x7f0701da;
	public static final int streaming_quote_page_level_one_turnover = 0x7f0701db;
	public static final int streaming_quote_page_level_one_pe_tablerow = 0x7f0701dc;
	public static final int streaming_quote_page_level_one_pe_label = 0x7f0701dd;
	public static final int streaming_quote_page_level_one_pe = 0x7f0701de;
	public static final int streaming_quote_page_level_one_yield_tablerow = 0x7f0701df;
	public static final int streaming_quote_page_level_one_yield_label = 0x7f0701e0;
	public static final int streaming_quote_page_level_one_yield = 0x7f0701e1;
	public static final int streaming_quote_page_level_one_premium_tablerow = 0x7f0701e2;
	public static final int streaming_quote_page_level_one_premium_label = 0x7f0701e3;
	public static final int streaming_quote_page_level_one_premium = 0x7f0701e4;
	public static final int streaming_quote_page_level_one_gearing_tablerow = 0x7f0701e5;
	public static final int streaming_quote_page_level_one_gearing_label = 0x7f0701e6;
	public static final int streaming_quote_page_level_one_gearing = 0x7f0701e7;
	public static final int streaming_quote_page_level_one_lot_size_tablerow = 0x7f0701e8;
	public static final int streaming_quote_page_level_one_lot_size_label = 0x7f0701e9;
	public static final int streaming_quote_page_level_one_lot_size = 0x7f0701ea;
	/**
	 * The snapshot module is 0x7f0701eb. After it, the vwap module (0x7f0701ec) and the money flow
	 * module (0x7f0701ef) are each followed by their own title and chart names.
	 */
	public static final int snapshot_quote_main_module = 0x7f0701eb;
	public static final int streaming_quote_page_money_flow_vwap_module = 0x7f0701ec;
	public static final int vwap_chart_title = 0x7f0701ed;
	public static final int vwap_chart = 0x7f0701ee;
	public static final int streaming_quote_page_money_flow_money_flow_module = 0x7f0701ef;
	public static final int money_flow_chart_title = 0x7f0701f0;
	public static final int money_flow_chart = 0x7f0701f1;
	public static final int quote_page_not_yet_select_default_portfolio_title = 0x7f0701f2;
	public static final int quote_page_not_yet_select_default_portfolio_message = 0x7f0701f3;
	public static final int quote_page_not_yet_select_default_portfolio_yes_button = 0x7f0701f4;
	public static final int quote_page_not_yet_select_default_portfolio_no_button = 0x7f0701f5;
	public static final int quote_page_not_yet_select_default_portfolio_cancel_button = 0x7f0701f6;
	/**
	 * The basic quote tab host (0x7f0701f7) is followed by its three module names, up to
	 * 0x7f0701fa. After them come the related-news sub bar and webview and the related-sector
	 * webview, ending at 0x7f0701fd.
	 */
	public static final int streaming_quote_page_basic_quote_module_main_tabhost = 0x7f0701f7;
	public static final int streaming_quote_page_basic_quote_module = 0x7f0701f8;
	public static final int streaming_quote_page_broker_queue_module = 0x7f0701f9;
	public static final int streaming_quote_page_technical_information_module = 0x7f0701fa;
	public static final int streaming_quote_page_related_news_sub_category_bar_module = 0x7f0701fb;
	public static final int streaming_quote_page_related_news_webview = 0x7f0701fc;
	public static final int streaming_quote_page_related_sector_webview = 0x7f0701fd;
	public static final int streaming_quote_page_select_default_portfolio_spinner = 0x7f0701fe;
	public static final int streaming_quote_page_select_default_portfolio_cancel_button = 0x7f0701ff;
	public static final int streaming_quote_page_select_default_portfolio_ok_button = 0x7f070200;
	/**
	 * The technical table (0x7f070201) is followed by thirteen label/value pairs from 0x7f070202
	 * to 0x7f07021b. Each label is even and its value is the label plus one. The numbers inside
	 * names such as sma_250 or macd_12_25 are part of the identifier and have no link to the
	 * constant values.
	 */
	public static final int streaming_quote_page_technical_data_main_tablelayout = 0x7f070201;
	public static final int technical_data_sma_10_label = 0x7f070202;
	public static final int technical_data_sma_10 = 0x7f070203;
	public static final int technical_data_sma_20_label = 0x7f070204;
	public static final int technical_data_sma_20 = 0x7f070205;
	public static final int technical_data_sma_50_label = 0x7f070206;
	public static final int technical_data_sma_50 = 0x7f070207;
	public static final int technical_data_sma_100_label = 0x7f070208;
	public static final int technical_data_sma_100 = 0x7f070209;
	public static final int technical_data_sma_250_label = 0x7f07020a;
	public static final int technical_data_sma_250 = 0x7f07020b;
	public static final int technical_data_macd_8_17_label = 0x7f07020c;
	public static final int technical_data_macd_8_17 = 0x7f07020d;
	public static final int technical_data_macd_12_25_label = 0x7f07020e;
	public static final int technical_data_macd_12_25 = 0x7f07020f;
	public static final int technical_data_rsi_10_label = 0x7f070210;
	public static final int technical_data_rsi_10 = 0x7f070211;
	public static final int technical_data_stc_10_label = 0x7f070212;
	public static final int technical_data_stc_10 = 0x7f070213;
	public static final int technical_data_rsi_14_label = 0x7f070214;
	public static final int technical_data_rsi_14 = 0x7f070215;
	public static final int technical_data_stc_14_label = 0x7f070216;
	public static final int technical_data_stc_14 = 0x7f070217;
	public static final int technical_data_rsi_20_label = 0x7f070218;
	public static final int technical_data_rsi_20 = 0x7f070219;
	public static final int technical_data_stc_20_label = 0x7f07021a;
	public static final int technical_data_stc_20 = 0x7f07021b;
	/**
	 * The technical page footer, tab host, footer layout and two navigation buttons take
	 * 0x7f07021c to 0x7f070220. The basic, technical and related-stock module names take
	 * 0x7f070221 to 0x7f070223.
	 */
	public static final int streaming_quote_page_technical_data_page_footer = 0x7f07021c;
	public static final int streaming_quote_page_tech_data_main_tab_host = 0x7f07021d;
	public static final int streaming_quote_page_technical_information_footer_relativelayout = 0x7f07021e;
	public static final int to_technical_information_page_left_button = 0x7f07021f;
	public static final int to_quote_queue_page_right_button = 0x7f070220;
	public static final int streaming_quote_page_basic_data_module = 0x7f070221;
	public static final int streaming_quote_page_technical_data_module = 0x7f070222;
	public static final int streaming_quote_page_related_stock_module = 0x7f070223;
	/**
	 * The log header labels (0x7f070224–0x7f070227) and the cell names (0x7f07022e–0x7f070231) use
	 * the same order: time, volume, price, bid_ask. So each cell is its header plus 10: the time
	 * header is 0x7f070224 and the time cell is 0x7f07022e. The table, rows, scroll view and
	 * content table sit between them.
	 */
	public static final int transection_log_header_time_label = 0x7f070224;
	public static final int transection_log_header_volume_label = 0x7f070225;
	public static final int transection_log_header_price_label = 0x7f070226;
	public static final int transection_log_header_bid_ask_label = 0x7f070227;
	public static final int streaming_quote_page_transaction_log_footer = 0x7f070228;
	public static final int streaming_quote_page_transaction_log_main_table = 0x7f070229;
	public static final int streaming_quote_page_transaction_log_header_row = 0x7f07022a;
	public static final int streaming_quote_page_transaction_log_content_row = 0x7f07022b;
	public static final int streaming_quote_page_transaction_log_scrollview = 0x7f07022c;
	public static final int streaming_quote_page_transaction_log_content_table_layout = 0x7f07022d;
	public static final int transaction_log_time = 0x7f07022e;
	public static final int transaction_log_volume = 0x7f07022f;
	public static final int transaction_log_price = 0x7f070230;
	public static final int transaction_log_bid_ask = 0x7f070231;
	/**
	 * The watchlist-name table and its item names take 0x7f070232 to 0x7f070234. The world index
	 * names follow from 0x7f070235 to 0x7f07023b: a delay label, a list view, a table, and the
	 * name, last, change and percent-change cells.
	 */
	public static final int streamer_watchlist_page_watchlist_name_tablelayout = 0x7f070232;
	public static final int streaming_watchlists_name_item_main_relativelayout = 0x7f070233;
	public static final int streaming_watchlists_name_item_label = 0x7f070234;
	public static final int world_index_page_delay_30_mins_label = 0x7f070235;
	public static final int streamer_indice_page_world_index_listview = 0x7f070236;
	public static final int streaming_indices_page_world_index_table = 0x7f070237;
	public static final int streaming_world_index_page_index_name = 0x7f070238;
	public static final int streaming_world_index_page_index_last = 0x7f070239;
	public static final int streaming_world_index_page_index_change = 0x7f07023a;
	public static final int streaming_world_index_page_index_pct_change = 0x7f07023b;
	/**
	 * The sub category bar spans 0x7f07023c to 0x7f070241. Its spinner (0x7f07023f) sits between
	 * the nominal-price container and the input field. spinner_item_label (0x7f070242) follows the
	 * bar.
	 */
	public static final int sub_category_bar_module_tablelayout = 0x7f07023c;
	public static final int sub_category_bar_module_main_row = 0x7f07023d;
	public static final int sub_category_bar_module_nominal_price_relativelayout = 0x7f07023e;
	public static final int sub_category_spinner = 0x7f07023f;
	public static final int sub_category_bar_module_input_edittext = 0x7f070240;
	public static final int sub_category_bar_module_sub_category_button = 0x7f070241;
	public static final int spinner_item_label = 0x7f070242;
	/**
	 * The added-to-watchlist dialog is a title, message and confirm triple at
	 * 0x7f070243–0x7f070245. These names must be written exactly as declared, including the
	 * watchlsit spelling, because Java matches identifiers character for character.
	 */
	public static final int successful_added_to_watchlsit_title_label = 0x7f070243;
	public static final int successful_added_to_watchlsit_message_label = 0x7f070244;
	public static final int successful_added_to_watchlsit_confirm_button = 0x7f070245;
	/**
	 * The page-switch footer declares the current-page text first (0x7f070246), then previous and
	 * next (0x7f070247/0x7f070248), then first and last (0x7f070249/0x7f07024a). Numeric order
	 * does not follow first-to-last reading order.
	 */
	public static final int switch_page_footer_page_current_page_textview = 0x7f070246;
	public static final int switch_to_previous_page_button = 0x7f070247;
	public static final int switch_to_next_page_button = 0x7f070248;
	public static final int switch_to_first_page_button = 0x7f070249;
	public static final int switch_to_last_page_button = 0x7f07024a;
	/**
	 * The two visit-dialog messages are lone names at 0x7f07024b and 0x7f07024c, with no button
	 * names of their own.
	 */
	public static final int visit_facebook_dialog_message = 0x7f07024b;
	public static final int visit_web_site_dialog_message = 0x7f07024c;
	/**
	 * The warrents block holds four label/value pairs (0x7f07024d–0x7f070254) and then ten
	 * warrents_cbbc pairs (0x7f070255–0x7f070268). Here each label is odd: maturity_label is
	 * 0x7f07024d and maturity is 0x7f07024e. That is the opposite parity from the stock and
	 * technical blocks, so the only rule that holds across blocks is value = label + 1, not
	 * even/odd.
	 */
	public static final int warrents_basic_data_maturity_label = 0x7f07024d;
	public static final int warrents_basic_data_maturity = 0x7f07024e;
	public static final int warrents_basic_data_moneyness_label = 0x7f07024f;
	public static final int warrents_basic_data_moneyness = 0x7f070250;
	public static final int warrents_basic_data_spread_label = 0x7f070251;
	public static final int warrents_basic_data_spread = 0x7f070252;
	public static final int warrents_basic_data_1_mon_hi_lo_label = 0x7f070253;
	public static final int warrents_basic_data_1_mon_hi_lo = 0x7f070254;
	public static final int warrents_cbbc_basic_data_iep_label = 0x7f070255;
	public static final int warrents_cbbc_basic_data_iep = 0x7f070256;
	public static final int warrents_cbbc_basic_data_iev_label = 0x7f070257;
	public static final int warrents_cbbc_basic_data_iev = 0x7f070258;
	public static final int warrents_cbbc_basic_data_currency_label = 0x7f070259;
	public static final int warrents_cbbc_basic_data_currency = 0x7f07025a;
	public static final int warrents_cbbc_basic_data_issuer_label = 0x7f07025b;
	public static final int warrents_cbbc_basic_data_issuer = 0x7f07025c;
	public static final int warrents_cbbc_basic_data_entitlement_ratio_label = 0x7f07025d;
	public static final int warrents_cbbc_basic_data_entitlement_ratio = 0x7f07025e;
	public static final int warrents_cbbc_basic_data_strike_label = 0x7f07025f;
	public static final int warrents_cbbc_basic_data_strike = 0x7f070260;
	public static final int warrents_cbbc_basic_data_outstanding_pct_label = 0x7f070261;
	public static final int warrents_cbbc_basic_data_outstanding_pct = 0x7f070262;
	public static final int warrents_cbbc_basic_data_eff_gearing_label = 0x7f070263;
	public static final int warrents_cbbc_basic_data_eff_gearing = 0x7f070264;
	public static final int warrents_cbbc_basic_data_imp_vol_label = 0x7f070265;
	public static final int warrents_cbbc_basic_data_imp_vol = 0x7f070266;
	public static final int warrents_cbbc_basic_data_delta_label = 0x7f070267;
	public static final int warrents_cbbc_basic_data_delta = 0x7f070268;
	/**
	 * This footer block ends the table at 0x7f07026d, the highest value. Appending a new name
	 * after it changes no earlier value, while inserting a name anywhere above shifts every later
	 * value by one.
	 */
	public static final int watchlist_page_list_footer_layout = 0x7f070269;
	public static final int watchlist_page_list_footer_last_update_time_row = 0x7f07026a;
	public static final int watchlist_page_list_footer_last_update_time = 0x7f07026b;
	public static final int watchlist_page_list_footer_icon = 0x7f07026c;
	public static final int watchlist_page_list_footer_disclaimer = 0x7f07026d;
}
