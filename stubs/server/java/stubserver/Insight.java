/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the fundamental service
 * behind the quote's insight tab. Holds the facts of data/insight.json (quarterly statements,
 * holders, management, funds, warrants, name changes, special trades) and computes its replies
 * from them, the market (symbols.json, history.csv) and the shareholders of shareholders.json:
 * ratios over the last four quarters, yearly sums, sector lists and averages, market-cap ranks,
 * price changes and values at each day's close.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request by its path: insight pages go to page, a few fixed endpoints (the market-cap
 * ranking, shareholder moves in and out, the statement image list and its pictures, and the _V5
 * document list) are checked by suffix, and the rest must match CALL, which yields the call, the
 * symbol and up to two arguments. The constructor fills companies from insight.json through Gson
 * and monthCloses from insight_bands.json, and both are only read after that. A symbol missing
 * from either the market or companies gets an empty data array, except for a warrant's logo and
 * for peers. Every reply is built fresh from the company's statements, read oldest first, together
 * with MarketData's prices and history and the TopShareholders holdings.
 */
final class Insight {

    /** The fundamental service's calls this class answers, each followed by SYMBOL[/ARG[/ARG]]. */
    private static final String CALLS = "Business/company_(?:logo|profile)|ratio/get_ratio|Ratio/get_(?:pe_sector|eps_sector|ratio_gpm|ratio_npm|eps_vs_price)"
            + "|financial/(?:statistic|cash_flow|income|financial_position|rate_of_return)|Quarter/quarter_update|Revenue/revenue_sharing"
            + "|Shareholder_and_management/(?:major_shareholder|nvdr_shareholder|management|shareholder_activities)"
            + "|insider/insider_report|Mutual_fund/list_fund|Special_trade/(?:nvdr|shortsale|biglot)(?:_in_range)?"
            + "|Dw_data/dw_list|W_data/w_list|insight/get_change_name|feature/peers";

    /** The path tails this class answers, for StubServer's route table. */
    static final String PATHS = "(?:(?:" + CALLS + ")/[^/]+(?:/[^/]+){0,2}"
            + "|marketoverview/market_cap_ranking|topshareholder/v[0-9.]+/profile/get_shareholder_in_out_by_stock|stocksymbol/56-1/[^/]+/[^/]+_V5\\.json"
            + "|(?:pe_band|pbv_band|seasonality|meeting-summary)"
            + "|k8s/financial-statement/get-financial-statement-image-list|ks/financial-statement/[^/]+\\.png)";

    private static final Pattern CALL = Pattern.compile("(?:^|/)(" + CALLS + ")/([^/]+)(?:/([^/]+))?(?:/([^/]+))?$");

    /** One quarter's statements, in million baht. */
    static final class Statement {
        int year, quarter;
        double revenue, costOfSales, netProfit, currentAssets, totalAssets, currentLiabilities, totalLiabilities,
                operating, investing, financing, capex;

        double equity() {
            return totalAssets - totalLiabilities;
        }

        LocalDate end() {
            return LocalDate.of(year, quarter * 3, 1).plusMonths(1).minusDays(1);
        }
    }

    static final class Holding {
        String name;
        long shares;
    }

    static final class Manager {
        String name, position;
        int shareholderId;
        boolean accused;
    }

    static final class NameChange {
        String date, nameOld, nameNew, nameOldTh, nameNewTh, symbolOld, symbolNew;
    }

    static final class BigLot {
        String date;
        long volume;
        double price;
    }

    static final class Company {
        String business, website, dividendPolicy, auditOpinion;
        double par;
        Map<String, Double> yearCloses, dividends;
        List<Statement> statements;
        List<Holding> holders, nvdrHolders;
        List<String> bookClosings, funds, warrants;
        List<Manager> management;
        List<Map<String, String>> derivativeWarrants, revenueSegments;
        List<NameChange> nameHistory;
        JsonObject documents;
        TreeMap<String, long[]> nvdr;
        TreeMap<String, Long> shortSales;
        List<BigLot> bigLots;
    }

    private final MarketData market;
    private final Accounts accounts;
    private final TopShareholders shareholders;
    private final Map<String, Company> companies = new TreeMap<>();

