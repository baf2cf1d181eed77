/*
 * Keeps a card's title, "see all" label and embedded WebView, looked up once for the adapter.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class MarketOverviewWebViewViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtSeeAll;
    public WebView marketOverviewWebView;

    public MarketOverviewWebViewViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        // This holder takes its link label from tv_see_all, unlike the tv_more used by the list
        // cards.
        txtSeeAll = view.findViewById(R.id.tv_see_all);
        marketOverviewWebView = view.findViewById(R.id.marketOverviewWebView);
    }
}
