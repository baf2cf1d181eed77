/*
 * Keeps the title, "more" label and nested sector list of one card, so the adapter binds without
 * repeated lookups.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class SectorViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewSector;

    public SectorViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // The view passed in must carry rv_sector.
        recyclerViewSector = view.findViewById(R.id.rv_sector);
    }
}
