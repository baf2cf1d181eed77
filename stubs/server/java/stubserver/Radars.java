/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): favourites, radars
 * (screeners) and their signal detail, the radars builder, the ranking and the top 100
 * shareholders. A radar picks the symbols whose quote fields meet all its rules (radars.json) on
 * the trade date, or on any trading day of a range from the history; the builder picks by chosen
 * radars, markets, sectors and values; the ranking and the top 100 are computed from
 * symbols.json, history.csv, radars_menu.json and top100.json. Favourite lists, saved builder
 * radars and radar reactions are kept per user in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

final class Radars {

    interface Endpoint {
        void handle(Request r) throws IOException;
    }

    interface Routes {
        void add(String tail, Endpoint endpoint);
    }

    private final MarketData market;
    private final JsonArray radars;
    private final JsonObject menu;
    private final JsonObject top100;
    private final Function<Request, Accounts.User> signedIn;
    /** Saved builder radars by user id: name to filter (JSON text), in the order saved. */
    private final Map<String, Map<String, String>> filters = new ConcurrentHashMap<>();
    /** Reactions by radar id: user id to "like" or "dislike"; followers by radar id. */
    private final Map<String, Map<String, String>> reactions = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> followers = new ConcurrentHashMap<>();
    private final Map<String, Integer> views = new ConcurrentHashMap<>();

    Radars(Path dataDir, MarketData market, JsonArray radars, Function<Request, Accounts.User> signedIn) throws IOException {
        this.market = market;
        this.radars = radars;
        this.signedIn = signedIn;
        menu = StubServer.readJson(dataDir.resolve("radars_menu.json"));
        top100 = StubServer.readJson(dataDir.resolve("top100.json"));
    }

    void addRoutes(Routes routes) {
        routes.add("favorite/save_list", this::saveFavorites);
        routes.add("favorite/save_name", this::saveFavoriteName);
        routes.add("radars/list_open_radars/[^/]+", r -> r.json(200, radarGroups(true)));
        routes.add("radars/list_by_app/[^/]+", r -> r.json(200, radarGroups(false)));
        routes.add("radars/count_radars/[^/]+", this::countRadars);
        routes.add("radars/symbol_in_radars_between/[^/]+", this::symbolsInRadar);
        routes.add("radars/radars_detail/[^/]+", this::radarDetail);
        routes.add("radars/(like|follow|unfollow)/[^/]+", this::react);
        routes.add("radars/list_in_builder_by_app/[^/]+", r -> r.json(200, builderCriteria()));
        routes.add("builder/temp_filter", this::runFilter);
        routes.add("builder/save_filter", this::saveFilter);
        routes.add("builder/list_filter", this::listFilters);
        routes.add("builder/item_filter", this::filterItem);
        routes.add("ranking/get_type_of_ranking", this::rankingTypes);
        routes.add("ranking/ranking_by_pv", this::ranking);
        routes.add("Shareholder_and_management/get_tsd_stock_list", this::tsdStockList);
        routes.add("Shareholder_and_management/get_tsd_data/[^/]+", this::tsdData);
        routes.add("images/shareholder/[^/]+\\.png", r -> MarketOverview.newsPicture(r, lastSegment(r)));
    }

    // ---------------------------------------------------------------- favourites

    /**
     * POST radars …/favorite/save_list/ (favList: [{symbol "PTT,AOT,,", table_id}]): each list as
     * the app saves it, its slots in their order, an empty slot kept as "" (the app fills the first
     * one), unknown symbols left out; {status}.
     */
    private void saveFavorites(Request r) throws IOException {
        Accounts.User u = user(r);
        if (u == null) {
            return;
        }
        JsonArray tables = JsonParser.parseString(r.param("favList")).getAsJsonArray();
        synchronized (u) {
            for (JsonElement e : tables) {
                JsonObject t = e.getAsJsonObject();
                int index = t.get("table_id").getAsInt() - 1;
                List<String> symbols = new ArrayList<>();
                String slots = t.get("symbol").getAsString();
                for (String symbol : slots.isEmpty() ? new String[0] : slots.split(",", -1)) {
                    if (symbol.trim().isEmpty()) {
                        symbols.add("");
                    } else if (market.symbols.containsKey(symbol.trim())) {
                        symbols.add(symbol.trim());
                    }
                }
                if (index >= 0 && index < u.favorites.size()) {
                    u.favorites.get(index).symbols = symbols;
                }
            }
        }
        r.json(200, status("yes"));
    }

