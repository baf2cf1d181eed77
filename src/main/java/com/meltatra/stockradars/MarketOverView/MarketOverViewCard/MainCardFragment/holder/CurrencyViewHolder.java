/*
 * Keeps the title, "more" label and nested exchange-rate list of a currency card, looked up once
 * per holder.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class CurrencyViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    public RecyclerView recyclerViewExchangeRate;

    public CurrencyViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // The inflated layout must contain rv_exchange_rate, or this field stays null.
        recyclerViewExchangeRate = view.findViewById(R.id.rv_exchange_rate);
    }
}
