/*
 * Adapts two parallel lists of top-gaining and top-losing stocks into list rows. Each row pairs
 * the gainer and the loser at the same position. Every row shows both symbols and their percent
 * changes, and scales two bar layouts by weight to each stock's move, capped at 30%. The setScroll
 * and setBlink flags are read during binding, so they control how the rows that are rebound next
 * are drawn.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MarketOverViewSR_GainLoseAdapter extends ArrayAdapter<ITStockDetail> {

    Context context;
    int layoutResourceId;
    ArrayList<ITStockDetail> stocklistInGain;
    ArrayList<ITStockDetail> stocklistInLose;

    LayoutInflater mInflater;
    /**
     * Used for two-decimal values with grouping, for example 1234.5 becomes "1,234.50".
     */
    DecimalFormat df = new DecimalFormat("#,##0.00");
    /**
     * Used for whole-number values with grouping; for example, 12345.6 becomes "12,346".
     */
    DecimalFormat pf = new DecimalFormat("#,##0");
    Typeface tf;

    /**
     * blink is passed to every row's percent text on the next bind. While isScroll is true,
     * binding leaves the bar layouts as they are.
     */
    boolean blink = false;
    boolean isScroll = false;

    public MarketOverViewSR_GainLoseAdapter(Context context, int layoutResourceId,
                                            ArrayList<ITStockDetail> stocklistInGain, ArrayList<ITStockDetail> stocklistInLose) {
        // The base class is handed only the gain list. getCount is overridden, so the row count
        // comes from the stocklistInGain field rather than from the base class's copy.
        super(context, layoutResourceId, stocklistInGain);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.stocklistInGain = stocklistInGain;
        this.stocklistInLose = stocklistInLose;
        this.tf = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));
    }

    /**
     * Only the references are swapped here. The list redraws with the new data only once the
     * caller also calls notifyDataSetChanged on this adapter.
     */
    public void setStockList(ArrayList<ITStockDetail> stocklistInGain, ArrayList<ITStockDetail> stocklistInLose) {
        this.stocklistInGain = stocklistInGain;
        this.stocklistInLose = stocklistInLose;
    }

    public void setScroll(boolean isScroll){
        this.isScroll = isScroll;

    }

    public void setBlink(boolean blink){
        this.blink = blink;
    }

    @Override
    public int getCount() {
        // The gain list decides the row count, and getView reads the lose list at the same
        // position. The lose list must therefore be at least as long as the gain list.
        return stocklistInGain.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new holder is built on every call, but for a recycled row it is replaced by the one
        // stored in the view's tag.
        ViewHolder viewHolder = new ViewHolder();

        if (convertView == null) {
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(layoutResourceId, parent, false);
            viewHolder.setUp(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The typeface is set on every bind, so recycled rows always end up with the asset font
        // loaded in the constructor.
        viewHolder.stock_gain.setTypeface(tf);
        viewHolder.stock_lose.setTypeface(tf);
        viewHolder.percent_gain.setTypeface(tf);
        viewHolder.percent_lose.setTypeface(tf);

        viewHolder.updateData(stocklistInGain.get(position), stocklistInLose.get(position), blink);
        return convertView;
    }

    /**
     * Maps a percent change to a colour resource id in bands of 0.5 and 3 on each side. For
     * example, 1.2 gives green2, 3 gives green3, -0.2 gives red1 and -3 gives red3.
     */
    public int getColorForPercentChange(double priceChange) {
        int color = R.color.yellow;
        // Exactly 0 keeps yellow. NaN also keeps yellow, because every comparison below is false
        // for it.
        if (priceChange != 0) {
            if ( priceChange >= 3 ){
                color = R.color.green3;
            }else if ( priceChange >= .5 && priceChange < 3 ){
                color = R.color.green2;
            }else if ( priceChange < .5 && priceChange >= 0 ){
                color = R.color.green1;
            }else if ( priceChange < 0 && priceChange > -.5 ){
                color = R.color.red1;
            }else if ( priceChange <= -.5 && priceChange > -3){
                color = R.color.red2;
            }else if ( priceChange <= -3){
                color = R.color.red3;
            }
        }

        return color;
    }

    @Override
    public ITStockDetail getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private class ViewHolder {
        BlinkTextView stock_gain;
        BlinkTextView stock_lose;

        BlinkTextView percent_gain;
        BlinkTextView percent_lose;

        LinearLayout graph_gain;
        LinearLayout graph_lose;

        public void updateData(ITStockDetail stockGain, ITStockDetail stockLose, boolean blink) {
            stock_gain.setText(stockGain.getSymbol());
            stock_lose.setText(stockLose.getSymbol());

            percent_gain.setPriceWithBlinkAndPercent(stockGain.getPercentChange(), blink);
            percent_lose.setPriceWithBlinkAndPercent(stockLose.getPercentChange(), blink);

            // Bars are resized only when the list is not scrolling, so fast scrolls skip creating
            // the layout params.
            if (!isScroll) {

                LinearLayout.LayoutParams lp = null;

                // bar weight scales with percent change, capped at 30%
                if ( stockGain.getPercentChange() > 30 ) {
                    lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    graph_gain.setLayoutParams(lp);
                }else {
                    // The weight is percent change divided by 30. For example, a gain of 15% gives
                    // 0.5, and anything above 30% is clamped to a full weight of 1.
                    double scale = stockGain.getPercentChange()/30;
                    lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) scale);
                    graph_gain.setLayoutParams(lp);
                }

                if (stockLose.getPercentChange() < -30 ) {
                    lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    graph_lose.setLayoutParams(lp);
                }else{
                    // The sign of the loss is flipped before dividing, so -12% gives a weight of
                    // 0.4. Anything below -30% is clamped to 1.
                    double scale = (stockLose.getPercentChange()*-1)/30;
                    lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) scale);
                    graph_lose.setLayoutParams(lp);
                }

            }
        }

        /**
         * While scrolling, all six row views are hidden, and otherwise all six are shown.
         */
        public void showGainLose() {
            if (isScroll) {
                percent_gain.setVisibility(View.GONE);
                percent_lose.setVisibility(View.GONE);
                stock_gain.setVisibility(View.GONE);
                stock_lose.setVisibility(View.GONE);
                graph_gain.setVisibility(View.GONE);
                graph_lose.setVisibility(View.GONE);
            } else {
                percent_gain.setVisibility(View.VISIBLE);
                percent_lose.setVisibility(View.VISIBLE);
                stock_gain.setVisibility(View.VISIBLE);
                stock_lose.setVisibility(View.VISIBLE);
                graph_gain.setVisibility(View.VISIBLE);
                graph_lose.setVisibility(View.VISIBLE);
            }

        }

        public void setPowerbarSize(FrameLayout frame, double score) {
        }

        /**
         * Positive values get an explicit plus sign: 1.5 gives "+1.50". Zero and negative values
         * rely on the default sign, so -1.5 gives "-1.50" and 0 gives "0.00".
         */
        private String ShowMathSymbol(Double data) {
            if (data > 0) {
                return String.format("+%.2f", data);
            } else {
                return String.format("%.2f", data);
            }
        }


        /**
         * Binds the six row views by id. It runs once, for each newly inflated row, before
         * updateData touches them.
         */
        public void setUp(View convertView) {

            stock_gain = convertView.findViewById(R.id.topgainlose_gain_stock);
            stock_lose = convertView.findViewById(R.id.topgainlose_lose_stock);
            percent_gain = convertView.findViewById(R.id.topgainlose_gain_percent);
            percent_lose = convertView.findViewById(R.id.topgainlose_lose_percent);
            graph_gain = convertView.findViewById(R.id.topgainlose_gain_graph);
            graph_lose = convertView.findViewById(R.id.topgainlose_lose_graph);
        }
    }
}
