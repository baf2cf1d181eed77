/*
 * Keeps one portfolio card's views: account name, account number, value and change figures, and
 * the enclosing card.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public class PortfolioViewHolder extends RecyclerView.ViewHolder {
    public TextView txtName, txtAccNum;
    /**
     * Value and change use BlinkTextView, so txt_value and txt_change must inflate to that type.
     */
    public BlinkTextView txtValue, txtChange;
    public CardView cvPort;

    public PortfolioViewHolder(View view) {
        super(view);
        txtName = view.findViewById(R.id.tv_name);
        txtAccNum = view.findViewById(R.id.tv_accNum);
        txtValue = view.findViewById(R.id.txt_value);
        txtChange = view.findViewById(R.id.txt_change);
        // Because cv_port is cast to CardView, the layout must use a CardView for it.
        cvPort = view.findViewById(R.id.cv_port);
    }
}
