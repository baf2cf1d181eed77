/*
 * Keeps the title, "more" label, a separate no-event text and the nested list of today's events.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class TodayEventViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public TextView txtNoEvent;
    public RecyclerView recyclerViewToday;


    public TodayEventViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // txtNoEvent is a view of its own beside the list, so the binding code can show it when
        // there are no events.
        txtNoEvent = view.findViewById(R.id.tv_no_event);
        recyclerViewToday = view.findViewById(R.id.rv_today);
    }
}
