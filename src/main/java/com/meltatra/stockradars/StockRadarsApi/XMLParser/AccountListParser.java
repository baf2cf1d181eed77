/*
 * Builds the list of trading accounts from account-list XML and stores it on a ZnetUser or SRUser,
 * replacing any earlier list even when the new one is empty. For each AccountList element it reads
 * the account code and the can-trade flag. When the code equals the user's investor number, it
 * copies that flag onto the user.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetUser;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class AccountListParser {

    private final String _AccountList = "AccountList";
    private final String _AccountCode = "AccountCode";
    private final String _CanTrade = "CanTrade";

    /**
     * The investor number must already be set on the user for the can-trade match to happen, for
     * example by the login parser.
     */
    public void parseXML(String xml, ZnetUser user) {
        Document doc = Jsoup.parse(xml);
        Elements accounts = doc.getElementsByTag(_AccountList);
        ArrayList<StockAccount> accountList = new ArrayList<>();
        for (Element account : accounts) {
            StockAccount stockAccount = new StockAccount();
            stockAccount.setAccountCode(account.select(_AccountCode).first().text());
            // Normalizes the flag by trimming, uppercasing and removing newline-space pairs, so "
            // y " becomes "Y" and counts as tradable; any other value is false.
            stockAccount.setCanTrade(account.select(_CanTrade).first().text().trim().toUpperCase().replaceAll("\n ", "").equals("Y"));
            if (stockAccount.getAccountCode().equals(user.getInvestorNumber()))
                user.setCanTrade(stockAccount.isCanTrade());
            // Display text; for example, code A1 that can trade gives "A1 ,can trade = YES".
            stockAccount.setAccountDescription(stockAccount.getAccountCode() + " ," + "can trade = " + (stockAccount.isCanTrade() ? "YES" : "NO"));
            accountList.add(stockAccount);
        }
        user.accountList = accountList;
        Timber.e("AccountListParser", accountList.size() + "");
    }

    public void parseXML(String xml, SRUser user) {
        Document doc = Jsoup.parse(xml);
        Elements accounts = doc.getElementsByTag(_AccountList);
        ArrayList<StockAccount> accountList = new ArrayList<>();
        for (Element account : accounts) {
            StockAccount stockAccount = new StockAccount();
            stockAccount.setAccountCode(account.select(_AccountCode).first().text());
            stockAccount.setCanTrade(account.select(_CanTrade).first().text().trim().toUpperCase().replaceAll("\n ", "").equals("Y"));
            if (stockAccount.getAccountCode().equals(user.getInvestorNumber()))
                user.canTrade = stockAccount.isCanTrade();
            stockAccount.setAccountDescription(stockAccount.getAccountCode() + " ," + "can trade = " + (stockAccount.isCanTrade() ? "YES" : "NO"));
            accountList.add(stockAccount);
        }
        user.accountList = accountList;
        Timber.e("AccountListParser", accountList.size() + "");
    }

}
