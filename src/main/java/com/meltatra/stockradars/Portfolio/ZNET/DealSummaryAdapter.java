/*
 * Shows a flat list of trading records in a RecyclerView, drawing each row with one of seven
 * layouts chosen by the record's tradingRecordType: buy or sell section titles, single trade rows,
 * per-stock subtotals, buy or sell subtotals and a grand total. getItemViewType maps a record's
 * type to an int, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * casts the holder back by that same int and fills its text views from the record at that
 * position. The adapter reads the caller's list on every call and keeps no copy, so changes to it
 * appear only after the adapter is notified.
 */
package com.meltatra.stockradars.Portfolio.ZNET;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.TradingRecord;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.List;

/**
 * The adapter is declared without a holder type, so every callback works with the base ViewHolder
 * and the bind step casts to the concrete holder class.
 */
public class DealSummaryAdapter extends RecyclerView.Adapter{
    Context context;
    List<TradingRecord> tradingRecordList;


    /**
     * These seven values tie the three callbacks together: getItemViewType returns one of them,
     * and both onCreateViewHolder and onBindViewHolder switch on it, so each value must stay
     * distinct and match across all three.
     */
    private final int BUY_TITLE_TYPE = 0;
    private final int SELL_TITLE_TYPE = 1;
    private final int BUY_TOTAL_TYPE = 2;
    private final int SELL_TOTAL_TYPE = 3;
    private final int NORMAL_TYPE = 4;
    private final int STOCK_TOTAL_TYPE = 5;
    private final int TOTAL_TYPE = 6;

