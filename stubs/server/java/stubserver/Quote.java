/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the quote screen's
 * requests besides the realtime feed. The daily chart file of a symbol, the reference prices of
 * its time frames, the user's chart settings, the symbol's upcoming corporate events and the
 * timeline (news and SET flags, by filter and page), all computed from the market data, the news
 * and quote.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Quote {

    /** The path tails this class answers, for StubServer's route table. */
    static final String PATHS = "(?:stocksymbol/biggraph/[^/]+\\.txt|graph/setting|stock/timeframe/[^/]+"
            + "|timeline/upcoming/[^/]+|timeline/get_selected_timeline|timeline/list_timeline_filter(?:/[^/]*)?)";

    /** Items of a timeline page. */
    static final int PAGE_SIZE = 10;

    private static final Pattern BIGGRAPH = Pattern.compile("biggraph/([^/]+)\\.txt$");
    private static final Pattern LAST_SEGMENT = Pattern.compile("([^/]+)$");

    private final MarketData market;
    private final Accounts accounts;
    private final JsonObject news;
    /** quote.json: chart settings by user name ("default" for the others), timeline filters. */
    private final JsonObject data;

    Quote(MarketData market, Accounts accounts, JsonObject news, Path dataDir) throws IOException {
        this.market = market;
        this.accounts = accounts;
        this.news = news;
        this.data = StubServer.readJson(dataDir.resolve("quote.json"));
    }

    void handle(Request r) throws IOException {
        String path = r.path;
        if (path.endsWith(".txt")) {
            biggraph(r);
        } else if (path.endsWith("graph/setting")) {
            chartSetting(r);
        } else if (path.contains("stock/timeframe/")) {
            timeframe(r);
        } else if (path.contains("timeline/upcoming/")) {
            upcoming(r);
        } else if (path.endsWith("timeline/get_selected_timeline")) {
            timeline(r);
        } else {
            r.json(200, StubServer.data(data.getAsJsonArray("timelineFilters")));
        }
    }

    /**
     * GET storage …/stocksymbol/biggraph/NAME.txt: the daily bars of a symbol or index (".SET" or
     * "SET") up to the trade date, one "yyyy-MM-dd,open,high,low,close,volume" line each, oldest
     * first; 404 for an unknown name.
     */
    private void biggraph(Request r) throws IOException {
        Matcher m = BIGGRAPH.matcher(r.path);
        String name = m.find() ? m.group(1) : "";
        if (!market.history.containsKey(name) && market.history.containsKey("." + name)) {
            name = "." + name;
        }
        List<MarketData.Bar> bars = market.history.get(name);
        if (bars == null) {
            r.text(404, "");
            return;
        }
        StringBuilder out = new StringBuilder();
        for (MarketData.Bar b : bars) {
            bar(out, b.date, b.open, b.high, b.low, b.close, b.volume);
        }
        MarketData.Symbol s = market.symbols.get(name);
        MarketData.Index i = market.indices.get(name);
        if (s != null) {
            bar(out, market.tradeDate, s.open, s.high, s.low, s.last, s.volume);
        } else if (i != null) {
            bar(out, market.tradeDate, i.open, i.high, i.low, i.last, (long) i.volume);
        }
        r.text(200, out.toString());
    }

    private static void bar(StringBuilder out, LocalDate date, double open, double high, double low, double close, long volume) {
        out.append(date).append(',').append(MarketData.price(open)).append(',').append(MarketData.price(high)).append(',')
                .append(MarketData.price(low)).append(',').append(MarketData.price(close)).append(',').append(volume).append('\n');
    }

    /** GET radars …/graph/setting, signed in: {data: the user's chart settings}, else the default ones. */
    private void chartSetting(Request r) throws IOException {
        Accounts.User u = accounts.userForToken(r.header("Authorization"));
        JsonObject settings = data.getAsJsonObject("chartSettings");
        JsonElement mine = u == null ? null : settings.get(u.username);
        r.json(200, StubServer.data(mine != null ? mine : settings.get("default")));
    }

    /**
     * GET radars …/stock/timeframe/SYMBOL: the closes the quote's time frames start from,
     * {data: {N_symbol, R_price_1m, _3m, _6m, _1y, _3y, _5y, _ytd, _ipo}}; a time frame older than
     * the history is left out. Unknown symbol: {data: {}}.
     */
    private void timeframe(Request r) throws IOException {
        String symbol = lastSegment(r.path);
        MarketData.Symbol s = market.symbols.get(symbol);
        JsonObject o = new JsonObject();
        if (s != null) {
            LocalDate d = market.tradeDate;
            o.addProperty("N_symbol", s.symbol);
            reference(o, "R_price_1m", market.closeOn(symbol, d.minusMonths(1)));
            reference(o, "R_price_3m", market.closeOn(symbol, d.minusMonths(3)));
            reference(o, "R_price_6m", market.closeOn(symbol, d.minusMonths(6)));
            reference(o, "R_price_1y", market.closeOn(symbol, d.minusYears(1)));
            reference(o, "R_price_3y", market.closeOn(symbol, d.minusYears(3)));
            reference(o, "R_price_5y", market.closeOn(symbol, d.minusYears(5)));
            reference(o, "R_price_ytd", market.closeOn(symbol, LocalDate.of(d.getYear() - 1, 12, 31)));
            reference(o, "R_price_ipo", s.ipoPrice > 0 ? s.ipoPrice : null);
        }
        r.json(200, StubServer.data(o));
    }

    private static void reference(JsonObject o, String name, Double price) {
        if (price != null) {
            o.addProperty(name, price);
        }
    }

    /**
     * GET radars …/timeline/upcoming/SYMBOL: the symbol's SET flags after the trade date, soonest
     * first, {data: [{flag, type "flag_announce", datadate, D_effect, D_BOOK_CLOSING, …}]}; a
     * dividend (XD) carries N_type "CD", "dividend per share", its yield at the last price and
     * D_PAYMENT.
     */
    private void upcoming(Request r) throws IOException {
        String symbol = lastSegment(r.path);
        JsonArray list = new JsonArray();
        for (JsonObject ev : flags(symbol)) {
            if (LocalDate.parse(ev.get("date").getAsString()).isAfter(market.tradeDate)) {
                list.add(flagItem(ev, "flag_announce"));
            }
        }
        r.json(200, StubServer.data(list));
    }

    /**
     * POST radars …/timeline/get_selected_timeline (page, filter, type, symbol, start, broker,
     * user_type): a page of the timeline, newest first, {data: [item]}. Items: the news (type
     * "NEWS") and the SET flags on or before the trade date (type "flag_effect"), of the symbol
     * or, without one, of the market with its value by investor type (type "investor_type");
     * filter "all" or an item type; start, when given, keeps only the items after that time.
     */
    private void timeline(Request r) throws IOException {
        String symbol = value(r.param("symbol")), filter = value(r.param("filter")), start = value(r.param("start"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : news.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            JsonArray symbols = n.getAsJsonArray("symbols");
            if (symbol.isEmpty() || symbols.toString().contains("\"" + symbol + "\"")) {
                JsonObject o = new JsonObject();
                o.addProperty("type", "NEWS");
                o.addProperty("datadate", n.get("date").getAsString());
                o.addProperty("symbol", symbols.size() > 0 ? symbols.get(0).getAsString() : "");
                o.addProperty("heading", n.get("title").getAsString());
                o.addProperty("source", n.get("source").getAsString());
                o.addProperty("N_FILE", "http://" + r.exchange.getLocalAddress().getAddress().getHostAddress() + ":"
                        + r.exchange.getLocalAddress().getPort() + "/news/" + n.get("id").getAsString());
                items.add(o);
            }
        }
        for (JsonObject ev : flags(symbol)) {
            if (!LocalDate.parse(ev.get("date").getAsString()).isAfter(market.tradeDate)) {
                items.add(flagItem(ev, "flag_effect"));
            }
        }
        if (symbol.isEmpty()) {
            JsonObject o = StubServer.investorTypes(market);
            o.addProperty("type", "investor_type");
            o.addProperty("datadate", market.tradeDate + " 00:00:00");
            items.add(o);
        }
        items.removeIf(o -> !filter.isEmpty() && !filter.equalsIgnoreCase("all") && !filter.equalsIgnoreCase(o.get("type").getAsString())
                || !start.isEmpty() && o.get("datadate").getAsString().compareTo(start) <= 0);
        items.sort((a, b) -> b.get("datadate").getAsString().compareTo(a.get("datadate").getAsString()));
        int page = 0;
        try {
            page = Math.max(0, Integer.parseInt(value(r.param("page"))));
        } catch (NumberFormatException ignored) {
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : items.subList(Math.min(items.size(), page * PAGE_SIZE), Math.min(items.size(), (page + 1) * PAGE_SIZE))) {
            list.add(o);
        }
        r.json(200, StubServer.data(list));
    }

    /** The events of news.json that are SET flags (XD, XM, XR, XW), of the symbol or, without one, of all. */
    private List<JsonObject> flags(String symbol) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : news.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            String of = ev.get("symbol").getAsString();
            if (ev.get("type").getAsString().matches("X[DMRW]") && !of.isEmpty() && (symbol.isEmpty() || of.equals(symbol))) {
                list.add(ev);
            }
        }
        list.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        return list;
    }

    private JsonObject flagItem(JsonObject ev, String type) {
        String date = ev.get("date").getAsString(), symbol = ev.get("symbol").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("flag", ev.get("type").getAsString());
        o.addProperty("symbol", symbol);
        o.addProperty("datadate", date + " 00:00:00");
        o.addProperty("D_effect", date);
        o.addProperty("D_BOOK_CLOSING", ev.has("bookClosing") ? ev.get("bookClosing").getAsString() : "N/A");
        o.addProperty("heading", ev.get("title").getAsString());
        o.addProperty("data", ev.get("detail").getAsString());
        if (ev.has("dividend")) {
            double dividend = ev.get("dividend").getAsDouble();
            MarketData.Symbol s = market.symbols.get(symbol);
            o.addProperty("N_type", "CD");
            o.addProperty("dividend per share", MarketData.price(dividend));
            o.addProperty("P_DVD_YIELD", s == null || s.last == 0 ? "N/A" : MarketData.price(dividend / s.last * 100));
            o.addProperty("D_PAYMENT", ev.has("payment") ? ev.get("payment").getAsString() : "N/A");
        }
        return o;
    }

    private static String lastSegment(String path) {
        Matcher m = LAST_SEGMENT.matcher(path);
        return m.find() ? m.group(1) : "";
    }

    private static String value(String v) {
        return v == null ? "" : v.trim();
    }
}
