package com.meltatra.ksoneresearch;

public final class R {
    private R() {}

    public static final class anim {

        public static final int enter_from_left = 2130771997;
        public static final int enter_from_right = 2130771998;
        public static final int exit_to_left = 2130771999;
        public static final int exit_to_right = 2130772000;
        public static final int slide_in_left = 2130772020;
        public static final int slide_in_right = 2130772021;
        public static final int slide_out_left = 2130772023;
        public static final int slide_out_right = 2130772024;

        private anim() {}
    }

    public static final class color {

        public static final int background = 2131099680;
        public static final int black = 2131099695;
        public static final int buttonBackgroundColor = 2131099711;
        public static final int buttonStrokeColor = 2131099714;
        public static final int buttonTextColor = 2131099715;
        public static final int colorBackgroundCard = 2131099729;
        public static final int colorBondConfirm = 2131099730;
        public static final int colorConfirm = 2131099732;
        public static final int colorDCA = 2131099733;
        public static final int colorDown = 2131099734;
        public static final int colorDropdownArrow = 2131099735;
        public static final int colorDropdownText = 2131099736;
        public static final int colorTab = 2131099743;
        public static final int colorTint = 2131099745;
        public static final int colorToolbar = 2131099746;
        public static final int colorUp = 2131099747;
        public static final int color_buy = 2131099749;
        public static final int color_image_overlay = 2131099757;
        public static final int color_sell = 2131099763;
        public static final int darkGrey = 2131099805;
        public static final int descTextColor = 2131099823;
        public static final int hold_color = 2131099910;
        public static final int secondaryCardBackground = 2131100669;
        public static final int subTitleTextColor = 2131100702;
        public static final int tabBackgroundColor = 2131100713;
        public static final int tabIndicatorBackgroundColor = 2131100714;
        public static final int tabIndicatorColor = 2131100715;
        public static final int textColor = 2131100718;
        public static final int textFieldCardColor = 2131100719;
        public static final int titleTextColor = 2131100810;
        public static final int transactionCheckColor = 2131100813;
        public static final int transparent = 2131100814;
        public static final int transparent_black = 2131100816;
        public static final int valueTextColor = 2131100819;
        public static final int white = 2131100834;

        private color() {}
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

        private dimen() {}
    }

    public static final class drawable {

        public static final int circle_selected = 2131230966;
        public static final int circle_unselected = 2131230967;
        public static final int ic_back = 2131231117;
        public static final int ic_close_black = 2131231143;
        public static final int ic_flag_at = 2131231187;
        public static final int ic_flag_au = 2131231188;
        public static final int ic_flag_be = 2131231189;
        public static final int ic_flag_ca = 2131231190;
        public static final int ic_flag_can = 2131231191;
        public static final int ic_flag_chf = 2131231192;
        public static final int ic_flag_cn = 2131231193;
        public static final int ic_flag_de = 2131231195;
        public static final int ic_flag_dk = 2131231197;
        public static final int ic_flag_es = 2131231199;
        public static final int ic_flag_eur = 2131231200;
        public static final int ic_flag_fi = 2131231201;
        public static final int ic_flag_fr = 2131231202;
        public static final int ic_flag_gb = 2131231206;
        public static final int ic_flag_gbr = 2131231208;
        public static final int ic_flag_hk = 2131231211;
        public static final int ic_flag_hkg = 2131231213;
        public static final int ic_flag_id = 2131231214;
        public static final int ic_flag_it = 2131231215;
        public static final int ic_flag_jp = 2131231217;
        public static final int ic_flag_jpn = 2131231218;
        public static final int ic_flag_kr = 2131231221;
        public static final int ic_flag_my = 2131231223;
        public static final int ic_flag_nl = 2131231226;
        public static final int ic_flag_no = 2131231227;
        public static final int ic_flag_ph = 2131231228;
        public static final int ic_flag_pl = 2131231229;
        public static final int ic_flag_pt = 2131231230;
        public static final int ic_flag_se = 2131231231;
        public static final int ic_flag_sg = 2131231232;
        public static final int ic_flag_sgp = 2131231233;
        public static final int ic_flag_th = 2131231238;
        public static final int ic_flag_tw = 2131231240;
        public static final int ic_flag_us = 2131231241;
        public static final int ic_flag_vn = 2131231243;
        public static final int ic_ks_share = 2131231270;
        public static final int ic_logo = 2131231292;
        public static final int ic_play = 2131231330;

        private drawable() {}
    }

    public static final class font {

        public static final int nunito_regular = 2131296256;
        public static final int sukhumvit_tadmai_bold = 2131296258;
        public static final int sukhumvit_tadmai_light = 2131296259;
        public static final int sukhumvit_tadmai_medium = 2131296260;
        public static final int sukhumvit_tadmai_semibold = 2131296261;

        private font() {}
    }

    public static final class id {

