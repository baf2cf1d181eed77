/*
 * Keeps the nested quick-menu list, which is this card's only view.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class QuickMenuViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView rvQuickView;

    public QuickMenuViewHolder(View view) {
        super(view);
        // rv_quickmenu has to exist in the inflated view.
        rvQuickView = view.findViewById(R.id.rv_quickmenu);
    }
}
