/*
 * Most helpers read shared state rather than taking it as arguments: the user model from
 * StockRadarsAPI.INSTANCE, the application Context from Contextor, and the package id from
 * BuildConfig. Their answers therefore change with who is signed in and which build runs. Build
 * checks match fragments of the package id, sign-in checks match the user model's broker name, and
 * menu rules such as ranking combine the two. The text formatters share two private parsers,
 * parseDate and parseNumber, which return null on failure, so each formatter can fall back to "-"
 * or to the original text.
 */
package com.meltatra.stockradars.Model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.BuildConfig;
import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import ru.taltenia.encoder.Encoder;
import ru.taltenia.encoder.methods.AES;
import timber.log.Timber;

/**
 * Shared helpers of the app: which build and which broker the user is on, the user agent parts,
 * the result codes the inbox hands back to the main screen, and the formatting, colouring and
 * analytics calls the screens share. Everything is static; getInstance() is kept for the callers
 * that go through it.
 */
public class Util {

    //********** Result codes the inbox sets for the main screen **********//

    public static final int open_market_overview = 101;
    /**
     * The codes 101 to 117 and 201 share one int space with the main screen's result handling, so
     * a new code must not reuse any of them.
     */
    public static final int open_market_mover = 102;
    public static final int open_bid_offer = 103;
    public static final int open_ticker = 104;
    public static final int open_portfolio = 105;
    public static final int open_favorite = 106;
    public static final int open_radars_school = 107;
    public static final int open_radars = 108;
    public static final int open_radar_builder = 109;
    public static final int open_ranking = 110;
    public static final int open_top_100 = 111;
    public static final int open_top_shareholder = 112;
    public static final int open_ks_news = 113;
    public static final int open_ks_financial_statement = 114;
    public static final int open_corporate_action = 115;
    public static final int open_setting = 116;
    public static final int open_alert = 117;

    /** Result of the sign-up web page once the new user is registered. */
    public static final int register_user_success = 201;

    //********** User agent parts, set at start from the device and the package **********//

    public static String APP_NAME = "";
    /**
     * Empty until set at start, so anything built from these before then gets empty parts.
     */
    public static String APP_VERSION = "";
    public static String PHONE_SERIES = "";
    public static String OS_VERSION = "";
    public static String SCREEN_DIMEN = "";

    /**
     * The instance has no fields of its own; every piece of state in this class is static.
     */
    private static Util instance = null;
    /**
     * Cached by the first getEngTypeface call and reused for every later Context, since the font
     * asset is the same.
     */
    private static Typeface engTypeface;
    private static Radar favService;

    private Util() {

    }

    public static Util getInstance() {
        if (instance == null) {
            instance = new Util();
        }
        return instance;
    }

    //********** Stocks and menus **********//

    /**
     * The market's stocks keyed by symbol, rebuilt from the realtime model on each call and kept
     * in StockModel.stockDetailHashMap for the older screens.
     */
    public static HashMap<String, StockDetail> getStockDetailHashMap() {
        // A new map on every call, so a caller holding an earlier map keeps a stale snapshot
        // rather than seeing updates.
        HashMap<String, StockDetail> map = new HashMap<>();
        // One entry per symbol. A symbol listed twice keeps the later entry, because put replaces
        // the earlier one.
        for (ITStockDetail stock : StockRadarsAPI.INSTANCE.getAllStockList()) {
            StockDetail detail = new StockDetail(stock.getSymbol());
            detail.setFullname(stock.getFullname());
            detail.setAlias(stock.getAlias());
            // Numbers become text through String.valueOf, e.g. a prior of 12.5 becomes "12.5",
            // since the older StockDetail setters take strings.
            detail.setPrior(String.valueOf(stock.getPrior()));
            detail.setChange(String.valueOf(stock.getChange()));
            detail.setPercentChange(String.valueOf(stock.getPercentChange()));
            map.put(stock.getSymbol(), detail);
        }
        // Replaces the shared static map as a side effect, so a call from any screen refreshes it
        // for all the older screens.
        StockModel.stockDetailHashMap = map;
        return map;
    }

    /**
     * Rebuilds the whole map and returns its values in HashMap order, which is not sorted by
     * symbol. As an instance method, it is reached through getInstance().
     */
    public ArrayList<StockDetail> getAllStockList() {
        return new ArrayList<>(getStockDetailHashMap().values());
    }