        public static final int action = 2131361885;
        public static final int background = 2131361991;
        public static final int bannerTitle = 2131361993;
        public static final int cardView = 2131362146;
        public static final int container = 2131362347;
        public static final int containerFundResearch = 2131362349;
        public static final int containerGlobalResearch = 2131362350;
        public static final int containerStockResearch = 2131362353;
        public static final int contentView_close = 2131362368;
        public static final int contentView_content = 2131362369;
        public static final int contentView_datetime = 2131362370;
        public static final int contentView_image = 2131362371;
        public static final int contentView_title = 2131362372;
        public static final int divider = 2131362478;
        public static final int highlight_banner_indicator = 2131362701;
        public static final int ivRecommendedFund = 2131362910;
        public static final int ivResearch = 2131362911;
        public static final int ivThumbnail = 2131362915;
        public static final int iv_toolbar = 2131362930;
        public static final int ks_for_fund_banner_indicator = 2131362940;
        public static final int layoutNum = 2131362978;
        public static final int quoteTitle = 2131363592;
        public static final int recommended_fund_banner_indicator = 2131363836;
        public static final int refresher = 2131363851;
        public static final int researchTabs = 2131363868;
        public static final int research_toolbar = 2131363875;
        public static final int research_toolbar_layout = 2131363876;
        public static final int rvKSForFund = 2131363902;
        public static final int rvResearch = 2131363907;
        public static final int rvResearch_list = 2131363909;
        public static final int rvStatistic = 2131363910;
        public static final int rvStatisticChild = 2131363911;
        public static final int rv_contentView_image = 2131363920;
        public static final int rv_highlight = 2131363927;
        public static final int rv_recommendedStock = 2131363938;
        public static final int rv_recommended_fund = 2131363939;
        public static final int rv_research = 2131363940;
        public static final int shareMenu = 2131364095;
        public static final int srl_fund_research = 2131364165;
        public static final int stock_research_list_toolbar = 2131364229;
        public static final int stock_research_list_toolbar_layout = 2131364230;
        public static final int swipeRefresh = 2131364250;
        public static final int swipeRefreshLayout = 2131364252;
        public static final int title = 2131364489;
        public static final int titleLayout = 2131364492;
        public static final int toolbar = 2131364504;
        public static final int tvAction = 2131364597;
        public static final int tvDesc = 2131364608;
        public static final int tvItemDesc = 2131364627;
        public static final int tvItemPercent = 2131364629;
        public static final int tvItemTitle = 2131364630;
        public static final int tvItemValue = 2131364631;
        public static final int tvResearchDatetime = 2131364649;
        public static final int tvResearchDesc = 2131364650;
        public static final int tvResearchTitle = 2131364651;
        public static final int tvSymbol = 2131364661;
        public static final int tvTitle = 2131364663;
        public static final int tvTitleStatistic = 2131364664;
        public static final int tvTradingTargetCurrency = 2131364665;
        public static final int tvTradingTargetTitle = 2131364666;
        public static final int tvTradingTargetValue = 2131364667;
        public static final int tv_highlight_title = 2131364680;
        public static final int tv_today_title = 2131364712;
        public static final int tv_toolbar = 2131364713;
        public static final int webView = 2131365256;
        public static final int webView_ProgressBar = 2131365257;
        public static final int webView_toolbar = 2131365258;
        public static final int webView_toolbar_layout = 2131365259;

        private id() {}
    }

    public static final class layout {

        public static final int activity_content_view = 2131558458;
        public static final int activity_stock_research_list = 2131558550;
        public static final int activity_web_view = 2131558568;
        public static final int fragment_fund_research = 2131558671;
        public static final int fragment_global_research = 2131558672;
        public static final int fragment_research = 2131558775;
        public static final int fragment_stock_research = 2131558792;
        public static final int item_banner = 2131558827;
        public static final int item_content_image = 2131558834;
        public static final int item_global_statistic_child = 2131558844;
        public static final int item_recommend_stock = 2131558889;
        public static final int item_research_category = 2131558890;
        public static final int item_research_list = 2131558891;
        public static final int item_research_section = 2131558892;
        public static final int item_statistic = 2131558895;
        public static final int item_statistic_child = 2131558896;
        public static final int item_stock_highlight = 2131558899;
        public static final int item_video = 2131558914;
        public static final int toolbar_title = 2131559139;
        public static final int toolbar_title_logo = 2131559141;

        private layout() {}
    }

    public static final class menu {

        public static final int ks_research_share_menu = 2131689484;

        private menu() {}
    }

    public static final class string {

        public static final int buy = 2131952535;
        public static final int cancel_dialog = 2131952554;
        public static final int confirm_dialog = 2131952699;
        public static final int empty_url = 2131952781;
        public static final int fund = 2131952861;
        public static final int global_invest = 2131952874;
        public static final int highlight_title = 2131952890;
        public static final int ks_for_fund_title = 2131952935;
        public static final int ks_theme_recommend_title = 2131952939;
        public static final int ks_weekly_statistic_title = 2131952940;
        public static final int label_next = 2131952942;
        public static final int mutual_fund_highlight_title = 2131953155;
        public static final int notice = 2131953185;
        public static final int recommended_stock_title = 2131953367;
        public static final int share = 2131953437;
        public static final int stocks = 2131953479;
        public static final int submit = 2131953487;
        public static final int systen_error_please_relogin = 2131953497;
        public static final int target_price = 2131953498;
        public static final int token_expire = 2131953571;
        public static final int username = 2131953618;

        private string() {}
    }
}
