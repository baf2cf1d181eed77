/*
 * Handles the broker login reply, returning at once when it has no Login_Service element. A
 * ServiceStat of exactly "YES" copies the account name, trading rights, PIN rule, customer key,
 * referral name, session ID and alert message onto the user. Otherwise the ServiceDesc text is
 * stored and a loginStatus change is fired. The ZnetUser path also reads an optional JSON config,
 * sets the investor number last, and on failure posts a MessageLoginUpdate on the default
 * EventBus. The SRUser path marks the login as "broker" and continues with loginToStockRadars.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.google.gson.Gson;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetConfig;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetUser;

import de.greenrobot.event.EventBus;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import timber.log.Timber;

public class LoginParser {

    /**
     * Default EventBus, used only to report failed Znet logins.
     */
    private EventBus bus;

    public LoginParser() {
        bus = EventBus.getDefault();
    }

    private final String _Login_Service = "Login_Service";
    private final String _ServiceStat = "ServiceStat";
    private final String _ServiceDesc = "ServiceDesc";
    private final String _Account_No = "Account_No";
    private final String _Account_Name = "Account_Name";
    private final String _CanTrade = "CanTrade";
    private final String _Customer_map_key = "Customer_map_key";
    private final String _Force_PIN = "Force_PIN";
    private final String _ref_name = "ref_name";
    private final String _Msg_Alert = "Msg_Alert";
    private final String _SSID = "SSID";
    private final String _CONFIG = "config";

    /**
     * Returns without any event when the reply has no Login_Service element; on success nothing is
     * posted here.
     */
    public void parseXML(String xml, ZnetUser user) {
        Timber.d("ZMICOLogin", "parseXML");
        Document doc = Jsoup.parse(xml);
        if (doc.select(_Login_Service).size() == 0)
            return;
        // Exact, case-sensitive match, so "yes" or "Yes" goes to the failure branch.
        if (doc.select(_ServiceStat).first().text().equals("YES")) {
            user.setInvestorName(doc.select(_Account_Name).first().text());
            // These flags are true only for the exact text "TRUE".
            user.setCanTrade(doc.select(_CanTrade).first().text().equals("TRUE"));
            user.forcePin = doc.select(_Force_PIN).first().text().equals("TRUE");
            user.setCustomerMapKey(doc.select(_Customer_map_key).first().text());
            user.refName = doc.select(_ref_name).first().text();
            user.setSessionID(doc.select(_SSID).first().text());
            user.messageAlert = doc.select(_Msg_Alert).first().text();
            // The block runs only for non-empty config text, since an empty config gives a null
            // object from Gson.
            if (!doc.select(_CONFIG).first().text().isEmpty()) {
                Timber.d("ZMICOCONFIG", doc.select(_CONFIG).first().text());
                Gson gson = new Gson();
                // The config text is JSON mapped onto ZnetConfig with Gson. The raw string is kept
                // beside the parsed object, and initWebService runs only after both are set.
                ZnetConfig znetConfig = gson.fromJson(doc.select(_CONFIG).first().text(), ZnetConfig.class);
                user.setZnetConfig(znetConfig);
                user.setZnetConfigString(doc.select(_CONFIG).first().text());
                user.initWebService();
                Timber.d("ZMICOCONFIG", znetConfig.getWebService());
            }
            Timber.d("ZMICOLogin", "parseXML Finish");
            // The investor number is set after the config handling, as the last step of a
            // successful login.
            user.setInvestorNumber(doc.select(_Account_No).first().text());

        } else {
            String message = doc.select(_ServiceDesc).first().text();
            user.serviceDesc = message;
            // Old value "Request login", new value the server's description.
            user.firePropertyChange("loginStatus","Request login",message);

            MessageLoginUpdate messageLoginUpdate = new MessageLoginUpdate();
            messageLoginUpdate.setStatus(false);
            messageLoginUpdate.setReason(message);
            bus.post(messageLoginUpdate);
        }

    }

    /**
     * SR variant: sets the investor number early, stores the session ID in ssid, and on failure
     * fires "Failure" instead of the server text, with no EventBus post.
     */
    public void parseXML(String xml, SRUser user) {
        Document doc = Jsoup.parse(xml);
        if (doc.select(_Login_Service).size() == 0)
            return;
        if (doc.select(_ServiceStat).first().text().equals("YES")) {
            user.setInvestorName(doc.select(_Account_Name).first().text());
            user.setInvestorNumber(doc.select(_Account_No).first().text());
            user.canTrade = doc.select(_CanTrade).first().text().equals("TRUE");
            user.forcePin = doc.select(_Force_PIN).first().text().equals("TRUE");
            user.setCustomerMapKey(doc.select(_Customer_map_key).first().text());
            user.refName = doc.select(_ref_name).first().text();
            user.ssid = doc.select(_SSID).first().text();
            user.messageAlert = doc.select(_Msg_Alert).first().text();
            user.loginType = "broker";
            // Called after all account fields and loginType are set, so it sees a complete user.
            user.loginToStockRadars();

        } else {
            String message = doc.select(_ServiceDesc).first().text();
            user.serviceDesc = message;
            user.firePropertyChange("loginStatus","Request login","Failure");
        }
    }

}
