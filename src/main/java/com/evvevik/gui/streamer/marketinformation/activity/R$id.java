package com.evvevik.gui.streamer.marketinformation.activity;

/**
 * Constant mapping to resources id.
 */
public final class R$id {
    /**
     * Every field here is static, final, a primitive and set from a literal, so Java treats it as
     * a compile-time constant and copies the number into each class that reads it. Changing a
     * number here only reaches readers that are rebuilt with the change; others keep the old
     * value.
     */
    public static final int about_evvevik_page_contact_tablelayout = 2131165191;
    /**
     * Fields are arranged by name, not by number. The next free number therefore can't be read off
     * neighbouring lines, and a new field has to be checked against the whole class for a clash.
     */
    public static final int about_evvevik_page_content = 2131165202;
    public static final int about_evvevik_page_email = 2131165197;
    /**
     * On the about page each label id is one below its value id: email_label is 2131165196 and
     * email is 2131165197. Fax (2131165194/2131165195), telephone (2131165192/2131165193), web
     * (2131165198/2131165199) and facebook (2131165200/2131165201) follow the same rule.
     */
    public static final int about_evvevik_page_email_label = 2131165196;
    public static final int about_evvevik_page_facebook = 2131165201;
    public static final int about_evvevik_page_facebook_label = 2131165200;
    public static final int about_evvevik_page_fax = 2131165195;
    public static final int about_evvevik_page_fax_label = 2131165194;
    /**
     * Code tells these ids apart only by their int values. A number reused under a second name
     * would make a lookup by either name resolve to the same thing.
     */
    public static final int about_evvevik_page_main_relativelayout = 2131165189;
    public static final int about_evvevik_page_evvevik_logo = 2131165190;
    public static final int about_evvevik_page_telephone = 2131165193;
    public static final int about_evvevik_page_telephone_label = 2131165192;
    public static final int about_evvevik_page_web = 2131165199;
    public static final int about_evvevik_page_web_label = 2131165198;
    /**
     * The message and spinner for adding indices are separate ids, 2131165206 and 2131165207. Code
     * that fills the spinner and code that sets the message text must each use its own id.
     */
    public static final int add_new_indices_message = 2131165206;
    public static final int add_new_indices_spinner = 2131165207;
    public static final int add_new_stock_message = 2131165204;
    public static final int add_new_watchlist_message = 2131165211;
    /**
     * These cancel and confirm buttons go with add_specify_watchlist_stock_edittext (2131165205)
     * and button_group (2131165208). Their numbers run 2131165208 to 2131165210, though the names
     * sort apart.
     */
    public static final int add_specify_watchlist_stock_cancel_button = 2131165209;
    public static final int add_specify_watchlist_stock_confirm_button = 2131165210;
    public static final int add_specify_watchlist_stock_edittext = 2131165205;
    /**
     * The name typed for a new watchlist sits under new_watchlist_name_edittext (2131165212),
     * declared further down by name. Its number falls just before this cancel button (2131165213)
     * and the confirm button (2131165214).
     */
    public static final int add_watchlist_cancel_button = 2131165213;
    public static final int add_watchlist_confirm_button = 2131165214;
    /**
     * The before-login setting page uses this layout (2131165215),
     * setting_page_language_type_listview (2131165216) and setting_page_confirm_button
     * (2131165217). The settings reached after login use the separate inside_setting_page ids.
     */
    public static final int before_login_setting_page_relative_layout = 2131165215;
    /**
     * The broker disclaimer has both a cancel and a confirm button under one button group,
     * numbered 2131165219 to 2131165221. The evvevik disclaimer ids further down have a confirm
     * button only, so the two dialogs can't share button handling by id.
     */
    public static final int broker_disclaimer_dialog_button_group = 2131165219;
    public static final int broker_disclaimer_dialog_cancel_button = 2131165220;
    public static final int broker_disclaimer_dialog_confirm_button = 2131165221;
    public static final int broker_disclaimer_dialog_logo = 2131165218;

    /** Broker queue item label. Can be ask queue item label or bid queue item label. */
    public static final int broker_queue_item_label_textview = 2131165596;

    /**
     * button_group, cancel_button and confirm_button are general ids, distinct from
     * dialog-specific ones such as confirm_quit_cancel_button (2131165251) or
     * reconnect_confirm_button (2131165408).
     */
    public static final int button_group = 2131165208;
    /**
     * cancel_button (2131165261) and confirm_button (2131165262) directly follow
     * popup_dialog_title_textview (2131165259) and popup_dialog_message_textview (2131165260) by
     * number.
     */
    public static final int cancel_button = 2131165261;

    /** CBBC Basic Data 1 Month high/low label in quote page. */
    public static final int cbbc_basic_data_1_mon_hi_lo_label = 2131165240;

    /** CBBC Basic Data 1 Month high/low in quote page. */
    public static final int cbbc_basic_data_1_mon_hi_lo = 2131165241;

    /** CBBC Basic Data Call Level label in quote page. */
    public static final int cbbc_basic_data_call_level_label = 2131165234;

    /** CBBC Basic Data Call Level in quote page. */
    public static final int cbbc_basic_data_call_level = 2131165235;

    /** CBBC Basic Data maturity label in quote page. */
    public static final int cbbc_basic_data_maturity_label = 2131165230;

    /** CBBC Basic Data maturity in quote page. */
    public static final int cbbc_basic_data_maturity = 2131165231;

    /** CBBC Basic Data Moneyness label in quote page. */
    public static final int cbbc_basic_data_moneyness_label = 2131165232;

    /** CBBC Basic Data Moneyness in quote page. */
    public static final int cbbc_basic_data_moneyness = 2131165233;

    /** CBBC Basic Data Percentage to call level label in quote page. */
    public static final int cbbc_basic_data_pct_to_call_label = 2131165236;

    /** CBBC Basic Data Percentage to call level in quote page. */
    public static final int cbbc_basic_data_pct_to_call = 2131165237;

    /** CBBC Basic Data Spread label in quote page. */
    public static final int cbbc_basic_data_spread_label = 2131165238;

    /** CBBC Basic Data Spread in quote page. */
    public static final int cbbc_basic_data_spread = 2131165239;

    /** Chart disclaimer icon in quote page. */
    public static final int chart_disclaimer_icon = 2131165245;
    /**
     * This is the general confirm id (2131165262). Dialogs that declare their own confirm id are
     * looked up by that id, not this one.
     */
    public static final int confirm_button = 2131165262;
    /**
     * This is a message-only id. It has no title or button id under the same prefix, unlike the
     * warning dialogs below, which each have a title, message and confirm id.
     */
    public static final int confirm_call_dialog_message = 2131165391;
    /**
     * The quit prompt uses three ids: message 2131165250, cancel 2131165251 and confirm
     * 2131165252. Cancel is numbered before confirm, although the names sort the other way.
     */
    public static final int confirm_quit_cancel_button = 2131165251;
    public static final int confirm_quit_confirm_button = 2131165252;
    public static final int confirm_quit_message_textview = 2131165250;
    public static final int create_new_portfolio_dialog_cancel_button = 2131165510;
    public static final int create_new_portfolio_dialog_confirm_button = 2131165511;
    /**
     * The custom sub menu block runs from custom_sub_menu_relativelayout (2131165253) through
     * toLeftButton (2131165254), toRightButton (2131165255) and this scroll view (2131165256) to
     * the radio group (2131165257).
     */
    public static final int custom_sub_menu_horizontal_scrollview = 2131165256;
    public static final int custom_sub_menu_radio_group = 2131165257;
    public static final int custom_sub_menu_relativelayout = 2131165253;
    /**
     * Each disclaimer language has a label id one below its content id: english_chinese uses
     * 2131165224/2131165225, traditional_chinese 2131165226/2131165227 and simplified_chinese
     * 2131165228/2131165229. A new language needs both ids.
     */
    public static final int disclaimer_content_english_chinese = 2131165225;
    public static final int disclaimer_content_simplified_chinese = 2131165229;
    public static final int disclaimer_content_traditional_chinese = 2131165227;
    public static final int disclaimer_label_english_chinese = 2131165224;
    public static final int disclaimer_label_simplified_chinese = 2131165228;
    public static final int disclaimer_label_traditional_chinese = 2131165226;
    /**
     * The disclaimer scroll view (2131165222) is numbered just before this module layout
     * (2131165223) and ahead of all six language label and content ids.
     */
    public static final int disclaimer_module_layout = 2131165223;
    public static final int disclaimer_module_scrollview = 2131165222;
    /**
     * The generic popup's own title and message ids are popup_dialog_title_textview and
     * popup_dialog_message_textview. They are not the per-dialog title and message ids declared
     * around this field.
     */
    public static final int double_button_popup_dialog = 2131165258;
    /**
     * The duplicate-logon prompt has a message (2131165263) and a confirm button (2131165264) but
     * no title id, unlike the empty-password and empty-user-name warnings that follow.
     */
    public static final int duplicate_logon_detected_confirm_button = 2131165264;
    public static final int duplicate_logon_detected_message_textview = 2131165263;
    /**
     * The empty-password warning uses title 2131165265, message 2131165266 and confirm 2131165267.
     * The empty-user-name warning repeats the same three-part shape with 2131165268 to 2131165270.
     */
    public static final int empty_password_warning_dialog_confirm_button = 2131165267;
    public static final int empty_password_warning_dialog_message_textview = 2131165266;
    public static final int empty_password_warning_dialog_title_textview = 2131165265;
    public static final int empty_user_name_warning_dialog_confirm_button = 2131165270;
    public static final int empty_user_name_warning_dialog_message_textview = 2131165269;
    public static final int empty_user_name_warning_dialog_title_textview = 2131165268;
    /**
     * The failed-login prompt has only a message (2131165271) and a confirm button (2131165272).
     * There is no title id under this prefix.
     */
    public static final int fail_login_dialog_confirm_button = 2131165272;
    public static final int fail_login_dialog_message_textview = 2131165271;
    /**
     * The accept button (2131165275) is numbered above not_accept (2131165274). Code that tells
     * the two apart must compare the exact ids, not rely on their order.
     */
    public static final int first_time_disclaimer_dialog_accept_button = 2131165275;
    public static final int first_time_disclaimer_dialog_not_accept_button = 2131165274;
    public static final int first_time_disclaimer_dialog_title_textview = 2131165273;
    /**
     * The first-time disclaimer shows its text through this web view id. Its title has a separate
     * text view id (2131165273).
     */
    public static final int first_time_disclaimer_dialog_webview = 2131165276;
    public static final int fling = 2131165185;

