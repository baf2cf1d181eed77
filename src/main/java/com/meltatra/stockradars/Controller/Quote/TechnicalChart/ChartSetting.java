/*
 * Holds the technical chart's indicator settings as one lazily created shared instance reached
 * through getInstance. These cover moving-average, Ichimoku, Bollinger Band, MACD, RSI and
 * stochastic line lengths and colors, the chosen period index and two display values. Callers
 * change fields through plain setters, then persist them: saveConfigToPeference writes every field
 * to the "CHART_CONFIG" SharedPreferences file, while saveConfigToServer writes the same keys and
 * also fills a ChartSettingModel for StockRadarsAPI. In that model, colors become "r,g,b" strings
 * and the period becomes a text key. Loading runs the other way: getConfigFromPreference reads
 * most keys back with the current value as fallback, and getConfigFromServer rebuilds fields from
 * a model, falling back to the DEFAULT_ constants for each missing or empty group. Both load paths
 * take bottomChartShow and dataCount from preferences only.
 */
package com.meltatra.stockradars.Controller.Quote.TechnicalChart;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ChartSettingModel;

import timber.log.Timber;

public class ChartSetting {

    /**
     * Default line lengths restored by getConfigFromServer when a group of length strings in the
     * model is incomplete; the field initializers below use the same numbers, so a fresh instance
     * and a server reset agree.
     */
    private final int DEFAULT_LINE1_SMA_EMA_SIZE = 5;
    private final int DEFAULT_LINE2_SMA_EMA_SIZE = 10;
    private final int DEFAULT_LINE3_SMA_EMA_SIZE = 50;

    /**
     * Default colors, also the start values of the color fields; getConfigFromServer puts these
     * back whenever any color string of the matching group is null or empty.
     */
    private final int DEFAULT_LINE1_SMA_EMA_COLOR = Color.rgb(255, 255, 255);
    private final int DEFAULT_LINE2_SMA_EMA_COLOR = Color.rgb(250, 232, 115);
    private final int DEFAULT_LINE3_SMA_EMA_COLOR = Color.rgb(253, 114, 2);

    /**
     * Ichimoku defaults are applied as a set: if even one of the three period strings from the
     * server is null or empty, all three revert here, including any that were present.
     */
    private final int DEFAULT_LINE_TENKAN_PERIOD = 9;
    private final int DEFAULT_LINE_KIJUN_PERIOD = 26;
    private final int DEFAULT_LINE_SPANB_PERIOD = 52;

    /**
     * The period default is restored when the model's value is missing; the deviation default is
     * written unconditionally on every server load, since getConfigFromServer never reads a
     * deviation from the model.
     */
    private final int DEFAULT_LINE_BOLLINGERBAND_PERIOD = 20;
    private final float DEFAULT_LINE_BOLLINGERBAND_DEVIATION = 2;


    private final int DEFAULT_LINE_TENKAN_COLOR = Color.rgb(9, 99, 12);
    private final int DEFAULT_LINE_KIJUN_COLOR = Color.rgb(3, 14, 136);
    private final int DEFAULT_LINE_CHIKOU_COLOR = Color.rgb(245, 151, 49);
    private final int DEFAULT_LINE_SPANA_COLOR = Color.rgb(103, 174, 75);
    private final int DEFAULT_LINE_SPANB_COLOR = Color.rgb(217, 69, 61);
    private final int DEFAULT_LINE_BOLLINGERBAND_COLOR = Color.DKGRAY;

    /**
     * MACD defaults; the three lengths revert together when any of the server's three MACD length
     * strings is absent, and the two colors revert together in the same way.
     */
    private final int DEFAULT_FAST_MACD_SIZE = 12;
    private final int DEFAULT_SLOW_MACD_SIZE = 26;
    private final int DEFAULT_SIGNAL_MACD_SIZE = 9;
    private final int DEFAULT_FAST_MACD_COLOR = Color.rgb(77, 143, 42);
    private final int DEFAULT_SLOW_MACD_COLOR = Color.rgb(250, 232, 115);

    /**
     * RSI defaults, handled as two pairs (lengths and colors) by getConfigFromServer, each pair
     * reverting as a whole.
     */
    private final int DEFAULT_RSI1_SIZE = 7;
    private final int DEFAULT_RSI2_SIZE = 14;
    private final int DEFAULT_RSI1_COLOR = Color.rgb(254, 131, 32);
    private final int DEFAULT_RSI2_COLOR = Color.rgb(255, 255, 255);

    /**
     * Stochastic colors feed only the final fields further down; they have no setters and are
     * never written to preferences or the server model.
     */
    private final int DEFAULT_STOK_COLOR = 0xffffffff;
    private final int DEFAULT_STOD_COLOR = 0xffC7B700;
    private final int DEFAULT_STOJ_COLOR = 0xffB800B7;


