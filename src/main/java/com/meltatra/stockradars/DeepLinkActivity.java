/*
 * Takes the data URI an activity was launched with and routes it to a screen of the app. onCreate
 * picks a route: an "sso-login" host goes through handleSSOLogin; otherwise the last path segment,
 * or the host when there is no path, is used as an operation name and dispatched by
 * checkOperation. Most targets first call isAppOpening. If the app is visible and logged in,
 * MainActivity or a screen is opened directly with "OPERATION" plus a "Quote" or "SYMBOL" extra.
 * Otherwise the session is torn down and SplashActivity is relaunched with the same extras. For
 * SSO the activity stays open and listens on the EventBus while resumed, so onEventMainThread can
 * act on a MessageLoginUpdate.
 */
package com.meltatra.stockradars;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.DecoderException;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.Base64;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.Hex;
import com.meltatra.stockradars.Login.ScbsLogin.SSOFromStreamingActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuMessage;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.TopShareholders.Search.ShareholderSearchActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import timber.log.Timber;

public class DeepLinkActivity extends Activity {

    /**
     * Values parsed from the link; deeplinkDestination is read again in onEventMainThread when a
     * login update does not report success.
     */
    private String deeplinkSymbol = "";
    private String deeplinkSide = "";
    private String deeplinkShareholderId = "";
    private String deeplinkDestination = "";
    /**
     * Default bus, registered only between onResume and onPause.
     */
    private EventBus mBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri url = getIntent().getData();
        // Nothing can be routed without a data URI.
        if (url == null) {
            return;
        }