    /** The Evvevik logo in the information provider footer. */
    public static final int footer_information_provider_evvevik_logo = 2131165278;

    /** The Source Provider label in the information provider footer. */
    public static final int footer_information_provider_source_provider_label = 2131165277;

    /** The Evvevik logo in the short disclaimer footer. */
    public static final int footer_short_disclaimer_evvevik_logo = 2131165279;

    /** The Source Provider label in the short disclaimer footer. */
    public static final int footer_short_disclaimer_source_provider_label = 2131165280;

    /** Footer table. */
    public static final int footer_table = 2131165369;

    /**
     * The fundamental page prompt offers three choices, yes (2131165514), no (2131165515) and
     * cancel (2131165516), under a title (2131165512) and message (2131165513). The quote page has
     * its own parallel set numbered 2131165682 to 2131165686.
     */
    public static final int fundamental_page_not_yet_select_default_portfolio_cancel_button = 2131165516;
    public static final int fundamental_page_not_yet_select_default_portfolio_message = 2131165513;
    public static final int fundamental_page_not_yet_select_default_portfolio_no_button = 2131165515;
    public static final int fundamental_page_not_yet_select_default_portfolio_title = 2131165512;
    public static final int fundamental_page_not_yet_select_default_portfolio_yes_button = 2131165514;
    /**
     * header_index_bar_module (2131165476) and header_quote_bar_module (2131165481) are the
     * header-side ids. index_bar_module_tablelayout and quote_bar_module_tablelayout are separate
     * ids.
     */
    public static final int header_index_bar_module = 2131165476;
    /**
     * header_main_module (2131165281) and main_header_module (2131165475), declared further down,
     * are two different ids. The names are not interchangeable.
     */
    public static final int header_main_module = 2131165281;
    public static final int header_quote_bar_module = 2131165481;
    /**
     * Each index bar cell has a relative layout id one below its text view id, for example hscei
     * label 2131165299/2131165300.
     */
    public static final int index_bar_hscei_label_relativelayout = 2131165299;
    public static final int index_bar_hscei_label_textview = 2131165300;
    public static final int index_bar_hscei_nominal_price_relativelayout = 2131165301;
    public static final int index_bar_hscei_nominal_price_textview = 2131165302;
    public static final int index_bar_hscei_price_change_relativelayout = 2131165303;
    public static final int index_bar_hscei_price_change_textview = 2131165304;
    /**
     * By number, index_bar_row_1 (2131165283) is followed by the hsi ids 2131165284 to 2131165291.
     * index_bar_row_2 (2131165292) is followed by the hsif and hscei ids 2131165293 to 2131165304.
     */
    public static final int index_bar_hsi_label_relativelayout = 2131165284;
    public static final int index_bar_hsi_label_textview = 2131165285;
    public static final int index_bar_hsi_nominal_price_relativelayout = 2131165286;
    public static final int index_bar_hsi_nominal_price_textview = 2131165287;
    public static final int index_bar_hsi_price_change_relativelayout = 2131165288;
    public static final int index_bar_hsi_price_change_textview = 2131165289;
    /**
     * Only the hsi group has a turnover cell. hsif and hscei have label, nominal price and price
     * change only, so code looping over all three indices can't assume a turnover id for each.
     */
    public static final int index_bar_hsi_turnover_relativelayout = 2131165290;
    public static final int index_bar_hsi_turnover_textview = 2131165291;
    public static final int index_bar_hsif_label_relativelayout = 2131165293;
    public static final int index_bar_hsif_label_textview = 2131165294;
    public static final int index_bar_hsif_nominal_price_relativelayout = 2131165295;
    public static final int index_bar_hsif_nominal_price_textview = 2131165296;
    public static final int index_bar_hsif_price_change_relativelayout = 2131165297;
    public static final int index_bar_hsif_price_change_textview = 2131165298;
    /**
     * The index bar table layout (2131165282) is numbered just below both row ids, 2131165283 and
     * 2131165292.
     */
    public static final int index_bar_module_tablelayout = 2131165282;
    public static final int index_bar_row_1 = 2131165283;
    public static final int index_bar_row_2 = 2131165292;
    /**
     * The index chart layout (2131165332) is numbered one below this image view (2131165333).
     */
    public static final int index_chart_imageview = 2131165333;
    public static final int index_chart_layout = 2131165332;
    /**
     * Auto-login (2131165321) and remember-password (2131165320) on the inside setting page are
     * distinct from the login page's checked text views (2131165360 and 2131165362). Each page
     * must read its own.
     */
    public static final int inside_setting_page_auto_login_checkedtextview = 2131165321;
    /**
     * The default home page label (2131165318) pairs with its spinner (2131165319). The default
     * portfolio label (2131165316) pairs with spinner 2131165317.
     */
    public static final int inside_setting_page_default_home_page_label_textview = 2131165318;
    public static final int inside_setting_page_default_portfolio_label_textview = 2131165316;
    public static final int inside_setting_page_hk_style_radiobutton = 2131165323;
    public static final int inside_setting_page_language_setting_button = 2131165325;
    /**
     * The language setting has a relative layout (2131165310), a module (2131165312) and a button
     * (2131165325). All three are separate ids.
     */
    public static final int inside_setting_page_language_setting_module = 2131165312;
    public static final int inside_setting_page_language_setting_relative_layout = 2131165310;
    public static final int inside_setting_page_linearlayout = 2131165315;
    public static final int inside_setting_page_main_module = 2131165313;
    /**
     * The inside setting page tab host (2131165311) is numbered before its main module
     * (2131165313), relative layout (2131165314) and linear layout (2131165315).
     */
    public static final int inside_setting_page_main_tabhost = 2131165311;
    public static final int inside_setting_page_mainland_style_radiobutton = 2131165324;
    public static final int inside_setting_page_relativelayout = 2131165314;
    public static final int inside_setting_page_remember_password_checkedtextview = 2131165320;
    public static final int inside_setting_page_set_default_home_page_spinner = 2131165319;
    public static final int inside_setting_page_set_default_portfolio_spinner = 2131165317;
    /**
     * This radio group (2131165322) is numbered just before its two radio buttons, hk_style
     * (2131165323) and mainland_style (2131165324).
     */
    public static final int inside_setting_page_style_radiogroup = 2131165322;
    /**
     * The chart layout ids run from 2131165242 to 2131165249. This one is followed by
     * three_day_five_min_chart_layout, chart_disclaimer_icon, twenty_day_one_hour_chart_layout and
     * six_month_daily_chart_layout with their charts.
     */
    public static final int interday_chart_layout = 2131165242;
    /**
     * The invalid-watchlist-name warning uses title 2131165326, message 2131165327 and confirm
     * 2131165328. The japanese-service warning repeats that shape with 2131165329 to 2131165331.
     */
    public static final int invalid_watchlist_name_dialog_confirm_button = 2131165328;
    public static final int invalid_watchlist_name_dialog_message_textview = 2131165327;
    public static final int invalid_watchlist_name_dialog_title_textview = 2131165326;
    public static final int japanese_service_not_available_dialog_confirm_button = 2131165331;
    public static final int japanese_service_not_available_dialog_message_textview = 2131165330;
    public static final int japanese_service_not_available_dialog_title_textview = 2131165329;

    /** Main module of the loading page. */
    public static final int loading_page_main_module = 2131165368;

    /** Magic Trader logo on the loading page. */
    public static final int loading_page_magictrader_logo = 2131165372;

    /** Evvevik logo on the loading page. */
    public static final int loading_page_evvevik_logo = 2131165371;

