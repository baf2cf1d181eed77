/*
 * Binds per-symbol average cost rows (symbol, average buy and sell price, buy and sell volume) to
 * RecyclerView items and fades each row in as it is bound. Tapping a row passes its symbol to a
 * ProfileAverageCostListener, which ProfileCostFragment implements to open a quote screen. The
 * list can be null, in which case no rows are shown.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.TopShareholders.Model.ShareHolderCostModel;

import java.util.List;

public class ProfileAverageCostAdapter extends RecyclerView.Adapter {

    /**
     * Setting
     */
    private static final int FADE_DURATION = 1000; // in milliseconds

    /**
     * Delegate
     */
    ProfileAverageCostListener listener;

    /**
     * Variables
     */
    private List<ShareHolderCostModel> shareHolderCosts;

    /**
     * Both arguments may be null: a null list yields zero items and a null listener makes taps do
     * nothing.
     */
    public ProfileAverageCostAdapter(List<ShareHolderCostModel> shareHolderCosts, ProfileAverageCostListener listener) {
        this.listener = listener;
        this.shareHolderCosts = shareHolderCosts;
    }

    /**
     * Only replaces the reference that getItemCount and onBindViewHolder read.
     */
    public void setShareHolderCosts(List<ShareHolderCostModel> shareHolderCosts) {
        this.shareHolderCosts = shareHolderCosts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shareholder_average_cost, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ProfileAverageCostAdapter.ViewHolder) holder;

        final ShareHolderCostModel cost = shareHolderCosts.get(position);

        // Buy and sell are handled in separate try blocks. An exception while reading or
        // formatting one side puts "-" in both of that side's fields and leaves the other side's
        // fields as normal.
        try {
            viewHolder.txtAverageBuy.setText(String.format("%s", UtilFormater.formatValueNotMillion(cost.getAverageBuy())));
            viewHolder.txtVolumeBuy.setText(String.format("%s", UtilFormater.formatVolumeWithMillion(cost.getAverageVolumeBuy())));
        } catch (Exception e) {
            viewHolder.txtAverageBuy.setText("-");
            viewHolder.txtVolumeBuy.setText("-");
        }

        try {
            viewHolder.txtAverageSell.setText(String.format("%s", UtilFormater.formatValueNotMillion(cost.getAverageSell())));
            viewHolder.txtVolumeSell.setText(String.format("%s", UtilFormater.formatVolumeWithMillion(cost.getAverageVolumeSell())));
        } catch (Exception e) {
            viewHolder.txtAverageSell.setText("-");
            viewHolder.txtVolumeSell.setText("-");
        }

        viewHolder.txtSymbol.setText(String.format("%s", cost.getSymbol()));

        // The fade restarts on every bind, including rebinds of recycled rows while scrolling.
        setFadeAnimation(holder.itemView);

        // Each bind sets a new click listener that captures the row's own cost, so a recycled view
        // always reports the symbol it currently shows.
        viewHolder.cost_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onSelectedSymbol(cost.getSymbol());
                }
            }
        });
    }

    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    @Override
    public int getItemCount() {
        if (shareHolderCosts == null) {
            return 0;
        }
        return shareHolderCosts.size();
    }

    /**
     * Caches the row's views once per inflated item so that binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtSymbol, txtAverageBuy, txtAverageSell, txtVolumeBuy, txtVolumeSell;
        private LinearLayout cost_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txtSymbol = itemView.findViewById(R.id.txtSymbol);
            this.txtAverageBuy = itemView.findViewById(R.id.txtAverageBuy);
            this.txtAverageSell = itemView.findViewById(R.id.txtAverageSell);
            this.txtVolumeBuy = itemView.findViewById(R.id.txtVolumeBuy);
            this.txtVolumeSell = itemView.findViewById(R.id.txtVolumeSell);
            this.cost_layout = itemView.findViewById(R.id.cost_layout);
        }
    }

    // interface for onclick listener
    public interface ProfileAverageCostListener{
        /**
         * Receives the symbol of the tapped row.
         */
        void onSelectedSymbol(String symbol);
    }
}
