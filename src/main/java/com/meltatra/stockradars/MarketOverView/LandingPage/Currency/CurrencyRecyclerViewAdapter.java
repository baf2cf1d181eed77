/*
 * Binds a list of Currency rows to currency_item views in a RecyclerView, one row per element.
 * Each row shows the currency name, the exchange-rate text, a signed percent change coloured by
 * Util, and a flag that Glide loads from a URL built from the currency name. The list and context
 * passed to the constructor are read again on every bind.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.Currency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;

import java.util.List;

public class CurrencyRecyclerViewAdapter extends RecyclerView.Adapter {

    List<Currency> currencyList;
    Context context;
    String iconUrl;

    public CurrencyRecyclerViewAdapter(List<Currency> currencyList ,Context context) {
        this.currencyList = currencyList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.currency_item, parent, false);
        return new CurrencyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Currency currency = currencyList.get(position);

        CurrencyHolder viewHolder = (CurrencyHolder) holder;
        // The replacement is for display only, so "USD (United State)" reads "USD (United
        // States)"; the flag URL below still uses the unaltered name.
        viewHolder.txtCurrency.setText(currency.getCurrency().replace("(United State)","(United States)"));
        viewHolder.txtExchangeRate.setText(currency.getExchangeRate());
        // The percent value is converted with Double.valueOf and passed to
        // Util.checkPlusOrMinusValue. Its result is prefixed to the unchanged percent text.
        viewHolder.txtPercentChange.setText(Util.checkPlusOrMinusValue(Double.valueOf(currency.getPercentExchangeRate())) +currency.getPercentExchangeRate());

        //load images
        iconUrl = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency.getCurrency()+".png";
        Glide.with(context).load(iconUrl).into(viewHolder.imgIcon);

        // The text colour comes from the numeric percent value and is applied after the text is
        // set.
        Util.checkTextViewColorAndValue(context,viewHolder.txtPercentChange,Double.valueOf(currency.getPercentExchangeRate()));
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before data arrives.
        if(currencyList != null) {
            return currencyList.size();
        }
        return 0;
    }

    /**
     * Looks up the four row views once per inflated item so later binds reuse them without
     * searching the view tree.
     */
    private class CurrencyHolder extends RecyclerView.ViewHolder {

        ImageView imgIcon;
        TextView txtCurrency;
        TextView txtExchangeRate;
        TextView txtPercentChange;

        CurrencyHolder(View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            txtExchangeRate = itemView.findViewById(R.id.txtExchangeRate);
            txtPercentChange = itemView.findViewById(R.id.txtPercentChange);

        }
    }
}
