/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no mutable
 * state and no required call order. Every field is public static final with a literal value, so it
 * is a compile-time constant, and the compiler copies the number into each class that reads it.
 * After a value is changed here, every class that uses it must be recompiled, or it keeps the old
 * number. All values share the upper half 0x7f07 and differ only in the low 16 bits, which run
 * from 0x0000 to 0x026d. Fields are grouped by screen, not sorted by value.
 */
package com.evvevik.gui.streamer.news.activity;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * one. It cannot be subclassed, but new R$id() still compiles and yields an object with no
 * per-instance data, since every member is static. The dollar sign is legal in a Java identifier,
 * so the class is named R$id exactly as written and is referenced by that name.
 */
public final class R$id {
	/**
	 * By value, 0x7f07019c sits right after the last ask volume of the bid/ask queue block
	 * (0x7F07019B) and right before the broker-queue footer layout (0x7f07019d), even though it is
	 * declared first. Values are not kept in declaration order, so before adding or changing an
	 * id, search the whole class for a clash rather than only the nearby lines.
	 */
	public static final int broker_queue_item_label_textview = 0x7f07019c;
	/**
	 * These five take the lowest low-half values, 0x0000 through 0x0004, one each in declaration
	 * order. The fields are plain ints, so nothing stops two of them from getting the same number.
	 * A switch that used both as case labels would then fail to compile with a duplicate label,
	 * and any comparison by value could no longer tell them apart.
	 */
	public static final int none = 0x7f070000;
	public static final int fling = 0x7f070001;
	public static final int slide = 0x7f070002;
	public static final int slideRight = 0x7f070003;
	public static final int slideLeft = 0x7f070004;
	
	/**
	 * The index bar block covers 0x062 to 0x078. The table layout is 0x062 and row 1 is 0x063,
	 * although row 1 is declared after the HSI cells. In each cell, the relative layout is one
	 * below its text view. For example, the HSI label relativelayout is 0x064 and its textview is
	 * 0x065.
	 */
	public static final int index_bar_module_tablelayout = 0x7f070062;
	public static final int index_bar_hsi_label_textview = 0x7f070065;
	public static final int index_bar_hsi_label_relativelayout = 0x7f070064;
	public static final int index_bar_hsi_nominal_price_textview = 0x7f070067;
	public static final int index_bar_hsi_nominal_price_relativelayout = 0x7f070066;
	public static final int index_bar_hsi_price_change_textview = 0x7f070069;
	public static final int index_bar_hsi_price_change_relativelayout = 0x7f070068;
	/**
	 * Only the HSI set declares a turnover pair, 0x06a and 0x06b. Row 2 therefore starts at 0x06c.
	 * The HSIF cells follow at 0x06d to 0x072, and the HSCEI cells at 0x073 to 0x078.
	 */
	public static final int index_bar_hsi_turnover_textview = 0x7f07006b;
	public static final int index_bar_hsi_turnover_relativelayout = 0x7f07006a;
	public static final int index_bar_row_1 = 0x7f070063;
	public static final int index_bar_hsif_label_textview = 0x7f07006e;
	public static final int index_bar_hsif_label_relativelayout = 0x7f07006d;
	public static final int index_bar_hsif_nominal_price_textview = 0x7f070070;
	public static final int index_bar_hsif_nominal_price_relativelayout = 0x7f07006f;
	public static final int index_bar_hsif_price_change_textview = 0x7f070072;
	public static final int index_bar_hsif_price_change_relativelayout = 0x7f070071;
	public static final int index_bar_row_2 = 0x7f07006c;
	public static final int index_bar_hscei_label_textview = 0x7f070074;
	public static final int index_bar_hscei_label_relativelayout = 0x7f070073;
	public static final int index_bar_hscei_nominal_price_textview = 0x7f070076;
	public static final int index_bar_hscei_nominal_price_relativelayout = 0x7f070075;
	public static final int index_bar_hscei_price_change_textview = 0x7f070078;
	public static final int index_bar_hscei_price_change_relativelayout = 0x7f070077;
	/**
	 * The settings block spans 0x07e to 0x08d, but not in declaration order. The language-setting
	 * relative layout is 0x07e, the tab host 0x07f, the language module 0x080 and the main module
	 * 0x081. The language module is declared after the radio buttons even though its value is
	 * lower.
	 */
	public static final int inside_setting_page_language_setting_relative_layout = 0x7f07007e;
	public static final int inside_setting_page_main_tabhost = 0x7f07007f;
	public static final int inside_setting_page_main_module = 0x7f070081;
	public static final int inside_setting_page_relativelayout = 0x7f070082;
	public static final int inside_setting_page_linearlayout = 0x7f070083;
	public static final int inside_setting_page_default_portfolio_label_textview = 0x7f070084;
	public static final int inside_setting_page_set_default_portfolio_spinner = 0x7f070085;
	public static final int inside_setting_page_default_home_page_label_textview = 0x7f070086;
	public static final int inside_setting_page_set_default_home_page_spinner = 0x7f070087;
	/**
	 * These two checked text views, 0x088 and 0x089, are distinct from the login page's auto-login
	 * and remember-password views at 0x0b0 and 0x0b2. Code must use the constant for the page it
	 * is working with.
	 */
	public static final int inside_setting_page_remember_password_checkedtextview = 0x7f070088;
	public static final int inside_setting_page_auto_login_checkedtextview = 0x7f070089;
	/**
	 * The style radio group is 0x08a and its two buttons follow at 0x08b and 0x08c. The
	 * language-setting button closes this run at 0x08d, and the invalid-watchlist-name dialog
	 * starts at 0x08e.
	 */
	public static final int inside_setting_page_style_radiogroup = 0x7f07008a;
	public static final int inside_setting_page_hk_style_radiobutton = 0x7f07008b;
	public static final int inside_setting_page_mainland_style_radiobutton = 0x7f07008c;
	public static final int inside_setting_page_language_setting_module = 0x7f070080;
	public static final int inside_setting_page_language_setting_button = 0x7f07008d;
	/**
	 * The footer for this list uses the order layout 0x079, update-time row 0x07a, update time
	 * 0x07b, icon 0x07c, disclaimer 0x07d, though the lines are declared roughly in reverse. The
	 * quote page footer (0x0d9 to 0x0dd) and the watchlist footer (0x269 to 0x26d) repeat the same
	 * five-part order.
	 */
	public static final int local_indices_page_list_footer_icon = 0x7f07007c;
	public static final int local_indices_page_list_footer_last_update_time = 0x7f07007b;
	public static final int local_indices_page_list_footer_last_update_time_row = 0x7f07007a;
	public static final int local_indices_page_list_footer_disclaimer = 0x7f07007d;
	public static final int local_indices_page_list_footer_layout = 0x7f070079;
	/**
	 * The login page block runs without a gap from 0x09d to 0x0b7, each field one above the field
	 * declared before it. Each input row follows the pattern tablerow, label layout, label, edit
	 * text, clear button. The user-name row spans 0x0a5 to 0x0a9, and the password row spans 0x0aa
	 * to 0x0ae.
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
	 * Each checkbox row is a tablerow followed by its checked text view. Auto login uses 0x0af and
	 * 0x0b0, and remember password uses 0x0b1 and 0x0b2. The button group module is 0x0b3, and the
	 * login and setting buttons are 0x0b4 and 0x0b5.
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
	 * These use uppercase hex digits, which Java reads the same as lowercase, so 0x7F0700D1 equals
	 * 0x7f0700d1. The quote bar's table layout, 0x0d0, is declared much later
	 * (quote_bar_module_tablelayout). The fields here run in order from the main row at 0x0d1 to
	 * the quote button at 0x0d8.
	 */
	public static final int quote_bar_module_main_row = 0x7F0700D1;
	public static final int quote_bar_module_nominal_price_relativelayout = 0x7F0700D2;
	public static final int quote_bar_module_nominal_price = 0x7F0700D3;
	public static final int quote_bar_module_price_change_module = 0x7F0700D4;
	public static final int quote_bar_module_price_change = 0x7F0700D5;
	public static final int quote_bar_module_pct_price_change = 0x7F0700D6;
	public static final int quote_bar_module_input_edittext = 0x7F0700D7;
	public static final int quote_bar_module_quote_button = 0x7F0700D8;
	