    /**
     * A local index row uses table 2131165334, name 2131165335, nominal 2131165336, detail button
     * 2131165337, turnover 2131165338, change 2131165339 and pct change 2131165340.
     */
    public static final int local_index_change = 2131165339;
    public static final int local_index_detail_button = 2131165337;
    public static final int local_index_name = 2131165335;
    public static final int local_index_nominal = 2131165336;
    public static final int local_index_pct_change = 2131165340;
    public static final int local_index_table = 2131165334;
    public static final int local_index_turnover = 2131165338;
    /**
     * Three list footers share one shape: layout, last-update row, last-update time, icon and
     * disclaimer, in that number order. Local indices use 2131165305 to 2131165309, the quote page
     * 2131165401 to 2131165405 and the watch list 2131165801 to 2131165805.
     */
    public static final int local_indices_page_list_footer_disclaimer = 2131165309;
    public static final int local_indices_page_list_footer_icon = 2131165308;
    public static final int local_indices_page_list_footer_last_update_time = 2131165307;
    public static final int local_indices_page_list_footer_last_update_time_row = 2131165306;
    public static final int local_indices_page_list_footer_layout = 2131165305;
    public static final int login_page_application_copy_right_labal = 2131165345;
    public static final int login_page_application_version_labal = 2131165344;
    /**
     * Each login option sits in its own table row, numbered one below its checked text view: auto
     * login 2131165359/2131165360 and remember password 2131165361/2131165362.
     */
    public static final int login_page_auto_login_checkedtextview = 2131165360;
    public static final int login_page_auto_login_tablerow = 2131165359;
    public static final int login_page_button_group_module = 2131165363;
    /**
     * Each clear button is one above the edit text it belongs to: login name 2131165352 to
     * 2131165353 and password 2131165357 to 2131165358.
     */
    public static final int login_page_clear_login_name_button = 2131165353;
    public static final int login_page_clear_password_button = 2131165358;
    public static final int login_page_contact_us_labal = 2131165366;
    public static final int login_page_footer_module = 2131165343;
    public static final int login_page_login_button = 2131165364;
    /**
     * The login name row (2131165349) holds, by number, label relative layout 2131165350, label
     * 2131165351, edit text 2131165352 and clear button 2131165353. The password row repeats this
     * shape from 2131165354 to 2131165358.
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
    /**
     * This id (2131165475) is numbered just before tab_bar (2131165474)'s successors
     * header_index_bar_module (2131165476) and streaming_news_page_sub_menu_module (2131165477).
     * It is a different id from header_main_module.
     */
    public static final int main_header_module = 2131165475;
    /**
     * The evvevik disclaimer uses logo 2131165373, confirm 2131165374 and web view 2131165375. It
     * has no cancel id, unlike the broker disclaimer.
     */
    public static final int evvevik_disclaimer_dialog_confirm_button = 2131165374;
    public static final int evvevik_disclaimer_dialog_logo = 2131165373;
    public static final int evvevik_disclaimer_dialog_webview = 2131165375;
    /**
     * Each chart has a title id one below it: money flow chart title 2131165680 and chart
     * 2131165681. vwap_chart_title (2131165677) and vwap_chart (2131165678) follow the same rule.
     */
    public static final int money_flow_chart = 2131165681;
    public static final int money_flow_chart_title = 2131165680;
    /**
     * A more page row uses main module 2131165377, icon 2131165378, arrow 2131165379 and item
     * 2131165380. The list view (2131165376) is numbered just before them.
     */
    public static final int more_page_menu_listview = 2131165376;
    public static final int more_page_menu_row_arrow = 2131165379;
    public static final int more_page_menu_row_icon = 2131165378;
    public static final int more_page_menu_row_item = 2131165380;
    public static final int more_page_menu_row_main_module = 2131165377;
    public static final int new_watchlist_name_edittext = 2131165212;
    /**
     * The news filter ids run from title 2131165381 and save button 2131165382 through list module
     * 2131165383, sliding drawer 2131165384, handle 2131165385 and content 2131165386.
     */
    public static final int news_filter_content = 2131165386;
    public static final int news_filter_handle = 2131165385;
    public static final int news_filter_list_module = 2131165383;
    public static final int news_filter_save_button = 2131165382;
    public static final int news_filter_slidingdrawer = 2131165384;
    public static final int news_filter_title_textview = 2131165381;
    /**
     * The no-network warning uses title 2131165387, message 2131165388 and confirm 2131165389, the
     * same three-part shape as the other warnings.
     */
    public static final int no_network_detected_dialog_confirm_button = 2131165389;
    public static final int no_network_detected_dialog_message_textview = 2131165388;
    public static final int no_network_detected_dialog_title_textview = 2131165387;
    public static final int no_permission_web_view = 2131165390;
    /**
     * none (2131165184) through slideLeft (2131165188) hold the five lowest numbers in this class,
     * below every id that names a page, dialog or view.
     */
    public static final int none = 2131165184;
    public static final int popup_dialog_message_textview = 2131165260;
    public static final int popup_dialog_title_textview = 2131165259;
    /**
     * The portfolio name field (label 2131165504, value 2131165505) is numbered just ahead of the
     * default-portfolio choice ids 2131165506 to 2131165509 and the create-new-portfolio cancel
     * and confirm buttons (2131165510, 2131165511).
     */
    public static final int portfolio_name = 2131165505;
    public static final int portfolio_name_label = 2131165504;
    /**
     * The loading page ids run from main module 2131165368, through footer_table 2131165369 and
     * this label 2131165370, to the evvevik logo 2131165371 and magictrader logo 2131165372.
     */
    public static final int powered_by_label = 2131165370;
    /**
     * The quote bar runs from table layout 2131165392 and main row 2131165393 to input edit text
     * 2131165399 and quote button 2131165400. The sub category bar ids (2131165756 to 2131165761)
     * mirror its table, main row, nominal price layout and input edit text.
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
     * quote_page_list_footer (2131165554) is a different id from quote_page_list_footer_layout
     * (2131165401). Code looking for the footer container must use the one its layout declares.
     */
    public static final int quote_page_list_footer = 2131165554;
    public static final int quote_page_list_footer_disclaimer = 2131165405;
    public static final int quote_page_list_footer_icon = 2131165404;
    public static final int quote_page_list_footer_last_update_time = 2131165403;
    public static final int quote_page_list_footer_last_update_time_row = 2131165402;
    public static final int quote_page_list_footer_layout = 2131165401;
    /**
     * This cancel button (2131165686) is the last of the quote page prompt set that starts with
     * the title at 2131165682. It mirrors the fundamental page set numbered 2131165512 to
     * 2131165516.
     */
    public static final int quote_page_not_yet_select_default_portfolio_cancel_button = 2131165686;
    public static final int quote_page_not_yet_select_default_portfolio_message = 2131165683;
    public static final int quote_page_not_yet_select_default_portfolio_no_button = 2131165685;
    public static final int quote_page_not_yet_select_default_portfolio_title = 2131165682;
    public static final int quote_page_not_yet_select_default_portfolio_yes_button = 2131165684;
    /**
     * The reconnect prompt uses message 2131165406, cancel 2131165407 and confirm 2131165408.
     * Cancel is numbered before confirm, as in the quit prompt.
     */
    public static final int reconnect_cancel_button = 2131165407;
    public static final int reconnect_confirm_button = 2131165408;
    public static final int reconnect_message_textview = 2131165406;
    /**
     * Within each of the four transaction log rows the cells are numbered time, volume, price,
     * bid_ask, although the names sort bid_ask first. Row 1 uses 2131165615 to 2131165618.
     */
    public static final int row_1_transaction_log_bid_ask = 2131165618;
    public static final int row_1_transaction_log_price = 2131165617;
    public static final int row_1_transaction_log_time = 2131165615;
    public static final int row_1_transaction_log_volume = 2131165616;
    /**
     * Each row container is one below its first cell, and rows step by five. Row 2 is
     * streaming_quote_page_four_rows_transaction_log_row2 (2131165619) with cells 2131165620 to
     * 2131165623, and row 3 starts at 2131165624.
     */
    public static final int row_2_transaction_log_bid_ask = 2131165623;
    public static final int row_2_transaction_log_price = 2131165622;
    public static final int row_2_transaction_log_time = 2131165620;
    public static final int row_2_transaction_log_volume = 2131165621;
    public static final int row_3_transaction_log_bid_ask = 2131165628;
    public static final int row_3_transaction_log_price = 2131165627;
    public static final int row_3_transaction_log_time = 2131165625;
    public static final int row_3_transaction_log_volume = 2131165626;
    /**
     * Row 4 ends at 2131165633 (bid_ask). A fifth row would need numbers that other fields already
     * hold, starting with streaming_quote_page_day_high_low_tablerow at 2131165634.
     */
    public static final int row_4_transaction_log_bid_ask = 2131165633;
    public static final int row_4_transaction_log_price = 2131165632;
    public static final int row_4_transaction_log_time = 2131165630;
    public static final int row_4_transaction_log_volume = 2131165631;
    /**
     * The remove button (2131165409) and delete button (2131165410) are separate ids, so a row
     * handler must check which of the two was pressed.
     */
    public static final int row_item_delete_button = 2131165410;
    public static final int row_item_remove_button = 2131165409;
    /**
     * This is a message-only id, like confirm_call_dialog_message, visit_facebook_dialog_message
     * and visit_web_site_dialog_message. None of them has a title or button id under the same
     * prefix.
     */
    public static final int send_email_dialog_message = 2131165411;
    /**
     * The default-portfolio choice is a radio group (2131165507) numbered just before its yes
     * (2131165508) and no (2131165509) buttons, with its label (2131165506) just before the group.
     */
    public static final int set_as_default_portfolio_no_radiobutton = 2131165509;
    public static final int set_as_default_portfolio_radiogroup = 2131165507;
    public static final int set_as_default_portfolio_yes_radiobutton = 2131165508;
    public static final int set_default_portfolio_label = 2131165506;
    /**
     * This confirm button (2131165217) and the language type list view (2131165216) belong to the
     * before-login setting page numbering, following before_login_setting_page_relative_layout
     * (2131165215).
     */
    public static final int setting_page_confirm_button = 2131165217;
    public static final int setting_page_language_type_listview = 2131165216;
    /**
     * short_disclaimer_footer (2131165420) is a different id from the footer_short_disclaimer logo
     * and source provider label ids (2131165279, 2131165280).
     */
    public static final int short_disclaimer_footer = 2131165420;
    /**
     * The six month daily chart (2131165249) is the highest of the chart ids that start at
     * interday_chart_layout (2131165242). Its layout is one below it.
     */
    public static final int six_month_daily_chart = 2131165249;
    public static final int six_month_daily_chart_layout = 2131165248;
    /**
     * slide (2131165186), slideRight (2131165187) and slideLeft (2131165188) are numbered in that
     * order, which differs from their name order.
     */
    public static final int slide = 2131165186;
    public static final int slideLeft = 2131165188;
    public static final int slideRight = 2131165187;
    public static final int snapshot_quote_main_module = 2131165675;
    /**
     * specify_streaming_watchlist_page (2131165503) is a different id from
     * specify_streaming_watchlist_page_content_tablelayout (2131165421) and
     * specify_streaming_watchlist_page_header (2131165419).
     */
    public static final int specify_streaming_watchlist_page = 2131165503;

