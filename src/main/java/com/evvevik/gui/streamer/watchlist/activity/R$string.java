/*
 * Maps the app's on-screen text, from shared button labels through login, quote, watchlist, FX,
 * menu, disclaimer and error dialogs, to int resource IDs held in public static final fields. Code
 * that shows text picks the field for its screen and resolves it through the app's resources, so
 * the wording lives outside Java and these numbers are only keys. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed number takes
 * effect there only after those classes are recompiled too. The block comments group the fields by
 * screen, and the numbers do not always follow declaration order.
 */
package com.evvevik.gui.streamer.watchlist.activity;

/**
 * Final and holding only static constants, the class acts as a namespace: nothing can subclass it,
 * and an instance would carry no data.
 */
public final class R$string {

		/*common*/
	public static final int general_option_button_label			=	2131230721;
	public static final int header_module_back_button_label		=	2131230785;
	
	/**
	 * The four dialog-button IDs run 2131230804 to 2131230807 as cancel, confirm, agree, disagree,
	 * not in the order written here, so treat each as an opaque key and never compute one from
	 * another: agree plus one happens to be disagree, but confirm plus one is agree.
	 */
	public static final int agree_button_label					=	2131230806;
	public static final int cancel_button_label					=	2131230804;
	public static final int disagree_button_label				=	2131230807;
	public static final int confirm_button_label				=	2131230805;
	public static final int quote_bar_quote_button_label		=	2131230789;
	public static final int general_loading_dialog_label		=	2131230720;
	
		/*first time disclaimer*/
	public static final int first_time_disclaimer_title			=	2131230974;
	public static final int first_time_disclaimer_accept		=	2131230975;
	public static final int first_time_disclaimer_not_accept	=	2131230976;
	
	 	/*login page*/
 	public static final int login_page_login_name_label			=	2131230953;
 	public static final int login_page_login_name_text_field_hint_label=	2131230954;
 	public static final int login_page_password_label			=	2131230955;
 	public static final int login_page_password_text_field_hint_label	=	2131230956;
 	public static final int login_page_remember_password_label	=	2131230957;
 	public static final int login_page_login_button_label		=	2131230959;
 	public static final int login_page_auto_login_label			=	2131230958;
 	public static final int login_page_setting_button_label		=	2131230960;
 	public static final int login_page_contact_us_label			=	2131230961;
 	public static final int login_page_web_site_label			=	2131230962;
 	public static final int login_page_logging_in_title			=	2131230963;
 	public static final int login_page_logging_in_message		=	2131230964;
 	/**
 	 * These login-page network and validation dialogs have IDs separate from the general
 	 * cannot_detect_network_dialog pair at 2131230808 and 2131230809, so the login screen and the
 	 * rest of the app can carry different wording and each pair must be edited on its own.
 	 */
 	public static final int login_page_cannot_detect_network_dialog_title	=	2131230965;
 	public static final int login_page_cannot_detect_network_dialog_message	=	2131230966;
 	public static final int login_page_wrong_password_dialog_title			=	2131230967;
 	public static final int login_page_wrong_password_dialog_message		=	2131230968;
 	public static final int login_page_missing_login_name_dialog_title		=	2131230969;
 	public static final int login_page_missing_login_name_dialog_message	=	2131230970;
 	public static final int login_page_missing_password_dialog_title		=	2131230971;
 	public static final int login_page_missing_password_dialog_message		=	2131230972;
 	/**
 	 * login_message closes the login range at 2131230973 and is a different ID from
 	 * login_page_logging_in_message at 2131230964.
 	 */
 	public static final int login_message									=	2131230973;
 	
 	
	/*watchlist page*/
	public static final int switch_page_footer_front_label		=	2131230795;
	public static final int switch_page_footer_middle_label		=	2131230796;
	public static final int switch_page_footer_end_label		=	2131230797;
	