	/**
	 * The local index table, 0x096, is declared third but numbered first. The name 0x097, nominal
	 * 0x098, detail button 0x099, turnover 0x09a, change 0x09b and percent change 0x09c follow.
	 * The login page block starts right after, at 0x09d.
	 */
	public static final int local_index_name = 0x7F070097;
	public static final int local_index_nominal = 0x7F070098;
	public static final int local_index_table = 0x7F070096;
	public static final int local_index_detail_button = 0x7F070099;
	public static final int local_index_turnover = 0x7F07009A;
	public static final int local_index_change = 0x7F07009B;
	public static final int local_index_pct_change = 0x7F07009C;
	
	
	/**
	 * 0x123 falls between tab_bar (0x122) and header_index_bar_module (0x124), declared far below.
	 * It is a different constant from header_main_module (0x061), despite the similar words, so
	 * the two are not interchangeable.
	 */
	public static final int main_header_module = 0x7f070123;
	
	/**
	 * The portfolio fields run from the name label at 0x140 to the "no" radio button at 0x145. The
	 * create-new-portfolio dialog buttons continue at 0x146 and 0x147, declared further down.
	 */
	public static final int portfolio_name_label = 0x7f070140;
	public static final int portfolio_name = 0x7f070141;
	public static final int set_default_portfolio_label = 0x7f070142;
	public static final int set_as_default_portfolio_radiogroup = 0x7f070143;
	public static final int set_as_default_portfolio_yes_radiobutton = 0x7f070144;
	public static final int set_as_default_portfolio_no_radiobutton = 0x7f070145;
	
	/**
	 * The two spinner item constants are unrelated in value: the label is 0x242 and the text is
	 * 0x013. Code that reads one cannot substitute the other. The watchlist page, 0x13f, lies far
	 * from its content table layout, 0x0ed.
	 */
	public static final int spinner_item_label = 0x7F070242;
	public static final int spinner_item_text = 0x7f070013;
	public static final int specify_streaming_watchlist_page_content_tablelayout = 0x7f0700ed;
	public static final int specify_streaming_watchlist_page = 0x7f07013f;
	
	/**
	 * The header ids run in this value order: tablerow 1 0x0e4, price 0x0e5, percent change 0x0e6,
	 * tablerow 2 0x0e7, bid-and-ask 0x0e8, volume 0x0e9, turnover 0x0ea, page header 0x0eb. The
	 * percent-change line is declared last but numbered third. short_disclaimer_footer (0x0ec)
	 * follows, before the content table at 0x0ed.
	 */
	public static final int specify_watchlist_header_tablerow_1 = 0x7f0700e4;
	public static final int specify_watchlist_header_price_label = 0x7f0700e5;
	
	public static final int specify_watchlist_header_bid_and_ask_label = 0x7f0700e8;
	public static final int specify_watchlist_header_tablerow_2 = 0x7f0700e7;
	public static final int specify_watchlist_header_volume_label = 0x7f0700e9;
	public static final int specify_watchlist_header_turnover_label = 0x7f0700ea;
	public static final int specify_watchlist_header_pct_change_label = 0x7f0700e6;
	public static final int specify_streaming_watchlist_page_header = 0x7f0700eb;
	
	/**
	 * Each stock-item tablerow is one below its first cell. Row 1 is 0x0ee, with symbol 0x0ef and
	 * name 0x0f0. Row 2 is 0x0f1, with price 0x0f2 and percent change 0x0f3. Row 3 is 0x0f4, with
	 * bid, "and", ask, volume and turnover at 0x0f5 to 0x0f9. Stock basic data starts next, at
	 * 0x0fa.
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
	 * The watchlist name table layout is 0x232. The name item relative layout (0x233) and its
	 * label (0x234), declared further down, follow it by value.
	 */
	public static final int streamer_watchlist_page_watchlist_name_tablelayout = 0x7f070232;
	
	/**
	 * These FX cell ids, 0x154 to 0x159, sit between the HKD table block (0x150 to 0x153) and the
	 * last-update fields. The logo 0x15a is declared after the provider label 0x15b. The USD table
	 * block resumes at 0x15e.
	 */
	public static final int streaming_fx_page_table_currency = 0x7f070154;
	public static final int streaming_fx_page_table_bid_price = 0x7f070155;
	public static final int streaming_fx_page_table_ask_price = 0x7f070156;
	public static final int streaming_fx_page_table_header_currency_label = 0x7f070157;
	public static final int streaming_fx_page_table_header_bid_label = 0x7f070158;
	public static final int streaming_fx_page_table_header_ask_label = 0x7f070159;
	
	public static final int streaming_fx_page_last_update_module_data_provider_label = 0x7f07015b;
	public static final int streaming_fx_page_evvevik_logo = 0x7f07015a;
	public static final int streaming_fx_page_last_update_label = 0x7f07015c;
	public static final int streaming_fx_page_last_update = 0x7f07015d;
	
