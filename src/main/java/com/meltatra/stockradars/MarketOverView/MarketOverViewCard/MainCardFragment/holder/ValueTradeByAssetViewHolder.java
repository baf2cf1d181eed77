/*
 * Holds the title text and web view of one value-trade-by-asset card row, looked up once so the
 * adapter can fill them without repeated view searches.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class ValueTradeByAssetViewHolder extends RecyclerView.ViewHolder{
    public TextView txtTitle;
    public WebView valueTradeByAssetWebView;

    public ValueTradeByAssetViewHolder(View v) {
        super(v);
        // Both views come from the inflated row layout and stay null if its IDs don't match.
        txtTitle = v.findViewById(R.id.tv_title);
        valueTradeByAssetWebView = v.findViewById(R.id.valueTradeByAssetWebView);
    }
}
