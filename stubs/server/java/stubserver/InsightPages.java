/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the web pages of the
 * fundamental site that the quote's insight tab shows in its web sections (financial brief,
 * shareholder details, quarterly report, statement of cash flow, par history), and the intraday
 * chart that the quote shows a paid user. Each is a plain page computed from the statements and
 * holders of data/insight.json, the market (symbols.json), the feed's quotes and intraday points
 * and the par changes of data/insight_pages.json, for a signed-in user (the app hands its access
 * token on as "Token"). Also the income statement and the ratios over the quarters, a manager's
 * page (the management section's flag), and the market overview's trade value by asset and big lots.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class InsightPages {

    /** The page path tails this class answers, for StubServer's route table. */
    static final String PATHS = "(?:financial-brief(?:-table)?|shareholder-detail|quarterly-report|statement-cashflow|par-history-(?:box|list)"
            + "|income-statement(?:-full)?|ratios-chart|management|trade-value|biglot-history-(?:box|list)|intraday-chart)";

    /** The minutes of a point of the intraday chart, as the app's own chart asks the feed. */
    static final int CHART_MINUTES = 5;

    /** A holder of this share of the listed shares or more is a strategic holder, outside the free float. */
    static final double STRATEGIC_PERCENT = 5;

    static final class ParChange {
        String date;
        double from, to;
    }

    private final MarketData market;
    private final Accounts accounts;
    private final Feed feed;
    private final Map<String, Insight.Company> companies = new TreeMap<>();
    private final Map<String, List<ParChange>> parChanges;

    InsightPages(MarketData market, Accounts accounts, Feed feed, Path dir) throws IOException {
        this.market = market;
        this.accounts = accounts;
        this.feed = feed;
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> e : StubServer.readJson(dir.resolve("insight.json")).getAsJsonObject("symbols").entrySet()) {
            companies.put(e.getKey(), gson.fromJson(e.getValue(), Insight.Company.class));
        }
        parChanges = gson.fromJson(StubServer.readJson(dir.resolve("insight_pages.json")).get("parChanges"),
                new TypeToken<Map<String, List<ParChange>>>() { }.getType());
    }

    /**
     * GET …/PAGE?symbol=S&userId&Token&…: the page; 401 without a valid token, 404 for a symbol
     * without statements (for the intraday chart: a name the feed doesn't quote).
     */
    void handle(Request r) throws IOException {
        if (accounts.userForToken(r.param("Token")) == null) {
            r.send(401, "text/html; charset=utf-8", Research.page("Signed out", "Sign in to see this page."));
            return;
        }
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        // The market's pages and a manager's take no symbol
        if (name.equals("trade-value") || name.startsWith("biglot-history")) {
            r.send(200, "text/html; charset=utf-8", name.equals("trade-value") ? tradeValue() : bigLots(name.endsWith("-box")));
            return;
        }
        if (name.equals("management")) {
            String manager = r.param("name") == null ? "" : r.param("name");
            String body = management(manager);
            r.send(body == null ? 404 : 200, "text/html; charset=utf-8", body == null ? Research.page("Not found", "No manager named " + manager + ".") : body);
            return;
        }
        String symbol = r.param("symbol") == null ? "" : r.param("symbol");
        if (name.equals("intraday-chart")) {
            String chart = intradayChart(symbol);
            r.send(chart == null ? 404 : 200, "text/html; charset=utf-8", chart == null ? Research.page("Not found", "No quote for " + symbol + ".") : chart);
            return;
        }
        MarketData.Symbol s = market.symbols.get(symbol);
        Insight.Company c = companies.get(symbol);
        if (s == null || c == null || c.statements.isEmpty()) {
            r.send(404, "text/html; charset=utf-8", Research.page("Not found", "No figures for " + symbol + "."));
            return;
        }
        String body;
        switch (name) {
            case "financial-brief": body = financialBrief(symbol, c); break;
            case "financial-brief-table": body = financialBriefTable(symbol, c); break;
            case "shareholder-detail": body = shareholderDetail(s, c); break;
            case "quarterly-report": body = quarterlyReport(symbol, c); break;
            case "statement-cashflow": body = cashFlow(symbol, c); break;
            case "par-history-box": body = parHistoryBox(symbol, c); break;
            case "income-statement": body = incomeStatement(symbol, c); break;
            case "income-statement-full": body = incomeStatementFull(symbol, c); break;
            case "ratios-chart": body = ratiosChart(s, c); break;
            default: body = parHistoryList(symbol, c);
        }
        r.send(200, "text/html; charset=utf-8", body);
    }

    /** The latest quarter's revenue and net profit beside the same quarter a year earlier, with the change. */
    String financialBrief(String symbol, Insight.Company c) {
        Insight.Statement last = c.statements.get(c.statements.size() - 1);
        Insight.Statement yearAgo = quarter(c, last.year - 1, last.quarter);
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Million baht", label(last), yearAgo == null ? "" : label(yearAgo), "Change"});
        rows.add(compared("Revenue", last.revenue, yearAgo == null ? null : yearAgo.revenue));
        rows.add(compared("Net profit", last.netProfit, yearAgo == null ? null : yearAgo.netProfit));
        return Research.page("Financial Brief: " + symbol, table(rows));
    }

    /** Every quarter, newest first: revenue, net profit and net margin. */
    String financialBriefTable(String symbol, Insight.Company c) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Quarter", "Revenue (M baht)", "Net profit (M baht)", "Net margin"});
        for (int i = c.statements.size() - 1; i >= 0; i--) {
            Insight.Statement q = c.statements.get(i);
            rows.add(new String[] {label(q), million(q.revenue), million(q.netProfit), percent(q.netProfit / q.revenue * 100)});
        }
        return Research.page("Financial Brief: " + symbol, table(rows));
    }

    /** The latest quarter beside the one before: revenue, gross profit and net profit, with the change. */
    String quarterlyReport(String symbol, Insight.Company c) {
        Insight.Statement last = c.statements.get(c.statements.size() - 1);
        Insight.Statement before = c.statements.size() > 1 ? c.statements.get(c.statements.size() - 2) : null;
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Million baht", label(last), before == null ? "" : label(before), "Change"});
        rows.add(compared("Revenue", last.revenue, before == null ? null : before.revenue));
        rows.add(compared("Gross profit", last.revenue - last.costOfSales, before == null ? null : before.revenue - before.costOfSales));
        rows.add(compared("Net profit", last.netProfit, before == null ? null : before.netProfit));
        return Research.page("Quarterly Financials: " + symbol, table(rows));
    }

    /** The cash flows of the latest year with all four quarters: their sums, net and free cash flow. */
    String cashFlow(String symbol, Insight.Company c) {
        int year = -1;
        for (Insight.Statement q : c.statements) {
            if (q.quarter == 4) {
                year = q.year;
            }
        }
        double operating = 0, investing = 0, financing = 0, capex = 0;
        for (Insight.Statement q : c.statements) {
            if (q.year == year) {
                operating += q.operating;
                investing += q.investing;
                financing += q.financing;
                capex += q.capex;
            }
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Million baht", String.valueOf(year)});
        rows.add(new String[] {"Operating", million(operating)});
        rows.add(new String[] {"Investing", million(investing)});
        rows.add(new String[] {"Financing", million(financing)});
        rows.add(new String[] {"Net cash flow", million(operating + investing + financing)});
        rows.add(new String[] {"Free cash flow", million(operating - capex)});
        return Research.page("Statement of Cash Flow: " + symbol, table(rows));
    }

    /**
     * The large holders with their share of the listed shares, as of the last book closing, and the
     * free float: the shares outside the strategic holders (those of {@link #STRATEGIC_PERCENT} or more).
     */
    String shareholderDetail(MarketData.Symbol s, Insight.Company c) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Holder", "Shares", "%"});
        double strategic = 0;
        for (Insight.Holding h : c.holders) {
            double percent = h.shares * 100.0 / s.listedShares;
            if (percent >= STRATEGIC_PERCENT) {
                strategic += percent;
            }
            rows.add(new String[] {h.name, String.format(Locale.ROOT, "%,d", h.shares), percent(percent)});
        }
        String asOf = c.bookClosings.isEmpty() ? "" : "As of " + c.bookClosings.get(c.bookClosings.size() - 1) + ". ";
        return Research.page("Shareholder Details: " + s.symbol, asOf + "Free float " + percent(100 - strategic), table(rows));
    }

    /** The par value now and its last change. */
    String parHistoryBox(String symbol, Insight.Company c) {
        List<ParChange> changes = parChanges.getOrDefault(symbol, Collections.emptyList());
        String now = "Par value " + MarketData.price(c.par) + " baht";
        if (changes.isEmpty()) {
            return Research.page("Par History: " + symbol, now, "No par value change.");
        }
        ParChange last = changes.get(changes.size() - 1);
        return Research.page("Par History: " + symbol, now, "Last change " + last.date + ": " + MarketData.price(last.from)
                + " to " + MarketData.price(last.to) + " baht (" + split(last) + ")");
    }

    /** Every par change, newest first, with its split (old shares : new shares). */
    String parHistoryList(String symbol, Insight.Company c) {
        List<ParChange> changes = parChanges.getOrDefault(symbol, Collections.emptyList());
        if (changes.isEmpty()) {
            return Research.page("Par History: " + symbol, "No par value change.");
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Date", "From (baht)", "To (baht)", "Split"});
        for (int i = changes.size() - 1; i >= 0; i--) {
            ParChange p = changes.get(i);
            rows.add(new String[] {p.date, MarketData.price(p.from), MarketData.price(p.to), split(p)});
        }
        return Research.page("Par History: " + symbol, table(rows));
    }

    /**
     * The day of a stock, an index (".SET") or a sector as the quote's intraday chart draws it,
     * from the feed: the prior close, open, high and low where the feed quotes them, the last with
     * the change, and the chart's points (each {@link #CHART_MINUTES}-minute slot's last price or
     * level and its volume); null for a name the feed doesn't quote.
     */
    String intradayChart(String symbol) {
        boolean stock = market.symbols.containsKey(symbol);
        JsonObject q = stock ? feed.stockQuote(symbol, false) : feed.indexQuote(symbol);
        if (q == null) {
            return null;
        }
        List<String[]> day = new ArrayList<>();
        String[][] fields = {{"prv", "Prior close"}, {"opn", "Open"}, {"hgh", "High"}, {"low", "Low"}, {"lst", "Last"}};
        for (String[] f : fields) {
            if (q.has(f[0])) {
                day.add(new String[] {f[1], MarketData.price(baht(q.get(f[0])))});
            }
        }
        double last = baht(q.get("lst")), prev = baht(q.get("prv"));
        day.add(new String[] {"Change", String.format(Locale.ROOT, "%+.2f (%+.2f%%)", MarketData.change(last, prev), MarketData.percentChange(last, prev))});
        List<String[]> points = new ArrayList<>();
        points.add(new String[] {"Time", "Last", "Volume"});
        for (JsonElement e : feed.pull((stock ? "SG|" : "IG|") + symbol + "|" + CHART_MINUTES + "|intraday")) {
            JsonObject p = e.getAsJsonObject();
            String time = p.get("tim").getAsString();
            points.add(new String[] {time.substring(0, 2) + ":" + time.substring(2), MarketData.price(baht(p.get("prc"))),
                    String.format(Locale.ROOT, "%,d", p.get("vol").getAsLong())});
        }
        return Research.page("Intraday Chart: " + q.get("sym").getAsString(), table(day), table(points));
    }

    /** A feed price (satang) in baht. */
    private static double baht(JsonElement satang) {
        return satang.getAsLong() / 100.0;
    }

    /** "1 : 10" for a par cut from 10 to 1, "2 : 1" for one raised from 0.5 to 1. */
    static String split(ParChange p) {
        return p.from >= p.to ? "1 : " + MarketData.whole(p.from / p.to) : MarketData.whole(p.to / p.from) + " : 1";
    }

    /** The last four quarters, newest first: revenue, cost of sales, gross profit, net profit and net margin. */
    String incomeStatement(String symbol, Insight.Company c) {
        List<String> periods = new ArrayList<>();
        List<double[]> figures = new ArrayList<>();
        for (int i = c.statements.size() - 1; i >= Math.max(0, c.statements.size() - 4); i--) {
            Insight.Statement q = c.statements.get(i);
            periods.add(label(q));
            figures.add(new double[] {q.revenue, q.costOfSales, q.netProfit});
        }
        return Research.page("Income Statement: " + symbol, incomeTable(periods, figures));
    }

    /** The same items summed over each year of which all four quarters are in, newest first. */
    String incomeStatementFull(String symbol, Insight.Company c) {
        TreeMap<Integer, double[]> years = new TreeMap<>();
        for (Insight.Statement q : c.statements) {
            double[] y = years.computeIfAbsent(q.year, k -> new double[4]);
            y[0] += q.revenue;
            y[1] += q.costOfSales;
            y[2] += q.netProfit;
            y[3]++;
        }
        List<String> periods = new ArrayList<>();
        List<double[]> figures = new ArrayList<>();
        for (Map.Entry<Integer, double[]> y : years.descendingMap().entrySet()) {
            if (y.getValue()[3] == 4) {
                periods.add(String.valueOf(y.getKey()));
                figures.add(y.getValue());
            }
        }
        return Research.page("Income Statement: " + symbol, "Years with all four quarters", incomeTable(periods, figures));
    }

    /** One column a period of {revenue, cost of sales, net profit}, in million baht. */
    private static String incomeTable(List<String> periods, List<double[]> figures) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[periods.size() + 1]);
        String[] items = {"Revenue", "Cost of sales", "Gross profit", "Net profit", "Net margin"};
        for (String item : items) {
            rows.add(new String[periods.size() + 1]);
            rows.get(rows.size() - 1)[0] = item;
        }
        rows.get(0)[0] = "Million baht";
        for (int p = 0; p < periods.size(); p++) {
            double[] f = figures.get(p);
            rows.get(0)[p + 1] = periods.get(p);
            rows.get(1)[p + 1] = million(f[0]);
            rows.get(2)[p + 1] = million(f[1]);
            rows.get(3)[p + 1] = million(f[0] - f[1]);
            rows.get(4)[p + 1] = million(f[2]);
            rows.get(5)[p + 1] = percent(f[2] / f[0] * 100);
        }
        return table(rows);
    }

    /**
     * The ratios at each quarter's end that closes four quarters, newest first: EPS, gross and net
     * margins, ROE and ROA over those four quarters (profit over the quarter's equity and assets),
     * D/E and current ratio of the quarter.
     */
    String ratiosChart(MarketData.Symbol s, Insight.Company c) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Quarter", "EPS (baht)", "GPM", "NPM", "ROE", "ROA", "D/E", "Current ratio"});
        for (int i = c.statements.size() - 1; i >= 3; i--) {
            double revenue = 0, cost = 0, profit = 0;
            for (Insight.Statement q : c.statements.subList(i - 3, i + 1)) {
                revenue += q.revenue;
                cost += q.costOfSales;
                profit += q.netProfit;
            }
            Insight.Statement q = c.statements.get(i);
            rows.add(new String[] {label(q), MarketData.price(Insight.eps(c, i, s.listedShares)), percent((revenue - cost) / revenue * 100),
                    percent(profit / revenue * 100), percent(profit / q.equity() * 100), percent(profit / q.totalAssets * 100),
                    MarketData.price(q.totalLiabilities / q.equity()), MarketData.price(q.currentAssets / q.currentLiabilities)});
        }
        return Research.page("Financial Ratios: " + s.symbol, table(rows));
    }

    /** A manager's positions in the listed companies, and whether the person stands accused in each; null for no one of that name. */
    String management(String name) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Symbol", "Company", "Position", "Accused"});
        for (Map.Entry<String, Insight.Company> e : companies.entrySet()) {
            for (Insight.Manager m : e.getValue().management) {
                if (m.name.equalsIgnoreCase(name)) {
                    MarketData.Symbol s = market.symbols.get(e.getKey());
                    rows.add(new String[] {e.getKey(), s == null ? "" : s.name, m.position, m.accused ? "Yes" : "No"});
                }
            }
        }
        return rows.size() == 1 ? null : Research.page("Management: " + name, table(rows));
    }

    /** The trade date's traded value by kind of security, largest first, with each one's share of the total. */
    String tradeValue() {
        Map<String, Double> byKind = new TreeMap<>();
        double total = 0;
        for (MarketData.Symbol s : market.symbols.values()) {
            String kind = "S".equals(s.type) ? "Stocks" : "V".equals(s.type) ? "Derivative warrants" : "W".equals(s.type) ? "Warrants" : s.type;
            byKind.merge(kind, s.value, Double::sum);
            total += s.value;
        }
        List<Map.Entry<String, Double>> kinds = new ArrayList<>(byKind.entrySet());
        kinds.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Asset", "Value (M baht)", "Share"});
        for (Map.Entry<String, Double> k : kinds) {
            rows.add(new String[] {k.getKey(), million(k.getValue() / 1e6), percent(k.getValue() / total * 100)});
        }
        rows.add(new String[] {"Total", million(total / 1e6), percent(100)});
        return Research.page("Trade Value by Asset", "As of " + market.tradeDate, table(rows));
    }

    /**
     * The market's big lots, newest first and the largest value first within a day, valued at
     * their price: of the last day with any and their total (the box), or of every day (the list).
     */
    String bigLots(boolean lastDayOnly) {
        List<Map.Entry<String, Insight.BigLot>> lots = new ArrayList<>();
        String lastDay = "";
        for (Map.Entry<String, Insight.Company> e : companies.entrySet()) {
            for (Insight.BigLot b : e.getValue().bigLots) {
                lots.add(Map.entry(e.getKey(), b));
                lastDay = b.date.compareTo(lastDay) > 0 ? b.date : lastDay;
            }
        }
        lots.sort(Comparator.comparing((Map.Entry<String, Insight.BigLot> l) -> l.getValue().date)
                .thenComparingDouble(l -> l.getValue().volume * l.getValue().price).reversed());
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Date", "Symbol", "Volume", "Price", "Value (M baht)"});
        double total = 0;
        for (Map.Entry<String, Insight.BigLot> l : lots) {
            Insight.BigLot b = l.getValue();
            if (!lastDayOnly || b.date.equals(lastDay)) {
                rows.add(new String[] {b.date, l.getKey(), String.format(Locale.ROOT, "%,d", b.volume), MarketData.price(b.price), million(b.volume * b.price / 1e6)});
                total += b.volume * b.price;
            }
        }
        return lastDayOnly ? Research.page("Big Lot Activity", "Total " + million(total / 1e6) + " M baht on " + lastDay, table(rows))
                : Research.page("Big Lot Activity", table(rows));
    }

    private static Insight.Statement quarter(Insight.Company c, int year, int quarter) {
        for (Insight.Statement q : c.statements) {
            if (q.year == year && q.quarter == quarter) {
                return q;
            }
        }
        return null;
    }

    /** An item now and before, with the change in percent of before's size (so a larger loss is a fall). */
    private static String[] compared(String item, double now, Double before) {
        if (before == null) {
            return new String[] {item, million(now), "", ""};
        }
        double change = before == 0 ? 0 : (now - before) / Math.abs(before) * 100;
        return new String[] {item, million(now), million(before), String.format(Locale.ROOT, "%+.2f%%", change)};
    }

    private static String label(Insight.Statement q) {
        return "Q" + q.quarter + "/" + q.year;
    }

    private static String million(double v) {
        return String.format(Locale.ROOT, "%,.2f", v);
    }

    private static String percent(double v) {
        return String.format(Locale.ROOT, "%.2f%%", v);
    }

    private static String table(List<String[]> rows) {
        StringBuilder html = new StringBuilder("<table>");
        for (String[] row : rows) {
            html.append("<tr>");
            for (String cell : row) {
                html.append("<td>").append(Research.xml(cell)).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table>").toString();
    }
}