	/**
	 * The two basic-data tablerows, 0x165 and 0x166, follow the local indices ids (0x162 to
	 * 0x164). The basic data page footer, 0x167, continues the run below.
	 */
	public static final int streaming_quote_basic_data_tablerow1 = 0x7f070165;
	public static final int streaming_quote_basic_data_tablerow2 = 0x7f070166;
	/**
	 * Each level-one row uses three consecutive values: tablerow, label, value. For example,
	 * average is row 0x1d3, label 0x1d4, value 0x1d5, and volume begins at 0x1d6. The rows are
	 * declared here, apart from their label and value lines further down. Lot size ends the run at
	 * 0x1ea, and snapshot_quote_main_module is 0x1eb.
	 */
	public static final int streaming_quote_page_level_one_average_tablerow = 0x7f0701d3;
	public static final int streaming_quote_page_level_one_volume_tablerow = 0x7f0701d6;
	public static final int streaming_quote_page_level_one_turnover_tablerow = 0x7f0701d9;
	public static final int streaming_quote_page_level_one_pe_tablerow = 0x7f0701dc;
	public static final int streaming_quote_page_level_one_yield_tablerow  = 0x7F0701DF;
	public static final int streaming_quote_page_level_one_premium_tablerow = 0x7F0701E2;
	public static final int streaming_quote_page_level_one_gearing_tablerow = 0x7F0701E5;
	public static final int streaming_quote_page_level_one_lot_size_tablerow = 0x7F0701E8;
	/**
	 * Open (0x1cd to 0x1cf) comes before previous close (0x1d0 to 0x1d2) by value, though declared
	 * after it. Previous close is directly followed by the average row at 0x1d3.
	 */
	public static final int streaming_quote_page_level_one_prev_close_tablerow = 0x7F0701D0;
	public static final int streaming_quote_page_level_one_prev_close_label = 0x7F0701D1;
	public static final int streaming_quote_page_level_one_prev_close = 0x7F0701D2;
	public static final int streaming_quote_page_level_one_open_tablerow = 0x7F0701CD;
	public static final int streaming_quote_page_level_one_open_label = 0x7F0701CE;
	public static final int streaming_quote_page_level_one_open = 0x7F0701CF;
	/**
	 * Day high/low uses 0x1c2 to 0x1c4, starting right after the fourth transaction-log row's
	 * bid/ask cell at 0x1c1. The 52-week triple follows at 0x1c5 to 0x1c7. A name may contain
	 * "_52_" because only the first character of a Java identifier cannot be a digit.
	 */
	public static final int streaming_quote_page_day_high_low_tablerow = 0x7F0701C2;
	public static final int streaming_quote_page_day_high_low_label = 0x7F0701C3;
	public static final int streaming_quote_page_day_high_low = 0x7F0701C4;
	public static final int streaming_quote_page_52_week_high_low_tablerow = 0x7F0701C5;
	public static final int streaming_quote_page_52_week_high_low_label = 0x7F0701C6;
	public static final int streaming_quote_page_52_week_high_low = 0x7F0701C7;
	
	
	/**
	 * Each label is one below its value. Volume is 0x1d7 and 0x1d8, and turnover is 0x1da and
	 * 0x1db. The tablerow for each pair sits just below the label, in the declarations above.
	 */
	public static final int streaming_quote_page_level_one_volume_label = 0x7F0701D7;
	public static final int streaming_quote_page_level_one_volume = 0x7F0701D8;
	public static final int streaming_quote_page_level_one_average_label = 0x7F0701D4;
	public static final int streaming_quote_page_level_one_average = 0x7F0701D5;
	public static final int streaming_quote_page_level_one_turnover_label = 0x7F0701DA;
	public static final int streaming_quote_page_level_one_turnover = 0x7F0701DB;
	public static final int streaming_quote_page_level_one_pe_label = 0x7F0701DD;
	public static final int streaming_quote_page_level_one_pe = 0x7F0701DE;
	public static final int streaming_quote_page_level_one_yield_label = 0x7F0701E0;
	public static final int streaming_quote_page_level_one_yield = 0x7F0701E1;
	public static final int streaming_quote_page_level_one_premium_label = 0x7F0701E3;
	public static final int streaming_quote_page_level_one_premium = 0x7F0701E4;
	public static final int streaming_quote_page_level_one_gearing_label = 0x7F0701E6;
	public static final int streaming_quote_page_level_one_gearing = 0x7F0701E7;
	public static final int streaming_quote_page_level_one_lot_size_label = 0x7F0701E9;
	public static final int streaming_quote_page_level_one_lot_size = 0x7F0701EA;

	
	/**
	 * The underlying row is 0x1c8, its label 0x1c9, symbol 0x1ca and price 0x1cb. The change-arrow
	 * image view is declared before the price but holds the higher value, 0x1cc.
	 */
	public static final int streaming_quote_page_underlying_tablerow = 0x7F0701C8;
	public static final int streaming_quote_page_underlying_label = 0x7F0701C9;
	public static final int streaming_quote_page_underlying_symbol = 0x7F0701CA;
	public static final int streaming_quote_page_underlying_change_arrow_imageview = 0x7F0701CC;
	public static final int streaming_quote_page_underlying_price = 0x7F0701CB;
	

	
	
	/**
	 * Bid and ask each use a linear layout, a label and a price, at 0x174 to 0x176 and 0x177 to
	 * 0x179. Their enclosing tablerow, streaming_quote_page_bid_ask_price_tablerow, is 0x173 and
	 * is declared much further down.
	 */
	public static final int streaming_quote_page_bid_price_linearlayout = 0x7F070174;
	public static final int streaming_quote_page_bid_label_textview = 0x7F070175;
	public static final int streaming_quote_page_bid_price = 0x7F070176;
	public static final int streaming_quote_page_ask_price_linearlayout = 0x7F070177;
	public static final int streaming_quote_page_ask_label_textview = 0x7F070178;
	public static final int streaming_quote_page_ask_price = 0x7F070179;
	
	
	
	/**
	 * The gradient tablerow is 0x17a and the gradient is 0x17b. By value, the queue list tablerow
	 * 0x17c and the queue table layout 0x17d come next, then the first queue tablerow at 0x17e.
	 */
	public static final int streaming_quote_page_bid_ask_gradient_tablerow = 0x7F07017A;
	public static final int streaming_quote_page_bid_ask_gradient = 0x7F07017B;
	
	/**
	 * Queue row n sits at 0x17e + 3×(n−1), with its bid volume one above and its ask volume two
	 * above. For n = 10, that gives 0x17e + 27 = 0x199 for the tablerow, 0x19a for the bid and
	 * 0x19b for the ask. The tablerows themselves are declared separately below.
	 */
	public static final int streaming_quote_page_bid_volume_1 = 0x7F07017F;
	public static final int streaming_quote_page_ask_volume_1 = 0x7F070180;
	public static final int streaming_quote_page_bid_volume_2 = 0x7F070182;
	public static final int streaming_quote_page_ask_volume_2 = 0x7F070183;
	public static final int streaming_quote_page_bid_volume_3 = 0x7F070185;
	public static final int streaming_quote_page_ask_volume_3 = 0x7F070186;
	
