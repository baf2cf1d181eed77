package com.fenroria.core;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int enter_from_left = 2130771997;
        public static final int enter_from_right = 2130771998;
        public static final int exit_to_left = 2130771999;
        public static final int exit_to_right = 2130772000;
        public static final int slide_in_left = 2130772020;
        public static final int slide_in_right = 2130772021;
        public static final int slide_out_left = 2130772023;
        public static final int slide_out_right = 2130772024;

        private anim() {
        }
    }

    public static final class attr {
        public static final int zigzagBackgroundColor = 2130970116;
        public static final int zigzagElevation = 2130970117;
        public static final int zigzagHeight = 2130970118;
        public static final int zigzagPadding = 2130970119;
        public static final int zigzagPaddingBottom = 2130970120;
        public static final int zigzagPaddingContent = 2130970121;
        public static final int zigzagPaddingLeft = 2130970122;
        public static final int zigzagPaddingRight = 2130970123;
        public static final int zigzagPaddingTop = 2130970124;
        public static final int zigzagShadowAlpha = 2130970125;
        public static final int zigzagSides = 2130970126;

        private attr() {
        }
    }

    public static final class color {
        public static final int NoChange = 2131099648;
        public static final int background = 2131099680;
        public static final int bidOfferBackground = 2131099692;
        public static final int black = 2131099695;
        public static final int blinkColor = 2131099697;
        public static final int blue = 2131099698;
        public static final int buttonBackgroundColor = 2131099711;
        public static final int buttonDisabledColor = 2131099712;
        public static final int buttonLightBackgroundColor = 2131099713;
        public static final int buttonStrokeColor = 2131099714;
        public static final int buttonTextColor = 2131099715;
        public static final int chip_fund_risk = 2131099727;
        public static final int colorBackgroundCard = 2131099729;
        public static final int colorBondConfirm = 2131099730;
        public static final int colorCanvas = 2131099731;
        public static final int colorConfirm = 2131099732;
        public static final int colorDCA = 2131099733;
        public static final int colorDown = 2131099734;
        public static final int colorDropdownArrow = 2131099735;
        public static final int colorDropdownText = 2131099736;
        public static final int colorOnTabBar = 2131099737;
        public static final int colorOnTabBarSelected = 2131099738;
        public static final int colorPrimary2 = 2131099740;
        public static final int colorPrimary3 = 2131099741;
        public static final int colorTab = 2131099743;
        public static final int colorTabTint = 2131099744;
        public static final int colorTint = 2131099745;
        public static final int colorToolbar = 2131099746;
        public static final int colorUp = 2131099747;
        public static final int color_buy = 2131099749;
        public static final int color_currency = 2131099752;
        public static final int color_green = 2131099756;
        public static final int color_image_overlay = 2131099757;
        public static final int color_open_status = 2131099760;
        public static final int color_sell = 2131099763;
        public static final int darkGrey = 2131099805;
        public static final int descTextColor = 2131099823;
        public static final int gray = 2131099887;
        public static final int green = 2131099895;
        public static final int headerTextColor = 2131099905;
        public static final int hold_color = 2131099910;
        public static final int lightGreen = 2131099921;
        public static final int lightRed = 2131099922;
        public static final int lighterGreen = 2131099929;
        public static final int loginTitleTextColor = 2131099934;
        public static final int purple_200 = 2131100647;
        public static final int purple_500 = 2131100648;
        public static final int purple_700 = 2131100649;
        public static final int quote_desc = 2131100651;
        public static final int red = 2131100656;
        public static final int resend_otp_text = 2131100662;
        public static final int secondaryCardBackground = 2131100669;
        public static final int subTitleTextColor = 2131100702;
        public static final int tabBackgroundColor = 2131100713;
        public static final int tabIndicatorBackgroundColor = 2131100714;
        public static final int tabIndicatorColor = 2131100715;
        public static final int teal_200 = 2131100716;
        public static final int teal_700 = 2131100717;
        public static final int textColor = 2131100718;
        public static final int textFieldCardColor = 2131100719;
        public static final int text_description = 2131100721;
        public static final int titleTextColor = 2131100810;
        public static final int transactionCheckColor = 2131100813;
        public static final int transparent = 2131100814;
        public static final int transparent_black = 2131100816;
        public static final int valueTextColor = 2131100819;
        public static final int white = 2131100834;
        public static final int yellow = 2131100835;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bg_toolbar_height = 2131165276;
        public static final int button_corner_radius = 2131165280;
        public static final int button_round_corner_radius = 2131165281;
        public static final int card_corner_radius = 2131165282;
        public static final int mini_chart_height = 2131165902;
        public static final int spaceBase = 2131166124;
        public static final int spaceBetweenItem = 2131166125;
        public static final int spaceLarge = 2131166126;
        public static final int spaceSmall = 2131166127;
        public static final int spaceTiny = 2131166128;
        public static final int spaceVeryTiny = 2131166129;
        public static final int spaceXLarge = 2131166130;
        public static final int spaceXXLarge = 2131166131;
        public static final int spaceXs = 2131166132;
        public static final int spaceZero = 2131166133;
        public static final int status_bar_height = 2131166134;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_tab_active = 2131230914;
        public static final int bg_tab_inactive = 2131230915;
        public static final int black_solid_drawable = 2131230927;
        public static final int circle_selected = 2131230966;
        public static final int circle_unselected = 2131230967;
        public static final int drawable_black_solid = 2131231034;
        public static final int fade_blue = 2131231047;
        public static final int fade_green = 2131231050;
        public static final int fade_red = 2131231058;
        public static final int fade_white = 2131231061;
        public static final int fade_yellow = 2131231062;
        public static final int gradient_background = 2131231078;
        public static final int gradient_background_splash = 2131231079;
        public static final int gradient_green = 2131231080;
        public static final int ic_account = 2131231100;
        public static final int ic_account_active = 2131231101;
        public static final int ic_account_default = 2131231102;
        public static final int ic_activity = 2131231105;
        public static final int ic_add = 2131231106;
        public static final int ic_back = 2131231117;
        public static final int ic_close_black = 2131231143;
        public static final int ic_convert = 2131231146;
        public static final int ic_down_arrow = 2131231153;
        public static final int ic_dropdown = 2131231155;
        public static final int ic_flag_th = 2131231238;
        public static final int ic_flag_us = 2131231241;
        public static final int ic_home = 2131231251;
        public static final int ic_home_active = 2131231252;
        public static final int ic_home_default = 2131231253;
        public static final int ic_info = 2131231255;
        public static final int ic_insight = 2131231257;
        public static final int ic_insight_active = 2131231258;
        public static final int ic_insight_default = 2131231259;
        public static final int ic_investment = 2131231262;
        public static final int ic_investment_active = 2131231263;
        public static final int ic_investment_default = 2131231264;
        public static final int ic_ks_logo = 2131231267;
        public static final int ic_ks_menu = 2131231268;
        public static final int ic_ks_one_logo = 2131231269;
        public static final int ic_ksone_notification = 2131231271;
        public static final int ic_launcher_background = 2131231277;
        public static final int ic_logo = 2131231292;
        public static final int ic_menu_more = 2131231304;
        public static final int ic_menu_notification = 2131231305;
        public static final int ic_menu_search = 2131231306;
        public static final int ic_more_active = 2131231307;
        public static final int ic_more_default = 2131231309;
        public static final int ic_next = 2131231321;
        public static final int ic_placeholder = 2131231329;
        public static final int ic_play = 2131231330;
        public static final int ic_star_selected = 2131231367;
        public static final int ic_star_unselected = 2131231368;
        public static final int ic_stockradars_logo = 2131231371;
        public static final int ic_top_up = 2131231424;
        public static final int ic_up_arrow = 2131231429;
        public static final int ic_withdraw_foreground = 2131231435;
        public static final int ks_logo_color = 2131231461;
        public static final int ks_logo_white = 2131231462;
        public static final int ksone_port = 2131231463;
        public static final int line_app_icon = 2131231473;
        public static final int menu_bg = 2131231552;
        public static final int segment_text_color = 2131231958;
        public static final int tab_border = 2131232023;
        public static final int white_background = 2131232152;
        public static final int white_line = 2131232153;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sukhumvit_tadmai_bold = 2131296258;
        public static final int sukhumvit_tadmai_light = 2131296259;
        public static final int sukhumvit_tadmai_medium = 2131296260;
        public static final int sukhumvit_tadmai_semibold = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static final int activity = 2131361914;
        public static final int clPortfolioHeader = 2131362220;
        public static final int clickLayout = 2131362224;
        public static final int close = 2131362231;
        public static final int cvBreakingView = 2131362404;
        public static final int cvImage = 2131362405;
        public static final int globalStockSearchToolbar = 2131362659;
        public static final int globalStockSearchToolbarLayout = 2131362660;
        public static final int ivAddFavorite = 2131362898;
        public static final int ivBreakingNews = 2131362900;
        public static final int ivKSLogo = 2131362905;
        public static final int ivPortfolioInfo = 2131362907;
        public static final int ivQuote_news = 2131362909;
        public static final int ivSearchFavorite = 2131362912;
        public static final int ivStarFavorite = 2131362913;
        public static final int ivSymbol = 2131362914;
        public static final int iv_flag = 2131362919;
        public static final int iv_fund_favorite_edit = 2131362920;
        public static final int iv_fund_favorite_remove = 2131362921;
        public static final int iv_radars_detail = 2131362924;
        public static final int iv_search_stock = 2131362926;
        public static final int iv_stockInRadar_edit = 2131362927;
        public static final int iv_stockInRadar_remove = 2131362928;
        public static final int iv_stockInRadar_stock = 2131362929;
        public static final int layout_fundFavorite = 2131363016;
        public static final int layout_fundInRadar_symbol = 2131363017;
        public static final int layout_radars = 2131363035;
        public static final int layout_stockInRadar = 2131363055;
        public static final int myServiceRootView = 2131363254;
        public static final int myService_toolbar = 2131363255;
        public static final int myService_toolbar_layout = 2131363256;
        public static final int myService_webView = 2131363257;
        public static final int newsItemDivider = 2131363309;
        public static final int notification = 2131363327;
        public static final int pbPortfolio = 2131363439;
        public static final int progressBar = 2131363561;
        public static final int quote_news_layout = 2131363659;
        public static final int radar_details_cardView_layout = 2131363664;
        public static final int radar_details_quote_scrollView = 2131363665;
        public static final int radar_details_swipe_refresh_layout = 2131363666;
        public static final int radar_details_toolbar = 2131363667;
        public static final int radar_details_toolbar_layout = 2131363668;
        public static final int radarsBackground = 2131363680;
        public static final int radars_detail_header_layout = 2131363686;
        public static final int retryLayout = 2131363877;
        public static final int retry_button = 2131363878;
        public static final int rlCardPortfolio = 2131363889;
        public static final int rvRadar_details = 2131363906;
        public static final int rv_radars = 2131363935;
        public static final int search = 2131363966;
        public static final int stockRootView = 2131364219;
        public static final int stockSearchLayout = 2131364220;
        public static final int stock_card = 2131364228;
        public static final int toolbarBackground = 2131364505;
        public static final int tvAccountNumber = 2131364594;
        public static final int tvAccountText = 2131364595;
        public static final int tvAccountType = 2131364596;
        public static final int tvAddFavorite = 2131364598;
        public static final int tvBreakingNewsDateTime = 2131364599;
        public static final int tvBreakingNewsTitle = 2131364600;
        public static final int tvFundFavoriteFundCode = 2131364615;
        public static final int tvFundFavoriteName = 2131364616;
        public static final int tvFundFavoritePercentChange = 2131364617;
        public static final int tvFundFavoriteValue = 2131364618;
        public static final int tvIndexChange = 2131364619;
        public static final int tvIndexStatus = 2131364620;
        public static final int tvIndexSymbol = 2131364621;
        public static final int tvIndexValue = 2131364622;
        public static final int tvItemDesc = 2131364627;
        public static final int tvItemFullName = 2131364628;
        public static final int tvItemPercent = 2131364629;
        public static final int tvItemTitle = 2131364630;
        public static final int tvItemValue = 2131364631;
        public static final int tvLineAvailable = 2131364632;
        public static final int tvLineAvailableLabel = 2131364633;
        public static final int tvNoDividendPolicy = 2131364636;
        public static final int tvPnL = 2131364638;
        public static final int tvPortValue = 2131364639;
        public static final int tvPortValuePercent = 2131364640;
        public static final int tvQuote_news_time = 2131364643;
        public static final int tvQuote_news_title = 2131364644;
        public static final int tvRadarDetailStory = 2131364646;
        public static final int tvRadar_details_about = 2131364647;
        public static final int tvRadar_details_title = 2131364648;
        public static final int tvRetry = 2131364652;
        public static final int tvStockChange = 2131364654;
        public static final int tvStockCurrency = 2131364655;
        public static final int tvStockFlag = 2131364656;
        public static final int tvStockName = 2131364657;
        public static final int tvStockSymbol = 2131364658;
        public static final int tvStockValue = 2131364659;
        public static final int tvTHBCurrency = 2131364662;
        public static final int tv_fundInRadar_change = 2131364676;
        public static final int tv_fundInRadar_fullName = 2131364677;
        public static final int tv_fundInRadar_symbol = 2131364678;
        public static final int tv_fundInRadar_value = 2131364679;
        public static final int tv_radarsName = 2131364689;
        public static final int tv_radarsType = 2131364690;
        public static final int tv_search_stock_desc = 2131364701;
        public static final int tv_search_stock_symbol = 2131364702;
        public static final int tv_stockInRadar_stock_change = 2131364704;
        public static final int tv_stockInRadar_stock_currency = 2131364705;
        public static final int tv_stockInRadar_stock_fullName = 2131364706;
        public static final int tv_stockInRadar_stock_symbol = 2131364707;
        public static final int tv_stockInRadar_stock_value = 2131364708;
        public static final int tv_title = 2131364709;
        public static final int tv_toolbar = 2131364713;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_core_webview = 2131558459;
        public static final int activity_radar_detail_story = 2131558524;
        public static final int data_not_found_box = 2131558594;
        public static final int fragment_core_web_view = 2131558659;
        public static final int fragment_radar_details = 2131558765;
        public static final int item_empty_favorite = 2131558837;
        public static final int item_favorite_fund = 2131558840;
        public static final int item_fund_in_radar = 2131558842;
        public static final int item_global_stock_search = 2131558845;
        public static final int item_news_list = 2131558868;
        public static final int item_quote_news = 2131558875;
        public static final int item_radars = 2131558876;
        public static final int item_radars_small = 2131558878;
        public static final int item_radars_type = 2131558879;
        public static final int item_stock_card = 2131558897;
        public static final int item_stock_in_radar = 2131558900;
        public static final int ks_toolbar_title = 2131558916;
        public static final int toolbar_logo_color_center = 2131559137;
        public static final int toolbar_logo_white_center = 2131559138;
        public static final int toolbar_title_actions = 2131559140;
        public static final int view_index_card = 2131559156;
        public static final int view_portfolio_card = 2131559160;
        public static final int view_stock_card = 2131559167;

        private layout() {
        }
    }

    public static final class menu {
        public static final int only_search_toolbar_menu = 2131689513;
        public static final int toolbar_activity_menu = 2131689517;
        public static final int toolbar_menu = 2131689518;
        public static final int toolbar_menu_close = 2131689519;

        private menu() {
        }
    }

    public static final class string {
        public static final int BILLION = 2131951670;
        public static final int MILLION = 2131952010;
        public static final int TRILLION = 2131952351;
        public static final int YTD = 2131952412;
        public static final int account_no = 2131952458;
        public static final int account_no_abbr = 2131952459;
        public static final int account_no_th = 2131952460;
        public static final int activity = 2131952469;
        public static final int add_favorite = 2131952471;
        public static final int aed = 2131952472;
        public static final int alert_global_trade_01 = 2131952475;
        public static final int alert_global_trade_03 = 2131952476;
        public static final int alert_global_trade_05 = 2131952477;
        public static final int all = 2131952482;
        public static final int all_th = 2131952484;
        public static final int app_name = 2131952491;
        public static final int as_of_date = 2131952499;
        public static final int aud = 2131952501;
        public static final int back_again = 2131952507;
        public static final int bdt = 2131952509;
        public static final int benefit = 2131952510;
        public static final int bhd = 2131952513;
        public static final int bid = 2131952514;
        public static final int bnd = 2131952523;
        public static final int bond = 2131952525;
        public static final int buy = 2131952535;
        public static final int cad = 2131952544;
        public static final int cancel = 2131952553;
        public static final int cancel_dialog = 2131952554;
        public static final int cancel_dialog_th = 2131952555;
        public static final int cannot_open_play_store = 2131952559;
        public static final int cashAmount = 2131952562;
        public static final int chf = 2131952574;
        public static final int choose = 2131952575;
        public static final int clear = 2131952576;
        public static final int clear_all = 2131952577;
        public static final int close = 2131952582;
        public static final int cnh = 2131952584;
        public static final int cny = 2131952585;
        public static final int company = 2131952629;
        public static final int confirm = 2131952697;
        public static final int confirm_dialog = 2131952699;
        public static final int continue_txt = 2131952716;
        public static final int contract = 2131952717;
        public static final int convert = 2131952718;
        public static final int cost_amount = 2131952720;
        public static final int cost_price = 2131952724;
        public static final int czk = 2131952732;
        public static final int data_not_available = 2131952733;
        public static final int data_not_found_please_try_again = 2131952734;
        public static final int default_notification_channel_id = 2131952741;
        public static final int deposit = 2131952749;
        public static final int description = 2131952750;
        public static final int dividend = 2131952764;
        public static final int dkk = 2131952768;
        public static final int dollar_sign = 2131952769;
        public static final int done = 2131952770;
        public static final int dot_hk_country_code = 2131952771;
        public static final int download_completed = 2131952772;
        public static final int edit = 2131952775;
        public static final int egp = 2131952777;
        public static final int empty_url = 2131952781;
        public static final int equity = 2131952783;
        public static final int etf = 2131952793;
        public static final int eur = 2131952794;
        public static final int excess_equity = 2131952795;
        public static final int exchange = 2131952796;
        public static final int favorite = 2131952815;
        public static final int favorite_th = 2131952816;
        public static final int fiveY = 2131952837;
        public static final int fiveYears = 2131952838;
        public static final int font = 2131952846;
        public static final int france = 2131952858;
        public static final int fund = 2131952861;
        public static final int fund_account_not_found = 2131952862;
        public static final int fund_not_found = 2131952863;
        public static final int gbp = 2131952866;
        public static final int germany = 2131952872;
        public static final int global_invest = 2131952874;
        public static final int global_radar_story = 2131952878;
        public static final int global_stock_not_found = 2131952879;
        public static final int hk_country_code = 2131952891;
        public static final int hkd = 2131952892;
        public static final int hong_kong = 2131952896;
        public static final int huf = 2131952897;
        public static final int idr = 2131952904;
        public static final int ils = 2131952905;
        public static final int inbox = 2131952907;
        public static final int inr = 2131952909;
        public static final int ipo = 2131952925;
        public static final int iqd = 2131952927;
        public static final int jod = 2131952929;
        public static final int jpy = 2131952930;
        public static final int kes = 2131952931;
        public static final int khr = 2131952932;
        public static final int krw = 2131952933;
        public static final int kwd = 2131952941;
        public static final int label_next = 2131952942;
        public static final int lak = 2131952945;
        public static final int latest_news = 2131952949;
        public static final int liability_loan = 2131952952;
        public static final int lkr = 2131952957;
        public static final int margin_required = 2131952992;
        public static final int market = 2131952994;
        public static final int market_mover = 2131952997;
        public static final int market_price = 2131952999;
        public static final int menu_account = 2131953059;
        public static final int menu_fund_favorite = 2131953060;
        public static final int menu_fund_my_fund = 2131953061;
        public static final int menu_global_favorite = 2131953062;
        public static final int menu_home = 2131953063;
        public static final int menu_insight = 2131953064;
        public static final int menu_investment = 2131953065;
        public static final int menu_more = 2131953066;
        public static final int menu_research = 2131953067;
        public static final int menu_thai_stock_favorite = 2131953068;
        public static final int mm = 2131953078;
        public static final int mmk = 2131953079;
        public static final int more = 2131953082;
        public static final int more_right_arrow = 2131953085;
        public static final int more_with_point = 2131953086;
        public static final int mutual_fund = 2131953154;
        public static final int mvr = 2131953156;
        public static final int mxn = 2131953157;
        public static final int my_portfolio = 2131953158;
        public static final int my_service = 2131953159;
        public static final int myr = 2131953160;
        public static final int n_a = 2131953161;
        public static final int name = 2131953162;
        public static final int new_version_available = 2131953175;
        public static final int news = 2131953176;
        public static final int no_internet_access = 2131953180;
        public static final int nok = 2131953184;
        public static final int notice = 2131953185;
        public static final int notification = 2131953186;
        public static final int npr = 2131953188;
        public static final int nvdr = 2131953189;
        public static final int nzd = 2131953192;
        public static final int offer = 2131953193;
        public static final int ok_dialog = 2131953197;
        public static final int omr = 2131953199;
        public static final int oneD = 2131953202;
        public static final int oneDay = 2131953203;
        public static final int oneH = 2131953204;
        public static final int oneHour = 2131953205;
        public static final int oneM = 2131953206;
        public static final int oneMonth = 2131953207;
        public static final int oneW = 2131953208;
        public static final int oneWeek = 2131953209;
        public static final int oneY = 2131953210;
        public static final int oneYear = 2131953211;
        public static final int open = 2131953216;
        public static final int open_account = 2131953218;
        public static final int open_fund_trade = 2131953219;
        public static final int open_fund_trade_activity = 2131953220;
        public static final int pgk = 2131953261;
        public static final int php = 2131953262;
        public static final int pkr = 2131953273;
        public static final int platform = 2131953274;
        public static final int pln = 2131953282;
        public static final int portfolio = 2131953287;
        public static final int portfolio_info = 2131953290;
        public static final int portfolio_info_message = 2131953291;
        public static final int prev_close = 2131953293;
        public static final int private_fund = 2131953298;
        public static final int purchase_power = 2131953319;
        public static final int qar = 2131953321;
        public static final int read_more = 2131953362;
        public static final int realtime = 2131953364;
        public static final int refresh_token_expire = 2131953369;
        public static final int retry = 2131953385;
        public static final int retry_desc = 2131953386;
        public static final int right = 2131953389;
        public static final int risk_level = 2131953394;
        public static final int rmb = 2131953395;
        public static final int rooted_device = 2131953397;
        public static final int rub = 2131953398;
        public static final int sar = 2131953399;
        public static final int search = 2131953402;
        public static final int sek = 2131953409;
        public static final int sell = 2131953411;
        public static final int sgd = 2131953436;
        public static final int sixM = 2131953448;
        public static final int sixMonths = 2131953449;
        public static final int stock = 2131953472;
        public static final int stock_not_found = 2131953475;
        public static final int stock_price = 2131953476;
        public static final int stock_th = 2131953477;
        public static final int stockradars = 2131953478;
        public static final int stocks = 2131953479;
        public static final int submit = 2131953487;
        public static final int success = 2131953488;
        public static final int summary_of_balance = 2131953489;
        public static final int symbol = 2131953493;
        public static final int system_not_available = 2131953496;
        public static final int thb = 2131953514;
        public static final int threeM = 2131953516;
        public static final int threeMonths = 2131953517;
        public static final int threeY = 2131953518;
        public static final int threeYears = 2131953519;
        public static final int today = 2131953570;
        public static final int token_expire = 2131953571;
        public static final int top_up = 2131953581;
        public static final int try_currency = 2131953597;
        public static final int twd = 2131953598;
        public static final int twoMonths = 2131953599;
        public static final int u_p_l = 2131953600;
        public static final int u_p_l_percent = 2131953601;
        public static final int unit = 2131953605;
        public static final int united_kingdom = 2131953606;
        public static final int united_states = 2131953607;
        public static final int unrealized_profit_loss = 2131953610;
        public static final int update = 2131953611;
        public static final int usd = 2131953616;
        public static final int vnd = 2131953634;
        public static final int warrant = 2131953636;
        public static final int withdraw = 2131953638;
        public static final int zar = 2131953680;
        public static final int zero_dot_zero = 2131953681;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertStyle = 2132017155;
        public static final int BaseMaterialButtonStyle = 2132017438;
        public static final int BaseSegment = 2132017439;
        public static final int CustomAlertButton = 2132017444;
        public static final int CustomAlertStyle = 2132017446;
        public static final int DatePickerDialogTheme = 2132017447;
        public static final int KSAppTheme = 2132017452;
        public static final int KSNegativeButtonStyle = 2132017453;
        public static final int KSPositiveButtonStyle = 2132017454;
        public static final int PinNavStatusBar = 2132017503;
        public static final int RadioButtonSegment = 2132017520;
        public static final int TabLayoutFont = 2132017602;
        public static final int TabLayoutSmallFont = 2132017603;
        public static final int TransparentNavBar = 2132017944;
        public static final int bold12 = 2132018334;
        public static final int bold13 = 2132018335;
        public static final int bold14 = 2132018336;
        public static final int bold15 = 2132018337;
        public static final int bold16 = 2132018338;
        public static final int bold19 = 2132018339;
        public static final int bold20 = 2132018340;
        public static final int bold22 = 2132018341;
        public static final int bold23 = 2132018342;
        public static final int bold24 = 2132018343;
        public static final int bold25 = 2132018344;
        public static final int bold26 = 2132018345;
        public static final int medium10 = 2132018364;
        public static final int medium11 = 2132018365;
        public static final int medium12 = 2132018366;
        public static final int medium13 = 2132018367;
        public static final int medium14 = 2132018368;
        public static final int medium14AllCaps = 2132018369;
        public static final int medium16 = 2132018370;
        public static final int medium18 = 2132018371;
        public static final int medium19 = 2132018372;
        public static final int medium20 = 2132018373;
        public static final int medium21 = 2132018374;
        public static final int medium22 = 2132018375;
        public static final int medium34 = 2132018376;
        public static final int semiBold10 = 2132018377;
        public static final int semiBold11 = 2132018378;
        public static final int semiBold12 = 2132018379;
        public static final int semiBold13 = 2132018380;
        public static final int semiBold14 = 2132018381;
        public static final int semiBold15 = 2132018382;
        public static final int semiBold16 = 2132018383;
        public static final int semiBold17 = 2132018384;
        public static final int semiBold20 = 2132018385;
        public static final int semiBold23 = 2132018386;
        public static final int semiBold30 = 2132018387;
        public static final int semiBold8 = 2132018388;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ZigzagView = {2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126};
        public static final int ZigzagView_zigzagBackgroundColor = 0;
        public static final int ZigzagView_zigzagElevation = 1;
        public static final int ZigzagView_zigzagHeight = 2;
        public static final int ZigzagView_zigzagPadding = 3;
        public static final int ZigzagView_zigzagPaddingBottom = 4;
        public static final int ZigzagView_zigzagPaddingContent = 5;
        public static final int ZigzagView_zigzagPaddingLeft = 6;
        public static final int ZigzagView_zigzagPaddingRight = 7;
        public static final int ZigzagView_zigzagPaddingTop = 8;
        public static final int ZigzagView_zigzagShadowAlpha = 9;
        public static final int ZigzagView_zigzagSides = 10;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int base_button_selector = 2132148226;
        public static final int menu_tint = 2132148232;
        public static final int remote_config_defaults = 2132148233;

        private xml() {
        }
    }
}
