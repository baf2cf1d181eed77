/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the market it serves.
 * Loads the exchange, symbols, daily history and world markets from the data folder and computes
 * what the replies carry (change, percent change, ratios, price ranges, returns over a time
 * frame) and the pipe-delimited symbol master that the app reads at start.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MarketData {

    /** One symbol of symbols.json: the quote of the trade date and its fundamentals. */
    static final class Symbol {
        String symbol, name, alias, sector, market, type, flag, dividendDate;
        double prev, open, high, low, last, value, eps, bvps, dps, ipoPrice;
        long volume, listedShares;
        double[][] bids, offers;
        JsonArray ticks;
        /** A derivative warrant's or warrant's terms (quote_wdw.json); no underlying for a stock. */
        String underlying, optionType, optionStyle, settlementType, multiplier, issueDate, firstTrade,
                lastTradeDate, exerciseDate, lastExerciseDate, autoExerciseDate, expireDate, marketMaker;
        double exercisePrice;
        /** Units of the warrant : shares of the underlying. */
        double[] exerciseRatio;
    }

    static final class Industry {
        String id, name, fullname;
    }

    static final class Sector {
        String id, name, fullname, industry;
        double last, prev;

        /** The sector's symbol as the app names sectors (stock file, feed, sector lists): ".ENERG". */
        String symbol() {
            return "." + name;
        }
    }

    static final class Index {
        String symbol, market, name;
        double last, prev, open, high, low, volume, value;
        /** Either the name of a market (all its symbols) or a list of symbols. */
        JsonElement members;
    }

    /** One trading day of history.csv. */
    static final class Bar {
        final LocalDate date;
        final double open, high, low, close;
        final long volume;
        final double value;

        Bar(LocalDate date, double open, double high, double low, double close, long volume, double value) {
            this.date = date;
            this.open = open;
            this.high = high;
            this.low = low;
            this.close = close;
            this.volume = volume;
            this.value = value;
        }
    }

    /** A price's low and high over a window that ends on the trade date. */
    static final class Range {
        final double min, max;

        Range(double min, double max) {
            this.min = min;
            this.max = max;
        }
    }

    final LocalDate tradeDate;
    final JsonArray countries;
    final JsonArray exchangeRates;
    /** Traded value of the trade date by investor type: {type, buy, sell} in baht. */
    final JsonArray investorTypes;
    /** world.json: world indices, commodities and interest rates at the close, and its time (asOf). */
    final JsonObject world;
    final Map<String, Symbol> symbols = new LinkedHashMap<>();
    final Map<String, Industry> industries = new LinkedHashMap<>();
    final Map<String, Sector> sectors = new LinkedHashMap<>();
    final Map<String, Index> indices = new LinkedHashMap<>();
    final Map<String, List<Bar>> history = new LinkedHashMap<>();

    MarketData(Path dir) throws IOException {
        Gson gson = new Gson();
        JsonObject exchange = StubServer.readJson(dir.resolve("exchange.json"));
        tradeDate = LocalDate.parse(exchange.get("tradeDate").getAsString());
        countries = exchange.getAsJsonArray("countries");
        exchangeRates = exchange.getAsJsonArray("exchangeRates");
        investorTypes = exchange.getAsJsonArray("investorTypes");
        world = StubServer.readJson(dir.resolve("world.json"));
        for (JsonElement e : exchange.getAsJsonArray("industries")) {
            Industry i = gson.fromJson(e, Industry.class);
            industries.put(i.id, i);
        }
        for (JsonElement e : exchange.getAsJsonArray("sectors")) {
            Sector s = gson.fromJson(e, Sector.class);
            sectors.put(s.name, s);
        }
        for (JsonElement e : exchange.getAsJsonArray("indices")) {
            Index i = gson.fromJson(e, Index.class);
            indices.put(i.symbol, i);
        }
        for (String file : new String[]{"symbols.json", "quote_wdw.json"}) {
            for (JsonElement e : StubServer.readJson(dir.resolve(file)).getAsJsonArray("symbols")) {
                Symbol s = gson.fromJson(e, Symbol.class);
                symbols.put(s.symbol, s);
            }
        }
        for (String line : Files.readAllLines(dir.resolve("history.csv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("symbol,")) {
                continue;
            }
            String[] f = line.split(",");
            history.computeIfAbsent(f[0], k -> new ArrayList<>()).add(new Bar(LocalDate.parse(f[1]),
                    Double.parseDouble(f[2]), Double.parseDouble(f[3]), Double.parseDouble(f[4]),
                    Double.parseDouble(f[5]), Long.parseLong(f[6]), Double.parseDouble(f[7])));
        }
        for (List<Bar> bars : history.values()) {
            bars.sort((a, b) -> a.date.compareTo(b.date));
        }
    }

    // ---------------------------------------------------------------- computed values

    static double change(double last, double prev) {
        return last - prev;
    }

    static double percentChange(double last, double prev) {
        return prev == 0 ? 0 : (last - prev) / prev * 100;
    }

    /** Price over earnings; null for a company without profit. */
    static Double pe(Symbol s) {
        return s.eps > 0 ? s.last / s.eps : null;
    }

    static Double pbv(Symbol s) {
        return s.bvps > 0 ? s.last / s.bvps : null;
    }

    /** Dividend yield in percent. */
    static double dividendYield(Symbol s) {
        return s.last == 0 ? 0 : s.dps / s.last * 100;
    }

    static double marketCap(Symbol s) {
        return s.last * s.listedShares;
    }

    /** A sector's name from its symbol (".ENERG") or from its name. */
    static String sectorName(String symbolOrName) {
        return symbolOrName.startsWith(".") ? symbolOrName.substring(1) : symbolOrName;
    }

    List<Symbol> symbolsOfSector(String sector) {
        List<Symbol> list = new ArrayList<>();
        for (Symbol s : symbols.values()) {
            if (s.sector.equals(sector)) {
                list.add(s);
            }
        }
        return list;
    }

    /** Mean P/E of the profitable symbols of the sector; null when none is. */
    Double sectorPe(String sector) {
        double sum = 0;
        int n = 0;
        for (Symbol s : symbolsOfSector(sector)) {
            Double pe = pe(s);
            if (pe != null) {
                sum += pe;
                n++;
            }
        }
        return n == 0 ? null : sum / n;
    }

    /**
     * Low and high from the day after trade date minus the period through the trade date,
     * including the trade date's own low and high.
     */
    Range range(String symbol, LocalDate from, double todayLow, double todayHigh) {
        double min = todayLow, max = todayHigh;
        for (Bar b : history.getOrDefault(symbol, Collections.emptyList())) {
            if (b.date.isAfter(from)) {
                min = Math.min(min, b.low);
                max = Math.max(max, b.high);
            }
        }
        return new Range(min, max);
    }

    /** Close of the last trading day on or before the date; null when the history starts later. */
    Double closeOn(String symbol, LocalDate date) {
        Double close = null;
        for (Bar b : history.getOrDefault(symbol, Collections.emptyList())) {
            if (b.date.isAfter(date)) {
                break;
            }
            close = b.close;
        }
        return close;
    }

    /** Percent return from the close on or before the date to the last price; null without history. */
    Double returnSince(String symbol, LocalDate date, double last) {
        Double base = closeOn(symbol, date);
        return base == null || base == 0 ? null : percentChange(last, base);
    }

    /**
     * The prices the time frames of the favourite list start from (the close on or before the
     * start, the IPO price), keyed by the reply's field names. A time frame older than the history
     * is left out.
     */
    Map<String, Double> timeframePrices(Symbol s) {
        Map<String, Double> r = new LinkedHashMap<>();
        r.put("R_price_1m", closeOn(s.symbol, tradeDate.minusMonths(1)));
        r.put("R_price_3m", closeOn(s.symbol, tradeDate.minusMonths(3)));
        r.put("R_price_6m", closeOn(s.symbol, tradeDate.minusMonths(6)));
        r.put("R_price_1y", closeOn(s.symbol, tradeDate.minusYears(1)));
        r.put("R_price_3y", closeOn(s.symbol, tradeDate.minusYears(3)));
        r.put("R_price_5y", closeOn(s.symbol, tradeDate.minusYears(5)));
        r.put("R_price_ytd", closeOn(s.symbol, LocalDate.of(tradeDate.getYear() - 1, 12, 31)));
        r.put("R_price_ipo", s.ipoPrice > 0 ? s.ipoPrice : null);
        r.values().removeIf(v -> v == null);
        return r;
    }

    // ---------------------------------------------------------------- symbol master

    /**
     * The symbol master "stocksymbol/datastock.txt" in the row layout that
     * StockRealtimeModel.updateMarketWithStockRadarText reads, one row a line ("\n"): industries
     * (I), sectors (SE), symbols (S), indices (MK), then the symbols of each market (M).
     */
    String dataStockText() {
        StringBuilder out = new StringBuilder();
        for (Industry i : industries.values()) {
            row(out, new String[]{"I", i.name, i.id});
        }
        String date = tradeDate.toString();
        for (Sector sec : sectors.values()) {
            List<Symbol> members = symbolsOfSector(sec.name);
            double value = 0, volume = 0, cap = 0, pbvSum = 0, yieldSum = 0;
            int pbvN = 0;
            for (Symbol s : members) {
                value += s.value;
                volume += s.volume;
                cap += marketCap(s);
                yieldSum += dividendYield(s);
                if (pbv(s) != null) {
                    pbvSum += pbv(s);
                    pbvN++;
                }
            }
            String[] f = fields(32);
            f[0] = "SE";
            f[1] = sec.symbol();
            f[2] = sec.fullname;
            f[3] = sec.fullname;
            f[4] = sec.id;
            f[5] = sec.industry;
            f[6] = "SE";
            quoteFields(f, sec.last, sec.prev, value, volume);
            f[14] = ratio(sectorPe(sec.name));
            f[15] = ratio(pbvN == 0 ? null : pbvSum / pbvN);
            f[16] = members.isEmpty() ? "" : ratio(yieldSum / members.size());
            f[17] = f[14];
            f[18] = date;
            f[19] = whole(cap);
            row(out, f);
        }
        for (Symbol s : symbols.values()) {
            Sector sec = sectors.get(s.sector);
            String[] f = fields(54);
            f[0] = "S";
            f[1] = s.symbol;
            f[2] = s.alias;
            f[3] = s.name;
            f[4] = sec == null ? "" : sec.id;
            f[5] = sec == null ? "" : sec.industry;
            f[6] = s.type;
            quoteFields(f, s.last, s.prev, s.value, s.volume);
            f[12] = s.dividendDate;
            f[13] = ratio(s.eps);
            f[14] = ratio(pe(s));
            f[15] = ratio(pbv(s));
            f[16] = ratio(dividendYield(s));
            f[17] = ratio(sectorPe(s.sector));
            f[18] = date;
            f[19] = whole(marketCap(s));
            f[20] = s.flag;
            rangeFields(f, s.symbol, s.low, s.high);
            threeDayFields(f, s.symbol, s.last, s.value, s.volume);
            f[36] = Long.toString(s.listedShares);
            f[37] = s.ipoPrice > 0 ? price(s.ipoPrice) : "";
            if (s.underlying != null) {
                warrantFields(f, s);
            }
            row(out, f);
        }
        for (Index i : indices.values()) {
            String[] f = fields(32);
            f[0] = "MK";
            f[1] = i.symbol;
            f[2] = i.market;
            f[3] = i.name;
            f[6] = "MK";
            quoteFields(f, i.last, i.prev, i.value, i.volume);
            f[18] = date;
            rangeFields(f, i.symbol, i.low, i.high);
            threeDayFields(f, i.symbol, i.last, i.value, i.volume);
            row(out, f);
        }
        for (Map.Entry<String, List<String>> m : marketMembers().entrySet()) {
            row(out, new String[]{"M", m.getKey(), String.join(",", m.getValue())});
        }
        return out.toString();
    }

    /** The symbols of each market: by the symbols' own market, then by each index's member list. */
    Map<String, List<String>> marketMembers() {
        Map<String, List<String>> markets = new LinkedHashMap<>();
        for (Symbol s : symbols.values()) {
            markets.computeIfAbsent(s.market.toUpperCase(Locale.ROOT), k -> new ArrayList<>()).add(s.symbol);
        }
        for (Index i : indices.values()) {
            if (i.members != null && i.members.isJsonArray()) {
                List<String> list = new ArrayList<>();
                for (JsonElement e : i.members.getAsJsonArray()) {
                    list.add(e.getAsString());
                }
                markets.put(i.market, list);
            }
        }
        return markets;
    }

    private void quoteFields(String[] f, double last, double prev, double value, double volume) {
        f[7] = price(last);
        f[8] = price(change(last, prev));
        f[9] = whole(value);
        f[10] = whole(volume);
        f[11] = price(percentChange(last, prev));
    }

    private void rangeFields(String[] f, String symbol, double todayLow, double todayHigh) {
        LocalDate[] from = {tradeDate.minusMonths(1), tradeDate.minusMonths(3), tradeDate.minusMonths(6), tradeDate.minusYears(1)};
        for (int k = 0; k < from.length; k++) {
            Range r = range(symbol, from[k], todayLow, todayHigh);
            f[21 + 2 * k] = price(r.min);
            f[22 + 2 * k] = price(r.max);
        }
    }

    /** Fields 29-31: percent change over the last three sessions, and their value and volume. */
    private void threeDayFields(String[] f, String symbol, double last, double value, double volume) {
        List<Bar> bars = history.getOrDefault(symbol, Collections.emptyList());
        int n = bars.size();
        if (n < 3) {
            return;
        }
        double threeValue = value, threeVolume = volume;
        for (Bar b : bars.subList(n - 2, n)) {
            threeValue += b.value;
            threeVolume += b.volume;
        }
        f[29] = price(percentChange(last, bars.get(n - 3).close));
        f[30] = whole(threeValue);
        f[31] = whole(threeVolume);
    }

    /** Fields 38-53: a derivative warrant's or warrant's terms, in the order the app reads them. */
    private static void warrantFields(String[] f, Symbol s) {
        String[] terms = {price(s.exercisePrice), number(s.exerciseRatio[0]), number(s.exerciseRatio[1]),
                s.optionStyle, s.optionType, s.exerciseDate, s.lastTradeDate, s.expireDate, s.multiplier,
                s.lastExerciseDate, s.issueDate, s.firstTrade, s.settlementType, s.autoExerciseDate,
                s.marketMaker, s.underlying};
        for (int k = 0; k < terms.length; k++) {
            f[38 + k] = terms[k] == null ? "" : terms[k];
        }
    }

    /** A number without trailing zeros: 5.0 gives "5", 1.25 gives "1.25". */
    private static String number(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static String[] fields(int n) {
        String[] f = new String[n];
        java.util.Arrays.fill(f, "");
        return f;
    }

    private static void row(StringBuilder out, String[] f) {
        out.append(String.join("|", f)).append('\n');
    }

    static String price(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String whole(double v) {
        return String.format(Locale.ROOT, "%.0f", v);
    }

    static String ratio(Double v) {
        return v == null ? "" : price(v);
    }
}
