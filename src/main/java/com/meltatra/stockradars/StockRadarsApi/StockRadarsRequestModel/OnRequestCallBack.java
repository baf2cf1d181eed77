/*
 * Callback reporting a request's channel, success flag, message and result object.
 */
package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;

public interface OnRequestCallBack {
    void onRequestCallBack(String channel, boolean status, String message, Object data);
}
