/*
 * Pairs a top gainer and a top loser in each row and shows their moves as fill bars. Each bind
 * writes both names and formatted percents, then sizes each bar to the move as a fraction of 30
 * percent. The list starts empty rather than null and is replaced as a whole by setStockList. Each
 * half of the card can be tapped on its own and posts the matching symbol as a MessageSymbol on
 * the default EventBus. Taps that arrive when the row has no adapter position are skipped.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.StockGainerLoser;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageSymbol;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StockGainerLoserCardAdapter extends RecyclerView.Adapter {

    private List<StockGainerLoser> stockGainerLosers = new ArrayList<>();

    /**
     * Takes the caller's list reference as is and redraws all rows.
     */
    public void setStockList(List<StockGainerLoser> stockGainerLosers) {
        this.stockGainerLosers = stockGainerLosers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_gainer_loser_card, parent, false);
        return new StockGainerLoserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StockGainerLoserHolder stockGainerLoserHolder = (StockGainerLoserHolder) holder;

        final StockGainerLoser indicator = stockGainerLosers.get(position);

        stockGainerLoserHolder.txtGainerName.setText(indicator.getStock_Gainer());
        stockGainerLoserHolder.txtLoserName.setText(indicator.getStock_Loser());
        stockGainerLoserHolder.txtGainerPercentChange.setText(UtilFormater.formatPercent(indicator.getStock_GainerPercent()));
        stockGainerLoserHolder.txtLoserPercentChange.setText(UtilFormater.formatPercent(indicator.getStock_LoserPercent()));

        // Fill heights scale with the percentage, capped at 30%
        float myMaxPercentHeight = 0;

        // A gainer of 30% or more fills the bar almost fully, at 0.99. Below that the height grows
        // linearly; for example, 12% gives 12 / 30 = 0.4 of the container.
        if (indicator.getStock_GainerPercent() >= 30) {
            myMaxPercentHeight = 0.99f;
        } else {
            myMaxPercentHeight = (float) indicator.getStock_GainerPercent() / (float) 30.00;
        }

        float myMinPercentHeight = 0;

        // The loser uses the absolute value, so a negative move still yields a positive height.
        // For example, -6% gives 6 / 30 = 0.2, and -45% is capped at 0.99.
        if (Math.abs(indicator.getStock_LoserPercent()) >= 30) {
            myMinPercentHeight = 0.99f;
        } else {
            myMinPercentHeight = (float) Math.abs(indicator.getStock_LoserPercent()) / (float) 30.00;
        }

        // Clones the container's current constraints, overrides only the fill's percent height,
        // and applies them back. This must run on every bind, or a recycled holder would keep the
        // previous row's bar heights.
        ConstraintSet constraintSetFillGainer = new ConstraintSet();
        constraintSetFillGainer.clone(stockGainerLoserHolder.constraint_gainer);
        constraintSetFillGainer.constrainPercentHeight(R.id.fill_gainer, myMaxPercentHeight);
        constraintSetFillGainer.applyTo(stockGainerLoserHolder.constraint_gainer);

        ConstraintSet constraintSetFillLoser = new ConstraintSet();
        constraintSetFillLoser.clone(stockGainerLoserHolder.constraint_loser);
        constraintSetFillLoser.constrainPercentHeight(R.id.fill_loser, myMinPercentHeight);
        constraintSetFillLoser.applyTo(stockGainerLoserHolder.constraint_loser);

        stockGainerLoserHolder.cardViewGainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or
                // before the layout catches up with an adapter change. Indexing the list with -1
                // would throw, so the tap is ignored in that case.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    EventBus.getDefault().post(new MessageSymbol(stockGainerLosers.get(holder.getAdapterPosition()).getStock_Gainer()));
            }
        });

        // Same guarded pattern for the loser half, posting the loser's symbol instead.
        stockGainerLoserHolder.cardViewLoser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    EventBus.getDefault().post(new MessageSymbol(stockGainerLosers.get(holder.getAdapterPosition()).getStock_Loser()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is null only if setStockList was given null; otherwise the initial empty list
        // reports zero items.
        if (stockGainerLosers != null) {
            return stockGainerLosers.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds both halves of a row. The ConstraintLayout parents are kept because the fill heights
     * are set through a ConstraintSet applied to them, addressing each fill by view id.
     */
    static class StockGainerLoserHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtGainerName;
        private AppCompatTextView txtLoserName;
        private AppCompatTextView txtGainerPercentChange;
        private AppCompatTextView txtLoserPercentChange;
        private CardView cardViewGainer;
        private CardView cardViewLoser;
        private FrameLayout fill_gainer;
        private FrameLayout fill_loser;
        private ConstraintLayout constraint_gainer;
        private ConstraintLayout constraint_loser;

        StockGainerLoserHolder(View itemView) {
            super(itemView);

            txtGainerName = itemView.findViewById(R.id.txt_gainer_name);
            txtLoserName = itemView.findViewById(R.id.txt_loser_name);
            txtGainerPercentChange = itemView.findViewById(R.id.txt_gainer_percent_change);
            txtLoserPercentChange = itemView.findViewById(R.id.txt_loser_percent_change);
            cardViewGainer = itemView.findViewById(R.id.cv_stock_gainer);
            cardViewLoser = itemView.findViewById(R.id.cv_stock_loser);
            fill_gainer = itemView.findViewById(R.id.fill_gainer);
            fill_loser = itemView.findViewById(R.id.fill_loser);
            constraint_gainer = itemView.findViewById(R.id.constraint_gainer);
            constraint_loser = itemView.findViewById(R.id.constraint_loser);
        }
    }

}