	/**
	 * Quote page IDs run from 2131230888 to 2131230912 with no gap and in declaration order: the
	 * two chart labels first, then the transaction-log headers, the price and statistic fields,
	 * and the four broker-queue headers last.
	 */
	public static final int streaming_quote_page_money_flow_index_and_money_flow_chart_label	=2131230888;
	public static final int streaming_quote_page_vwap_chart_label								=2131230889;
	public static final int streaming_quote_page_trans_log_header_time_label	=	2131230890;
	public static final int streaming_quote_page_trans_log_header_volume_label	=	2131230891;
	public static final int streaming_quote_page_trans_log_header_price_label	=	2131230892;
	public static final int streaming_quote_page_trans_log_header_bid_and_ask_label =	2131230893;
	public static final int streaming_quote_page_best_bid_price_label			=	2131230894;
	public static final int streaming_quote_page_best_ask_price_label			=	2131230895;
	public static final int streaming_quote_page_open_label					=	2131230896;
	public static final int streaming_quote_page_previous_label				=	2131230897;
	public static final int streaming_quote_page_average_label					=	2131230898;
	public static final int streaming_quote_page_volume_label					=	2131230899;
	public static final int streaming_quote_page_turnover_label				=	2131230900;
	public static final int streaming_quote_page_pe_label						=	2131230901;
	public static final int streaming_quote_page_yield_label					=	2131230902;
	public static final int streaming_quote_page_premium_label					=	2131230903;
	public static final int streaming_quote_page_gearing_label					=	2131230904;
	public static final int streaming_quote_page_lot_size						=	2131230905;
	public static final int streaming_quote_page_day_high_low_label				=	2131230906;
	public static final int streaming_quote_page_52_week_high_low_label			=	2131230907;
	public static final int streaming_quote_page_underlying_label				=	2131230908;
	public static final int streaming_quote_page_broker_queue_bid_broker_id_header_label	=	2131230909;
	public static final int streaming_quote_page_broker_queue_ask_broker_id_header_label	=	2131230910;
	public static final int streaming_quote_page_broker_queue_bid_broker_name_header_label	=	2131230911;
	public static final int streaming_quote_page_broker_queue_ask_broker_name_header_label	=	2131230912;
	
	/*streaming quote technical info page*/
	public static final int streaming_quote_tech_info_page_tab_basic_data_label			=	2131230913;
	public static final int streaming_quote_tech_info_page_tab_technical_label			=	2131230914;
	public static final int streaming_quote_tech_info_page_tab_rel_sec_label			=	2131230915;
	
	public static final int streaming_quote_tech_info_page_last_update_label			=	2131230916;
	public static final int streaming_quote_tech_info_page_iep_label					=	2131230917;
	public static final int streaming_quote_tech_info_page_iev_label					=	2131230918;
	
	public static final int streaming_quote_tech_info_page_volatility_label				=	2131230919;
	public static final int streaming_quote_tech_info_page_currency_label				=	2131230920;
	public static final int streaming_quote_tech_info_page_auth_shared_label			=	2131230921;
	public static final int streaming_quote_tech_info_page_shared_issued_label			=	2131230922;
	public static final int streaming_quote_tech_info_page_market_cap_label			=	2131230923;
	public static final int streaming_quote_tech_info_page_eps_label					=	2131230924;
	public static final int streaming_quote_tech_info_page_dps_label					=	2131230925;
	public static final int streaming_quote_tech_info_page_bid_ask_spread_label			=	2131230926;
	public static final int streaming_quote_tech_info_page_month_mont_label			=	2131230927;
	public static final int streaming_quote_tech_info_page_issuer_label					=	2131230928;
	public static final int streaming_quote_tech_info_page_entitlement_ratio_label		=	2131230929;
	public static final int streaming_quote_tech_info_page_strike_label					=	2131230930;
	public static final int streaming_quote_tech_info_page_outstanding_pct_label		=	2131230931;	
	public static final int streaming_quote_tech_info_page_eff_gearing_label			=	2131230932;
	public static final int streaming_quote_tech_info_page_imp_vol_label				=	2131230933;
	public static final int streaming_quote_tech_info_page_exp_date_label				=	2131230934;	
	public static final int streaming_quote_tech_info_page_moneyness_label				=	2131230935;
	public static final int streaming_quote_tech_info_page_call_level_label				=	2131230936;
	public static final int streaming_quote_tech_info_page_pct_call_label				=	2131230937;	
	public static final int streaming_quote_tech_info_page_delta_label					=	2131230938;
	/**
	 * Each sma, macd, rsi and stc period is a separate field with its own ID; sma_10 through
	 * sma_250 take the five consecutive values 2131230939 to 2131230943.
	 */
	public static final int streaming_quote_tech_info_page_sma_10_label					=	2131230939;
	public static final int streaming_quote_tech_info_page_sma_20_label					=	2131230940;
	public static final int streaming_quote_tech_info_page_sma_50_label					=	2131230941;
	public static final int streaming_quote_tech_info_page_sma_100_label				=	2131230942;
	public static final int streaming_quote_tech_info_page_sma_250_label				=	2131230943;	
	public static final int streaming_quote_tech_info_page_macd_817_label				=	2131230944;
	public static final int streaming_quote_tech_info_page_macd_1215_label				=	2131230945;
	public static final int streaming_quote_tech_info_page_rsi_9_label					=	2131230946;
	public static final int streaming_quote_tech_info_page_rsi_14_label					=	2131230947;
	public static final int streaming_quote_tech_info_page_rsi_20_label					=	2131230948;	
	public static final int streaming_quote_tech_info_page_stc_10_label					=	2131230949;
	public static final int streaming_quote_tech_info_page_stc_14_label					=	2131230950;
	public static final int streaming_quote_tech_info_page_stc_20_label					=	2131230951;
	public static final int streaming_quote_tech_info_page_nav_label					=	2131230952;
	