    /** Specify watchlist page table on the content. */
    public static final int specify_streaming_watchlist_page_content_tablelayout = 2131165421;

    /** Specify watchlist page table header. */
    public static final int specify_streaming_watchlist_page_header = 2131165419;

    /**
     * The watchlist header has two rows. tablerow_1 (2131165412) is followed by price (2131165413)
     * and pct change (2131165414). tablerow_2 (2131165415) is followed by bid and ask
     * (2131165416), volume (2131165417) and turnover (2131165418).
     */
    public static final int specify_watchlist_header_bid_and_ask_label = 2131165416;
    public static final int specify_watchlist_header_pct_change_label = 2131165414;
    public static final int specify_watchlist_header_price_label = 2131165413;
    public static final int specify_watchlist_header_tablerow_1 = 2131165412;
    public static final int specify_watchlist_header_tablerow_2 = 2131165415;
    public static final int specify_watchlist_header_turnover_label = 2131165418;
    public static final int specify_watchlist_header_volume_label = 2131165417;
    /**
     * The stock item and-field (2131165430) is numbered between bid (2131165429) and ask
     * (2131165431). These three cells line up under the single header label
     * specify_watchlist_header_bid_and_ask_label.
     */
    public static final int specify_watchlist_stock_item_and = 2131165430;
    public static final int specify_watchlist_stock_item_ask = 2131165431;
    public static final int specify_watchlist_stock_item_bid = 2131165429;
    public static final int specify_watchlist_stock_item_pct_change = 2131165427;
    public static final int specify_watchlist_stock_item_price = 2131165426;
    public static final int specify_watchlist_stock_item_stock_name = 2131165424;
    public static final int specify_watchlist_stock_item_symbol = 2131165423;
    /**
     * A stock item uses three rows. Row 1 (2131165422) holds symbol and stock name, row 2
     * (2131165425) price and pct change, and row 3 (2131165428) bid, and, ask, volume and
     * turnover, up to 2131165433.
     */
    public static final int specify_watchlist_stock_item_tablerow_1 = 2131165422;
    public static final int specify_watchlist_stock_item_tablerow_2 = 2131165425;
    public static final int specify_watchlist_stock_item_tablerow_3 = 2131165428;
    public static final int specify_watchlist_stock_item_turnover = 2131165433;
    public static final int specify_watchlist_stock_item_volume = 2131165432;
    /**
     * spinner_item_label (2131165762) and spinner_item_text (2131165203) are two unrelated ids. A
     * spinner row layout must be read with whichever of them it declares.
     */
    public static final int spinner_item_label = 2131165762;
    public static final int spinner_item_text = 2131165203;

    /** Stock Basic Data 1 Month high/low label in quote page. */
    public static final int stock_basic_data_1_mon_hi_lo_label = 2131165440;

    /** Stock Basic Data 1 Month high/low in quote page. */
    public static final int stock_basic_data_1_mon_hi_lo = 2131165441;

    /** Stock Basic Data Authorized Capital label in quote page. */
    public static final int stock_basic_data_auth_cap_label = 2131165450;

    /** Stock Basic Data Authorized Capital in quote page. */
    public static final int stock_basic_data_auth_cap = 2131165451;

    /** Stock Basic Data Currency label in quote page. */
    public static final int stock_basic_data_currency_label = 2131165448;

    /** Stock Basic Data Currency in quote page. */
    public static final int stock_basic_data_currency = 2131165449;

    /** Stock Basic Data dividend per share label in quote page. */
    public static final int stock_basic_data_dps_label = 2131165436;

    /** Stock Basic Data dividend per share in quote page. */
    public static final int stock_basic_data_dps = 2131165437;

    /** Stock Basic Data EPS label in quote page. */
    public static final int stock_basic_data_eps_label = 2131165434;

    /** Stock Basic Data EPS in quote page. */
    public static final int stock_basic_data_eps = 2131165435;

    /** Stock Basic Data IEP label in quote page. */
    public static final int stock_basic_data_iep_label = 2131165442;

    /** Stock Basic Data IEP in quote page. */
    public static final int stock_basic_data_iep = 2131165443;

    /** Stock Basic Data IEV label in quote page. */
    public static final int stock_basic_data_iev_label = 2131165444;

    /** Stock Basic Data IEV in quote page. */
    public static final int stock_basic_data_iev = 2131165445;

    /** Stock Basic Data market capital label in quote page. */
    public static final int stock_basic_data_market_cap_label = 2131165454;

    /** Stock Basic Data market capital in quote page. */
    public static final int stock_basic_data_market_cap = 2131165455;

    /** Stock Basic Data Net Asset Value label in quote page. */
    public static final int stock_basic_data_nav_label = 2131165456;

    /** Stock Basic Data Net Asset Value in quote page. */
    public static final int stock_basic_data_nav = 2131165457;

    /** Stock Basic Data Share Issued label in quote page. */
    public static final int stock_basic_data_shares_issued_label = 2131165452;

    /** Stock Basic Data Share Issued in quote page. */
    public static final int stock_basic_data_shares_issued = 2131165453;

    /** Stock Basic Data spread label in quote page. */
    public static final int stock_basic_data_spread_label = 2131165438;

    /** Stock Basic Data spread in quote page. */
    public static final int stock_basic_data_spread = 2131165439;

    /** Stock Basic Data Volatility label in quote page. */
    public static final int stock_basic_data_volatility_label = 2131165446;

    /** Stock Basic Data Volatility in quote page. */
    public static final int stock_basic_data_volatility = 2131165447;

    /** Streamer indices page world index list view. */
    public static final int streamer_indice_page_world_index_listview = 2131165750;

    /** Streamer module main linear layout. */
    public static final int streamer_module_main_linearlayout = 2131165473;

    /** Streamer sector name list view. */
    public static final int streamer_sector_name_listview = 2131165489;

    /** Streamer Watch List Page Watch List Name Table Layout. */
    public static final int streamer_watchlist_page_watchlist_name_tablelayout = 2131165746;

    /** A/H page web view. */
    public static final int streaming_ah_page_webview = 2131165458;

    /** Streaming fundamental page fundamental sub-menu module. */
    public static final int streaming_fundamental_page_fundamental_sub_menu_module = 2131165461;

    /** Stream Quote Bar module in the streaming fundamental page header. */
    public static final int streaming_fundamental_page_header_quote_bar_module = 2131165460;

    /** Streaming fundamental page market information sub-menu module. */
    public static final int streaming_fundamental_page_market_information_sub_menu_module = 2131165459;

    /**
     * Select default portfolio cancel button
     */
    public static final int streaming_fundamental_page_select_default_portfolio_cancel_button = 2131165518;

