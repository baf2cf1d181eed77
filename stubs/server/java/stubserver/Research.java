/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): research and news, the
 * KS research portal and the KS corporate-action calendar. From data/research.json (research,
 * categories, corporate actions, the KS demo account's holdings) and data/news.json (news, the
 * companies' events) it answers the broker research and news feeds (XML), the news and research
 * pages the app opens, the KS research portal (categories, research by category, recommended
 * stocks, infographics, papers), the calendar's events by month and their details, and a KS
 * account's holdings and benefit from an event. The KS sign-in is not rebuilt: a test asks the
 * server for a KS token ({@link #ksSignIn}); the KS paths refuse any other with 401.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Research {

    /** The path tails this class answers. */
    static final String PATHS = "(KEAPI/(get_research|Get_News2|Get_News2_Detail|research_paper)\\.asp|news/[0-9]+"
            + "|ks-research/api/v1/research/(category|research/[^/]+|paper/[^/]+)"
            + "|oneapp-research/v1/(research/stocks/recommend|infographic(/[^/]+)?)"
            + "|Marketoverview/event_(in_range|detail)_with_seq|Information/get_profile_of_symbols/[^/]+"
            + "|ks-trade/v1/portfolio/all-position|core/ks-my-benefit/api/v1/my-benefit(/[^/]*){6})";

    static final class Item {
        String id, category, date, lang, rating, title, summary;
        List<String> symbols;
        Double targetPrice;
        boolean infographic;

        LocalDateTime time() {
            return LocalDateTime.parse(date, DATE_TIME);
        }
    }

    /** A corporate action of the calendar, dated in the data's year. */
    static final class Action {
        String symbol, flag, title, subtitle, description, dividendType, source, meetingPlace;
        LocalDate date, paymentDate, announceDate, meetingDate;
        Double dividend;
    }

    static final class Position {
        String symbol;
        long shares;
        double averagePrice;
    }

    static final class KsAccount {
        String user, account;
        List<Position> positions;
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final MarketData market;
    private final Map<String, String> categories = new LinkedHashMap<>();
    /** Newest first. */
    private final List<Item> research = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();
    private final Map<String, KsAccount> ksAccounts = new HashMap<>();
    /** KS token: the user it was issued to. */
    private final Map<String, String> ksTokens = new HashMap<>();

    Research(Path dir, MarketData market) throws IOException {
        this.market = market;
        Gson gson = new Gson();
        JsonObject data = StubServer.readJson(dir.resolve("research.json"));
        for (JsonElement e : data.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("title").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("research")) {
            research.add(gson.fromJson(e, Item.class));
        }
        research.sort(Comparator.comparing(Item::time).reversed());
        JsonObject newsData = StubServer.readJson(dir.resolve("news.json"));
        newsData.getAsJsonArray("news").forEach(e -> news.add(e.getAsJsonObject()));
        news.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        Map<String, JsonObject> events = new HashMap<>();
        newsData.getAsJsonArray("events").forEach(e -> events.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject()));
        for (JsonElement e : data.getAsJsonArray("corporateActions")) {
            actions.add(action(e.getAsJsonObject(), events));
        }
        for (JsonElement e : data.getAsJsonArray("ksAccounts")) {
            KsAccount a = gson.fromJson(e, KsAccount.class);
            ksAccounts.put(a.user, a);
        }
    }

    /** An action: a news.json event with its details ("event"), or one of its own with a meeting event. */
    private static Action action(JsonObject o, Map<String, JsonObject> events) {
        Action a = new Action();
        a.announceDate = LocalDate.parse(o.get("announceDate").getAsString());
        if (o.has("event")) {
            JsonObject ev = events.get(o.get("event").getAsString());
            a.symbol = ev.get("symbol").getAsString();
            a.flag = ev.get("type").getAsString();
            a.date = LocalDate.parse(ev.get("date").getAsString());
            a.title = ev.get("title").getAsString();
            a.dividend = ev.get("dividend").getAsDouble();
            a.dividendType = o.get("dividendType").getAsString();
            a.source = o.get("source").getAsString();
            a.paymentDate = LocalDate.parse(o.get("paymentDate").getAsString());
            a.subtitle = "Dividend " + MarketData.price(a.dividend) + " baht a share";
            a.description = a.title + ", " + MarketData.price(a.dividend) + " baht a share";
        } else {
            JsonObject meeting = events.get(o.get("meetingEvent").getAsString());
            a.symbol = o.get("symbol").getAsString();
            a.flag = o.get("flag").getAsString();
            a.date = LocalDate.parse(o.get("date").getAsString());
            a.title = meeting.get("title").getAsString();
            a.description = meeting.get("detail").getAsString();
            a.meetingDate = LocalDate.parse(meeting.get("date").getAsString());
            a.meetingPlace = o.get("meetingPlace").getAsString();
            a.subtitle = "Meeting " + a.meetingDate;
        }
        return a;
    }

    /** For tests only: a KS token for a user of the KS accounts, as the KS sign-in would issue it. */
    String ksSignIn(String username) {
        if (!ksAccounts.containsKey(username)) {
            throw new IllegalArgumentException("No KS account: " + username);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        ksTokens.put(token, username);
        return token;
    }

    void handle(Request r) throws IOException {
        String p = r.path;
        if (p.endsWith(".asp")) {
            String call = p.substring(p.lastIndexOf('/') + 1);
            if (call.equals("get_research.asp")) {
                keResearch(r);
            } else if (call.equals("Get_News2.asp")) {
                keNews(r);
            } else if (call.equals("Get_News2_Detail.asp")) {
                keNewsDetail(r);
            } else {
                researchPage(r, r.param("id"));
            }
        } else if (p.matches(".*/news/[0-9]+")) {
            newsPage(r, p.substring(p.lastIndexOf('/') + 1));
        } else if (p.contains("/Marketoverview/event_in_range")) {
            eventsInRange(r);
        } else if (p.contains("/Marketoverview/event_detail")) {
            eventDetail(r);
        } else if (p.contains("/get_profile_of_symbols/")) {
            profileOfSymbol(r, p.substring(p.lastIndexOf('/') + 1));
        } else if (p.matches(".*/oneapp-research/v1/infographic/[^/]+")) {
            researchPage(r, p.substring(p.lastIndexOf('/') + 1));
        } else {
            String user = ksUser(r);
            if (user == null) {
                r.json(401, StubServer.error("invalid_token", "Invalid or expired KS token"));
            } else if (p.endsWith("/research/category")) {
                ksCategories(r);
            } else if (p.contains("/research/research/")) {
                ksResearchList(r, p.substring(p.lastIndexOf('/') + 1));
            } else if (p.contains("/research/paper/")) {
                researchPage(r, p.substring(p.lastIndexOf('/') + 1));
            } else if (p.endsWith("/stocks/recommend")) {
                ksRecommended(r);
            } else if (p.endsWith("/infographic")) {
                ksInfographic(r);
            } else if (p.endsWith("/all-position")) {
                ksPositions(r, ksAccounts.get(user));
            } else {
                ksBenefit(r, ksAccounts.get(user), p.substring(p.indexOf("/my-benefit/") + "/my-benefit/".length()).split("/", -1));
            }
        }
    }

    /** The user of the KS token in "Authorization: Bearer …", else null. */
    private String ksUser(Request r) {
        String h = r.header("Authorization");
        return h == null ? null : ksTokens.get(h.replaceFirst("(?i)^Bearer", "").trim());
    }

    // ---------------------------------------------------------------- broker research and news (XML)

    /** GET/POST …/KEAPI/get_research.asp?LANG=T|E&RECORD=n: the research in that language, newest first. */
    private void keResearch(Request r) throws IOException {
        String lang = r.param("LANG") == null ? "T" : r.param("LANG");
        int limit = StubServer.intParam(r, "RECORD", 20);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><research>");
        for (Item i : research) {
            if (i.lang.equalsIgnoreCase(lang) && limit-- > 0) {
                xml.append("<stock><date>").append(i.time().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                        .append("</date><header>").append(xml(categories.get(i.category)))
                        .append("</header><title>").append(xml(i.title))
                        .append("</title><headline>").append(xml(i.summary))
                        .append("</headline><link>").append(base(r)).append("KEAPI/research_paper.asp?id=").append(i.id)
                        .append("</link></stock>");
            }
        }
        r.send(200, "text/xml; charset=utf-8", xml.append("</research>").toString());
    }

    /** …/KEAPI/Get_News2.asp: the news, newest first, {newsid, date yyyyMMdd, time HH:mm, stock, headline}. */
    private void keNews(Request r) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><newslist>");
        for (JsonObject n : news) {
            LocalDateTime t = LocalDateTime.parse(n.get("date").getAsString(), DATE_TIME);
            xml.append("<news><newsid>").append(n.get("id").getAsString())
                    .append("</newsid><date>").append(t.format(DateTimeFormatter.BASIC_ISO_DATE))
                    .append("</date><time>").append(t.format(DateTimeFormatter.ofPattern("HH:mm")))
                    .append("</time><stock>").append(xml(symbols(n)))
                    .append("</stock><headline>").append(xml(n.get("title").getAsString()))
                    .append("</headline></news>");
        }
        r.send(200, "text/xml; charset=utf-8", xml.append("</newslist>").toString());
    }

    /** …/KEAPI/Get_News2_Detail.asp?newsid&newsdate: the item's text; an unknown item has none. */
    private void keNewsDetail(Request r) throws IOException {
        JsonObject n = newsItem(r.param("newsid"));
        String text = n == null ? "" : xml(n.get("summary").getAsString());
        r.send(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><newsdetail><detail>"
                + text + "</detail></newsdetail>");
    }

    /** GET …/news/ID: the news item's page, as the market overview's news cards link it. */
    private void newsPage(Request r, String id) throws IOException {
        JsonObject n = newsItem(id);
        if (n == null) {
            r.send(404, "text/html; charset=utf-8", page("Not found", "No news item " + id));
            return;
        }
        r.send(200, "text/html; charset=utf-8", page(n.get("title").getAsString(),
                n.get("source").getAsString() + ", " + n.get("date").getAsString(), symbols(n), n.get("summary").getAsString()));
    }

    /** The page of a research item: a broker link, a KS paper or a KS infographic. */
    private void researchPage(Request r, String id) throws IOException {
        Item i = item(id);
        if (i == null) {
            r.send(404, "text/html; charset=utf-8", page("Not found", "No research " + id));
            return;
        }
        String rating = i.rating == null ? "" : i.rating + ", target price " + MarketData.price(i.targetPrice) + " baht";
        r.send(200, "text/html; charset=utf-8", page(i.title, categories.get(i.category) + ", " + i.date,
                String.join(", ", i.symbols), rating, i.summary));
    }

    // ---------------------------------------------------------------- KS research portal

    /** …/ks-research/api/v1/research/category: {categories: [{id, image_url, title}]}. */
    private void ksCategories(Request r) throws IOException {
        JsonArray list = new JsonArray();
        categories.forEach((id, title) -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("image_url", "");
            o.addProperty("title", title);
            list.add(o);
        });
        JsonObject reply = new JsonObject();
        reply.add("categories", list);
        r.json(200, reply);
    }

    /**
     * …/ks-research/api/v1/research/research/CATEGORY: the category's research, newest first, in
     * a section a day: [{date "yyyy-MM-dd 00:00:00", list: [{… url of its paper}]}]; none for an
     * unknown category.
     */
    private void ksResearchList(Request r, String category) throws IOException {
        String portal = base(r) + r.path.substring(1, r.path.indexOf("ks-research/"));
        Map<LocalDate, JsonArray> days = new TreeMap<>(Collections.reverseOrder());
        for (Item i : research) {
            if (i.category.equals(category)) {
                JsonObject o = new JsonObject();
                o.addProperty("category", categories.get(i.category));
                o.addProperty("description", i.summary);
                o.addProperty("id", i.id);
                o.addProperty("image", "");
                o.addProperty("language", i.lang);
                o.addProperty("post_time", i.time().format(DateTimeFormatter.ofPattern("HH:mm")));
                o.addProperty("product_name", String.join(", ", i.symbols));
                o.addProperty("publish_date", i.date);
                o.addProperty("tages", String.join(",", i.symbols));
                o.addProperty("title", i.title);
                o.addProperty("url", portal + "ks-research/api/v1/research/paper/" + i.id);
                days.computeIfAbsent(i.time().toLocalDate(), d -> new JsonArray()).add(o);
            }
        }
        JsonArray reply = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject section = new JsonObject();
            section.addProperty("date", day + " 00:00:00");
            section.add("list", list);
            reply.add(section);
        });
        r.json(200, reply);
    }

    /**
     * …/oneapp-research/v1/research/stocks/recommend: each rated symbol's latest rating and target,
     * the largest upside over the day's last price first, {results: [{exchange_code, code,
     * currency, description, recommend, targetPrice}]}.
     */
    private void ksRecommended(Request r) throws IOException {
        Map<String, Item> latest = new LinkedHashMap<>();
        for (Item i : research) {
            if (i.rating != null && i.symbols.size() == 1 && market.symbols.containsKey(i.symbols.get(0))) {
                latest.putIfAbsent(i.symbols.get(0), i);
            }
        }
        List<Item> rated = new ArrayList<>(latest.values());
        rated.sort(Comparator.comparingDouble((Item i) -> upside(i)).reversed());
        JsonArray results = new JsonArray();
        for (Item i : rated) {
            MarketData.Symbol s = market.symbols.get(i.symbols.get(0));
            JsonObject o = new JsonObject();
            o.addProperty("exchange_code", s.market);
            o.addProperty("code", s.symbol);
            o.addProperty("currency", "THB");
            o.addProperty("description", s.name);
            o.addProperty("recommend", i.rating);
            o.addProperty("targetPrice", MarketData.price(i.targetPrice));
            results.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        r.json(200, reply);
    }

    /** Target price over the symbol's last price, less one. */
    private double upside(Item i) {
        return i.targetPrice / market.symbols.get(i.symbols.get(0)).last - 1;
    }

    /** …/oneapp-research/v1/infographic: {result: {id, title, type, presentationStyle, items: [{permalink, thumbnailURL, title}]}}. */
    private void ksInfographic(Request r) throws IOException {
        String portal = base(r) + r.path.substring(1, r.path.indexOf("oneapp-research/"));
        JsonArray items = new JsonArray();
        for (Item i : research) {
            if (i.infographic) {
                JsonObject o = new JsonObject();
                o.addProperty("permalink", portal + "oneapp-research/v1/infographic/" + i.id);
                o.addProperty("thumbnailURL", "");
                o.addProperty("title", i.title);
                items.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", 1);
        result.add("items", items);
        result.addProperty("presentationStyle", "carousel");
        result.addProperty("title", "Highlight");
        result.addProperty("type", "infographic");
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        r.json(200, reply);
    }

    // ---------------------------------------------------------------- corporate actions

    /**
     * POST radars …/Marketoverview/event_in_range_with_seq (start, end: yyyy-MM): the actions of
     * those months by day, {results: [{date, markers: [{symbol, subtitle, flag, title, seq, type,
     * announce_date}]}]}. An action recurs each year on its day: a month of any year gets the
     * data's actions of that month, dated in its year (the app's calendar spans the years around
     * the phone's date, the data those around the trade date).
     */
    private void eventsInRange(Request r) throws IOException {
        YearMonth from = YearMonth.parse(r.param("start")), to = YearMonth.parse(r.param("end"));
        Map<LocalDate, JsonArray> days = new TreeMap<>();
        for (YearMonth m = from; !m.isAfter(to); m = m.plusMonths(1)) {
            for (Action a : actions) {
                if (a.date.getMonth() == m.getMonth()) {
                    int years = m.getYear() - a.date.getYear();
                    JsonObject o = new JsonObject();
                    o.addProperty("symbol", a.symbol);
                    o.addProperty("subtitle", a.subtitle);
                    o.addProperty("flag", a.flag);
                    o.addProperty("title", a.title);
                    o.addProperty("seq", "1");
                    o.addProperty("type", a.dividendType == null ? "" : a.dividendType);
                    o.addProperty("announce_date", a.announceDate.plusYears(years).toString());
                    days.computeIfAbsent(a.date.plusYears(years), d -> new JsonArray()).add(o);
                }
            }
        }
        JsonArray results = new JsonArray();
        days.forEach((day, markers) -> {
            JsonObject o = new JsonObject();
            o.addProperty("date", day.toString());
            o.add("markers", markers);
            results.add(o);
        });
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        r.json(200, reply);
    }

    /**
     * GET radars …/Marketoverview/event_detail_with_seq?symbol&date&flag: the action of the symbol
     * and flag on that day (of any year, as the calendar dates it), {results: {…}}; with its
     * record and book-closing date the business day after it (T+2 settlement), the payment and
     * meeting dates in the same year. {} when there is none.
     */
    private void eventDetail(Request r) throws IOException {
        LocalDate date;
        try {
            date = LocalDate.parse(r.param("date"));
        } catch (RuntimeException e) {
            date = null;
        }
        JsonObject reply = new JsonObject();
        for (Action a : actions) {
            if (date != null && a.symbol.equals(r.param("symbol")) && a.flag.equals(r.param("flag"))
                    && a.date.getMonth() == date.getMonth() && a.date.getDayOfMonth() == date.getDayOfMonth()) {
                int years = date.getYear() - a.date.getYear();
                LocalDate record = nextBusinessDay(date);
                JsonObject o = new JsonObject();
                o.addProperty("symbol", a.symbol);
                o.addProperty("flag", a.flag);
                o.addProperty("date", date.toString());
                o.addProperty("sign_date", date.toString());
                o.addProperty("book_closing_date", record.toString());
                o.addProperty("record_date", record.toString());
                o.addProperty("announce_date", a.announceDate.plusYears(years).toString());
                o.addProperty("title", a.title);
                o.addProperty("description", a.description);
                o.addProperty("seq", "1");
                if (a.dividend != null) {
                    o.addProperty("type", a.dividendType);
                    o.addProperty("dividend", MarketData.price(a.dividend));
                    o.addProperty("dividend_source", a.source);
                    o.addProperty("dividend_payment_date", a.paymentDate.plusYears(years).toString());
                }
                if (a.meetingDate != null) {
                    o.addProperty("meeting_date", a.meetingDate.plusYears(years).toString());
                    o.addProperty("meeting_place", a.meetingPlace);
                }
                reply.add("results", o);
            }
        }
        r.json(200, reply);
    }

    private static LocalDate nextBusinessDay(LocalDate d) {
        LocalDate next = d.plusDays(1);
        while (next.getDayOfWeek() == DayOfWeek.SATURDAY || next.getDayOfWeek() == DayOfWeek.SUNDAY) {
            next = next.plusDays(1);
        }
        return next;
    }

    /** GET fundamental …/Information/get_profile_of_symbols/SYMBOL: {display, data: [{symbol, assetType, sectorCode}]}. */
    private void profileOfSymbol(Request r, String symbol) throws IOException {
        JsonArray data = new JsonArray();
        MarketData.Symbol s = market.symbols.get(symbol);
        if (s != null) {
            JsonObject o = new JsonObject();
            o.addProperty("symbol", s.symbol);
            o.addProperty("assetType", s.type);
            o.addProperty("sectorCode", s.sector);
            data.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("display", s != null);
        reply.add("data", data);
        r.json(200, reply);
    }

    /**
     * POST KS …/ks-trade/v1/portfolio/all-position: the KS account's holdings at the trade date's
     * last prices, [{Stock, OnHand, Sellable, AveragePrice, MarketPrice, Cost, TotalMarketValue,
     * Unrealized, Realized}].
     */
    private void ksPositions(Request r, KsAccount account) throws IOException {
        JsonArray list = new JsonArray();
        for (Position p : account.positions) {
            double last = market.symbols.get(p.symbol).last;
            JsonObject o = new JsonObject();
            o.addProperty("Stock", p.symbol);
            o.addProperty("OnHand", p.shares);
            o.addProperty("Sellable", p.shares);
            o.addProperty("AveragePrice", p.averagePrice);
            o.addProperty("MarketPrice", last);
            o.addProperty("Cost", p.shares * p.averagePrice);
            o.addProperty("TotalMarketValue", p.shares * last);
            o.addProperty("Unrealized", p.shares * (last - p.averagePrice));
            o.addProperty("Realized", 0);
            list.add(o);
        }
        r.json(200, list);
    }

    /**
     * GET KS …/my-benefit/SYMBOL/FLAG/ACCOUNT/DATE/ANNOUNCE/SEQ: what the KS account gets from the
     * symbol's dividend on that day: shares held x dividend a share, {symbol, ca_type, custcode,
     * data_date, data: [{account, act_volume, amount_per_share, dividend_amount}]}; no rows when it
     * holds none or the day has no dividend.
     */
    private void ksBenefit(Request r, KsAccount account, String[] args) throws IOException {
        String symbol = args[0];
        LocalDate date;
        try {
            date = LocalDate.parse(args[3]);
        } catch (RuntimeException e) {
            date = null;
        }
        JsonArray data = new JsonArray();
        for (Action a : actions) {
            if (date == null || a.dividend == null || !a.symbol.equals(symbol)
                    || a.date.getMonth() != date.getMonth() || a.date.getDayOfMonth() != date.getDayOfMonth()) {
                continue;
            }
            for (Position p : account.positions) {
                if (p.symbol.equals(symbol)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("account", account.account);
                    o.addProperty("act_volume", String.format(Locale.US, "%,d", p.shares));
                    o.addProperty("amount_per_share", MarketData.price(a.dividend));
                    o.addProperty("dividend_amount", String.format(Locale.US, "%,.2f", p.shares * a.dividend));
                    data.add(o);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("symbol", symbol);
        reply.addProperty("ca_type", args[1]);
        reply.addProperty("custcode", account.account);
        reply.addProperty("data_date", market.tradeDate.toString());
        reply.add("data", data);
        r.json(200, reply);
    }

    // ---------------------------------------------------------------- helpers

    private Item item(String id) {
        for (Item i : research) {
            if (i.id.equals(id)) {
                return i;
            }
        }
        return null;
    }

    private JsonObject newsItem(String id) {
        for (JsonObject n : news) {
            if (n.get("id").getAsString().equals(id)) {
                return n;
            }
        }
        return null;
    }

    private static String symbols(JsonObject n) {
        List<String> list = new ArrayList<>();
        n.getAsJsonArray("symbols").forEach(s -> list.add(s.getAsString()));
        return String.join(",", list);
    }

    /** This server's address as the request reached it, for the links in the replies. */
    private static String base(Request r) {
        return "http://" + r.exchange.getLocalAddress().getAddress().getHostAddress() + ":"
                + r.exchange.getLocalAddress().getPort() + "/";
    }

    /** A plain HTML page: the title as heading, then a paragraph a line (a table as it is). */
    static String page(String title, String... lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(xml(title)).append("</title></head><body><h1>").append(xml(title)).append("</h1>");
        for (String line : lines) {
            if (line.startsWith("<table>")) {
                html.append(line);
            } else if (!line.isEmpty()) {
                html.append("<p>").append(xml(line)).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