	public static final int streaming_quote_page_bid_volume_4 = 0x7F070188;
	public static final int streaming_quote_page_ask_volume_4 = 0x7F070189;
	public static final int streaming_quote_page_bid_volume_5 = 0x7F07018B;
	public static final int streaming_quote_page_ask_volume_5 = 0x7F07018C;
	public static final int streaming_quote_page_bid_volume_6 = 0x7F07018E;
	public static final int streaming_quote_page_ask_volume_6 = 0x7F07018F;
	public static final int streaming_quote_page_bid_volume_7 = 0x7F070191;
	public static final int streaming_quote_page_ask_volume_7 = 0x7F070192;
	public static final int streaming_quote_page_bid_volume_8 = 0x7F070194;
	public static final int streaming_quote_page_ask_volume_8 = 0x7F070195;
	public static final int streaming_quote_page_bid_volume_9 = 0x7F070197;
	public static final int streaming_quote_page_ask_volume_9 = 0x7F070198;
	public static final int streaming_quote_page_bid_volume_10 = 0x7F07019A;
	public static final int streaming_quote_page_ask_volume_10 = 0x7F07019B;
	
	
	
	/**
	 * Transaction-log row n sits at 0x1ae + 5×(n−1), and its time, volume, price and bid/ask cells
	 * take the next four values. For row 3, that gives 0x1ae + 10 = 0x1b8, with time 0x1b9 through
	 * bid/ask 0x1bc. The table is 0x1ad, one below row 1.
	 */
	public static final int streaming_quote_page_four_rows_transaction_log_row1 = 0x7F0701AE;
	public static final int streaming_quote_page_four_rows_transaction_log_row2 = 0x7F0701B3;
	public static final int streaming_quote_page_four_rows_transaction_log_row3 = 0x7F0701B8;
	public static final int streaming_quote_page_four_rows_transaction_log_row4 = 0x7F0701BD;
	
	public static final int streaming_quote_page_four_transaction_log_table = 0x7F0701AD;
	public static final int streaming_quote_page_four_transaction_log_module_layout = 0x7F070170;
	
	public static final int row_1_transaction_log_time = 0x7f0701af;
	public static final int row_1_transaction_log_volume = 0x7f0701b0;
	public static final int row_1_transaction_log_price = 0x7f0701b1;
	public static final int row_1_transaction_log_bid_ask = 0x7f0701b2;
	public static final int row_2_transaction_log_time = 0x7f0701b4;
	public static final int row_2_transaction_log_volume = 0x7f0701b5;
	public static final int row_2_transaction_log_price = 0x7f0701b6;
	public static final int row_2_transaction_log_bid_ask = 0x7f0701b7;
	public static final int row_3_transaction_log_time = 0x7f0701b9;
	public static final int row_3_transaction_log_volume = 0x7f0701ba;
	public static final int row_3_transaction_log_price = 0x7f0701bb;
	public static final int row_3_transaction_log_bid_ask = 0x7f0701bc;
	public static final int row_4_transaction_log_time = 0x7f0701be;
	public static final int row_4_transaction_log_volume = 0x7f0701bf;
	public static final int row_4_transaction_log_price = 0x7f0701c0;
	public static final int row_4_transaction_log_bid_ask = 0x7f0701c1;
	
	
	
	//Streaming Quote Bid Ask queue Page
	public static final int streaming_quote_page_bid_ask_queue_tablelayout = 0x7F07017D;
	public static final int streaming_quote_page_bid_ask_queue_list_tablerow = 0x7F07017C;
	
	
	
	/**
	 * These header labels, 0x224 to 0x227, start a run that continues through the footer 0x228,
	 * main table 0x229, header row 0x22a, content row 0x22b, scroll view 0x22c and content table
	 * 0x22d. It ends with the single-row cells at 0x22e to 0x231.
	 */
	public static final int transection_log_header_time_label = 0x7F070224;
	public static final int transection_log_header_volume_label = 0x7F070225;
	public static final int transection_log_header_price_label = 0x7F070226;
	public static final int transection_log_header_bid_ask_label = 0x7F070227;
	
	
	public static final int streaming_quote_page_bid_ask_queue_tablerow_1 = 0x7F07017E;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_2 = 0x7F070181;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_3 = 0x7F070184;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_4 = 0x7F070187;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_5 = 0x7F07018A;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_6 = 0x7F07018D;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_7 = 0x7F070190;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_8 = 0x7F070193;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_9 = 0x7F070196;
	public static final int streaming_quote_page_bid_ask_queue_tablerow_10 = 0x7F070199;
	
	
	/**
	 * The table layout, 0x23c, is declared second but is the lowest value. The main row 0x23d,
	 * nominal-price layout 0x23e, spinner 0x23f, edit text 0x240 and button 0x241 follow, and
	 * spinner_item_label takes 0x242.
	 */
	public static final int sub_category_bar_module_main_row = 0x7F07023D;
	public static final int sub_category_bar_module_tablelayout = 0x7F07023C;
	public static final int sub_category_bar_module_nominal_price_relativelayout = 0x7F07023E;
	public static final int sub_category_spinner = 0x7F07023F;
	public static final int sub_category_bar_module_input_edittext = 0x7F070240;
	public static final int sub_category_bar_module_sub_category_button = 0x7F070241;
	
	
	
	public static final int streaming_watchlists_name_item_main_relativelayout = 0x7F070233;
	public static final int streaming_watchlists_name_item_label = 0x7F070234;
	
	/**
	 * The world index cells are 0x238 to 0x23b. The delay label 0x235, list view 0x236 and table
	 * 0x237, declared just below, come before them by value.
	 */
	public static final int streaming_world_index_page_index_name = 0x7F070238;
	public static final int streaming_world_index_page_index_last = 0x7F070239;
	public static final int streaming_world_index_page_index_change = 0x7F07023A;
	public static final int streaming_world_index_page_index_pct_change = 0x7F07023B;
	
	public static final int streamer_indice_page_world_index_listview = 0x7f070236;
	public static final int streaming_indices_page_world_index_table = 0x7f070237;
	public static final int world_index_page_delay_30_mins_label = 0x7f070235;
	
	/**
	 * The bid/ask price tablerow, 0x173, is the parent row of the ids at 0x174 to 0x179. The
	 * technical-information footer relative layout, 0x21e, falls between the technical-data tab
	 * host (0x21d) and the left button (0x21f).
	 */
	public static final int streaming_quote_page_bid_ask_price_tablerow = 0x7F070173;
	public static final int streaming_quote_page_technical_information_footer_relativelayout = 0x7F07021E;
	
	/**
	 * 0x1fb to 0x1fd fill the gap between the technical-information module (0x1fa) and the
	 * select-default-portfolio spinner (0x1fe). The related stock module, 0x223, sits just before
	 * the transaction-log header labels.
	 */
	public static final int streaming_quote_page_related_news_sub_category_bar_module = 0x7f0701fb;
	public static final int streaming_quote_page_related_news_webview = 0x7f0701fc;
	public static final int streaming_quote_page_related_sector_webview = 0x7f0701fd;
	public static final int streaming_quote_page_related_stock_module = 0x7f070223;
	
