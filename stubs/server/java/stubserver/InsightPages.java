/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the web pages of the
 * fundamental site that the quote's insight tab shows in its web sections (financial brief,
 * shareholder details, quarterly report, statement of cash flow, par history), and the intraday
 * chart that the quote shows a paid user. Each is a plain page computed from the statements and
 * holders of data/insight.json, the market (symbols.json), the feed's quotes and intraday points
 * and the par changes of data/insight_pages.json, for a signed-in user (the app hands its access
 * token on as "Token").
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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class InsightPages {

    /** The page path tails this class answers, for StubServer's route table. */
    static final String PATHS = "(?:financial-brief(?:-table)?|shareholder-detail|quarterly-report|statement-cashflow|par-history-(?:box|list)|intraday-chart)";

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
            r.send(401, "text/html; charset=utf-8", page("Signed out", "Sign in to see this page."));
            return;
        }
        String symbol = r.param("symbol") == null ? "" : r.param("symbol");
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (name.equals("intraday-chart")) {
            String chart = intradayChart(symbol);
            r.send(chart == null ? 404 : 200, "text/html; charset=utf-8", chart == null ? page("Not found", "No quote for " + symbol + ".") : chart);
            return;
        }
        MarketData.Symbol s = market.symbols.get(symbol);
        Insight.Company c = companies.get(symbol);
        if (s == null || c == null || c.statements.isEmpty()) {
            r.send(404, "text/html; charset=utf-8", page("Not found", "No figures for " + symbol + "."));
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
        return page("Financial Brief: " + symbol, table(rows));
    }

    /** Every quarter, newest first: revenue, net profit and net margin. */
    String financialBriefTable(String symbol, Insight.Company c) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Quarter", "Revenue (M baht)", "Net profit (M baht)", "Net margin"});
        for (int i = c.statements.size() - 1; i >= 0; i--) {
            Insight.Statement q = c.statements.get(i);
            rows.add(new String[] {label(q), million(q.revenue), million(q.netProfit), percent(q.netProfit / q.revenue * 100)});
        }
        return page("Financial Brief: " + symbol, table(rows));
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
        return page("Quarterly Financials: " + symbol, table(rows));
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
        return page("Statement of Cash Flow: " + symbol, table(rows));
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
        return page("Shareholder Details: " + s.symbol, asOf + "Free float " + percent(100 - strategic), table(rows));
    }

    /** The par value now and its last change. */
    String parHistoryBox(String symbol, Insight.Company c) {
        List<ParChange> changes = parChanges.getOrDefault(symbol, Collections.emptyList());
        String now = "Par value " + MarketData.price(c.par) + " baht";
        if (changes.isEmpty()) {
            return page("Par History: " + symbol, now, "No par value change.");
        }
        ParChange last = changes.get(changes.size() - 1);
        return page("Par History: " + symbol, now, "Last change " + last.date + ": " + MarketData.price(last.from)
                + " to " + MarketData.price(last.to) + " baht (" + split(last) + ")");
    }

    /** Every par change, newest first, with its split (old shares : new shares). */
    String parHistoryList(String symbol, Insight.Company c) {
        List<ParChange> changes = parChanges.getOrDefault(symbol, Collections.emptyList());
        if (changes.isEmpty()) {
            return page("Par History: " + symbol, "No par value change.");
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Date", "From (baht)", "To (baht)", "Split"});
        for (int i = changes.size() - 1; i >= 0; i--) {
            ParChange p = changes.get(i);
            rows.add(new String[] {p.date, MarketData.price(p.from), MarketData.price(p.to), split(p)});
        }
        return page("Par History: " + symbol, table(rows));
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
        return page("Intraday Chart: " + q.get("sym").getAsString(), table(day), table(points));
    }

    /** A feed price (satang) in baht. */
    private static double baht(JsonElement satang) {
        return satang.getAsLong() / 100.0;
    }

    /** "1 : 10" for a par cut from 10 to 1, "2 : 1" for one raised from 0.5 to 1. */
    static String split(ParChange p) {
        return p.from >= p.to ? "1 : " + MarketData.whole(p.from / p.to) : MarketData.whole(p.to / p.from) + " : 1";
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
                html.append("<td>").append(xml(cell)).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table>").toString();
    }

    /** A page with a title and its parts: lines of text, or tables made by {@link #table}. */
    private static String page(String title, String... parts) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(xml(title)).append("</title></head><body><h1>").append(xml(title)).append("</h1>");
        for (String part : parts) {
            html.append(part.startsWith("<table>") ? part : "<p>" + xml(part) + "</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
