/*
 * Shows exchange-rate cards in a RecyclerView, using one layout for every row. onBindViewHolder
 * writes the currency code and the formatted rate, then the percent change and its color. It then
 * loads a circle-cropped flag and a background image, both keyed by the currency code. A
 * NumberFormatException in the change step is printed and skipped, so the images still load for
 * that row.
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
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter {

    private CurrencyAdapterListener listener;

    private List<Currency> currenciesList;

    public CurrencyAdapter(CurrencyAdapterListener onCurrencySelectedListener) {
        listener = onCurrencySelectedListener;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows; null gives zero items.
     */
    public void setCurrenciesList(List<Currency> currenciesList) {
        this.currenciesList = currenciesList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_exchange_rate_card, parent, false);

        return new TagHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TagHolder instances.
        TagHolder viewHolder = (TagHolder) holder;
        Currency currency = currenciesList.get(position);
        viewHolder.txtCurrency.setText(currency.getCurrency());
        viewHolder.txtExchangeRate.setText(UtilFormater.formatCurrencies(currency.getExchangeRate()));
        // If formatting the percent string throws, the change text keeps its earlier value. If
        // Double.valueOf throws instead, the text set just above stays and only the color update
        // is skipped.
        try {
            viewHolder.txtPercentChange.setText(UtilFormater.formatCurrenciesOperation(currency.getPercentExchangeRate()));
            viewHolder.txtPercentChange.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), (UtilFormater.formatPercentColor(Double.valueOf(currency.getPercentExchangeRate())))));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Both URLs use the currency code exactly as given, without lowercasing. For example,
        // "USD" loads /images/flag/USD.png, cropped to a circle.
        Glide.with(Contextor.getInstance().getContext())
                .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/" + currency.getCurrency() + ".png")
                .apply(RequestOptions.circleCropTransform())
                .into(viewHolder.imgFlag);
        Glide.with(Contextor.getInstance().getContext())
                .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/market_overview_card_bg/" + currency.getCurrency() + ".png")
                .into(viewHolder.imgBg);
    }

    @Override
    public int getItemCount() {
        if (currenciesList != null)
            return currenciesList.size();
        else
            return 0;
    }

    public interface CurrencyAdapterListener {
        void onCurrencySelect(int position);
    }

    /**
     * Holds the exchange-rate card views. The rate goes into txt_price and the change into
     * txt_change.
     */
    static class TagHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtCurrency;
        private AppCompatTextView txtExchangeRate;
        private AppCompatTextView txtPercentChange;
        private ImageView imgBg;
        private ImageView imgFlag;

        TagHolder(View itemView) {
            super(itemView);

            txtCurrency = itemView.findViewById(R.id.txt_currency);
            txtExchangeRate = itemView.findViewById(R.id.txt_price);
            txtPercentChange = itemView.findViewById(R.id.txt_change);
            imgBg = itemView.findViewById(R.id.img_bg);
            imgFlag = itemView.findViewById(R.id.ic_flag);
        }

    }

}