    /** The radars of the left menu, after a store purchase reloads them. */
    public static void setListRadarMenu(ArrayList<Radar> listRadarMenu) {
        // Hands the list to the API object; this class keeps no copy.
        StockRadarsAPI.INSTANCE.setRadarMenu(listRadarMenu);
    }

    public static void setFavService(Radar fav) {
        favService = fav;
    }

    /**
     * Sorts the "EMPTY_FAV" placeholders of a favourite grid to the end, keeping the order of the
     * stocks, e.g. [A, EMPTY_FAV, B] gives [A, B, EMPTY_FAV].
     */
    public static ArrayList<ITStockDetail> reorderEmptyStock(ArrayList<ITStockDetail> stockList) {
        // Stocks and placeholders go into separate lists in one pass, then the placeholders are
        // appended. This keeps each group in its original order.
        ArrayList<ITStockDetail> stocks = new ArrayList<>();
        ArrayList<ITStockDetail> empties = new ArrayList<>();
        for (ITStockDetail stock : stockList) {
            // The constant comes first, so a stock with a null symbol counts as a stock, not a
            // placeholder.
            if ("EMPTY_FAV".equals(stock.getSymbol())) {
                empties.add(stock);
            } else {
                stocks.add(stock);
            }
        }
        stocks.addAll(empties);
        // The input list is left as it was, and an empty input gives an empty list.
        return stocks;
    }

    //********** Analytics **********//

    public static void trackEvent(String event) {
        // Uses the application Context from Contextor, so it works from code that has no Context.
        // A null bundle logs the event name alone.
        FirebaseAnalytics.getInstance(Contextor.getInstance().getContext()).logEvent(event, null);
    }

    /** The value, usually the symbol on screen, goes with the event as its item name. */
    public static void trackEventWithValue(String event, String value) {
        Bundle bundle = new Bundle();
        // ITEM_NAME is the standard Firebase parameter key, so the value shows under item name in
        // the reports.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, value);
        FirebaseAnalytics.getInstance(Contextor.getInstance().getContext()).logEvent(event, bundle);
    }