        //check deeplink
        if (url.getHost() != null && url.getHost().equalsIgnoreCase("sso-login")) {
            handleSSOLogin(url);
        } else if (url.getLastPathSegment() != null) {
            checkOperation(url.getLastPathSegment(), url);
            finish();
        } else if (url.getHost() != null) {
            checkOperation(url.getHost(), url);
            finish();
        }
    }

    /**
     * Decrypts the "params" payload with the "iv" value, defaulting the destination to
     * "marketoverview". An empty result sends the user straight to the destination. A decrypted
     * value is split into fields and a login hint taken from it. A decode failure is only printed
     * and leaves ssoData empty.
     */
    private void handleSSOLogin(Uri url) {
        String ssoData = "";
        if (dataNotNull(url, "params") && dataNotNull(url, "iv")) {
            String base64 = url.getQueryParameters("params").get(0);
            byte[] encodeData = null;
            try {
                // "params" is hex text: it is decoded to bytes, re-encoded as Base64 bytes, and
                // those are what Util.decryptionAES receives together with the raw "iv" query
                // value.
                encodeData = Base64.encodeBase64(Hex.decodeHex(base64.toCharArray()));
                ssoData = Util.decryptionAES(encodeData, url.getQueryParameter("iv"));
            } catch (DecoderException e) {
                e.printStackTrace();
            }
        }

        if (dataNotNull(url, "destination")) {
            deeplinkDestination = url.getQueryParameter("destination");
        } else {
            deeplinkDestination = "marketoverview";
        }

        if (ssoData == null || ssoData == "") {
            checkAppStatus(deeplinkDestination);
        } else {
            // The pipe is escaped because split takes a regex. "a|b|c|d" gives 4 fields and hint
            // "c"; with 3 or fewer fields nothing is opened at all.
            String[] tempStr = ssoData.split("\\|");
            if (tempStr.length > 3) {
                String loginHint = tempStr[2];
                openSSOWeb(loginHint);
            }
        }
    }

    /**
     * Builds an OpenID Connect authorization-code request, appending the hint as is under
     * login_hint, and hands the whole URL to SSOFromStreamingActivity through the "URL" extra.
     */
    private void openSSOWeb(String loginHint) {
        String openUrl = "https://ssogw.settrade.com/auth/realms/023/protocol/openid-connect/auth?" +
                "client_id=YOUR_CLIENT_ID" +
                "&redirect_uri=https://sso-callback.example/log" +
                "&scope=email+openid+settrade_account+settrade_system+profile" +
                "&state=" +
                "&response_type=code" +
                "&login_hint=" + loginHint;

        Intent aIntent = new Intent(this, SSOFromStreamingActivity.class);
        aIntent.putExtra("URL", openUrl);
        startActivity(aIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registration lasts only while resumed, so a login update posted while this activity is
        // paused is not delivered to it.
        mBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mBus.unregister(this);
    }

    /**
     * On a "success" reason it reloads the stock file, restarts the SSE connection (close errors
     * ignored), reloads favourites, sets the user to "realtime", empties purchased items and
     * reconnects the socket before showing MainActivity. Any other reason falls back to the
     * destination saved by handleSSOLogin.
     */
    public void onEventMainThread(MessageLoginUpdate message) {

        if (message.getReason().equalsIgnoreCase("success")) {
            StockRadarsAPI.INSTANCE.requestAllStockFile();
            StockRadarsAPI.INSTANCE.setIsConnectingSocket(false);
            try {
                StockRadarsAPI.INSTANCE.forceCloseSSESocket();
                StockRadarsAPI.INSTANCE.closeSSESocket();
            } catch (Exception e) {
                //doNothing;
            }
            StockRadarsAPI.INSTANCE.requestFavoriteList();
            StockRadarsAPI.INSTANCE.setUserRealTime("realtime");

            StockRadarsAPI.INSTANCE.setPurchasedItem(new ArrayList<>());
            StockRadarsAPI.INSTANCE.connectSocket();
            // The launch is deferred 500 ms while finish() below runs at once; CLEAR_TOP with
            // NEW_TASK brings an existing MainActivity forward rather than stacking another.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(DeepLinkActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }, 500L);
            finish();
        } else {
            checkAppStatus(deeplinkDestination);
            finish();
        }
    }

    /**
     * Matching is case-sensitive on the raw name. "MyRadars" is the only mixed-case label, so
     * "Quote" misses the "quote" case, is lowercased in default and opens MainActivity with
     * OPERATION "quote" and no symbol.
     */
    private void checkOperation(String operation, Uri url) {
        switch (operation) {
            case "searchtopshare":
                openSearchTopShareHolder();
                break;
            case "quarter":
                // Without a non-empty symbol nothing is opened, though onCreate still finishes the
                // activity.
                if (dataNotNull(url, "symbol")) {
                    openQuarter(url.getQueryParameter("symbol"));
                }
                break;
            case "alert":
                if (dataNotNull(url, "symbol")) {
                    openMainActivityWithData(operation, url.getQueryParameter("symbol"));
                }
                break;
            case "ticker":
            case "portfolio":
            case "favorite":
            case "marketoverview":
            case "marketmover":
            case "bidoffer":
            case "radarsbuilder":
            case "radarsstore":
                // These names need no parameters; they only bring the app up at that operation.
                checkAppStatus(operation.toLowerCase());
                break;
            case "quote":
                if (dataNotNull(url, "symbol") && dataNotNull(url, "destination")) {
                    // Symbol "abc" with destination "Financial" becomes "ABC" and "financial"; a
                    // destination alone, without a symbol, opens nothing.
                    openQuoteWithDestination(url.getQueryParameter("symbol").toUpperCase(), url.getQueryParameter("destination").toLowerCase());
                } else {
                    if (dataNotNull(url, "symbol")) {
                        openQuote(url.getQueryParameter("symbol").toUpperCase());
                    }
                }
                break;
            case "trade":
                // Trade needs both symbol and side; with either missing the app just opens at
                // "trade".
                if (dataNotNull(url, "symbol") && dataNotNull(url, "side")) {
                    openTradeWithSymbol(url.getQueryParameter("symbol").toUpperCase(), url.getQueryParameter("side").toLowerCase());
                } else {
                    checkAppStatus(operation.toLowerCase());
                }
                break;

            case "MyRadars":
                openMainActivityWithData(operation, "9999");
                break;
            case "radars":
                if (dataNotNull(url, "id")) {
                    // The id is lowercased; without one, "radars" is sent with an empty Quote.
                    openMainActivityWithData("radars", url.getQueryParameter("id").toLowerCase());
                } else {
                    openMainActivityWithData("radars", "");
                }
                break;
            case "topshareholder":
                if (dataNotNull(url, "id")) {
                    // A non-numeric id is handled inside openTopShareholderWithId.
                    openTopShareholderWithId(url.getQueryParameter("id"));
                } else {
                    checkAppStatus(operation.toLowerCase());
                }
                break;
            case "web":
                if (dataNotNull(url, "url")) {
                    openWebActivity(url.getQueryParameter("url"));
                }
                break;
            default:
                checkAppStatus(operation.toLowerCase());
                break;
        }
    }

    /**
     * Only http and https URLs are handed to an external browsable viewer; any other scheme, or a
     * value with no scheme, is dropped without feedback.
     */
    private void openWebActivity(String url) {
        Uri webUri = Uri.parse(url);
        String scheme = webUri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(webUri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(intent);
    }

    /**
     * Strips an exchange-style prefix: "SET:ABC" splits into 2 parts, so "ABC" is used and
     * MainActivity starts in a cleared new task; "ABC" alone is kept and started without those
     * flags; "A:B:C" has 3 parts and is kept whole. When the app is open, a symbol missing from
     * the stock data opens nothing. Otherwise it does the same teardown as
     * openStockRadarsNeverOpen but passes "SYMBOL" instead of "Quote".
     */
    private void openTradeWithSymbol(String symbol, String side) {
        deeplinkSymbol = symbol;
        deeplinkSide = side;
        String[] tempSymbol = deeplinkSymbol.split(":");
        if (tempSymbol.length == 2) {
            deeplinkSymbol = tempSymbol[1];
        }
        if (isAppOpening()) {
            //check symbol
            if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(deeplinkSymbol)) {
                Intent aIntent = new Intent(this, MainActivity.class);
                // The symbol is stored in the shared API object as well as in the intent extra.
                StockRadarsAPI.INSTANCE.setIsShowingSymbol(deeplinkSymbol);
                aIntent.putExtra("SYMBOL", deeplinkSymbol);
                aIntent.putExtra("OPERATION", "trade");
                if (tempSymbol.length == 2) {
                    aIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);

                }
                startActivity(aIntent);
            }
        } else {
            //force close
            StockRadarsAPI.INSTANCE.setIsConnectingSocket(false);
            try {
                StockRadarsAPI.INSTANCE.getUserModel().logout();
            } catch (Exception e) {
                /* doNothing */
            }
            try {
                StockRadarsAPI.INSTANCE.forceCloseSSESocket();
                StockRadarsAPI.INSTANCE.closeSSESocket();
            } catch (Exception e) {
                //doNothing;
            }
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("SYMBOL", deeplinkSymbol);
            intent.putExtra("OPERATION", "trade");
            startActivity(intent);
        }
    }


    /**
     * The quote parameter carries a symbol, an id or an empty string. The operation is lowercased
     * only on the splash path, so "MyRadars" reaches MainActivity unchanged but SplashActivity as
     * "myradars".
     */
    private void openMainActivityWithData(String operation, String quote) {

        if (isAppOpening()) {
            Intent aIntent = new Intent(this, MainActivity.class);
            aIntent.putExtra("Quote", quote);
            aIntent.putExtra("OPERATION", operation);
            aIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(aIntent);
        } else {
            openStockRadarsNeverOpen(quote, operation.toLowerCase());
        }
    }

    private void openQuoteWithDestination(String symbol, String destination) {
        if (isAppOpening()) {
            deeplinkSymbol = symbol;
            // The destination travels through the API's message slot, which is set before
            // navigating; when logged out the destination is dropped and only the symbol and
            // "quote" reach the splash screen.
            StockRadarsAPI.INSTANCE.setGcmMessage("Insight:" + destination);
            PageNavigator.INSTANCE.gotoQuoteActivity(this, deeplinkSymbol);
        } else {
            openStockRadarsNeverOpen(symbol, "quote");
        }
    }

    private void openQuote(String symbol) {
        if (isAppOpening()) {
            deeplinkSymbol = symbol;
            PageNavigator.INSTANCE.gotoQuoteActivity(this, deeplinkSymbol);
        } else {
            openStockRadarsNeverOpen(symbol, "quote");
        }
    }

    /**
     * Unlike openQuote, this does not check isAppOpening and navigates in either state.
     */
    private void openQuarter(String symbol) {
        deeplinkSymbol = symbol;
        StockRadarsAPI.INSTANCE.setGcmMessage("Insight:quarter");
        //call quote
        PageNavigator.INSTANCE.gotoQuoteActivity(this, deeplinkSymbol);
    }

    private void openSearchTopShareHolder() {
        Intent intent = new Intent(this, ShareholderSearchActivity.class);
        startActivity(intent);
    }

    /**
     * The id must parse as an Integer. "12a" or "3000000000" throws NumberFormatException, which
     * is logged, and 500 ms later a QuickMenuMessage named "Top Shareholders" is posted on the
     * default bus instead.
     */
    private void openTopShareholderWithId(String id) {
        try {
            deeplinkShareholderId = id;
            Intent intent = new Intent(this, ShareHolderActivity.class);
            intent.putExtra("ID", Integer.valueOf(deeplinkShareholderId));
            startActivity(intent);
        } catch (NumberFormatException e) {
            Timber.e(e.getLocalizedMessage());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    QuickMenuMessage quickMenu = new QuickMenuMessage();
                    quickMenu.setMenuName("Top Shareholders");
                    EventBus.getDefault().post(quickMenu);
                }
            }, 500L);
        }
    }

    /**
     * Opens the app at an operation with an empty Quote, choosing MainActivity or the splash path.
     */
    private void checkAppStatus(String operation) {
        if (isAppOpening()) {
            //launch app
            openMainActivityWithData(operation, "");
        } else {
            openStockRadarsNeverOpen("", operation);
        }
    }

    /**
     * Logged on means a non-empty USER_TOKEN in the "STOCKRADARS" preferences. For the SCB white
     * label the user model's token replaces that check. The result is true only when
     * isActivityVisible returns 1 or 2 and the user is logged on.
     */
    private boolean isAppOpening() {
        boolean isLogon = !getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).getString("USER_TOKEN", "").equals("");
        if (Util.isWhiteLabelSCB()) {
            isLogon = !StockRadarsAPI.INSTANCE.getUserModel().getToken().equals("");
        }
        return (StockRadarsApp.Companion.isActivityVisible() == 1 || StockRadarsApp.Companion.isActivityVisible() == 2) && isLogon;
    }


    /**
     * True only for a present, non-empty parameter; getQueryParameter returns null for a missing
     * one, and the resulting NullPointerException is caught and mapped to false.
     */
    private boolean dataNotNull(Uri url, String field) {
        try {
            if (!url.getQueryParameter(field).equals("")) {
                return true;
            } else {
                return false;
            }
        } catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * Drops the current session before restarting. The socket-connecting flag is cleared, the user
     * is logged out and the SSE connections are closed, each failure ignored. SplashActivity is
     * then relaunched as the launcher entry with CLEAR_TOP and NEW_TASK, carrying the link's Quote
     * and OPERATION extras.
     */
    private void openStockRadarsNeverOpen(String quote, String operation) {
        StockRadarsAPI.INSTANCE.setIsConnectingSocket(false);
        try {
            StockRadarsAPI.INSTANCE.getUserModel().logout();
        } catch (Exception e) {
            /* doNothing */
        }
        try {
            StockRadarsAPI.INSTANCE.forceCloseSSESocket();
            StockRadarsAPI.INSTANCE.closeSSESocket();
        } catch (Exception e) {
            //doNothing;
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Quote", quote);
        intent.putExtra("OPERATION", operation);
        startActivity(intent);
    }
}