	/**
	 * Six consecutive ids, 0x12b to 0x130, declared out of order. Basic quote is 0x12b, related
	 * news 0x12c, related sector 0x12d, company fundamental 0x12e, transection log 0x12f and money
	 * flow 0x130.
	 */
	public static final int streaming_quote_related_sector = 0x7f07012d;
	public static final int streaming_quote_related_news = 0x7f07012c;
	
	public static final int streaming_quote_company_fundamental = 0x7f07012e;
	public static final int streaming_quote_basic_quote = 0x7f07012b;
	public static final int streaming_quote_transection_log = 0x7f07012f;
	public static final int streaming_quote_money_flow = 0x7f070130;
	
	/**
	 * The technical-information footer, 0x1a0, lies inside the broker-queue run (0x19d to 0x1ac).
	 * The transaction-log footer, 0x228, lies inside the transaction-log run. Each label below is
	 * one under its value, e.g. sma_10 label 0x202, value 0x203.
	 */
	public static final int streaming_quote_page_technical_information_footer = 0x7F0701A0;
	public static final int streaming_quote_page_transaction_log_footer = 0x7F070228;
	public static final int technical_data_sma_10_label = 0x7f070202;
	public static final int technical_data_sma_10 = 0x7f070203;
	public static final int technical_data_sma_20_label = 0x7f070204;
	public static final int technical_data_sma_20 = 0x7f070205;
	public static final int technical_data_sma_50_label = 0x7f070206;
	public static final int technical_data_sma_50 = 0x7f070207;
	public static final int technical_data_sma_100_label = 0x7f070208;
	public static final int technical_data_sma_100 = 0x7f070209;
	public static final int technical_data_sma_250_label = 0x7f07020A;
	public static final int technical_data_sma_250 = 0x7f07020B;
	public static final int technical_data_macd_8_17_label = 0x7f07020C;
	public static final int technical_data_macd_8_17 = 0x7f07020D;
	public static final int technical_data_macd_12_25_label = 0x7f07020E;
	public static final int technical_data_macd_12_25 = 0x7f07020F;
	/**
	 * By value, the RSI and STC pairs alternate: rsi_10 0x210/0x211, stc_10 0x212/0x213, rsi_14
	 * 0x214/0x215, stc_14 0x216/0x217, rsi_20 0x218/0x219, stc_20 0x21a/0x21b. The declarations
	 * list all RSI before all STC.
	 */
	public static final int technical_data_rsi_10_label = 0x7f070210;
	public static final int technical_data_rsi_10 = 0x7f070211;
	public static final int technical_data_rsi_14_label = 0x7f070214;
	public static final int technical_data_rsi_14 = 0x7f070215;
	public static final int technical_data_rsi_20_label = 0x7f070218;
	public static final int technical_data_rsi_20 = 0x7f070219;
	public static final int technical_data_stc_10_label = 0x7f070212;
	public static final int technical_data_stc_10 = 0x7f070213;
	public static final int technical_data_stc_14_label = 0x7f070216;
	public static final int technical_data_stc_14 = 0x7f070217;
	public static final int technical_data_stc_20_label = 0x7f07021A;
	public static final int technical_data_stc_20 = 0x7f07021B;
	
	/**
	 * These four cells, 0x22e to 0x231, are distinct from the header labels (0x224 to 0x227) and
	 * from the row_1 to row_4 cells of the four-row log, though all three sets share the same
	 * suffixes.
	 */
	public static final int transaction_log_time = 0x7f07022E;
	public static final int transaction_log_volume = 0x7f07022F;
	public static final int transaction_log_price = 0x7f070230;
	public static final int transaction_log_bid_ask = 0x7f070231;
	
	
	/**
	 * The whitespace before the semicolon has no effect. This left button (0x21f) and
	 * to_quote_queue_page_right_button (0x220) are separate from
	 * to_technical_information_page_button (0x169).
	 */
	public static final int to_technical_information_page_left_button = 0x7f07021F ;
	public static final int quote_bar_module_tablelayout = 0x7f0700d0; 
	
	/**
	 * The bid and ask table layouts, 0x1a9 and 0x1aa, follow the broker-queue content relative
	 * layout (0x1a8) and precede the fundamental sub-menu module (0x1ab).
	 */
	public static final int streaming_quote_page_broker_queue_bid_tablelayout =0x7f0701A9;
	public static final int streaming_quote_page_broker_queue_ask_tablelayout =0x7f0701AA;
	

	
	
	/**
	 * Each chart title is one below its chart, and each chart's module is one below its title. The
	 * VWAP module, title and chart are 0x1ec, 0x1ed and 0x1ee. The money-flow module, title and
	 * chart are 0x1ef, 0x1f0 and 0x1f1.
	 */
	public static final int vwap_chart = 0x7f0701EE;
	public static final int vwap_chart_title = 0x7f0701ED;
	public static final int money_flow_chart = 0x7f0701F1;
	public static final int money_flow_chart_title = 0x7f0701F0;
	
	/**
	 * This dialog uses 0x243 to 0x245, directly after spinner_item_label (0x242) and before the
	 * page-switch footer at 0x246.
	 */
	public static final int successful_added_to_watchlsit_title_label = 0x7f070243 ;
	public static final int successful_added_to_watchlsit_message_label = 0x7f070244;
	public static final int successful_added_to_watchlsit_confirm_button = 0x7f070245;
	
	
	/**
	 * The add-watchlist message and edit text are 0x01b and 0x01c. Their cancel and confirm
	 * buttons are 0x01d and 0x01e, declared further down.
	 */
	public static final int add_new_watchlist_message = 0x7f07001b;
	public static final int new_watchlist_name_edittext = 0x7f07001c;
	
	/**
	 * The two dialog messages are declared in the reverse of their value order. The facebook one,
	 * 0x24b, comes first by value, just after the last page-switch button (0x24a).
	 */
	public static final int visit_web_site_dialog_message = 0x7f07024c;
	public static final int visit_facebook_dialog_message = 0x7f07024b;
	
	/**
	 * This block runs without a gap from 0x005 to 0x012. Each label is one below its value, for
	 * example telephone label 0x008 and telephone 0x009, through facebook label 0x010 and facebook
	 * 0x011.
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
	 * The add dialogs span 0x014 to 0x01e and are interleaved with the add-watchlist ids declared
	 * above (0x01b and 0x01c). button_group, 0x018, sits between the indices spinner and the stock
	 * cancel button. The settings page follows at 0x01f to 0x021.
	 */
	public static final int add_new_stock_message = 0x7f070014;
	public static final int add_specify_watchlist_stock_edittext = 0x7f070015;
	public static final int add_new_indices_message = 0x7f070016;
	public static final int add_new_indices_spinner = 0x7f070017;
	public static final int button_group = 0x7f070018;
	public static final int add_specify_watchlist_stock_cancel_button = 0x7f070019;
	public static final int add_specify_watchlist_stock_confirm_button = 0x7f07001a;
	public static final int add_watchlist_cancel_button = 0x7f07001d;
	public static final int add_watchlist_confirm_button = 0x7f07001e;
	public static final int before_login_setting_page_relative_layout = 0x7f07001f;
	public static final int setting_page_language_type_listview = 0x7f070020;
	public static final int setting_page_confirm_button = 0x7f070021;
	