    public static void trackScreen(Activity activity, FirebaseAnalytics firebaseAnalytics, String screenName) {
        // Records the screen name for the given Activity. With the class override null, Firebase
        // uses the Activity's own class name.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

    //********** Build: which app this package is **********//

    public static boolean isStockRadarsApp() {
        // These checks look for a fragment anywhere in the package id, so more than one can be
        // true for one build, e.g. an id holding both "stockradars" and "scb".
        return BuildConfig.APPLICATION_ID.contains("stockradars");
    }

    public static boolean isWhiteLabelKS() {
        return BuildConfig.APPLICATION_ID.contains("kstrade");
    }

    public static boolean isWhiteLabelKSS() {
        return BuildConfig.APPLICATION_ID.contains("krungsri");
    }

    public static boolean isWhiteLabelKimeng() {
        return BuildConfig.APPLICATION_ID.contains("kimeng");
    }

    public static boolean isWhiteLabelMKET() {
        return BuildConfig.APPLICATION_ID.contains("mket");
    }

    public static boolean isWhiteLabelYuanta() {
        return BuildConfig.APPLICATION_ID.contains("yuanta");
    }

    public static boolean isWhiteLabelSCB() {
        // "scb" is short, so any package id that merely contains those three letters counts as
        // this build.
        return BuildConfig.APPLICATION_ID.contains("scb");
    }

    public static boolean isWhiteLabelUpCore() {
        return BuildConfig.APPLICATION_ID.contains("upcore");
    }

    /** Every build made for a broker, that is every one but the StockRadars app itself. */
    public static boolean isWhiteLabelBroker() {
        // Derived rather than listed: a new build whose id lacks "stockradars" counts as a broker
        // build with no change here.
        return !isStockRadarsApp();
    }

    //********** User: how the user signed in **********//

    private static String brokerName() {
        // A null from the user model becomes "", so the checks below can call string methods on it
        // without a null check.
        String brokerName = StockRadarsAPI.INSTANCE.getUserModel().getBrokerName();
        return brokerName == null ? "" : brokerName;
    }

    /** Signed in through a broker account rather than a plain StockRadars one. */
    public static boolean isBroker() {
        String brokerName = brokerName();
        // Case-insensitive, so "stockradars" and "STOCKRADARS" both count as the plain account. ""
        // (no broker name) also gives false.
        return !brokerName.isEmpty() && !brokerName.equalsIgnoreCase("StockRadars");
    }

    /** A broker account signed in inside the StockRadars app. */
    public static boolean isPlugInBroker() {
        return isStockRadarsApp() && isBroker();
    }

    /** Builds whose broker keeps trading in its own app, reached by deep link. */
    public static boolean isBrokerWithoutTrade() {
        // This list and the one in isBrokerWithoutPort are written out separately, so adding a
        // build to one leaves the other as it is.
        return isWhiteLabelSCB() || isWhiteLabelUpCore();
    }

    /** Builds whose broker keeps the portfolio in its own app, reached by deep link. */
    public static boolean isBrokerWithoutPort() {
        return isWhiteLabelSCB() || isWhiteLabelUpCore();
    }

    public static boolean isKSSLogin() {
        // An exact, case-insensitive match, unlike the prefix test used for "globlex", so
        // "krungsri2" would not count.
        return brokerName().equalsIgnoreCase("krungsri");
    }

    /** Globlex, with or without two-factor sign-in ("Globlex2FA"). */
    public static boolean isGBXLogin() {
        // Lower-cased with Locale.ROOT so the match does not depend on the device language.
        // "GLOBLEX2FA" and "globlex" both match.
        return brokerName().toLowerCase(Locale.ROOT).startsWith("globlex");
    }

    /** Paid users: the user model's type is "realtime", or "ais" for the AIS premium package. */
    public static boolean isPremiumUser() {
        String userType = StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser();
        // The constant comes first, so a null user type is not premium. The match is
        // case-sensitive, so "Realtime" does not count.
        return "realtime".equals(userType) || "ais".equals(userType);
    }

    /** Ranking is in the menu of premium users and of the Krungsri and KS builds and sign-ins. */
    public static boolean isRankingAvailable() {
        // Any one condition is enough. For example, a free user of the StockRadars app who signed
        // in through "krungsri" gets ranking through isKSSLogin.
        return isPremiumUser() || isWhiteLabelKS() || isWhiteLabelKSS() || isKSSLogin();
    }

    /** The broker's full name for the register screen, e.g. "rhb" gives BROKER_FULL_RHB. */
    public static String getBrokerFullName() {
        Context context = Contextor.getInstance().getContext();
        // The lower-cased name picks a localised string. Any other broker, or "" when there is
        // none, comes back as stored, in its original case.
        switch (brokerName().toLowerCase(Locale.ROOT)) {
            case "globlex":
                return context.getString(R.string.BROKER_FULL_GLOBLEX);
            case "rhb":
                return context.getString(R.string.BROKER_FULL_RHB);
            case "krungsri":
                return context.getString(R.string.BROKER_FULL_KSS);
            case "asp":
                return context.getString(R.string.BROKER_FULL_ASP);
            case "sbi":
                return context.getString(R.string.BROKER_FULL_SBI);
            default:
                return brokerName();
        }
    }

    //********** Web **********//

    /**
     * Links the web views hand to the system: app schemes (intent:, tel:, mailto:, line:,
     * market:), store pages, PDF files and SEC pages.
     */
    public static boolean isSpecialURL(String url) {
        // Null gives false, the same answer as an ordinary web link.
        if (url == null) {
            return false;
        }
        // Lower-cased first, so "TEL:" or ".PDF" match too. A query after the file name, as in
        // "a.pdf?x=1", fails the endsWith test, while "sec.or.th" matches anywhere in the link,
        // query included.
        String link = url.toLowerCase(Locale.ROOT);
        return link.startsWith("intent:") || link.startsWith("tel:") || link.startsWith("mailto:")
                || link.startsWith("line:") || link.startsWith("market:")
                || link.contains("play.google.com") || link.contains("apps.apple.com")
                || link.endsWith(".pdf") || link.contains("sec.or.th");
    }

    /**
     * The user's part of a quote insight page's query, e.g.
     * "&userId=12&Token=abc&bundle=com.meltatra.stockradars&app=stockradars&state=xyz"; the
     * intraday chart also gets the user type, which decides realtime or delayed prices.
     */
    public static String insightWebViewParams(boolean isIntraday) {
        StockUserModel userModel = StockRadarsAPI.INSTANCE.getUserModel();
        Context context = Contextor.getInstance().getContext();
        // A null token gives an empty Token value. Otherwise every "Bearer " in it is removed,
        // e.g. "Bearer abc" becomes "abc".
        String token = userModel.getToken() == null ? "" : userModel.getToken().replace("Bearer ", "");
        // The text starts with "&", so it is meant to be appended to a URL that already has a
        // query.
        String params = "&userId=" + userModel.getUser_id()
                + "&Token=" + token
                + "&bundle=" + BuildConfig.APPLICATION_ID
                + "&app=" + context.getString(R.string.StockRadars).toLowerCase(Locale.ROOT)
                + "&state=" + S2HawkPreferences.Companion.getInstance().getAuthState();
        // Only the intraday chart gets userType; other insight pages get the same query without
        // it.
        if (isIntraday) {
            params += "&userType=" + userModel.getIsRealtimeUser();
        }
        return params;
    }

    public static void goToTrade(Context context) {
        PageNavigator.INSTANCE.gotoTradeActivity(context);
    }

    //********** Keyboard **********//

    public static void hideKeyBoardForActivity(Activity activity) {
        // Falls back to the window's decor view when nothing has focus, so there is always a
        // window token to hide against.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoardForActivity(Activity activity, Context context) {
        // With a focused view, the keyboard is requested for that view. Without one,
        // toggleSoftInput flips the keyboard's state, so it would hide a keyboard that is already
        // shown.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    //********** Fonts and icons **********//

    /** The English font of the app (asset path in R.string.font_eng), loaded once. */
    public static Typeface getEngTypeface(Context context) {
        // Loaded on the first call only. Later calls return the cached Typeface even when given
        // another Context.
        if (engTypeface == null) {
            engTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng));
        }
        return engTypeface;
    }

