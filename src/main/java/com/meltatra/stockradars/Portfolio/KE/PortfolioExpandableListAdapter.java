/*
 * Adapts a list of Portfolio holdings to an ExpandableListView, where each holding is one group
 * row with a single detail child row. getGroupView fills a summary row (symbol, quantity, average
 * and market price, gain/loss) and, in broker mode, wires taps on the price to a trade screen and
 * on the symbol to a quote screen. getChildView fills the detail row with cost, market value,
 * realized and unrealized results, NVDR and rights data, choosing sources by broker. Both views
 * use the view-holder pattern: the views are looked up once at inflation, and recycled rows reuse
 * them through the view tag. Long numeric strings are shrunk by setSizeByString.
 */
package com.meltatra.stockradars.Portfolio.KE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.Trade.Globlex.GloblexTradeActivity;
import com.meltatra.stockradars.Trade.Kimeng.KimengTradeActivity;
import com.meltatra.stockradars.Trade.Znet.ZnetTradeActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitHelper;

public class PortfolioExpandableListAdapter extends BaseExpandableListAdapter {

    Context context;
    List<Portfolio> listPort;
    ArrayList<ITStockDetail> stockList;
    /**
     * Hold colour resource ids, not resolved colours; they are reassigned on every bind and
     * resolved through getResources().getColor at use.
     */
    int redColor, greencolor, whiteColor;
    StockRadarsAPI stockRadarsAPI;

    public PortfolioExpandableListAdapter(List<Portfolio> listPort, ArrayList<ITStockDetail> stockList, Context context) {
        this.listPort = listPort;
        this.stockList = stockList;
        this.context = context;

    }

    @Override
    public int getGroupCount() {
        return listPort.size();
    }