	/**
	 * This disclaimer dialog uses 0x022 to 0x025. Its cancel and confirm buttons are distinct from
	 * the generic cancel_button and confirm_button at 0x04d and 0x04e.
	 */
	public static final int broker_disclaimer_dialog_logo = 0x7f070022;
	public static final int broker_disclaimer_dialog_button_group = 0x7f070023;
	public static final int broker_disclaimer_dialog_cancel_button = 0x7f070024;
	public static final int broker_disclaimer_dialog_confirm_button = 0x7f070025;
	
	/**
	 * After the scroll view (0x026) and layout (0x027), each language variant is a label followed
	 * by its content. English/Chinese uses 0x028 and 0x029, traditional 0x02a and 0x02b,
	 * simplified 0x02c and 0x02d.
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
	 * Six label/value pairs, 0x02e to 0x039, with each label one below its value. The chart
	 * layouts continue at 0x03a.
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
	 * Each chart is one above its layout: 0x03b and 0x03c, 0x03e and 0x03f, 0x040 and 0x041. The
	 * disclaimer icon, 0x03d, sits between the first and second pairs. The interday layout, 0x03a,
	 * is lowest.
	 */
	public static final int interday_chart_layout = 0x7f07003a;
	public static final int three_day_five_min_chart_layout = 0x7f07003b;
	public static final int three_day_five_min_chart = 0x7f07003c;
	public static final int chart_disclaimer_icon = 0x7f07003d;
	public static final int twenty_day_one_hour_chart_layout = 0x7f07003e;
	public static final int twenty_day_one_hour_chart = 0x7f07003f;
	public static final int six_month_daily_chart_layout = 0x7f070040;
	public static final int six_month_daily_chart = 0x7f070041;
	
	public static final int confirm_quit_message_textview = 0x7f070042;
	public static final int confirm_quit_cancel_button = 0x7f070043;
	public static final int confirm_quit_confirm_button = 0x7f070044;
	
	/**
	 * toLeftButton and toRightButton are camel case, unlike the other names. Java identifiers are
	 * case-sensitive, so references must match exactly. The block runs from 0x045 to 0x049.
	 */
	public static final int custom_sub_menu_relativelayout = 0x7f070045;
	public static final int toLeftButton = 0x7f070046;
	public static final int toRightButton = 0x7f070047;
	public static final int custom_sub_menu_horizontal_scrollview = 0x7f070048;
	public static final int custom_sub_menu_radio_group = 0x7f070049;
	
	/**
	 * The generic popup ids run from 0x04a to 0x04e. These unprefixed button constants are
	 * separate from each dialog's own prefixed buttons elsewhere in the class.
	 */
	public static final int double_button_popup_dialog = 0x7f07004a;
	public static final int popup_dialog_title_textview = 0x7f07004b;
	public static final int popup_dialog_message_textview = 0x7f07004c;
	public static final int cancel_button = 0x7f07004d;
	public static final int confirm_button = 0x7f07004e;
	
	/**
	 * Each dialog's ids are consecutive. Empty password uses 0x051 to 0x053, empty user name 0x054
	 * to 0x056, and failed login only a message and a button at 0x057 and 0x058. The first-time
	 * disclaimer web view, 0x05c, is declared last and has the highest value of that dialog.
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
	public static final int first_time_disclaimer_dialog_title_textview = 0x7f070059;
	public static final int first_time_disclaimer_dialog_not_accept_button = 0x7f07005a;
	public static final int first_time_disclaimer_dialog_accept_button = 0x7f07005b;
	public static final int first_time_disclaimer_dialog_webview = 0x7f07005c;
	
	/**
	 * The footer labels and logos use 0x05d to 0x060. header_main_module, 0x061, sits directly
	 * before the index bar table layout at 0x062.
	 */
	public static final int footer_information_provider_source_provider_label = 0x7f07005d;
	public static final int footer_information_provider_evvevik_logo = 0x7f07005e;
	public static final int footer_short_disclaimer_evvevik_logo = 0x7f07005f;
	public static final int footer_short_disclaimer_source_provider_label = 0x7f070060;
	public static final int header_main_module = 0x7f070061;
	
	/**
	 * Two three-id dialogs, 0x08e to 0x090 and 0x091 to 0x093, each in title, message, button
	 * order. The index chart layout and image view follow at 0x094 and 0x095.
	 */
	public static final int invalid_watchlist_name_dialog_title_textview = 0x7f07008e;
	public static final int invalid_watchlist_name_dialog_message_textview = 0x7f07008f;
	public static final int invalid_watchlist_name_dialog_confirm_button = 0x7f070090;
	public static final int japanese_service_not_available_dialog_title_textview = 0x7f070091;
	public static final int japanese_service_not_available_dialog_message_textview = 0x7f070092;
	public static final int japanese_service_not_available_dialog_confirm_button = 0x7f070093;
	
	public static final int index_chart_layout = 0x7f070094;
	public static final int index_chart_imageview = 0x7f070095;
	
	/**
	 * The loading page ids, 0x0b8 to 0x0bc, pick up right after the login page's last value,
	 * 0x0b7.
	 */
	public static final int loading_page_main_module = 0x7f0700b8;
	public static final int footer_table = 0x7f0700b9;
	public static final int powered_by_label = 0x7f0700ba;
	public static final int loading_page_evvevik_logo = 0x7f0700bb;
	public static final int loading_page_magictrader_logo = 0x7f0700bc;
	
	/**
	 * This dialog's logo, confirm button and web view take 0x0bd to 0x0bf, in declaration order.
	 */
	public static final int evvevik_disclaimer_dialog_logo = 0x7f0700bd;
	public static final int evvevik_disclaimer_dialog_confirm_button = 0x7f0700be;
	public static final int evvevik_disclaimer_dialog_webview = 0x7f0700bf;
	
	/**
	 * The menu list view is 0x0c0, and a menu row's module, icon, arrow and item are 0x0c1 to
	 * 0x0c4.
	 */
	public static final int more_page_menu_listview = 0x7f0700c0;
	public static final int more_page_menu_row_main_module = 0x7f0700c1;
	public static final int more_page_menu_row_icon = 0x7f0700c2;
	public static final int more_page_menu_row_arrow = 0x7f0700c3;
	public static final int more_page_menu_row_item = 0x7f0700c4;
	
