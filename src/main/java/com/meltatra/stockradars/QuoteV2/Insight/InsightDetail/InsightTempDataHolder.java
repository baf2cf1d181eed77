/*
 * Static slot that hands the noticeable-transaction list to InsightDetailActivity; it must be set
 * before that screen starts.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDetail;

import com.meltatra.stockradars.QuoteV2.Model.Activities;

import java.util.ArrayList;

public class InsightTempDataHolder {
    static public ArrayList<Activities> noticeableTransactionList;
}
