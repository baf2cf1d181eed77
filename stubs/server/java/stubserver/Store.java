/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the store. It sells the
 * paid radars of radars.json and the premium packages of store.json, and records for the
 * signed-in user what a verified purchase gives: a radar joins the user's purchased radars, a
 * package's days extend the user's premium (realtime) time. The app sends a verification only
 * after the billing library reported a purchase, which it never does here unless a test makes it;
 * store verification itself is not rebuilt (any purchase token counts). Redeem codes add Radars
 * Points, which unlock nothing.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class Store {

    interface Endpoint {
        void handle(Request r) throws IOException;
    }

    interface Routes {
        void add(String tail, Endpoint endpoint);
    }

    /** One thing on sale: a radar (radarId) or a premium package (days). */
    private static final class Item {
        final int id;
        final String name, sku, price, description;
        final Integer radarId;
        final int days;

        Item(int id, String name, String sku, String price, String description, Integer radarId, int days) {
            this.id = id;
            this.name = name;
            this.sku = sku;
            this.price = price;
            this.description = description;
            this.radarId = radarId;
            this.days = days;
        }
    }

    private final Function<Request, Accounts.User> signedInUser;
    private final Map<String, Item> itemsBySku = new LinkedHashMap<>();
    private final Map<String, Integer> redeemPoints = new LinkedHashMap<>();
    /** Per user id: the last day of premium, the Radars Points, the redeem codes used and the orders recorded. */
    private final Map<String, LocalDate> premiumUntil = new LinkedHashMap<>();
    private final Map<String, Integer> points = new LinkedHashMap<>();
    private final Map<String, Set<String>> used = new LinkedHashMap<>();

    Store(Path dataDir, JsonArray radars, Function<Request, Accounts.User> signedInUser) throws IOException {
        this.signedInUser = signedInUser;
        JsonObject store = StubServer.readJson(dataDir.resolve("store.json"));
        JsonObject prices = store.getAsJsonObject("radarPrices");
        for (JsonElement e : radars) {
            JsonObject radar = e.getAsJsonObject();
            String id = radar.get("id").getAsString();
            if (!radar.get("free").getAsBoolean() && prices.has(id)) {
                add(new Item(radar.get("id").getAsInt(), radar.get("name").getAsString(),
                        store.get("skuPrefix").getAsString() + id, prices.get(id).getAsString(),
                        radar.get("description").getAsString(), radar.get("id").getAsInt(), 0));
            }
        }
        for (JsonElement e : store.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            add(new Item(p.get("id").getAsInt(), p.get("name").getAsString(), p.get("sku").getAsString(),
                    p.get("price").getAsString(), p.get("description").getAsString(), null, p.get("days").getAsInt()));
        }
        for (JsonElement e : store.getAsJsonArray("redeemCodes")) {
            JsonObject c = e.getAsJsonObject();
            redeemPoints.put(c.get("code").getAsString(), c.get("points").getAsInt());
        }
    }

    private void add(Item item) {
        itemsBySku.put(item.sku, item);
    }

    void addRoutes(Routes routes) {
        routes.add("store/items", this::items);
        routes.add("store/premium_left", this::premiumLeft);
        routes.add("store/purchase", this::purchase);
        routes.add("referral/redeem_code", this::redeem);
    }

    /**
     * GET store …/store/items/: the radars, then the packages, {listservices: [{service_id,
     * service_name, service_type, service_identifier (the SKU), service_duration, service_price,
     * service_description}]}.
     */
    private void items(Request r) throws IOException {
        JsonArray list = new JsonArray();
        for (Item item : itemsBySku.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("service_id", item.id);
            o.addProperty("service_name", item.name);
            o.addProperty("service_type", item.radarId != null ? "radar" : "premium");
            o.addProperty("service_identifier", item.sku);
            o.addProperty("service_duration", item.radarId != null ? "" : String.valueOf(item.days));
            o.addProperty("service_price", item.price);
            o.addProperty("service_description", item.description);
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("listservices", list);
        r.json(200, reply);
    }

    /** GET store …/store/premium_left/?=NNN, signed in: {days} of premium left from today (0 when none). */
    private void premiumLeft(Request r) throws IOException {
        Accounts.User u = signedInUser.apply(r);
        if (u == null) {
            r.json(401, reply(false, "Invalid or expired token"));
            return;
        }
        JsonObject reply = new JsonObject();
        synchronized (this) {
            reply.addProperty("days", daysLeft(u));
        }
        r.json(200, reply);
    }

    /**
     * POST store …/store/purchase, signed in, form service_id (the SKU), device, order_id,
     * purchase_timestamp, purchase_token: records the item for the user, once per order,
     * {status, message}; an unknown SKU or a missing token is refused with status false.
     */
    private void purchase(Request r) throws IOException {
        Accounts.User u = signedInUser.apply(r);
        if (u == null) {
            r.json(401, reply(false, "Invalid or expired token"));
            return;
        }
        Item item = itemsBySku.get(r.param("service_id"));
        String token = r.param("purchase_token");
        if (item == null) {
            r.json(200, reply(false, "Unknown item: " + r.param("service_id")));
        } else if (token == null || token.isEmpty()) {
            r.json(200, reply(false, "The purchase of " + item.name + " has no purchase token"));
        } else {
            synchronized (this) {
                if (usedBy(u).add("order:" + r.param("order_id"))) {
                    give(u, item);
                }
            }
            r.json(200, reply(true, item.name + " purchased"));
        }
    }

    /**
     * POST store …/referral/redeem_code, signed in, form redeem_code: a known code adds its Radars
     * Points once per user, {status, message}; an unknown or used code: 400 with the same body.
     */
    private void redeem(Request r) throws IOException {
        Accounts.User u = signedInUser.apply(r);
        if (u == null) {
            r.json(401, reply(false, "Invalid or expired token"));
            return;
        }
        String code = r.param("redeem_code") == null ? "" : r.param("redeem_code").trim().toUpperCase();
        Integer added = redeemPoints.get(code);
        if (added == null) {
            r.json(400, reply(false, "Invalid redeem code."));
            return;
        }
        synchronized (this) {
            if (!usedBy(u).add("code:" + code)) {
                r.json(400, reply(false, "The code " + code + " has already been used."));
                return;
            }
            int total = points.merge(u.id, added, Integer::sum);
            r.json(200, reply(true, code + ": " + added + " Radars Points added, " + total + " points in all."));
        }
    }

    /** A radar joins the user's purchased radars; a package extends premium from today or its last day and makes the user realtime. */
    private void give(Accounts.User u, Item item) {
        synchronized (u) {
            if (item.radarId != null) {
                if (!u.purchased.contains(item.radarId)) {
                    u.purchased.add(item.radarId);
                }
            } else {
                LocalDate today = LocalDate.now();
                LocalDate until = premiumUntil.getOrDefault(u.id, today);
                premiumUntil.put(u.id, (until.isBefore(today) ? today : until).plusDays(item.days));
                u.type = "realtime";
            }
        }
    }

    private long daysLeft(Accounts.User u) {
        LocalDate until = premiumUntil.get(u.id);
        return until == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), until));
    }

    private Set<String> usedBy(Accounts.User u) {
        return used.computeIfAbsent(u.id, id -> new HashSet<>());
    }

    /** {status, message}: the reply layout the app's purchase and redeem parsers read. */
    private static JsonObject reply(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }
}
