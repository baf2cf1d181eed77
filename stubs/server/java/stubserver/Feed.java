/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the realtime feed.
 * Answers the feed's pull messages "KIND|SUBJECT|PARAM|TOPIC|MODE|" (KIND "SG" stocks, "IG"
 * indices and sectors) with {"grp":[records]}, prices in satang (x100), and builds the snapshot
 * records the push stream (Server-Sent Events) sends, each with its topic in "typ". Everything is
 * computed from the market data of the trade date: quotes, order book, trades (ticks), volume at
 * price, intraday and daily charts, most-lists.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;

final class Feed {

    /** The trade date is a finished session, so the market status is "C" (closed). */
    static final String MARKET_STATUS = "C";

    /** Length of a most-list. */
    private static final int MOST_SIZE = 20;

    private final MarketData market;

    Feed(MarketData market) {
        this.market = market;
    }

    /** One trade of a symbol's ticks: ["HH:mm:ss", price, volume, side "B"/"S"]. */
    private static final class Tick {
        final String symbol, time, side;
        final double price;
        final long volume;

        Tick(String symbol, JsonElement e) {
            JsonArray a = e.getAsJsonArray();
            this.symbol = symbol;
            this.time = a.get(0).getAsString();
            this.price = a.get(1).getAsDouble();
            this.volume = a.get(2).getAsLong();
            this.side = a.size() > 3 ? a.get(3).getAsString() : "";
        }

        int minuteOfDay() {
            String[] f = time.split(":");
            return Integer.parseInt(f[0]) * 60 + Integer.parseInt(f[1]);
        }
    }

    // ---------------------------------------------------------------- pull

    /** The records of a pull message; an unknown topic or subject gives no records. */
    JsonArray pull(String msg) {
        String[] f = (msg == null ? "" : msg).split("\\|", -1);
        String kind = f.length > 0 ? f[0] : "", subject = f.length > 1 ? f[1] : "", param = f.length > 2 ? f[2] : "";
        String topic = f.length > 3 ? f[3] : "", mode = f.length > 4 ? f[4] : "";
        boolean index = kind.equals("IG");
        JsonArray grp = new JsonArray();
        switch (topic) {
            case "quote":
                for (String name : subject.split(",")) {
                    JsonObject q = index ? indexQuote(name) : stockQuote(name, true);
                    if (q != null) {
                        grp.add(q);
                    }
                }
                break;
            case "bid-offer":
                for (String name : subject.split(",")) {
                    MarketData.Symbol s = market.symbols.get(name);
                    if (s != null) {
                        grp.add(bidOffer(s));
                    }
                }
                break;
            case "ticker":
                for (Tick t : lastTicks(subject, parseInt(param, 10))) {
                    grp.add(tickRecord(t));
                }
                break;
            case "in-play":
                grp = volumeAtPrice(subject);
                break;
            case "volume-analysis":
                grp = tradeDateWithin(param) ? volumeAtPrice(subject) : grp;
                break;
            case "intraday":
                grp = index ? indexIntraday(subject, parseInt(param, 5)) : stockIntraday(subject, parseInt(param, 5));
                break;
            case "candle-sticks":
                grp = candles(index ? "." + subject : subject, parseInt(param, 1440));
                break;
            case "most":
                for (MarketData.Symbol s : most(subject, param, mode)) {
                    grp.add(stockQuote(s.symbol, false));
                }
                break;
            default:
                System.err.println("stub server: unknown feed message " + msg);
        }
        return grp;
    }

    // ---------------------------------------------------------------- push