    /**
     * Moving-average line lengths; persisted under their own field names and sent to the server as
     * decimal strings, e.g. 50 becomes "50".
     */
    private int line1SmaEmaSize = 5, line2SmaEmaSize = 10, line3SmaEmaSize = 50;
    private int line1SmaEmaColor = DEFAULT_LINE1_SMA_EMA_COLOR;
    private int line2SmaEmaColor = DEFAULT_LINE2_SMA_EMA_COLOR;
    private int line3SmaEmaColor = DEFAULT_LINE3_SMA_EMA_COLOR;
    /**
     * 0 means EMA and any other value SMA, following the mapping in saveConfigToServer and
     * getConfigFromServer; the field starts at 0.
     */
    private int smaEmaSelected;
    /**
     * Show flags sent to the server as String.valueOf of the field; on a server load only the
     * exact string "1" gives 1, anything else gives 0.
     */
    private int ichimokuSelected = 0;
    private int bollingerBandSelected = 0;

    private int lineTenkanPeriod = 9;
    private int lineKijunPeriod = 26;
    private int lineSpanBPeriod = 52;

    private int lineTenkanColor = DEFAULT_LINE_TENKAN_COLOR;
    private int lineKijunColor = DEFAULT_LINE_KIJUN_COLOR;
    private int lineChikouColor = DEFAULT_LINE_CHIKOU_COLOR;
    private int lineSpanAColor = DEFAULT_LINE_SPANA_COLOR;
    private int lineSpanBColor = DEFAULT_LINE_SPANB_COLOR;

    /**
     * Deviation is kept as a float here but persisted as an int, so a value such as 2.5 is stored
     * as 2 and reads back as 2.0.
     */
    private int lineBollingerBandPeriod = DEFAULT_LINE_BOLLINGERBAND_PERIOD;
    private float lineBollingerBandDeviation = DEFAULT_LINE_BOLLINGERBAND_DEVIATION;
    private int lineBollingerBandColor = DEFAULT_LINE_BOLLINGERBAND_COLOR;

    /**
     * Kept only in local preferences; no server path reads or writes it, and both load methods
     * fall back to 0 when the key is absent.
     */
    private int bottomChartShow;

    private int macdFastlineSize = 12;
    private int macdSlowlineSize = 26;
    private int macedSignalSize = 9;
    private int macdFastlineColor = DEFAULT_FAST_MACD_COLOR;
    private int macdSlowlineColor = DEFAULT_SLOW_MACD_COLOR;

    private int rsi1Size = 7;
    private int rsi2Size = 14;
    private int rsi1Color = DEFAULT_RSI1_COLOR;
    private int rsi2Color = DEFAULT_RSI2_COLOR;

    /**
     * Indexes 0, 1 and 2 match the server's stochastic type strings "Fast Stochastic", "Slow
     * Stochastic" and "Modifies Stochastic".
     */
    private int stoSelected;
    private final int stoKColor = DEFAULT_STOD_COLOR;
    private final int stoDColor = DEFAULT_STOJ_COLOR;
    private final int stoJColor = DEFAULT_STOK_COLOR;

    /**
     * Period index from 0 to 8, translated to and from server keys by getPeriodString and
     * getPeriodIndex; the default 0 pairs with "5ydata".
     */
    private int period;
    /**
     * Persisted locally by both save methods but never placed in the server model.
     */
    private int dataCount = 0;

    /**
     * Three rows of three values; getStoDefaultValues hands out this same array object, so a
     * caller that writes into it changes it for every other caller.
     */
    private final int[][] stoDefaultValues = {
            {9, 1, 3},
            {9, 3, 3},
            {5, 3, 3}
    };


    /**
     * Single shared instance created on the first getInstance call; the load methods mutate it in
     * place, so all readers see the same values.
     */
    private static ChartSetting instance;

    public ChartSetting() {
    }

    /**
     * Creates the instance on first use and returns the same object afterwards; the public
     * constructor still allows separate instances that do not share this state.
     */
    public static ChartSetting getInstance() {
        if (instance == null) {
            instance = new ChartSetting();
        }
        return instance;
    }