	/**
	 * The news filter ids run from 0x0c5 to 0x0ca in declaration order, title first and content
	 * last.
	 */
	public static final int news_filter_title_textview = 0x7f0700c5;
	public static final int news_filter_save_button = 0x7f0700c6;
	public static final int news_filter_list_module = 0x7f0700c7;
	public static final int news_filter_slidingdrawer = 0x7f0700c8;
	public static final int news_filter_handle = 0x7f0700c9;
	public static final int news_filter_content = 0x7f0700ca;
	
	/**
	 * 0x0cb to 0x0cf are consecutive. The last, confirm_call_dialog_message, is directly followed
	 * by the quote bar table layout at 0x0d0.
	 */
	public static final int no_network_detected_dialog_title_textview = 0x7f0700cb;
	public static final int no_network_detected_dialog_message_textview = 0x7f0700cc;
	public static final int no_network_detected_dialog_confirm_button = 0x7f0700cd;
	public static final int no_permission_web_view = 0x7f0700ce;
	public static final int confirm_call_dialog_message = 0x7f0700cf;
	
	/**
	 * This footer uses the shared five-part order from 0x0d9 to 0x0dd. quote_page_list_footer,
	 * 0x172, is a separate id that lies in the quote page's 0x16x–0x17x run.
	 */
	public static final int quote_page_list_footer_layout = 0x7f0700d9;
	public static final int quote_page_list_footer_last_update_time_row = 0x7f0700da;
	public static final int quote_page_list_footer_last_update_time = 0x7f0700db;
	public static final int quote_page_list_footer_icon = 0x7f0700dc;
	public static final int quote_page_list_footer_disclaimer = 0x7f0700dd;
	public static final int quote_page_list_footer = 0x7f070172;
	
	/**
	 * Values 0x0de to 0x0e3 cover the reconnect dialog, the row remove and delete buttons, and the
	 * email dialog message. The watchlist header tablerow 1, at 0x0e4, follows.
	 */
	public static final int reconnect_message_textview = 0x7f0700de;
	public static final int reconnect_cancel_button = 0x7f0700df;
	public static final int reconnect_confirm_button = 0x7f0700e0;
	public static final int row_item_remove_button = 0x7f0700e1;
	public static final int row_item_delete_button = 0x7f0700e2;
	public static final int send_email_dialog_message = 0x7f0700e3;
	public static final int short_disclaimer_footer = 0x7f0700ec;
	
	/**
	 * Twelve label/value pairs from 0x0fa to 0x111, each label one below its value. In this block,
	 * labels fall on even values and values on odd ones, for example EPS at 0x0fa and 0x0fb.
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
	 * Together with main_header_module (0x123), the six streaming_quote_* ids (0x12b to 0x130) and
	 * the specify watchlist page (0x13f), the fields from here to streaming_watchlists_name_page
	 * fill 0x112 to 0x13f without a gap.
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
	public static final int streamer_module_main_linearlayout = 0x7f070121;
	public static final int tab_bar = 0x7f070122;
	public static final int header_index_bar_module = 0x7f070124;
	public static final int streaming_news_page_sub_menu_module = 0x7f070125;
	public static final int streaming_news_page_sub_category_bar_module = 0x7f070126;
	public static final int streaming_news_page_webview = 0x7f070127;
	public static final int streaming_quote_page_related_information_sub_menu_module = 0x7f070128;
	public static final int header_quote_bar_module = 0x7f070129;
	public static final int streaming_quote_page_main_tabhost = 0x7f07012a;
	public static final int streamer_sector_name_listview = 0x7f070131;
	public static final int streaming_sector_page_main_tab_host = 0x7f070132;
	public static final int streaming_sector_page_name_list_module = 0x7f070133;
	public static final int streaming_sector_page_specify_sector_module = 0x7f070134;
	public static final int streaming_sector_page_menu_row_main_module = 0x7f070135;
	public static final int streaming_sector_page_list_item_arrow = 0x7f070136;
	public static final int streaming_sector_page_list_item_label = 0x7f070137;
	public static final int streaming_specify_sector_page_webview = 0x7f070138;
	public static final int streaming_top_rank_page_sector_sub_menu_module = 0x7f070139;
	public static final int streaming_top_rank_page_category_sub_menu_module = 0x7f07013a;
	public static final int streaming_top_rank_page_webview = 0x7f07013b;
	public static final int streaming_watchlist_page_market_information_sub_menu_module = 0x7f07013c;
	public static final int streaming_watchlist_page_main_tab_host = 0x7f07013d;
	public static final int streaming_watchlists_name_page = 0x7f07013e;
	
	/**
	 * The fundamental page's default-portfolio prompt (0x148 to 0x14c) and selector (0x14d to
	 * 0x14f) use the same shape as the quote page's sets at 0x1f2 to 0x1f6 and 0x1fe to 0x200. The
	 * two sets are separate ids.
	 */
	public static final int create_new_portfolio_dialog_cancel_button = 0x7f070146;
	public static final int create_new_portfolio_dialog_confirm_button = 0x7f070147;
	public static final int fundamental_page_not_yet_select_default_portfolio_title = 0x7f070148;
	public static final int fundamental_page_not_yet_select_default_portfolio_message = 0x7f070149;
	public static final int fundamental_page_not_yet_select_default_portfolio_yes_button = 0x7f07014a;
	public static final int fundamental_page_not_yet_select_default_portfolio_no_button = 0x7f07014b;
	public static final int fundamental_page_not_yet_select_default_portfolio_cancel_button = 0x7f07014c;
	public static final int streaming_fundamental_page_select_default_portfolio_spinner = 0x7f07014d;
	public static final int streaming_fundamental_page_select_default_portfolio_cancel_button = 0x7f07014e;
	public static final int streaming_fundamental_page_select_default_portfolio_ok_button = 0x7f07014f;
	
	/**
	 * Each currency block lists its main table, header row, content row and content table layout
	 * in order. HKD uses 0x150 to 0x153 and USD 0x15e to 0x161, with the shared FX cells and
	 * last-update fields between them.
	 */
	public static final int streaming_fx_page_hkd_main_table = 0x7f070150;
	public static final int streaming_fx_page_hkd_module_header_row = 0x7f070151;
	public static final int streaming_fx_page_hkd_module_content_row = 0x7f070152;
	public static final int streaming_fx_page_hkd_content_table_layout = 0x7f070153;
	public static final int streaming_fx_page_usd_main_table = 0x7f07015e;
	public static final int streaming_fx_page_usd_module_header_row = 0x7f07015f;
	public static final int streaming_fx_page_usd_module_content_row = 0x7f070160;
	public static final int streaming_fx_page_usd_content_table_layout = 0x7f070161;
	
	/**
	 * The local-indices view flipper, expandable list view and constituent module use 0x162 to
	 * 0x164.
	 */
	public static final int streaming_local_indices_view_flipper = 0x7f070162;
	public static final int streaming_local_indices_expandable_listView = 0x7f070163;
	public static final int streaming_local_indices_constituent_module = 0x7f070164;
	
