/*
 * Adapts a portfolio list to compact rows showing symbol, held volume and unrealized profit or
 * loss, colored by sign. getView reuses rows through a ViewHolder, fills the texts and makes the
 * symbol open the quote screen. The stock detail list is read by position, so it must line up with
 * the portfolio list whenever the price-based profit is used.
 */
package com.meltatra.stockradars.Portfolio;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitHelper;

public class MiniPortfolioListAdapter extends BaseAdapter {
    Context context;

    List<Portfolio> listPort;
    ArrayList<ITStockDetail> stockList;

    StockRadarsAPI stockRadarsAPI;
    int redColor, greencolor, whiteColor;
    DecimalFormat volumeformat = new DecimalFormat("#,###");
    DecimalFormat percentformat = new DecimalFormat("0.00");
    DecimalFormat format = new DecimalFormat("#,###.00");

    /**
     * Keeps references to the caller's lists; stockList is read by position alongside listPort.
     */
    public MiniPortfolioListAdapter(Context context, List<Portfolio> listPort, ArrayList<ITStockDetail> stockList) {
        this.context = context;
        this.listPort = listPort;
        this.stockList = stockList;

    }

    @Override
    public int getCount() {
        return listPort.size();
    }

    @Override
    public Object getItem(int position) {
        return listPort.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // These hold color resource ids, not color values; setUnrealized resolves them with
        // ContextCompat.getColor.
        this.redColor = R.color.down_color;
        this.greencolor = R.color.up_color;
        this.whiteColor = R.color.white;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        // A new row is inflated and its typefaces set only when there is no recycled row; recycled
        // rows bring their ViewHolder back through the tag.
        if (row == null) {
            row = inflater.inflate(R.layout.mini_portfolio_column, parent,
                    false);
            holder = new ViewHolder();

            holder.symbol = row.findViewById(R.id.symbolValue);
            holder.onhand = row.findViewById(R.id.onHandValue);
            holder.upl = row.findViewById(R.id.unrealizedValue);

            holder.symbol.setTypeface(Typeface.createFromAsset(context
                    .getAssets(), context
                    .getString(R.string.font_eng2)));
            holder.onhand.setTypeface(Typeface.createFromAsset(context
                    .getAssets(), context
                    .getString(R.string.font_eng2)));
            holder.upl.setTypeface(Typeface.createFromAsset(context
                    .getAssets(), context
                    .getString(R.string.font_eng2)));
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        final Portfolio port = listPort.get(position);

        // Text fitting is attached on every bind, for new and recycled rows alike.
        AutofitHelper.create(holder.symbol);
        AutofitHelper.create(holder.onhand);
        AutofitHelper.create(holder.upl);

        holder.symbol.setText("" + port.getSymbol());


        // Broker accounts show the on-hand quantity, others the stored volume; both use
        // whole-number grouping such as 12,500.
        if (Util.isBroker()) {
            holder.onhand.setText("" + volumeformat.format(port.getOnHand()));
        } else {
            holder.onhand.setText("" + volumeformat.format(port.getVolume()));
        }

        setUnrealized(holder, port, position);

        setUnrealized(holder, port, position);
        // The click first checks the symbol against the API's stock data and only then opens the
        // quote screen; otherwise the tap does nothing.
        holder.symbol.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(port.getSymbol())) {
                    PageNavigator.INSTANCE.gotoQuoteActivity(context, port.getSymbol());

                }
            }
        });


        return row;
    }

    /**
     * Picks the source of the figure: for the keitrade broker the holding's percent profit/loss,
     * for other broker accounts the stored gain/loss, and otherwise (price − average price) ×
     * volume from the matching stockList entry. Example: price 12, average 10, volume 100 gives
     * 1,200 − 1,000 = 200, shown in the up color with a leading plus.
     */
    private void setUnrealized(ViewHolder holder, Portfolio port, int position) {
        double unrealized = 0;
        if ("com.meltatra.stockradars".contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
            unrealized = port.getPercentProfitLoss();
        } else {
            if (Util.isBroker()) {
                unrealized = listPort.get(position).getGainLoss();
            } else {
                unrealized = stockList.get(position).getPrice() * port.getVolume() - port.getAvgPrice() * port.getVolume();
            }
        }

        // Only positive values get an added plus sign; zero uses the white color.
        if (unrealized > 0) {
            holder.upl.setTextColor(ContextCompat.getColor(context, greencolor));
            holder.upl.setText("+" + UtilFormater.formatValueNotMillion(unrealized));
        } else if (unrealized < 0) {
            holder.upl.setTextColor(ContextCompat.getColor(context, redColor));
            holder.upl.setText("" + UtilFormater.formatValueNotMillion(unrealized));

        } else {
            holder.upl.setTextColor(ContextCompat.getColor(context, whiteColor));
            holder.upl.setText("" + UtilFormater.formatValueNotMillion(unrealized));

        }
    }

    private class ViewHolder {
        TextView onhand;
        TextView symbol;
        TextView upl;

    }
}