    /**
     * Select default portfolio ok button
     */
    public static final int streaming_fundamental_page_select_default_portfolio_ok_button = 2131165519;

    /**
     * Select default portfolio spinner
     */
    public static final int streaming_fundamental_page_select_default_portfolio_spinner = 2131165517;

    /**
     * Containing web view.
     */
    public static final int streaming_fundamental_page_webview = 2131165462;

    /** Streaming fx page hkd module table. */
    public static final int streaming_fx_page_hkd_content_table_layout = 2131165523;

    /** Streaming fx page hkd main table. */
    public static final int streaming_fx_page_hkd_main_table = 2131165520;

    /** Streaming fx page hkd module. */
    public static final int streaming_fx_page_hkd_module = 2131165467;

    /** Streaming fx page hkd content row. */
    public static final int streaming_fx_page_hkd_module_content_row = 2131165522;

    /** Streaming fx page hkd header row. */
    public static final int streaming_fx_page_hkd_module_header_row = 2131165521;

    /** Streaming fx page last update label. */
    public static final int streaming_fx_page_last_update_label = 2131165532;

    /** Streaming fx page last update. */
    public static final int streaming_fx_page_last_update = 2131165533;

    /** Streaming fx page last update module. */
    public static final int streaming_fx_page_last_update_module = 2131165464;

    /** Streaming fx page last update module data provider label. */
    public static final int streaming_fx_page_last_update_module_data_provider_label = 2131165531;

    /** Streaming fx page main tab host. */
    public static final int streaming_fx_page_main_tab_host = 2131165465;

    /** Streaming fx page Market information sub menu module. */
    public static final int streaming_fx_page_market_information_sub_menu_module = 2131165463;

    /** Streaming fx page evvevik logo. */
    public static final int streaming_fx_page_evvevik_logo = 2131165530;

    /** Streaming fx page table ask price. */
    public static final int streaming_fx_page_table_ask_price = 2131165526;

    /** Streaming fx page table bid price. */
    public static final int streaming_fx_page_table_bid_price = 2131165525;

    /** Streaming fx page table currency. */
    public static final int streaming_fx_page_table_currency = 2131165524;

    /** Streaming fx page table header ask label. */
    public static final int streaming_fx_page_table_header_ask_label = 2131165529;

    /** Streaming fx page table header bid label. */
    public static final int streaming_fx_page_table_header_bid_label = 2131165528;

    /** Streaming fx page table header currency label. */
    public static final int streaming_fx_page_table_header_currency_label = 2131165527;

    /** Streaming fx page usd module table. */
    public static final int streaming_fx_page_usd_content_table_layout = 2131165537;

    /** Streaming fx page usd main table. */
    public static final int streaming_fx_page_usd_main_table = 2131165534;

    /** Streaming fx page usd module. */
    public static final int streaming_fx_page_usd_module = 2131165466;

    /** Streaming fx page usd content row. */
    public static final int streaming_fx_page_usd_module_content_row = 2131165536;

    /** Streaming fx page usd header row. */
    public static final int streaming_fx_page_usd_module_header_row = 2131165535;

    /** Streaming Indices Page Local Indices module. */
    public static final int streaming_indices_page_local_indices_module = 2131165469;

    /** Streaming Indices Page Main Tab Host. */
    public static final int streaming_indices_page_main_tab_host = 2131165468;

    /** World index table on the indices page. */
    public static final int streaming_indices_page_world_index_table = 2131165751;

    /** Streaming Indices Page world indices module. */
    public static final int streaming_indices_page_world_indices_module = 2131165470;

    /** List of local indices. */
    public static final int streaming_local_indices_expandable_listView = 2131165539;

    /** Streaming local indices view flipper. */
    public static final int streaming_local_indices_view_flipper = 2131165538;

    /** Streaming local indices constituent module. */
    public static final int streaming_local_indices_constituent_module = 2131165540;

    /** Streaming Market information page main tab host. */
    public static final int streaming_market_information_page_main_tab_host = 2131165472;

    /** Streaming market information page sub menu module. */
    public static final int streaming_market_information_page_mkt_info_sub_menu_module = 2131165471;

    /**
     * Streaming news page sub category bar module.
     */
    public static final int streaming_news_page_sub_category_bar_module = 2131165478;

    /** Streaming news page sub menu module. */
    public static final int streaming_news_page_sub_menu_module = 2131165477;

    /** Containing web view. */
    public static final int streaming_news_page_webview = 2131165479;

    /** Streaming quote basic data table row 1 */
    public static final int streaming_quote_basic_data_tablerow1 = 2131165541;

    /** Streaming quote basic data table row 2 */
    public static final int streaming_quote_basic_data_tablerow2 = 2131165542;

    /** Streaming quote basic quote module. */
    public static final int streaming_quote_basic_quote = 2131165483;

    /** Company fundamental module on streaming quote page. */
    public static final int streaming_quote_company_fundamental = 2131165486;

    /** Quote page money flow module. */
    public static final int streaming_quote_money_flow = 2131165488;

    /** Streaming quote page 52 week high low. */
    public static final int streaming_quote_page_52_week_high_low = 2131165639;

    /** Streaming quote page 52 week high low label. */
    public static final int streaming_quote_page_52_week_high_low_label = 2131165638;

    /** Streaming quote page 52 week high low table row. */
    public static final int streaming_quote_page_52_week_high_low_tablerow = 2131165637;

    /** Streaming quote page ask label. */
    public static final int streaming_quote_page_ask_label_textview = 2131165560;

    /** Streaming quote page ask price. */
    public static final int streaming_quote_page_ask_price = 2131165561;

    /** Streaming quote page ask price linear layout. */
    public static final int streaming_quote_page_ask_price_linearlayout = 2131165559;

    /** Streaming quote page ask volume 1. */
    public static final int streaming_quote_page_ask_volume_1 = 2131165568;

    /** Streaming quote page ask volume 10. */
    public static final int streaming_quote_page_ask_volume_10 = 2131165595;

    /** Streaming quote page ask volume 2. */
    public static final int streaming_quote_page_ask_volume_2 = 2131165571;

    /** Streaming quote page ask volume 3. */
    public static final int streaming_quote_page_ask_volume_3 = 2131165574;

    /** Streaming quote page ask volume 4. */
    public static final int streaming_quote_page_ask_volume_4 = 2131165577;

    /** Streaming quote page ask volume 5. */
    public static final int streaming_quote_page_ask_volume_5 = 2131165580;

    /** Streaming quote page ask volume 6. */
    public static final int streaming_quote_page_ask_volume_6 = 2131165583;

    /** Streaming quote page ask volume 7. */
    public static final int streaming_quote_page_ask_volume_7 = 2131165586;

    /** Streaming quote page ask volume 8. */
    public static final int streaming_quote_page_ask_volume_8 = 2131165589;

    /** Streaming quote page ask volume 9. */
    public static final int streaming_quote_page_ask_volume_9 = 2131165592;

    /** Streaming quote page basic data module. */
    public static final int streaming_quote_page_basic_data_module = 2131165729;

    /** The footer on basic data page. */
    public static final int streaming_quote_page_basic_data_page_footer = 2131165543;

    /** Streaming quote page basic quote module. */
    public static final int streaming_quote_page_basic_quote_module = 2131165688;

    /** Streaming quote page basic quote module main tabhost. */
    public static final int streaming_quote_page_basic_quote_module_main_tabhost = 2131165687;

    /** Streaming quote page basic quote module main tablelayout. */
    public static final int streaming_quote_page_basic_quote_module_main_tablelayout = 2131165548;

    /** Streaming quote page bid ask gradient. */
    public static final int streaming_quote_page_bid_ask_gradient = 2131165563;

    /** Streaming quote page bid ask gradient tablerow. */
    public static final int streaming_quote_page_bid_ask_gradient_tablerow = 2131165562;

    /** Streaming quote page bid ask price table row. */
    public static final int streaming_quote_page_bid_ask_price_tablerow = 2131165555;

    /** Streaming quote page bid ask queue list tablerow. */
    public static final int streaming_quote_page_bid_ask_queue_list_tablerow = 2131165564;

    /** Streaming quote page bid ask queue tablelayout. */
    public static final int streaming_quote_page_bid_ask_queue_tablelayout = 2131165565;

    /** Streaming quote page bid ask queue tablerow 1. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_1 = 2131165566;

    /** Streaming quote page bid ask queue tablerow 10. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_10 = 2131165593;

    /** Streaming quote page bid ask queue tablerow 2. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_2 = 2131165569;

    /** Streaming quote page bid ask queue tablerow 3. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_3 = 2131165572;

    /** Streaming quote page bid ask queue tablerow 4. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_4 = 2131165575;

    /** Streaming quote page bid ask queue tablerow 5. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_5 = 2131165578;

    /** Streaming quote page bid ask queue tablerow 6. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_6 = 2131165581;

    /** Streaming quote page bid ask queue tablerow 7. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_7 = 2131165584;

    /** Streaming quote page bid ask queue tablerow 8. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_8 = 2131165587;

    /** Streaming quote page bid ask queue tablerow 9. */
    public static final int streaming_quote_page_bid_ask_queue_tablerow_9 = 2131165590;