    Insight(MarketData market, Accounts accounts, Path dir) throws IOException {
        this.market = market;
        this.accounts = accounts;
        this.shareholders = new TopShareholders(market, accounts, dir);
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> e : StubServer.readJson(dir.resolve("insight.json")).getAsJsonObject("symbols").entrySet()) {
            companies.put(e.getKey(), gson.fromJson(e.getValue(), Company.class));
        }
        monthCloses = StubServer.readJson(dir.resolve("insight_bands.json")).getAsJsonObject("monthCloses");
    }

    void handle(Request r) throws IOException {
        String path = r.path;
        if (PAGE.matcher(path).find()) {
            page(r, path.substring(path.lastIndexOf('/') + 1));
            return;
        }
        if (path.endsWith("marketoverview/market_cap_ranking")) {
            r.json(200, marketCapRanking(r.param("symbol")));
            return;
        }
        if (path.endsWith("get_shareholder_in_out_by_stock")) {
            if (accounts.userForToken(r.header("Token")) == null && accounts.userForToken(r.header("Authorization")) == null) {
                r.json(401, StubServer.error("invalid_token", "Invalid or expired token"));
                return;
            }
            r.json(200, inOutByStock(r.param("symbol")));
            return;
        }
        if (path.endsWith("get-financial-statement-image-list")) {
            if (r.header("Authorization") == null) {
                r.json(401, StubServer.error("unauthorized", "Unauthorized"));
                return;
            }
            r.json(200, financialStatementImages(r));
            return;
        }
        if (path.contains("ks/financial-statement/")) {
            MarketOverview.newsPicture(r, path.substring(path.lastIndexOf('/') + 1));
            return;
        }
        if (path.endsWith("_V5.json")) {
            String symbol = path.substring(path.lastIndexOf('/') + 1).replace("_V5.json", "");
            Company c = companies.get(symbol);
            if (c == null) {
                r.text(404, "");
                return;
            }
            JsonArray year = new JsonArray();
            year.add(c.documents.get("year"));
            year.add(c.documents.get("types"));
            JsonArray list = new JsonArray();
            list.add(year);
            r.json(200, list);
            return;
        }
        Matcher m = CALL.matcher(path);
        if (!m.find()) {
            r.json(404, StubServer.error("not_found", "Not found: " + path));
            return;
        }
        String call = m.group(1), symbol = m.group(2), arg = m.group(3), arg2 = m.group(4);
        if (call.equals("feature/peers")) {
            r.json(200, peers(symbol));
            return;
        }
        MarketData.Symbol s = market.symbols.get(symbol);
        Company c = companies.get(symbol);
        if (call.equals("Business/company_logo") && s != null && s.underlying != null && companies.containsKey(s.underlying)) {
            r.json(200, warrantLogo(s));
            return;
        }
        if (s == null || c == null) {
            r.json(200, StubServer.data(new JsonArray()));
            return;
        }
        switch (call) {
            case "Business/company_logo": r.json(200, logo(s, c)); break;
            case "Business/company_profile": r.json(200, profile(c)); break;
            case "ratio/get_ratio": r.json(200, StubServer.data(ratios(s, c))); break;
            case "Ratio/get_pe_sector":
            case "Ratio/get_eps_sector":
            case "Ratio/get_ratio_gpm":
            case "Ratio/get_ratio_npm": r.json(200, StubServer.data(sectorRatios(call, s.sector))); break;
            case "Ratio/get_eps_vs_price": r.json(200, StubServer.data(epsVsPrice(s, c, intOr(arg, 200)))); break;
            case "financial/statistic": r.json(200, StubServer.data(statistics(s, c))); break;
            case "financial/income": r.json(200, StubServer.data(yearly(c, intOr(arg, 10), this::incomeRow))); break;
            case "financial/financial_position": r.json(200, StubServer.data(yearly(c, intOr(arg, 10), (y, q) -> positionRow(s, y, q)))); break;
            case "financial/cash_flow": r.json(200, StubServer.data(yearly(c, 10, this::cashFlowRow))); break;
            case "financial/rate_of_return": r.json(200, StubServer.data(ratesOfReturn(s, c, intOr(arg, 10)))); break;
            case "Quarter/quarter_update": r.json(200, StubServer.data(quarters(c))); break;
            case "Revenue/revenue_sharing": r.json(200, revenueSharing(c)); break;
            case "Shareholder_and_management/major_shareholder": r.json(200, StubServer.data(majorShareholders(s, c))); break;
            case "Shareholder_and_management/nvdr_shareholder": r.json(200, nvdrShareholders(s, c)); break;
            case "Shareholder_and_management/management": r.json(200, StubServer.data(management(c))); break;
            case "Shareholder_and_management/shareholder_activities": r.json(200, StubServer.data(activities(symbol, null))); break;
            case "insider/insider_report": r.json(200, StubServer.data(insiders(symbol))); break;
            case "Mutual_fund/list_fund": r.json(200, StubServer.data(list(c.funds, "fundcode"))); break;
            case "Dw_data/dw_list": r.json(200, StubServer.data(new Gson().toJsonTree(c.derivativeWarrants))); break;
            case "W_data/w_list": r.json(200, StubServer.data(list(c.warrants, "symbol"))); break;
            case "insight/get_change_name": r.json(200, nameHistory(c)); break;
            default: r.json(200, specialTrades(call, s, c, arg, arg2));
        }
    }

    // ---------------------------------------------------------------- statements and ratios

    /** The last four quarters. */
    private static List<Statement> ttm(Company c) {
        return c.statements.subList(Math.max(0, c.statements.size() - 4), c.statements.size());
    }

    private static Statement latest(Company c) {
        return c.statements.get(c.statements.size() - 1);
    }

    /** The quarters of a year, oldest first. */
    private static List<Statement> ofYear(Company c, int year) {
        List<Statement> list = new ArrayList<>();
        for (Statement q : c.statements) {
            if (q.year == year) {
                list.add(q);
            }
        }
        return list;
    }

    /** Years with all four quarters, oldest first. */
    private static List<Integer> fullYears(Company c) {
        List<Integer> years = new ArrayList<>();
        for (Statement q : c.statements) {
            if (q.quarter == 4) {
                years.add(q.year);
            }
        }
        return years;
    }

    /** Earnings per share (baht) of the four quarters that end with the given one. */
    static double eps(Company c, int upTo, long shares) {
        double sum = 0;
        for (Statement q : c.statements.subList(Math.max(0, upTo - 3), upTo + 1)) {
            sum += q.netProfit;
        }
        return sum * 1e6 / shares;
    }

    /**
     * ratio/get_ratio: P/E, P/BV and dividend yield at the last price (as the quote computes
     * them), the sector's mean P/E ("0.00" when none of its symbols has a profit), and from the
     * statements EPS, gross and net margins over the last four quarters, current ratio and D/E of
     * the last quarter, ROE and ROA (last four quarters' profit over the last equity and assets).
     */
    JsonObject ratios(MarketData.Symbol s, Company c) {
        double revenue = 0, cost = 0, profit = 0;
        for (Statement q : ttm(c)) {
            revenue += q.revenue;
            cost += q.costOfSales;
            profit += q.netProfit;
        }
        Statement last = latest(c);
        JsonObject o = new JsonObject();
        o.addProperty("R_PE", ratio(MarketData.pe(s)));
        o.addProperty("R_PBV", ratio(MarketData.pbv(s)));
        Double sectorPe = market.sectorPe(s.sector);
        o.addProperty("R_PE_SECTOR", MarketData.price(sectorPe == null ? 0 : sectorPe));
        o.addProperty("R_EPS", MarketData.price(eps(c, c.statements.size() - 1, s.listedShares)));
        o.addProperty("R_GPM", MarketData.price((revenue - cost) / revenue * 100));
        o.addProperty("R_NPM", MarketData.price(profit / revenue * 100));
        o.addProperty("R_CURRENT_RATIO", MarketData.price(last.currentAssets / last.currentLiabilities));
        o.addProperty("R_DE", MarketData.price(last.totalLiabilities / last.equity()));
        o.addProperty("R_ROE", MarketData.price(profit / last.equity() * 100));
        o.addProperty("R_ROA", MarketData.price(profit / last.totalAssets * 100));
        o.addProperty("R_YIELD", MarketData.price(MarketData.dividendYield(s)));
        o.addProperty("D_PAYMENT", s.dividendDate);
        return o;
    }

    private static String ratio(Double v) {
        return v == null ? "N/A" : MarketData.price(v);
    }

    /**
     * The symbols of the sector, largest market cap first, each with its P/E (PE_NA for a loss),
     * EPS, or gross or net margin over its last four quarters.
     */
    JsonArray sectorRatios(String call, String sector) {
        List<MarketData.Symbol> members = market.symbolsOfSector(sector);
        members.sort(Comparator.comparingDouble(MarketData::marketCap).reversed());
        JsonArray rows = new JsonArray();
        for (MarketData.Symbol m : members) {
            Company c = companies.get(m.symbol);
            JsonObject o = new JsonObject();
            o.addProperty("N_symbol", m.symbol);
            if (call.endsWith("pe_sector")) {
                Double pe = MarketData.pe(m);
                o.addProperty("R_PE", pe == null ? "0" : MarketData.price(pe));
                o.addProperty("PE_NA", pe == null);
            } else if (call.endsWith("eps_sector")) {
                o.addProperty("R_EPS", MarketData.price(eps(c, c.statements.size() - 1, m.listedShares)));
            } else {
                double revenue = 0, cost = 0, profit = 0;
                for (Statement q : ttm(c)) {
                    revenue += q.revenue;
                    cost += q.costOfSales;
                    profit += q.netProfit;
                }
                o.addProperty(call.endsWith("gpm") ? "R_GPM" : "R_NPM",
                        MarketData.price((call.endsWith("gpm") ? revenue - cost : profit) / revenue * 100));
            }
            rows.add(o);
        }
        return rows;
    }

    /**
     * Ratio/get_eps_vs_price/SYMBOL/N: the last N sessions through the trade date, newest first,
     * each with its close and the EPS of the four quarters that had ended by that day.
     */
    JsonArray epsVsPrice(MarketData.Symbol s, Company c, int count) {
        List<LocalDate> days = new ArrayList<>();
        List<Double> closes = new ArrayList<>();
        for (MarketData.Bar b : market.history.getOrDefault(s.symbol, Collections.emptyList())) {
            days.add(b.date);
            closes.add(b.close);
        }
        days.add(market.tradeDate);
        closes.add(s.last);
        JsonArray rows = new JsonArray();
        for (int i = days.size() - 1; i >= Math.max(0, days.size() - count); i--) {
            int q = c.statements.size() - 1;
            while (q > 0 && c.statements.get(q).end().isAfter(days.get(i))) {
                q--;
            }
            JsonObject o = new JsonObject();
            o.addProperty("LABEL", days.get(i).toString());
            o.addProperty("eps", MarketData.price(eps(c, q, s.listedShares)));
            o.addProperty("close", MarketData.price(closes.get(i)));
            rows.add(o);
        }
        return rows;
    }

    /** The close of a year: the trade date's last price in its year, else the history's, else the data's year-end close. */
    private Double yearClose(MarketData.Symbol s, Company c, int year) {
        if (year == market.tradeDate.getYear()) {
            return s.last;
        }
        List<MarketData.Bar> bars = market.history.getOrDefault(s.symbol, Collections.emptyList());
        if (!bars.isEmpty() && !bars.get(0).date.isAfter(LocalDate.of(year, 12, 31))) {
            return market.closeOn(s.symbol, LocalDate.of(year, 12, 31));
        }
        return c.yearCloses.get(String.valueOf(year));
    }

    /**
     * financial/statistic: the trade date's year and the two before it, newest first: listed
     * shares, par, market cap at the year's close and the percent change of that close over the
     * year before's.
     */
    JsonArray statistics(MarketData.Symbol s, Company c) {
        JsonArray rows = new JsonArray();
        for (int y = market.tradeDate.getYear(); y > market.tradeDate.getYear() - 3; y--) {
            Double close = yearClose(s, c, y), before = yearClose(s, c, y - 1);
            JsonObject o = new JsonObject();
            o.addProperty("I_YEAR", String.valueOf(y));
            o.addProperty("R_LISTED_SHARE", String.valueOf(s.listedShares));
            o.addProperty("R_PAR", MarketData.price(c.par));
            o.addProperty("R_MARKET_CAP", close == null ? "null" : MarketData.whole(close * s.listedShares));
            o.addProperty("P_PRICE_CHANGE", close == null || before == null ? "null" : MarketData.price(MarketData.percentChange(close, before)));
            rows.add(o);
        }
        return rows;
    }

    private interface YearRow {
        JsonObject row(int year, List<Statement> quarters);
    }

    /** One row a full year, the last N of them, oldest first. */
    private JsonArray yearly(Company c, int count, YearRow row) {
        List<Integer> years = fullYears(c);
        JsonArray rows = new JsonArray();
        for (int y : years.subList(Math.max(0, years.size() - count), years.size())) {
            rows.add(row.row(y, ofYear(c, y)));
        }
        return rows;
    }

    /** financial/income: the year's revenue and net profit (baht) and the net margin. */
    private JsonObject incomeRow(int year, List<Statement> quarters) {
        double revenue = 0, profit = 0;
        for (Statement q : quarters) {
            revenue += q.revenue;
            profit += q.netProfit;
        }
        JsonObject o = new JsonObject();
        o.addProperty("I_YEAR", String.valueOf(year));
        o.addProperty("R_REVENUE", MarketData.whole(revenue * 1e6));
        o.addProperty("R_NET_INCOME", MarketData.whole(profit * 1e6));
        o.addProperty("R_PROFIT_MARGINS", MarketData.price(profit / revenue * 100));
        return o;
    }

    /** financial/financial_position: equity and total liabilities at the year's end (baht), listed shares. */
    private JsonObject positionRow(MarketData.Symbol s, int year, List<Statement> quarters) {
        Statement end = quarters.get(quarters.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("I_YEAR", String.valueOf(year));
        o.addProperty("R_SHAREHOLDERS_EQUITY", MarketData.whole(end.equity() * 1e6));
        o.addProperty("R_TOTAL_LIABILITIES", MarketData.whole(end.totalLiabilities * 1e6));
        o.addProperty("R_LISTED_SHARE", String.valueOf(s.listedShares));
        return o;
    }

    /** financial/cash_flow: the year's net profit and cash flows (baht), their sum and the free cash flow (operating less capital expenditure). */
    private JsonObject cashFlowRow(int year, List<Statement> quarters) {
        double profit = 0, operating = 0, investing = 0, financing = 0, capex = 0;
        for (Statement q : quarters) {
            profit += q.netProfit;
            operating += q.operating;
            investing += q.investing;
            financing += q.financing;
            capex += q.capex;
        }
        JsonObject o = new JsonObject();
        o.addProperty("I_YEAR", String.valueOf(year));
        o.addProperty("R_NET_INCOME", MarketData.whole(profit * 1e6));
        o.addProperty("R_OPERATING", MarketData.whole(operating * 1e6));
        o.addProperty("R_INVESTING", MarketData.whole(investing * 1e6));
        o.addProperty("R_FINANCING", MarketData.whole(financing * 1e6));
        o.addProperty("R_NETTING", MarketData.whole((operating + investing + financing) * 1e6));
        o.addProperty("R_FREE_CASH_FLOW", MarketData.whole((operating - capex) * 1e6));
        return o;
    }

    /**
     * financial/rate_of_return: each year with a dividend, oldest first: the percent change of
     * the year's close, the dividend per share and its yield at that close.
     */
    JsonArray ratesOfReturn(MarketData.Symbol s, Company c, int count) {
        List<String> years = new ArrayList<>(new TreeMap<>(c.dividends).keySet());
        JsonArray rows = new JsonArray();
        for (String y : years.subList(Math.max(0, years.size() - count), years.size())) {
            Double close = yearClose(s, c, Integer.parseInt(y)), before = yearClose(s, c, Integer.parseInt(y) - 1);
            double dps = c.dividends.get(y);
            JsonObject o = new JsonObject();
            o.addProperty("I_YEAR", y);
            o.addProperty("P_PRICE_CHANGE", MarketData.price(MarketData.percentChange(close, before)));
            o.addProperty("R_DIVIDEND", MarketData.price(dps));
            o.addProperty("DIVIDEND_YIELD", MarketData.price(dps / close * 100));
            rows.add(o);
        }
        return rows;
    }

    /**
     * Quarter/quarter_update: the last quarter and the same quarter a year before, newest first:
     * revenue, net profit, liabilities and equity (baht).
     */
    JsonArray quarters(Company c) {
        Statement last = latest(c);
        JsonArray rows = new JsonArray();
        for (int i = c.statements.size() - 1; i >= 0; i--) {
            Statement q = c.statements.get(i);
            if (q.quarter == last.quarter && (q.year == last.year || q.year == last.year - 1)) {
                JsonObject o = new JsonObject();
                o.addProperty("YEAR", "Q" + q.quarter + "/" + q.year);
                o.addProperty("REVENUE", MarketData.whole(q.revenue * 1e6));
                o.addProperty("PROFIT", MarketData.whole(q.netProfit * 1e6));
                o.addProperty("DEBT", MarketData.whole(q.totalLiabilities * 1e6));
                o.addProperty("EQUITY", MarketData.whole(q.equity() * 1e6));
                rows.add(o);
            }
        }
        return rows;
    }

    /** Revenue/revenue_sharing: the last full year's revenue by product, in percent of their sum. */
    JsonObject revenueSharing(Company c) {
        List<Integer> years = fullYears(c);
        String year = String.valueOf(years.get(years.size() - 1));
        double total = 0;
        for (Map<String, String> seg : c.revenueSegments) {
            total += Double.parseDouble(seg.get("share"));
        }
        JsonArray rows = new JsonArray();
        for (Map<String, String> seg : c.revenueSegments) {
            JsonObject o = new JsonObject();
            o.addProperty("year", year);
            o.addProperty("P_revenue", Math.round(Double.parseDouble(seg.get("share")) / total * 10000) / 100.0);
            o.addProperty("N_product", seg.get("product"));
            o.addProperty("N_operator", seg.get("operator"));
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("display", "true");
        o.addProperty("year", year);
        o.add("data", rows);
        return o;
    }

    // ---------------------------------------------------------------- company

    /** Business/company_logo: the sector's id, the indices the symbol belongs to, the auditor's opinion, whether a manager was accused. */
    JsonObject logo(MarketData.Symbol s, Company c) {
        JsonArray badges = new JsonArray();
        for (Map.Entry<String, List<String>> m : market.marketMembers().entrySet()) {
            if (m.getValue().contains(s.symbol) && !m.getKey().equalsIgnoreCase(s.market)) {
                badges.add(m.getKey());
            }
        }
        MarketData.Sector sector = market.sectors.get(s.sector);
        boolean accused = false;
        for (Manager m : c.management) {
            accused |= m.accused;
        }
        JsonObject o = new JsonObject();
        o.addProperty("sector_id", sector == null ? "" : sector.id);
        o.add("detail_list", badges);
        o.addProperty("latest_type_of_report", c.auditOpinion);
        o.addProperty("accused", accused);
        return o;
    }

    /** Business/company_logo of a derivative warrant or warrant: its market ("DW" or "Warrants") and underlying, with the underlying's sector and auditor's opinion. */
    JsonObject warrantLogo(MarketData.Symbol s) {
        JsonObject o = logo(market.symbols.get(s.underlying), companies.get(s.underlying));
        o.addProperty("detail_list", s.market);
        o.addProperty("underlying", s.underlying);
        return o;
    }

    JsonObject profile(Company c) {
        JsonObject o = new JsonObject();
        o.addProperty("company_profile", c.business);
        o.addProperty("dvd_policies", c.dividendPolicy);
        o.addProperty("latest_type_of_report", c.auditOpinion);
        o.addProperty("website", c.website);
        o.addProperty("display", true);
        return o;
    }

    /** feature/peers/SYMBOL: the other symbols of its sector, then of its industry, largest market cap first. */
    JsonObject peers(String symbol) {
        MarketData.Symbol s = market.symbols.get(symbol);
        JsonArray list = new JsonArray();
        if (s != null) {
            List<MarketData.Symbol> others = new ArrayList<>(market.symbols.values());
            others.remove(s);
            MarketData.Sector sector = market.sectors.get(s.sector);
            others.removeIf(o -> !o.sector.equals(s.sector) && (sector == null || market.sectors.get(o.sector) == null
                    || !market.sectors.get(o.sector).industry.equals(sector.industry)));
            others.sort(Comparator.comparing((MarketData.Symbol o) -> !o.sector.equals(s.sector))
                    .thenComparing(Comparator.comparingDouble(MarketData::marketCap).reversed()));
            others.forEach(o -> list.add(o.symbol));
        }
        JsonObject data = new JsonObject();
        data.addProperty("symbol", symbol);
        data.add("peersList", list);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        return o;
    }

    /**
     * marketoverview/market_cap_ranking?symbol=: the symbol's rank by market cap at the last
     * price and how many places it moved since the day before (by market cap at the previous close).
     */
    JsonObject marketCapRanking(String symbol) {
        MarketData.Symbol s = symbol == null ? null : market.symbols.get(symbol);
        JsonObject o = new JsonObject();
        o.addProperty("symbol", s == null ? "" : s.symbol);
        o.addProperty("datadate", market.tradeDate.toString());
        o.addProperty("limit", market.symbols.size());
        JsonArray list = new JsonArray();
        if (s != null) {
            int rank = 1, before = 1;
            for (MarketData.Symbol other : market.symbols.values()) {
                rank += MarketData.marketCap(other) > MarketData.marketCap(s) ? 1 : 0;
                before += other.prev * other.listedShares > s.prev * s.listedShares ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("datadate", market.tradeDate.toString());
            row.addProperty("ranking", rank);
            row.addProperty("symbol", s.symbol);
            row.addProperty("diff_ranking", before - rank);
            row.addProperty("marketcap", MarketData.whole(MarketData.marketCap(s)));
            row.addProperty("diff_marketcap", (s.last - s.prev) * s.listedShares);
            row.addProperty("cclose", MarketData.price(s.last));
            list.add(row);
        }
        o.add("list", list);
        return o;
    }

    // ---------------------------------------------------------------- holders and management

    /**
     * Shareholder_and_management/major_shareholder: one list per book-closing date, the latest
     * first: the large holders of insight.json and those of shareholders.json with shares on that
     * date, most shares first, with their percent of the listed shares and value at that day's close.
     */
    JsonArray majorShareholders(MarketData.Symbol s, Company c) {
        return onBookClosings(s, c, c.holders, shareholders.holdersOf(s.symbol));
    }

    /** Shareholder_and_management/nvdr_shareholder: the NVDR holders of insight.json, in the same layout. */
    JsonObject nvdrShareholders(MarketData.Symbol s, Company c) {
        JsonObject o = new JsonObject();
        o.addProperty("display", true);
        o.addProperty("hit", c.nvdrHolders.size());
        o.add("data", onBookClosings(s, c, c.nvdrHolders, Collections.emptyList()));
        return o;
    }

    /** One list per book-closing date, the latest first: the holders given, and those of shareholders.json given with shares on that date, most shares first. */
    private JsonArray onBookClosings(MarketData.Symbol s, Company c, List<Holding> holders, List<TopShareholders.Holder> others) {
        JsonArray lists = new JsonArray();
        for (int i = c.bookClosings.size() - 1; i >= 0; i--) {
            LocalDate day = LocalDate.parse(c.bookClosings.get(i));
            List<JsonObject> rows = new ArrayList<>();
            for (Holding h : holders) {
                rows.add(holderRow(s, day, 0, h.name, h.shares));
            }
            for (TopShareholders.Holder h : others) {
                long shares = shareholders.sharesOn(h, s.symbol, day);
                if (shares > 0) {
                    rows.add(holderRow(s, day, h.id, fullName(h), shares));
                }
            }
            lists.add(byShares(rows));
        }
        return lists;
    }

    private JsonObject holderRow(MarketData.Symbol s, LocalDate day, int id, String name, long shares) {
        Double close = market.closeOn(s.symbol, day);
        double price = close == null ? s.last : close;
        JsonObject o = new JsonObject();
        o.addProperty("I_PERSON_ID", id);
        o.addProperty("N_FULL_NAME", name);
        o.addProperty("P_SHARE", Math.round(shares * 10000.0 / s.listedShares) / 100.0);
        o.addProperty("D_BOOK_CLOSED", day.toString());
        o.addProperty("Q_SHARE", shares);
        o.addProperty("I_PRICE", price);
        o.addProperty("I_VALUE", shares * price);
        return o;
    }

    private static JsonArray byShares(List<JsonObject> rows) {
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("Q_SHARE").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    private static String fullName(TopShareholders.Holder h) {
        return (h.title + " " + h.name).trim();
    }

    JsonArray management(Company c) {
        JsonArray rows = new JsonArray();
        for (Manager m : c.management) {
            JsonObject o = new JsonObject();
            o.addProperty("I_SHAREHOLDER_ID", String.valueOf(m.shareholderId));
            o.addProperty("I_ACCUSED", m.accused ? 1 : 0);
            o.addProperty("N_FULLNAME_TH", m.name);
            o.addProperty("N_POSITION_TH", m.position);
            rows.add(o);
        }
        return rows;
    }

    /** The moves in the symbol of the holders of shareholders.json, newest first; only one filing's when given. */
    private JsonArray activities(String symbol, String source) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : shareholders.activities(shareholders.holdersOf(symbol))) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("N_SYMBOL").getAsString().equals(symbol) && (source == null || o.get("N_SOURCE").getAsString().equals(source))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** insider/insider_report: the directors' and executives' filings (Form 59) of the symbol, newest first. */
    JsonArray insiders(String symbol) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : activities(symbol, "Form 59")) {
            JsonObject a = e.getAsJsonObject(), o = new JsonObject();
            o.add("I_SHAREHOLDER_ID", a.get("I_SHAREHOLDER_ID"));
            o.add("local_name", a.get("N_FULLNAME"));
            o.add("transaction_date", a.get("D_CHANGE"));
            o.add("volume", a.get("I_CHANGE"));
            o.add("price", a.get("R_PRICE"));
            o.add("method", a.get("N_TYPE"));
            o.addProperty("symbol", symbol);
            o.add("type", a.get("type"));
            rows.add(o);
        }
        return rows;
    }

    /** topshareholder …/profile/get_shareholder_in_out_by_stock?symbol=: the holders' moves into the symbol (from no shares) or out of it (to none), newest first. */
    JsonArray inOutByStock(String symbol) {
        List<JsonObject> rows = new ArrayList<>();
        for (TopShareholders.Holder h : shareholders.holdersOf(symbol)) {
            for (JsonElement e : shareholders.inOut(h)) {
                JsonObject move = e.getAsJsonObject();
                if (move.get("symbol").getAsString().equals(symbol)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", h.id);
                    o.addProperty("fullName", fullName(h));
                    o.add("method", move.get("method"));
                    o.add("dataDate", move.get("dataDate"));
                    o.add("period", move.get("period"));
                    rows.add(o);
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("dataDate").getAsString()).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    JsonObject nameHistory(Company c) {
        JsonArray rows = new JsonArray();
        for (NameChange n : c.nameHistory) {
            JsonObject o = new JsonObject();
            o.addProperty("change_type", n.symbolOld.equals(n.symbolNew) ? "name" : "symbol");
            o.addProperty("company_en_new", n.nameNew);
            o.addProperty("company_en_old", n.nameOld);
            o.addProperty("company_th_new", n.nameNewTh);
            o.addProperty("company_th_old", n.nameOldTh);
            o.addProperty("date", n.date);
            o.addProperty("symbol_new", n.symbolNew);
            o.addProperty("symbol_old", n.symbolOld);
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("display", true);
        o.addProperty("hit", rows.size());
        o.add("data", rows);
        return o;
    }

    private static JsonArray list(List<String> values, String field) {
        JsonArray rows = new JsonArray();
        for (String v : values) {
            JsonObject o = new JsonObject();
            o.addProperty(field, v);
            rows.add(o);
        }
        return rows;
    }

    // ---------------------------------------------------------------- KS financial statements

    /**
     * POST KS …/k8s/financial-statement/get-financial-statement-image-list, JSON {symbol: [..],
     * paging: {pageNumber, pageSize}}: the statements filed by the trade date (45 days after each
     * quarter's end), newest first, of the symbols asked for (all when the list is empty; none for
     * [""], a user without stocks), a page of them: {total, financial_statement_list: [{date, symbol, url}]}; the url is a picture on this
     * server (a plain placeholder).
     */
    JsonObject financialStatementImages(Request r) {
        JsonObject body = r.body.isEmpty() ? new JsonObject() : com.google.gson.JsonParser.parseString(r.body).getAsJsonObject();
        List<String> wanted = new ArrayList<>();
        if (body.has("symbol")) {
            body.getAsJsonArray("symbol").forEach(e -> wanted.add(e.getAsString()));
        }
        JsonObject paging = body.has("paging") ? body.getAsJsonObject("paging") : new JsonObject();
        int page = paging.has("pageNumber") ? paging.get("pageNumber").getAsInt() : 1;
        int size = paging.has("pageSize") ? paging.get("pageSize").getAsInt() : 20;
        String base = "http://" + r.exchange.getLocalAddress().getAddress().getHostAddress() + ":" + r.exchange.getLocalAddress().getPort() + "/";
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, Company> e : companies.entrySet()) {
            if (!wanted.isEmpty() && !wanted.contains(e.getKey())) {
                continue;
            }
            for (Statement q : e.getValue().statements) {
                LocalDate filed = q.end().plusDays(45);
                if (!filed.isAfter(market.tradeDate)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", filed.toString());
                    o.addProperty("symbol", e.getKey());
                    o.addProperty("url", base + "ks/financial-statement/" + e.getKey() + "_Q" + q.quarter + "_" + q.year + ".png");
                    all.add(o);
                }
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).reversed()
                .thenComparing(o -> o.get("symbol").getAsString()));
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("financial_statement_list", list);
        return o;
    }

    // ---------------------------------------------------------------- special trades

    /**
     * Special_trade/nvdr|shortsale|biglot/SYMBOL/DAYS (the sessions of the last DAYS days) or
     * …_in_range/SYMBOL/FROM/TO (yyyy-MM-dd, both included), oldest first, valued at each day's
     * close: NVDR volume and value bought and sold, net and share of the day's volume; short-sale
     * volume, value and share of the day's volume; big lots with their value and share of the day's volume.
     */
    JsonObject specialTrades(String call, MarketData.Symbol s, Company c, String arg, String arg2) {
        LocalDate from, to = market.tradeDate;
        if (call.endsWith("_in_range")) {
            from = date(arg);
            to = date(arg2);
        } else {
            from = market.tradeDate.minusDays(intOr(arg, 90) - 1L);
        }
        String kind = call.substring(call.indexOf('/') + 1).replace("_in_range", "");
        JsonArray rows = new JsonArray();
        if (kind.equals("biglot")) {
            for (BigLot b : c.bigLots) {
                LocalDate day = LocalDate.parse(b.date);
                if (from != null && to != null && !day.isBefore(from) && !day.isAfter(to)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("data_date", b.date);
                    o.addProperty("volume", String.valueOf(b.volume));
                    o.addProperty("value", MarketData.price(b.volume * b.price));
                    o.addProperty("average_price", MarketData.price(b.price));
                    o.addProperty("biglot_percent", MarketData.price(b.volume * 100.0 / dayVolume(s, day)));
                    o.addProperty("trans", "1");
                    rows.add(o);
                }
            }
        } else {
            Map<String, ?> days = kind.equals("nvdr") ? c.nvdr : c.shortSales;
            for (Map.Entry<String, ?> e : days.entrySet()) {
                LocalDate day = LocalDate.parse(e.getKey());
                if (from == null || to == null || day.isBefore(from) || day.isAfter(to)) {
                    continue;
                }
                double close = dayClose(s, day);
                JsonObject o = new JsonObject();
                o.addProperty("data_date", e.getKey());
                if (kind.equals("nvdr")) {
                    long[] v = (long[]) e.getValue();
                    o.addProperty("volume_buy", String.valueOf(v[0]));
                    o.addProperty("volume_sell", String.valueOf(v[1]));
                    o.addProperty("value_buy", MarketData.price(v[0] * close));
                    o.addProperty("value_sell", MarketData.price(v[1] * close));
                    o.addProperty("volume_net", String.valueOf(v[0] - v[1]));
                    o.addProperty("turnover_percent", MarketData.price((v[0] + v[1]) * 100.0 / dayVolume(s, day)));
                } else {
                    long v = (Long) e.getValue();
                    o.addProperty("shortsale_vol", String.valueOf(v));
                    o.addProperty("shortsale_val", MarketData.price(v * close));
                    o.addProperty("volume", String.valueOf(dayVolume(s, day)));
                    o.addProperty("turnover_percent", MarketData.price(v * 100.0 / dayVolume(s, day)));
                }
                rows.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add(kind, rows);
        return o;
    }

    private double dayClose(MarketData.Symbol s, LocalDate day) {
        Double close = day.equals(market.tradeDate) ? Double.valueOf(s.last) : market.closeOn(s.symbol, day);
        return close == null ? s.last : close;
    }

    private long dayVolume(MarketData.Symbol s, LocalDate day) {
        if (day.equals(market.tradeDate)) {
            return s.volume;
        }
        for (MarketData.Bar b : market.history.getOrDefault(s.symbol, Collections.emptyList())) {
            if (b.date.equals(day)) {
                return b.volume;
            }
        }
        return 1;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int intOr(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    // ---------------------------------------------------------------- the insight host's pages

    /** The insight host's web pages this class answers: …/PAGE?symbol=SYMBOL[&range|&segment]&userId&Token…. */
    private static final Pattern PAGE = Pattern.compile("/(?:pe_band|pbv_band|seasonality|meeting-summary)$");
    private static final String HTML = "text/html; charset=utf-8";
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /** Per symbol, month-end closes ("yyyy-MM") before history.csv, from insight_bands.json. */
    private final JsonObject monthCloses;

    /**
     * A page of the insight tab for the signed-in user (the Token the app adds): pe_band and
     * pbv_band over a range, seasonality by month or quarter, meeting-summary (the earning call's
     * stand-in: the latest quarter's results). 401 without a session, 404 for a symbol without
     * statements.
     */
    private void page(Request r, String name) throws IOException {
        String symbol = String.valueOf(r.param("symbol"));
        MarketData.Symbol s = market.symbols.get(symbol);
        Company c = companies.get(symbol);
        if (accounts.userForToken(r.param("Token")) == null) {
            r.send(401, HTML, Research.page("Please sign in", "Your session has expired."));
        } else if (s == null || c == null) {
            r.send(404, HTML, Research.page("Not found", "No insight for " + symbol));
        } else if (name.equals("seasonality")) {
            boolean quarterly = "quarterly".equals(r.param("segment"));
            r.send(200, HTML, Research.page(symbol + " seasonality (" + (quarterly ? "quarterly" : "monthly") + ")",
                    seasonality(s, quarterly).toArray(new String[0])));
        } else if (name.equals("meeting-summary")) {
            Statement q = latest(c);
            r.send(200, HTML, Research.page(symbol + " earning call: Q" + q.quarter + "/" + q.year, results(c).toArray(new String[0])));
        } else {
            boolean pe = name.equals("pe_band");
            r.send(200, HTML, Research.page(symbol + (pe ? " P/E" : " P/BV") + " band (" + r.param("range") + ")",
                    band(s, c, pe, r.param("range")).toArray(new String[0])));
        }
    }

    /** The symbol's closes by day: insight_bands.json's month ends before the history, each session, the trade date's last price. */
    TreeMap<LocalDate, Double> closes(MarketData.Symbol s) {
        TreeMap<LocalDate, Double> closes = new TreeMap<>();
        JsonObject months = monthCloses.has(s.symbol) ? monthCloses.getAsJsonObject(s.symbol) : new JsonObject();
        for (Map.Entry<String, JsonElement> e : months.entrySet()) {
            LocalDate first = LocalDate.parse(e.getKey() + "-01");
            closes.put(first.withDayOfMonth(first.lengthOfMonth()), e.getValue().getAsDouble());
        }
        for (MarketData.Bar b : market.history.getOrDefault(s.symbol, Collections.emptyList())) {
            closes.put(b.date, b.close);
        }
        closes.put(market.tradeDate, s.last);
        return closes;
    }

    /** The first day of a range back from the trade date (1M, 3M, 6M, 1Y, 3Y, 5Y); ALL, or any other, from the first close. */
    private LocalDate rangeStart(String range) {
        switch (String.valueOf(range)) {
            case "1M": return market.tradeDate.minusMonths(1);
            case "3M": return market.tradeDate.minusMonths(3);
            case "6M": return market.tradeDate.minusMonths(6);
            case "1Y": return market.tradeDate.minusYears(1);
            case "3Y": return market.tradeDate.minusYears(3);
            case "5Y": return market.tradeDate.minusYears(5);
            default: return LocalDate.MIN;
        }
    }

    /**
     * pe_band / pbv_band: for each close of the range, its P/E (over the EPS of the four quarters
     * ended by that day) or P/BV (over the book value per share of the last quarter ended by then);
     * a day without four quarters, with a loss or without equity is left out. The band is the
     * mean of these and the lines one and two standard deviations (of the population) from it,
     * each with the price it gives at the latest point's EPS or book value.
     */
    List<String> band(MarketData.Symbol s, Company c, boolean pe, String range) {
        String label = pe ? "P/E" : "P/BV";
        List<String> points = new ArrayList<>();
        List<Double> values = new ArrayList<>();
        double perShare = 0;
        for (Map.Entry<LocalDate, Double> e : closes(s).tailMap(rangeStart(range), true).entrySet()) {
            int q = c.statements.size() - 1;
            while (q >= 0 && c.statements.get(q).end().isAfter(e.getKey())) {
                q--;
            }
            double v = q < (pe ? 3 : 0) ? 0 : pe ? eps(c, q, s.listedShares) : c.statements.get(q).equity() * 1e6 / s.listedShares;
            if (v > 0) {
                perShare = v;
                values.add(e.getValue() / v);
                points.add(e.getKey() + ": close " + MarketData.price(e.getValue()) + ", " + (pe ? "EPS " : "BVPS ") + MarketData.price(v)
                        + ", " + label + " " + MarketData.price(e.getValue() / v));
            }
        }
        List<String> lines = new ArrayList<>();
        if (values.isEmpty()) {
            lines.add("No " + label + " band: " + (pe ? "no profit over four quarters" : "no equity") + " in this range.");
            return lines;
        }
        double mean = 0, squares = 0;
        for (double v : values) {
            mean += v / values.size();
        }
        for (double v : values) {
            squares += (v - mean) * (v - mean) / values.size();
        }
        double sd = Math.sqrt(squares);
        lines.add(label + " latest: " + MarketData.price(values.get(values.size() - 1)));
        for (int k = 2; k >= -2; k--) {
            double line = mean + k * sd;
            lines.add((k == 0 ? "Mean" : (k > 0 ? "+" : "") + k + " SD") + ": " + MarketData.price(line) + " (price " + MarketData.price(line * perShare) + ")");
        }
        lines.add(values.size() + " points");
        lines.addAll(points);
        return lines;
    }

    /**
     * seasonality: the return of each complete month (or quarter) before the trade date's, from
     * the last close of the one before to its own last close; per calendar month (or quarter),
     * their average and the win rate (the share of the years in which it rose).
     */
    List<String> seasonality(MarketData.Symbol s, boolean quarterly) {
        TreeMap<LocalDate, Double> ends = new TreeMap<>();
        for (Map.Entry<LocalDate, Double> e : closes(s).headMap(market.tradeDate.withDayOfMonth(1), false).entrySet()) {
            if (!quarterly || e.getKey().getMonthValue() % 3 == 0) {
                ends.put(e.getKey().withDayOfMonth(1), e.getValue());
            }
        }
        int step = quarterly ? 3 : 1;
        List<List<String>> years = new ArrayList<>();
        double[] sums = new double[12 / step];
        int[] rises = new int[12 / step];
        for (int i = 0; i < 12 / step; i++) {
            years.add(new ArrayList<>());
        }
        for (Map.Entry<LocalDate, Double> e : ends.entrySet()) {
            Double before = ends.get(e.getKey().minusMonths(step));
            if (before != null) {
                double change = (e.getValue() - before) / before * 100;
                int period = (e.getKey().getMonthValue() - 1) / step;
                sums[period] += change;
                rises[period] += change > 0 ? 1 : 0;
                years.get(period).add(e.getKey().getYear() + " " + MarketData.price(change) + "%");
            }
        }
        List<String> lines = new ArrayList<>();
        for (int p = 0; p < 12 / step; p++) {
            int n = years.get(p).size();
            lines.add((quarterly ? "Q" + (p + 1) : MONTHS[p]) + (n == 0 ? ": no complete year" : ": average " + MarketData.price(sums[p] / n)
                    + "%, rose in " + rises[p] + " of " + n + " years (" + MarketData.price(rises[p] * 100.0 / n) + "%): " + String.join(", ", years.get(p))));
        }
        return lines;
    }

    /** meeting-summary: the latest quarter's revenue and net profit, their change from the quarter before and from a year back, and its net margin. */
    List<String> results(Company c) {
        Statement q = latest(c), before = c.statements.size() > 1 ? c.statements.get(c.statements.size() - 2) : null, yearAgo = null;
        for (Statement o : c.statements) {
            if (o.year == q.year - 1 && o.quarter == q.quarter) {
                yearAgo = o;
            }
        }
        List<String> lines = new ArrayList<>();
        lines.add("Revenue: " + MarketData.price(q.revenue) + " M baht" + changes(q.revenue, before == null ? null : before.revenue, yearAgo == null ? null : yearAgo.revenue));
        lines.add("Net profit: " + MarketData.price(q.netProfit) + " M baht" + changes(q.netProfit, before == null ? null : before.netProfit, yearAgo == null ? null : yearAgo.netProfit));
        lines.add("Net margin: " + MarketData.price(q.netProfit / q.revenue * 100) + "%");
        return lines;
    }

    private static String changes(double now, Double before, Double yearAgo) {
        return (before == null ? "" : ", " + MarketData.price((now - before) / Math.abs(before) * 100) + "% from the quarter before")
                + (yearAgo == null ? "" : ", " + MarketData.price((now - yearAgo) / Math.abs(yearAgo) * 100) + "% from a year back");
    }
}
