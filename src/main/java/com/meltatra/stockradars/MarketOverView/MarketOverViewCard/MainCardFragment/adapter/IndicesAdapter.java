/*
 * Binds world index entries to cards in a RecyclerView that uses a single layout. Each row shows
 * the index name and the index value, formatted as a price when it parses as a number. It also
 * shows the percent change, colored by formatPercentColor, and a background image whose file name
 * is built from the lowercased index name. The listener passed to the constructor is stored, and
 * callers install new data through setIndicesList.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex;

import java.util.List;

public class IndicesAdapter extends RecyclerView.Adapter {

    private IndicesAdapterListener listener;

    private List<WorldIndex> indicesList;

    public IndicesAdapter(IndicesAdapterListener onIndicesSelectedListener) {
        listener = onIndicesSelectedListener;
    }

    /**
     * Stores the caller's list by reference and rebinds every row; null means no rows.
     */
    public void setIndicesList(List<WorldIndex> indicesList) {
        this.indicesList = indicesList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_indices_card, parent, false);

        return new IndicatorHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only IndicatorHolder is ever created, so this cast holds.
        IndicatorHolder viewHolder = (IndicatorHolder) holder;
        WorldIndex indices = indicesList.get(position);
        viewHolder.txtName.setText(indices.getIndexName());
        // A non-numeric index value throws NumberFormatException here; it is caught and the raw
        // value is shown instead.
        try {
            viewHolder.txtIndex.setText(UtilFormater.formatPriceNotMillion(Double.parseDouble(indices.getIndexValue())));
        } catch (NumberFormatException e) {
            viewHolder.txtIndex.setText(indices.getIndexValue());
        }
        // The percent change is passed straight to the formatter, and the same value picks the
        // text color.
        viewHolder.txtPercentChange.setText(UtilFormater.formatPercent(indices.getPercentChange()));
        viewHolder.txtPercentChange.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), (UtilFormater.formatPercentColor(indices.getPercentChange()))));
        // Example: index name "HSI" loads /images/market_overview_card_bg/indices-hsi.png from the
        // image server.
        Glide.with(Contextor.getInstance().getContext())
                .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/market_overview_card_bg/indices-" + indices.getIndexName().toLowerCase() + ".png")
                .into(viewHolder.imgBg);
    }

    @Override
    public int getItemCount() {
        if (indicesList != null)
            return indicesList.size();
        else
            return 0;
    }

    public interface IndicesAdapterListener {
        void onIndicesSelect(int position);
    }

    /**
     * Caches the four views of one index card so that binding does not repeat the view lookups.
     */
    static class IndicatorHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtName;
        private AppCompatTextView txtIndex;
        private AppCompatTextView txtPercentChange;
        private ImageView imgBg;

        IndicatorHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtIndex = itemView.findViewById(R.id.txt_index);
            txtPercentChange = itemView.findViewById(R.id.txt_change);
            imgBg = itemView.findViewById(R.id.img_bg);
        }

    }

}
