/*
 * Keeps the title, "more" label and nested commodities list of one card, looked up once when the
 * holder is created.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class CommoditiesViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewCommodities;

    public CommoditiesViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // findViewById returns null when the inflated layout has no rv_commodities id.
        recyclerViewCommodities = view.findViewById(R.id.rv_commodities);
    }
}
