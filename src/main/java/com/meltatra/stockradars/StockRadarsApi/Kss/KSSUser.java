package com.meltatra.stockradars.StockRadarsApi.Kss;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import timber.log.Timber;

/**
 * Broker-specific user that loads credit, orders and positions from the KSS REST endpoints, as
 * SRUser reads them for a Krungsri customer: every request sends an Authorization header built as
 * "<token type> <session id>" from the shared user model. Results reach the UI through EventBus
 * messages or property-change events.
 */
public class KSSUser extends SRUser {

    /**
     * Starts four independent requests for the current investor number. They run in parallel, so
     * listeners must not assume any order of arrival.
     */
    @Override
    public void updatePortAndOrder() {

        // The credit, order and position URLs embed the account number in the path. An empty
        // number would produce a path like "/api/portfolio//credit".
        creditGloblex(getInvestorNumber());
        serviceOrderInfoWithAccountCode(getInvestorNumber());
        servicePortfolioWithAccountCode(getInvestorNumber());
        // Records the account just loaded as the user's last account, keyed by the StockRadars
        // user id.
        serviceSaveLastAccountNumber(StockRadarsAPI.INSTANCE.getUserModel().getUser_id(), getInvestorNumber());

    }

    /**
     * Setting a non-empty investor number refreshes all account data at once. Setting null or ""
     * only stores the value.
     */
    @Override
    public void setInvestorNumber(String investorNumber) {
        super.setInvestorNumber(investorNumber);
        // Guards against starting requests for a blank account, which is the value stored when a
        // user has no accounts.
        if (investorNumber != null && !investorNumber.equals("")) {
            updatePortAndOrder();
        }
    }

    /**
     * The accountCode argument is ignored; credit is always requested for the stored investor
     * number.
     */
    @Override
    public void requestCredit(String accountCode) {

        creditGloblex(getInvestorNumber());

    }

    /**
     * This broker has no market-insight page, so an empty path is returned.
     */
    @Override
    public String marketInsightURLWithPath() {
        return "";
    }

    /**
     * Marks the last call as failed and broadcasts LOGOUT, with source as the reason, when the
     * text looks like a permission error. The result must be non-null.
     */
    @Override
    public void isNotMatchToken(String result, String source) {
        Timber.d("Not Match Token Service %s", source);
        success = false;
        // Any occurrence of "Authorization" counts as a permission error, not only denial
        // messages.
        if (result.contains("You don't have permission to access") || result.contains("Permission denied.") || result.contains("Authorization")) {
            Timber.e("[NOT MATCH TOKEN] MUST LOG OUT");
            Intent intent = new Intent("LOGOUT");
            intent.putExtra("REASON", source);
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
        }
    }

}