    /** POST radars …/favorite/save_name (table_id from 1, name): renames the list; {status}. */
    private void saveFavoriteName(Request r) throws IOException {
        Accounts.User u = user(r);
        if (u == null) {
            return;
        }
        int index = Integer.parseInt(r.param("table_id")) - 1;
        String name = r.param("name");
        synchronized (u) {
            if (index < 0 || index >= u.favorites.size() || name == null || name.trim().isEmpty()) {
                r.json(400, status("no"));
                return;
            }
            u.favorites.get(index).name = name.trim();
        }
        r.json(200, status("yes"));
    }

    // ---------------------------------------------------------------- radars

    /**
     * {list: [{name, type, radars: [{id, name, desc, signal: [{id, name, desc}]}]}]}: the open
     * (free) radars as one group, or the others by category with the main radars among them.
     */
    private JsonObject radarGroups(boolean open) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : radars) {
            JsonObject radar = e.getAsJsonObject();
            if (radar.get("free").getAsBoolean() == open) {
                JsonObject o = radarEntry(radar);
                o.add("signal", new JsonArray());
                groups.computeIfAbsent(open ? "Open Radars" : radar.get("category").getAsString(), k -> new JsonArray()).add(o);
            }
        }
        if (!open) {
            for (JsonElement e : menu.getAsJsonArray("mainRadars")) {
                JsonObject main = e.getAsJsonObject();
                JsonObject o = radarEntry(main);
                JsonArray signals = new JsonArray();
                for (JsonElement id : main.getAsJsonArray("signals")) {
                    signals.add(radarEntry(radar(id.getAsString())));
                }
                o.add("signal", signals);
                groups.computeIfAbsent(main.get("category").getAsString(), k -> new JsonArray()).add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", g.getKey());
            o.addProperty("type", open ? "open" : "radars");
            o.add("radars", g.getValue());
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    private static JsonObject radarEntry(JsonObject radar) {
        JsonObject o = new JsonObject();
        o.addProperty("id", radar.get("id").getAsInt());
        o.addProperty("name", radar.get("name").getAsString());
        o.addProperty("desc", radar.get("description").getAsString());
        return o;
    }

    /** A radar of radars.json or a main radar of radars_menu.json by id; null when none. */
    private JsonObject radar(String id) {
        for (JsonArray list : new JsonArray[]{radars, menu.getAsJsonArray("mainRadars")}) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** GET radars …/radars/count_radars/{main id}: {"signal id": symbols it picks today, …}. */
    private void countRadars(Request r) throws IOException {
        JsonObject main = radar(lastSegment(r));
        JsonObject reply = new JsonObject();
        if (main != null && main.has("signals")) {
            for (JsonElement id : main.getAsJsonArray("signals")) {
                reply.addProperty(id.getAsString(), pick(radar(id.getAsString()), null).size());
            }
        }
        r.json(200, reply);
    }

    /**
     * POST radars …/radars/symbol_in_radars_between/{id} (sort: symbol, percent, value or volume;
     * order: a or d; start: yyyy-MM-dd or empty for the trade date): the symbols the radar picks,
     * on any trading day from start, in the radar's order or the one asked for, with the radar's
     * views, likes and the user's reaction, {data, last_update, like, dislike, view_count,
     * like_type, is_follow}. A main radar picks what any of its signals picks.
     */
    private void symbolsInRadar(Request r) throws IOException {
        Accounts.User u = user(r);
        if (u == null) {
            return;
        }
        String id = lastSegment(r);
        JsonObject radar = radar(id);
        if (radar == null) {
            r.json(404, StubServer.error("not_found", "No radar " + id));
            return;
        }
        String start = r.param("start");
        LocalDate from = start == null || start.isEmpty() ? null : LocalDate.parse(start);
        List<MarketData.Symbol> picked = pick(radar, from);
        String sort = r.param("sort");
        if (sort != null && !sort.isEmpty()) {
            String field = Map.of("symbol", "symbol", "percent", "percentChange", "value", "value", "volume", "volume")
                    .getOrDefault(sort, "symbol");
            sortBy(picked, field, !"d".equals(r.param("order")));
        }
        JsonArray data = new JsonArray();
        picked.forEach(s -> data.add(s.symbol));
        Map<String, String> react = reactions.getOrDefault(id, Collections.emptyMap());
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("last_update", market.tradeDate + " 17:00:00");
        reply.addProperty("like", Collections.frequency(react.values(), "like"));
        reply.addProperty("dislike", Collections.frequency(react.values(), "dislike"));
        reply.addProperty("view_count", views.merge(id, 1, Integer::sum));
        reply.addProperty("like_type", react.getOrDefault(u.id, "none"));
        reply.addProperty("is_follow", followers.getOrDefault(id, Collections.emptySet()).contains(u.id));
        r.json(200, reply);
    }

    /** GET radars …/radars/radars_detail/{id}: {name, desc}; an id that is no radar keeps its name. */
    private void radarDetail(Request r) throws IOException {
        String id = lastSegment(r);
        JsonObject radar = radar(id);
        JsonObject reply = new JsonObject();
        reply.addProperty("name", radar == null ? id : radar.get("name").getAsString());
        reply.addProperty("desc", radar == null ? "" : radar.get("description").getAsString());
        r.json(200, reply);
    }

    /** radars …/radars/like/{id}?react=like|dislike|none, …/follow/{id}, …/unfollow/{id}: {status}. */
    private void react(Request r) throws IOException {
        Accounts.User u = user(r);
        if (u == null) {
            return;
        }
        String id = lastSegment(r);
        String action = r.path.substring(0, r.path.lastIndexOf('/'));
        action = action.substring(action.lastIndexOf('/') + 1);
        if (action.equals("like")) {
            String react = r.param("react");
            Map<String, String> byUser = reactions.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
            if ("like".equals(react) || "dislike".equals(react)) {
                byUser.put(u.id, react);
            } else {
                byUser.remove(u.id);
            }
        } else {
            Set<String> users = followers.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
            if (action.equals("follow")) {
                users.add(u.id);
            } else {
                users.remove(u.id);
            }
        }
        r.json(200, status("success"));
    }

    /**
     * The symbols the radar's rules all hold for on the trade date (from null), or on any trading
     * day from that date through the trade date, in the radar's sort; a main radar picks what any
     * of its signals picks.
     */
    private List<MarketData.Symbol> pick(JsonObject radar, LocalDate from) {
        List<MarketData.Symbol> picked = new ArrayList<>();
        if (radar.has("signals")) {
            Set<MarketData.Symbol> any = new LinkedHashSet<>();
            for (JsonElement id : radar.getAsJsonArray("signals")) {
                any.addAll(pick(radar(id.getAsString()), from));
            }
            picked.addAll(any);
            sortBy(picked, "symbol", true);
            return picked;
        }
        for (MarketData.Symbol s : market.symbols.values()) {
            boolean found = matches(radar, fields(s, null));
            for (int i = 0; !found && from != null && i < bars(s).size(); i++) {
                LocalDate day = bars(s).get(i).date;
                found = !day.isBefore(from) && matches(radar, fields(s, day));
            }
            if (found) {
                picked.add(s);
            }
        }
        JsonObject sort = radar.getAsJsonObject("sort");
        sortBy(picked, sort.get("field").getAsString(), sort.get("order").getAsString().equals("asc"));
        return picked;
    }

    private static boolean matches(JsonObject radar, Map<String, Double> f) {
        for (JsonElement e : radar.getAsJsonArray("rules")) {
            JsonObject rule = e.getAsJsonObject();
            JsonElement v = rule.get("value");
            Double value = v.getAsJsonPrimitive().isNumber() ? v.getAsDouble() : f.get(v.getAsString());
            if (!compare(f.get(rule.get("field").getAsString()), rule.get("op").getAsString(), value)) {
                return false;
            }
        }
        return true;
    }

    /** a op b; false when either side is missing (a P/E without profit). */
    private static boolean compare(Double a, String op, Double b) {
        if (a == null || b == null) {
            return false;
        }
        switch (op) {
            case ">": return a > b;
            case ">=": return a >= b;
            case "<": return a < b;
            case "<=": return a <= b;
            default: return a.equals(b);
        }
    }

    private List<MarketData.Bar> bars(MarketData.Symbol s) {
        return market.history.getOrDefault(s.symbol, Collections.emptyList());
    }

    /**
     * The fields the rules, the builder and the ranking read, on the trade date (day null) or on a
     * day of the history: last, change, percentChange, volume, value, pe, pbv, yield, marketCap
     * (marketCapMB in millions), eps, bvps, dps, the month's and year's high and low up to that day
     * (m1Max, m1Min, yearMax, yearMin) and, on the trade date, the returns over 3 and 6 months and
     * a year (return3m, return6m, return1y).
     */
    private Map<String, Double> fields(MarketData.Symbol s, LocalDate day) {
        List<MarketData.Bar> bars = bars(s);
        double last = s.last, prev = s.prev, high = s.high, low = s.low, value = s.value;
        long volume = s.volume;
        LocalDate date = market.tradeDate;
        if (day != null) {
            int i = 0;
            while (!bars.get(i).date.equals(day)) {
                i++;
            }
            MarketData.Bar b = bars.get(i);
            last = b.close;
            prev = i > 0 ? bars.get(i - 1).close : b.open;
            high = b.high;
            low = b.low;
            volume = b.volume;
            value = b.value;
            date = day;
        }
        Map<String, Double> f = new HashMap<>();
        f.put("last", last);
        f.put("change", MarketData.change(last, prev));
        f.put("percentChange", MarketData.percentChange(last, prev));
        f.put("volume", (double) volume);
        f.put("value", value);
        f.put("eps", s.eps);
        f.put("bvps", s.bvps);
        f.put("dps", s.dps);
        f.put("pe", s.eps > 0 ? last / s.eps : null);
        f.put("pbv", s.bvps > 0 ? last / s.bvps : null);
        f.put("yield", last == 0 ? 0 : s.dps / last * 100);
        f.put("marketCap", last * s.listedShares);
        f.put("marketCapMB", last * s.listedShares / 1e6);
        double m1Max = high, m1Min = low, yearMax = high, yearMin = low;
        for (MarketData.Bar b : bars) {
            if (b.date.isBefore(date) && b.date.isAfter(date.minusYears(1))) {
                yearMax = Math.max(yearMax, b.high);
                yearMin = Math.min(yearMin, b.low);
                if (b.date.isAfter(date.minusMonths(1))) {
                    m1Max = Math.max(m1Max, b.high);
                    m1Min = Math.min(m1Min, b.low);
                }
            }
        }
        f.put("m1Max", m1Max);
        f.put("m1Min", m1Min);
        f.put("yearMax", yearMax);
        f.put("yearMin", yearMin);
        if (day == null) {
            f.put("return3m", market.returnSince(s.symbol, date.minusMonths(3), last));
            f.put("return6m", market.returnSince(s.symbol, date.minusMonths(6), last));
            f.put("return1y", market.returnSince(s.symbol, date.minusYears(1), last));
        }
        return f;
    }

    /** Sorts by the trade date's field ("symbol" by name), missing values last. */
    private void sortBy(List<MarketData.Symbol> list, String field, boolean ascending) {
        Comparator<MarketData.Symbol> c = field.equals("symbol")
                ? Comparator.comparing(s -> s.symbol)
                : Comparator.comparing(s -> fields(s, null).get(field), Comparator.nullsLast(Comparator.naturalOrder()));
        list.sort(ascending ? c : c.reversed());
    }

    // ---------------------------------------------------------------- radars builder

    /**
     * POST radars …/radars/list_in_builder_by_app/{app}: what the builder offers,
     * {Radars: [{id, name, key "radars", list: [{id, value}]}], SET: [{name, key, suffix,
     * list: [{name, value}]}], Stats: [{value, name, key, suffix}]}: the radars by category; the
     * markets, indices and sectors; the values of radars_menu.json to compare.
     */
    private JsonObject builderCriteria() {
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonElement e : radars) {
            JsonObject radar = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", radar.get("id").getAsString());
            o.addProperty("value", radar.get("name").getAsString());
            byCategory.computeIfAbsent(radar.get("category").getAsString(), k -> new JsonArray()).add(o);
        }
        JsonArray radarGroups = new JsonArray();
        for (Map.Entry<String, JsonArray> g : byCategory.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", g.getKey());
            o.addProperty("name", g.getKey());
            o.addProperty("key", "radars");
            o.add("list", g.getValue());
            radarGroups.add(o);
        }
        Map<String, String> markets = new LinkedHashMap<>(), indices = new LinkedHashMap<>(), sectors = new LinkedHashMap<>();
        market.symbols.values().forEach(s -> markets.put(s.market, s.market.toUpperCase(Locale.ROOT)));
        for (MarketData.Index i : market.indices.values()) {
            if (i.members.isJsonArray()) {
                indices.put(i.market, i.market);
            }
        }
        market.sectors.values().forEach(s -> sectors.put(s.fullname, s.name));
        JsonArray set = new JsonArray();
        set.add(setGroup("Market", "market", markets));
        set.add(setGroup("Index", "index", indices));
        set.add(setGroup("Sector", "sector", sectors));
        JsonArray stats = new JsonArray();
        for (JsonElement e : menu.getAsJsonArray("builderStats")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("value", "");
            stats.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("Radars", radarGroups);
        reply.add("SET", set);
        reply.add("Stats", stats);
        return reply;
    }

    private static JsonObject setGroup(String name, String key, Map<String, String> values) {
        JsonArray list = new JsonArray();
        values.forEach((label, value) -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", label);
            o.addProperty("value", value);
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("key", key);
        o.addProperty("suffix", "");
        o.add("list", list);
        return o;
    }

    /**
     * The symbols a builder filter picks today, by name: every chosen radar picks it ("radars":
     * [ids]); it is in one of the chosen markets, indices and sectors ("market", "index",
     * "sector": [values]); each value meets its comparison ("pe": ["<15"]).
     */
    private List<String> runFilter(JsonObject filter) {
        Map<String, List<String>> members = market.marketMembers();
        List<String> picked = new ArrayList<>();
        for (MarketData.Symbol s : market.symbols.values()) {
            Map<String, Double> f = fields(s, null);
            boolean all = true;
            for (Map.Entry<String, JsonElement> c : filter.entrySet()) {
                String key = c.getKey();
                boolean any = false;
                for (JsonElement v : c.getValue().getAsJsonArray()) {
                    String value = v.getAsString();
                    if (key.equals("radars")) {
                        JsonObject radar = radar(value);
                        all &= radar != null && pick(radar, null).contains(s);
                    } else if (key.equals("sector")) {
                        any |= s.sector.equals(value);
                    } else if (key.equals("market") || key.equals("index")) {
                        any |= members.getOrDefault(value.toUpperCase(Locale.ROOT), Collections.emptyList()).contains(s.symbol);
                    } else {
                        all &= compare(f.get(key), value.substring(0, 1), Double.valueOf(value.substring(1)));
                    }
                }
                if (key.equals("sector") || key.equals("market") || key.equals("index")) {
                    all &= any;
                }
            }
            if (all) {
                picked.add(s.symbol);
            }
        }
        return picked;
    }

    /** POST radars …/builder/temp_filter/ (filter): {data: [symbols]}. */
    private void runFilter(Request r) throws IOException {
        JsonArray data = new JsonArray();
        runFilter(JsonParser.parseString(r.param("filter")).getAsJsonObject()).forEach(data::add);
        r.json(200, StubServer.data(data));
    }

    /** POST radars …/builder/save_filter/ (filter, filter_name): stores it; {data: [the user's names]}. */
    private void saveFilter(Request r) throws IOException {
        Accounts.User u = user(r);
        if (u == null) {
            return;
        }
        String name = r.param("filter_name"), filter = r.param("filter");
        if (name == null || name.trim().isEmpty() || filter == null || !JsonParser.parseString(filter).isJsonObject()) {
            r.json(400, StubServer.error("invalid_filter", "A radar needs a name and criteria"));
            return;
        }
        Map<String, String> saved = filters.computeIfAbsent(u.id, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        saved.put(name.trim(), filter);
        JsonArray data = new JsonArray();
        new ArrayList<>(saved.keySet()).forEach(data::add);
        r.json(200, StubServer.data(data));
    }

    /** POST radars …/builder/list_filter/: {data: [{filter_name, notification}]}. */
    private void listFilters(Request r) throws IOException {
        Accounts.User u = user(r);
        if (u == null) {
            return;
        }
        JsonArray data = new JsonArray();
        for (String name : new ArrayList<>(filters.getOrDefault(u.id, Collections.emptyMap()).keySet())) {
            JsonObject o = new JsonObject();
            o.addProperty("filter_name", name);
            o.addProperty("notification", "0");
            data.add(o);
        }
        r.json(200, StubServer.data(data));
    }

    /**
     * POST radars …/builder/item_filter/ (filter_name): the saved radar with the symbols it picks
     * today, {name, data "[\"PTT\",…]", param: [{name, value, key, display_name}]}; {} when the user
     * has none of that name.
     */
    private void filterItem(Request r) throws IOException {
        Accounts.User u = user(r);
        if (u == null) {
            return;
        }
        String name = r.param("filter_name");
        String filter = filters.getOrDefault(u.id, Collections.emptyMap()).get(name);
        JsonObject reply = new JsonObject();
        if (filter != null) {
            JsonObject criteria = JsonParser.parseString(filter).getAsJsonObject();
            JsonArray symbols = new JsonArray();
            runFilter(criteria).forEach(symbols::add);
            JsonArray param = new JsonArray();
            for (Map.Entry<String, JsonElement> c : criteria.entrySet()) {
                for (JsonElement v : c.getValue().getAsJsonArray()) {
                    JsonObject radar = c.getKey().equals("radars") ? radar(v.getAsString()) : null;
                    JsonObject o = new JsonObject();
                    o.addProperty("name", c.getKey());
                    o.addProperty("value", v.getAsString());
                    o.addProperty("key", c.getKey());
                    o.addProperty("display_name", radar != null ? radar.get("name").getAsString() : c.getKey() + " " + v.getAsString());
                    param.add(o);
                }
            }
            reply.addProperty("name", name);
            reply.addProperty("data", symbols.toString());
            reply.add("param", param);
        }
        r.json(200, reply);
    }

    // ---------------------------------------------------------------- ranking

    /** GET fundamental …/ranking/get_type_of_ranking: {hit, data: [{id, title}]}. */
    private void rankingTypes(Request r) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement e : menu.getAsJsonArray("rankings")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getAsJsonObject().get("id").getAsString());
            o.addProperty("title", e.getAsJsonObject().get("title").getAsString());
            data.add(o);
        }
        JsonObject reply = StubServer.data(data);
        reply.addProperty("hit", data.size());
        r.json(200, reply);
    }

    /**
     * GET fundamental …/ranking/ranking_by_pv/?sector=All|symbol&pv=id&sort=Symbol|column&page&size:
     * the symbols of the sector that have the criterion's value, {hit, display, col: [column
     * names], data: [[symbol, values…]]}, by symbol or by the chosen column, highest first.
     */
    private void ranking(Request r) throws IOException {
        JsonObject type = null;
        for (JsonElement e : menu.getAsJsonArray("rankings")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("pv"))) {
                type = e.getAsJsonObject();
            }
        }
        if (type == null) {
            r.json(404, StubServer.error("not_found", "No ranking " + r.param("pv")));
            return;
        }
        JsonArray columns = type.getAsJsonArray("columns");
        String sector = r.param("sector"), sort = r.param("sort");
        String sortField = "symbol";
        JsonArray col = new JsonArray();
        for (JsonElement c : columns) {
            col.add(c.getAsJsonArray().get(0));
            if (c.getAsJsonArray().get(0).getAsString().equals(sort)) {
                sortField = c.getAsJsonArray().get(1).getAsString();
            }
        }
        String rankField = columns.get(0).getAsJsonArray().get(1).getAsString();
        List<MarketData.Symbol> list = new ArrayList<>();
        for (MarketData.Symbol s : market.symbols.values()) {
            if ((sector == null || sector.equals("All") || s.sector.equals(MarketData.sectorName(sector))) && fields(s, null).get(rankField) != null) {
                list.add(s);
            }
        }
        sortBy(list, sortField, sortField.equals("symbol"));
        JsonArray data = new JsonArray();
        for (MarketData.Symbol s : list) {
            Map<String, Double> f = fields(s, null);
            JsonArray row = new JsonArray();
            row.add(s.symbol);
            for (JsonElement c : columns) {
                Double v = f.get(c.getAsJsonArray().get(1).getAsString());
                row.add(v == null ? "-" : String.format(Locale.ROOT, "%,.2f", v));
            }
            data.add(row);
        }
        JsonObject reply = StubServer.data(data);
        reply.addProperty("hit", data.size());
        reply.addProperty("display", true);
        reply.add("col", col);
        r.json(200, reply);
    }

    // ---------------------------------------------------------------- top 100

    /** GET fundamental …/Shareholder_and_management/get_tsd_stock_list/: {hit, data: [{symbol, full_name, logo, last_update}]}. */
    private void tsdStockList(Request r) throws IOException {
        if (user(r) == null) {
            return;
        }
        JsonArray data = new JsonArray();
        for (String symbol : top100.getAsJsonObject("holders").keySet()) {
            MarketData.Symbol s = market.symbols.get(symbol);
            JsonObject o = new JsonObject();
            o.addProperty("symbol", s.symbol);
            o.addProperty("full_name", s.name);
            o.addProperty("logo", serverBase(r) + "images/company_logo/" + s.symbol + ".png");
            o.addProperty("last_update", top100.get("asOfDate").getAsString());
            data.add(o);
        }
        JsonObject reply = StubServer.data(data);
        reply.addProperty("hit", data.size());
        r.json(200, reply);
    }

    /**
     * GET fundamental …/Shareholder_and_management/get_tsd_data/{symbol}: its top shareholders by
     * shares held, {hit, as_of_date, list: [{name, ranking, share, percent (of listed shares),
     * image}]}; an empty list for a symbol the depository list doesn't hold.
     */
    private void tsdData(Request r) throws IOException {
        if (user(r) == null) {
            return;
        }
        MarketData.Symbol s = market.symbols.get(lastSegment(r));
        JsonArray holders = top100.getAsJsonObject("holders").getAsJsonArray(lastSegment(r));
        List<JsonObject> sorted = new ArrayList<>();
        if (s != null && holders != null) {
            holders.forEach(h -> sorted.add(h.getAsJsonObject()));
        }
        sorted.sort(Comparator.comparingLong((JsonObject h) -> h.get("shares").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject h : sorted) {
            long shares = h.get("shares").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("name", h.get("name").getAsString());
            o.addProperty("ranking", String.valueOf(list.size() + 1));
            o.addProperty("share", String.format(Locale.ROOT, "%,d", shares));
            o.addProperty("percent", String.format(Locale.ROOT, "%.2f", shares * 100.0 / s.listedShares));
            o.addProperty("image", serverBase(r) + "images/shareholder/" + (list.size() + 1) + ".png");
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("hit", list.size());
        reply.addProperty("as_of_date", top100.get("asOfDate").getAsString());
        reply.add("list", list);
        r.json(200, reply);
    }

    // ---------------------------------------------------------------- helpers

    /** The signed-in user; else null, with the 401 reply sent. */
    private Accounts.User user(Request r) throws IOException {
        Accounts.User u = signedIn.apply(r);
        if (u == null) {
            r.json(401, StubServer.error("invalid_token", "Invalid or expired token"));
        }
        return u;
    }

    private static String lastSegment(Request r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    private static String serverBase(Request r) {
        return "http://" + r.exchange.getLocalAddress().getAddress().getHostAddress() + ":"
                + r.exchange.getLocalAddress().getPort() + "/";
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }
}
