// Stand-in for the in-app-billing helper's result (com.meltatra.stockradars.util, billing is not
// rebuilt here): a response code and message; the stand-in billing helper answers unpaid.
package com.meltatra.stockradars.util;

public class IabResult {
    /** Billing response code for "the user cancelled". */
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    /** Billing response code for "the item is not owned". */
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
    /** Billing response code for success. */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;

    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public boolean isSuccess() {
        return mResponse == BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + mMessage + " (response: " + mResponse + ")";
    }
}
