/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the inbox service (the
 * signed-in user's messages of inbox.json, newest first, paged by a cursor), the search service
 * (symbols, radars, news and inbox messages matching a word), computed from the data; the radar
 * catalogue the search screen also reads is the radars part's (Radars.java). The broker's e-service
 * portal is an outside site, not rebuilt: its page is a plain stand-in that says so.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class Services {

    /** Messages on one page of the inbox. */
    static final int INBOX_PAGE = 5;

    private static final ZoneId BANGKOK = ZoneId.of("Asia/Bangkok");
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final MarketData market;
    private final JsonArray radars;
    private final JsonArray news;
    private final List<JsonObject> messages = new ArrayList<>();
    private final Function<Request, Accounts.User> signedInUser;

    Services(Path dataDir, MarketData market, JsonArray radars, Function<Request, Accounts.User> signedInUser) throws IOException {
        this.market = market;
        this.radars = radars;
        this.signedInUser = signedInUser;
        news = StubServer.readJson(dataDir.resolve("news.json")).getAsJsonArray("news");
        StubServer.readJson(dataDir.resolve("inbox.json")).getAsJsonArray("messages").forEach(e -> messages.add(e.getAsJsonObject()));
        messages.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
    }

    void addRoutes(Store.Routes routes) {
        routes.add("v1/cursor(?:/[^/]*)?", this::inbox);
        routes.add("search\\.service\\.example/search", this::search);
        routes.add("login_eService\\.asp", this::eService);
    }

    /**
     * GET the broker's …/login_eService.asp?txtParam=…: a plain stand-in page for the broker's
     * e-service portal, which is not rebuilt; the parameter is taken as it is, not decoded.
     */
    private void eService(Request r) throws IOException {
        String param = r.param("txtParam");
        r.send(200, "text/html; charset=utf-8", Research.page("Stand-in for the broker's e-service portal",
                "This page stands in for the broker's e-service portal (login_eService.asp), an outside site that is not rebuilt here.",
                "Sign-in parameter (txtParam) received as sent: " + (param == null ? 0 : param.length()) + " characters, not decoded."));
    }

    /**
     * GET inbox …/v1/cursor/[CURSOR], signed in: a page of the user's messages (the user's own and
     * those for everyone), newest first, {data: [{type, title, content, iconUrl, imageUrl, date
     * (epoch seconds), action, subAction}], nextCursor}; the cursor is the id of the next page's
     * first message, null on the last page.
     */
    private void inbox(Request r) throws IOException {
        Accounts.User u = signedInUser.apply(r);
        if (u == null) {
            r.json(401, StubServer.error("invalid_token", "Invalid or expired token"));
            return;
        }
        List<JsonObject> mine = messagesOf(u.id);
        String cursor = r.path.replaceFirst(".*/v1/cursor/?", "");
        int from = 0;
        while (!cursor.isEmpty() && from < mine.size() && !mine.get(from).get("id").getAsString().equals(cursor)) {
            from++;
        }
        int to = Math.min(from + INBOX_PAGE, mine.size());
        JsonArray data = new JsonArray();
        for (JsonObject m : mine.subList(from, to)) {
            JsonObject o = new JsonObject();
            o.addProperty("type", "text");
            o.addProperty("title", m.get("title").getAsString());
            o.addProperty("content", m.get("content").getAsString());
            o.addProperty("iconUrl", "");
            o.addProperty("imageUrl", "");
            o.addProperty("date", LocalDateTime.parse(m.get("date").getAsString(), LOCAL).atZone(BANGKOK).toEpochSecond());
            o.add("action", m.get("action"));
            o.add("subAction", m.get("subAction"));
            data.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("nextCursor", to < mine.size() ? mine.get(to).get("id").getAsString() : null);
        r.json(200, reply);
    }

    /** The messages for this user id or for everyone, newest first. */
    private List<JsonObject> messagesOf(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : messages) {
            JsonArray users = m.getAsJsonArray("users");
            if (users == null || userId != null && users.contains(new JsonPrimitive(userId))) {
                mine.add(m);
            }
        }
        return mine;
    }

    /**
     * POST search …/search, form wording, group, user_id: a JSON array of hits {_index, _type, _id,
     * _score, _source} for the group: "stock" the symbols whose symbol, name or Thai name holds the
     * word (symbols beginning with it first), "radars" the radars by name or description, "news"
     * the news by title or summary, "inbox" the user's messages by title or content, newest first;
     * any other group (shareholders) has no data here and finds nothing.
     */
    private void search(Request r) throws IOException {
        String word = r.param("wording") == null ? "" : r.param("wording").trim().toLowerCase(Locale.ROOT);
        String group = r.param("group") == null ? "" : r.param("group");
        Map<String, JsonObject> hits = new LinkedHashMap<>();
        if (!word.isEmpty() && group.equals("stock")) {
            List<MarketData.Symbol> found = new ArrayList<>();
            for (MarketData.Symbol s : market.symbols.values()) {
                if (holds(word, s.symbol, s.name, s.alias)) {
                    found.add(s);
                }
            }
            found.sort(Comparator.comparing((MarketData.Symbol s) -> !starts(s.symbol, word)).thenComparing(s -> s.symbol));
            for (MarketData.Symbol s : found) {
                JsonObject source = new JsonObject();
                source.addProperty("N_name", s.symbol);
                source.addProperty("N_fullname", s.name);
                source.addProperty("N_COMPANY_E", s.name);
                source.addProperty("N_COMPANY_T", s.alias);
                MarketData.Sector sector = market.sectors.get(s.sector);
                source.addProperty("N_BUSINESS_TYPE_T", sector == null ? "" : sector.fullname);
                source.addProperty("N_BUSINESS_TYPE_E", sector == null ? "" : sector.fullname);
                source.addProperty("marketcap", MarketData.marketCap(s));
                hits.put(s.symbol, hit(source, starts(s.symbol, word) ? 2 : 1));
            }
        } else if (!word.isEmpty() && group.equals("radars")) {
            for (JsonElement e : radars) {
                JsonObject radar = e.getAsJsonObject();
                if (holds(word, radar.get("name").getAsString(), radar.get("description").getAsString())) {
                    JsonObject source = new JsonObject();
                    source.addProperty("N_name", radar.get("name").getAsString());
                    source.addProperty("N_th_desc", radar.get("description").getAsString());
                    source.addProperty("N_en_desc", radar.get("description").getAsString());
                    hits.put(radar.get("id").getAsString(), hit(source, 1));
                }
            }
        } else if (!word.isEmpty() && group.equals("news")) {
            for (JsonElement e : news) {
                JsonObject item = e.getAsJsonObject();
                if (holds(word, item.get("title").getAsString(), item.get("summary").getAsString())) {
                    JsonObject source = new JsonObject();
                    source.addProperty("I_news", item.get("id").getAsString());
                    source.addProperty("N_name", item.get("title").getAsString());
                    source.addProperty("N_raw_text", item.get("summary").getAsString());
                    source.addProperty("N_content", "<p>" + item.get("summary").getAsString() + "</p>");
                    source.addProperty("N_source", item.get("source").getAsString());
                    source.addProperty("D_news", utc(item.get("date").getAsString()).replace(' ', 'T'));
                    hits.put(item.get("id").getAsString(), hit(source, 1));
                }
            }
        } else if (!word.isEmpty() && group.equals("inbox")) {
            for (JsonObject m : messagesOf(r.param("user_id"))) {
                if (holds(word, m.get("title").getAsString(), m.get("content").getAsString())) {
                    JsonObject source = new JsonObject();
                    source.addProperty("N_push_type", m.has("pushType") ? m.get("pushType").getAsString() : "");
                    source.addProperty("N_push_message", m.get("title").getAsString() + ": " + m.get("content").getAsString());
                    source.addProperty("D_send_push", utc(m.get("date").getAsString()));
                    source.addProperty("I_symbol", "quote".equals(text(m, "action")) ? text(m, "subAction") : "");
                    hits.put(m.get("id").getAsString(), hit(source, 1));
                }
            }
        }
        JsonArray reply = new JsonArray();
        hits.forEach((id, hit) -> {
            hit.addProperty("_index", group);
            hit.addProperty("_type", group);
            hit.addProperty("_id", id);
            reply.add(hit);
        });
        r.json(200, reply);
    }

    private static JsonObject hit(JsonObject source, double score) {
        JsonObject o = new JsonObject();
        o.addProperty("_score", score);
        o.add("_source", source);
        return o;
    }

    /** Whether any of the texts holds the (lower-case) word, whatever its case. */
    private static boolean holds(String word, String... texts) {
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static boolean starts(String symbol, String word) {
        return symbol.toLowerCase(Locale.ROOT).startsWith(word);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** A Bangkok "yyyy-MM-dd HH:mm:ss" time as the same text in UTC. */
    private static String utc(String bangkok) {
        return LocalDateTime.parse(bangkok, LOCAL).atZone(BANGKOK).withZoneSameInstant(ZoneOffset.UTC).format(LOCAL);
    }
}