		/*inside setting page*/
	public static final int inside_setting_page_default_portfolio_label			=	2131230837;
	public static final int inside_setting_page_default_home_page_label			=	2131230838;
	public static final int inside_setting_page_remember_password_label			=	2131230839;
	public static final int inside_setting_page_auto_login_label				=	2131230840;
	public static final int inside_setting_page_hk_style_label					=	2131230841;
	public static final int inside_setting_page_mainland_style_label			=	2131230842;
	public static final int inside_setting_page_language_setting_label			=	2131230843;
	
		/*streamer index module*/
	public static final int indices_module_name									=	2131230868;
	public static final int sector_module_name									=	2131230867;
	public static final int top_rank_module_name								=	2131230866;
	public static final int ah_module_name										=	2131230865;
	
	/*streaming fx page*/
	public static final int fx_module_name										=	2131230844;
	public static final int streamer_fx_table_tab_usd_label						=	2131230845;
	public static final int streamer_fx_table_tab_hkd_label						=	2131230846;
	public static final int streamer_fx_table_header_currency_label				=	2131230847;
	public static final int streamer_fx_table_header_bid_label					=	2131230848;
	public static final int streamer_fx_table_header_ask_label					=	2131230849;
	
	/*streaming index table*/
	public static final int streaming_index_table_tab_local_index_label	=	2131230869;
	public static final int streaming_index_table_tab_world_index_label	=	2131230870;
	
	/*streaming watchlist table*/
	public static final int world_index_delay_30_min_label				=	2131230871;
	public static final int streaming_watchlist_header_price_label		=	2131230872;
	public static final int streaming_watchlist_header_change_label		=	2131230873;
	public static final int streaming_watchlist_header_bid_and_ask_label	=	2131230874;
	public static final int streaming_watchlist_header_volume_label		=	2131230875;
	public static final int streaming_watchlist_header_turnover_label	=	2131230876;
	
	/**
	 * Watchlist dialog IDs cover 2131230877 to 2131230886 but are declared out of order: the
	 * add-watchlist title is 2131230877, while the invalid-name title declared first is
	 * 2131230879. Its message field, invalid_watchlist_name_dialog_message, is declared much
	 * further down with 2131230860.
	 */
	public static final int invalid_watchlist_name_dialog_title			=	2131230879;
	public static final int add_new_watchlist_dialog_hint_message		=	2131230878;
	public static final int add_new_watchlist_dialog_title				=	2131230877;
	public static final int add_new_index_to_watchlsit_dialog_title		=	2131230882;
	public static final int add_new_stock_to_watchlist_dialog_hint_message	=	2131230881;
	public static final int add_new_stock_to_watchlist_dialog_title		=	2131230880;
	