    public DealSummaryAdapter(Context context, List<TradingRecord> tradingRecordList){
        this.context = context;
        this.tradingRecordList = tradingRecordList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating from the parent's context gives the rows the parent's theme, and passing false
        // for attachToRoot leaves attaching the row to RecyclerView itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case BUY_TITLE_TYPE:
                v = inflater.inflate(R.layout.deal_summary_buy_title, parent, false);
                return new BuyTitleViewHolder(v);
            case SELL_TITLE_TYPE:
                v = inflater.inflate(R.layout.deal_summary_sell_title, parent, false);
                return new SellTitleViewHolder(v);
            case BUY_TOTAL_TYPE:
                v = inflater.inflate(R.layout.deal_summary_buy, parent, false);
                return new BuyViewHolder(v);
            case SELL_TOTAL_TYPE:
                v = inflater.inflate(R.layout.deal_summary_sell, parent, false);
                return new SellViewHolder(v);
            case NORMAL_TYPE:
                v = inflater.inflate(R.layout.deal_summary_normal, parent, false);
                return new NormalViewHolder(v);
            case STOCK_TOTAL_TYPE:
                v = inflater.inflate(R.layout.deal_summary_stock, parent, false);
                return new StockViewHolder(v);
            case TOTAL_TYPE:
                v = inflater.inflate(R.layout.total_summary_item, parent, false);
                return new TotalViewHolder(v);

            // Only the seven known view types get a holder; any other value returns null.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the type the holder was created with rather than reading the record
        // again. The two title types have no case, so their rows keep the static content of their
        // layouts and nothing is bound.
        switch (holder.getItemViewType()) {
            case BUY_TOTAL_TYPE:
                BuyViewHolder bvh = (BuyViewHolder)holder;
                // Concatenating with an empty string turns the formatter's result into the String
                // given to setText.
                bvh.txtVolume.setText("" + UtilFormater.formatVolumeNotMillion(tradingRecordList.get(position).volume));
                bvh.txtAmount.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).amount));
                bvh.txtCommission.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).commission));
                bvh.txtNet.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).netAmount));
                break;
            case SELL_TOTAL_TYPE:
                SellViewHolder svh = (SellViewHolder)holder;
                svh.txtVolume.setText("" + UtilFormater.formatVolumeNotMillion(tradingRecordList.get(position).volume));
                svh.txtAmount.setText("" +  UtilFormater.formatValueNotMillion(tradingRecordList.get(position).amount));
                svh.txtCommission.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).commission));
                svh.txtNet.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).netAmount));
                break;
            case NORMAL_TYPE:
                NormalViewHolder nvh = (NormalViewHolder)holder;
                // The symbol's text colour is picked from the record's side before its text is
                // set.
                Util.checkTextColorBuyOrSell(nvh.txtSymbol , tradingRecordList.get(position).side );

                // The stripe follows the adapter position over all rows, titles and subtotals
                // included, not a count of trade rows alone. For example, with a title at position
                // 0, the first trade at position 1 gets list_odd_color.
                if(position % 2 == 0) {
                    nvh.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_even_color));
                } else {
                    nvh.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_color));
                }

                nvh.txtSymbol.setText("" + tradingRecordList.get(position).symbol);
                nvh.txtPrice.setText("" + UtilFormater.formatPriceNotMillion(tradingRecordList.get(position).price));
                nvh.txtVolume.setText("" + UtilFormater.formatVolumeNotMillion(tradingRecordList.get(position).volume));
                nvh.txtAmount.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).amount));
                nvh.txtCommission.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).commission));
                nvh.txtNet.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).netAmount));
                break;
            case STOCK_TOTAL_TYPE:
                StockViewHolder stvh = (StockViewHolder)holder;
                Util.checkTextColorBuyOrSell(stvh.txtSymbol , tradingRecordList.get(position).side );
                // The subtotal row shows the record's symbol followed by " Total", so a symbol
                // "ABC" is shown as "ABC Total".
                stvh.txtSymbol.setText("" + tradingRecordList.get(position).symbol + " Total");
                stvh.txtVolume.setText("" + UtilFormater.formatVolumeNotMillion(tradingRecordList.get(position).volume));
                stvh.txtAmount.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).amount));
                stvh.txtCommission.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).commission));
                stvh.txtNet.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).netAmount));
                break;
            case TOTAL_TYPE:
                TotalViewHolder tvh = (TotalViewHolder)holder;
                // The grand total row writes the record's commission into txtTotal and its
                // netAmount into txtNet, then colours the net area by the sign of netAmount.
                tvh.txtTotal.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).commission));
                tvh.txtNet.setText("" + UtilFormater.formatValueNotMillion(tradingRecordList.get(position).netAmount));
                setTotalNetColor(position , tvh);
                break;
        }
    }
    /**
     * Chooses the net area's background by a three-way sign test on netAmount: above zero gives
     * up_color, below zero gives down_color, and exactly zero gives no_change_color. For example,
     * -12.5 falls into down_color. A NaN fails both comparisons and also lands on no_change_color.
     */
    private void setTotalNetColor(int position, TotalViewHolder tvh)
    {
        if(tradingRecordList.get(position).netAmount > 0.0)
        {
            tvh.net_layout.setBackgroundColor(context.getResources().getColor(R.color.up_color));
        }
        else if(tradingRecordList.get(position).netAmount < 0.0)
        {
            tvh.net_layout.setBackgroundColor(context.getResources().getColor(R.color.down_color));
        }
        else
        {
            tvh.net_layout.setBackgroundColor(context.getResources().getColor(R.color.no_change_color));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView asks for no view types or bindings; the
        // other methods read the list without a null check and rely on this.
        return tradingRecordList != null ? tradingRecordList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each record needs a non-null tradingRecordType, because equals is called on it here and
        // a null would throw NullPointerException. The checks run in order and the first match
        // wins.
        if(tradingRecordList.get(position).tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordTitleBuy)) {
            return BUY_TITLE_TYPE;
        }else if(tradingRecordList.get(position).tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordTitleSell)) {
            return SELL_TITLE_TYPE;
        } else if(tradingRecordList.get(position).tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordNormalData)) {
            return NORMAL_TYPE;
        } else if(tradingRecordList.get(position).tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordSupTotalBuy)) {
            return BUY_TOTAL_TYPE;
        } else if(tradingRecordList.get(position).tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordSupTotalSell)) {
            return SELL_TOTAL_TYPE;
        } else if(tradingRecordList.get(position).tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordSupTotalStock)) {
            return STOCK_TOTAL_TYPE;
        } else if(tradingRecordList.get(position).tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordTotal)) {
            return TOTAL_TYPE;
        }else{
            // A record whose type matches none of the seven cases falls through here, and its
            // position itself is returned as the view type.
            return position;
        }
    }

    /**
     * Holds the four text views of the buy subtotal row, looked up once by id when the holder is
     * created so that binding only sets text.
     */
    static class BuyViewHolder extends RecyclerView.ViewHolder {
        private TypefaceTextView txtVolume , txtAmount , txtCommission , txtNet;

        public BuyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtVolume = itemView.findViewById(R.id.txtVolume);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtCommission = itemView.findViewById(R.id.txtCommission);
            txtNet = itemView.findViewById(R.id.txtNet);
        }
    }

   /**
    * Same four text view ids as the buy subtotal holder, looked up in the sell subtotal layout
    * instead.
    */
   static class SellViewHolder extends RecyclerView.ViewHolder {
       private TypefaceTextView txtVolume , txtAmount , txtCommission , txtNet;

       public SellViewHolder(@NonNull View itemView) {
           super(itemView);

           txtVolume = itemView.findViewById(R.id.txtVolume);
           txtAmount = itemView.findViewById(R.id.txtAmount);
           txtCommission = itemView.findViewById(R.id.txtCommission);
           txtNet = itemView.findViewById(R.id.txtNet);
       }
   }

   /**
    * Title rows carry no data, so this holder keeps no view references and only wraps the inflated
    * layout.
    */
   static class BuyTitleViewHolder extends RecyclerView.ViewHolder {

       public BuyTitleViewHolder(@NonNull View itemView) {
           super(itemView);

        }
    }

   /**
    * Like the buy title holder, this keeps no view references because the sell title row is never
    * bound.
    */
   static class SellTitleViewHolder extends RecyclerView.ViewHolder {

       public SellTitleViewHolder(@NonNull View itemView) {
           super(itemView);

        }
    }

    /**
     * Holds the views of a single trade row; besides the six text views it keeps the row's
     * container so binding can set the alternating background colour.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder
    {
        private TypefaceTextView txtSymbol , txtPrice , txtVolume , txtAmount , txtCommission , txtNet;
        private LinearLayout layout;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSymbol = itemView.findViewById(R.id.txtSymbol);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtVolume = itemView.findViewById(R.id.txtVolume);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtCommission = itemView.findViewById(R.id.txtCommission);
            txtNet = itemView.findViewById(R.id.txtNet);

            // The container is looked up by the id layout_deal_summanry, which must exist in
            // deal_summary_normal for the stripe colour to be set.
            layout = itemView.findViewById(R.id.layout_deal_summanry);

        }
    }

    /**
     * Holds the per-stock subtotal views; it has no price field, unlike the single trade row.
     */
    static class StockViewHolder extends RecyclerView.ViewHolder
    {
        private TypefaceTextView txtSymbol , txtVolume , txtAmount , txtCommission , txtNet;

        public StockViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSymbol = itemView.findViewById(R.id.txtSymbol);
            txtVolume = itemView.findViewById(R.id.txtVolume);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtCommission = itemView.findViewById(R.id.txtCommission);
            txtNet = itemView.findViewById(R.id.txtNet);
        }
    }

    /**
     * Holds the grand total views: two text views and the net_layout container whose background
     * setTotalNetColor sets.
     */
    static class TotalViewHolder extends RecyclerView.ViewHolder
    {
        private TypefaceTextView txtTotal , txtNet;
        private LinearLayout net_layout;

        public TotalViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTotal = itemView.findViewById(R.id.txtTotal);
            txtNet = itemView.findViewById(R.id.txtNet);
            net_layout = itemView.findViewById(R.id.net_layout);
        }
    }

}
