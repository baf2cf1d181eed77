/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the top-shareholder
 * service (…/topshareholder/vN/ranking/…, …/profile/…, …/search). Holds the shareholders of
 * data/shareholders.json and computes its replies from them and the market: the value of the
 * holdings at the day's prices, ranks, gains over a period from history.csv, dividends received,
 * net-worth history, moves in and out of a stock; and per user the shareholders followed.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.ToDoubleFunction;

final class TopShareholders {

    /** Shares bought (positive) or sold (negative) on a date, and the filing it comes from. */
    static final class Move {
        String symbol, date, source;
        long shares;
    }

    static final class Holder {
        int id;
        String title, name, surname, type, info;
        Map<String, Long> holdings;
        List<Move> moves;

        boolean institution() {
            return "institution".equals(type);
        }
    }

    private static final JsonObject NOT_FOUND = StubServer.error("not_found", "Not found");

    private final MarketData market;
    private final Accounts accounts;
    private final Map<Integer, Holder> holders = new LinkedHashMap<>();
    /** Per user id: the shareholders followed. */
    private final Map<String, Set<Integer>> follows = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>();

    TopShareholders(MarketData market, Accounts accounts, Path dir) throws IOException {
        this.market = market;
        this.accounts = accounts;
        Gson gson = new Gson();
        for (JsonElement e : StubServer.readJson(dir.resolve("shareholders.json")).getAsJsonArray("shareholders")) {
            Holder h = gson.fromJson(e, Holder.class);
            h.moves.sort(Comparator.comparing(m -> m.date));
            holders.put(h.id, h);
        }
    }

    void handle(Request r) throws IOException {
        Accounts.User u = accounts.userForToken(r.header("Authorization"));
        if (u == null) {
            u = accounts.userForToken(r.header("Token"));
        }
        if (u == null) {
            r.json(401, StubServer.error("invalid_token", "Invalid or expired token"));
            return;
        }
        String call = r.path.substring(r.path.lastIndexOf('/') + 1);
        int start = StubServer.intParam(r, "start", 0), limit = StubServer.intParam(r, "limit", 20);
        String period = r.param("period");
        JsonElement reply;
        synchronized (this) {
            Set<Integer> followed = follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            reply = reply(r, call, start, limit, period, followed);
        }
        r.json(reply == NOT_FOUND ? 404 : 200, reply);
    }

    /** The reply to one call of the service (the path's last segment); NOT_FOUND for an unknown call or holder. */
    private JsonElement reply(Request r, String call, int start, int limit, String period, Set<Integer> followed) {
        JsonObject reply = new JsonObject();
        switch (call) {
            case "list_top_shareholder":
                reply.add("Top Shareholder", rows(byNetWorth(false), start, limit, followed));
                return reply;
            case "list_top_institution":
                reply.add("Top Institution", rows(byNetWorth(true), start, limit, followed));
                return reply;
            case "list_top_surname":
                reply.add("Top Surname", page(surnameRows(), start, limit));
                return reply;
            case "list_top_gainer":
            case "list_top_loser":
            case "list_top_institution_gainer":
            case "list_top_institution_loser":
                LocalDate from = periodStart(period, "1D");
                boolean institutions = call.contains("institution"), up = call.endsWith("gainer");
                reply.add((institutions ? "Top Institution " : "Top ") + (up ? "Gainer" : "Loser"),
                        ranked(byNetWorth(institutions), h -> gain(h, from), up ? 1 : -1, "change", start, limit, followed));
                return reply;
            case "get_shareholder_person_top_gain_dividend":
                LocalDate since = periodStart(period, "1M");
                reply.add("top_gainer_dividend", ranked(byNetWorth(false), h -> dividend(h, since), 1, "dividend", start, limit, followed));
                return reply;
            case "search":
                reply.add("Search Result", rows(search(r.param("q")), start, limit, followed));
                return reply;
            case "list_activity":
                reply.add("Activity", page(activities(holders.values()), start, limit));
                return reply;
            case "list_following":
                List<Holder> following = new ArrayList<>();
                followed.forEach(id -> following.add(holders.get(id)));
                reply.add("Following", rows(following, start, limit, followed));
                return reply;
            case "follow":
            case "unfollow":
                Holder h = holder(r.param("id"));
                if (h != null && call.equals("follow")) {
                    followed.add(h.id);
                } else if (h != null) {
                    followed.remove(h.id);
                }
                reply.addProperty("status", h == null ? "fail" : "ok");
                reply.addProperty("reason", h == null ? "Not found" : call.equals("follow") ? "Followed" : "Unfollowed");
                return reply;
            case "get_shareholder":
                return profile(holder(r.param("id")), followed);
            case "get_surname":
                return surnameProfile(r.param("surname"), followed);
            case "shareholder_activities":
                List<Holder> of = new ArrayList<>();
                for (String id : String.valueOf(r.param("id")).replaceAll("[\\[\\]\\s]", "").split(",")) {
                    Holder one = holder(id);
                    if (one != null) {
                        of.add(one);
                    }
                }
                return activities(of);
            case "get_shareholder_net_worth":
                return netWorthHistory(holder(r.param("id")));
            case "get_shareholder_in_out":
                return inOut(holder(r.param("id")));
            default:
                System.err.println("stub server: no handler for " + r.method + " " + r.exchange.getRequestURI());
                return NOT_FOUND;
        }
    }

