/*
 * Shows market sectors as cards in a RecyclerView. setSectorList hands in a list of sector details
 * and redraws every row. Each bind fills a card with the sector name, a formatted percent change
 * with its own colour, and a background image fetched with Glide. Tapping a card posts a
 * MessageSymbol carrying the sector name on the default EventBus, so any subscriber for that event
 * handles the selection.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.SectorDetail;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageSymbol;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SectorOverviewAdapter extends RecyclerView.Adapter {

    private List<SectorDetail> sectorList;
    private SectorAdapterListener listener;

    public SectorOverviewAdapter(SectorAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list reference and refreshes all rows. Passing null empties the view,
     * because getItemCount treats a null list as zero items.
     */
    public void setSectorList(List<SectorDetail> sectorList) {
        this.sectorList = sectorList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sector_overview_card, parent, false);
        return new IndicatorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final IndicatorHolder indicatorHolder = (IndicatorHolder) holder;

        final SectorDetail indicator = sectorList.get(position);

        indicatorHolder.txtName.setText(indicator.getName());
        indicatorHolder.txtPercentChange.setText(UtilFormater.formatPercent(indicator.getPercent_change()));
        // formatPercentColor yields a colour resource id for the change. ContextCompat resolves it
        // to a colour value using the context held by Contextor.
        indicatorHolder.txtPercentChange.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), UtilFormater.formatPercentColor(indicator.getPercent_change())));

        indicatorHolder.cv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the item up again through getAdapterPosition at click time instead of
                // using the bound position. This keeps the posted name matched to the row even
                // after the list has shifted since binding.
                EventBus.getDefault().post(new MessageSymbol(sectorList.get(holder.getAdapterPosition()).getName()));
            }
        });

        // Builds the image path from the sector id. For example, id 7 loads the image base URL
        // followed by /images/sector/sector7_iphone.png.
        Glide.with(Contextor.getInstance().getContext())
                .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/sector/sector" + indicator.getId() + "_iphone.png")
                .into(indicatorHolder.imgBg);
    }

    @Override
    public int getItemCount() {
        // A null list, before setSectorList is first called or after it is given null, reports
        // zero items instead of failing.
        if (sectorList != null) {
            return sectorList.size();
        } else {
            return 0;
        }
    }

    public interface SectorAdapterListener {

        void onSectorSelect(int position);

    }

    /**
     * Caches the card's views once per inflated layout, so each bind only sets values.
     */
    static class IndicatorHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtName;
        private AppCompatTextView txtPercentChange;
        private ImageView imgBg;
        private CardView cv_exchange;

        IndicatorHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtPercentChange = itemView.findViewById(R.id.txt_change);
            imgBg = itemView.findViewById(R.id.img_bg);
            cv_exchange = itemView.findViewById(R.id.cv_exchange);
        }
    }

}