	/**
	 * The quote page ids here run from 0x167 to 0x16f and end at 0x171. 0x170 belongs to the
	 * four-row transaction-log module layout declared above.
	 */
	public static final int streaming_quote_page_basic_data_page_footer = 0x7f070167;
	public static final int streaming_quote_page_free_text_relativelayout = 0x7f070168;
	public static final int to_technical_information_page_button = 0x7f070169;
	public static final int to_broker_queue_page_button = 0x7f07016a;
	public static final int streaming_quote_page_free_text = 0x7f07016b;
	public static final int streaming_quote_page_basic_quote_module_main_tablelayout = 0x7f07016c;
	public static final int streaming_quote_page_level_one_module_layout = 0x7f07016d;
	public static final int streaming_quote_page_small_stock_chart_imageview = 0x7f07016e;
	public static final int streaming_quote_page_level_two_module_layout = 0x7f07016f;
	public static final int streaming_quote_page_high_low_module_layout = 0x7f070171;
	
	/**
	 * The broker-queue run spans 0x19d to 0x1ac, interleaved with the technical-information footer
	 * (0x1a0) and the bid and ask tables (0x1a9 and 0x1aa). The four-row transaction-log table
	 * follows at 0x1ad.
	 */
	public static final int streaming_quote_page_broker_queue_footer_relativelayout = 0x7f07019d;
	public static final int to_quote_page_left_button = 0x7f07019e;
	public static final int to_broker_queue_page_right_button = 0x7f07019f;
	public static final int streaming_quote_page_broker_queue_short_disclaimer_footer = 0x7f0701a1;
	public static final int streaming_quote_page_broker_queue_module_main_tablelayout = 0x7f0701a2;
	public static final int streaming_quote_page_broker_queue_header_tablerow = 0x7f0701a3;
	public static final int streaming_quote_page_broker_queue_bid_header_label = 0x7f0701a4;
	public static final int streaming_quote_page_broker_queue_ask_header_label = 0x7f0701a5;
	public static final int streaming_quote_page_broker_queue_content_tablerow = 0x7f0701a6;
	public static final int streaming_quote_page_broker_queue_content_scrollview = 0x7f0701a7;
	public static final int streaming_quote_page_broker_queue_content_relativelayout = 0x7f0701a8;
	public static final int streaming_quote_page_fundamental_sub_menu_module = 0x7f0701ab;
	public static final int streaming_quote_page_fundamental_webview = 0x7f0701ac;
	
	/**
	 * Values 0x1eb to 0x201 are shared with the chart ids (0x1ec to 0x1f1) and the related-news
	 * ids (0x1fb to 0x1fd). The technical data main table layout, 0x201, comes just before the
	 * first technical label at 0x202.
	 */
	public static final int snapshot_quote_main_module = 0x7f0701eb;
	public static final int streaming_quote_page_money_flow_vwap_module = 0x7f0701ec;
	public static final int streaming_quote_page_money_flow_money_flow_module = 0x7f0701ef;
	public static final int quote_page_not_yet_select_default_portfolio_title = 0x7f0701f2;
	public static final int quote_page_not_yet_select_default_portfolio_message = 0x7f0701f3;
	public static final int quote_page_not_yet_select_default_portfolio_yes_button = 0x7f0701f4;
	public static final int quote_page_not_yet_select_default_portfolio_no_button = 0x7f0701f5;
	public static final int quote_page_not_yet_select_default_portfolio_cancel_button = 0x7f0701f6;
	public static final int streaming_quote_page_basic_quote_module_main_tabhost = 0x7f0701f7;
	public static final int streaming_quote_page_basic_quote_module = 0x7f0701f8;
	public static final int streaming_quote_page_broker_queue_module = 0x7f0701f9;
	public static final int streaming_quote_page_technical_information_module = 0x7f0701fa;
	public static final int streaming_quote_page_select_default_portfolio_spinner = 0x7f0701fe;
	public static final int streaming_quote_page_select_default_portfolio_cancel_button = 0x7f0701ff;
	public static final int streaming_quote_page_select_default_portfolio_ok_button = 0x7f070200;
	/**
	 * The technical-data footer 0x21c, tab host 0x21d, footer relative layout 0x21e and left
	 * button 0x21f lead up to the right button 0x220. Then come the basic and technical data
	 * modules, 0x221 and 0x222, and the related stock module, 0x223.
	 */
	public static final int streaming_quote_page_technical_data_main_tablelayout = 0x7f070201;
	public static final int streaming_quote_page_technical_data_page_footer = 0x7f07021c;
	public static final int streaming_quote_page_tech_data_main_tab_host = 0x7f07021d;
	public static final int to_quote_queue_page_right_button = 0x7f070220;
	public static final int streaming_quote_page_basic_data_module = 0x7f070221;
	public static final int streaming_quote_page_technical_data_module = 0x7f070222;
	
	/**
	 * The transaction-log table parts run from 0x229 to 0x22d, between the footer (0x228) and the
	 * row cells (0x22e to 0x231).
	 */
	public static final int streaming_quote_page_transaction_log_main_table = 0x7f070229;
	public static final int streaming_quote_page_transaction_log_header_row = 0x7f07022a;
	public static final int streaming_quote_page_transaction_log_content_row = 0x7f07022b;
	public static final int streaming_quote_page_transaction_log_scrollview = 0x7f07022c;
	public static final int streaming_quote_page_transaction_log_content_table_layout = 0x7f07022d;
	
	/**
	 * The page-switch ids use 0x246 to 0x24a. The current-page text view is lowest, then the
	 * previous, next, first and last buttons.
	 */
	public static final int switch_page_footer_page_current_page_textview = 0x7f070246;
	public static final int switch_to_previous_page_button = 0x7f070247;
	public static final int switch_to_next_page_button = 0x7f070248;
	public static final int switch_to_first_page_button = 0x7f070249;
	public static final int switch_to_last_page_button = 0x7f07024a;
	
	/**
	 * Fourteen label/value pairs from 0x24d to 0x268, each label one below its value. Here labels
	 * fall on odd values, for example maturity at 0x24d and 0x24e, unlike the even-label blocks
	 * above.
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
	 * This footer repeats the shared five-part order at 0x269 to 0x26d. The disclaimer,
	 * 0x7f07026d, is the highest value in the class, so the next free value is 0x7f07026e,
	 * provided no other field already uses it.
	 */
	public static final int watchlist_page_list_footer_layout = 0x7f070269;
	public static final int watchlist_page_list_footer_last_update_time_row = 0x7f07026a;
	public static final int watchlist_page_list_footer_last_update_time = 0x7f07026b;
	public static final int watchlist_page_list_footer_icon = 0x7f07026c;
	public static final int watchlist_page_list_footer_disclaimer = 0x7f07026d;



}
