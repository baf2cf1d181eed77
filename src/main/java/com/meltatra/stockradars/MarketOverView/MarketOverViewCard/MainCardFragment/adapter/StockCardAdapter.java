/*
 * Renders stock quotes as coloured cards. setStockList swaps in a list of stock details and
 * triggers a full rebind. Each bind writes the symbol, the price, the change and the percent
 * change, with a plus sign on positive values. It then paints the card background with a colour
 * picked from the percent change. Tapping a card publishes the stock symbol as a MessageSymbol on
 * the default EventBus for any subscriber that handles symbol selections.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageSymbol;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import de.greenrobot.event.EventBus;

import java.util.List;

public class StockCardAdapter extends RecyclerView.Adapter {

    private List<ITStockDetail> stockList;
    private StockAdapterListener listener;

    public StockCardAdapter(StockAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list reference and rebinds every row. A null list shows nothing, because
     * getItemCount returns zero for it.
     */
    public void setStockList(List<ITStockDetail> stockList) {
        this.stockList = stockList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_card, parent, false);
        return new StockHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StockHolder stockHolder = (StockHolder) holder;

        final ITStockDetail indicator = stockList.get(position);

        stockHolder.txtName.setText(indicator.getSymbol());
        stockHolder.txtPrice.setText(UtilFormater.formatPriceNotMillion(indicator.getPrice()));
        // Only a strictly positive change gets an explicit plus sign. For example, 1.5 is shown as
        // "+" followed by the formatted 1.5, while 0 and negative values go to the formatter as
        // they are.
        if (indicator.getChange() > 0.0) {
            stockHolder.txtChange.setText("+" + UtilFormater.formatPriceNotMillion(indicator.getChange()));
        } else {
            stockHolder.txtChange.setText(UtilFormater.formatPriceNotMillion(indicator.getChange()));
        }

        // Util.getColorForPercentChange returns a colour resource id, which is resolved below with
        // ContextCompat against the Contextor context.
        int drawable = Util.getColorForPercentChange(indicator.getPercentChange());

        // The three branches differ only in the plus prefix for positive values, and each applies
        // the same background colour. A NaN percent fails all three comparisons, so neither the
        // text nor the background is updated and a recycled card keeps what it last showed.
        if(indicator.getPercentChange() == 0.0) {
            stockHolder.txtPercentChange.setText(UtilFormater.formatPriceNotMillion(indicator.getPercentChange()) + "%");
            stockHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().getContext(), drawable));
        } else if(indicator.getPercentChange() > 0.0) {
            stockHolder.txtPercentChange.setText("+" + UtilFormater.formatPriceNotMillion(indicator.getPercentChange()) + "%");
            stockHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().getContext(), drawable));
        } else if(indicator.getPercentChange() < 0.0) {
            stockHolder.txtPercentChange.setText(UtilFormater.formatPriceNotMillion(indicator.getPercentChange()) + "%");
            stockHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().getContext(), drawable));
        }

        // Reads the symbol through getAdapterPosition when the card is clicked, so the posted
        // symbol follows the row's current position rather than the one it had when bound.
        stockHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageSymbol(stockList.get(holder.getAdapterPosition()).getSymbol()));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (stockList != null) {
            return stockList.size();
        } else {
            return 0;
        }
    }

    public interface StockAdapterListener {

        void onStockSelect(int position);

    }

    /**
     * Holds the views of one stock card, looked up once when the layout is inflated.
     */
    static class StockHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtName;
        private AppCompatTextView txtPrice;
        private AppCompatTextView txtChange;
        private AppCompatTextView txtPercentChange;
        private CardView cardView;

        StockHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtPrice = itemView.findViewById(R.id.txt_price);
            txtChange = itemView.findViewById(R.id.txt_change);
            txtPercentChange = itemView.findViewById(R.id.txt_percentchange);
            cardView = itemView.findViewById(R.id.cv_stock);
        }
    }

}
