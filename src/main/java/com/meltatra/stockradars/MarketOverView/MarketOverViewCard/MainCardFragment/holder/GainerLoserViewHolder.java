/*
 * Keeps the title, "more" label and nested stock list of the gainer/loser card, found once at
 * construction.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class GainerLoserViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewStock;

    public GainerLoserViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // The nested list comes from the rv_gainer_loser id, and the view passed in must contain
        // it.
        recyclerViewStock = view.findViewById(R.id.rv_gainer_loser);
    }
}
