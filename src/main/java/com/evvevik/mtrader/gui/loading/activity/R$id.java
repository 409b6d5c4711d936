/*
 * Gives symbolic names to int identifiers, each a public static final int with no logic around it.
 * The class holds no state and looks nothing up: referencing code gets each number as a literal
 * when it is compiled. The 622 fields span 2131165184 (none) to 2131165805
 * (watchlist_page_list_footer_disclaimer), a range exactly 622 values wide. Ids whose names
 * suggest they belong together often take consecutive numbers. For example, a label and its value
 * differ by one, and numbered rows step by a fixed amount. The order in which fields are listed
 * does not follow the numbers.
 */
package com.evvevik.mtrader.gui.loading.activity;

/**
 * The class is final and all its fields are constant variables in the Java sense: static final
 * ints set from literals. The compiler therefore copies each value into every class that reads it.
 * A changed number here reaches other classes only when they are recompiled; an already compiled
 * class keeps the value it saw. Because the dollar sign is part of this top-level class's own
 * name, source code refers to it as R$id. A qualified name R.id would instead look for a member id
 * of a type R.
 */
public final class R$id {
    /**
     * Fields run in name order, not value order. About_evvevik_page_main_relativelayout below is
     * 2131165189, lower than this field's 2131165191, and the logo at 2131165190 sits between
     * them. Moving fields around therefore changes no id, and no code may assume that a later
     * field has a larger value.
     */
    public static final int about_evvevik_page_contact_tablelayout = 2131165191;
    /**
     * The contact entries come as label and value pairs, with the value one above its label.
     * Telephone label is 2131165192 and telephone 2131165193. Fax follows at 2131165194 and
     * 2131165195, email at 2131165196 and 2131165197, web at 2131165198 and 2131165199, and the
     * last pair at 2131165200 and 2131165201. This content id then closes the run at 2131165202.
     * Adding one to a label id gives its value id for these pairs, but nothing in this class
     * enforces that.
     */
    public static final int about_evvevik_page_content = 2131165202;
    public static final int about_evvevik_page_email = 2131165197;
    public static final int about_evvevik_page_email_label = 2131165196;
    public static final int about_evvevik_page_facebook = 2131165201;
    public static final int about_evvevik_page_facebook_label = 2131165200;
    public static final int about_evvevik_page_fax = 2131165195;
    public static final int about_evvevik_page_fax_label = 2131165194;
    public static final int about_evvevik_page_main_relativelayout = 2131165189;
    public static final int about_evvevik_page_evvevik_logo = 2131165190;
    public static final int about_evvevik_page_telephone = 2131165193;
    public static final int about_evvevik_page_telephone_label = 2131165192;
    public static final int about_evvevik_page_web = 2131165199;
    public static final int about_evvevik_page_web_label = 2131165198;
    /**
     * The add_ fields do not form one block of their own. spinner_item_text takes 2131165203 and
     * add_new_stock_message 2131165204, followed by the edittext at 2131165205, this message at
     * 2131165206 and its spinner at 2131165207. The unprefixed button_group takes 2131165208,
     * ahead of the cancel and confirm buttons at 2131165209 and 2131165210. An id's numeric
     * neighbours are found by value, not by a shared prefix.
     */
    public static final int add_new_indices_message = 2131165206;
    public static final int add_new_indices_spinner = 2131165207;
    public static final int add_new_stock_message = 2131165204;
    public static final int add_new_watchlist_message = 2131165211;
    public static final int add_specify_watchlist_stock_cancel_button = 2131165209;
    public static final int add_specify_watchlist_stock_confirm_button = 2131165210;
    public static final int add_specify_watchlist_stock_edittext = 2131165205;
    /**
     * The add-watchlist message, the name edittext and the cancel and confirm buttons take four
     * consecutive values, 2131165211 to 2131165214. Cancel is one below confirm, the same order as
     * the specify-watchlist-stock pair at 2131165209 and 2131165210.
     */
    public static final int add_watchlist_cancel_button = 2131165213;
    public static final int add_watchlist_confirm_button = 2131165214;
    public static final int before_login_setting_page_relative_layout = 2131165215;
    /**
     * The broker disclaimer dialog numbers its logo at 2131165218, then the button group at
     * 2131165219, cancel at 2131165220 and confirm at 2131165221. It starts directly after
     * setting_page_confirm_button at 2131165217, and the disclaimer module scrollview follows at
     * 2131165222.
     */
    public static final int broker_disclaimer_dialog_button_group = 2131165219;
    public static final int broker_disclaimer_dialog_cancel_button = 2131165220;
    public static final int broker_disclaimer_dialog_confirm_button = 2131165221;
    public static final int broker_disclaimer_dialog_logo = 2131165218;
    /**
     * This id, 2131165596, is one above streaming_quote_page_ask_volume_10 at 2131165595. It is
     * far from the broker_disclaimer fields at 2131165218 to 2131165221; a word shared by two
     * names says nothing about their values.
     */
    public static final int broker_queue_item_label_textview = 2131165596;
    public static final int button_group = 2131165208;
    /**
     * cancel_button at 2131165261 and confirm_button at 2131165262 follow
     * double_button_popup_dialog at 2131165258, popup_dialog_title_textview at 2131165259 and
     * popup_dialog_message_textview at 2131165260. These generic ids are distinct values from the
     * prefixed cancel and confirm fields of other dialogs, so the two kinds cannot be used in
     * place of each other.
     */
    public static final int cancel_button = 2131165261;
    /**
     * In the cbbc_basic_data group each value id is its label id plus one, and the pairs climb in
     * steps of two. By value they run maturity (label 2131165230), then moneyness, call_level,
     * pct_to_call and spread, and finally 1_mon_hi_lo (label 2131165240, value 2131165241). The
     * 1_mon_hi_lo pair is listed first here but is numerically last.
     */
    public static final int cbbc_basic_data_1_mon_hi_lo = 2131165241;
    public static final int cbbc_basic_data_1_mon_hi_lo_label = 2131165240;
    public static final int cbbc_basic_data_call_level = 2131165235;
    public static final int cbbc_basic_data_call_level_label = 2131165234;
    public static final int cbbc_basic_data_maturity = 2131165231;
    public static final int cbbc_basic_data_maturity_label = 2131165230;
    public static final int cbbc_basic_data_moneyness = 2131165233;
    public static final int cbbc_basic_data_moneyness_label = 2131165232;
    public static final int cbbc_basic_data_pct_to_call = 2131165237;
    public static final int cbbc_basic_data_pct_to_call_label = 2131165236;
    public static final int cbbc_basic_data_spread = 2131165239;
    public static final int cbbc_basic_data_spread_label = 2131165238;
    /**
     * The chart ids interleave layouts and charts. interday_chart_layout is 2131165242, and the
     * three_day_five_min layout and chart are 2131165243 and 2131165244. This icon takes
     * 2131165245, then the twenty_day_one_hour layout and chart take 2131165246 and 2131165247,
     * and six_month_daily takes 2131165248 and 2131165249. Each chart is one above its layout.
     * interday_chart_layout is the only layout here with no matching chart field.
     */
    public static final int chart_disclaimer_icon = 2131165245;
    public static final int confirm_button = 2131165262;
    /**
     * This dialog has only a message id here, at 2131165391, with no title or button fields under
     * the same prefix. The same holds for send_email_dialog_message at 2131165411 and the two
     * visit_ dialog messages at 2131165771 and 2131165772.
     */
    public static final int confirm_call_dialog_message = 2131165391;
    /**
     * The quit dialog takes three consecutive ids: message 2131165250, cancel 2131165251 and
     * confirm 2131165252. The reconnect fields repeat the same message, cancel, confirm order at
     * 2131165406 to 2131165408.
     */
    public static final int confirm_quit_cancel_button = 2131165251;
    public static final int confirm_quit_confirm_button = 2131165252;
    public static final int confirm_quit_message_textview = 2131165250;
    /**
     * These two buttons close a run that starts at portfolio_name_label 2131165504. portfolio_name
     * follows at 2131165505 and set_default_portfolio_label at 2131165506. The radiogroup is
     * 2131165507, with yes at 2131165508 and no at 2131165509, then cancel at 2131165510 and
     * confirm at 2131165511. The yes radiobutton has the lower value, although no is listed before
     * it.
     */
    public static final int create_new_portfolio_dialog_cancel_button = 2131165510;
    public static final int create_new_portfolio_dialog_confirm_button = 2131165511;
    /**
     * The custom sub menu numbers its relativelayout at 2131165253 and the mixed-case toLeftButton
     * and toRightButton at 2131165254 and 2131165255. The horizontal scrollview follows at
     * 2131165256 and the radio group at 2131165257. The mixed-case names sort far from this prefix
     * but hold values inside its run.
     */
    public static final int custom_sub_menu_horizontal_scrollview = 2131165256;
    public static final int custom_sub_menu_radio_group = 2131165257;
    public static final int custom_sub_menu_relativelayout = 2131165253;
    /**
     * Each disclaimer language has a label and a content id, with the content one above the label.
     * english_chinese uses 2131165224 and 2131165225, traditional_chinese 2131165226 and
     * 2131165227, and simplified_chinese 2131165228 and 2131165229. All six follow
     * disclaimer_module_scrollview at 2131165222 and disclaimer_module_layout at 2131165223. By
     * value, traditional comes before simplified, the reverse of their listing.
     */
    public static final int disclaimer_content_english_chinese = 2131165225;
    public static final int disclaimer_content_simplified_chinese = 2131165229;
    public static final int disclaimer_content_traditional_chinese = 2131165227;
    public static final int disclaimer_label_english_chinese = 2131165224;
    public static final int disclaimer_label_simplified_chinese = 2131165228;
    public static final int disclaimer_label_traditional_chinese = 2131165226;
    public static final int disclaimer_module_layout = 2131165223;
    public static final int disclaimer_module_scrollview = 2131165222;
    public static final int double_button_popup_dialog = 2131165258;
    /**
     * Dialogs without a title put the message textview one below its confirm button. This dialog
     * uses 2131165263 and 2131165264, and fail_login_dialog uses 2131165271 and 2131165272.
     */
    public static final int duplicate_logon_detected_confirm_button = 2131165264;
    public static final int duplicate_logon_detected_message_textview = 2131165263;
    public static final int empty_password_warning_dialog_confirm_button = 2131165267;
    public static final int empty_password_warning_dialog_message_textview = 2131165266;
    /**
     * Warning dialogs with a title use three consecutive values in the order title, message,
     * confirm. empty_password_warning_dialog takes 2131165265 to 2131165267 and empty_user_name
     * takes 2131165268 to 2131165270. The same order recurs for invalid_watchlist_name at
     * 2131165326 to 2131165328, japanese_service_not_available at 2131165329 to 2131165331, and
     * no_network_detected at 2131165387 to 2131165389. It recurs again for
     * successful_added_to_watchlsit at 2131165763 to 2131165765.
     */
    public static final int empty_password_warning_dialog_title_textview = 2131165265;
    public static final int empty_user_name_warning_dialog_confirm_button = 2131165270;
    public static final int empty_user_name_warning_dialog_message_textview = 2131165269;
    public static final int empty_user_name_warning_dialog_title_textview = 2131165268;
    public static final int fail_login_dialog_confirm_button = 2131165272;
    public static final int fail_login_dialog_message_textview = 2131165271;
    /**
     * This dialog breaks the title, message, confirm order. Its title is 2131165273, the
     * not_accept button 2131165274 and the accept button 2131165275. The webview comes last at
     * 2131165276.
     */
    public static final int first_time_disclaimer_dialog_accept_button = 2131165275;
    public static final int first_time_disclaimer_dialog_not_accept_button = 2131165274;
    public static final int first_time_disclaimer_dialog_title_textview = 2131165273;
    public static final int first_time_disclaimer_dialog_webview = 2131165276;
    /**
     * fling, slide, slideRight and slideLeft take 2131165185 to 2131165188, just above none.
     * slideRight is 2131165187 and slideLeft 2131165188, so these two are listed in the reverse of
     * their numeric order.
     */
    public static final int fling = 2131165185;
    /**
     * The two footers number logo and source-provider label in opposite orders.
     * information_provider has its label at 2131165277 before its logo at 2131165278, while
     * short_disclaimer has its logo at 2131165279 before its label at 2131165280. No fixed offset
     * links a footer's logo id to its label id.
     */
    public static final int footer_information_provider_evvevik_logo = 2131165278;
    public static final int footer_information_provider_source_provider_label = 2131165277;
    public static final int footer_short_disclaimer_evvevik_logo = 2131165279;
    public static final int footer_short_disclaimer_source_provider_label = 2131165280;
    /**
     * footer_table, at 2131165369, lies inside the loading-page run. That run has
     * loading_page_main_module at 2131165368, then this table, powered_by_label at 2131165370 and
     * two logo ids at 2131165371 and 2131165372.
     */
    public static final int footer_table = 2131165369;
    public static final int fundamental_page_not_yet_select_default_portfolio_cancel_button = 2131165516;
    public static final int fundamental_page_not_yet_select_default_portfolio_message = 2131165513;
    public static final int fundamental_page_not_yet_select_default_portfolio_no_button = 2131165515;
    /**
     * The portfolio prompt uses five consecutive values in the order title, message, yes, no,
     * cancel, from 2131165512 to 2131165516. The selector that follows it takes spinner, cancel
     * and ok at 2131165517 to 2131165519, so cancel is numbered below ok.
     */
    public static final int fundamental_page_not_yet_select_default_portfolio_title = 2131165512;
    public static final int fundamental_page_not_yet_select_default_portfolio_yes_button = 2131165514;
    public static final int header_index_bar_module = 2131165476;
    /**
     * header_main_module at 2131165281 and main_header_module at 2131165475 differ only in word
     * order. They are separate values 194 apart, and since both are plain ints the compiler
     * accepts either one wherever the other is expected.
     */
    public static final int header_main_module = 2131165281;
    public static final int header_quote_bar_module = 2131165481;
    public static final int index_bar_hscei_label_relativelayout = 2131165299;
    public static final int index_bar_hscei_label_textview = 2131165300;
    public static final int index_bar_hscei_nominal_price_relativelayout = 2131165301;
    public static final int index_bar_hscei_nominal_price_textview = 2131165302;
    public static final int index_bar_hscei_price_change_relativelayout = 2131165303;
    public static final int index_bar_hscei_price_change_textview = 2131165304;
    /**
     * Each index bar cell is a relativelayout id followed directly by its textview id. After
     * index_bar_module_tablelayout at 2131165282 and index_bar_row_1 at 2131165283, the hsi group
     * holds four such pairs from 2131165284 to 2131165291, the last being turnover.
     * index_bar_row_2 at 2131165292 then precedes the hsif pairs at 2131165293 to 2131165298 and
     * the hscei pairs at 2131165299 to 2131165304. Only hsi has a turnover pair.
     */
    public static final int index_bar_hsi_label_relativelayout = 2131165284;
    public static final int index_bar_hsi_label_textview = 2131165285;
    public static final int index_bar_hsi_nominal_price_relativelayout = 2131165286;
    public static final int index_bar_hsi_nominal_price_textview = 2131165287;
    public static final int index_bar_hsi_price_change_relativelayout = 2131165288;
    public static final int index_bar_hsi_price_change_textview = 2131165289;
    public static final int index_bar_hsi_turnover_relativelayout = 2131165290;
    public static final int index_bar_hsi_turnover_textview = 2131165291;
    public static final int index_bar_hsif_label_relativelayout = 2131165293;
    public static final int index_bar_hsif_label_textview = 2131165294;
    public static final int index_bar_hsif_nominal_price_relativelayout = 2131165295;
    public static final int index_bar_hsif_nominal_price_textview = 2131165296;
    public static final int index_bar_hsif_price_change_relativelayout = 2131165297;
    public static final int index_bar_hsif_price_change_textview = 2131165298;
    public static final int index_bar_module_tablelayout = 2131165282;
    public static final int index_bar_row_1 = 2131165283;
    public static final int index_bar_row_2 = 2131165292;
    /**
     * index_chart_layout at 2131165332 and this imageview at 2131165333 come just before
     * local_index_table at 2131165334. The table's fields run name 2131165335, nominal 2131165336,
     * detail_button 2131165337, turnover 2131165338, change 2131165339 and pct_change 2131165340.
     */
    public static final int index_chart_imageview = 2131165333;
    public static final int index_chart_layout = 2131165332;
    public static final int inside_setting_page_auto_login_checkedtextview = 2131165321;
    public static final int inside_setting_page_default_home_page_label_textview = 2131165318;
    public static final int inside_setting_page_default_portfolio_label_textview = 2131165316;
    public static final int inside_setting_page_hk_style_radiobutton = 2131165323;
    public static final int inside_setting_page_language_setting_button = 2131165325;
    public static final int inside_setting_page_language_setting_module = 2131165312;
    /**
     * The settings screen takes one unbroken run from 2131165310 to 2131165325. It opens with this
     * relative layout, the main tabhost at 2131165311 and the language module at 2131165312, and
     * ends with the language setting button at 2131165325. Inside the run each label sits one
     * below its spinner: default portfolio at 2131165316 and 2131165317, default home page at
     * 2131165318 and 2131165319. The two style radiobuttons at 2131165323 and 2131165324 follow
     * their radiogroup at 2131165322.
     */
    public static final int inside_setting_page_language_setting_relative_layout = 2131165310;
    public static final int inside_setting_page_linearlayout = 2131165315;
    public static final int inside_setting_page_main_module = 2131165313;
    public static final int inside_setting_page_main_tabhost = 2131165311;
    public static final int inside_setting_page_mainland_style_radiobutton = 2131165324;
    public static final int inside_setting_page_relativelayout = 2131165314;
    /**
     * The remember-password and auto-login checkedtextviews here take 2131165320 and 2131165321.
     * The login page's fields of the same kind hold different values, 2131165362 and 2131165360,
     * so neither screen's field stands in for the other's.
     */
    public static final int inside_setting_page_remember_password_checkedtextview = 2131165320;
    public static final int inside_setting_page_set_default_home_page_spinner = 2131165319;
    public static final int inside_setting_page_set_default_portfolio_spinner = 2131165317;
    public static final int inside_setting_page_style_radiogroup = 2131165322;
    public static final int interday_chart_layout = 2131165242;
    public static final int invalid_watchlist_name_dialog_confirm_button = 2131165328;
    public static final int invalid_watchlist_name_dialog_message_textview = 2131165327;
    public static final int invalid_watchlist_name_dialog_title_textview = 2131165326;
    public static final int japanese_service_not_available_dialog_confirm_button = 2131165331;
    public static final int japanese_service_not_available_dialog_message_textview = 2131165330;
    public static final int japanese_service_not_available_dialog_title_textview = 2131165329;
    public static final int loading_page_magictrader_logo = 2131165372;
    public static final int loading_page_main_module = 2131165368;
    public static final int loading_page_evvevik_logo = 2131165371;
    public static final int local_index_change = 2131165339;
    public static final int local_index_detail_button = 2131165337;
    public static final int local_index_name = 2131165335;
    public static final int local_index_nominal = 2131165336;
    public static final int local_index_pct_change = 2131165340;
    public static final int local_index_table = 2131165334;
    public static final int local_index_turnover = 2131165338;
    public static final int local_indices_page_list_footer_disclaimer = 2131165309;
    public static final int local_indices_page_list_footer_icon = 2131165308;
    public static final int local_indices_page_list_footer_last_update_time = 2131165307;
    public static final int local_indices_page_list_footer_last_update_time_row = 2131165306;
    /**
     * Three list footers share one shape, with the same offsets from their layout id.
     * last_update_time_row is the layout plus one, last_update_time plus two, icon plus three and
     * disclaimer plus four. local_indices starts at 2131165305, quote_page_list_footer_layout at
     * 2131165401 and watchlist_page_list_footer_layout at 2131165801, so the watchlist disclaimer
     * is 2131165805.
     */
    public static final int local_indices_page_list_footer_layout = 2131165305;
    public static final int login_page_application_copy_right_labal = 2131165345;
    public static final int login_page_application_version_labal = 2131165344;
    public static final int login_page_auto_login_checkedtextview = 2131165360;
    /**
     * Each checkbox row is a tablerow followed by its checkedtextview: auto login at 2131165359
     * and 2131165360, remember password at 2131165361 and 2131165362. Next come
     * button_group_module at 2131165363, the login button at 2131165364, the setting button at
     * 2131165365 and the two link labels at 2131165366 and 2131165367.
     */
    public static final int login_page_auto_login_tablerow = 2131165359;
    public static final int login_page_button_group_module = 2131165363;
    public static final int login_page_clear_login_name_button = 2131165353;
    public static final int login_page_clear_password_button = 2131165358;
    public static final int login_page_contact_us_labal = 2131165366;
    public static final int login_page_footer_module = 2131165343;
    public static final int login_page_login_button = 2131165364;
    /**
     * Login input rows follow a fixed five-id order: tablerow, label relative layout, label,
     * edittext, clear button. The user-name row runs from login_page_user_name_tablerow at
     * 2131165349 to login_page_clear_login_name_button at 2131165353. The password row repeats the
     * order from 2131165354 to 2131165358, so each password id is its user-name counterpart plus
     * five.
     */
    public static final int login_page_login_name_edittext = 2131165352;
    public static final int login_page_login_name_label = 2131165351;
    public static final int login_page_login_name_label_relative_layout = 2131165350;
    public static final int login_page_main_module_relativeLayout = 2131165347;
    public static final int login_page_main_module_scrollview = 2131165346;
    public static final int login_page_evvevik_web_site_link_labal = 2131165367;
    public static final int login_page_password_edittext = 2131165357;
    public static final int login_page_password_label = 2131165356;
    public static final int login_page_password_label_relative_layout = 2131165355;
    public static final int login_page_password_tablerow = 2131165354;
    public static final int login_page_relative_layout = 2131165341;
    public static final int login_page_remember_password_checkedtextview = 2131165362;
    public static final int login_page_remember_password_tablerow = 2131165361;
    public static final int login_page_setting_button = 2131165365;
    public static final int login_page_table_layout = 2131165348;
    public static final int login_page_title_logo_imageview = 2131165342;
    public static final int login_page_user_name_tablerow = 2131165349;
    public static final int main_header_module = 2131165475;
    public static final int evvevik_disclaimer_dialog_confirm_button = 2131165374;
    public static final int evvevik_disclaimer_dialog_logo = 2131165373;
    public static final int evvevik_disclaimer_dialog_webview = 2131165375;
    /**
     * vwap_chart_title at 2131165677 and vwap_chart at 2131165678 follow
     * streaming_quote_page_money_flow_vwap_module at 2131165676. money_flow_chart_title at
     * 2131165680 and this chart at 2131165681 follow
     * streaming_quote_page_money_flow_money_flow_module at 2131165679. In both, the title is one
     * below its chart, and snapshot_quote_main_module sits just before them at 2131165675.
     */
    public static final int money_flow_chart = 2131165681;
    public static final int money_flow_chart_title = 2131165680;
    /**
     * After this listview at 2131165376, each menu row climbs as main module 2131165377, icon
     * 2131165378, arrow 2131165379 and item 2131165380.
     */
    public static final int more_page_menu_listview = 2131165376;
    public static final int more_page_menu_row_arrow = 2131165379;
    public static final int more_page_menu_row_icon = 2131165378;
    public static final int more_page_menu_row_item = 2131165380;
    public static final int more_page_menu_row_main_module = 2131165377;
    public static final int new_watchlist_name_edittext = 2131165212;
    public static final int news_filter_content = 2131165386;
    public static final int news_filter_handle = 2131165385;
    public static final int news_filter_list_module = 2131165383;
    public static final int news_filter_save_button = 2131165382;
    /**
     * The sliding drawer at 2131165384 is followed by its handle at 2131165385 and its content at
     * 2131165386. Before it come news_filter_title_textview at 2131165381, the save button at
     * 2131165382 and the list module at 2131165383.
     */
    public static final int news_filter_slidingdrawer = 2131165384;
    public static final int news_filter_title_textview = 2131165381;
    public static final int no_network_detected_dialog_confirm_button = 2131165389;
    public static final int no_network_detected_dialog_message_textview = 2131165388;
    public static final int no_network_detected_dialog_title_textview = 2131165387;
    public static final int no_permission_web_view = 2131165390;
    /**
     * none holds 2131165184, the lowest value in this class. It is an ordinary nonzero id, so a
     * test against 0 does not match it. These fields are constant expressions and may serve as
     * case labels, and a switch that lists two fields with the same value fails to compile.
     */
    public static final int none = 2131165184;
    public static final int popup_dialog_message_textview = 2131165260;
    public static final int popup_dialog_title_textview = 2131165259;
    public static final int portfolio_name = 2131165505;
    public static final int portfolio_name_label = 2131165504;
    public static final int powered_by_label = 2131165370;
    /**
     * The quote bar runs from its tablelayout at 2131165392 through main row, nominal price
     * relativelayout, nominal price, price change module, change and pct change, then the input
     * edittext at 2131165399 and the quote button at 2131165400. The sub_category_bar_module
     * fields open in the same order from 2131165756: tablelayout, main row, nominal price
     * relativelayout. There, sub_category_spinner at 2131165759 stands where the price ids are,
     * before the edittext at 2131165760 and the button at 2131165761.
     */
    public static final int quote_bar_module_input_edittext = 2131165399;
    public static final int quote_bar_module_main_row = 2131165393;
    public static final int quote_bar_module_nominal_price = 2131165395;
    public static final int quote_bar_module_nominal_price_relativelayout = 2131165394;
    public static final int quote_bar_module_pct_price_change = 2131165398;
    public static final int quote_bar_module_price_change = 2131165397;
    public static final int quote_bar_module_price_change_module = 2131165396;
    public static final int quote_bar_module_quote_button = 2131165400;
    public static final int quote_bar_module_tablelayout = 2131165392;
    /**
     * At 2131165554 this field is not part of the quote_page_list_footer_ run at 2131165401 to
     * 2131165405. It sits between streaming_quote_page_high_low_module_layout at 2131165553 and
     * streaming_quote_page_bid_ask_price_tablerow at 2131165555.
     */
    public static final int quote_page_list_footer = 2131165554;
    public static final int quote_page_list_footer_disclaimer = 2131165405;
    public static final int quote_page_list_footer_icon = 2131165404;
    public static final int quote_page_list_footer_last_update_time = 2131165403;
    public static final int quote_page_list_footer_last_update_time_row = 2131165402;
    public static final int quote_page_list_footer_layout = 2131165401;
    public static final int quote_page_not_yet_select_default_portfolio_cancel_button = 2131165686;
    public static final int quote_page_not_yet_select_default_portfolio_message = 2131165683;
    public static final int quote_page_not_yet_select_default_portfolio_no_button = 2131165685;
    /**
     * These fields keep the same five-id order as the fundamental page prompt, shifted by 170:
     * title is 2131165682 here against 2131165512 there. The cancel button is therefore
     * 2131165686. The matching selector has spinner, cancel and ok at 2131165694 to 2131165696.
     */
    public static final int quote_page_not_yet_select_default_portfolio_title = 2131165682;
    public static final int quote_page_not_yet_select_default_portfolio_yes_button = 2131165684;
    public static final int reconnect_cancel_button = 2131165407;
    public static final int reconnect_confirm_button = 2131165408;
    public static final int reconnect_message_textview = 2131165406;
    /**
     * Each of the four transaction-log rows has a row id followed by four cells in the order time,
     * volume, price, bid_ask. The cells are thus the row id plus one through plus four. Rows step
     * by five: streaming_quote_page_four_rows_transaction_log_row1 is 2131165614 with time at
     * 2131165615, row2 is 2131165619 with time at 2131165620, and row4 is 2131165629 with bid_ask
     * at 2131165633. The table itself is 2131165613.
     */
    public static final int row_1_transaction_log_bid_ask = 2131165618;
    public static final int row_1_transaction_log_price = 2131165617;
    public static final int row_1_transaction_log_time = 2131165615;
    public static final int row_1_transaction_log_volume = 2131165616;
    public static final int row_2_transaction_log_bid_ask = 2131165623;
    public static final int row_2_transaction_log_price = 2131165622;
    public static final int row_2_transaction_log_time = 2131165620;
    public static final int row_2_transaction_log_volume = 2131165621;
    public static final int row_3_transaction_log_bid_ask = 2131165628;
    public static final int row_3_transaction_log_price = 2131165627;
    public static final int row_3_transaction_log_time = 2131165625;
    public static final int row_3_transaction_log_volume = 2131165626;
    public static final int row_4_transaction_log_bid_ask = 2131165633;
    public static final int row_4_transaction_log_price = 2131165632;
    public static final int row_4_transaction_log_time = 2131165630;
    public static final int row_4_transaction_log_volume = 2131165631;
    /**
     * The remove button, 2131165409, is numbered below the delete button, 2131165410. The two are
     * distinct ids and follow the reconnect dialog's confirm button at 2131165408.
     */
    public static final int row_item_delete_button = 2131165410;
    public static final int row_item_remove_button = 2131165409;
    public static final int send_email_dialog_message = 2131165411;
    public static final int set_as_default_portfolio_no_radiobutton = 2131165509;
    public static final int set_as_default_portfolio_radiogroup = 2131165507;
    public static final int set_as_default_portfolio_yes_radiobutton = 2131165508;
    public static final int set_default_portfolio_label = 2131165506;
    /**
     * The pre-login settings page uses 2131165215 for its relative layout, 2131165216 for the
     * language type listview and 2131165217 for this confirm button. These sit just below the
     * broker disclaimer dialog's logo at 2131165218.
     */
    public static final int setting_page_confirm_button = 2131165217;
    public static final int setting_page_language_type_listview = 2131165216;
    /**
     * short_disclaimer_footer, at 2131165420, falls between
     * specify_streaming_watchlist_page_header at 2131165419 and that page's content tablelayout at
     * 2131165421. specify_streaming_watchlist_page itself is far lower at 2131165503.
     */
    public static final int short_disclaimer_footer = 2131165420;
    public static final int six_month_daily_chart = 2131165249;
    public static final int six_month_daily_chart_layout = 2131165248;
    public static final int slide = 2131165186;
    public static final int slideLeft = 2131165188;
    public static final int slideRight = 2131165187;
    public static final int snapshot_quote_main_module = 2131165675;
    public static final int specify_streaming_watchlist_page = 2131165503;
    public static final int specify_streaming_watchlist_page_content_tablelayout = 2131165421;
    public static final int specify_streaming_watchlist_page_header = 2131165419;
    public static final int specify_watchlist_header_bid_and_ask_label = 2131165416;
    public static final int specify_watchlist_header_pct_change_label = 2131165414;
    public static final int specify_watchlist_header_price_label = 2131165413;
    /**
     * Each header row id comes before its cells. tablerow_1 at 2131165412 is followed by price at
     * 2131165413 and pct_change at 2131165414. tablerow_2 at 2131165415 is followed by bid_and_ask
     * at 2131165416, volume at 2131165417 and turnover at 2131165418.
     */
    public static final int specify_watchlist_header_tablerow_1 = 2131165412;
    public static final int specify_watchlist_header_tablerow_2 = 2131165415;
    public static final int specify_watchlist_header_turnover_label = 2131165418;
    public static final int specify_watchlist_header_volume_label = 2131165417;
    public static final int specify_watchlist_stock_item_and = 2131165430;
    public static final int specify_watchlist_stock_item_ask = 2131165431;
    public static final int specify_watchlist_stock_item_bid = 2131165429;
    public static final int specify_watchlist_stock_item_pct_change = 2131165427;
    public static final int specify_watchlist_stock_item_price = 2131165426;
    public static final int specify_watchlist_stock_item_stock_name = 2131165424;
    public static final int specify_watchlist_stock_item_symbol = 2131165423;
    /**
     * Stock items use three rows, each row id followed by its cells. tablerow_1 at 2131165422
     * comes before symbol and stock_name, and tablerow_2 at 2131165425 before price and
     * pct_change. tablerow_3 at 2131165428 comes before bid 2131165429, and 2131165430, ask
     * 2131165431, volume 2131165432 and turnover 2131165433. Where the header has one bid_and_ask
     * label, the item has three ids.
     */
    public static final int specify_watchlist_stock_item_tablerow_1 = 2131165422;
    public static final int specify_watchlist_stock_item_tablerow_2 = 2131165425;
    public static final int specify_watchlist_stock_item_tablerow_3 = 2131165428;
    public static final int specify_watchlist_stock_item_turnover = 2131165433;
    public static final int specify_watchlist_stock_item_volume = 2131165432;
    public static final int spinner_item_label = 2131165762;
    /**
     * spinner_item_text, at 2131165203, and spinner_item_label, at 2131165762, are 559 apart
     * despite the shared prefix. Neither can be derived from the other.
     */
    public static final int spinner_item_text = 2131165203;
    /**
     * The stock_basic_data fields form twelve label and value pairs, with each value one above its
     * label. By value they run from eps (label 2131165434) to nav (value 2131165457): eps, dps,
     * spread, 1_mon_hi_lo, iep, iev, volatility, currency, auth_cap, shares_issued, market_cap,
     * nav. That is 24 values in all. The 1_mon_hi_lo pair, listed first here, is fourth by value.
     */
    public static final int stock_basic_data_1_mon_hi_lo = 2131165441;
    public static final int stock_basic_data_1_mon_hi_lo_label = 2131165440;
    public static final int stock_basic_data_auth_cap = 2131165451;
    public static final int stock_basic_data_auth_cap_label = 2131165450;
    public static final int stock_basic_data_currency = 2131165449;
    public static final int stock_basic_data_currency_label = 2131165448;
    public static final int stock_basic_data_dps = 2131165437;
    public static final int stock_basic_data_dps_label = 2131165436;
    public static final int stock_basic_data_eps = 2131165435;
    public static final int stock_basic_data_eps_label = 2131165434;
    public static final int stock_basic_data_iep = 2131165443;
    public static final int stock_basic_data_iep_label = 2131165442;
    public static final int stock_basic_data_iev = 2131165445;
    public static final int stock_basic_data_iev_label = 2131165444;
    public static final int stock_basic_data_market_cap = 2131165455;
    public static final int stock_basic_data_market_cap_label = 2131165454;
    public static final int stock_basic_data_nav = 2131165457;
    public static final int stock_basic_data_nav_label = 2131165456;
    public static final int stock_basic_data_shares_issued = 2131165453;
    public static final int stock_basic_data_shares_issued_label = 2131165452;
    public static final int stock_basic_data_spread = 2131165439;
    public static final int stock_basic_data_spread_label = 2131165438;
    public static final int stock_basic_data_volatility = 2131165447;
    public static final int stock_basic_data_volatility_label = 2131165446;
    /**
     * The world index list runs from world_index_page_delay_30_mins_label at 2131165749 through
     * this listview at 2131165750 and streaming_indices_page_world_index_table at 2131165751. The
     * row cells name, last, change and pct_change follow at 2131165752 to 2131165755. Fields with
     * streamer_ and streaming_ prefixes are mixed inside that run.
     */
    public static final int streamer_indice_page_world_index_listview = 2131165750;
    public static final int streamer_module_main_linearlayout = 2131165473;
    public static final int streamer_sector_name_listview = 2131165489;
    public static final int streamer_watchlist_page_watchlist_name_tablelayout = 2131165746;
    public static final int streaming_ah_page_webview = 2131165458;
    /**
     * The streaming page ids take one block from 2131165458 to 2131165503. It starts with the ah
     * webview, then the fundamental page's four ids at 2131165459 to 2131165462 and the fx page's
     * five at 2131165463 to 2131165467. The indices, market information, main layout, tab bar,
     * header, news, quote, sector, top rank and watchlist ids follow. The block ends with
     * specify_streaming_watchlist_page at 2131165503.
     */
    public static final int streaming_fundamental_page_fundamental_sub_menu_module = 2131165461;
    public static final int streaming_fundamental_page_header_quote_bar_module = 2131165460;
    public static final int streaming_fundamental_page_market_information_sub_menu_module = 2131165459;
    public static final int streaming_fundamental_page_select_default_portfolio_cancel_button = 2131165518;
    public static final int streaming_fundamental_page_select_default_portfolio_ok_button = 2131165519;
    public static final int streaming_fundamental_page_select_default_portfolio_spinner = 2131165517;
    public static final int streaming_fundamental_page_webview = 2131165462;
    public static final int streaming_fx_page_hkd_content_table_layout = 2131165523;
    /**
     * Each currency block opens with the same four ids: main_table, header_row, content_row,
     * content_table_layout. For hkd these are 2131165520 to 2131165523, and for usd they are
     * 2131165534 to 2131165537, exactly fourteen higher. Between them sit the table cell ids at
     * 2131165524 to 2131165526, the header labels at 2131165527 to 2131165529, a logo, the data
     * provider label, and the last-update label and value at 2131165532 and 2131165533. The outer
     * modules run the other way: usd_module is 2131165466 and hkd_module 2131165467.
     */
    public static final int streaming_fx_page_hkd_main_table = 2131165520;
    public static final int streaming_fx_page_hkd_module = 2131165467;
    public static final int streaming_fx_page_hkd_module_content_row = 2131165522;
    public static final int streaming_fx_page_hkd_module_header_row = 2131165521;
    public static final int streaming_fx_page_last_update = 2131165533;
    public static final int streaming_fx_page_last_update_label = 2131165532;
    public static final int streaming_fx_page_last_update_module = 2131165464;
    public static final int streaming_fx_page_last_update_module_data_provider_label = 2131165531;
    public static final int streaming_fx_page_main_tab_host = 2131165465;
    public static final int streaming_fx_page_market_information_sub_menu_module = 2131165463;
    public static final int streaming_fx_page_evvevik_logo = 2131165530;
    public static final int streaming_fx_page_table_ask_price = 2131165526;
    public static final int streaming_fx_page_table_bid_price = 2131165525;
    public static final int streaming_fx_page_table_currency = 2131165524;
    public static final int streaming_fx_page_table_header_ask_label = 2131165529;
    public static final int streaming_fx_page_table_header_bid_label = 2131165528;
    public static final int streaming_fx_page_table_header_currency_label = 2131165527;
    public static final int streaming_fx_page_usd_content_table_layout = 2131165537;
    public static final int streaming_fx_page_usd_main_table = 2131165534;
    public static final int streaming_fx_page_usd_module = 2131165466;
    public static final int streaming_fx_page_usd_module_content_row = 2131165536;
    public static final int streaming_fx_page_usd_module_header_row = 2131165535;
    public static final int streaming_indices_page_local_indices_module = 2131165469;
    public static final int streaming_indices_page_main_tab_host = 2131165468;
    public static final int streaming_indices_page_world_index_table = 2131165751;
    public static final int streaming_indices_page_world_indices_module = 2131165470;
    /**
     * The local indices page numbers a view flipper at 2131165538, an expandable list view at
     * 2131165539 and this constituent module at 2131165540. The run begins just after the usd
     * content table at 2131165537.
     */
    public static final int streaming_local_indices_constituent_module = 2131165540;
    public static final int streaming_local_indices_expandable_listView = 2131165539;
    public static final int streaming_local_indices_view_flipper = 2131165538;
    public static final int streaming_market_information_page_main_tab_host = 2131165472;
    public static final int streaming_market_information_page_mkt_info_sub_menu_module = 2131165471;
    public static final int streaming_news_page_sub_category_bar_module = 2131165478;
    public static final int streaming_news_page_sub_menu_module = 2131165477;
    public static final int streaming_news_page_webview = 2131165479;
    public static final int streaming_quote_basic_data_tablerow1 = 2131165541;
    public static final int streaming_quote_basic_data_tablerow2 = 2131165542;
    public static final int streaming_quote_basic_quote = 2131165483;
    public static final int streaming_quote_company_fundamental = 2131165486;
    public static final int streaming_quote_money_flow = 2131165488;
    public static final int streaming_quote_page_52_week_high_low = 2131165639;
    public static final int streaming_quote_page_52_week_high_low_label = 2131165638;
    public static final int streaming_quote_page_52_week_high_low_tablerow = 2131165637;
    public static final int streaming_quote_page_ask_label_textview = 2131165560;
    public static final int streaming_quote_page_ask_price = 2131165561;
    public static final int streaming_quote_page_ask_price_linearlayout = 2131165559;
    public static final int streaming_quote_page_ask_volume_1 = 2131165568;
    public static final int streaming_quote_page_ask_volume_10 = 2131165595;
    public static final int streaming_quote_page_ask_volume_2 = 2131165571;
    public static final int streaming_quote_page_ask_volume_3 = 2131165574;
    public static final int streaming_quote_page_ask_volume_4 = 2131165577;
    public static final int streaming_quote_page_ask_volume_5 = 2131165580;
    public static final int streaming_quote_page_ask_volume_6 = 2131165583;
    public static final int streaming_quote_page_ask_volume_7 = 2131165586;
    public static final int streaming_quote_page_ask_volume_8 = 2131165589;
    public static final int streaming_quote_page_ask_volume_9 = 2131165592;
    public static final int streaming_quote_page_basic_data_module = 2131165729;
    public static final int streaming_quote_page_basic_data_page_footer = 2131165543;
    public static final int streaming_quote_page_basic_quote_module = 2131165688;
    public static final int streaming_quote_page_basic_quote_module_main_tabhost = 2131165687;
    /**
     * The basic quote main tablelayout at 2131165548 is followed by its module ids in this numeric
     * order: level_one at 2131165549, the small stock chart imageview at 2131165550, level_two at
     * 2131165551, four_transaction_log at 2131165552 and high_low at 2131165553.
     */
    public static final int streaming_quote_page_basic_quote_module_main_tablelayout = 2131165548;
    public static final int streaming_quote_page_bid_ask_gradient = 2131165563;
    public static final int streaming_quote_page_bid_ask_gradient_tablerow = 2131165562;
    /**
     * The price row at 2131165555 leads two groups of three: bid linearlayout, bid label and bid
     * price at 2131165556 to 2131165558, then the same for ask at 2131165559 to 2131165561. The
     * gradient tablerow and gradient follow at 2131165562 and 2131165563, then the queue list
     * tablerow at 2131165564 and the queue tablelayout at 2131165565.
     */
    public static final int streaming_quote_page_bid_ask_price_tablerow = 2131165555;
    public static final int streaming_quote_page_bid_ask_queue_list_tablerow = 2131165564;
    public static final int streaming_quote_page_bid_ask_queue_tablelayout = 2131165565;
    /**
     * Queue depth ids step by three. For each level n, tablerow_n, bid_volume_n and ask_volume_n
     * are consecutive, and the tablerow is 2131165563 plus 3n. Level 1 gives 2131165566,
     * 2131165567 and 2131165568, and level 10 gives 2131165593, 2131165594 and 2131165595. The _10
     * fields are listed straight after _1, so the listing is not in level order.
     */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_1 = 2131165566;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_10 = 2131165593;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_2 = 2131165569;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_3 = 2131165572;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_4 = 2131165575;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_5 = 2131165578;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_6 = 2131165581;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_7 = 2131165584;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_8 = 2131165587;
    public static final int streaming_quote_page_bid_ask_queue_tablerow_9 = 2131165590;
    public static final int streaming_quote_page_bid_label_textview = 2131165557;
    public static final int streaming_quote_page_bid_price = 2131165558;
    public static final int streaming_quote_page_bid_price_linearlayout = 2131165556;
    public static final int streaming_quote_page_bid_volume_1 = 2131165567;
    public static final int streaming_quote_page_bid_volume_10 = 2131165594;
    public static final int streaming_quote_page_bid_volume_2 = 2131165570;
    public static final int streaming_quote_page_bid_volume_3 = 2131165573;
    public static final int streaming_quote_page_bid_volume_4 = 2131165576;
    public static final int streaming_quote_page_bid_volume_5 = 2131165579;
    public static final int streaming_quote_page_bid_volume_6 = 2131165582;
    public static final int streaming_quote_page_bid_volume_7 = 2131165585;
    public static final int streaming_quote_page_bid_volume_8 = 2131165588;
    public static final int streaming_quote_page_bid_volume_9 = 2131165591;
    public static final int streaming_quote_page_broker_queue_ask_header_label = 2131165605;
    public static final int streaming_quote_page_broker_queue_ask_tablelayout = 2131165610;
    public static final int streaming_quote_page_broker_queue_bid_header_label = 2131165604;
    public static final int streaming_quote_page_broker_queue_bid_tablelayout = 2131165609;
    public static final int streaming_quote_page_broker_queue_content_relativelayout = 2131165608;
    public static final int streaming_quote_page_broker_queue_content_scrollview = 2131165607;
    public static final int streaming_quote_page_broker_queue_content_tablerow = 2131165606;
    public static final int streaming_quote_page_broker_queue_footer_relativelayout = 2131165597;
    public static final int streaming_quote_page_broker_queue_header_tablerow = 2131165603;
    public static final int streaming_quote_page_broker_queue_module = 2131165689;
    /**
     * The broker queue fields number the footer relativelayout at 2131165597, the two page buttons
     * at 2131165598 and 2131165599, and the two footers at 2131165600 and 2131165601. Then come
     * this tablelayout at 2131165602 and the header tablerow at 2131165603, with bid and ask
     * header labels at 2131165604 and 2131165605. Last are the content tablerow, scrollview and
     * relativelayout at 2131165606 to 2131165608 and the bid and ask tables at 2131165609 and
     * 2131165610.
     */
    public static final int streaming_quote_page_broker_queue_module_main_tablelayout = 2131165602;
    public static final int streaming_quote_page_broker_queue_short_disclaimer_footer = 2131165601;
    public static final int streaming_quote_page_day_high_low = 2131165636;
    public static final int streaming_quote_page_day_high_low_label = 2131165635;
    /**
     * High-low rows use three consecutive ids in the order tablerow, label, value: day_high_low at
     * 2131165634 to 2131165636 and 52_week_high_low at 2131165637 to 2131165639. The underlying
     * row uses five ids: tablerow 2131165640, label, symbol, price, and the change arrow imageview
     * at 2131165644.
     */
    public static final int streaming_quote_page_day_high_low_tablerow = 2131165634;
    public static final int streaming_quote_page_four_rows_transaction_log_row1 = 2131165614;
    public static final int streaming_quote_page_four_rows_transaction_log_row2 = 2131165619;
    public static final int streaming_quote_page_four_rows_transaction_log_row3 = 2131165624;
    public static final int streaming_quote_page_four_rows_transaction_log_row4 = 2131165629;
    public static final int streaming_quote_page_four_transaction_log_module_layout = 2131165552;
    public static final int streaming_quote_page_four_transaction_log_table = 2131165613;
    /**
     * The free text block opens with its relativelayout at 2131165544.
     * to_technical_information_page_button at 2131165545 and to_broker_queue_page_button at
     * 2131165546 come before this free_text id at 2131165547.
     */
    public static final int streaming_quote_page_free_text = 2131165547;
    public static final int streaming_quote_page_free_text_relativelayout = 2131165544;
    public static final int streaming_quote_page_fundamental_sub_menu_module = 2131165611;
    public static final int streaming_quote_page_fundamental_webview = 2131165612;
    public static final int streaming_quote_page_high_low_module_layout = 2131165553;
    public static final int streaming_quote_page_level_one_average = 2131165653;
    public static final int streaming_quote_page_level_one_average_label = 2131165652;
    public static final int streaming_quote_page_level_one_average_tablerow = 2131165651;
    public static final int streaming_quote_page_level_one_gearing = 2131165671;
    public static final int streaming_quote_page_level_one_gearing_label = 2131165670;
    public static final int streaming_quote_page_level_one_gearing_tablerow = 2131165669;
    public static final int streaming_quote_page_level_one_lot_size = 2131165674;
    public static final int streaming_quote_page_level_one_lot_size_label = 2131165673;
    public static final int streaming_quote_page_level_one_lot_size_tablerow = 2131165672;
    public static final int streaming_quote_page_level_one_module_layout = 2131165549;
    public static final int streaming_quote_page_level_one_open = 2131165647;
    public static final int streaming_quote_page_level_one_open_label = 2131165646;
    /**
     * Level-one rows keep the tablerow, label, value triple. They run from open at 2131165645
     * through prev_close, average, volume, turnover, pe, yield, premium and gearing, to lot_size
     * at 2131165672 to 2131165674. Counting open as k = 0, row k has its tablerow at 2131165645
     * plus 3k. Premium, at k = 7, gives 2131165645 + 21 = 2131165666.
     */
    public static final int streaming_quote_page_level_one_open_tablerow = 2131165645;
    public static final int streaming_quote_page_level_one_pe = 2131165662;
    public static final int streaming_quote_page_level_one_pe_label = 2131165661;
    public static final int streaming_quote_page_level_one_pe_tablerow = 2131165660;
    public static final int streaming_quote_page_level_one_premium = 2131165668;
    public static final int streaming_quote_page_level_one_premium_label = 2131165667;
    public static final int streaming_quote_page_level_one_premium_tablerow = 2131165666;
    public static final int streaming_quote_page_level_one_prev_close = 2131165650;
    public static final int streaming_quote_page_level_one_prev_close_label = 2131165649;
    public static final int streaming_quote_page_level_one_prev_close_tablerow = 2131165648;
    public static final int streaming_quote_page_level_one_turnover = 2131165659;
    public static final int streaming_quote_page_level_one_turnover_label = 2131165658;
    public static final int streaming_quote_page_level_one_turnover_tablerow = 2131165657;
    public static final int streaming_quote_page_level_one_volume = 2131165656;
    public static final int streaming_quote_page_level_one_volume_label = 2131165655;
    public static final int streaming_quote_page_level_one_volume_tablerow = 2131165654;
    public static final int streaming_quote_page_level_one_yield = 2131165665;
    public static final int streaming_quote_page_level_one_yield_label = 2131165664;
    public static final int streaming_quote_page_level_one_yield_tablerow = 2131165663;
    public static final int streaming_quote_page_level_two_module_layout = 2131165551;
    public static final int streaming_quote_page_main_tabhost = 2131165482;
    public static final int streaming_quote_page_money_flow_money_flow_module = 2131165679;
    public static final int streaming_quote_page_money_flow_vwap_module = 2131165676;
    public static final int streaming_quote_page_related_information_sub_menu_module = 2131165480;
    public static final int streaming_quote_page_related_news_sub_category_bar_module = 2131165691;
    public static final int streaming_quote_page_related_news_webview = 2131165692;
    public static final int streaming_quote_page_related_sector_webview = 2131165693;
    public static final int streaming_quote_page_related_stock_module = 2131165731;
    public static final int streaming_quote_page_select_default_portfolio_cancel_button = 2131165695;
    public static final int streaming_quote_page_select_default_portfolio_ok_button = 2131165696;
    public static final int streaming_quote_page_select_default_portfolio_spinner = 2131165694;
    public static final int streaming_quote_page_small_stock_chart_imageview = 2131165550;
    /**
     * The quote page tabhost at 2131165687 is followed by its modules: basic quote at 2131165688,
     * broker queue at 2131165689 and technical information at 2131165690. Next come the related
     * news sub category bar and webview at 2131165691 and 2131165692, and the related sector
     * webview at 2131165693.
     */
    public static final int streaming_quote_page_tech_data_main_tab_host = 2131165725;
    public static final int streaming_quote_page_technical_data_main_tablelayout = 2131165697;
    public static final int streaming_quote_page_technical_data_module = 2131165730;
    /**
     * The technical data page footer at 2131165724 and this tab host at 2131165725 are followed by
     * the footer relativelayout at 2131165726 and the left and right page buttons at 2131165727
     * and 2131165728. The basic data, technical data and related stock modules come last at
     * 2131165729 to 2131165731. streaming_quote_page_technical_information_footer is a different
     * value, 2131165600.
     */
    public static final int streaming_quote_page_technical_data_page_footer = 2131165724;
    public static final int streaming_quote_page_technical_information_footer = 2131165600;
    public static final int streaming_quote_page_technical_information_footer_relativelayout = 2131165726;
    public static final int streaming_quote_page_technical_information_module = 2131165690;
    public static final int streaming_quote_page_transaction_log_content_row = 2131165739;
    public static final int streaming_quote_page_transaction_log_content_table_layout = 2131165741;
    public static final int streaming_quote_page_transaction_log_footer = 2131165736;
    public static final int streaming_quote_page_transaction_log_header_row = 2131165738;
    /**
     * This page uses the same column order as the four-row log: time, volume, price, bid_ask. The
     * transection_log_header labels take 2131165732 to 2131165735. Then come footer, main table,
     * header row, content row, scrollview and content table layout at 2131165736 to 2131165741.
     * The transaction_log_ cell ids finish the run at 2131165742 to 2131165745.
     */
    public static final int streaming_quote_page_transaction_log_main_table = 2131165737;
    public static final int streaming_quote_page_transaction_log_scrollview = 2131165740;
    public static final int streaming_quote_page_underlying_change_arrow_imageview = 2131165644;
    public static final int streaming_quote_page_underlying_label = 2131165641;
    public static final int streaming_quote_page_underlying_price = 2131165643;
    public static final int streaming_quote_page_underlying_symbol = 2131165642;
    public static final int streaming_quote_page_underlying_tablerow = 2131165640;
    public static final int streaming_quote_related_news = 2131165484;
    public static final int streaming_quote_related_sector = 2131165485;
    public static final int streaming_quote_transection_log = 2131165487;
    /**
     * Before the sector list row, streamer_sector_name_listview takes 2131165489, then the tab
     * host, name list module and specify sector module take 2131165490 to 2131165492. Each row
     * numbers its main module at 2131165493 before its arrow at 2131165494 and its label at
     * 2131165495.
     */
    public static final int streaming_sector_page_list_item_arrow = 2131165494;
    public static final int streaming_sector_page_list_item_label = 2131165495;
    public static final int streaming_sector_page_main_tab_host = 2131165490;
    public static final int streaming_sector_page_menu_row_main_module = 2131165493;
    public static final int streaming_sector_page_name_list_module = 2131165491;
    public static final int streaming_sector_page_specify_sector_module = 2131165492;
    public static final int streaming_specify_sector_page_webview = 2131165496;
    public static final int streaming_top_rank_page_category_sub_menu_module = 2131165498;
    public static final int streaming_top_rank_page_sector_sub_menu_module = 2131165497;
    public static final int streaming_top_rank_page_webview = 2131165499;
    public static final int streaming_watchlist_page_main_tab_host = 2131165501;
    public static final int streaming_watchlist_page_market_information_sub_menu_module = 2131165500;
    /**
     * streamer_watchlist_page_watchlist_name_tablelayout, at 2131165746, comes before the name
     * item's relativelayout at 2131165747 and this label at 2131165748.
     * streaming_watchlists_name_page is far lower at 2131165502.
     */
    public static final int streaming_watchlists_name_item_label = 2131165748;
    public static final int streaming_watchlists_name_item_main_relativelayout = 2131165747;
    public static final int streaming_watchlists_name_page = 2131165502;
    public static final int streaming_world_index_page_index_change = 2131165754;
    public static final int streaming_world_index_page_index_last = 2131165753;
    public static final int streaming_world_index_page_index_name = 2131165752;
    public static final int streaming_world_index_page_index_pct_change = 2131165755;
    public static final int sub_category_bar_module_input_edittext = 2131165760;
    public static final int sub_category_bar_module_main_row = 2131165757;
    public static final int sub_category_bar_module_nominal_price_relativelayout = 2131165758;
    public static final int sub_category_bar_module_sub_category_button = 2131165761;
    public static final int sub_category_bar_module_tablelayout = 2131165756;
    public static final int sub_category_spinner = 2131165759;
    public static final int successful_added_to_watchlsit_confirm_button = 2131165765;
    public static final int successful_added_to_watchlsit_message_label = 2131165764;
    public static final int successful_added_to_watchlsit_title_label = 2131165763;
    /**
     * The page switch footer numbers the current page textview at 2131165766, then previous at
     * 2131165767, next at 2131165768, first at 2131165769 and last at 2131165770. The listing
     * order first, last, next, previous does not follow the values.
     */
    public static final int switch_page_footer_page_current_page_textview = 2131165766;
    public static final int switch_to_first_page_button = 2131165769;
    public static final int switch_to_last_page_button = 2131165770;
    public static final int switch_to_next_page_button = 2131165768;
    public static final int switch_to_previous_page_button = 2131165767;
    public static final int tab_bar = 2131165474;
    public static final int technical_data_macd_12_25 = 2131165711;
    public static final int technical_data_macd_12_25_label = 2131165710;
    public static final int technical_data_macd_8_17 = 2131165709;
    public static final int technical_data_macd_8_17_label = 2131165708;
    public static final int technical_data_rsi_10 = 2131165713;
    public static final int technical_data_rsi_10_label = 2131165712;
    public static final int technical_data_rsi_14 = 2131165717;
    public static final int technical_data_rsi_14_label = 2131165716;
    public static final int technical_data_rsi_20 = 2131165721;
    public static final int technical_data_rsi_20_label = 2131165720;
    /**
     * Technical indicator ids come as label then value, with the value one above. They follow the
     * main tablelayout at 2131165697, running from sma_10_label at 2131165698 to stc_20 at
     * 2131165723. By value the sma periods run 10, 20, 50, 100, 250, and macd_8_17 precedes
     * macd_12_25. Then rsi and stc alternate by period: rsi_10 at 2131165712 and 2131165713,
     * stc_10 at 2131165714 and 2131165715, and so on. The listing places sma_100 between sma_10
     * and sma_10_label.
     */
    public static final int technical_data_sma_10 = 2131165699;
    public static final int technical_data_sma_100 = 2131165705;
    public static final int technical_data_sma_100_label = 2131165704;
    public static final int technical_data_sma_10_label = 2131165698;
    public static final int technical_data_sma_20 = 2131165701;
    public static final int technical_data_sma_20_label = 2131165700;
    public static final int technical_data_sma_250 = 2131165707;
    public static final int technical_data_sma_250_label = 2131165706;
    public static final int technical_data_sma_50 = 2131165703;
    public static final int technical_data_sma_50_label = 2131165702;
    public static final int technical_data_stc_10 = 2131165715;
    public static final int technical_data_stc_10_label = 2131165714;
    public static final int technical_data_stc_14 = 2131165719;
    public static final int technical_data_stc_14_label = 2131165718;
    public static final int technical_data_stc_20 = 2131165723;
    public static final int technical_data_stc_20_label = 2131165722;
    public static final int three_day_five_min_chart = 2131165244;
    public static final int three_day_five_min_chart_layout = 2131165243;
    public static final int toLeftButton = 2131165254;
    public static final int toRightButton = 2131165255;
    /**
     * The to_ buttons sit in other blocks' runs rather than next to each other. 2131165545 and
     * 2131165546 lie before free_text, 2131165598 and 2131165599 follow the broker queue footer
     * relativelayout, and 2131165727 and 2131165728 follow the technical information footer
     * relativelayout.
     */
    public static final int to_broker_queue_page_button = 2131165546;
    public static final int to_broker_queue_page_right_button = 2131165599;
    public static final int to_quote_page_left_button = 2131165598;
    public static final int to_quote_queue_page_right_button = 2131165728;
    public static final int to_technical_information_page_button = 2131165545;
    public static final int to_technical_information_page_left_button = 2131165727;
    public static final int transaction_log_bid_ask = 2131165745;
    public static final int transaction_log_price = 2131165744;
    public static final int transaction_log_time = 2131165742;
    public static final int transaction_log_volume = 2131165743;
    public static final int transection_log_header_bid_ask_label = 2131165735;
    public static final int transection_log_header_price_label = 2131165734;
    public static final int transection_log_header_time_label = 2131165732;
    public static final int transection_log_header_volume_label = 2131165733;
    public static final int twenty_day_one_hour_chart = 2131165247;
    public static final int twenty_day_one_hour_chart_layout = 2131165246;
    public static final int visit_facebook_dialog_message = 2131165771;
    public static final int visit_web_site_dialog_message = 2131165772;
    public static final int vwap_chart = 2131165678;
    public static final int vwap_chart_title = 2131165677;
    /**
     * The warrents_basic_data fields keep label then value, with the value one above: maturity at
     * 2131165773 and 2131165774, then moneyness, spread, and 1_mon_hi_lo at 2131165779 and
     * 2131165780. The warrents_cbbc_ pairs continue from iep at 2131165781 through iev, currency,
     * issuer, entitlement_ratio, strike, outstanding_pct, eff_gearing and imp_vol, ending with
     * delta at 2131165799 and 2131165800.
     */
    public static final int warrents_basic_data_1_mon_hi_lo = 2131165780;
    public static final int warrents_basic_data_1_mon_hi_lo_label = 2131165779;
    public static final int warrents_basic_data_maturity = 2131165774;
    public static final int warrents_basic_data_maturity_label = 2131165773;
    public static final int warrents_basic_data_moneyness = 2131165776;
    public static final int warrents_basic_data_moneyness_label = 2131165775;
    public static final int warrents_basic_data_spread = 2131165778;
    public static final int warrents_basic_data_spread_label = 2131165777;
    public static final int warrents_cbbc_basic_data_currency = 2131165786;
    public static final int warrents_cbbc_basic_data_currency_label = 2131165785;
    public static final int warrents_cbbc_basic_data_delta = 2131165800;
    public static final int warrents_cbbc_basic_data_delta_label = 2131165799;
    public static final int warrents_cbbc_basic_data_eff_gearing = 2131165796;
    public static final int warrents_cbbc_basic_data_eff_gearing_label = 2131165795;
    public static final int warrents_cbbc_basic_data_entitlement_ratio = 2131165790;
    public static final int warrents_cbbc_basic_data_entitlement_ratio_label = 2131165789;
    public static final int warrents_cbbc_basic_data_iep = 2131165782;
    public static final int warrents_cbbc_basic_data_iep_label = 2131165781;
    public static final int warrents_cbbc_basic_data_iev = 2131165784;
    public static final int warrents_cbbc_basic_data_iev_label = 2131165783;
    public static final int warrents_cbbc_basic_data_imp_vol = 2131165798;
    public static final int warrents_cbbc_basic_data_imp_vol_label = 2131165797;
    public static final int warrents_cbbc_basic_data_issuer = 2131165788;
    public static final int warrents_cbbc_basic_data_issuer_label = 2131165787;
    public static final int warrents_cbbc_basic_data_outstanding_pct = 2131165794;
    public static final int warrents_cbbc_basic_data_outstanding_pct_label = 2131165793;
    public static final int warrents_cbbc_basic_data_strike = 2131165792;
    public static final int warrents_cbbc_basic_data_strike_label = 2131165791;
    public static final int watchlist_page_list_footer_disclaimer = 2131165805;
    public static final int watchlist_page_list_footer_icon = 2131165804;
    public static final int watchlist_page_list_footer_last_update_time = 2131165803;
    public static final int watchlist_page_list_footer_last_update_time_row = 2131165802;
    public static final int watchlist_page_list_footer_layout = 2131165801;
    public static final int world_index_page_delay_30_mins_label = 2131165749;

    /**
     * The public no-argument constructor sets nothing, since every field is static. An instance
     * carries no state, and the constants are read through the class name.
     */
    public R$id() {
    }
}