	/**
	 * Each of these two dialogs has its title and message on adjacent IDs: duplicate at 2131230885
	 * and 2131230886, empty at 2131230883 and 2131230884.
	 */
	public static final int duplicate_stock_detected_dialog_title		=	2131230885;
	public static final int duplicate_stock_detected_dialog_message		=	2131230886;
	
	public static final int empty_stock_dialog_title					=	2131230883;
	public static final int empty_stock_dialog_message					=	2131230884;
	
	
	
		/*short disclaimer*/
	public static final int disclaimer_label							= 2131230820; 
	public static final int information_provided_by_label				= 2131230821;
	public static final int short_disclaimer_label						= 2131230822;
	
		/*simplified chinese and english disclaimer*/
	public static final int simplified_chinese_disclaimer_label			=	2131230816;
	public static final int simplified_chinese_disclaimer_content		=	2131230817;
	public static final int english_disclaimer_label					=	2131230818;
	public static final int english_disclaimer_content					=	2131230819;
	
		/*traditional chinese disclaimer*/
	public static final int tranditional_chinese_disclaimer_label		=	2131230814;
	public static final int tranditional_chinese_disclaimer_content		=	2131230815;
	
		/*reconnect prompt*/
	public static final int reconnect_message							=	2131230812;
	public static final int reconnect_button_label						=	2131230813;
	
	/**
	 * The quit confirmation and multiple-login messages take 2131230810 and 2131230811, and
	 * neither has a title field here.
	 */
	public static final int confirm_quit_dialog_message					=	2131230810;
	public static final int multiple_login_message						=	2131230811;
	
	public static final int cannot_detect_network_dialog_title			=	2131230808;
	public static final int cannot_detect_network_dialog_message		=	2131230809;
	
	/*tab bar*/
	public static final int tab_bar_quote_button_label							= 2131230722;
	public static final int tab_bar_watchlist_button_label						= 2131230723;
	public static final int tab_bar_news_button_label							= 2131230724;
	public static final int tab_bar_market_information_button_label				= 2131230725;
	public static final int tab_bar_fundamental_button_label					= 2131230726;
	public static final int tab_bar_fx_button_label								= 2131230727;
	public static final int tab_bar_settings_button_label						= 2131230728;
	public static final int tab_bar_about_evvevik_button_label					= 2131230729;
	public static final int tab_bar_account_button_label						= 2131230732;
	public static final int tab_bar_more_button_label							= 2131230730;
	public static final int tab_bar_trade_button_label							= 2131230731;
	
	/*sub menu*/
	public static final int sub_menu_indices_button_label						= 2131230759;
	public static final int sub_menu_sector_button_label						= 2131230760;
	public static final int sub_menu_ranking_button_label						= 2131230761;
	public static final int sub_menu_marketing_calendar_button_label			= 2131230762;
	public static final int sub_menu_ah_button_label							= 2131230763;
	public static final int sub_menu_market_data_button_label					= 2131230764;
	public static final int sub_menu_company_profile_button_label				= 2131230765;
	public static final int sub_menu_corporate_information_button_label  		= 2131230766;
	public static final int sub_menu_balance_sheet_button_label 				= 2131230767;
	public static final int sub_menu_profit_loss_button_label  					= 2131230768;
	public static final int sub_menu_financal_ratio_button_label  				= 2131230769;
	public static final int sub_menu_dividend_button_label  					= 2131230770;
	public static final int sub_menu_sector_stock_button_label  				= 2131230771;
	public static final int sub_menu_sector_cbbc_button_label  					= 2131230772;
	public static final int sub_menu_sector_warrant_button_label  				= 2131230773;
	public static final int sub_menu_sector_red_chips_button_label 				= 2131230774;
	public static final int sub_menu_sector_hscei_button_label  				= 2131230775;
	public static final int sub_menu_sector_gem_button_label 					= 2131230776;
	public static final int sub_menu_category_gain_button_label 				= 2131230777;
	public static final int sub_menu_category_loss_button_label 				= 2131230778;
	public static final int sub_menu_category_pct_gain_button_label 			= 2131230779;
	public static final int sub_menu_category_pct_loss_button_label 			= 2131230780;
	public static final int sub_menu_category_volume_button_label 				= 2131230781;
	public static final int sub_menu_category_turnover_button_label 			= 2131230782;
	public static final int sub_menu_category_52_week_high_button_label 		= 2131230783;
	public static final int sub_menu_category_52_week_low_button_label 			= 2131230784;