    /** Streaming quote page bid label. */
    public static final int streaming_quote_page_bid_label_textview = 2131165557;

    /** Streaming quote page bid price. */
    public static final int streaming_quote_page_bid_price = 2131165558;

    /** Streaming quote page bid price linear layout. */
    public static final int streaming_quote_page_bid_price_linearlayout = 2131165556;

    /** Streaming quote page bid volume 1. */
    public static final int streaming_quote_page_bid_volume_1 = 2131165567;

    /** Streaming quote page bid volume 10. */
    public static final int streaming_quote_page_bid_volume_10 = 2131165594;

    /** Streaming quote page bid volume 2. */
    public static final int streaming_quote_page_bid_volume_2 = 2131165570;

    /** Streaming quote page bid volume 3. */
    public static final int streaming_quote_page_bid_volume_3 = 2131165573;

    /** Streaming quote page bid volume 4. */
    public static final int streaming_quote_page_bid_volume_4 = 2131165576;

    /** Streaming quote page bid volume 5. */
    public static final int streaming_quote_page_bid_volume_5 = 2131165579;

    /** Streaming quote page bid volume 6. */
    public static final int streaming_quote_page_bid_volume_6 = 2131165582;

    /** Streaming quote page bid volume 7. */
    public static final int streaming_quote_page_bid_volume_7 = 2131165585;

    /** Streaming quote page bid volume 8. */
    public static final int streaming_quote_page_bid_volume_8 = 2131165588;

    /** Streaming quote page bid volume 9. */
    public static final int streaming_quote_page_bid_volume_9 = 2131165591;

    /** Streaming quote page broker queue ask header label. */
    public static final int streaming_quote_page_broker_queue_ask_header_label = 2131165605;

    /** Streaming quote page broker queue ask table layout. */
    public static final int streaming_quote_page_broker_queue_ask_tablelayout = 2131165610;

    /** Streaming quote page broker queue bid header label. */
    public static final int streaming_quote_page_broker_queue_bid_header_label = 2131165604;

    /** Streaming quote page broker queue bid table layout. */
    public static final int streaming_quote_page_broker_queue_bid_tablelayout = 2131165609;

    /**
     * Streaming quote page broker queue content relative layout.
     */
    public static final int streaming_quote_page_broker_queue_content_relativelayout = 2131165608;

    /**
     * Streaming quote page broker queue content scrollview.
     */
    public static final int streaming_quote_page_broker_queue_content_scrollview = 2131165607;

    /**
     * Streaming quote page broker queue content table row.
     */
    public static final int streaming_quote_page_broker_queue_content_tablerow = 2131165606;

    /**
     * Streaming quote page broker queue footer relative layout.
     */
    public static final int streaming_quote_page_broker_queue_footer_relativelayout = 2131165597;

    /** Streaming quote page broker queue header table row. */
    public static final int streaming_quote_page_broker_queue_header_tablerow = 2131165603;

    /** Streaming quote page broker queue module. */
    public static final int streaming_quote_page_broker_queue_module = 2131165689;

    /** Streaming quote page broker queue module main tablelayout. */
    public static final int streaming_quote_page_broker_queue_module_main_tablelayout = 2131165602;

    /** Broker queue page short disclaimer footer. */
    public static final int streaming_quote_page_broker_queue_short_disclaimer_footer = 2131165601;

    /** Streaming quote page day high low. */
    public static final int streaming_quote_page_day_high_low = 2131165636;

    /** Streaming quote page day high low label. */
    public static final int streaming_quote_page_day_high_low_label = 2131165635;

    /** Streaming quote page day high low table row. */
    public static final int streaming_quote_page_day_high_low_tablerow = 2131165634;

    /** Streaming quote page four rows transaction log row 1. */
    public static final int streaming_quote_page_four_rows_transaction_log_row1 = 2131165614;

    /** Streaming quote page four rows transaction log row 2. */
    public static final int streaming_quote_page_four_rows_transaction_log_row2 = 2131165619;

    /** Streaming quote page four rows transaction log row 3. */
    public static final int streaming_quote_page_four_rows_transaction_log_row3 = 2131165624;

    /** Streaming quote page four rows transaction log row 4. */
    public static final int streaming_quote_page_four_rows_transaction_log_row4 = 2131165629;

    /** Streaming quote page four transaction log module layout. */
    public static final int streaming_quote_page_four_transaction_log_module_layout = 2131165552;

    /** Streaming quote page four transaction log table layout. */
    public static final int streaming_quote_page_four_transaction_log_table = 2131165613;

    /** Streaming quote page free text. */
    public static final int streaming_quote_page_free_text = 2131165547;

    /** Streaming quote page free text relative layout. */
    public static final int streaming_quote_page_free_text_relativelayout = 2131165544;

    /**
     * Streaming quote page fundamental sub-menu module.
     */
    public static final int streaming_quote_page_fundamental_sub_menu_module = 2131165611;

    /**
     * Streaming quote page fundamental webview.
     */
    public static final int streaming_quote_page_fundamental_webview = 2131165612;

    /** Streaming quote page high low module layout. */
    public static final int streaming_quote_page_high_low_module_layout = 2131165553;

    /** Streaming quote page level one average. */
    public static final int streaming_quote_page_level_one_average = 2131165653;

    /** Streaming quote page level one average label. */
    public static final int streaming_quote_page_level_one_average_label = 2131165652;

    /** Streaming quote page level one average tablerow. */
    public static final int streaming_quote_page_level_one_average_tablerow = 2131165651;

    /** Streaming quote page level one gearing. */
    public static final int streaming_quote_page_level_one_gearing = 2131165671;

    /** Streaming quote page level one gearing label. */
    public static final int streaming_quote_page_level_one_gearing_label = 2131165670;

    /** Streaming quote page level one gearing tablerow. */
    public static final int streaming_quote_page_level_one_gearing_tablerow = 2131165669;

    /** Streaming quote page level one lot size. */
    public static final int streaming_quote_page_level_one_lot_size = 2131165674;

    /** Streaming quote page level one lot size label. */
    public static final int streaming_quote_page_level_one_lot_size_label = 2131165673;

    /** Streaming quote page level one lot size tablerow. */
    public static final int streaming_quote_page_level_one_lot_size_tablerow = 2131165672;

    /** Streaming quote page level one module layout. */
    public static final int streaming_quote_page_level_one_module_layout = 2131165549;

    /** Streaming quote page level one open. */
    public static final int streaming_quote_page_level_one_open = 2131165647;

    /** Streaming quote page level one open label. */
    public static final int streaming_quote_page_level_one_open_label = 2131165646;

    /** Streaming quote page level one open tablerow. */
    public static final int streaming_quote_page_level_one_open_tablerow = 2131165645;

    /** Streaming quote page level one pe. */
    public static final int streaming_quote_page_level_one_pe = 2131165662;

    /** Streaming quote page level one pe label. */
    public static final int streaming_quote_page_level_one_pe_label = 2131165661;

    /** Streaming quote page level one pe tablerow. */
    public static final int streaming_quote_page_level_one_pe_tablerow = 2131165660;

    /** Streaming quote page level one premium. */
    public static final int streaming_quote_page_level_one_premium = 2131165668;

    /** Streaming quote page level one premium label. */
    public static final int streaming_quote_page_level_one_premium_label = 2131165667;

    /** Streaming quote page level one premium tablerow. */
    public static final int streaming_quote_page_level_one_premium_tablerow = 2131165666;

    /** Streaming quote page level one prev close. */
    public static final int streaming_quote_page_level_one_prev_close = 2131165650;

    /** Streaming quote page level one prev close label. */
    public static final int streaming_quote_page_level_one_prev_close_label = 2131165649;

    /** Streaming quote page level one prev close tablerow. */
    public static final int streaming_quote_page_level_one_prev_close_tablerow = 2131165648;

    /** Streaming quote page level one turnover. */
    public static final int streaming_quote_page_level_one_turnover = 2131165659;

    /** Streaming quote page level one turnover label. */
    public static final int streaming_quote_page_level_one_turnover_label = 2131165658;

    /** Streaming quote page level one turnover tablerow. */
    public static final int streaming_quote_page_level_one_turnover_tablerow = 2131165657;

    /** Streaming quote page level one volume. */
    public static final int streaming_quote_page_level_one_volume = 2131165656;

    /** Streaming quote page level one volume label. */
    public static final int streaming_quote_page_level_one_volume_label = 2131165655;

    /** Streaming quote page level one volume tablerow. */
    public static final int streaming_quote_page_level_one_volume_tablerow = 2131165654;

    /** Streaming quote page level one yield. */
    public static final int streaming_quote_page_level_one_yield = 2131165665;

    /** Streaming quote page level one yield label. */
    public static final int streaming_quote_page_level_one_yield_label = 2131165664;

    /** Streaming quote page level one yield tablerow. */
    public static final int streaming_quote_page_level_one_yield_tablerow = 2131165663;

