/*
 * Keeps the title, "more" label and nested indices list for one card, so binding skips repeated
 * lookups.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class IndicesViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewIndices;

    public IndicesViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // When the layout has no rv_indices id, this field is left null.
        recyclerViewIndices = view.findViewById(R.id.rv_indices);
    }
}