	/**
	 * The stock, cbbc and warrant sub-menus each have their own fields for news, sector,
	 * fundamental, transection record and money flow, and each of these IDs resolves to its own
	 * text. Stock has six fields, with related warrant. Cbbc and warrant have seven each, with
	 * underlying and balance warrant instead.
	 */
	public static final int sub_menu_stock_related_news_button_label			= 2131230733;
	public static final int sub_menu_stock_related_warrant_button_label			= 2131230734;
	public static final int sub_menu_stock_related_sector_button_label			= 2131230735;
	public static final int sub_menu_stock_related_fundamental_button_label		= 2131230736;
	public static final int sub_menu_stock_transection_record_button_label		= 2131230737;
	public static final int sub_menu_stock_money_flow_button_label				= 2131230738;
	
	public static final int sub_menu_cbbc_underlying_button_label				= 2131230739;
	public static final int sub_menu_cbbc_balance_warrant_button_label			= 2131230740;
	public static final int sub_menu_cbbc_related_news_button_label				= 2131230741;
	public static final int sub_menu_cbbc_related_sector_button_label			= 2131230742;
	public static final int sub_menu_cbbc_related_fundamental_button_label		= 2131230743;
	public static final int sub_menu_cbbc_transection_record_button_label		= 2131230744;
	public static final int sub_menu_cbbc_money_flow_button_label				= 2131230745;

	public static final int sub_menu_warrant_underlying_button_label			= 2131230746;
	public static final int sub_menu_warrant_balance_warrant_button_label		= 2131230747;
	public static final int sub_menu_warrant_related_news_button_label			= 2131230748;
	public static final int sub_menu_warrant_related_sector_button_label			= 2131230749;
	public static final int sub_menu_warrant_related_fundamental_button_label	= 2131230750;
	public static final int sub_menu_warrant_transection_record_button_label	= 2131230751;
	public static final int sub_menu_warrant_money_flow_button_label			= 2131230752;

	/**
	 * sub_menu_watchlist_option_button_label at 2131230753 is the only watchlist sub-menu entry.
	 */
	public static final int sub_menu_watchlist_option_button_label				= 2131230753;

	/**
	 * The four news sub-menu labels take 2131230754 to 2131230757, and sub_menu_none_button_label
	 * at 2131230758 closes the lower sub-menu range just before the indices label at 2131230759.
	 */
	public static final int sub_menu_all_news_button_label						= 2131230754;	
	public static final int sub_menu_custom_news_button_label					= 2131230755;	
	public static final int sub_menu_dj_news_button_label						= 2131230756;	
	public static final int sub_menu_hkex_news_button_label						= 2131230757;	

	public static final int sub_menu_none_button_label						= 2131230758;
	
	
	/*sub category bar */
	public static final int index_bar_hsi_short_name_label						= 2131230786;
	public static final int index_bar_hsif_short_name_label						= 2131230787;
	public static final int index_bar_hscei_short_name_label					= 2131230788;
	public static final int filter_header_label									= 2131230793;
	public static final int filter_name_button_label							= 2131230794;
	public static final int sub_category_bar_search_button_label				= 2131230792;
	
	/*others*/
	public static final int delay_data_provider_label						= 2131230790;
	public static final int last_update_label								= 2131230791;

	/*Contact us*/
	public static final int contact_us_dialog_title								= 2131230798;
	public static final int mail_dialog_title									= 2131230799;
	public static final int visit_evvevik_website_dialog_title					= 2131230800;
	public static final int visit_evvevik_facebook_dialog_title					= 2131230801;
	
	/**
	 * The yes and no labels follow the contact dialog IDs, with yes taking the lower value
	 * 2131230802 although no is declared first.
	 */
	public static final int no_button_label										= 2131230803;
	public static final int yes_button_label									= 2131230802;
	