    // ---------------------------------------------------------------- computed values

    private Holder holder(String id) {
        try {
            return id == null ? null : holders.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The holders that hold the symbol or moved in it. */
    List<Holder> holdersOf(String symbol) {
        List<Holder> list = new ArrayList<>();
        for (Holder h : holders.values()) {
            if (h.holdings.containsKey(symbol) || h.moves.stream().anyMatch(m -> m.symbol.equals(symbol))) {
                list.add(h);
            }
        }
        return list;
    }

    /** Shares of the symbol held at the end of the day: the holding less the moves after it. */
    long sharesOn(Holder h, String symbol, LocalDate day) {
        long shares = h.holdings.getOrDefault(symbol, 0L);
        for (Move m : h.moves) {
            if (m.symbol.equals(symbol) && LocalDate.parse(m.date).isAfter(day)) {
                shares -= m.shares;
            }
        }
        return shares;
    }

    /** The holdings' value at the day's last prices. */
    double netWorth(Holder h) {
        double sum = 0;
        for (Map.Entry<String, Long> e : h.holdings.entrySet()) {
            sum += e.getValue() * market.symbols.get(e.getKey()).last;
        }
        return sum;
    }

    /** The first day of a period "1D", "1M", "3M", "6M", "1Y" or "5Y" that ends on the trade date. */
    LocalDate periodStart(String period, String otherwise) {
        LocalDate t = market.tradeDate;
        switch (period == null || period.isEmpty() ? otherwise : period) {
            case "1M": return t.minusMonths(1);
            case "3M": return t.minusMonths(3);
            case "6M": return t.minusMonths(6);
            case "1Y": return t.minusYears(1);
            case "5Y": return t.minusYears(5);
            default: return t.minusDays(1);
        }
    }

    /**
     * The change in value of the holdings from the close on or before the period's start to the
     * last price; a period longer than the history counts from its first close.
     */
    double gain(Holder h, LocalDate from) {
        double sum = 0;
        for (Map.Entry<String, Long> e : h.holdings.entrySet()) {
            Double base = market.closeOn(e.getKey(), from);
            if (base == null) {
                base = market.history.get(e.getKey()).get(0).close;
            }
            sum += e.getValue() * (market.symbols.get(e.getKey()).last - base);
        }
        return sum;
    }

    /** Dividends received: shares held the day before each ex-dividend date after the start, times the dividend. */
    double dividend(Holder h, LocalDate from) {
        double sum = 0;
        for (MarketData.Symbol s : market.symbols.values()) {
            LocalDate xd = s.dividendDate == null || s.dividendDate.isEmpty() ? null : LocalDate.parse(s.dividendDate);
            if (xd != null && xd.isAfter(from) && !xd.isAfter(market.tradeDate)) {
                sum += sharesOn(h, s.symbol, xd.minusDays(1)) * s.dps;
            }
        }
        return sum;
    }

    /** Persons or institutions, highest value first. */
    List<Holder> byNetWorth(boolean institutions) {
        List<Holder> list = new ArrayList<>();
        for (Holder h : holders.values()) {
            if (h.institution() == institutions) {
                list.add(h);
            }
        }
        list.sort(Comparator.comparingDouble(this::netWorth).reversed());
        return list;
    }

    int rank(Holder h) {
        return byNetWorth(h.institution()).indexOf(h) + 1;
    }

    /** Holders whose name, title or surname holds the text (any case), highest value first. */
    List<Holder> search(String q) {
        List<Holder> found = new ArrayList<>();
        String text = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        for (Holder h : holders.values()) {
            if (!text.isEmpty() && (h.title + " " + h.name + " " + h.surname).toLowerCase(Locale.ROOT).contains(text)) {
                found.add(h);
            }
        }
        found.sort(Comparator.comparingDouble(this::netWorth).reversed());
        return found;
    }

    // ---------------------------------------------------------------- replies

    private static String number(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static JsonArray page(JsonArray all, int start, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < all.size() && page.size() < limit; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** A ranking row (Shareholder): the holder with its rank by value and whether the user follows it. */
    private JsonObject row(Holder h, Set<Integer> followed) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(h.id));
        o.addProperty("title", h.title);
        o.addProperty("name", h.name);
        o.addProperty("surname", h.surname);
        o.addProperty("rank", String.valueOf(rank(h)));
        o.addProperty("type", h.type);
        o.addProperty("image", h.id + ".jpg");
        o.addProperty("networth", number(netWorth(h)));
        o.addProperty("following", followed.contains(h.id));
        return o;
    }

    private JsonArray rows(List<Holder> list, int start, int limit, Set<Integer> followed) {
        JsonArray rows = new JsonArray();
        for (int i = Math.max(start, 0); i < list.size() && rows.size() < limit; i++) {
            rows.add(row(list.get(i), followed));
        }
        return rows;
    }

    /**
     * Rows ranked by a value, largest first (sign 1) or most negative first (sign -1), keeping only
     * values of that sign; the value goes under the given field and the rank is the row's place.
     */
    private JsonArray ranked(List<Holder> list, ToDoubleFunction<Holder> value, int sign, String field, int start, int limit, Set<Integer> followed) {
        List<Holder> sorted = new ArrayList<>();
        for (Holder h : list) {
            if (sign * value.applyAsDouble(h) > 0) {
                sorted.add(h);
            }
        }
        sorted.sort(Comparator.comparingDouble((Holder h) -> sign * value.applyAsDouble(h)).reversed());
        JsonArray rows = new JsonArray();
        for (int i = Math.max(start, 0); i < sorted.size() && rows.size() < limit; i++) {
            JsonObject o = row(sorted.get(i), followed);
            o.addProperty("rank", String.valueOf(i + 1));
            o.addProperty(field, number(value.applyAsDouble(sorted.get(i))));
            rows.add(o);
        }
        return rows;
    }

    /** Surnames of persons by their members' total value: {surname, rank, count, networth}. */
    private JsonArray surnameRows() {
        Map<String, List<Holder>> families = families();
        List<String> names = new ArrayList<>(families.keySet());
        names.sort(Comparator.comparingDouble((String n) -> total(families.get(n))).reversed());
        JsonArray rows = new JsonArray();
        for (String n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("surname", n);
            o.addProperty("rank", String.valueOf(rows.size() + 1));
            o.addProperty("count", String.valueOf(families.get(n).size()));
            o.addProperty("networth", number(total(families.get(n))));
            rows.add(o);
        }
        return rows;
    }

    private Map<String, List<Holder>> families() {
        Map<String, List<Holder>> families = new LinkedHashMap<>();
        for (Holder h : byNetWorth(false)) {
            families.computeIfAbsent(h.surname, k -> new ArrayList<>()).add(h);
        }
        return families;
    }

    private double total(List<Holder> members) {
        double sum = 0;
        for (Holder h : members) {
            sum += netWorth(h);
        }
        return sum;
    }

    /** A shareholder's profile (ShareholderProfile), or a 404 body for an unknown id. */
    private JsonObject profile(Holder h, Set<Integer> followed) {
        if (h == null) {
            return NOT_FOUND;
        }
        int viewCount = views.merge(h.id, 1, Integer::sum), followCount = 0;
        for (Set<Integer> s : follows.values()) {
            followCount += s.contains(h.id) ? 1 : 0;
        }
        JsonObject o = portfolio(Collections.singletonList(h));
        o.addProperty("id", String.valueOf(h.id));
        o.addProperty("title", h.title);
        o.addProperty("rank", String.valueOf(rank(h)));
        o.addProperty("name", h.name);
        o.addProperty("position", h.type);
        o.addProperty("networth", number(netWorth(h)));
        o.addProperty("info", h.info == null ? "" : h.info);
        o.addProperty("following", followed.contains(h.id));
        o.addProperty("view_count", String.valueOf(viewCount));
        o.addProperty("follow_count", String.valueOf(followCount));
        return o;
    }

    /** A surname's profile: its rank, members, value and their combined holdings. */
    private JsonObject surnameProfile(String surname, Set<Integer> followed) {
        List<Holder> members = families().get(surname);
        if (members == null) {
            return NOT_FOUND;
        }
        JsonObject o = portfolio(members);
        for (JsonElement e : surnameRows()) {
            if (e.getAsJsonObject().get("surname").getAsString().equals(surname)) {
                for (String key : new String[]{"surname", "rank", "count", "networth"}) {
                    o.add(key, e.getAsJsonObject().get(key));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Holder h : members) {
            list.add(row(h, followed));
        }
        o.add("members", list);
        return o;
    }

    /**
     * The combined holdings of the holders: "stock" (symbol, percent of the value, shares, value,
     * the filing and date of the latest move) largest first, "sector" (percent by sector, beyond
     * the three largest summed as "Other"), "topsector" (the largest sector's id) and "update".
     */
    private JsonObject portfolio(List<Holder> of) {
        Map<String, Long> shares = new LinkedHashMap<>();
        Map<String, Move> latest = new HashMap<>();
        double total = 0;
        for (Holder h : of) {
            total += netWorth(h);
            h.holdings.forEach((s, n) -> shares.merge(s, n, Long::sum));
            for (Move m : h.moves) {
                latest.merge(m.symbol, m, (a, b) -> a.date.compareTo(b.date) >= 0 ? a : b);
            }
        }
        List<String> symbols = new ArrayList<>(shares.keySet());
        symbols.sort(Comparator.comparingDouble((String s) -> shares.get(s) * market.symbols.get(s).last).reversed());
        JsonArray stock = new JsonArray();
        Map<String, Double> bySector = new LinkedHashMap<>();
        for (String s : symbols) {
            double value = shares.get(s) * market.symbols.get(s).last;
            JsonObject c = new JsonObject();
            c.addProperty("name", s);
            c.addProperty("percent", number(value / total * 100));
            c.addProperty("share", shares.get(s));
            c.addProperty("value", value);
            c.addProperty("source", latest.containsKey(s) ? latest.get(s).source : "");
            c.addProperty("update", latest.containsKey(s) ? latest.get(s).date : market.tradeDate.toString());
            stock.add(c);
            bySector.merge(market.symbols.get(s).sector, value, Double::sum);
        }
        List<String> sectors = new ArrayList<>(bySector.keySet());
        sectors.sort(Comparator.comparingDouble(bySector::get).reversed());
        JsonArray sector = new JsonArray();
        double other = 0;
        for (int i = 0; i < sectors.size(); i++) {
            if (i < 3 || sectors.size() == 4) {
                JsonObject c = new JsonObject();
                c.addProperty("name", sectors.get(i));
                c.addProperty("percent", number(bySector.get(sectors.get(i)) / total * 100));
                sector.add(c);
            } else {
                other += bySector.get(sectors.get(i));
            }
        }
        if (other > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("name", "Other");
            c.addProperty("percent", number(other / total * 100));
            sector.add(c);
        }
        JsonObject o = new JsonObject();
        MarketData.Sector top = sectors.isEmpty() ? null : market.sectors.get(sectors.get(0));
        o.addProperty("topsector", top == null ? "" : top.id);
        o.addProperty("update", market.tradeDate.toString());
        o.add("sector", sector);
        o.add("stock", stock);
        return o;
    }

    /** The holders' moves, newest first, in the activity row layout (ActivityData). */
    JsonArray activities(Iterable<Holder> of) {
        List<JsonObject> list = new ArrayList<>();
        for (Holder h : of) {
            for (Move m : h.moves) {
                JsonObject o = new JsonObject();
                o.addProperty("I_SHAREHOLDER_ID", String.valueOf(h.id));
                o.addProperty("N_FULLNAME", h.title + (h.institution() ? "" : " ") + h.name);
                o.addProperty("N_SYMBOL", m.symbol);
                o.addProperty("N_TYPE", m.shares > 0 ? "Buy" : "Sell");
                o.addProperty("I_CHANGE", String.valueOf(Math.abs(m.shares)));
                o.addProperty("R_PRICE", number(market.closeOn(m.symbol, LocalDate.parse(m.date))));
                o.addProperty("D_CHANGE", m.date);
                o.addProperty("N_SOURCE", m.source);
                o.addProperty("F_check_cost", true);
                o.addProperty("type", h.type);
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("D_CHANGE").getAsString()).reversed());
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        return rows;
    }

    /**
     * The holder's value on each trading day of the history and the trade date, oldest first:
     * the shares held at each day's end at that day's close (NetWorth).
     */
    JsonArray netWorthHistory(Holder h) {
        JsonArray points = new JsonArray();
        if (h == null) {
            return points;
        }
        Set<String> symbols = new LinkedHashSet<>(h.holdings.keySet());
        h.moves.forEach(m -> symbols.add(m.symbol));
        Set<LocalDate> days = new TreeSet<>();
        for (String s : symbols) {
            market.history.get(s).forEach(b -> days.add(b.date));
        }
        days.add(market.tradeDate);
        for (LocalDate d : days) {
            double sum = 0;
            for (String s : symbols) {
                Double close = d.equals(market.tradeDate) ? Double.valueOf(market.symbols.get(s).last) : market.closeOn(s, d);
                sum += close == null ? 0 : sharesOn(h, s, d) * close;
            }
            JsonObject o = new JsonObject();
            o.addProperty("dataDate", d.toString());
            o.addProperty("netWorth", Math.round(sum * 100) / 100.0);
            points.add(o);
        }
        return points;
    }

    /** Moves that took the holder into a stock (from no shares) or out of it (to none), newest first. */
    JsonArray inOut(Holder h) {
        JsonArray rows = new JsonArray();
        if (h == null) {
            return rows;
        }
        for (int i = h.moves.size() - 1; i >= 0; i--) {
            Move m = h.moves.get(i);
            LocalDate day = LocalDate.parse(m.date);
            long before = sharesOn(h, m.symbol, day.minusDays(1)), after = sharesOn(h, m.symbol, day);
            if ((before == 0) != (after == 0)) {
                JsonObject o = new JsonObject();
                o.addProperty("symbol", m.symbol);
                o.addProperty("method", before == 0 ? "in" : "out");
                o.addProperty("dataDate", m.date);
                o.addProperty("period", "Q" + ((day.getMonthValue() + 2) / 3) + "/" + day.getYear());
                rows.add(o);
            }
        }
        return rows;
    }
}
