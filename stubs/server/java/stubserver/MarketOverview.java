/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the market overview's
 * screens behind its cards. Adds the indices of data/overview.json (SET100, sSET, SETHD, SETCLMV,
 * SETESG, SETWB, mai) to the market, so the symbol master and the realtime feed carry every index
 * the overview reads, and answers the investor-type and exchange-rate charts from the value
 * traded by investor type (data/overview.json, exchange.json) and the exchange rates, and the
 * news cards' pictures (plain placeholders).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class MarketOverview {

    /** The routes of this part, one path tail pattern for {@link #handle}. */
    static final String PATHS = "(timeline/(investor_type_graph|currency_type_graph|get_investor_type_by_date/[^/]+/[^/]+)"
            + "|images/news/[^/]+\\.png)";

    /** One session's value bought and sold by investor type: {type, buy, sell} in baht. */
    private static final class Day {
        final LocalDate date;
        final JsonArray investorTypes;

        Day(LocalDate date, JsonArray investorTypes) {
            this.date = date;
            this.investorTypes = investorTypes;
        }

        long bought(String type) {
            return side(type, "buy");
        }

        long sold(String type) {
            return side(type, "sell");
        }

        private long side(String type, String side) {
            for (JsonElement e : investorTypes) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("type").getAsString().equals(type)) {
                    return t.get(side).getAsLong();
                }
            }
            return 0;
        }

        /** The market's traded value: the sum bought. */
        long total() {
            long sum = 0;
            for (JsonElement e : investorTypes) {
                sum += e.getAsJsonObject().get("buy").getAsLong();
            }
            return sum;
        }
    }

    private static final String[] TYPES = {"customer", "institute", "foreign", "proprietary"};

    /** The currencies of the exchange-rate chart, in the order of the screen's fixed labels. */
    private static final String[] CHART_CURRENCIES = {"USD", "GBP", "EUR", "JPY", "CNY", "HKD", "SGD"};

    private final MarketData market;
    /** The sessions before the trade date and the trade date, oldest first. */
    private final List<Day> days = new ArrayList<>();

    MarketOverview(MarketData market, Path dataDir) throws IOException {
        this.market = market;
        JsonObject overview = StubServer.readJson(dataDir.resolve("overview.json"));
        Gson gson = new Gson();
        for (JsonElement e : overview.getAsJsonArray("indices")) {
            MarketData.Index i = gson.fromJson(e, MarketData.Index.class);
            market.indices.put(i.symbol, i);
        }
        for (JsonElement e : overview.getAsJsonArray("investorTypeHistory")) {
            JsonObject d = e.getAsJsonObject();
            days.add(new Day(LocalDate.parse(d.get("date").getAsString()), d.getAsJsonArray("investorTypes")));
        }
        days.sort((a, b) -> a.date.compareTo(b.date));
        days.add(new Day(market.tradeDate, market.investorTypes));
    }

    void handle(Request r) throws IOException {
        String[] path = r.path.split("/");
        if (r.path.endsWith(".png")) {
            newsPicture(r, path[path.length - 1]);
        } else if (r.path.endsWith("investor_type_graph")) {
            r.json(200, StubServer.data(investorTypeGraph()));
        } else if (r.path.endsWith("currency_type_graph")) {
            r.json(200, StubServer.data(currencyGraph()));
        } else {
            r.json(200, StubServer.data(investorTypesBetween(path[path.length - 2], path[path.length - 1])));
        }
    }

    /**
     * GET radars …/timeline/investor_type_graph/: each session, oldest first, as a row
     * [date, traded value, SET close, net bought by customer, institute, foreign, proprietary],
     * under {data: {data: rows}}.
     */
    private JsonObject investorTypeGraph() {
        JsonArray rows = new JsonArray();
        MarketData.Index set = market.indices.get(".SET");
        for (Day d : days) {
            Double close = d.date.equals(market.tradeDate) ? Double.valueOf(set.last) : market.closeOn(".SET", d.date);
            JsonArray row = new JsonArray();
            row.add(d.date.toString());
            row.add(d.total());
            row.add(close == null ? 0 : close);
            for (String type : TYPES) {
                row.add(d.bought(type) - d.sold(type));
            }
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("data", rows);
        return o;
    }

    /**
     * GET radars …/timeline/get_investor_type_by_date/{start}/{end} (yyyy-MM-dd): the sessions in
     * the range, newest first, {data: [{datadate, R_total, R_buy_TYPE, R_sell_TYPE}]}; none for a
     * range the data doesn't reach or a date it can't read.
     */
    private JsonArray investorTypesBetween(String start, String end) {
        JsonArray data = new JsonArray();
        LocalDate from, to;
        try {
            from = LocalDate.parse(start);
            to = LocalDate.parse(end);
        } catch (RuntimeException e) {
            return data;
        }
        for (int k = days.size() - 1; k >= 0; k--) {
            Day d = days.get(k);
            if (d.date.isBefore(from) || d.date.isAfter(to)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("datadate", d.date.toString());
            o.addProperty("R_total", d.total());
            for (String type : TYPES) {
                o.addProperty("R_buy_" + type, d.bought(type));
                o.addProperty("R_sell_" + type, d.sold(type));
            }
            data.add(o);
        }
        return data;
    }

    /**
     * GET radars …/timeline/currency_type_graph/: baht per unit of each currency (mean of buy and
     * sell) on the session before the trade date and on the trade date, in the chart's column
     * order, {data: {header: ["date", currency…], data: [[date, rate…], …]}}.
     */
    private JsonObject currencyGraph() {
        JsonArray header = new JsonArray();
        header.add("date");
        JsonArray before = new JsonArray(), today = new JsonArray();
        List<MarketData.Bar> setHistory = market.history.get(".SET");
        before.add(setHistory.get(setHistory.size() - 1).date.toString());
        today.add(market.tradeDate.toString());
        for (String currency : CHART_CURRENCIES) {
            for (JsonElement e : market.exchangeRates) {
                JsonObject rate = e.getAsJsonObject();
                if (rate.get("currency").getAsString().equals(currency)) {
                    header.add(currency);
                    before.add(mid(rate, "prevBuy", "prevSell"));
                    today.add(mid(rate, "buy", "sell"));
                }
            }
        }
        JsonArray rows = new JsonArray();
        rows.add(before);
        rows.add(today);
        JsonObject o = new JsonObject();
        o.add("header", header);
        o.add("data", rows);
        return o;
    }

    /**
     * GET …/images/news/{id}.png, the picture of a news card: a plain placeholder, one solid
     * colour picked by the news id.
     */
    static void newsPicture(Request r, String file) throws IOException {
        BufferedImage picture = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor((file.hashCode() & 0xff) / 255f, 0.5f, 0.6f));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        r.exchange.getResponseHeaders().set("Content-Type", "image/png");
        r.exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = r.exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static String mid(JsonObject rate, String buy, String sell) {
        return String.format(Locale.ROOT, "%.4f", (rate.get(buy).getAsDouble() + rate.get(sell).getAsDouble()) / 2);
    }
}
