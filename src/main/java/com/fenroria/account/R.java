package com.fenroria.account;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int flag_types = 2130903057;

        private array() {
        }
    }

    public static final class drawable {
        public static final int circle_selected = 2131230966;

        private drawable() {
        }
    }

    public static final class id {
        public static final int benefitCalendar = 2131362029;
        public static final int benefitFilterButton = 2131362030;
        public static final int benefit_segment = 2131362031;
        public static final int calendarMonthYearText = 2131362136;
        public static final int calendarNextMonth = 2131362137;
        public static final int calendarPrevMonth = 2131362138;
        public static final int dataNotFoundText = 2131362426;
        public static final int dates_row = 2131362435;
        public static final int dayEventDot = 2131362436;
        public static final int dayText = 2131362437;
        public static final int dayTextBackground = 2131362438;
        public static final int flagBackground = 2131362616;
        public static final int flagLayout = 2131362618;
        public static final int legendText1 = 2131363085;
        public static final int radioAll = 2131363706;
        public static final int radioMyPortfolio = 2131363718;
        public static final int rvBenefit = 2131363898;
        public static final int selectedDateText = 2131364069;
        public static final int tvFlag = 2131364613;
        public static final int tvSubtitle = 2131364660;
        public static final int tvSymbol = 2131364661;
        public static final int tvTitle = 2131364663;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_account_benefit = 2131558630;
        public static final int item_benefit = 2131558828;
        public static final int view_benefit_calendar_day = 2131559152;
        public static final int view_calendar_day_legend = 2131559153;
        public static final int view_calendar_day_legend_text = 2131559154;

        private layout() {
        }
    }

    public static final class string {
        public static final int all_symbol = 2131952483;
        public static final int allocated_share = 2131952485;
        public static final int allocated_share_type = 2131952486;
        public static final int benefit_payment_date = 2131952511;
        public static final int benefit_price = 2131952512;
        public static final int book_closing_date = 2131952526;
        public static final int buying_limit = 2131952542;
        public static final int by_flag_type = 2131952543;
        public static final int cash = 2131952561;
        public static final int cash_amount = 2131952563;
        public static final int cost_amount_currency = 2131952721;
        public static final int cost_currency = 2131952722;
        public static final int credit = 2131952728;
        public static final int credit_line = 2131952729;
        public static final int delete_favorite_message = 2131952745;
        public static final int different_currency_stock = 2131952752;
        public static final int dividend_per_share = 2131952765;
        public static final int dividend_source = 2131952766;
        public static final int dividend_type = 2131952767;
        public static final int dr_stocks_disclaimer = 2131952774;
        public static final int eq_fund_type = 2131952782;
        public static final int equity_currency = 2131952784;
        public static final int excess_equity = 2131952795;
        public static final int exercise_period = 2131952797;
        public static final int exercise_price = 2131952798;
        public static final int expected_addition_payment = 2131952799;
        public static final int expected_capital_return = 2131952800;
        public static final int expected_dividend = 2131952801;
        public static final int expected_receive_shares = 2131952804;
        public static final int expected_stock_dividend = 2131952805;
        public static final int expire_date = 2131952806;
        public static final int fif_fund_type = 2131952820;
        public static final int fix_fund_type = 2131952841;
        public static final int flag_type = 2131952845;
        public static final int fund_port_type = 2131952864;
        public static final int fund_title = 2131952865;
        public static final int global_account_exchange_disclaimer = 2131952873;
        public static final int global_invest_offline = 2131952875;
        public static final int global_invest_online = 2131952876;
        public static final int global_online_disclaimer = 2131952877;
        public static final int ipo_date = 2131952926;
        public static final int last_trading_date = 2131952947;
        public static final int left_arrow_text = 2131952950;
        public static final int liability = 2131952951;
        public static final int ltf_fund_type = 2131952974;
        public static final int margin_required = 2131952992;
        public static final int mark_date = 2131952993;
        public static final int market_closed = 2131952995;
        public static final int market_open = 2131952998;
        public static final int meeting_place = 2131953057;
        public static final int meeting_type = 2131953058;
        public static final int mix_fund_type = 2131953074;
        public static final int mkt = 2131953075;
        public static final int mkt_currency = 2131953076;
        public static final int mutual_fund = 2131953154;
        public static final int no_event_data = 2131953178;
        public static final int offshore_offline = 2131953194;
        public static final int offshore_online = 2131953195;
        public static final int on_hand_shares = 2131953200;
        public static final int other_fund_type = 2131953227;
        public static final int percent_mm = 2131953257;
        public static final int port_percent = 2131953286;
        public static final int portfolio_symbol = 2131953292;
        public static final int provision_date = 2131953318;
        public static final int purchasing_power = 2131953320;
        public static final int realtime_data = 2131953366;
        public static final int remark = 2131953374;
        public static final int return_of_capital = 2131953387;
        public static final int right_arrow_text = 2131953390;
        public static final int right_condition = 2131953391;
        public static final int right_date = 2131953392;
        public static final int right_price = 2131953393;
        public static final int rmf_fund_type = 2131953396;
        public static final int shareholder_record_date = 2131953441;
        public static final int sort_by = 2131953458;
        public static final int sort_by_colon = 2131953459;
        public static final int ssf_fund_type = 2131953467;
        public static final int ssfx_fund_type = 2131953468;
        public static final int stock_dividend_per_share = 2131953473;
        public static final int stock_dividend_ratio = 2131953474;
        public static final int sub_company_allocated = 2131953485;
        public static final int tfex = 2131953513;
        public static final int unit = 2131953605;
        public static final int upl_currency = 2131953614;
        public static final int upl_percentage = 2131953615;
        public static final int volume = 2131953635;
        public static final int xb = 2131953639;
        public static final int xd = 2131953644;
        public static final int xd_corporate_action_disclaimer = 2131953645;
        public static final int xd_stock_corporate_action_disclaimer = 2131953646;
        public static final int xe = 2131953652;
        public static final int xe_corporate_action_disclaimer = 2131953653;
        public static final int xm = 2131953659;
        public static final int xm_xn_corporate_action_disclaimer = 2131953663;
        public static final int xn = 2131953664;
        public static final int xr = 2131953668;
        public static final int xr_xb_corporate_action_disclaimer = 2131953673;
        public static final int xt = 2131953674;
        public static final int xw = 2131953675;
        public static final int xw_xt_corporate_action_disclaimer = 2131953678;
        public static final int yield_rate_from_dividend = 2131953679;

        private string() {
        }
    }
}
