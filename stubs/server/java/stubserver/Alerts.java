/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the radar service's price
 * and radar alerts (radars/v8.0/alert/…) and the radars an alert can follow. Each user's alerts
 * are kept in memory, one per symbol, starting from data/alerts.json. A price alert that the trade
 * date's last price has reached (at or above its upper price, at or below its lower price) has
 * fired: it is kept and reported spent, its enable off. The device's alert setting (alert/update_device)
 * is kept per user as sent: its push token, or "TURN_OFF_ALERT" while Settings turns alerts off; the
 * same switch sends the token to the S2 auth service (PUT …/v1/push_token), kept beside it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Alerts {

    private final MarketData market;
    private final Accounts accounts;
    private final JsonArray radars;
    private final JsonObject saved;
    /** By user id: symbol → {symbol, alert_name, enable, price_alert, criteria, on_radars, flag_alert}. */
    private final Map<String, Map<String, JsonObject>> byUser = new ConcurrentHashMap<>();
    /** By user id, then path (update_device, push_token): the device's alert setting as last sent, {reg_id, app_id, device_type}. */
    private final Map<String, Map<String, JsonObject>> devices = new ConcurrentHashMap<>();

    Alerts(Path dataDir, MarketData market, Accounts accounts, JsonArray radars) throws IOException {
        this.market = market;
        this.accounts = accounts;
        this.radars = radars;
        saved = StubServer.readJson(dataDir.resolve("alerts.json")).getAsJsonObject("alerts");
    }

    /**
     * POST …/alert/list_alert/ (znet_id), …/alert/save/ (symbol, price_alert, criteria, on_radars,
     * flag_alert, alert_name, enable, …), …/alert/delete/ (symbol), …/radars/list_in_alert_by_app/APP,
     * …/alert/update_device/ and PUT …/v1/push_token (reg_id, app_id, device_type): the signed-in user's alerts.
     */
    void handle(Request r) throws IOException {
        Accounts.User u = accounts.userForToken(r.header("Authorization"));
        if (u == null) {
            r.json(401, reply("no", "Invalid or expired token"));
        } else if (r.path.contains("/list_in_alert_by_app/")) {
            r.json(200, radarGroups());
        } else if (r.path.endsWith("/update_device") || r.path.endsWith("/push_token")) {
            JsonObject device = new JsonObject();
            for (String field : new String[]{"reg_id", "app_id", "device_type"}) {
                device.addProperty(field, r.param(field));
            }
            devices.computeIfAbsent(u.id, id -> new ConcurrentHashMap<>()).put(r.path.substring(r.path.lastIndexOf('/') + 1), device);
            r.json(200, reply("yes", "Device updated"));
        } else {
            Map<String, JsonObject> alerts = alerts(u);
            synchronized (alerts) {
                if (r.path.endsWith("/list_alert")) {
                    r.json(200, list(alerts));
                } else if (r.path.endsWith("/save")) {
                    r.json(200, save(alerts, r));
                } else {
                    boolean found = alerts.remove(r.param("symbol")) != null;
                    r.json(200, found ? reply("yes", "Deleted") : reply("no", "No alert for " + r.param("symbol")));
                }
            }
        }
    }

    /** The push token the user's device last sent to the path (update_device, push_token; "TURN_OFF_ALERT": alerts off), or null. */
    String deviceToken(Accounts.User u, String path) {
        JsonObject device = u == null || !devices.containsKey(u.id) ? null : devices.get(u.id).get(path);
        return device == null || device.get("reg_id").isJsonNull() ? null : device.get("reg_id").getAsString();
    }

    private Map<String, JsonObject> alerts(Accounts.User u) {
        return byUser.computeIfAbsent(u.id, id -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            if (saved.has(u.username)) {
                for (JsonElement e : saved.getAsJsonArray(u.username)) {
                    m.put(e.getAsJsonObject().get("symbol").getAsString(), e.getAsJsonObject().deepCopy());
                }
            }
            return m;
        });
    }

    /**
     * {data: [{symbol, alert_name, enable, price_alert, criteria, on_radars, flag_alert}]}, the
     * nested values as JSON text as the app sends them; a price alert the day's price has reached
     * is turned off first.
     */
    private JsonObject list(Map<String, JsonObject> alerts) {
        JsonArray data = new JsonArray();
        for (JsonObject a : alerts.values()) {
            JsonObject price = a.getAsJsonObject("price_alert");
            MarketData.Symbol s = market.symbols.get(a.get("symbol").getAsString());
            if (s != null && on(a, "enable") && on(price, "enable") && reached(price, s.last)) {
                price.addProperty("enable", "off");
            }
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                o.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            data.add(o);
        }
        return StubServer.data(data);
    }

    /** Whether the price has reached the alert's upper price (at or above) or lower price (at or below). */
    static boolean reached(JsonObject priceAlert, double price) {
        Double upper = number(priceAlert, "upper"), lower = number(priceAlert, "lower");
        return upper != null && price >= upper || lower != null && price <= lower;
    }

    /** Stores the alert of a known symbol under it, replacing the one before; {status "yes"} or {status "no", reason}. */
    private JsonObject save(Map<String, JsonObject> alerts, Request r) {
        String symbol = r.param("symbol");
        if (symbol == null || !market.symbols.containsKey(symbol)) {
            return reply("no", "Unknown symbol " + symbol);
        }
        JsonObject a = new JsonObject();
        a.addProperty("symbol", symbol);
        a.addProperty("alert_name", r.param("alert_name") != null ? r.param("alert_name") : symbol);
        a.addProperty("enable", r.param("enable"));
        a.addProperty("flag_alert", r.param("flag_alert"));
        try {
            JsonObject price = JsonParser.parseString(r.param("price_alert")).getAsJsonObject();
            Double upper = number(price, "upper"), lower = number(price, "lower");
            if (on(price, "enable") && (upper == null || lower == null || lower >= upper)) {
                return reply("no", "The price alert needs a lower price below its upper price");
            }
            a.add("price_alert", price);
            a.add("criteria", JsonParser.parseString(r.param("criteria")).getAsJsonArray());
            a.add("on_radars", JsonParser.parseString(r.param("on_radars")).getAsJsonArray());
        } catch (RuntimeException e) {
            return reply("no", "The alert could not be read: " + e.getMessage());
        }
        alerts.put(symbol, a);
        return reply("yes", "Saved");
    }

    /** {data: [{id, name, data: [{id, name}]}]}: the radars by category, each category numbered from 1. */
    private JsonObject radarGroups() {
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonElement e : radars) {
            JsonObject radar = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", radar.get("id").getAsInt());
            o.addProperty("name", radar.get("name").getAsString());
            byCategory.computeIfAbsent(radar.get("category").getAsString(), c -> new JsonArray()).add(o);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> c : byCategory.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("id", data.size() + 1);
            group.addProperty("name", c.getKey());
            group.add("data", c.getValue());
            data.add(group);
        }
        return StubServer.data(data);
    }

    private static boolean on(JsonObject o, String key) {
        return o.has(key) && "on".equals(o.get(key).getAsString());
    }

    /** A positive price, or null where the field is missing or no number ("null", "NaN"). */
    private static Double number(JsonObject o, String key) {
        try {
            double v = Double.parseDouble(o.get(key).getAsString());
            return v > 0 && !Double.isInfinite(v) ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** {status, reason}: the radar service's reply; the app counts any reply containing "yes" as done. */
    private static JsonObject reply(String status, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("reason", reason);
        return o;
    }
}
