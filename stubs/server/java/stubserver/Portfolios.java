/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the app's portfolio
 * service, a simulated portfolio per user. It keeps the deals each user records (buy or sell,
 * volume, price, trade date), starting from those of portfolio.json, and works the holdings out
 * of them: shares held at their average cost, valued at the trade date's last price, and the gain
 * each sale realized against the average cost.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class Portfolios {

    /** The paths it answers, after urlPortfolio(): the portfolio itself, buy, sell and delete. */
    static final String PATHS = "portfolio/v8\\.0/portfolio(/buy|/sell|/delete)?";

    /** One recorded deal; side "buy" or "sell", date yyyy-MM-dd. */
    static final class Deal {
        String user, symbol, side, date;
        double volume, price;
    }

    /** A symbol's shares after its deals: volume held, their cost, the gain realized by sales. */
    static final class Holding {
        final String symbol;
        double volume, cost, realized;

        Holding(String symbol) {
            this.symbol = symbol;
        }

        double avgPrice() {
            return volume == 0 ? 0 : cost / volume;
        }
    }

    private final MarketData market;
    private final Accounts accounts;
    /** The deals of each user id, in the order recorded. */
    private final Map<String, List<Deal>> deals = new ConcurrentHashMap<>();

    Portfolios(Path dir, MarketData market, Accounts accounts) throws IOException {
        this.market = market;
        this.accounts = accounts;
        Gson gson = new Gson();
        for (JsonElement e : StubServer.readJson(dir.resolve("portfolio.json")).getAsJsonArray("deals")) {
            Deal d = gson.fromJson(e, Deal.class);
            deals.computeIfAbsent(d.user, k -> new ArrayList<>()).add(d);
        }
    }

    /**
     * GET the portfolio: {portfolios: [{symbol, volume, avg_price, cost, last, market_value,
     * unrealized, realized}]}, by symbol. POST buy or sell (symbol, volume, price, datadate): the
     * deal is recorded; POST delete (symbol): the symbol's deals go. Each POST answers {status
     * "yes"/"no", reason}. Signed in.
     */
    void handle(Request r) throws IOException {
        Accounts.User user = accounts.userForToken(r.header("Authorization"));
        if (user == null) {
            r.json(401, status("no", "Invalid or expired token"));
            return;
        }
        String action = r.path.substring(r.path.lastIndexOf('/') + 1);
        List<Deal> mine = deals.computeIfAbsent(user.id, k -> new ArrayList<>());
        synchronized (mine) {
            if (action.equals("buy") || action.equals("sell")) {
                r.json(200, record(user.id, mine, action, r));
            } else if (action.equals("delete")) {
                String symbol = upper(r.param("symbol"));
                boolean removed = mine.removeIf(d -> d.symbol.equals(symbol));
                r.json(200, removed ? status("yes", "") : status("no", "No " + symbol + " in the portfolio"));
            } else {
                r.json(200, portfolio(mine));
            }
        }
    }

    private JsonObject record(String userId, List<Deal> mine, String side, Request r) {
        Deal d = new Deal();
        d.user = userId;
        d.side = side;
        d.symbol = upper(r.param("symbol"));
        d.date = r.param("datadate") == null ? market.tradeDate.toString() : r.param("datadate");
        try {
            d.volume = Double.parseDouble(r.param("volume").replace(",", ""));
            d.price = Double.parseDouble(r.param("price").replace(",", ""));
        } catch (RuntimeException e) {
            return status("no", "Volume and price must be numbers");
        }
        if (!market.symbols.containsKey(d.symbol)) {
            return status("no", "Unknown symbol " + d.symbol);
        }
        if (d.volume <= 0 || d.price <= 0) {
            return status("no", "Volume and price must be more than 0");
        }
        List<Deal> after = new ArrayList<>(mine);
        after.add(d);
        try {
            holdings(after);
        } catch (IllegalArgumentException e) {
            return status("no", e.getMessage());
        }
        mine.add(d);
        return status("yes", "");
    }

    private JsonObject portfolio(List<Deal> mine) {
        JsonArray list = new JsonArray();
        for (Holding h : holdings(mine).values()) {
            double last = market.symbols.get(h.symbol).last;
            JsonObject o = new JsonObject();
            o.addProperty("symbol", h.symbol);
            o.addProperty("volume", h.volume);
            o.addProperty("avg_price", round(h.avgPrice(), 4));
            o.addProperty("cost", round(h.cost, 2));
            o.addProperty("last", last);
            o.addProperty("market_value", round(last * h.volume, 2));
            o.addProperty("unrealized", round(last * h.volume - h.cost, 2));
            o.addProperty("realized", round(h.realized, 2));
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("portfolios", list);
        return reply;
    }

    /**
     * The holdings after the deals, taken in date order (the order recorded within a day), by
     * average cost: a buy adds its volume and value to the cost; a sale takes its shares out at
     * the average cost and realizes its price less that cost. A sale of more shares than held on
     * its date is refused.
     */
    static Map<String, Holding> holdings(List<Deal> deals) {
        List<Deal> byDate = new ArrayList<>(deals);
        byDate.sort((a, b) -> a.date.compareTo(b.date));
        Map<String, Holding> holdings = new TreeMap<>();
        for (Deal d : byDate) {
            Holding h = holdings.computeIfAbsent(d.symbol, Holding::new);
            if (d.side.equals("buy")) {
                h.volume += d.volume;
                h.cost += d.volume * d.price;
            } else {
                if (d.volume > h.volume) {
                    throw new IllegalArgumentException("Only " + (long) h.volume + " " + d.symbol
                            + " held on " + d.date + ", cannot sell " + (long) d.volume);
                }
                double avg = h.avgPrice();
                h.realized += d.volume * (d.price - avg);
                h.volume -= d.volume;
                h.cost = h.volume == 0 ? 0 : h.cost - d.volume * avg;
            }
        }
        return holdings;
    }

    private static JsonObject status(String status, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("reason", reason);
        return o;
    }

    private static String upper(String symbol) {
        return symbol == null ? "" : symbol.trim().toUpperCase();
    }

    private static double round(double v, int places) {
        double scale = Math.pow(10, places);
        return Math.round(v * scale) / scale;
    }
}