    /**
     * The snapshot the push stream sends on opening: the market status, the indices, the sectors
     * and every stock's quote with its order book.
     */
    List<JsonObject> snapshot() {
        List<JsonObject> records = new ArrayList<>();
        JsonObject status = new JsonObject();
        status.addProperty("typ", "status");
        status.addProperty("sts", MARKET_STATUS);
        records.add(status);
        for (MarketData.Index i : market.indices.values()) {
            records.add(typed(indexQuote(i.market)));
        }
        for (MarketData.Sector sec : market.sectors.values()) {
            records.add(typed(indexQuote(sec.name)));
        }
        for (MarketData.Symbol s : market.symbols.values()) {
            records.add(typed(stockQuote(s.symbol, true)));
        }
        return records;
    }

    private static JsonObject typed(JsonObject record) {
        record.addProperty("typ", "quote");
        return record;
    }

    // ---------------------------------------------------------------- quotes

    /** A stock's quote of the trade date; with the book, its bid and offer levels too. */
    JsonObject stockQuote(String symbol, boolean withBook) {
        MarketData.Symbol s = market.symbols.get(symbol);
        if (s == null) {
            return null;
        }
        List<Tick> ticks = ticks(s);
        long buy = 0, sell = 0;
        for (Tick t : ticks) {
            if (t.side.equals("B")) {
                buy += t.volume;
            } else if (t.side.equals("S")) {
                sell += t.volume;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("sym", s.symbol);
        o.addProperty("prv", satang(s.prev));
        o.addProperty("opn", satang(s.open));
        o.addProperty("hgh", satang(s.high));
        o.addProperty("low", satang(s.low));
        o.addProperty("lst", satang(s.last));
        o.addProperty("avg", satang(s.volume == 0 ? 0 : s.value / s.volume));
        o.addProperty("cel", satang(ceiling(s.prev)));
        o.addProperty("flr", satang(floor(s.prev)));
        o.addProperty("vol", s.volume);
        o.addProperty("val", Math.round(s.value));
        o.addProperty("bvl", buy);
        o.addProperty("svl", sell);
        o.addProperty("uvl", Math.max(0, s.volume - buy - sell));
        o.addProperty("tim", ticks.isEmpty() ? "" : ticks.get(ticks.size() - 1).time);
        if (withBook) {
            o.add("bid", book(s.bids));
            o.add("ofr", book(s.offers));
        }
        return o;
    }

    private JsonObject bidOffer(MarketData.Symbol s) {
        JsonObject o = new JsonObject();
        o.addProperty("sym", s.symbol);
        o.add("bid", book(s.bids));
        o.add("ofr", book(s.offers));
        List<Tick> ticks = ticks(s);
        o.addProperty("tim", ticks.isEmpty() ? "" : ticks.get(ticks.size() - 1).time);
        return o;
    }

    /**
     * An index (by market name, e.g. "SET50") or a sector (by symbol or name, ".ENERG" or
     * "ENERG", answered as its symbol): its level, the buy, sell and unknown-side volume and the
     * buy and sell trade counts of its members' trades, and the advancing, unchanged and declining
     * counts of its members. An index also carries the market status; a sector's value and volume
     * are its members' sums.
     */
    JsonObject indexQuote(String name) {
        MarketData.Index index = indexOf(name);
        JsonObject o = new JsonObject();
        List<MarketData.Symbol> members;
        if (index != null) {
            o.addProperty("sym", index.market);
            o.addProperty("prv", satang(index.prev));
            o.addProperty("opn", satang(index.open));
            o.addProperty("hgh", satang(index.high));
            o.addProperty("low", satang(index.low));
            o.addProperty("lst", satang(index.last));
            o.addProperty("vol", Math.round(index.volume));
            o.addProperty("val", Math.round(index.value));
            o.addProperty("sts", MARKET_STATUS);
            members = members(index);
        } else {
            MarketData.Sector sec = market.sectors.get(MarketData.sectorName(name));
            if (sec == null) {
                return null;
            }
            members = market.symbolsOfSector(sec.name);
            double value = 0, volume = 0;
            for (MarketData.Symbol s : members) {
                value += s.value;
                volume += s.volume;
            }
            o.addProperty("sym", sec.symbol());
            o.addProperty("prv", satang(sec.prev));
            o.addProperty("lst", satang(sec.last));
            o.addProperty("vol", Math.round(volume));
            o.addProperty("val", Math.round(value));
        }
        int adv = 0, unc = 0, dec = 0;
        long buy = 0, sell = 0, unknown = 0, buyTrades = 0, sellTrades = 0;
        String time = "";
        for (MarketData.Symbol s : members) {
            if (s.last > s.prev) {
                adv++;
            } else if (s.last < s.prev) {
                dec++;
            } else {
                unc++;
            }
            List<Tick> ticks = ticks(s);
            long sided = 0;
            for (Tick t : ticks) {
                if (t.side.equals("B")) {
                    buy += t.volume;
                    sided += t.volume;
                    buyTrades++;
                } else if (t.side.equals("S")) {
                    sell += t.volume;
                    sided += t.volume;
                    sellTrades++;
                }
            }
            unknown += Math.max(0, s.volume - sided);
            if (!ticks.isEmpty() && ticks.get(ticks.size() - 1).time.compareTo(time) > 0) {
                time = ticks.get(ticks.size() - 1).time;
            }
        }
        o.addProperty("bvl", buy);
        o.addProperty("svl", sell);
        o.addProperty("uvl", unknown);
        o.addProperty("bct", buyTrades);
        o.addProperty("sct", sellTrades);
        o.addProperty("adv", String.valueOf(adv));
        o.addProperty("unc", String.valueOf(unc));
        o.addProperty("dec", String.valueOf(dec));
        o.addProperty("tim", time);
        return o;
    }

    private MarketData.Index indexOf(String name) {
        MarketData.Index i = market.indices.get(name.startsWith(".") ? name : "." + name);
        if (i != null) {
            return i;
        }
        for (MarketData.Index x : market.indices.values()) {
            if (x.market.equalsIgnoreCase(name)) {
                return x;
            }
        }
        return null;
    }

    /** The symbols of an index: its member list, or every symbol of the market it names. */
    private List<MarketData.Symbol> members(MarketData.Index index) {
        List<MarketData.Symbol> list = new ArrayList<>();
        for (String symbol : market.marketMembers().getOrDefault(index.market, new ArrayList<>())) {
            MarketData.Symbol s = market.symbols.get(symbol);
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- trades

    private List<Tick> ticks(MarketData.Symbol s) {
        List<Tick> list = new ArrayList<>();
        if (s.ticks != null) {
            for (JsonElement e : s.ticks) {
                list.add(new Tick(s.symbol, e));
            }
        }
        return list;
    }

    /** The last count trades of a symbol, or of the whole market for "ALL", oldest first. */
    private List<Tick> lastTicks(String subject, int count) {
        List<Tick> all = new ArrayList<>();
        for (MarketData.Symbol s : market.symbols.values()) {
            if (subject.equals("ALL") || s.symbol.equals(subject)) {
                all.addAll(ticks(s));
            }
        }
        all.sort(Comparator.comparing(t -> t.time));
        return all.subList(Math.max(0, all.size() - count), all.size());
    }

    private JsonObject tickRecord(Tick t) {
        JsonObject o = new JsonObject();
        o.addProperty("sym", t.symbol);
        o.addProperty("tim", t.time);
        o.addProperty("sde", t.side);
        o.addProperty("prc", satang(t.price));
        o.addProperty("vol", t.volume);
        o.addProperty("prv", satang(market.symbols.get(t.symbol).prev));
        return o;
    }

    /** Buy, sell and unknown-side volume and trade counts at each traded price, highest first. */
    private JsonArray volumeAtPrice(String symbol) {
        TreeMap<Double, long[]> byPrice = new TreeMap<>(Comparator.reverseOrder());
        MarketData.Symbol s = market.symbols.get(symbol);
        for (Tick t : s == null ? new ArrayList<Tick>() : ticks(s)) {
            long[] v = byPrice.computeIfAbsent(t.price, k -> new long[6]);
            int side = t.side.equals("B") ? 0 : t.side.equals("S") ? 1 : 2;
            v[side] += t.volume;
            v[3 + side]++;
        }
        JsonArray grp = new JsonArray();
        for (Map.Entry<Double, long[]> e : byPrice.entrySet()) {
            long[] v = e.getValue();
            JsonObject o = new JsonObject();
            o.addProperty("prc", satang(e.getKey()));
            o.addProperty("bvl", v[0]);
            o.addProperty("svl", v[1]);
            o.addProperty("uvl", v[2]);
            o.addProperty("bct", v[3]);
            o.addProperty("sct", v[4]);
            o.addProperty("uct", v[5]);
            grp.add(o);
        }
        return grp;
    }

    /** Whether the trade date lies in "from,to" (yyyyMMdd, yyyy-MM-dd or dd/MM/yyyy). */
    private boolean tradeDateWithin(String range) {
        String[] f = range.split(",");
        LocalDate from = parseDate(f[0]), to = f.length > 1 ? parseDate(f[1]) : from;
        return from != null && to != null && !market.tradeDate.isBefore(from) && !market.tradeDate.isAfter(to);
    }

    private static LocalDate parseDate(String text) {
        String t = text.trim();
        for (String pattern : new String[]{"yyyyMMdd", "yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- charts

    /** A stock's chart: the last price and the volume of each minutes-long slot that traded. */
    private JsonArray stockIntraday(String symbol, int minutes) {
        JsonArray grp = new JsonArray();
        MarketData.Symbol s = market.symbols.get(symbol);
        if (s == null) {
            return grp;
        }
        for (List<Tick> slot : slots(ticks(s), minutes).values()) {
            Tick last = slot.get(slot.size() - 1);
            long volume = 0;
            for (Tick t : slot) {
                volume += t.volume;
            }
            grp.add(chartPoint(slotTime(last.minuteOfDay(), minutes), last.price, volume));
        }
        return grp;
    }

    /**
     * An index's or sector's chart: its level through the day, moved with the market value of its
     * members (listed shares x their last trade price by then, the prior close before their first
     * trade) and ending at its last level.
     */
    private JsonArray indexIntraday(String name, int minutes) {
        JsonArray grp = new JsonArray();
        MarketData.Index index = indexOf(name);
        MarketData.Sector sec = index == null ? market.sectors.get(MarketData.sectorName(name)) : null;
        if (index == null && sec == null) {
            return grp;
        }
        List<MarketData.Symbol> members = index != null ? members(index) : market.symbolsOfSector(sec.name);
        double last = index != null ? index.last : sec.last;
        List<Tick> all = new ArrayList<>();
        double closeCap = 0;
        for (MarketData.Symbol s : members) {
            all.addAll(ticks(s));
            closeCap += MarketData.marketCap(s);
        }
        if (closeCap == 0) {
            return grp;
        }
        all.sort(Comparator.comparing(t -> t.time));
        Map<String, Double> price = new LinkedHashMap<>();
        for (MarketData.Symbol s : members) {
            price.put(s.symbol, s.prev);
        }
        for (List<Tick> slot : slots(all, minutes).values()) {
            long volume = 0;
            for (Tick t : slot) {
                price.put(t.symbol, t.price);
                volume += t.volume;
            }
            double cap = 0;
            for (MarketData.Symbol s : members) {
                cap += price.get(s.symbol) * s.listedShares;
            }
            grp.add(chartPoint(slotTime(slot.get(0).minuteOfDay(), minutes), last * cap / closeCap, volume));
        }
        return grp;
    }

    private static JsonObject chartPoint(String time, double price, long volume) {
        JsonObject o = new JsonObject();
        o.addProperty("tim", time);
        o.addProperty("prc", satang(price));
        o.addProperty("vol", volume);
        return o;
    }

    /**
     * Candles of a symbol (an index as ".SET"): intraday ones of the given minutes from the trade
     * date's trades, or, for a day (1440 minutes) or longer, daily bars of the history and the
     * trade date, joined by week (from 7 days) or by month (from 28 days).
     */
    private JsonArray candles(String symbol, int minutes) {
        JsonArray grp = new JsonArray();
        MarketData.Symbol s = market.symbols.get(symbol);
        if (minutes < 1440) {
            if (s == null) {
                return grp;
            }
            for (List<Tick> slot : slots(ticks(s), minutes).values()) {
                double high = slot.get(0).price, low = high;
                long volume = 0;
                for (Tick t : slot) {
                    high = Math.max(high, t.price);
                    low = Math.min(low, t.price);
                    volume += t.volume;
                }
                String time = slotTime(slot.get(0).minuteOfDay(), minutes);
                grp.add(candle(market.tradeDate, time.substring(0, 2) + ":" + time.substring(2), slot.get(0).price, high, low,
                        slot.get(slot.size() - 1).price, volume));
            }
            return grp;
        }
        List<MarketData.Bar> bars = new ArrayList<>(market.history.getOrDefault(symbol, new ArrayList<>()));
        MarketData.Index index = market.indices.get(symbol);
        if (s != null) {
            bars.add(new MarketData.Bar(market.tradeDate, s.open, s.high, s.low, s.last, s.volume, s.value));
        } else if (index != null) {
            bars.add(new MarketData.Bar(market.tradeDate, index.open, index.high, index.low, index.last, (long) index.volume, index.value));
        }
        int days = minutes / 1440;
        Map<String, List<MarketData.Bar>> periods = new LinkedHashMap<>();
        for (MarketData.Bar b : bars) {
            String key = days >= 28 ? b.date.getYear() + "-" + b.date.getMonthValue()
                    : days >= 7 ? b.date.get(IsoFields.WEEK_BASED_YEAR) + "W" + b.date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    : b.date.toString();
            periods.computeIfAbsent(key, k -> new ArrayList<>()).add(b);
        }
        for (List<MarketData.Bar> p : periods.values()) {
            double high = p.get(0).high, low = p.get(0).low;
            long volume = 0;
            for (MarketData.Bar b : p) {
                high = Math.max(high, b.high);
                low = Math.min(low, b.low);
                volume += b.volume;
            }
            MarketData.Bar last = p.get(p.size() - 1);
            grp.add(candle(last.date, "", p.get(0).open, high, low, last.close, volume));
        }
        return grp;
    }

    private static JsonObject candle(LocalDate date, String time, double open, double high, double low, double close, long volume) {
        JsonObject o = new JsonObject();
        o.addProperty("dte", date.toString());
        o.addProperty("tim", time);
        o.addProperty("opn", satang(open));
        o.addProperty("hgh", satang(high));
        o.addProperty("low", satang(low));
        o.addProperty("cls", satang(close));
        o.addProperty("vol", volume);
        return o;
    }

    /** Trades (in time order) by the minutes-long slot they fall in, keyed by slot start. */
    private static TreeMap<Integer, List<Tick>> slots(List<Tick> ticks, int minutes) {
        int size = Math.max(1, minutes);
        TreeMap<Integer, List<Tick>> slots = new TreeMap<>();
        for (Tick t : ticks) {
            slots.computeIfAbsent(t.minuteOfDay() / size, k -> new ArrayList<>()).add(t);
        }
        return slots;
    }

    /** "HHmm" of the start of the slot a minute of the day falls in. */
    private static String slotTime(int minuteOfDay, int minutes) {
        int start = minuteOfDay / Math.max(1, minutes) * Math.max(1, minutes);
        return String.format(Locale.ROOT, "%02d%02d", start / 60, start % 60);
    }

    // ---------------------------------------------------------------- most-lists

    /**
     * A most-list of the symbols that the market and parameter select: "MA" by value, "MV" by
     * volume, "MS" by swing (high less low over the prior close), "MG"/"FG" gainers by percent
     * change, "ML"/"FL" losers.
     */
    private List<MarketData.Symbol> most(String marketType, String param, String mode) {
        List<MarketData.Symbol> list = new ArrayList<>();
        for (MarketData.Symbol s : market.symbols.values()) {
            if (selected(s, marketType, param)) {
                list.add(s);
            }
        }
        ToDoubleFunction<MarketData.Symbol> key;
        switch (mode) {
            case "MA":
                key = s -> s.value;
                break;
            case "MV":
                key = s -> s.volume;
                break;
            case "MS":
                key = s -> s.prev == 0 ? 0 : (s.high - s.low) / s.prev;
                break;
            case "MG":
            case "FG":
                list.removeIf(s -> s.last <= s.prev);
                key = s -> MarketData.percentChange(s.last, s.prev);
                break;
            case "ML":
            case "FL":
                list.removeIf(s -> s.last >= s.prev);
                key = s -> -MarketData.percentChange(s.last, s.prev);
                break;
            default:
                System.err.println("stub server: unknown most-list " + mode);
                return new ArrayList<>();
        }
        list.sort(Comparator.comparingDouble(key).reversed());
        return list.subList(0, Math.min(MOST_SIZE, list.size()));
    }

    /**
     * "ST": the symbols of the stock type in the parameter ("S" common stock, …); "IU": the
     * members of the index or market it names ("SET50", "MAI"); empty: all; another market name:
     * its members, narrowed to the sector (id, symbol or name) in the parameter.
     */
    private boolean selected(MarketData.Symbol s, String marketType, String param) {
        if (marketType.isEmpty()) {
            return true;
        }
        if (marketType.equals("ST")) {
            return param.isEmpty() || param.equalsIgnoreCase(s.type);
        }
        String marketName = marketType.equals("IU") ? param : marketType;
        List<String> members = null;
        for (Map.Entry<String, List<String>> m : market.marketMembers().entrySet()) {
            if (m.getKey().equalsIgnoreCase(marketName)) {
                members = m.getValue();
            }
        }
        if (members == null || !members.contains(s.symbol)) {
            return false;
        }
        if (marketType.equals("IU") || param.isEmpty()) {
            return true;
        }
        MarketData.Sector sec = market.sectors.get(s.sector);
        return sec != null && (param.equals(sec.id) || MarketData.sectorName(param).equalsIgnoreCase(sec.name));
    }

    // ---------------------------------------------------------------- prices

    static long satang(double price) {
        return Math.round(price * 100);
    }

    /** The exchange's price step at a price. */
    static double tick(double price) {
        return price < 2 ? 0.01 : price < 5 ? 0.02 : price < 10 ? 0.05 : price < 25 ? 0.10
                : price < 100 ? 0.25 : price < 200 ? 0.50 : price < 400 ? 1.00 : 2.00;
    }

    /** The day's highest allowed price: the prior close plus 30%, down to a price step. */
    static double ceiling(double prev) {
        double limit = prev * 1.3;
        double step = tick(limit);
        return Math.floor(limit / step + 1e-9) * step;
    }

    /** The day's lowest allowed price: the prior close less 30%, up to a price step. */
    static double floor(double prev) {
        double limit = prev * 0.7;
        double step = tick(limit);
        return Math.ceil(limit / step - 1e-9) * step;
    }

    private static JsonArray book(double[][] levels) {
        JsonArray a = new JsonArray();
        if (levels != null) {
            for (double[] level : levels) {
                JsonArray pair = new JsonArray();
                pair.add(satang(level[0]));
                pair.add((long) level[1]);
                a.add(pair);
            }
        }
        return a;
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
