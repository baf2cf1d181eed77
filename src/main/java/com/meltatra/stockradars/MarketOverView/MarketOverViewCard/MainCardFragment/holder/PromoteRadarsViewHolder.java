/*
 * Keeps the single promotional image view of its card, looked up once.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class PromoteRadarsViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivPromote;

    public PromoteRadarsViewHolder(View view) {
        super(view);
        // If img_promote is missing from the layout, this field is null.
        ivPromote = view.findViewById(R.id.img_promote);
    }
}
