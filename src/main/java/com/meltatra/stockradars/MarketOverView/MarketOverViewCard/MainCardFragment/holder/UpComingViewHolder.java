/*
 * Caches the title, "more" label and nested RecyclerView of an upcoming-events card, looked up
 * once from the item view so binding code can reuse them without repeated findViewById calls.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class UpComingViewHolder extends RecyclerView.ViewHolder{

    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewToday;

    public UpComingViewHolder(View itemView) {
        super(itemView);
        txtTitle = itemView.findViewById(R.id.tv_title);
        txtMore = itemView.findViewById(R.id.tv_more);
        recyclerViewToday = itemView.findViewById(R.id.rv_today);

    }
}
