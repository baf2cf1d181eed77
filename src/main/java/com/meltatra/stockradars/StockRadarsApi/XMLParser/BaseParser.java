/*
 * Builds the list of five-minute slots once per parser instance from two inclusive minute ranges,
 * and offers a number parse that turns any failure into zero, for subclasses to share.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the market-data XML parsers: the intraday time slots that chart payloads are aligned
 * with, and the lenient number parsing they share.
 */
public class BaseParser {

    /**
     * The intraday chart slots of a SET trading day as "HHmm" text, every five minutes through the
     * morning (10:00-12:30) and the afternoon (14:30-16:30) sessions.
     */
    protected final String[] marketTimeSeries = buildMarketTimeSeries();

    /**
     * The morning range is added before the afternoon one, so the slots stay in ascending order.
     * Both ends are included, which gives 31 morning and 25 afternoon slots, 56 in all.
     */
    private static String[] buildMarketTimeSeries() {
        ArrayList<String> slots = new ArrayList<>();
        addSlots(slots, 10 * 60, 12 * 60 + 30);
        addSlots(slots, 14 * 60 + 30, 16 * 60 + 30);
        return slots.toArray(new String[0]);
    }

    private static void addSlots(ArrayList<String> slots, int fromMinute, int toMinute) {
        for (int minute = fromMinute; minute <= toMinute; minute += 5) {
            // Minute 630 gives hour 10 and minute 30, printed "1030". Locale.US keeps the digits
            // ASCII whatever the device locale.
            slots.add(String.format(Locale.US, "%02d%02d", minute / 60, minute % 60));
        }
    }

    /**
     * Null, empty or non-numeric text all give 0.
     */
    public double parseDoubleIfCantRetunZero(String value) {
        // Catching Exception covers both the NullPointerException thrown on null and the
        // NumberFormatException thrown on bad text. Text such as "NaN" or "Infinity" still parses
        // and is returned as it is.
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