    /**
     * Drawable name of a radar or badge: "r_" and the name in lower case with everything but
     * letters, digits and "_" left out, e.g. "Your Radars" gives "r_yourradars".
     */
    public static String getIconName(String name) {
        // Characters are removed after lower-casing, so spaces, punctuation and non-ASCII letters
        // drop out, e.g. "Top-50 List" gives "r_top50list". A null name throws
        // NullPointerException.
        return "r_" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "");
    }

    /** Drawable name of an index or currency flag, e.g. "Hang Seng" gives "ic_flag_hangseng". */
    public static String getFlagIconName(String name) {
        // Same rule as getIconName with another prefix, e.g. "New Index 2" gives
        // "ic_flag_newindex2".
        return "ic_flag_" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "");
    }

    public static String getShareholderImageUrl(Object id) {
        // The id is joined by string concatenation, so any Object works and its toString() names
        // the file, e.g. 42 ends the path with "42.jpg" and null with "null.jpg".
        return StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.INSTANCE.getIMAGE_URL() + id + ".jpg";
    }

    /** Icon of a shareholder's move between two reports: "up", "down", "new", "exit" or "no_change". */
    public static void getRankingIndex(ImageView imageView, String position) {
        // Comparisons are case-sensitive with the constant first, so "Up" or null falls through to
        // the no-change icon.
        if ("up".equals(position)) {
            imageView.setImageResource(R.drawable.ic_ranking_up);
        } else if ("down".equals(position)) {
            imageView.setImageResource(R.drawable.ic_ranking_down);
        } else if ("new".equals(position)) {
            imageView.setImageResource(R.drawable.ic_ranking_new);
        } else if ("exit".equals(position)) {
            imageView.setImageResource(R.drawable.ic_rank_exit);
        } else {
            imageView.setImageResource(R.drawable.ic_rank_nochange);
        }
    }

    //********** Dates **********//

    private static Date parseDate(String date) {
        // Blank or null gives null at once, so format can tell it apart from text that failed
        // every pattern.
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        // Tried in this order because parse reads only a prefix of the text. If "yyyy-MM-dd" came
        // first, it would accept "2024-03-01 14:30:00" and drop the time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy"};
        for (String pattern : patterns) {
            try {
                // A new formatter for each try, since SimpleDateFormat is not thread-safe. It is
                // lenient by default, so "2024-13-01" rolls over into the next year instead of
                // failing.
                return new SimpleDateFormat(pattern, Locale.US).parse(date.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static String format(String date, String pattern) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            // Unparseable text comes back unchanged, e.g. "N/A" stays "N/A", while null or blank
            // text becomes "-".
            return (date == null || date.trim().isEmpty()) ? "-" : date;
        }
        // Formats in Locale.US so month names stay English, e.g. "Mar". Both parse and format use
        // the device time zone, so the clock time is not shifted.
        return new SimpleDateFormat(pattern, Locale.US).format(parsed);
    }

    /** "2024-03-01" (a time may follow) gives "01/03/2024"; empty gives "-", other text stays. */
    public static String formatDate(String date) {
        return format(date, "dd/MM/yyyy");
    }

    /** "2024-03-01 14:30:00" gives "01/03/2024 14:30". */
    public static String formatDateTime(String date) {
        // A date with no time, e.g. "2024-03-01", gives "01/03/2024 00:00".
        return format(date, "dd/MM/yyyy HH:mm");
    }

    /** "2024-03-01" gives "01 Mar 2024". */
    public static String formatDateEng(String date) {
        // Also takes "01/03/2024", the last pattern tried, and gives "01 Mar 2024".
        return format(date, "dd MMM yyyy");
    }

    /** A radar's last update, "2024-03-01 17:05:00" gives "01 Mar 2024 17:05". */
    public static String formatDateRadar(String date) {
        return format(date, "dd MMM yyyy HH:mm");
    }

    /** Seconds since 1970 as a friendly time. */
    public static String convertEpochToDate(long epochSeconds) {
        // Multiplied by 1000L so the product is computed as a long, then passed through the
        // friendly-time rules.
        return getFriendlyTimeWithUTC(new Date(epochSeconds * 1000L));
    }

    /**
     * Time since the given moment: under a minute "just now", then minutes, then hours within a
     * day; older or future moments show the date, e.g. "01 Mar 2024". Null gives "".
     */
    public static String getFriendlyTimeWithUTC(Date date) {
        if (date == null) {
            return "";
        }
        Context context = Contextor.getInstance().getContext();
        // Whole seconds elapsed, rounded toward zero. A future time gives a negative count, which
        // fails every range below and falls through to the date.
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000L;
        if (seconds >= 0 && seconds < 60) {
            return context.getString(R.string.JUST_NOW);
        } else if (seconds >= 0 && seconds < 60 * 60) {
            // Whole minutes, rounded down, e.g. 150 seconds gives 2 followed by the MINS text.
            return (seconds / 60) + " " + context.getString(R.string.MINS);
        } else if (seconds >= 0 && seconds < 24 * 60 * 60) {
            // E.g. 7,300 seconds gives 2 hours; from 86,400 seconds on, the date is shown instead.
            return (seconds / (60 * 60)) + " " + context.getString(R.string.HRS);
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
    }

    //********** Numbers **********//

    private static Double parseNumber(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Thousands separators are removed first, so "1,234.5" parses to 1234.5 and "1e3" to
            // 1000. Any text that still fails gives null rather than throwing.
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean isBlank(String value) {
        // The literal text "null", in any case and with spaces around it, also counts as blank,
        // which covers text made by String.valueOf on a null.
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("null");
    }

    /** Empty, null or "null" gives "-"; other text stays as it is. */
    public static String checkNullValue(String value) {
        return isBlank(value) ? "-" : value;
    }

    /** A price in the market's decimals, e.g. "1234.5" gives "1,234.50"; empty gives "-". */
    public static String checkNullPrice(String price) {
        if (isBlank(price)) {
            return "-";
        }
        Double number = parseNumber(price);
        // Blank text gives "-", but text that is not a number comes back as it was, e.g. "N/A"
        // stays "N/A".
        return number == null ? price : UtilFormater.formatPriceNotMillion(number);
    }

    /** A volume without decimals, e.g. "12345" gives "12,345"; empty gives "-". */
    public static String checkNullVolume(String volume) {
        if (isBlank(volume)) {
            return "-";
        }
        Double number = parseNumber(volume);
        // DecimalFormat rounds half-even by default, so "2.5" gives "2" and "3.5" gives "4".
        return number == null ? volume : new DecimalFormat("###,###,###,##0").format(number);
    }

    /** A dividend per share with two to four decimals, e.g. "0.125" gives "0.125"; empty gives "-". */
    public static String checkNullDividend(String dividend) {
        if (isBlank(dividend)) {
            return "-";
        }
        Double number = parseNumber(dividend);
        // The pattern forces two decimals and allows up to two more: "1" gives "1.00" and
        // "0.123456" gives "0.1235".
        return number == null ? dividend : new DecimalFormat("###,##0.00##").format(number);
    }

    /** True for a plain number such as "1.25" or "1,000". */
    public static boolean isStringDigit(String value) {
        // Accepts an optional minus, a first digit followed by digits and commas, and an optional
        // fraction. "-1,2,3.5" and ".5" pass, while "1e3", "+1" and "1." do not.
        return value != null && value.trim().matches("-?[0-9][0-9,]*(\\.[0-9]+)?|-?\\.[0-9]+");
    }

    /** Two decimals, and millions with the MILLION word from a million up. */
    public static String formatPriceWithMillionFormat(double value) {
        return UtilFormater.formatValueWithMillion(value);
    }

    /** As above for text; text that is not a number throws NumberFormatException. */
    public static String formatPriceWithMillionFormat(String value) {
        // Commas are removed before parsing, and a null value throws NullPointerException.
        return formatPriceWithMillionFormat(Double.parseDouble(value.replace(",", "").trim()));
    }

    public static String formatPriceWithOutMillion(double value) {
        return UtilFormater.formatPriceNotMillion(value);
    }

    /** Text that is not a number comes back as it is, null as null. */
    public static String formatPriceWithOutMillion(String value) {
        // Goes through parseNumber, so commas are allowed and a failure returns the input. The
        // String form of formatPriceWithMillionFormat throws instead.
        Double number = parseNumber(value);
        return number == null ? value : formatPriceWithOutMillion(number.doubleValue());
    }

    public static String formatPriceNotToMillion(double value) {
        // Same formatter as formatPriceWithOutMillion(double); both names give one result.
        return UtilFormater.formatPriceNotMillion(value);
    }

    /** Two decimals with the sign, e.g. 12.5 gives "+12.50" and -3 gives "-3.00". */
    public static String formatDoubleWithTwoDecimalOperation(double value) {
        // The sign comes from checkPlusOrMinusValue, and DecimalFormat adds the minus itself, so
        // -3 does not get two signs. A tiny negative such as -0.001 formats as "-0.00".
        return checkPlusOrMinusValue(value) + new DecimalFormat("###,###,###,##0.00").format(value);
    }

    /** "+" for a positive value; a negative one carries its own "-", zero none. */
    public static String checkPlusOrMinusValue(double value) {
        // Zero and NaN both fail the test and get no sign.
        return value > 0 ? "+" : "";
    }

    /** Unrealized profit in percent of the cost, e.g. value 110 on cost 100 gives 10. */
    public static double calculatePercentUpl(double marketValue, double cost) {
        // A zero cost returns 0 instead of dividing, which would give Infinity or NaN. For
        // example, value 90 on cost 120 gives (90 - 120) / 120 * 100 = -25.
        if (cost == 0) {
            return 0;
        }
        return (marketValue - cost) / cost * 100;
    }

    public static double round(double value, int places) {
        // Goes through Double.toString, so the decimal text is rounded, not the binary value:
        // 1.005 to two places gives 1.01. NaN or infinite values throw NumberFormatException.
        return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** The price step of the Thai exchange at a price. */
    private static double priceSpread(double price) {
        // Each step covers prices below its bound, so a price exactly on a bound takes the higher
        // step, e.g. 5.00 gets 0.05, not 0.02. Zero and negative prices get 0.01.
        if (price < 2) {
            return 0.01;
        } else if (price < 5) {
            return 0.02;
        } else if (price < 10) {
            return 0.05;
        } else if (price < 25) {
            return 0.10;
        } else if (price < 100) {
            return 0.25;
        } else if (price < 200) {
            return 0.50;
        } else if (price < 400) {
            return 1.00;
        }
        // Every price from 400 up uses 2.00.
        return 2.00;
    }

    /** The nearest price on the exchange's steps, e.g. 12.34 gives 12.3 and 33.4 gives 33.5. */
    public static double validPrice(double price) {
        double spread = priceSpread(price);
        // Divides the price into steps, rounds to the nearest whole step (Math.round sends halves
        // up), then rounds to two places to drop binary error. For example, 12.34 / 0.10 = 123.4,
        // which rounds to 123 and gives 12.3; 33.4 / 0.25 = 133.6, which rounds to 134 and gives
        // 33.5.
        return round(Math.round(price / spread) * spread, 2);
    }

    /** One step below ("minus") or above ("plus") the price, e.g. 10 minus gives 9.95. */
    public static double getPriceSpreadOf(double price, String direction) {
        if ("minus".equals(direction)) {
            // For "minus" the step is taken just below the price, so a price on a bound steps down
            // by the lower band's step. 10 uses the step for 9.999, which is 0.05, and gives 9.95;
            // 5 gives 4.98.
            return round(price - priceSpread(price - 0.001), 2);
        }
        // Any direction other than "minus", null included, steps up by the step at the price
        // itself, e.g. 9.95 gives 10.00 and 10 gives 10.10.
        return round(price + priceSpread(price), 2);
    }

    //********** Colours **********//

    /** Colour resource of a change: up, down or no change. */
    public static int getColorForPercentChange(double percentChange) {
        // Returns a resource id, not a colour value, so callers resolve it as getColorForOHLC does
        // with ContextCompat.getColor. NaN fails both tests and gets the no-change colour.
        if (percentChange > 0) {
            return R.color.up_color;
        } else if (percentChange < 0) {
            return R.color.down_color;
        }
        return R.color.no_change_color;
    }

    /**
     * Background of a favourite cell, in three shades each way: under 2%, under 5% and from 5%.
     * With no percent the change gives the direction.
     */
    public static int getColorDrawableForPercentChange(double percentChange, double change) {
        // The direction comes from the percent when it is non-zero, otherwise from the change. The
        // shade always comes from the percent, so a zero percent with a positive change gives the
        // lightest green.
        double direction = percentChange != 0 ? percentChange : change;
        double size = Math.abs(percentChange);
        if (direction > 0) {
            // The bands are below 2, 2 up to below 5, and 5 and above: 1.99 gives green_1, 2.0
            // gives green_2 and 5.0 gives green_3.
            return size < 2 ? R.drawable.green_1 : size < 5 ? R.drawable.green_2 : R.drawable.green_3;
        } else if (direction < 0) {
            return size < 2 ? R.drawable.red_1 : size < 5 ? R.drawable.red_2 : R.drawable.red_3;
        }
        return R.color.no_change_color;
    }

    /** Text colour of a high, low or close against the open of the same candle. */
    public static int getColorForOHLC(double open, double value, Context context) {
        // Passes the difference to getColorForPercentChange, which only looks at its sign, e.g. a
        // close of 10.5 on an open of 10 is up.
        return ContextCompat.getColor(context, getColorForPercentChange(value - open));
    }

    /** Colours the text by the sign of the value; the text itself is left as it is. */
    public static void checkTextViewColorAndValue(Context context, TextView textView, double value) {
        textView.setTextColor(ContextCompat.getColor(context, getColorForPercentChange(value)));
    }

    /** The ASP build's form: gains in green, losses in red, nothing in white. */
    public static void checkTextViewColorAndValueASP(Context context, TextView textView, double value) {
        int color = value > 0 ? R.color.green1 : value < 0 ? R.color.red1 : R.color.white;
        textView.setTextColor(ContextCompat.getColor(context, color));
    }

    /** "B" in the bid colour, "S" in the offer colour, anything else yellow. */
    public static void checkTextColorBuyOrSell(TextView textView, String side) {
        int color = R.color.yellow;
        // An exact, case-sensitive match, so "b", "" or null all give yellow.
        if ("B".equals(side)) {
            color = R.color.bid_color;
        } else if ("S".equals(side)) {
            color = R.color.offer_color;
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }

    /**
     * Background of an order's status: open ("O", "PO") yellow, matched ("M") green, cancelled
     * ("X") and pending cancel ("PX") in two reds, any other status red.
     */
    public static void checkOrderStatus(String status, TextView textView) {
        if ("O".equals(status) || "PO".equals(status)) {
            textView.setBackgroundResource(R.drawable.order_stat_yellow);
        } else if ("M".equals(status)) {
            textView.setBackgroundResource(R.drawable.order_stat_green);
        } else if ("X".equals(status)) {
            textView.setBackgroundResource(R.drawable.order_stat_solfred);
        } else if ("PX".equals(status)) {
            textView.setBackgroundResource(R.drawable.order_stat_hardred);
        } else {
            textView.setBackgroundResource(R.drawable.order_stat_red);
        }
    }

    /** Shareholder activity label, e.g. "buy" gives "Buy" and "convert to nvdr" gives "Convert to NVDR". */
    public static String checkActivity(String activity) {
        // The blank check keeps the substring(0, 1) below from failing on empty text.
        if (isBlank(activity)) {
            return "-";
        }
        // Lower-cases first, restores "NVDR" wherever it appears, then capitalises the first
        // character, e.g. " SELL " gives "Sell".
        String label = activity.trim().toLowerCase(Locale.ROOT).replace("nvdr", "NVDR");
        return label.substring(0, 1).toUpperCase(Locale.ROOT) + label.substring(1);
    }

    /** Colours an insider's method the way the top-shareholder screens colour activities. */
    public static void checkActivityColor(String method, TextView textView) {
        // The colour choice belongs to TopShareholder.checkActivityColor; its resource id is
        // resolved here against the view's Context.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), TopShareholder.INSTANCE.checkActivityColor(method)));
    }

    /** A shareholder coming "In" to the top list in green, going "Out" in red. */
    public static void getInOutColor(TextView textView, String method) {
        int color = R.color.white;
        // Case-insensitive with the constant first, so "IN" is green and null or any other text
        // stays white.
        if ("in".equalsIgnoreCase(method)) {
            color = R.color.up_color;
        } else if ("out".equalsIgnoreCase(method)) {
            color = R.color.down_color;
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }

    /** Alternating row shades: even rows one colour, odd rows the other. */
    public static void setListViewColor(int position, View view, Context context) {
        // Position 0 takes the even colour. A negative position gives -1 from %, so it takes the
        // odd colour.
        int color = position % 2 == 0 ? R.color.list_even_color : R.color.list_odd_color;
        view.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    //********** Hashes and sign-on parameters **********//

    /** MD5 of the text as 32 lower-case hex digits. */
    public static String md5String(String text) {
        try {
            // The text is hashed as UTF-8 bytes, so non-ASCII text gives the same digest as other
            // UTF-8 tools. A null text throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero and prints negative bytes unsigned, e.g. -1 gives
                // "ff", so the result is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
            return "";
        }
    }

    /** Base64 of the text's UTF-8 bytes, on one line. */
    public static String encode(String text) {
        // NO_WRAP leaves out the line breaks that Base64.DEFAULT adds every 76 characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The sign-on fields joined with "|", the form the broker apps read. */
    public static String plaintextParams(String... params) {
        // Fields are not escaped, so one holding "|" reads as two on the other side, and a null
        // field becomes the text "null".
        return TextUtils.join("|", params);
    }

    /** AES-256-CBC of the text with the build's key and the given iv, in Base64; "" on failure. */
    public static String encryptionAES(String plainText, String iv) {
        try {
            // The key comes from the build variant, so each build encrypts differently. CBC needs
            // the same iv again to decrypt, so the reading side must be given this exact iv.
            return new Encoder.BuilderAES()
                    .method(AES.Method.AES_CBC_PKCS7PADDING)
                    .message(plainText)
                    .key(ConfigByBuildVariants.getAESKey())
                    .keySize(AES.Key.SIZE_256)
                    .iVector(iv)
                    .encrypt();
        } catch (Exception e) {
            // Any exception, including a bad key or iv length, is logged and turned into "", so
            // callers always get a string back.
            Timber.e(e);
            return "";
        }
    }

    /** Reverse of encryptionAES, from the cipher text's Base64 bytes; "" on failure. */
    public static String decryptionAES(byte[] base64Data, String iv) {
        try {
            return new Encoder.BuilderAES()
                    .method(AES.Method.AES_CBC_PKCS7PADDING)
                    .message(new String(base64Data, StandardCharsets.UTF_8))
                    .key(ConfigByBuildVariants.getAESKey())
                    .keySize(AES.Key.SIZE_256)
                    .iVector(iv)
                    .decrypt();
        } catch (Exception e) {
            // An empty result can mean either a failure or an empty plain text; nothing here tells
            // them apart.
            Timber.e(e);
            return "";
        }
    }
}