    /** Streaming quote page level two module layout. */
    public static final int streaming_quote_page_level_two_module_layout = 2131165551;

    /** Streaming quote page main tabhost. */
    public static final int streaming_quote_page_main_tabhost = 2131165482;

    /** Quote page money flow module. */
    public static final int streaming_quote_page_money_flow_money_flow_module = 2131165679;

    /** Quote page VWAP module. */
    public static final int streaming_quote_page_money_flow_vwap_module = 2131165676;

    /**
     * The module containing sub-menu in related information tab.
     */
    public static final int streaming_quote_page_related_information_sub_menu_module = 2131165480;

    /**
     * Streaming quote page related news sub category bar module.
     */
    public static final int streaming_quote_page_related_news_sub_category_bar_module = 2131165691;

    /**
     * Streaming quote page related news webview.
     */
    public static final int streaming_quote_page_related_news_webview = 2131165692;

    /**
     * Streaming quote page related sector webview.
     */
    public static final int streaming_quote_page_related_sector_webview = 2131165693;

    /** Streaming quote page related stock module. */
    public static final int streaming_quote_page_related_stock_module = 2131165731;

    /**
     * Select default portfolio cancel button
     */
    public static final int streaming_quote_page_select_default_portfolio_cancel_button = 2131165695;

    /**
     * Select default portfolio ok button
     */
    public static final int streaming_quote_page_select_default_portfolio_ok_button = 2131165696;

    /**
     * Select default portfolio spinner
     */
    public static final int streaming_quote_page_select_default_portfolio_spinner = 2131165694;

    /** Quote page small stock chart image view. */
    public static final int streaming_quote_page_small_stock_chart_imageview = 2131165550;

    /** Technical data page main tab host. */
    public static final int streaming_quote_page_tech_data_main_tab_host = 2131165725;

    /**
     * Streaming quote page technical data main table layout.
     */
    public static final int streaming_quote_page_technical_data_main_tablelayout = 2131165697;

    /** Streaming quote page technical data module. */
    public static final int streaming_quote_page_technical_data_module = 2131165730;

    /** Streaming quote page technical data page footer. */
    public static final int streaming_quote_page_technical_data_page_footer = 2131165724;

    /**
     * The footer on technical information page.
     */
    public static final int streaming_quote_page_technical_information_footer = 2131165600;

    /**
     * The footer relative layout on technical information page.
     */
    public static final int streaming_quote_page_technical_information_footer_relativelayout = 2131165726;

    /**
     * Streaming quote page technical information module.
     */
    public static final int streaming_quote_page_technical_information_module = 2131165690;

    /** Streaming quote page transaction log content row. */
    public static final int streaming_quote_page_transaction_log_content_row = 2131165739;

    /** Streaming quote page transaction log content table layout. */
    public static final int streaming_quote_page_transaction_log_content_table_layout = 2131165741;

    /** Streaming quote page transaction log footer. */
    public static final int streaming_quote_page_transaction_log_footer = 2131165736;

    /** Streaming quote page transaction log header row. */
    public static final int streaming_quote_page_transaction_log_header_row = 2131165738;

    /** Streaming quote page transaction log main table. */
    public static final int streaming_quote_page_transaction_log_main_table = 2131165737;

    /** Streaming quote page transaction log scrollview. */
    public static final int streaming_quote_page_transaction_log_scrollview = 2131165740;

    /** Streaming quote page underlying change arrow. */
    public static final int streaming_quote_page_underlying_change_arrow_imageview = 2131165644;

    /** Streaming quote page underlying label. */
    public static final int streaming_quote_page_underlying_label = 2131165641;

    /** Streaming quote page underlying price. */
    public static final int streaming_quote_page_underlying_price = 2131165643;

    /** Streaming quote page underlying symbol. */
    public static final int streaming_quote_page_underlying_symbol = 2131165642;

    /** Streaming quote page underlying table row. */
    public static final int streaming_quote_page_underlying_tablerow = 2131165640;

    /**
     * Related news module on streaming quote page.
     */
    public static final int streaming_quote_related_news = 2131165484;

    /**
     * Related sector module on streaming quote page.
     */
    public static final int streaming_quote_related_sector = 2131165485;

    /** Quote page transection log module. */
    public static final int streaming_quote_transection_log = 2131165487;

    /** Streaming sector page List Item Arrow. */
    public static final int streaming_sector_page_list_item_arrow = 2131165494;

    /** Streaming sector page List Item Label. */
    public static final int streaming_sector_page_list_item_label = 2131165495;

    /** Streaming sector page main tab host. */
    public static final int streaming_sector_page_main_tab_host = 2131165490;

    /** Streaming sector page menu row main module. */
    public static final int streaming_sector_page_menu_row_main_module = 2131165493;

    /** Streaming sector page name list module. */
    public static final int streaming_sector_page_name_list_module = 2131165491;

    /** Streaming sector page specify sector module. */
    public static final int streaming_sector_page_specify_sector_module = 2131165492;

    /** Specify sector web view. */
    public static final int streaming_specify_sector_page_webview = 2131165496;

    /** Streaming top rank page Category Sub menu module. */
    public static final int streaming_top_rank_page_category_sub_menu_module = 2131165498;

    /** Streaming top rank page Sector Sub menu module. */
    public static final int streaming_top_rank_page_sector_sub_menu_module = 2131165497;

    /** Top rank page web view. */
    public static final int streaming_top_rank_page_webview = 2131165499;

    /** Streaming watchlist page main tab host. */
    public static final int streaming_watchlist_page_main_tab_host = 2131165501;

    /** Streaming watchlist page Market Information Sub menu module. */
    public static final int streaming_watchlist_page_market_information_sub_menu_module = 2131165500;

    /** Streaming Watchlists Name Item Label. */
    public static final int streaming_watchlists_name_item_label = 2131165748;

    /** Streaming Watchlists Name Item Relative Layout. */
    public static final int streaming_watchlists_name_item_main_relativelayout = 2131165747;

    /** Streaming Watchlists Name Page. */
    public static final int streaming_watchlists_name_page = 2131165502;

    /** Streaming world index page index change. */
    public static final int streaming_world_index_page_index_change = 2131165754;

    /** Streaming world index page index last. */
    public static final int streaming_world_index_page_index_last = 2131165753;

    /** Streaming world index page index name. */
    public static final int streaming_world_index_page_index_name = 2131165752;

    /** Streaming world index page index pct change. */
    public static final int streaming_world_index_page_index_pct_change = 2131165755;

    /**
     * Streaming sub category bar module input edit text.
     */
    public static final int sub_category_bar_module_input_edittext = 2131165760;

    /** Streaming sub category bar module main row. */
    public static final int sub_category_bar_module_main_row = 2131165757;

    /** Streaming sub category bar module stock field nominal price relative layout. */
    public static final int sub_category_bar_module_nominal_price_relativelayout = 2131165758;

    /** Streaming sub category bar module sub category button. */
    public static final int sub_category_bar_module_sub_category_button = 2131165761;

    /**
     * The table containing Streaming sub category bar module.
     */
    public static final int sub_category_bar_module_tablelayout = 2131165756;

    /**
     * The sub category spinner.
     */
    public static final int sub_category_spinner = 2131165759;

    /**
     * The added-to-watchlist confirmation uses title 2131165763, message 2131165764 and confirm
     * 2131165765. References elsewhere must use these names exactly as spelled here.
     */
    public static final int successful_added_to_watchlsit_confirm_button = 2131165765;
    public static final int successful_added_to_watchlsit_message_label = 2131165764;
    public static final int successful_added_to_watchlsit_title_label = 2131165763;

    /** Switch page footer page current page. */
    public static final int switch_page_footer_page_current_page_textview = 2131165766;

    /** Switch page footer switch to first page. */
    public static final int switch_to_first_page_button = 2131165769;

    /** Switch page footer switch to last page. */
    public static final int switch_to_last_page_button = 2131165770;

    /** Switch page footer switch to next page. */
    public static final int switch_to_next_page_button = 2131165768;

    /** Switch page footer switch to previous page. */
    public static final int switch_to_previous_page_button = 2131165767;

    /** Tab bar. */
    public static final int tab_bar = 2131165474;

    /** Technical data MACD 12-25. */
    public static final int technical_data_macd_12_25 = 2131165711;

    /** Technical data MACD 12-25 label. */
    public static final int technical_data_macd_12_25_label = 2131165710;

    /** Technical data MACD 8-17. */
    public static final int technical_data_macd_8_17 = 2131165709;

    /** Technical data MACD 8-17 label. */
    public static final int technical_data_macd_8_17_label = 2131165708;

    /** Technical data RSI 10. */
    public static final int technical_data_rsi_10 = 2131165713;

    /** Technical data RSI 10 label. */
    public static final int technical_data_rsi_10_label = 2131165712;

    /** Technical data RSI 14. */
    public static final int technical_data_rsi_14 = 2131165717;

    /** Technical data RSI 14 label. */
    public static final int technical_data_rsi_14_label = 2131165716;

