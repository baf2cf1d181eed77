/*
 * Reads account balance details from account-info XML and copies them onto a user model: either
 * the shared model from StockRadarsAPI or a given SRUser. Each accountInfo element is checked for
 * a service status ending in "yes", and only those elements overwrite the balance, credit, cash,
 * name and SBL fields, so with several such elements the last one wins. The Znet path also posts a
 * MessageAccountInfoUpdate on the default EventBus for each element. Both paths fire an
 * accountInfoHasUpdate property change once after the loop, even when no element was found.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import android.content.Context;

import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetUser;

import de.greenrobot.event.EventBus;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class AccountInfoParser {

    private final String _accountInfo = "accountInfo";
    private final String _serviceStat = "serviceStat";
    private final String _buyingLimit = "buyingLimit";
    private final String _sellAmount = "sellAmount";
    private final String _netAmount = "netAmount";
    private final String _CreditLine = "CreditLine";
    private final String _CashAmt = "CashAmt";
    private final String _accountName = "accountName";
    private final String _SBL = "SBL";

    /**
     * Default EventBus, taken once in the constructor; subscribers get one
     * MessageAccountInfoUpdate per accountInfo element.
     */
    private EventBus mBus;

    public AccountInfoParser() {
        mBus = EventBus.getDefault();
    }

    /**
     * Writes into the model returned by StockRadarsAPI.INSTANCE.getUserModel(), not into the
     * passed-in user. Every child tag must exist in each element, because first() gives null for a
     * missing tag and the chained text() call then throws.
     */
    public void parseXML(String xml, ZnetUser user, Context context) {
        Document doc = Jsoup.parse(xml);
        Elements accountInfo = doc.getElementsByTag(_accountInfo);

        StockUserModel stockUserModel = StockRadarsAPI.INSTANCE.getUserModel();

        for (Element account : accountInfo) {

            // Case-sensitive suffix test: "yes" and "service yes" count as updated, "YES" does
            // not.
            boolean hasUpdate = account.select(_serviceStat).first().text().endsWith("yes");

            MessageAccountInfoUpdate messageAccountInfoUpdate = new MessageAccountInfoUpdate();
            if (hasUpdate) {
                stockUserModel.buyingLimit = account.select(_buyingLimit).first().text();
                stockUserModel.sellAmount = account.select(_sellAmount).first().text();
                stockUserModel.netAmount = account.select(_netAmount).first().text();
                stockUserModel.creditLine = account.select(_CreditLine).first().text();
                stockUserModel.cashAmount = account.select(_CashAmt).first().text();
                stockUserModel.setInvestorName(account.select(_accountName).first().text());
                // True only when the SBL text ends in an uppercase "Y".
                stockUserModel.isSBL = account.select(_SBL).first().text().endsWith("Y");
                stockUserModel.accountInfoHasUpdate = true;

                messageAccountInfoUpdate.setAccount("Success");
                mBus.post(messageAccountInfoUpdate);
                Timber.d("AccountUpdate", "Success");

            } else {
                messageAccountInfoUpdate.setAccount("Failed");
                mBus.post(messageAccountInfoUpdate);
                Timber.d("AccountUpdate", "Failed");
            }



        }
        // Fires after all elements, so listeners are told even when every element failed or none
        // was present.
        stockUserModel.firePropertyChange("accountInfoHasUpdate", false, true);
    }

    /**
     * Uses the same field mapping as the Znet overload, but writes into the given SRUser and posts
     * no EventBus message.
     */
    public void parseXML(String xml, SRUser user, Context context) {
        Document doc = Jsoup.parse(xml);
        Elements accountInfo = doc.getElementsByTag(_accountInfo);

        for (Element account : accountInfo) {
            boolean hasUpdate = account.select(_serviceStat).first().text().endsWith("yes");

            if (hasUpdate) {
                user.buyingLimit = account.select(_buyingLimit).first().text();
                user.sellAmount = account.select(_sellAmount).first().text();
                user.netAmount = account.select(_netAmount).first().text();
                user.creditLine = account.select(_CreditLine).first().text();
                user.cashAmount = account.select(_CashAmt).first().text();
                user.setInvestorName(account.select(_accountName).first().text());
                user.isSBL = account.select(_SBL).first().text().endsWith("Y");
                user.accountInfoHasUpdate = true;
            }
        }
        user.firePropertyChange("accountInfoHasUpdate", false, true);
    }
}
