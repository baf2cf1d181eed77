/*
 * Keeps the intraday carousel list, its page indicator and the left and right button frames that
 * sit beside it.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.meltatra.stockradars.R;

public class IntradayViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerViewIntraday;
    public PageIndicator recyclerViewIndicator;
    /**
     * The declared types are FrameLayout, so btn_left and btn_right must be FrameLayout views;
     * otherwise the assignment throws ClassCastException during construction.
     */
    public FrameLayout btnLeft, btnRight;

    public IntradayViewHolder(View view) {
        super(view);
        recyclerViewIntraday = view.findViewById(R.id.rv_intraday);
        recyclerViewIndicator = view.findViewById(R.id.circleIndicator);
        btnLeft = view.findViewById(R.id.btn_left);
        btnRight = view.findViewById(R.id.btn_right);
    }
}