    /**
     * Each holding has exactly one detail row, so every group reports one child.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listPort.get(groupPosition);
    }

    /**
     * The child's data is the same Portfolio as its group, because the detail row shows more
     * fields of that holding.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listPort.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stockRadarsAPI=StockRadarsAPI.INSTANCE;

        ViewHolder holder;
        // Inflate and look up views only when there is no recycled row; the typeface is loaded
        // from assets here so it is not rebuilt on every scroll.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.portfolio_column, parent, false);
            holder = new ViewHolder();
            holder.symbol = (TextView) convertView.findViewById(R.id.symbol);
            holder.onhand = convertView.findViewById(R.id.onhand);
            holder.avg = convertView.findViewById(R.id.avg);
            holder.price = convertView.findViewById(R.id.price);
            holder.upl = convertView.findViewById(R.id.upl);
            holder.flag=convertView.findViewById(R.id.flag);
            holder.port_layout = convertView.findViewById(R.id.port_layout);

            Typeface font = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));

            holder.flag.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.symbol.setTypeface(font);
            holder.onhand.setTypeface(font);
            holder.avg.setTypeface(font);
            holder.price.setTypeface(font);
            holder.upl.setTypeface(font);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first format drops decimals and groups thousands (1500 gives "1,500"); the second
        // always shows two decimals ("0.5" gives "0.50", -1234.5 gives "-1,234.50").
        DecimalFormat formatter = new DecimalFormat("#,###");
        DecimalFormat formatter2 = new DecimalFormat("##,##0.00");

        final Portfolio port = listPort.get(groupPosition);

        // Autofit is applied on every bind so recycled text views keep shrinking text to fit their
        // width.
        AutofitHelper.create(holder.symbol);
        AutofitHelper.create(holder.onhand);
        AutofitHelper.create(holder.avg);
        AutofitHelper.create(holder.price);
        AutofitHelper.create(holder.upl);
        // The right's type is the part before the first ':'
        String right="";
        // Only holdings with both a right and an XD date get a suffix; a right of "A:B:C" shows
        // the symbol as "SYM(A)". A null right or date throws here, is caught, and leaves the
        // suffix empty.
        try {
            if (port.getRight().length() > 0 && port.getXdDate().length() > 0) {
                String _ri[] = port.getRight().split(":");
                right =  "(" + _ri[0] + ")";
            }
        }catch (Exception e){}

        if("com.meltatra.stockradars".contains("znet")){
            holder.symbol.setText(""+port.getSymbolToDisplay());
        }else {
            holder.symbol.setText(port.getSymbol() + right);
        }
        holder.avg.setText("" + formatter2.format(port.getAvgPrice()));
        holder.price.setText("" + formatter2.format(port.getMarketPrice()));

        // Bonds skip the symbol lookup, so for them the flags are read from a default, empty
        // detail object.
        ITStockDetail itStock = new ITStockDetail();
        if(!port.product.equalsIgnoreCase("Bond")){
            itStock = StockRadarsAPI.INSTANCE.getStockBySymbol(port.getSymbol());
        }

       // The flag label is shown only in broker mode, with commas in the flags replaced by spaces
       // and the text upper-cased.
       if(Util.isBroker()){
           holder.flag.setVisibility(View.VISIBLE);
           holder.flag.setText(itStock.getFlags().toUpperCase().replace(","," "));
       }else{
           holder.flag.setVisibility(View.GONE);
       }


        // Broker mode shows the on-hand quantity; otherwise the holding's volume is shown.
        if(Util.isBroker()){
            holder.onhand.setText("" + formatter.format(port.getOnHand()));
        }else{
            holder.onhand.setText("" + formatter.format(port.getVolume()));
        }
        redColor = R.color.red1;
        greencolor = R.color.green1;
        whiteColor = R.color.white;

        double gainLoss;
        // Broker mode colours and shows the percent profit/loss, otherwise the unrealized P/L
        // value is used.
        if(Util.isBroker()){
            gainLoss= port.getPercentProfitLoss();
        }else{
            gainLoss = port.getUpl();
        }

        // Positive values get green and an explicit "+" (12.5 becomes "+12.50"); negatives already
        // carry the minus sign from the formatter and turn red; exactly zero shows in white.
        if (gainLoss > 0) {
            holder.upl.setTextColor(context.getResources().getColor(greencolor));
            holder.upl.setText("+" + formatter2.format(gainLoss));
        } else if (gainLoss < 0) {
            holder.upl.setTextColor(context.getResources().getColor(redColor));
            holder.upl.setText("" + formatter2.format(gainLoss));
        } else {
            holder.upl.setTextColor(context.getResources().getColor(whiteColor));
            holder.upl.setText("" + formatter2.format(gainLoss));
        }

        // Row background is set by position so alternating rows can be styled by the shared
        // helper.
        Util.setListViewColor(groupPosition, holder.port_layout, context);

        // Listeners are attached on every bind so the closures capture the holding for this
        // position rather than the one a recycled row showed before.
        if(Util.isBroker()){
            holder.price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTrade(port.getSymbol(), port.getMarketPrice());
                }
            });

            holder.symbol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openQuote(port.getSymbol());
                }
            });
        }

        return convertView;
    }

    /**
     * Picks the trade screen from the package name and broker, then passes symbol, price and a
     * "Normal" state as extras; the market price from the row becomes the starting price.
     */
    private void openTrade(String symbol, double price) {

        Intent intent = new Intent();
        String pn = "com.meltatra.stockradars";
        if (pn.contains("znet")){
            intent.setClass(context, ZnetTradeActivity.class);
        }else if (pn.contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
            intent.setClass(context, KimengTradeActivity.class);
        } else {
            if(Util.isBroker()) {
                intent.setClass(context, GloblexTradeActivity.class);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        bundle.putDouble("price", price);
        bundle.putString("state", "Normal");
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Opens the quote screen only for symbols found in the local stock data, so taps on unknown
     * symbols do nothing.
     */
    private void openQuote(String symbol)  {
        if(StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)){
            PageNavigator.INSTANCE.gotoQuoteActivity(context, symbol);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        DetailViewHolder holder;
        // Same holder pattern as the group row, with extra label views and the NVDR and rights
        // layouts whose visibility changes per broker mode.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.portfolio_detail_column, parent, false);
            holder = new DetailViewHolder();
            holder.sellable = convertView.findViewById(R.id.sellableValue);
            holder.cost = convertView.findViewById(R.id.costValue);
            holder.realized = convertView.findViewById(R.id.realizedValue);
            holder.amount = (TextView) convertView.findViewById(R.id.amountValue);
            holder.mktVal = convertView.findViewById(R.id.mktValValue);
            holder.unrealized = convertView.findViewById(R.id.unrealizedValue);
            holder.txtSellable = convertView.findViewById(R.id.txtSellable);
            holder.txtCost = convertView.findViewById(R.id.txtCost);
            holder.txtRealized = convertView.findViewById(R.id.txtRealized);
            holder.txtMktVal = convertView.findViewById(R.id.txtMktVal);
            holder.txtAmount = convertView.findViewById(R.id.txtAmount);
            holder.txtUnrealized = convertView.findViewById(R.id.txtUnrealized);

            holder.txtNVDR = convertView.findViewById(R.id.txtNVDR);
            holder.nvdrValue = convertView.findViewById(R.id.nvdrValue);
            holder.nvdr_layout = convertView.findViewById(R.id.nvdr_layout);

            holder.xCalendar_layout = convertView.findViewById(R.id.layout_xCalendar);
            holder.xCalendar = convertView.findViewById(R.id.xCalendarValue);
            holder.xDate = convertView.findViewById(R.id.xDateValue);
            holder.txtxCalendar = convertView.findViewById(R.id.txtxCalendar);
            holder.txtxDate = convertView.findViewById(R.id.txtxDate);
            convertView.setTag(holder);
        } else {
            holder = (DetailViewHolder) convertView.getTag();
        }

        Portfolio port = listPort.get(groupPosition);
        AutofitHelper.create(holder.sellable);
        AutofitHelper.create(holder.cost);
        AutofitHelper.create(holder.realized);
        AutofitHelper.create(holder.amount);
        AutofitHelper.create(holder.mktVal);
        AutofitHelper.create(holder.unrealized);
        // The total cost is read once and reused for the amount field.
        Double totalCost = port.getCost();
        Double amount = totalCost;

        Double currentValue;
        // One broker name reads the plain market value; all others use the total market value for
        // the market-value and unrealized fields.
        if(stockRadarsAPI.getBrokerName().equalsIgnoreCase("yuanta")){
            currentValue = port.getMarketValue();
        }else {
            currentValue = port.getTotalMarketValue();
        }

        // The NVDR column shows "NVDR" for NVDR holdings and a dash otherwise.
        if (port.isNVDR) {
            holder.nvdrValue.setText("NVDR");
        } else {
            holder.nvdrValue.setText("-");
        }

        // A right of "A:B:C" shows "B:C" in the rights field next to the XD date; both fields are
        // cleared when either value is empty. A right with fewer than three parts throws, the
        // exception is caught, and both fields keep their previous text.
        try {
            if (port.getRight().length() > 0 && port.getXdDate().length() > 0) {
                String _ri[] = port.getRight().split(":");
                holder.xCalendar.setText(_ri[1] + ":" + _ri[2]);
                holder.xDate.setText(port.getXdDate());
            } else {
                holder.xCalendar.setText("");
                holder.xDate.setText("");
            }
        } catch (Exception e) {

        }
        redColor = R.color.red1;
        greencolor = R.color.green1;
        whiteColor = R.color.white;
        if ("com.meltatra.stockradars".contains("znet")) {
            holder.xCalendar_layout.setVisibility(View.VISIBLE);
            holder.nvdr_layout.setVisibility(View.VISIBLE);
        } else if(Util.isBroker()){
            holder.nvdr_layout.setVisibility(View.VISIBLE);
            holder.xCalendar_layout.setVisibility(View.GONE);
        } else {
            holder.nvdr_layout.setVisibility(View.GONE);
            holder.xCalendar_layout.setVisibility(View.GONE);
        }

        double unGainLoss;
        if("com.meltatra.stockradars".contains("znet")){
            unGainLoss = port.getPercentProfitLoss();
        }else if(Util.isBroker()){
             unGainLoss = port.getGainLoss();
        }else{
            unGainLoss = port.getUpl();
        }

        double realGainLoss;
        realGainLoss = port.getRealProfitLoss();

        if ("com.meltatra.stockradars".contains("znet")) {
            String gainLoss = currentValue - totalCost > 0 ? "+" : "";
            holder.unrealized.setText(gainLoss + UtilFormater.formatValueNotMillion(currentValue - totalCost));
            Util.checkTextViewColorAndValue(context,holder.unrealized,(currentValue - totalCost));
        }else{
            // Colour and signed text come from shared helpers, so the sign prefix and the colour
            // follow the same value.
            Util.checkTextViewColorAndValue(context,holder.unrealized,unGainLoss);
            setSizeByString(holder.unrealized,String.format("%s%s",Util.checkPlusOrMinusValue(unGainLoss),UtilFormater.formatValueNotMillion(unGainLoss)));
        }
        // Realized P/L is formatted the same way as unrealized, with colour and sign prefix.
        Util.checkTextViewColorAndValue(context,holder.realized,realGainLoss);
        setSizeByString(holder.realized,String.format("%s%s",Util.checkPlusOrMinusValue(realGainLoss),UtilFormater.formatValueNotMillion(realGainLoss)));
        setSizeByString(holder.mktVal,String.format("%s",UtilFormater.formatValueNotMillion(currentValue)));

        // The cost field shows total cost for one white label, plain cost for the listed broker
        // names or the other white label, and the average price for all remaining cases.
        if(Util.isWhiteLabelKimeng()){
            setSizeByString(holder.cost,String.format("%s",UtilFormater.formatValueNotMillion(port.getTotalCost())));
        }else if (stockRadarsAPI.getBrokerName().equalsIgnoreCase("yuanta")|| stockRadarsAPI.getBrokerName().equalsIgnoreCase("krungsri")) {
            setSizeByString(holder.cost,String.format("%s",UtilFormater.formatValueNotMillion(port.getCost())));
        } else if (stockRadarsAPI.getBrokerName().equalsIgnoreCase("globlex")|| stockRadarsAPI.getBrokerName().equalsIgnoreCase("yuanta") ||stockRadarsAPI.getBrokerName().equalsIgnoreCase("keitrade")||stockRadarsAPI.getBrokerName().equalsIgnoreCase("krungsri") || Util.isWhiteLabelKS()) {
            setSizeByString(holder.cost,String.format("%s",UtilFormater.formatValueNotMillion(port.getCost())));
        } else {
            setSizeByString(holder.cost,String.format("%s",UtilFormater.formatValueNotMillion(port.getAvgPrice())));
        }

        // Sellable is formatted as a volume, unlike the value fields around it.
        setSizeByString(holder.sellable,String.format("%s",UtilFormater.formatVolumeNotMillion(port.getSellable())));
        setSizeByString(holder.amount,String.format("%s",UtilFormater.formatValueNotMillion(amount)));


        return convertView;
    }

    /**
     * Sets the text, then shrinks the font by length: over 19 chars gives 6sp, 17–19 gives 8sp,
     * 14–16 gives 10sp, 11–13 gives 12sp. "+1,234,567.89" has 13 chars and gets 12sp. Strings of
     * 10 chars or fewer leave the size unchanged, so a recycled view keeps whatever size it had
     * before.
     */
    private void setSizeByString(TextView textView, String value){
        textView.setText(value);

        if(value.length() > 19){
            textView.setTextSize(6);
        }else if (value.length() > 16) {
            textView.setTextSize(8);
        }else if(value.length() > 13){
            textView.setTextSize(10);
        }else if(value.length() > 10){
            textView.setTextSize(12);
        }

    }

    /**
     * Detail rows are display-only and do not react to selection.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Caches the summary row's views in the row's tag so rebinding skips findViewById.
     */
    private class ViewHolder {
        TextView symbol, onhand, avg, price, upl,flag;
        LinearLayout port_layout;
    }

    /**
     * Caches the detail row's value views, their label views, and the NVDR and rights layouts that
     * are shown or hidden per broker mode.
     */
    private class DetailViewHolder {
        TextView sellable, cost, realized, amount, mktVal, unrealized;
        TextView txtSellable, txtCost, txtRealized, txtMktVal, txtAmount, txtUnrealized;
        TextView nvdrValue, txtNVDR, xCalendar, xDate, txtxCalendar, txtxDate;
        LinearLayout nvdr_layout, xCalendar_layout;
    }
}
