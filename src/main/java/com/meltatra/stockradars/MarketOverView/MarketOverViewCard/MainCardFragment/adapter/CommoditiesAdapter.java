/*
 * Binds a list of commodity models to cards in a RecyclerView, choosing one of two layouts for
 * each row from the model's type string. getItemViewType maps "percentChange" and "gold" to the
 * card layout held by CommoditiesHolder, and every other type to the price card held by
 * CommoditiesPriceHolder. onCreateViewHolder inflates a layout from that code, and
 * onBindViewHolder fills the holder according to its class. Numeric fields arrive as strings, with
 * an empty string meaning absent, and are parsed and formatted only when present. Each card's
 * background image is loaded with Glide from the image server, using the model's lowercased image
 * name.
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
import com.meltatra.stockradars.Model.CommoditieModel;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.List;

public class CommoditiesAdapter  extends RecyclerView.Adapter {

    private CommoditiesAdapterListener listener;

    private List<CommoditieModel> commoditiesList;

    /**
     * These view type codes are returned by getItemViewType and checked in onCreateViewHolder. Any
     * code other than 2 or 3 gets the price layout.
     */
    private int TYPE_OTHER = 0;
    private int TYPE_PRICE = 1;
    private int TYPE_PERCENT_CHANGE = 2;
    private int TYPE_GOLD = 3;

    public CommoditiesAdapter(CommoditiesAdapterListener onCommoditiesSelectedListener) {
        listener = onCommoditiesSelectedListener;
    }

    /**
     * Stores the caller's list by reference and redraws every row. Passing null makes getItemCount
     * report zero.
     */
    public void setCommoditiesList(List<CommoditieModel> commoditiesList) {
        this.commoditiesList = commoditiesList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Percent-change rows and gold rows share one layout and one holder; only their type code
        // differs.
        if (viewType == TYPE_PERCENT_CHANGE) {
            itemView = layoutInflater.inflate(R.layout.item_commodities_card, parent, false);
            return new CommoditiesHolder(itemView);
        } else if (viewType == TYPE_GOLD) {
            itemView = layoutInflater.inflate(R.layout.item_commodities_card, parent, false);
            return new CommoditiesHolder(itemView);
        } else {
            itemView = layoutInflater.inflate(R.layout.item_commodities_price_card, parent, false);
            return new CommoditiesPriceHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list is non-null here because RecyclerView binds only positions below getItemCount.
        CommoditieModel commoditie = commoditiesList.get(position);
        if (holder instanceof CommoditiesHolder) {
            CommoditiesHolder viewHolder = (CommoditiesHolder) holder;
            viewHolder.txtName.setText(commoditie.getName());

            // Price takes precedence; buy/sell is shown as "buy/sell" only when there is no price
            // and both buy and sell are present. Otherwise the index is cleared.
            if (!commoditie.getPrice().equals("")) {
                String prefix = commoditie.getPrefix();
                String suffix = commoditie.getSuffix();
                // Example: with prefix "$", price "1850.5" and suffix "", the text is "$" followed
                // by the formatted number. A non-empty price that is not numeric throws
                // NumberFormatException out of this method.
                String index = prefix + UtilFormater.formatPriceNotMillion(Double.parseDouble(commoditie.getPrice())) + suffix;
                viewHolder.txtIndex.setText(index);
            } else if (!commoditie.getBuy().equals("") && !commoditie.getSell().equals("")) {
                String buy = UtilFormater.formatVolumeNotMillion(Double.parseDouble(commoditie.getBuy()));
                String sell = UtilFormater.formatVolumeNotMillion(Double.parseDouble(commoditie.getSell()));
                String index = buy + "/" + sell;
                viewHolder.txtIndex.setText(index);
            } else {
                viewHolder.txtIndex.setText("");
            }

            // Percent change takes precedence over absolute change. The text color comes from
            // formatPercentColor applied to whichever value is shown.
            if (!commoditie.getPercentChange().equals("")) {
                viewHolder.txtPercentChange.setText(UtilFormater.formatPercent(Double.parseDouble(commoditie.getPercentChange())));
                viewHolder.txtPercentChange.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), (UtilFormater.formatPercentColor(Double.parseDouble(commoditie.getPercentChange())))));
            } else if (!commoditie.getChange().equals("")) {
                viewHolder.txtPercentChange.setText(UtilFormater.formatChange(Double.parseDouble(commoditie.getChange())));
                viewHolder.txtPercentChange.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), (UtilFormater.formatPercentColor(Double.parseDouble(commoditie.getChange())))));
            } else {
                viewHolder.txtPercentChange.setText("");
            }

            // The image name is lowercased, so "Gold" and "gold" load the same file.
            Glide.with(Contextor.getInstance().getContext())
                    .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/market_overview_card_bg/" + commoditie.getImage().toLowerCase() + ".png")
                    .into(viewHolder.imgBg);
        } else if (holder instanceof CommoditiesPriceHolder) {
            CommoditiesPriceHolder viewHolder = (CommoditiesPriceHolder) holder;
            viewHolder.txtName.setText(commoditie.getName());
            // Price rows show only the prefixed and formatted price; the change fields are not
            // read for this layout.
            if (!commoditie.getPrice().equals("")) {
                String prefix = commoditie.getPrefix();
                String suffix = commoditie.getSuffix();
                String price = prefix + UtilFormater.formatPriceNotMillion(Double.parseDouble(commoditie.getPrice())) + suffix;
                viewHolder.txtPrice.setText(price);
            } else {
                viewHolder.txtPrice.setText("");
            }

            Glide.with(Contextor.getInstance().getContext())
                    .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/market_overview_card_bg/" + commoditie.getImage().toLowerCase() + ".png")
                    .into(viewHolder.imgBg);
        }

    }

    @Override
    public int getItemCount() {
        if (commoditiesList != null)
            return commoditiesList.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type string is matched exactly and case-sensitively. For example, "Gold" or any
        // unknown type falls through to TYPE_PRICE.
        String type = commoditiesList.get(position).getType();
        switch (type) {
            case "percentChange":
                return TYPE_PERCENT_CHANGE;
            case "gold":
                return TYPE_GOLD;
            default:
                return TYPE_PRICE;
        }
    }

    public interface CommoditiesAdapterListener {
        void onCommoditiesSelect(int position);
    }

    /**
     * Holder for percent-change and gold rows. txtIndex shows the price or the buy/sell pair, and
     * txtPercentChange shows the change.
     */
    static class CommoditiesHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtName;
        private AppCompatTextView txtIndex;
        private AppCompatTextView txtPercentChange;
        private ImageView imgBg;

        CommoditiesHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            txtIndex = itemView.findViewById(R.id.txt_index);
            txtPercentChange = itemView.findViewById(R.id.txt_change);
            imgBg = itemView.findViewById(R.id.img_bg);
        }
    }

    /**
     * Holder for price rows. In the price-card layout the price text goes into the view with id
     * txt_change.
     */
    static class CommoditiesPriceHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtName;
        private AppCompatTextView txtPrice;
        private AppCompatTextView txtPercentChange;
        private ImageView imgBg;

        CommoditiesPriceHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            txtPrice = itemView.findViewById(R.id.txt_change);
            imgBg = itemView.findViewById(R.id.img_bg);
        }
    }

}
