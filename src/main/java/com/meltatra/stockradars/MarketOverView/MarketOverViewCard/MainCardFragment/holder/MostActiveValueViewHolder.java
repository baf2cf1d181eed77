/*
 * Keeps the title, "more" label and nested list of the most-active-by-value card, found once per
 * holder.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class MostActiveValueViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewStock;

    public MostActiveValueViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // The nested list must be available under rv_most_active_value in the inflated view.
        recyclerViewStock = view.findViewById(R.id.rv_most_active_value);
    }
}
