/*
 * Gson fills the two fields; the getters turn a missing value into an empty string, so callers can
 * compare and display without null checks.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the plug-in broker and Globlex order cancel calls: "Result" "NO" with the reason in
 * "Message" when the broker refuses the cancel.
 */
public class CancelOrderResponse {

    @SerializedName("Result")
    private String result;

    @SerializedName("Message")
    private String message;

    public String getResult() {
        return result == null ? "" : result;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
