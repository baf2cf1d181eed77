package com.meltatra.stockradars.HttpManager.Response;

/**
 * Reply of the plug-in broker and Globlex order cancel calls. No caller reads its content yet, so
 * it holds no fields.
 */
public class CancelOrderResponse {
}
