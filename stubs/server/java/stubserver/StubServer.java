/*
 * Stand-in server for the app's back ends (see stubs/server/README.md). One small HTTP server on
 * loopback, built on the JDK's com.sun.net.httpserver, that answers the app's requests from the
 * data in stubs/server/data: it selects, filters, sorts and computes, and keeps per-user state in
 * memory. Requests are matched on the tail of their path, so any host prefix the app's URL had
 * (main API, storage, auth, store) reaches the same handlers; an unknown path is logged to stderr
 * and gets a 404.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StubServer {

    private interface Handler {
        void handle(Request r) throws IOException;
    }

    private static final class Route {
        final Pattern tail;
        final Handler handler;

        Route(String tail, Handler handler) {
            this.tail = Pattern.compile("(?:^|/)" + tail + "$");
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final MarketData market;
    private final Accounts accounts;
    private final Feed feed;
    private final JsonArray apps;
    private final JsonObject news;
    private final JsonArray radars;
    private final JsonArray quickMenu;
    private final Research research;
    private final Alerts alerts;
    private final WaysIn waysIn;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, Path dataDir) throws IOException {
        market = new MarketData(dataDir);
        accounts = new Accounts(dataDir);
        feed = new Feed(market);
        apps = readJson(dataDir.resolve("apps.json")).getAsJsonArray("apps");
        news = readJson(dataDir.resolve("news.json"));
        radars = readJson(dataDir.resolve("radars.json")).getAsJsonArray("radars");
        quickMenu = readJson(dataDir.resolve("quick_menu.json")).getAsJsonArray("quickMenu");

        routes.add(new Route("stocksymbol/datastock\\.txt", this::dataStock));
        routes.add(new Route("check/app_version", this::appVersion));
        routes.add(new Route("check/current_session", this::currentSession));
        routes.add(new Route("auth/refresh_token", this::refreshToken));
        waysIn = new WaysIn(dataDir, accounts, this::session);
        waysIn.addRoutes((tail, endpoint) -> routes.add(new Route(tail, endpoint::handle)));
        new BrokerTrade(dataDir, market, waysIn::brokerAccountOf).addRoutes((tail, endpoint) -> routes.add(new Route(tail, endpoint::handle)));
        routes.add(new Route("sign_in", this::signIn));
        routes.add(new Route("profile", this::profile));
        routes.add(new Route("favorite/list_all", this::favoriteList));
        routes.add(new Route("store/user_type", this::userType));
        new Store(dataDir, radars, this::signedInUser).addRoutes((tail, endpoint) -> routes.add(new Route(tail, endpoint::handle)));
        new Services(dataDir, market, radars, this::signedInUser).addRoutes((tail, endpoint) -> routes.add(new Route(tail, endpoint::handle)));
        routes.add(new Route("users/v6\\.0/include/market\\.json", this::countries));
        routes.add(new Route("users/v6\\.0", this::userService));
        routes.add(new Route("setmme/pull", this::feedPull));
        routes.add(new Route("setmme/ip", this::feedAddress));
        routes.add(new Route("api\\.ipify\\.org/?", this::callerAddress));
        routes.add(new Route("emapi/push", this::feedPush));
        routes.add(new Route("timeline/quick_menu", this::quickMenu));
        routes.add(new Route("marketoverview/indices", this::worldIndices));
        routes.add(new Route("marketoverview/exchange_rate", this::exchangeRates));
        routes.add(new Route("marketoverview/sector_overview", this::sectorOverview));
        routes.add(new Route("marketoverview/radars", this::radarList));
        routes.add(new Route("marketoverview/investor_type", this::investorTypes));
        routes.add(new Route("marketoverview/today_events", this::todayEvents));
        routes.add(new Route("marketoverview/upcoming_events", this::upcomingEvents));
        routes.add(new Route("marketoverview/stockradars_news", this::newsCards));
        routes.add(new Route("commoditiesPrice2", this::commodities));
        routes.add(new Route("interestsData", this::interestRates));
        routes.add(new Route(Portfolios.PATHS, new Portfolios(dataDir, market, accounts)::handle));
        routes.add(new Route("topshareholder/v[0-9.]+/(ranking/[a-z_]+|search|profile/(follow|unfollow|get_surname|shareholder_activities|get_shareholder(_net_worth|_in_out)?))", new TopShareholders(market, accounts, dataDir)::handle));
        routes.add(new Route("(?:alert/(?:list_alert|save|delete|update_device)|radars/list_in_alert_by_app/[^/]+|v1/push_token)", (alerts = new Alerts(dataDir, market, accounts, radars))::handle));
        routes.add(new Route(MarketOverview.PATHS, new MarketOverview(market, dataDir)::handle));
        routes.add(new Route(Quote.PATHS, new Quote(market, accounts, news, dataDir)::handle));
        new Radars(dataDir, market, radars, this::signedInUser).addRoutes((tail, endpoint) -> routes.add(new Route(tail, endpoint::handle)));
        routes.add(new Route(Research.PATHS, (research = new Research(dataDir, market))::handle));
        routes.add(new Route(Insight.PATHS, new Insight(market, accounts, dataDir)::handle));
        routes.add(new Route(InsightPages.PATHS, new InsightPages(market, accounts, feed, dataDir)::handle));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Cached: each open push stream holds a thread.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. Data: see {@link #dataDir()}. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, dataDir());
        } catch (IOException e) {
            throw new IllegalStateException("Stub server could not start: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * For tests only: sets what the store answers for a user ("eod", "delay", "realtime", ...)
     * and the purchased radar ids. Without this call every user is as the data says.
     */
    public void setUserType(String username, String type, Integer... purchasedRadarIds) {
        accounts.setUserType(username, type, Arrays.asList(purchasedRadarIds));
    }

    /** For tests only: a KS token for the user, as the KS sign-in would issue it (see Research). */
    public String ksSignIn(String username) {
        return research.ksSignIn(username);
    }

    /** For tests only: the push token the user's device last sent for alerts ("TURN_OFF_ALERT" while off), else null. */
    public String alertDevice(String username) {
        return alerts.deviceToken(accounts.find(username), "update_device");
    }

    /** For tests only: the push token the user's device last sent to the S2 auth service (v1/push_token), else null. */
    public String pushToken(String username) {
        return alerts.deviceToken(accounts.find(username), "push_token");
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.baseUrl() + " (data " + dataDir().toAbsolutePath() + ")");
    }

    /** The data folder: system property stubserver.data, else stubs/server/data under the working dir. */
    static Path dataDir() {
        String dir = System.getProperty("stubserver.data");
        return dir != null && !dir.isEmpty() ? Paths.get(dir) : Paths.get("stubs", "server", "data");
    }

    static JsonObject readJson(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request(exchange);
            for (Route route : routes) {
                if (route.tail.matcher(r.path).find()) {
                    route.handler.handle(r);
                    return;
                }
            }
            System.err.println("stub server: no handler for " + r.method + " " + exchange.getRequestURI());
            r.json(404, message(false, "Not found: " + r.path));
        } catch (RuntimeException e) {
            System.err.println("stub server: " + exchange.getRequestURI() + " failed: " + e);
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------- market

    /** GET storage …/stocksymbol/datastock.txt: the symbol master, pipe-delimited text. */
    private void dataStock(Request r) throws IOException {
        r.text(200, market.dataStockText());
    }

    /** GET …/users/v6.0/include/market.json: the countries and their markets. */
    private void countries(Request r) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement c : market.countries) {
            JsonObject country = c.getAsJsonObject();
            JsonArray markets = new JsonArray();
            for (JsonElement m : country.getAsJsonArray("markets")) {
                JsonObject src = m.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("name", src.get("name").getAsString());
                o.addProperty("mic", src.get("mic").getAsString());
                o.addProperty("acronym", src.get("acronym").getAsString());
                o.addProperty("country_code", country.get("country_code").getAsString());
                o.addProperty("decimal", src.get("decimal").getAsString());
                markets.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("country", country.get("country").getAsString());
            o.add("market", markets);
            data.add(o);
        }
        r.json(200, data(data));
    }

    // ---------------------------------------------------------------- realtime feed

    /** GET feed …/setmme/pull?msg=KIND|SUBJECT|PARAM|TOPIC|MODE|: {"grp": [records]}, prices x100. */
    private void feedPull(Request r) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("grp", feed.pull(r.param("msg")));
        r.json(200, reply);
    }

    /** GET feed …/setmme/ip: the address the feed serves from. */
    private void feedAddress(Request r) throws IOException {
        r.text(200, r.exchange.getLocalAddress().getAddress().getHostAddress());
    }

    /** GET …/api.ipify.org/?format=json: the caller's address, as the app sees itself from outside. */
    private void callerAddress(Request r) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("ip", r.exchange.getRemoteAddress().getAddress().getHostAddress());
        r.json(200, o);
    }

    /**
     * GET push …/emapi/push, signed in (Authorization header): a Server-Sent-Events stream that
     * sends the snapshot records once ("data: {…}"), then keeps the connection open with a comment
     * every 15 seconds until the client leaves or the server stops.
     */
    private void feedPush(Request r) throws IOException {
        if (signedInUser(r) == null) {
            r.json(401, error("invalid_token", "Invalid or expired token"));
            return;
        }
        r.exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        r.exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        r.exchange.sendResponseHeaders(200, 0);
        java.io.OutputStream out = r.exchange.getResponseBody();
        try {
            for (JsonObject record : feed.snapshot()) {
                out.write(("data: " + record + "\n\n").getBytes(StandardCharsets.UTF_8));
            }
            out.flush();
            while (!Thread.currentThread().isInterrupted()) {
                Thread.sleep(15000);
                out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException closed) {
            // The client left or the server stopped.
        }
    }

    // ---------------------------------------------------------------- market overview

    /**
     * POST radars …/timeline/quick_menu (appid, broker = the user type): the server's quick-menu
     * shortcuts for that user type, {status, data: [{name, image_url, deeplink_url}]}.
     */
    private void quickMenu(Request r) throws IOException {
        String userType = r.param("broker");
        JsonArray data = new JsonArray();
        for (JsonElement e : quickMenu) {
            JsonObject item = e.getAsJsonObject();
            JsonArray types = item.getAsJsonArray("userTypes");
            if (types != null && (userType == null || !types.contains(new JsonPrimitive(userType)))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", item.get("name").getAsString());
            o.addProperty("image_url", item.get("image_url").getAsString());
            o.addProperty("deeplink_url", item.get("deeplink_url").getAsString());
            data.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.add("data", data);
        r.json(200, reply);
    }

    /**
     * GET radars …/marketoverview/indices: the world indices at the close,
     * {last_update "yyyy-MM-dd HH:mm:ss", data: [{indexName, indexValue, change, percent_change}]}.
     */
    private void worldIndices(Request r) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement e : market.world.getAsJsonArray("indices")) {
            JsonObject index = e.getAsJsonObject();
            double last = index.get("last").getAsDouble(), prev = index.get("prev").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("indexName", index.get("name").getAsString());
            o.addProperty("indexValue", MarketData.price(last));
            o.addProperty("change", round2(MarketData.change(last, prev)));
            o.addProperty("percent_change", round2(MarketData.percentChange(last, prev)));
            data.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("last_update", market.world.get("asOf").getAsString());
        reply.add("data", data);
        r.json(200, reply);
    }

    /**
     * GET radars …/marketoverview/exchange_rate: baht per unit of each currency, the mean of the
     * buy and sell rates, and its percent change from the day before,
     * {data: [{currency, dataDate, exchangeRate, percentExchangeRate}]}.
     */
    private void exchangeRates(Request r) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement e : market.exchangeRates) {
            JsonObject rate = e.getAsJsonObject();
            double mid = (rate.get("buy").getAsDouble() + rate.get("sell").getAsDouble()) / 2;
            double prevMid = (rate.get("prevBuy").getAsDouble() + rate.get("prevSell").getAsDouble()) / 2;
            JsonObject o = new JsonObject();
            o.addProperty("currency", rate.get("currency").getAsString());
            o.addProperty("dataDate", market.tradeDate.toString());
            o.addProperty("exchangeRate", String.format(Locale.ROOT, "%.4f", mid));
            o.addProperty("percentExchangeRate",
                    String.format(Locale.ROOT, "%.4f", MarketData.percentChange(mid, prevMid)));
            data.add(o);
        }
        r.json(200, data(data));
    }

    /**
     * GET radars …/marketoverview/sector_overview: the sectors, best percent change first,
     * {data: [{name (the sector's symbol, ".ENERG"), id, percent_change}]}.
     */
    private void sectorOverview(Request r) throws IOException {
        List<MarketData.Sector> sectors = new ArrayList<>(market.sectors.values());
        sectors.sort((a, b) -> Double.compare(MarketData.percentChange(b.last, b.prev),
                MarketData.percentChange(a.last, a.prev)));
        JsonArray data = new JsonArray();
        for (MarketData.Sector sec : sectors) {
            JsonObject o = new JsonObject();
            o.addProperty("name", sec.symbol());
            o.addProperty("id", Integer.parseInt(sec.id));
            o.addProperty("percent_change", round2(MarketData.percentChange(sec.last, sec.prev)));
            data.add(o);
        }
        r.json(200, data(data));
    }

    /** GET radars …/marketoverview/radars: the radars of radars.json, {data: [{I_radars, N_name, N_desc}]}. */
    private void radarList(Request r) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement e : radars) {
            JsonObject radar = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("I_radars", radar.get("id").getAsInt());
            o.addProperty("N_name", radar.get("name").getAsString());
            o.addProperty("N_desc", radar.get("description").getAsString());
            data.add(o);
        }
        r.json(200, data(data));
    }

    /**
     * GET radars …/marketoverview/investor_type: the trade date's value bought and sold by each
     * investor type (baht) and the market total (the sum bought), one object
     * {datadate, r_buy_TYPE, r_sell_TYPE, r_total}.
     */
    private void investorTypes(Request r) throws IOException {
        r.json(200, investorTypes(market));
    }

    /** The trade date's value by investor type, {datadate, r_buy_TYPE, r_sell_TYPE, r_total}. */
    static JsonObject investorTypes(MarketData market) {
        JsonObject reply = new JsonObject();
        reply.addProperty("datadate", market.tradeDate.toString());
        long total = 0;
        for (JsonElement e : market.investorTypes) {
            JsonObject t = e.getAsJsonObject();
            String type = t.get("type").getAsString();
            reply.addProperty("r_buy_" + type, t.get("buy").getAsLong());
            reply.addProperty("r_sell_" + type, t.get("sell").getAsLong());
            total += t.get("buy").getAsLong();
        }
        reply.addProperty("r_total", total);
        return reply;
    }

    /** GET radars …/marketoverview/today_events: the companies' events on the trade date, {data: [event]}. */
    private void todayEvents(Request r) throws IOException {
        r.json(200, events(market.tradeDate, market.tradeDate));
    }

    /** GET radars …/marketoverview/upcoming_events: their events in the week after the trade date. */
    private void upcomingEvents(Request r) throws IOException {
        r.json(200, events(market.tradeDate.plusDays(1), market.tradeDate.plusDays(7)));
    }

    /**
     * GET radars …/marketoverview/stockradars_news?bundle&broker&start&limit: a page of the news
     * cards, newest first, each a picture and the page it opens, {data: [{image, link}]}.
     */
    private void newsCards(Request r) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        news.getAsJsonArray("news").forEach(e -> items.add(e.getAsJsonObject()));
        items.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        int start = intParam(r, "start", 0), limit = intParam(r, "limit", items.size());
        String base = "http://" + r.exchange.getLocalAddress().getAddress().getHostAddress() + ":" + port() + "/";
        JsonArray data = new JsonArray();
        int from = Math.min(Math.max(start, 0), items.size());
        for (JsonObject item : items.subList(from, Math.min(from + Math.max(limit, 0), items.size()))) {
            String id = item.get("id").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("image", base + "images/news/" + id + ".png");
            o.addProperty("link", base + "news/" + id);
            data.add(o);
        }
        r.json(200, data(data));
    }

    /**
     * GET commodities …/commoditiesPrice2: a JSON array of commodity cards: gold bars by buy and
     * sell price and their change (Type "gold"), the others by last price and percent change.
     */
    private void commodities(Request r) throws IOException {
        JsonArray reply = new JsonArray();
        for (JsonElement e : market.world.getAsJsonArray("commodities")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = card(c);
            if (c.has("buy")) {
                double sell = c.get("sell").getAsDouble();
                o.addProperty("Type", "gold");
                o.addProperty("Buy", MarketData.price(c.get("buy").getAsDouble()));
                o.addProperty("Sell", MarketData.price(sell));
                o.addProperty("Change", MarketData.price(MarketData.change(sell, c.get("prevSell").getAsDouble())));
            } else {
                double last = c.get("last").getAsDouble(), prev = c.get("prev").getAsDouble();
                o.addProperty("Type", "percentChange");
                o.addProperty("Price", MarketData.price(last));
                o.addProperty("Change", MarketData.price(MarketData.change(last, prev)));
                o.addProperty("PercentChange", MarketData.price(MarketData.percentChange(last, prev)));
            }
            reply.add(o);
        }
        r.json(200, reply);
    }

    /**
     * GET commodities …/interestsData: a JSON array of interest-rate cards, the rate in percent
     * and its change in percentage points (Type "percentChange", no PercentChange).
     */
    private void interestRates(Request r) throws IOException {
        JsonArray reply = new JsonArray();
        for (JsonElement e : market.world.getAsJsonArray("interestRates")) {
            JsonObject c = e.getAsJsonObject();
            double last = c.get("last").getAsDouble(), prev = c.get("prev").getAsDouble();
            JsonObject o = card(c);
            o.addProperty("Type", "percentChange");
            o.addProperty("Price", MarketData.price(last));
            o.addProperty("Suffix", "%");
            o.addProperty("Change", MarketData.price(MarketData.change(last, prev)));
            reply.add(o);
        }
        r.json(200, reply);
    }

    /** A commodity or rate card of world.json: its name, image, prefix and the date (CommoditieModel keys). */
    private JsonObject card(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", c.get("name").getAsString());
        o.addProperty("Image", c.get("image").getAsString());
        o.addProperty("Prefix", c.has("prefix") ? c.get("prefix").getAsString() : "");
        o.addProperty("Date", market.tradeDate.toString());
        return o;
    }

    /**
     * The events of news.json with a symbol, dated from..to, oldest first, as timeline entries
     * {data: [{symbol, datadate, type, …}]}: a SET flag (XD, XM, XR, XW) is type "flag_effect"
     * with its flag, and a dividend is N_type "CD" with dividend_per_share; any other event keeps
     * its type.
     */
    private JsonObject events(LocalDate from, LocalDate to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : news.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(ev.get("date").getAsString());
            if (!ev.get("symbol").getAsString().isEmpty() && !date.isBefore(from) && !date.isAfter(to)) {
                list.add(ev);
            }
        }
        list.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        JsonArray data = new JsonArray();
        for (JsonObject ev : list) {
            String type = ev.get("type").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("symbol", ev.get("symbol").getAsString());
            o.addProperty("datadate", ev.get("date").getAsString());
            if (type.matches("X[DMRW]")) {
                o.addProperty("type", "flag_effect");
                o.addProperty("flag", type);
                if (ev.has("dividend")) {
                    o.addProperty("N_type", "CD");
                    o.addProperty("dividend_per_share", MarketData.price(ev.get("dividend").getAsDouble()));
                }
            } else {
                o.addProperty("type", type);
            }
            o.addProperty("heading", ev.get("title").getAsString());
            o.addProperty("data", ev.get("detail").getAsString());
            data.add(o);
        }
        return data(data);
    }

    // ---------------------------------------------------------------- auth (S2)

    /** POST auth …/check/app_version (app_id, app_version, app_device): status false means "must update". */
    private void appVersion(Request r) throws IOException {
        String appId = r.param("app_id"), version = r.param("app_version"), device = r.param("app_device");
        for (JsonElement e : apps) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("app_id").getAsString().equalsIgnoreCase(appId)
                    && (device == null || app.get("device").getAsString().equalsIgnoreCase(device))) {
                String min = app.get("minVersion").getAsString(), latest = app.get("latestVersion").getAsString();
                boolean ok = version != null && compareVersions(version, min) >= 0;
                JsonObject reply = new JsonObject();
                reply.addProperty("status", ok);
                reply.addProperty("message", ok ? "Version " + version + " is supported; the latest is " + latest
                        : "Version " + version + " is no longer supported; please update to " + latest);
                r.json(200, reply);
                return;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("message", "No version policy for " + appId);
        r.json(200, reply);
    }

    /**
     * POST …/sign_in (email or identity, password, app, app_id, app_version, app_device, state,
     * [deviceId, broker]): the session (S2AuthResponse) or 400 with an error body.
     */
    private void signIn(Request r) throws IOException {
        String identity = r.param("email") != null ? r.param("email") : r.param("identity");
        Accounts.Session s = accounts.signIn(identity, r.param("password"));
        if (s == null) {
            r.json(400, error("invalid_grant", "The user name or password is incorrect."));
        } else {
            r.json(200, session(s));
        }
    }

    /**
     * POST auth …/auth/refresh_token (grant_type, refresh_token, app, app_id, app_version,
     * app_device, user_id): "refresh_token" gives a new session (S2AuthResponse), "revoke_token"
     * ends it ({status, msg}).
     */
    private void refreshToken(Request r) throws IOException {
        String grant = r.param("grant_type"), token = r.param("refresh_token");
        if ("revoke_token".equals(grant)) {
            boolean ended = accounts.revoke(token);
            r.json(200, message(ended, ended ? "Signed out" : "Unknown refresh token"));
        } else if ("refresh_token".equals(grant)) {
            Accounts.Session s = accounts.refresh(token, r.param("user_id"));
            if (s == null) {
                r.json(400, error("invalid_grant", "The refresh token is invalid or has expired."));
            } else {
                r.json(200, session(s));
            }
        } else {
            r.json(400, error("unsupported_grant_type", "Unsupported grant_type: " + grant));
        }
    }

    /** GET auth …/check/current_session?user_id&refresh_token&app: {status, msg, reason}. */
    private void currentSession(Request r) throws IOException {
        boolean current = accounts.isCurrent(r.param("user_id"), r.param("refresh_token"));
        JsonObject reply = message(current, current ? "Session is active" : "Session expired");
        reply.addProperty("reason", current ? "" : "Session expired");
        r.json(200, reply);
    }

    /**
     * GET auth …/profile (Authorization or Token header): the signed-in user's profile. PATCH, form
     * first_name, last_name, password, gender, tel: the fields sent replace the user's, {status, msg}.
     */
    private void profile(Request r) throws IOException {
        Accounts.User u = signedInUser(r);
        if (u == null) {
            r.json(401, error("invalid_token", "Invalid or expired token"));
        } else if ("PATCH".equals(r.method)) {
            accounts.update(u, r.param("first_name"), r.param("last_name"), r.param("password"), r.param("gender"), r.param("tel"));
            r.json(200, message(true, "Profile updated"));
        } else {
            r.json(200, profile(u));
        }
    }

    // ---------------------------------------------------------------- radars, store

    /**
     * POST radars …/favorite/list_all: the signed-in user's favourite lists,
     * {status, data: [{name, data: [{N_symbol, R_price_1m, …}]}]}; an empty slot is {N_symbol ""}.
     */
    private void favoriteList(Request r) throws IOException {
        Accounts.User u = signedInUser(r);
        if (u == null) {
            r.json(401, error("invalid_token", "Invalid or expired token"));
            return;
        }
        JsonArray lists = new JsonArray();
        for (Accounts.FavoriteList f : accounts.favorites(u)) {
            JsonArray symbols = new JsonArray();
            for (String symbol : f.symbols) {
                MarketData.Symbol s = market.symbols.get(symbol);
                if (s == null && !symbol.isEmpty()) {
                    continue;
                }
                JsonObject o = new JsonObject();
                // An empty slot ("") goes back as the app saved it, without prices
                o.addProperty("N_symbol", symbol);
                for (Map.Entry<String, Double> e : s == null ? Map.<String, Double>of().entrySet() : market.timeframePrices(s).entrySet()) {
                    o.addProperty(e.getKey(), round2(e.getValue()));
                }
                symbols.add(o);
            }
            JsonObject list = new JsonObject();
            list.addProperty("name", f.name);
            list.add("data", symbols);
            lists.add(list);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.add("data", lists);
        r.json(200, reply);
    }

    /** GET store …/store/user_type: {type, items: [purchased radar ids]}; unpaid unless a test set it. */
    private void userType(Request r) throws IOException {
        Accounts.User u = signedInUser(r);
        if (u == null) {
            r.json(401, error("invalid_token", "Invalid or expired token"));
            return;
        }
        JsonObject reply = new JsonObject();
        JsonArray items = new JsonArray();
        synchronized (u) {
            reply.addProperty("type", u.type);
            u.purchased.forEach(items::add);
        }
        reply.add("items", items);
        r.json(200, reply);
    }

    // ---------------------------------------------------------------- older user service

    /**
     * POST …/users/v6.0/ with form field "action": "login" (email, password as MD5 hex) →
     * {status "yes"/"no", token, users_id, firstname, lastname, fullname, email | reason};
     * "user_set_device_id" (users_id, …) and "user_reset_password" (email) → {status, reason};
     * a broker's customer registering (WaysIn): "user_verify_email" (broker, username, email) →
     * {status, reason}, "user_register_broker" (broker, username, password, fullname, email,
     * mobile_no) → the new user's session, status "no" and a reason asking to verify the e-mail.
     */
    private void userService(Request r) throws IOException {
        String action = r.param("action");
        JsonObject reply = new JsonObject();
        if ("login".equals(action)) {
            Accounts.Session s = accounts.signInWithMd5(r.param("email"), r.param("password"));
            if (s == null) {
                reply = userReply(false, "The email or password is incorrect.");
            } else {
                Accounts.User u = s.user;
                reply.addProperty("status", "yes");
                reply.addProperty("token", s.accessToken);
                reply.addProperty("users_id", u.id);
                reply.addProperty("firstname", u.firstName);
                reply.addProperty("lastname", u.lastName);
                reply.addProperty("fullname", u.firstName + " " + u.lastName);
                reply.addProperty("email", u.email);
            }
        } else if ("user_set_device_id".equals(action)) {
            boolean known = accounts.byId(r.param("users_id")) != null;
            reply = userReply(known, known ? "Device saved" : "Unknown user");
        } else if ("user_reset_password".equals(action)) {
            // The app counts any reply containing "yes" as success, so a refusal must not contain it.
            boolean known = accounts.find(r.param("email")) != null;
            reply = userReply(known, known ? "A link to reset the password was sent by email" : "Email not found");
        } else if ("user_verify_email".equals(action)) {
            String taken = waysIn.brokerCustomerTaken(r);
            reply = userReply(taken == null, taken == null ? "Available" : taken);
        } else if ("user_register_broker".equals(action)) {
            reply = waysIn.registerBrokerCustomer(r);
        } else {
            System.err.println("stub server: unknown users action " + action);
            reply = userReply(false, "Unknown action");
        }
        r.json(200, reply);
    }

    /** {status "yes"/"no", reason}: the reply layout of the user service's actions. */
    static JsonObject userReply(boolean yes, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("status", yes ? "yes" : "no");
        o.addProperty("reason", reason);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private Accounts.User signedInUser(Request r) {
        Accounts.User u = accounts.userForToken(r.header("Authorization"));
        return u != null ? u : accounts.userForToken(r.header("Token"));
    }

    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);

    /** A session in the S2AuthResponse layout. */
    private JsonObject session(Accounts.Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.accessToken);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", Accounts.TOKEN_LIFETIME);
        o.addProperty("refresh_token", s.refreshToken);
        o.addProperty("user_id", s.user.id);
        o.addProperty("user", s.user.username);
        o.addProperty(".issued", HTTP_DATE.format(Instant.ofEpochMilli(s.issued)));
        o.addProperty(".expires", HTTP_DATE.format(Instant.ofEpochMilli(s.expires())));
        o.add("profile", profile(s.user));
        return o;
    }

    private static JsonObject profile(Accounts.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("email", u.email);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("phone", u.phone);
        o.addProperty("gender", u.gender);
        return o;
    }

    /** The reply {data: …} that the market endpoints wrap their lists in. */
    static JsonObject data(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /** {status, msg}: the reply layout of the auth service's session calls. */
    private static JsonObject message(boolean status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    /**
     * An error body: "status"/"msg" as the auth service's session replies have them, and
     * "code"/"error"/"message" as the app's error model (ErrorResponseModel) and the error-body
     * readers (status and message) take them.
     */
    static JsonObject error(String code, String text) {
        JsonObject o = message(false, text);
        o.addProperty("code", code);
        o.addProperty("error", code);
        o.addProperty("message", text);
        return o;
    }

    static int intParam(Request r, String name, int otherwise) {
        String v = r.param(name);
        try {
            return v == null ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("[^0-9]+"), y = b.trim().split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