    /** Technical data RSI 20. */
    public static final int technical_data_rsi_20 = 2131165721;

    /** Technical data RSI 20 label. */
    public static final int technical_data_rsi_20_label = 2131165720;

    /** Technical data SMA 10. */
    public static final int technical_data_sma_10 = 2131165699;

    /** Technical data SMA 10 label. */
    public static final int technical_data_sma_10_label = 2131165698;

    /** Technical data SMA 100. */
    public static final int technical_data_sma_100 = 2131165705;

    /** Technical data SMA 100 label. */
    public static final int technical_data_sma_100_label = 2131165704;

    /** Technical data SMA 250. */
    public static final int technical_data_sma_250 = 2131165707;

    /** Technical data SMA 250 label. */
    public static final int technical_data_sma_250_label = 2131165706;

    /** Technical data SMA 20. */
    public static final int technical_data_sma_20 = 2131165701;

    /** Technical data SMA 20 label. */
    public static final int technical_data_sma_20_label = 2131165700;

    /** Technical data SMA 50. */
    public static final int technical_data_sma_50 = 2131165703;

    /** Technical data SMA 50 label. */
    public static final int technical_data_sma_50_label = 2131165702;

    /** Technical data STC 10. */
    public static final int technical_data_stc_10 = 2131165715;

    /** Technical data STC 10 label. */
    public static final int technical_data_stc_10_label = 2131165714;

    /** Technical data STC 14. */
    public static final int technical_data_stc_14 = 2131165719;

    /** Technical data STC 14 label. */
    public static final int technical_data_stc_14_label = 2131165718;

    /** Technical data STC 20. */
    public static final int technical_data_stc_20 = 2131165723;

    /** Technical data STC 20 label. */
    public static final int technical_data_stc_20_label = 2131165722;

    /** Three day five mins chart. */
    public static final int three_day_five_min_chart = 2131165244;

    /** Three day five mins chart layout. */
    public static final int three_day_five_min_chart_layout = 2131165243;

    /**
     * toLeftButton and toRightButton use camel case, unlike the other names here. By number they
     * sit inside the custom sub menu block, between custom_sub_menu_relativelayout (2131165253)
     * and custom_sub_menu_horizontal_scrollview (2131165256).
     */
    public static final int toLeftButton = 2131165254;
    public static final int toRightButton = 2131165255;

    /** The button switching to the broker queue page. */
    public static final int to_broker_queue_page_button = 2131165546;

    /** The right button switching to the broker queue page. */
    public static final int to_broker_queue_page_right_button = 2131165599;

    /** The left button switching to the quote page. */
    public static final int to_quote_page_left_button = 2131165598;

    /** The right button switching to the quote page. */
    public static final int to_quote_queue_page_right_button = 2131165728;

    /** The button switching to the technical information page. */
    public static final int to_technical_information_page_button = 2131165545;

    /** The left button switching to the technical information page. */
    public static final int to_technical_information_page_left_button = 2131165727;

    /** Streaming quote page transaction log bid ask. */
    public static final int transaction_log_bid_ask = 2131165745;

    /** Streaming quote page transaction log price. */
    public static final int transaction_log_price = 2131165744;

    /** Streaming quote page transaction log time. */
    public static final int transaction_log_time = 2131165742;

    /** Streaming quote page transaction log volume. */
    public static final int transaction_log_volume = 2131165743;

    /** Streaming quote page transection log header bid ask. */
    public static final int transection_log_header_bid_ask_label = 2131165735;

    /** Streaming quote page transection log header price. */
    public static final int transection_log_header_price_label = 2131165734;

    /** Streaming quote page transection log header time. */
    public static final int transection_log_header_time_label = 2131165732;

    /** Streaming quote page transection log header volume. */
    public static final int transection_log_header_volume_label = 2131165733;

    /** Twenty day one hour chart. */
    public static final int twenty_day_one_hour_chart = 2131165247;

    /** Twenty day one hour chart layout. */
    public static final int twenty_day_one_hour_chart_layout = 2131165246;

    /**
     * The facebook message (2131165771) and web site message (2131165772) are adjacent
     * message-only ids. Neither has its own title or button id.
     */
    public static final int visit_facebook_dialog_message = 2131165771;
    public static final int visit_web_site_dialog_message = 2131165772;

    /** VWAP chart. */
    public static final int vwap_chart = 2131165678;

    /** VWAP chart title. */
    public static final int vwap_chart_title = 2131165677;

    /** Warrants Basic Data Maturity label in quote page. */
    public static final int warrents_basic_data_maturity_label = 2131165773;

    /** Warrants Basic Data Maturity in quote page. */
    public static final int warrents_basic_data_maturity = 2131165774;

    /** Warrants Basic Data Moneyness label in quote page. */
    public static final int warrents_basic_data_moneyness_label = 2131165775;

    /** Warrants Basic Data Moneyness in quote page. */
    public static final int warrents_basic_data_moneyness = 2131165776;

    /** Warrants Basic Data Spread label in quote page. */
    public static final int warrents_basic_data_spread_label = 2131165777;

    /** Warrants Basic Data Spread in quote page. */
    public static final int warrents_basic_data_spread = 2131165778;

    /** Warrants Basic Data 1 Month high/low label in quote page. */
    public static final int warrents_basic_data_1_mon_hi_lo_label = 2131165779;

    /** Warrants Basic Data 1 Month high/low in quote page. */
    public static final int warrents_basic_data_1_mon_hi_lo = 2131165780;

    /** Warrants and CBBC Basic Data IEP label in quote page. */
    public static final int warrents_cbbc_basic_data_iep_label = 2131165781;

    /** Warrants and CBBC Basic Data IEP in quote page. */
    public static final int warrents_cbbc_basic_data_iep = 2131165782;

    /** Warrants and CBBC Basic Data IEV label in quote page. */
    public static final int warrents_cbbc_basic_data_iev_label = 2131165783;

    /** Warrants and CBBC Basic Data IEV in quote page. */
    public static final int warrents_cbbc_basic_data_iev = 2131165784;

    /** Warrants and CBBC Basic Data Currency label in quote page. */
    public static final int warrents_cbbc_basic_data_currency_label = 2131165785;

    /** Warrants and CBBC Basic Data Currency in quote page. */
    public static final int warrents_cbbc_basic_data_currency = 2131165786;

    /** Warrants and CBBC Basic Data Issuer label in quote page. */
    public static final int warrents_cbbc_basic_data_issuer_label = 2131165787;

    /** Warrants and CBBC Basic Data Issuer in quote page. */
    public static final int warrents_cbbc_basic_data_issuer = 2131165788;

    /** Warrants Basic Data Entitlement Ratio label in quote page. */
    public static final int warrents_cbbc_basic_data_entitlement_ratio_label = 2131165789;

    /** Warrants Basic Data Entitlement Ratio in quote page. */
    public static final int warrents_cbbc_basic_data_entitlement_ratio = 2131165790;

    /** Warrants Basic Data Strike label in quote page. */
    public static final int warrents_cbbc_basic_data_strike_label = 2131165791;

    /** Warrants Basic Data Strike in quote page. */
    public static final int warrents_cbbc_basic_data_strike = 2131165792;

    /** Warrants Basic Data Outstanding Pct. label in quote page. */
    public static final int warrents_cbbc_basic_data_outstanding_pct_label = 2131165793;

    /** Warrants Basic Data Outstanding Pct. in quote page. */
    public static final int warrents_cbbc_basic_data_outstanding_pct = 2131165794;

    /** Warrants Basic Data Effective Gearing label in quote page. */
    public static final int warrents_cbbc_basic_data_eff_gearing_label = 2131165795;

    /** Warrants Basic Data Effective Gearing in quote page. */
    public static final int warrents_cbbc_basic_data_eff_gearing = 2131165796;

    /** Warrants Basic Data Implied Volatility label in quote page. */
    public static final int warrents_cbbc_basic_data_imp_vol_label = 2131165797;

    /** Warrants Basic Data Implied Volatility in quote page. */
    public static final int warrents_cbbc_basic_data_imp_vol = 2131165798;

    /** Warrants Basic Data Delta label in quote page. */
    public static final int warrents_cbbc_basic_data_delta_label = 2131165799;

    /** Warrants Basic Data Delta in quote page. */
    public static final int warrents_cbbc_basic_data_delta = 2131165800;

    /** Watch list page list footer disclaimer. */
    public static final int watchlist_page_list_footer_disclaimer = 2131165805;

    /** Watch list page list footer. */
    public static final int watchlist_page_list_footer_icon = 2131165804;

    /** Watch list page list footer. */
    public static final int watchlist_page_list_footer_last_update_time = 2131165803;

    /** Watch list page list footer. */
    public static final int watchlist_page_list_footer_last_update_time_row = 2131165802;

    /** Watch list page list footer. */
    public static final int watchlist_page_list_footer_layout = 2131165801;

    /** 30 minutes delay label on the world index page. */
    public static final int world_index_page_delay_30_mins_label = 2131165749;
}