	/*about evvevik*/
	public static final int about_evvevik_page_content							= 2131230825;
	/**
	 * Each about-page entry pairs a label with its value one ID higher, from phone at 2131230826
	 * and 2131230827 through facebook at 2131230834 and 2131230835, and the page content ID
	 * 2131230825 comes before them.
	 */
	public static final int about_evvevik_page_phone_label 						= 2131230826;
	/**
	 * about_evvevik_page_phone is an ID and not a phone number. The same holds for fax, web_site,
	 * email and facebook below. Resolve them through the app's resources to get the text.
	 */
	public static final int about_evvevik_page_phone 							= 2131230827;
	public static final int about_evvevik_page_fax_label 						= 2131230828;
	public static final int about_evvevik_page_fax 								= 2131230829;
	public static final int about_evvevik_page_web_site_label 					= 2131230830;
	public static final int about_evvevik_page_web_site 						= 2131230831;
	public static final int about_evvevik_page_email_label 						= 2131230832;	
	public static final int about_evvevik_page_email 							= 2131230833;
	public static final int about_evvevik_page_facebook_label 					= 2131230834;	
	public static final int about_evvevik_page_facebook 						= 2131230835;
	
	/*before login setting*/
	public static final int before_login_setting_page_confirm_button_label			= 2131230836;
	
	/*hello world, AndroidActivity*/
	public static final int app_name											= 2131230824;
	public static final int hello 												= 2131230823;
	
	
	/**
	 * From here to the end the fields have no group comment, and their IDs jump between 2131230850
	 * and 2131230981, so look each one up by name. Create-portfolio IDs run 2131230854 to
	 * 2131230859, with the set-as-default message (2131230856) declared last.
	 */
	public static final int create_new_portfolio_title							= 2131230854;
	public static final int create_new_portfolio_hint_message					= 2131230855;
	public static final int create_new_portfolio_done_button_label				= 2131230859;
	public static final int create_new_portfolio_yes							= 2131230857;
	public static final int create_new_portfolio_no								= 2131230858;
	public static final int create_new_portfolio_set_as_default_message			= 2131230856;
	
	/**
	 * The full, duplicate, exists and added messages take 2131230861 to 2131230864, in a different
	 * order from their declarations.
	 */
	public static final int default_watchlist_already_full_message				= 2131230861;
	
	public static final int stock_already_exist_message							= 2131230863;
	public static final int watchlist_name_duplicate_detected_message			= 2131230862;
	public static final int successful_added_stock_into_watchlist_message		= 2131230864;
	/**
	 * invalid_stock_code_message at 2131230887 ends the watchlist dialog range, directly before
	 * the quote page chart label at 2131230888.
	 */
	public static final int invalid_stock_code_message							= 2131230887;
	
	/**
	 * The default portfolio prompt has a title, a message and two choice labels, create new and
	 * use existing, at 2131230850 to 2131230853.
	 */
	public static final int not_yet_select_default_portfolio_title				= 2131230850;
	public static final int not_yet_select_default_portfolio_message			= 2131230851;
	public static final int not_yet_select_default_portfolio_create_new			= 2131230852;
	public static final int not_yet_select_default_portfolio_use_existing		= 2131230853;
	/**
	 * This is the message of the invalid watchlist name dialog; its title field holds 2131230879
	 * and is declared with the other watchlist dialogs.
	 */
	public static final int invalid_watchlist_name_dialog_message					= 2131230860;	
	
	/**
	 * low_memory_message holds 2131230981, the highest ID in this class; the lowest is
	 * general_loading_dialog_label at 2131230720.
	 */
	public static final int low_memory_message									= 2131230981;
	
	/**
	 * The China discount error and the two Japanese service dialog fields take 2131230977 to
	 * 2131230979, after the first-time disclaimer IDs.
	 */
	public static final int china_discount_error_message						= 2131230977;
	
	public static final int japanese_service_not_available_dialog_title			= 2131230978;
	public static final int japanese_service_not_available_dialog_message		= 2131230979;
	
	/**
	 * powered_by_label at 2131230980 is a different ID from information_provided_by_label at
	 * 2131230821.
	 */
	public static final int powered_by_label									= 2131230980;
	
}