    /**
     * Writes every setting to the "CHART_CONFIG" preferences under keys equal to the field names,
     * which getConfigFromPreference reads back; a key renamed here must also be renamed there and
     * in saveConfigToServer.
     */
    public void saveConfigToPeference(Activity context) {
        SharedPreferences sharedPreference = context.getSharedPreferences("CHART_CONFIG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();

        editor.putInt("smaEmaSelected", smaEmaSelected);
        editor.putInt("ichimokuSelected", ichimokuSelected);
        editor.putInt("bollingerBandSelected", bollingerBandSelected);

        editor.putInt("line1SmaEmaSize", line1SmaEmaSize);
        editor.putInt("line2SmaEmaSize", line2SmaEmaSize);
        editor.putInt("line3SmaEmaSize", line3SmaEmaSize);

        editor.putInt("line1SmaEmaColor", line1SmaEmaColor);
        editor.putInt("line2SmaEmaColor", line2SmaEmaColor);
        editor.putInt("line3SmaEmaColor", line3SmaEmaColor);

        editor.putInt("lineTenkanPeriod", lineTenkanPeriod);
        editor.putInt("lineKijunPeriod", lineKijunPeriod);
        editor.putInt("lineSpanBPeriod", lineSpanBPeriod);

        editor.putInt("lineTenkanColor", lineTenkanColor);
        editor.putInt("lineKijunColor", lineKijunColor);
        editor.putInt("lineChikouColor", lineChikouColor);
        editor.putInt("lineSpanAColor", lineSpanAColor);
        editor.putInt("lineSpanBColor", lineSpanBColor);

        editor.putInt("lineBollingerBandPeriod", lineBollingerBandPeriod);
        // The cast drops any fractional part, as preferences store this value as an int.
        editor.putInt("lineBollingerBandDeviation", (int) lineBollingerBandDeviation);
        editor.putInt("lineBollingerBandColor", lineBollingerBandColor);

        editor.putInt("macdFastlineSize", macdFastlineSize);
        editor.putInt("macdSlowlineSize", macdSlowlineSize);
        editor.putInt("macedSignalSize", macedSignalSize);

        editor.putInt("macdFastlineColor", macdFastlineColor);
        editor.putInt("macdSlowlineColor", macdSlowlineColor);

        editor.putInt("rsi1Size", rsi1Size);
        editor.putInt("rsi2Size", rsi2Size);

        editor.putInt("rsi1Color", rsi1Color);
        editor.putInt("rsi2Color", rsi2Color);

        editor.putInt("stoSelected", stoSelected);
        editor.putInt("period", period);
        editor.putInt("bottomChartShow", bottomChartShow);
        editor.putInt("dataCount", dataCount);

        // apply queues the disk write and returns at once, while later reads from the same
        // preferences object already see the new values.
        editor.apply();

        Timber.e("SAVE CHART", "SAVE");
    }

    /**
     * Writes the same preference keys as saveConfigToPeference and, alongside each group, copies
     * the values into a ChartSettingModel that is then sent through StockRadarsAPI.
     */
    public void saveConfigToServer(Activity context) {
        ChartSettingModel model = new ChartSettingModel();
        SharedPreferences sharedPreference = context.getSharedPreferences("CHART_CONFIG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();

        editor.putInt("smaEmaSelected", smaEmaSelected);
        editor.putInt("ichimokuSelected", ichimokuSelected);
        editor.putInt("bollingerBandSelected", bollingerBandSelected);

        // Any value other than 0 is sent as "SMA", so setting 2 still round-trips to 1 after a
        // server load.
        model.setMvavgtype(smaEmaSelected == 0 ? "EMA" : "SMA");
        // Always sent as "1"; getConfigFromServer never reads this field back.
        model.setIsshowavg("1");
        model.setIsshowichimoku(String.valueOf(ichimokuSelected));
        model.setIsshowbollingerbands(String.valueOf(bollingerBandSelected));

        editor.putInt("line1SmaEmaSize", line1SmaEmaSize);
        editor.putInt("line2SmaEmaSize", line2SmaEmaSize);
        editor.putInt("line3SmaEmaSize", line3SmaEmaSize);

        model.setL1mvavg(String.valueOf(line1SmaEmaSize));
        model.setL2mvavg(String.valueOf(line2SmaEmaSize));
        model.setL3mvavg(String.valueOf(line3SmaEmaSize));

        editor.putInt("line1SmaEmaColor", line1SmaEmaColor);
        editor.putInt("line2SmaEmaColor", line2SmaEmaColor);
        editor.putInt("line3SmaEmaColor", line3SmaEmaColor);

        // Colors travel as "r,g,b" text; alpha is dropped by parseBackToString and comes back as
        // full opacity through parseByString.
        model.setC1mvavg(parseBackToString(line1SmaEmaColor));
        model.setC2mvavg(parseBackToString(line2SmaEmaColor));
        model.setC3mvavg(parseBackToString(line3SmaEmaColor));

        editor.putInt("lineTenkanPeriod", lineTenkanPeriod);
        editor.putInt("lineKijunPeriod", lineKijunPeriod);
        editor.putInt("lineSpanBPeriod", lineSpanBPeriod);

        model.setLtenkan(String.valueOf(lineTenkanPeriod));
        model.setLkijun(String.valueOf(lineKijunPeriod));
        model.setLsenkuob(String.valueOf(lineSpanBPeriod));

        editor.putInt("lineTenkanColor", lineTenkanColor);
        editor.putInt("lineKijunColor", lineKijunColor);
        editor.putInt("lineChikouColor", lineChikouColor);
        editor.putInt("lineSpanAColor", lineSpanAColor);
        editor.putInt("lineSpanBColor", lineSpanBColor);

        model.setCtenkan(parseBackToString(lineTenkanColor));
        model.setCkijun(parseBackToString(lineKijunColor));
        model.setCchikuo(parseBackToString(lineChikouColor));
        model.setCsenkouA(parseBackToString(lineSpanAColor));
        model.setCsenkouB(parseBackToString(lineSpanBColor));

        editor.putInt("lineBollingerBandPeriod", lineBollingerBandPeriod);
        editor.putInt("lineBollingerBandDeviation", (int) lineBollingerBandDeviation);
        editor.putInt("lineBollingerBandColor", lineBollingerBandColor);

        // Only period and color go into the model; the deviation is saved locally but not sent.
        model.setBollingerbands(String.valueOf(lineBollingerBandPeriod));
        model.setCbollingerbands(parseBackToString(lineBollingerBandColor));

        editor.putInt("macdFastlineSize", macdFastlineSize);
        editor.putInt("macdSlowlineSize", macdSlowlineSize);
        editor.putInt("macedSignalSize", macedSignalSize);

        model.setL1macd(String.valueOf(macdFastlineSize));
        model.setL2macd(String.valueOf(macdSlowlineSize));
        model.setL3macd(String.valueOf(macedSignalSize));

        editor.putInt("macdFastlineColor", macdFastlineColor);
        editor.putInt("macdSlowlineColor", macdSlowlineColor);

        model.setC1macd(parseBackToString(macdFastlineColor));
        model.setC2macd(parseBackToString(macdSlowlineColor));

        editor.putInt("rsi1Size", rsi1Size);
        editor.putInt("rsi2Size", rsi2Size);

        model.setRsi1(String.valueOf(rsi1Size));
        model.setRsi2(String.valueOf(rsi2Size));

        editor.putInt("rsi1Color", rsi1Color);
        editor.putInt("rsi2Color", rsi2Color);

        model.setC1rsi(parseBackToString(rsi1Color));
        model.setC2rsi(parseBackToString(rsi2Color));

        editor.putInt("stoSelected", stoSelected);
        editor.putInt("period", period);
        editor.putInt("bottomChartShow", bottomChartShow);

        // An index outside 0 to 2 leaves the model's stochastic type unset.
        if (stoSelected == 0) {
            model.setStotype("Fast Stochastic");
        } else if (stoSelected == 1) {
            model.setStotype("Slow Stochastic");
        } else if (stoSelected == 2) {
            model.setStotype("Modifies Stochastic");
        }
        // Index 0, or any index not listed, is sent as "5ydata". getPeriodIndex maps that
        // key back to 0, so the round trip is stable.
        model.setPeriod(getPeriodString(period));
        // Stored locally only, next to bottomChartShow, which is also absent from the model.
        editor.putInt("dataCount", dataCount);

        editor.apply();

        Timber.e("SAVE CHART", "SAVE");
        // The preference edits are queued before the request is made, so the local copy holds the
        // new values whatever the request does.
        StockRadarsAPI.INSTANCE.requestSaveChartSetting(model);
    }


    // Maps the period index to its server key; unknown indexes fall back to "5ydata".
    private String getPeriodString(int period) {
        // Example: period 3 gives "1mdata", period 8 gives "60mdata", and 0 or 9 fall through to
        // "5ydata".
        String periodString = "5ydata";
        switch (period) {
            case 1:
                periodString = "wdata";
                break;
            case 2:
                periodString = "mdata";
                break;
            case 3:
                periodString = "1mdata";
                break;
            case 4:
                periodString = "3mdata";
                break;
            case 5:
                periodString = "5mdata";
                break;
            case 6:
                periodString = "15mdata";
                break;
            case 7:
                periodString = "30mdata";
                break;
            case 8:
                periodString = "60mdata";
                break;
        }
        return periodString;
    }

    // Maps a server period key back to its index; unknown keys give 0.
    private int getPeriodIndex(String period) {
        // A switch on a String throws NullPointerException for null, so callers must check first,
        // as getConfigFromServer does. Example: "15mdata" gives 6, and "5ydata" or any other key
        // gives 0.
        int periodIndex = 0;
        switch (period) {
            case "wdata":
                periodIndex = 1;
                break;
            case "mdata":
                periodIndex = 2;
                break;
            case "1mdata":
                periodIndex = 3;
                break;
            case "3mdata":
                periodIndex = 4;
                break;
            case "5mdata":
                periodIndex = 5;
                break;
            case "15mdata":
                periodIndex = 6;
                break;
            case "30mdata":
                periodIndex = 7;
                break;
            case "60mdata":
                periodIndex = 8;
                break;
        }
        return periodIndex;
    }

    /**
     * Each field keeps its current in-memory value when its key is missing, so calling this on a
     * fresh install leaves the initializer values in place.
     */
    public void getConfigFromPreference(Activity context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("CHART_CONFIG", Context.MODE_PRIVATE);
        smaEmaSelected = sharedPreferences.getInt("smaEmaSelected", smaEmaSelected);
        bollingerBandSelected = sharedPreferences.getInt("bollingerBandSelected", bollingerBandSelected);
        ichimokuSelected = sharedPreferences.getInt("ichimokuSelected", ichimokuSelected);

        line1SmaEmaSize = sharedPreferences.getInt("line1SmaEmaSize", line1SmaEmaSize);
        line2SmaEmaSize = sharedPreferences.getInt("line2SmaEmaSize", line2SmaEmaSize);
        line3SmaEmaSize = sharedPreferences.getInt("line3SmaEmaSize", line3SmaEmaSize);

        line1SmaEmaColor = sharedPreferences.getInt("line1SmaEmaColor", line1SmaEmaColor);
        line2SmaEmaColor = sharedPreferences.getInt("line2SmaEmaColor", line2SmaEmaColor);
        line3SmaEmaColor = sharedPreferences.getInt("line3SmaEmaColor", line3SmaEmaColor);

        lineTenkanPeriod = sharedPreferences.getInt("lineTenkanPeriod", lineTenkanPeriod);
        lineKijunPeriod = sharedPreferences.getInt("lineKijunPeriod", lineKijunPeriod);
        lineSpanBPeriod = sharedPreferences.getInt("lineSpanBPeriod", lineSpanBPeriod);

        lineTenkanColor = sharedPreferences.getInt("lineTenkanColor", lineTenkanColor);
        lineKijunColor = sharedPreferences.getInt("lineKijunColor", lineKijunColor);
        lineChikouColor = sharedPreferences.getInt("lineChikouColor", lineChikouColor);
        lineSpanAColor = sharedPreferences.getInt("lineSpanAColor", lineSpanAColor);
        lineSpanBColor = sharedPreferences.getInt("lineSpanBColor", lineSpanBColor);

        lineBollingerBandPeriod = sharedPreferences.getInt("lineBollingerBandPeriod", lineBollingerBandPeriod);
        // Read back as an int, so the float deviation only ever holds whole numbers after this
        // load.
        lineBollingerBandDeviation = sharedPreferences.getInt("lineBollingerBandDeviation", (int) lineBollingerBandDeviation);
        lineBollingerBandColor = sharedPreferences.getInt("lineBollingerBandColor", lineBollingerBandColor);

        macdFastlineSize = sharedPreferences.getInt("macdFastlineSize", macdFastlineSize);
        macdSlowlineSize = sharedPreferences.getInt("macdSlowlineSize", macdSlowlineSize);
        macedSignalSize = sharedPreferences.getInt("macedSignalSize", macedSignalSize);

        macdFastlineColor = sharedPreferences.getInt("macdFastlineColor", macdFastlineColor);
        macdSlowlineColor = sharedPreferences.getInt("macdSlowlineColor", macdSlowlineColor);

        rsi1Size = sharedPreferences.getInt("rsi1Size", rsi1Size);
        rsi2Size = sharedPreferences.getInt("rsi2Size", rsi2Size);

        rsi1Color = sharedPreferences.getInt("rsi1Color", rsi1Color);
        rsi2Color = sharedPreferences.getInt("rsi2Color", rsi2Color);

        stoSelected = sharedPreferences.getInt("stoSelected", stoSelected);
        period = sharedPreferences.getInt("period", period);
        // Unlike the other keys, the fallback here is 0 rather than the current field value.
        bottomChartShow = sharedPreferences.getInt("bottomChartShow", 0);
        dataCount = sharedPreferences.getInt("dataCount", dataCount);


    }

    /**
     * Rebuilds the settings group by group from a server model. Each group is all-or-nothing: when
     * any string in it is null or empty, the whole group takes the DEFAULT_ constants. Bottom
     * chart and data count come from preferences because the model carries neither.
     */
    public void getConfigFromServer(Activity context, ChartSettingModel model) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("CHART_CONFIG", Context.MODE_PRIVATE);

        // Example: if only the second color string is "", all three moving-average colors revert,
        // including the first and third, which held values.
        if (model.getC1mvavg() == null || model.getC2mvavg() == null || model.getC3mvavg() == null || model.getC1mvavg().equals("") || model.getC2mvavg().equals("") || model.getC3mvavg().equals("")) {
            line1SmaEmaColor = DEFAULT_LINE1_SMA_EMA_COLOR;
            line2SmaEmaColor = DEFAULT_LINE2_SMA_EMA_COLOR;
            line3SmaEmaColor = DEFAULT_LINE3_SMA_EMA_COLOR;
        } else {
            // Strings in a present group that lack exactly three comma parts come back from
            // parseByString as -1, which as an ARGB int is opaque white.
            line1SmaEmaColor = parseByString(model.getC1mvavg());
            line2SmaEmaColor = parseByString(model.getC2mvavg());
            line3SmaEmaColor = parseByString(model.getC3mvavg());
        }

        if (model.getCtenkan() == null || model.getCkijun() == null || model.getCchikuo() == null || model.getCsenkouA() == null || model.getCsenkouB() == null || model.getCtenkan().equals("") || model.getCkijun().equals("") || model.getCchikuo().equals("") || model.getCsenkouA().equals("") || model.getCsenkouB().equals("")) {
            lineTenkanColor = DEFAULT_LINE_TENKAN_COLOR;
            lineKijunColor = DEFAULT_LINE_KIJUN_COLOR;
            lineChikouColor = DEFAULT_LINE_CHIKOU_COLOR;
            lineSpanAColor = DEFAULT_LINE_SPANA_COLOR;
            lineSpanBColor = DEFAULT_LINE_SPANB_COLOR;
        } else {
            lineTenkanColor = parseByString(model.getCtenkan());
            lineKijunColor = parseByString(model.getCkijun());
            lineChikouColor = parseByString(model.getCchikuo());
            lineSpanAColor = parseByString(model.getCsenkouA());
            lineSpanBColor = parseByString(model.getCsenkouB());
        }

        if (model.getC1macd() == null || model.getC2macd() == null || model.getC1macd().equals("") || model.getC2macd().equals("")) {
            macdFastlineColor = DEFAULT_FAST_MACD_COLOR;
            macdSlowlineColor = DEFAULT_SLOW_MACD_COLOR;
        } else {
            macdFastlineColor = parseByString(model.getC1macd());
            macdSlowlineColor = parseByString(model.getC2macd());
        }

        if (model.getC1rsi() == null || model.getC2rsi() == null || model.getC1rsi().equals("") || model.getC2rsi().equals("")) {
            rsi1Color = DEFAULT_RSI1_COLOR;
            rsi2Color = DEFAULT_RSI2_COLOR;
        } else {
            rsi1Color = parseByString(model.getC1rsi());
            rsi2Color = parseByString(model.getC2rsi());
        }

        if (model.getCbollingerbands() == null || model.getCbollingerbands().equals("")) {
            lineBollingerBandColor = DEFAULT_LINE_BOLLINGERBAND_COLOR;
        } else {
            lineBollingerBandColor = parseByString(model.getCbollingerbands());
        }

        if (model.getL1mvavg() == null || model.getL2mvavg() == null || model.getL3mvavg() == null || model.getL1mvavg().equals("") || model.getL2mvavg().equals("") || model.getL3mvavg().equals("")) {
            line1SmaEmaSize = DEFAULT_LINE1_SMA_EMA_SIZE;
            line2SmaEmaSize = DEFAULT_LINE2_SMA_EMA_SIZE;
            line3SmaEmaSize = DEFAULT_LINE3_SMA_EMA_SIZE;
        } else {
            // Integer.parseInt throws NumberFormatException on text such as "5.0" or " 5". Nothing
            // here catches it, so such a model stops the load midway, with the groups above
            // already replaced.
            line1SmaEmaSize = Integer.parseInt(model.getL1mvavg());
            line2SmaEmaSize = Integer.parseInt(model.getL2mvavg());
            line3SmaEmaSize = Integer.parseInt(model.getL3mvavg());
        }

        if (model.getLtenkan() == null || model.getLkijun() == null || model.getLsenkuob() == null || model.getLtenkan().equals("") || model.getLkijun().equals("") || model.getLsenkuob().equals("")) {
            lineTenkanPeriod = DEFAULT_LINE_TENKAN_PERIOD;
            lineKijunPeriod = DEFAULT_LINE_KIJUN_PERIOD;
            lineSpanBPeriod = DEFAULT_LINE_SPANB_PERIOD;
        } else {
            lineTenkanPeriod = Integer.parseInt(model.getLtenkan());
            lineKijunPeriod = Integer.parseInt(model.getLkijun());
            lineSpanBPeriod = Integer.parseInt(model.getLsenkuob());
        }

        if (model.getL1macd() == null || model.getL2macd() == null || model.getL3macd() == null || model.getL1macd().equals("") || model.getL2macd().equals("") || model.getL3macd().equals("")) {
            macdFastlineSize = DEFAULT_FAST_MACD_SIZE;
            macdSlowlineSize = DEFAULT_SLOW_MACD_SIZE;
            macedSignalSize = DEFAULT_SIGNAL_MACD_SIZE;
        } else {
            macdFastlineSize = Integer.parseInt(model.getL1macd());
            macdSlowlineSize = Integer.parseInt(model.getL2macd());
            macedSignalSize = Integer.parseInt(model.getL3macd());
        }

        if (model.getRsi1() == null || model.getRsi2() == null || model.getRsi1().equals("") || model.getRsi2().equals("")) {
            rsi1Size = DEFAULT_RSI1_SIZE;
            rsi2Size = DEFAULT_RSI2_SIZE;
        } else {
            rsi1Size = Integer.parseInt(model.getRsi1());
            rsi2Size = Integer.parseInt(model.getRsi2());
        }

        if (model.getBollingerbands() == null || model.getBollingerbands().equals("")) {
            lineBollingerBandPeriod = DEFAULT_LINE_BOLLINGERBAND_PERIOD;
        } else {
            lineBollingerBandPeriod = Integer.parseInt(model.getBollingerbands());
        }

        // A missing type and "EMA" both give 0; any other non-empty text, not only "SMA", gives 1.
        if (model.getMvavgtype() == null || model.getMvavgtype().equals("")) {
            smaEmaSelected = 0;
        } else {
            if (model.getMvavgtype().equals("EMA")) {
                smaEmaSelected = 0;
            } else {
                smaEmaSelected = 1;
            }
        }

        if (model.getIsshowbollingerbands() == null || model.getIsshowbollingerbands().equals("")) {
            bollingerBandSelected = 0;
        } else {
            // Only the exact string "1" turns the flag on; "true" or "2" give 0.
            bollingerBandSelected = model.getIsshowbollingerbands().equals("1") ? 1 : 0;
        }

        if (model.getIsshowichimoku() == null || model.getIsshowichimoku().equals("")) {
            ichimokuSelected = 0;
        } else {
            ichimokuSelected = model.getIsshowichimoku().equals("1") ? 1 : 0;
        }

        // A non-empty type that matches none of the three strings leaves stoSelected at its
        // previous value.
        if (model.getStotype() == null || model.getStotype().equals("")) {
            stoSelected = 0;
        } else {
            if (model.getStotype().equals("Fast Stochastic")) {
                stoSelected = 0;
            } else if (model.getStotype().equals("Slow Stochastic")) {
                stoSelected = 1;
            } else if (model.getStotype().equals("Modifies Stochastic")) {
                stoSelected = 2;
            }
        }

        // Always reset, so a deviation set earlier in the session is lost after a server load.
        lineBollingerBandDeviation = DEFAULT_LINE_BOLLINGERBAND_DEVIATION;

        // A null key gives 0, and getPeriodIndex also turns an empty or unknown key into 0.
        if (model.getPeriod() == null) {
            period = 0;
        } else {
            period = getPeriodIndex(model.getPeriod());
        }
        // Local preference values, because the server model has no field for these two.
        bottomChartShow = sharedPreferences.getInt("bottomChartShow", 0);
        dataCount = sharedPreferences.getInt("dataCount", dataCount);
    }

    // Parses an "r,g,b" string; anything without three parts gives -1.
    private int parseByString(String color) {
        // Example: "253,114,2" gives Color.rgb(253, 114, 2), while "253,114" or "" give -1. Spaces
        // around a number make Integer.parseInt throw.
        int result = -1;
        String[] split = color.split(",");
        if (split.length == 3) {
            result = Color.rgb(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }
        return result;
    }

    /**
     * Example: Color.rgb(250, 232, 115) becomes "250,232,115"; alpha is not included, so a
     * translucent color comes back opaque after parseByString.
     */
    private String parseBackToString(int color) {
        return "" + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color);
    }

    public int getSmaEmaSelected() {
        return smaEmaSelected;
    }

    public int getLine1SmaEmaSize() {
        return line1SmaEmaSize;
    }

    public int getLine2SmaEmaSize() {
        return line2SmaEmaSize;
    }

    public int getLine3SmaEmaSize() {
        return line3SmaEmaSize;
    }

    public int getLine1SmaEmaColor() {
        return line1SmaEmaColor;
    }

    public int getLine2SmaEmaColor() {
        return line2SmaEmaColor;
    }

    public int getLine3SmaEmaColor() {
        return line3SmaEmaColor;
    }

    public int getIchimokuSelected() {
        return ichimokuSelected;
    }

    public int getBollingerBandSelected() {
        return bollingerBandSelected;
    }

    public int getLineTenkanPeriod() {
        return lineTenkanPeriod;
    }

    public int getLineKijunPeriod() {
        return lineKijunPeriod;
    }

    public int getLineSpanBPeriod() {
        return lineSpanBPeriod;
    }

    public int getLineTenkanColor() {
        return lineTenkanColor;
    }

    public int getLineKijunColor() {
        return lineKijunColor;
    }

    public int getLineChikouColor() {
        return lineChikouColor;
    }

    public int getLineSpanAColor() {
        return lineSpanAColor;
    }

    public int getLineSpanBColor() {
        return lineSpanBColor;
    }

    public int getLineBollingerBandPeriod() {
        return lineBollingerBandPeriod;
    }

    /**
     * Holds a whole number after any load from preferences, and exactly the default 2 after a
     * server load.
     */
    public float getLineBollingerBandDeviation() {
        return lineBollingerBandDeviation;
    }

    public int getLineBollingerBandColor() {
        return lineBollingerBandColor;
    }

    public int getMacdFastlineSize() {
        return macdFastlineSize;
    }

    public int getMacdSlowlineSize() {
        return macdSlowlineSize;
    }

    public int getMacedSignalSize() {
        return macedSignalSize;
    }

    public int getMacdFastlineColor() {
        return macdFastlineColor;
    }

    public int getMacdSlowlineColor() {
        return macdSlowlineColor;
    }

    public int getRsi1Size() {
        return rsi1Size;
    }

    public int getRsi2Size() {
        return rsi2Size;
    }

    public int getRsi1Color() {
        return rsi1Color;
    }

    public int getRsi2Color() {
        return rsi2Color;
    }

    public int getStoSelected() {
        return stoSelected;
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public int[][] getStoDefaultValues() {
        return stoDefaultValues;
    }

    public int getPeriod() {
        return period;
    }

    public void setRsi1Size(int rsi1Size) {
        this.rsi1Size = rsi1Size;
    }

    public void setRsi2Size(int rsi2Size) {
        this.rsi2Size = rsi2Size;
    }

    public void setRsi1Color(int rsi1Color) {
        this.rsi1Color = rsi1Color;
    }

    public void setRsi2Color(int rsi2Color) {
        this.rsi2Color = rsi2Color;
    }

    public void setStoSelected(int stoSelected) {
        this.stoSelected = stoSelected;
    }

    /**
     * No range check: an index outside 1 to 8 is sent to the server as "5ydata" and so reads back
     * as 0.
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    public void setMacdSlowlineColor(int macdSlowlineColor) {
        this.macdSlowlineColor = macdSlowlineColor;
    }

    public void setMacdFastlineColor(int macdFastlineColor) {
        this.macdFastlineColor = macdFastlineColor;
    }

    public void setMacedSignalSize(int macedSignalSize) {
        this.macedSignalSize = macedSignalSize;
    }

    public void setMacdSlowlineSize(int macdSlowlineSize) {
        this.macdSlowlineSize = macdSlowlineSize;
    }

    public void setMacdFastlineSize(int macdFastlineSize) {
        this.macdFastlineSize = macdFastlineSize;
    }


    public void setLine1SmaEmaSize(int line1SmaEmaSize) {
        this.line1SmaEmaSize = line1SmaEmaSize;
    }

    public void setLine2SmaEmaSize(int line2SmaEmaSize) {
        this.line2SmaEmaSize = line2SmaEmaSize;
    }

    public void setLine3SmaEmaSize(int line3SmaEmaSize) {
        this.line3SmaEmaSize = line3SmaEmaSize;
    }

    public void setLine1SmaEmaColor(int line1SmaEmaColor) {
        this.line1SmaEmaColor = line1SmaEmaColor;
    }

    public void setLine2SmaEmaColor(int line2SmaEmaColor) {
        this.line2SmaEmaColor = line2SmaEmaColor;
    }

    public void setLine3SmaEmaColor(int line3SmaEmaColor) {
        this.line3SmaEmaColor = line3SmaEmaColor;
    }

    /**
     * Any non-zero value is saved to the server as "SMA" and read back as 1.
     */
    public void setSmaEmaSelected(int smaEmaSelected) {
        this.smaEmaSelected = smaEmaSelected;
    }

    /**
     * Stored as given. For example, 2 is sent as "2", and a later server load turns it into 0,
     * because only "1" counts as shown.
     */
    public void setIchimokuSelected(int ichimokuSelected) {
        this.ichimokuSelected = ichimokuSelected;
    }

    public void setBollingerBandSelected(int bollingerBandSelected) {
        this.bollingerBandSelected = bollingerBandSelected;
    }

    public void setLineTenkanPeriod(int lineTenkanPeriod) {
        this.lineTenkanPeriod = lineTenkanPeriod;
    }

    public void setLineKijunPeriod(int lineKijunPeriod) {
        this.lineKijunPeriod = lineKijunPeriod;
    }

    public void setLineSpanBPeriod(int lineSpanBPeriod) {
        this.lineSpanBPeriod = lineSpanBPeriod;
    }

    public void setLineTenkanColor(int lineTenkanColor) {
        this.lineTenkanColor = lineTenkanColor;
    }

    public void setLineKijunColor(int lineKijunColor) {
        this.lineKijunColor = lineKijunColor;
    }

    public void setLineChikouColor(int lineChikouColor) {
        this.lineChikouColor = lineChikouColor;
    }

    public void setLineSpanAClolor(int lineSpanAColor) {
        this.lineSpanAColor = lineSpanAColor;
    }

    public void setLineSpanBClolor(int lineSpanBColor) {
        this.lineSpanBColor = lineSpanBColor;
    }

    public void setLineBollingerBandPeriod(int lineBollingerBandPeriod) {
        this.lineBollingerBandPeriod = lineBollingerBandPeriod;
    }

    /**
     * Fractions survive in memory but are cut to an int by both save methods and are lost on a
     * server load.
     */
    public void setLineBollingerBandDeviation(float lineBollingerBandDeviation) {
        this.lineBollingerBandDeviation = lineBollingerBandDeviation;
    }

    public void setLineBollingerBandClolor(int lineBollingerBandColor) {
        this.lineBollingerBandColor = lineBollingerBandColor;
    }

    public int getBottomChartShow() {
        return bottomChartShow;
    }

    /**
     * Persisted only to local preferences by the save methods.
     */
    public void setBottomChartShow(int bottomChartShow) {
        this.bottomChartShow = bottomChartShow;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    /**
     * The three stochastic colors are fixed at construction and cannot be changed through this
     * class.
     */
    public int getStoDColor() {
        return stoDColor;
    }

    public int getStoJColor() {
        return stoJColor;
    }

    public int getStoKColor() {
        return stoKColor;
    }
}
