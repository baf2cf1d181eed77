/*
 * Keeps the title, "more" label and nested news list of a news card, all found once in the
 * constructor.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class StockRadarsNewsViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewStockRadarsNews;

    public StockRadarsNewsViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // The news list is taken from the generic rv_news id.
        recyclerViewStockRadarsNews = view.findViewById(R.id.rv_news);
    }
}
