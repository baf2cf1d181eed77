/*
 * Binds portfolio holdings to RecyclerView rows, taking each row's average price and quantity from
 * a Portfolio and its live price and flags from the ITStockDetail at the same index in a parallel
 * list. Which quantity and which profit figure a row shows depends on the broker name reported by
 * the API. Taps and long presses are passed to an optional OnPortfolioClickListener with the row's
 * symbol.
 */
package com.meltatra.stockradars.Portfolio;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitHelper;

public class PortfolioListAdapter extends RecyclerView.Adapter<PortfolioListAdapter.ViewHolder> {

    List<Portfolio> listPort;
    Context context;
    int redColor, greencolor, whiteColor;

    StockRadarsAPI stockRadarsAPI;
    boolean blink = true;

    private OnPortfolioClickListener listener;
    /**
     * Indexed by row position while the row count comes from listPort, so it needs at least as
     * many entries as listPort, in the same order.
     */
    ArrayList<ITStockDetail> stockList ;

    public PortfolioListAdapter(ArrayList<ITStockDetail> stockList, List<Portfolio> listPort, Context c, OnPortfolioClickListener listener) {
        this.stockList  = stockList;
        this.listPort   = listPort;
        this.context    = c;
        this.listener   = listener;
    }

    /**
     * Both lists are replaced but only one position is notified, so other rows keep their old
     * binding until rebound; since only the two-argument onBindViewHolder is overridden, the
     * payload leads to a full rebind of that row.
     */
    public void updateListData(int position, ArrayList<ITStockDetail> stockList, List<Portfolio> listPort) {
        this.listPort    = listPort;
        this.stockList   = stockList;
        notifyItemChanged(position, listPort);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.portfolio_column, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount(){
        // A null list is shown as no rows rather than failing.
        if(listPort != null)
            return listPort.size();
        else
            return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {
        BlinkTextView symbol;
        BlinkTextView onhand;
        BlinkTextView avg, price, upl, flag;
        LinearLayout layout;

        public ViewHolder(View v) {
            super(v);
            symbol = (BlinkTextView) v.findViewById(R.id.symbol);
            onhand = v.findViewById(R.id.onhand);
            avg = v.findViewById(R.id.avg);
            price = v.findViewById(R.id.price);
            upl = v.findViewById(R.id.upl);
            flag = v.findViewById(R.id.flag);
            layout = v.findViewById(R.id.port_layout);
        }

    }



    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {

        // "#,###" gives grouped whole numbers, e.g. 1500 as "1,500"; "##,##0.00" always keeps two
        // decimals, e.g. 1234.5 as "1,234.50".
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        DecimalFormat df = new DecimalFormat("##,##0.00");
        final Portfolio port = listPort.get(position);

        // Called on every bind, recycled holders included.
        AutofitHelper.create(holder.onhand);
        AutofitHelper.create(holder.avg);
        AutofitHelper.create(holder.price);
        AutofitHelper.create(holder.upl);
        AutofitHelper.create(holder.flag);
        //set size by string
        String symbol = port.getSymbol()+"";
        setSizeByString(holder.symbol, symbol);

        holder.avg.setText(df.format(port.getAvgPrice())+"");
        holder.price.setPriceWithBlink(stockList.get(position).getPrice(), blink);
        // The broker name, compared ignoring case, selects the on-hand quantity for "keitrade" and
        // the volume for any other broker.
        if ("com.meltatra.stockradars".contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
            holder.onhand.setText(decimalFormat.format(port.getOnHand())+"");
        } else {
            holder.onhand.setText(decimalFormat.format(port.getVolume())+"");
        }

        // These are color resource ids, not colors; only whiteColor is resolved below, through
        // getResources().getColor.
        redColor    = R.color.down_color;
        greencolor  = R.color.up_color;
        whiteColor  = R.color.white;
        double upl = 0;
        if ("com.meltatra.stockradars".contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
            upl = port.getPercentProfitLoss();
        } else {
            upl = port.getUpl();
        }
        // Both branches make the same call; a zero value then also has its text color set to
        // white.
        if (upl != 0)
            holder.upl.setPercentChangeWithColorAndBlink(upl,blink);
        else {
            holder.upl.setPercentChangeWithColorAndBlink(upl,blink);
            holder.upl.setTextColor(context.getResources().getColor(whiteColor));
        }
        // Flags are uppercased with commas turned into spaces, e.g. "xd,sp" becomes "XD SP".
        String flags = stockList.get(position).getFlags().toUpperCase().replace(",", " ");
        holder.flag.setText(flags);

        // Each bind replaces the listeners, so they always use the Portfolio bound last to this
        // row.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.openQuote(port.getSymbol());
                }
            }
        });

        // The position passed on is the one captured at bind time; returning true consumes the
        // long press so no click follows it.
        holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.longClick(port.getSymbol(), position);
                }
                return true;
            }
        });
    }

    /**
     * Symbols longer than 9 characters get 8dip text, 6 to 9 characters get 12dip, shorter ones
     * 14dip, e.g. "ABCDEF" (6) gets 12dip.
     */
    private void setSizeByString(TextView textView, String string){
        int stringLength = string.length();
        textView.setText(string);

        if(stringLength>9){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        }else if(stringLength>=6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    /**
     * Receives the symbol on a tap, and the symbol plus the row position on a long press.
     */
    public interface OnPortfolioClickListener {
        void openQuote(String symbol);
        void longClick(String symbol, int position);
    }

}
