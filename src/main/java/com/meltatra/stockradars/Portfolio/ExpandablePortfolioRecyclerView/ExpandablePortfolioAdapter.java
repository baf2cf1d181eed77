/*
 * Binds a list of Portfolio holdings to expandable RecyclerView rows. Each row shows the symbol,
 * average price, market price, a P/L figure and volume, and a child panel holds cost, amount,
 * realized and unrealized P/L, market value, sellable volume, NVDR and rights details. setListData
 * builds expandList, which keeps one expanded-or-not flag per row; the two update methods append
 * to that list, so setListData must run before them. onBindViewHolder chooses values and
 * visibility by product (Bond rows show the N/A string), by the broker checks in Util and
 * StockRadarsAPI, and by the white-label checks, then sizes the text by its length through the
 * setSize helpers. In broker mode, taps on price and symbol go to the onExpandablePortListener,
 * and a tap on any row toggles its flag and shows or hides its child panel.
 */
package com.meltatra.stockradars.Portfolio.ExpandablePortfolioRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Row data comes from listPort, and row count follows its size. stockList is stored here but never
 * read in this class, while flags come from StockRadarsAPI lookups.
 */
public class ExpandablePortfolioAdapter extends RecyclerView.Adapter<ExpandablePortfolioAdapter.PortViewHolder> {
    List<Portfolio> listPort;
    /**
     * Stored by the set and update methods alongside listPort, but not read by any method shown.
     */
    ArrayList<ITStockDetail> stockList;
    Context context;
    /**
     * These hold color resource IDs, not resolved color ints. onBindViewHolder reassigns them and
     * passes them through ContextCompat.getColor or getResources().getColor before use.
     */
    int redColor, greenColor, whiteColor;
    private onExpandablePortListener listener;
    /**
     * Indexed by adapter position, so entry i is the expanded state of row i; it stays null until
     * setListData runs.
     */
    ArrayList<Boolean> expandList;

    /**
     * Passed as the blink argument to every BlinkTextView setter call in this class; it starts as
     * true and no method shown changes it.
     */
    boolean blink = true;

    /**
     * Data is not supplied here; getItemCount returns 0 until setListData or an update method sets
     * listPort.
     */
    public ExpandablePortfolioAdapter(Context context, onExpandablePortListener listener){
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the data and rebuilds expandList, so every row starts collapsed. Five holdings give
     * five false entries, and a null list leaves expandList empty.
     */
    public void setListData(List<Portfolio> listPort, ArrayList<ITStockDetail> stockList){
        this.listPort = listPort;
        this.stockList = stockList;

        // expand list control
        expandList = new ArrayList<>();
        if(listPort != null){
            for (int i = 0; i < listPort.size(); i++){
                expandList.add(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Appends one false per holding to the existing expandList without clearing it, so rows keep
     * the flags they already had at their indices. expandList must already exist from setListData.
     */
    public void updateListData(int position, List<Portfolio> listPort, ArrayList<ITStockDetail> stockList){
        this.listPort = listPort;
        this.stockList = stockList;

        // expand list control
        if(listPort != null){
            for (int i = 0; i < listPort.size(); i++){
                expandList.add(false);
            }
        }
        // The list is passed as the change payload, which asks RecyclerView for a partial rebind
        // of only this position instead of a full redraw.
        notifyItemChanged(position, listPort);
    }

    /**
     * Works like updateListData, but refreshes every row from 0 to getItemCount() with listPort as
     * the payload.
     */
    public void updateListDataNoPos(List<Portfolio> listPort, ArrayList<ITStockDetail> stockList){
        this.listPort = listPort;
        this.stockList = stockList;

        // expand list control
        if(listPort != null){
            for (int i = 0; i < listPort.size(); i++){
                expandList.add(false);
            }
        }

        notifyItemRangeChanged(0, getItemCount(), listPort);
    }

    @NonNull
    @Override
    public PortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port_expandable, parent, false);
        return new PortViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PortViewHolder holder, int position) {
        // Rows are recycled, so each visibility, text and listener below is set on every bind, or
        // the old row's state would remain.
        final Portfolio port = listPort.get(position);
        // Volume uses grouping and no decimals (1234567 becomes "1,234,567"). Price always shows
        // two decimals (5.5 becomes "5.50", 1234.5 becomes "1,234.50").
        DecimalFormat dfVolume = new DecimalFormat("#,###");
        DecimalFormat dfPrice = new DecimalFormat("##,##0.00");

        // Mapping stock type for show symbol on view
        String symbolConfirmRight = "";
        try {
            // Runs only when both the rights string and the XD date are non-empty. The part of
            // getRight before the first ":" is wrapped in parentheses, so "A:B:C" gives "(A)". Any
            // exception, for example a null field, is logged and leaves the suffix empty.
            if (port.getRight().length() > 0 && port.getXdDate().length() > 0){
                symbolConfirmRight = "(" + port.getRight().split(":")[0] + ")";
            }
        }catch (Exception e){
            Timber.e("Error %s", e.getLocalizedMessage());
        }

        if ("com.meltatra.stockradars".contains("znet")){
            setSizeSymbolByString(holder.symbol, port.getSymbolToDisplay() + "");
        }else {
            // Both numeric and letter type codes map to the same tag: "22"/"B" to " (B)", "20"/"S"
            // to " (S)", "D" to " (D)", and "23"/"R" to a lowercase " (r)". Any other or null type
            // shows only the symbol plus the rights suffix.
            if (port.getType() != null) {
                if (port.getType().equalsIgnoreCase("22") || port.getType().equalsIgnoreCase("B")) {
                    setSizeSymbolByString(holder.symbol, port.getSymbol() + " (B)"+symbolConfirmRight);
                } else if (port.getType().equalsIgnoreCase("20") || port.getType().equalsIgnoreCase("S")) {
                    setSizeSymbolByString(holder.symbol, port.getSymbol() + " (S)"+symbolConfirmRight);
                } else if (port.getType().equalsIgnoreCase("D")) {
                    setSizeSymbolByString(holder.symbol, port.getSymbol() + " (D)"+symbolConfirmRight);
                } else if (port.getType().equalsIgnoreCase("23") || port.getType().equalsIgnoreCase("R")) {
                    setSizeSymbolByString(holder.symbol, port.getSymbol() + " (r)"+symbolConfirmRight);
                } else {
                    setSizeSymbolByString(holder.symbol, port.getSymbol()+symbolConfirmRight);
                }
            } else {
                setSizeSymbolByString(holder.symbol, port.getSymbol()+symbolConfirmRight);
            }
        }

        holder.avg.setText(dfPrice.format(port.getAvgPrice()) + "");
        // Bond rows get the N/A string instead of a blinking market price; the same Bond check
        // recurs for P/L, cost and market value below.
        if (port.product.equalsIgnoreCase("Bond")) {
            holder.price.setText(context.getString(R.string.NA_ONLY));
        } else {
            holder.price.setPriceWithBlink(port.getMarketPrice(), blink);
        }


        // Bond rows keep this empty ITStockDetail; all other rows replace it with the
        // StockRadarsAPI lookup, whose flags fill the flag view in broker mode.
        ITStockDetail stdata = new ITStockDetail();
        if (port.product.equalsIgnoreCase("Bond")) {

        } else {
            stdata = StockRadarsAPI.INSTANCE.getStockBySymbol(port.getSymbol());
        }

        if (Util.isBroker()) {
            holder.flag.setVisibility(View.VISIBLE);
            // Commas in the flag string become spaces and letters are upper-cased, so "a,b" shows
            // as "A B".
            holder.flag.setText(stdata.getFlags().toUpperCase().replace(",", " "));
        } else {
            holder.flag.setVisibility(View.GONE);
        }

        // Broker mode shows the on-hand count, and other modes show the total volume.
        if (Util.isBroker()) {

            holder.onhand.setText(dfVolume.format(port.getOnHand()) + "");
        } else {
            holder.onhand.setText(dfVolume.format(port.getVolume()) + "");
        }
        redColor = R.color.red1;
        greenColor = R.color.green1;
        whiteColor = R.color.white;
        double UPL = 0;

        // The header P/L figure comes from a different field per mode: the percent profit/loss in
        // broker mode, and getUpl otherwise.
        if (Util.isBroker()) {
            UPL = port.getPercentProfitLoss();
        } else {
            UPL = port.getUpl();
        }

        // All three are reset to VISIBLE first, because one branch below hides them and a recycled
        // row would keep that state.
        holder.upl.setVisibility(View.VISIBLE);
        holder.unrealized.setVisibility(View.VISIBLE);
        holder.realized.setVisibility(View.VISIBLE);
        if(port.product.equalsIgnoreCase("Bond")){
            holder.upl.setText(context.getString(R.string.NA_ONLY));
            holder.upl.setTextColor(ContextCompat.getColor(context, whiteColor));
        }else {
            // A non-zero value gets the color and blink of the change setter. At exactly zero the
            // text is forced to the white resource instead.
            if (UPL != 0) {
                holder.upl.setPercentChangeWithColorAndBlink(UPL, blink);
                holder.upl.setVisibility(View.VISIBLE);
            } else {
                if(Util.isWhiteLabelKS()) {
                    // When isWhiteLabelKS is true and the type is "22", upl and unrealized are
                    // made INVISIBLE, so they still keep their space, while realized is GONE.
                    if("22".equalsIgnoreCase(port.getType())){
                        holder.upl.setVisibility(View.INVISIBLE);
                        holder.unrealized.setVisibility(View.INVISIBLE);
                        holder.realized.setVisibility(View.GONE);
                    }else {
                        holder.upl.setPercentChangeWithColorAndBlink(UPL, blink);
                        holder.upl.setTextColor(context.getResources().getColor(whiteColor));
                        holder.upl.setVisibility(View.VISIBLE);
                        holder.unrealized.setVisibility(View.VISIBLE);
                        holder.realized.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.upl.setPercentChangeWithColorAndBlink(UPL, blink);
                    holder.upl.setTextColor(context.getResources().getColor(whiteColor));
                    holder.upl.setVisibility(View.VISIBLE);
                    holder.unrealized.setVisibility(View.VISIBLE);
                    holder.realized.setVisibility(View.VISIBLE);
                }
            }
        }

        // Util styles the parent row layout using the row position.
        Util.setListViewColor(position, holder.port_layout, context);

        //==== Click to Trade / Quote =====
        if(Util.isBroker()) {
            // Click listeners are attached only in broker mode. In other modes no listener is set
            // here on price or symbol.
            holder.price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        try {
                            if(!port.product.equalsIgnoreCase("Bond")) {
                                // A trade opens only for non-Bond rows whose symbol is found by
                                // checkIsFoundSymbolFromDataStockZip.
                                if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(port.getSymbol())) {
                                    // The holding is read again at the holder's current adapter
                                    // position rather than from the bound position, which can be
                                    // stale after items move. If the position is NO_POSITION (-1),
                                    // get throws and the catch logs it.
                                    Portfolio p = listPort.get(holder.getAdapterPosition());
                                    listener.openTrade(p.getSymbol(), p.getMarketPrice());
                                }
                            }
                        } catch (Exception e) {
                            Timber.e("IndexOutOfBoundsException " + e.getLocalizedMessage());
                        }

                    }
                }
            });

            holder.symbol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        try {
                            // Here the Bond check is lower-case "bond", but equalsIgnoreCase makes
                            // it the same test as elsewhere.
                            if(!port.product.equalsIgnoreCase("bond")) {
                                Portfolio p = listPort.get(holder.getAdapterPosition());
                                listener.openQuote(p.getSymbol());
                            }
                        } catch (Exception e) {
                            Timber.e("IndexOutOfBoundsException " + e.getLocalizedMessage());
                        }
                    }
                }
            });
        }

        //==== Hide list item ====
        holder.child_layout.setVisibility(View.GONE);

        //==== Show only a selected child item =====
        try{
            // The stored flag decides whether a newly bound or recycled row shows its child panel,
            // so expansion survives scrolling.
            if (expandList.get(position)) {
                holder.child_layout.setVisibility(View.VISIBLE);
            } else {
                holder.child_layout.setVisibility(View.GONE);
            }
        }catch (ArrayIndexOutOfBoundsException e){
            Timber.e("Error " + e.getLocalizedMessage());
        }


        //==== Expand child on click a parent item =====
        holder.port_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag at the current adapter position and changes the panel's
                // visibility directly, with no notify call or rebind. The new state is the
                // opposite of the state that was read.
                try {
                    // Save the toggled state for the selected item
                    boolean currentState = expandList.get(holder.getAdapterPosition());
                    expandList.set(holder.getAdapterPosition(), !currentState);

                    if (!currentState) {
                        holder.child_layout.setVisibility(View.VISIBLE);
                    } else {
                        holder.child_layout.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    Timber.e("IndexOutOfBoundsException " + e.getLocalizedMessage());
                }
            }
        });

        //======================= Calculation P/L ================================
        Double costRaw = port.getTotalCost();
        Double marketValueRaw = 0.0;

        // The market value source depends on the broker name: getMarketValue for the one name
        // checked here, and getTotalMarketValue for all others.
        if (StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("yuanta") ) {
            marketValueRaw = port.getMarketValue();
        } else {
            marketValueRaw = port.getTotalMarketValue();
        }

        if (port.isNVDR) {
            holder.nvdrValue.setText("NVDR");
        } else {
            holder.nvdrValue.setText("-");
        }
        try {
            // Same guard as the symbol suffix. The second and third ":"-separated parts are joined
            // again, so "A:B:C" gives "B:C". A right with fewer than three parts throws, and the
            // catch logs it and leaves both texts unchanged.
            if (port.getRight().length() > 0 && port.getXdDate().length() > 0){
                String[] splitRight = port.getRight().split(":");
                holder.xCalendar.setText(splitRight[1] + ":" + splitRight[2]);
                holder.xDate.setText(port.getXdDate());
            }else {
                holder.xCalendar.setText("");
                holder.xDate.setText("");
            }
        }catch (Exception e){
            Timber.e("Error %s", e.getLocalizedMessage());
        }
        redColor = R.color.red1;
        greenColor = R.color.green1;
        whiteColor = R.color.white;

        // Broker mode shows the NVDR row but hides the rights row, and every other case hides
        // both.
        if ("com.meltatra.stockradars".contains("znet")) {
            holder.xCalendar_layout.setVisibility(View.VISIBLE);
            holder.nvdr_layout.setVisibility(View.VISIBLE);
        }else if (Util.isBroker()) {
            holder.nvdr_layout.setVisibility(View.VISIBLE);
            holder.xCalendar_layout.setVisibility(View.GONE);
        }else {
            holder.nvdr_layout.setVisibility(View.GONE);
            holder.xCalendar_layout.setVisibility(View.GONE);
        }

        double unrealizedRaw = 0;

        // The unrealized amount comes from the percent field in the first branch, from getGainLoss
        // in broker mode, and from getUpl otherwise.
        if ("com.meltatra.stockradars".contains("znet")){
            unrealizedRaw = port.getPercentProfitLoss();
        }else if (Util.isBroker()) {
            unrealizedRaw = port.getGainLoss();
        } else {
            unrealizedRaw =  port.getUpl();
        }
        double realizedRaw = port.getRealProfitLoss();

        // Check special case for only Znet
        if ("com.meltatra.stockradars".contains("znet")){
            // This branch shows market value minus total cost. For example, 12,000 minus 10,000
            // gives a change of 2,000.
            holder.unrealized.setChangeWithColorAndBlink(marketValueRaw - costRaw, blink);
            Util.checkTextViewColorAndValue(context, holder.unrealized, (marketValueRaw - costRaw));
        }else {
            // Check for bond (IT)
            if (port.product.equalsIgnoreCase("Bond")) {
                // Bond rows show N/A in the unrealized, realized and market value cells and do not
                // touch the formatted P/L numbers.
                holder.unrealized.setText(context.getString(R.string.NA_ONLY));
                holder.unrealized.setTextColor(ContextCompat.getColor(context, whiteColor));
                setSizeByString(holder.realized, context.getString(R.string.NA_ONLY));
                holder.mktVal.setText(context.getString(R.string.NA_ONLY));
            } else {
                // The color is applied first, then the text is built from Util's sign prefix and
                // the formatted value, and its length picks the font size.
                Util.checkTextViewColorAndValue(context, holder.unrealized, unrealizedRaw);
                setSizeByString(holder.unrealized, String.format("%s%s", Util.checkPlusOrMinusValue(unrealizedRaw), UtilFormater.formatValueNotMillion(unrealizedRaw)));

                Util.checkTextViewColorAndValue(context, holder.realized, realizedRaw);
                setSizeByString(holder.realized, String.format("%s%s", Util.checkPlusOrMinusValue(realizedRaw), UtilFormater.formatValueNotMillion(realizedRaw)));
                // The market value blinks through setPriceWithBlink, and the helper then sizes it
                // by the formatted length.
                setSizeByStringForBlinkText(holder.mktVal, marketValueRaw);
            }
        }


        // Which getter fills cost and which fills amount differs by mode. isWhiteLabelKimeng and
        // the four broker names listed use getCost for cost and getTotalCost for amount.
        // isWhiteLabelKS swaps them, with N/A for Bond. The final else shows the average price as
        // cost and does not set amount.
        if(Util.isWhiteLabelKimeng()){
            setSizeByString(holder.cost, String.format("%s", UtilFormater.formatValueNotMillion(port.getCost())));
            setSizeByString(holder.amount, String.format("%s", UtilFormater.formatValueNotMillion(port.getTotalCost())));
        }else if(Util.isWhiteLabelKS()){
            if(port.product.equalsIgnoreCase("Bond")){
                setSizeByString(holder.cost, context.getString(R.string.NA_ONLY));
                setSizeByString(holder.amount, context.getString(R.string.NA_ONLY));
            }else {
                setSizeByString(holder.cost, String.format("%s", UtilFormater.formatValueNotMillion(port.getTotalCost())));
                setSizeByString(holder.amount, String.format("%s", UtilFormater.formatValueNotMillion(port.getCost())));
            }
        }else if(StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("globlex")||
                StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("yuanta")||
                StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")||
                StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("krungsri")) {

            setSizeByString(holder.cost, String.format("%s", UtilFormater.formatValueNotMillion(port.getCost())));
            setSizeByString(holder.amount, String.format("%s", UtilFormater.formatValueNotMillion(port.getTotalCost())));
        }else{
            setSizeByString(holder.cost, String.format("%s", UtilFormater.formatValueNotMillion(port.getAvgPrice())));
        }
        // Sellable uses the volume formatter, not the value formatter.
        setSizeByString(holder.sellable, String.format("%s", UtilFormater.formatVolumeNotMillion(port.getSellable())));
    }

    /**
     * Sets the symbol text, then shrinks the font by length: over 16 characters gives 6, 11 to 16
     * gives 8, and anything shorter gives 14. "ABC (B)" (7 characters) stays at 14, while a
     * 12-character symbol with a tag and suffix drops to 8.
     */
    private void setSizeSymbolByString(TextView tv, String value){
        tv.setText(value);
        if (value.length() > 16) {
            tv.setTextSize(6);
        } else if (value.length() > 10) {
            tv.setTextSize(8);
        } else {
            tv.setTextSize(14);
        }
    }

    /**
     * Sizes by length: over 19 characters gives 6, 17 to 19 gives 8, 14 to 16 gives 10, and 11 to
     * 13 gives 12. Values of 10 characters or fewer leave the size unchanged, so a recycled view
     * keeps the size it was last given.
     */
    private void setSizeByString(TextView tv, String value){
        tv.setText(value);
        if(value.length() > 19){
            tv.setTextSize(6);
        }else if(value.length() > 16){
            tv.setTextSize(8);
        }else if(value.length() > 13){
            tv.setTextSize(10);
        }else if(value.length() > 10){
            tv.setTextSize(12);
        }
    }

    /**
     * The value is shown by setPriceWithBlink, but the size is picked from formatValueNotMillion's
     * text using the same thresholds as setSizeByString. The two texts may differ in length.
     */
    private void setSizeByStringForBlinkText(BlinkTextView tv, Double value){
        tv.setPriceWithBlink(value, blink);
        String textValue = UtilFormater.formatValueNotMillion(value);

        if(textValue.length() > 19){
            tv.setTextSize(6);
        }else if(textValue.length() > 16){
            tv.setTextSize(8);
        }else if(textValue.length() > 13){
            tv.setTextSize(10);
        }else if(textValue.length() > 10){
            tv.setTextSize(12);
        }
    }

    /**
     * Same as setSizeByStringForBlinkText, but shows the value through the colored change setter.
     */
    private void setSizeByStringForBlinkTextWithColor(BlinkTextView tv, Double value){
        tv.setChangeWithColorAndBlink(value, blink);
        String textValue = UtilFormater.formatValueNotMillion(value);

        if(textValue.length() > 19){
            tv.setTextSize(6);
        }else if(textValue.length() > 16){
            tv.setTextSize(8);
        }else if(textValue.length() > 13){
            tv.setTextSize(10);
        }else if(textValue.length() > 10){
            tv.setTextSize(12);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before any set or update call, yields zero rows.
        if (listPort != null) {
            return listPort.size();
        }
        return 0;
    }

    /**
     * Implemented by the host. Its methods are called only from the broker-mode price and symbol
     * taps.
     */
    public interface onExpandablePortListener {
        /**
         * Receives the symbol and market price of the holding at the tapped position.
         */
        void openTrade(String symbol, double price);

        void openQuote(String symbol);
    }

    /**
     * Inner, non-static class, so each holder holds a reference to its adapter.
     */
    class PortViewHolder extends RecyclerView.ViewHolder {
        /**
         * The value cells the adapter fills; all are looked up as BlinkTextView, so the layout
         * must declare them with that type.
         */
        BlinkTextView symbol, onhand, avg, price, upl, flag, unrealized, realized, mktVal, sellable, amount, cost;
        /**
         * Label views; they are bound here but onBindViewHolder does not change them.
         */
        BlinkTextView txtSellable, txtCost ,txtRealized, txtMktVal, txtAmount, txtUnrealized, txtNVDR, nvdrValue;
        BlinkTextView xCalendar, xDate ,txtxCalendar, txtxDate;
        /**
         * port_layout is the tap target for expanding and child_layout is the panel it toggles;
         * nvdr_layout and xCalendar_layout wrap their rows for showing or hiding.
         */
        LinearLayout port_layout, child_layout, nvdr_layout, xCalendar_layout;

        /**
         * Looks up each view once per holder, so binding reuses these references instead of
         * searching again.
         */
        public PortViewHolder(View v) {
            super(v);
            symbol = v.findViewById(R.id.symbol);
            onhand = v.findViewById(R.id.onhand);
            avg = v.findViewById(R.id.avg);
            price = v.findViewById(R.id.price);
            upl = v.findViewById(R.id.upl);
            flag = v.findViewById(R.id.flag);
            port_layout = v.findViewById(R.id.port_layout);
            sellable = v.findViewById(R.id.sellableValue);
            // Resource IDs with the Value suffix are the value cells; the txt IDs are their
            // labels.
            cost = v.findViewById(R.id.costValue);
            realized = v.findViewById(R.id.realizedValue);
            amount = v.findViewById(R.id.amountValue);
            mktVal = v.findViewById(R.id.mktValValue);
            unrealized = v.findViewById(R.id.unrealizedValue);
            txtSellable = v.findViewById(R.id.txtSellable);
            txtCost = v.findViewById(R.id.txtCost);
            txtRealized = v.findViewById(R.id.txtRealized);
            txtMktVal = v.findViewById(R.id.txtMktVal);
            txtAmount = v.findViewById(R.id.txtAmount);
            txtUnrealized = v.findViewById(R.id.txtUnrealized);
            txtNVDR = v.findViewById(R.id.txtNVDR);
            nvdrValue = v.findViewById(R.id.nvdrValue);
            nvdr_layout = v.findViewById(R.id.nvdr_layout);
            // The child panel's ID is port_child_layout, while the field is named child_layout.
            child_layout = v.findViewById(R.id.port_child_layout);

            // The rights row: xCalendar shows the joined parts of the rights string, and xDate
            // shows the XD date.
            xCalendar_layout = v.findViewById(R.id.layout_xCalendar);
            xCalendar = v.findViewById(R.id.xCalendarValue);
            xDate = v.findViewById(R.id.xDateValue);
            txtxCalendar = v.findViewById(R.id.txtxCalendar);
            txtxDate = v.findViewById(R.id.txtxDate);
        }
    }
}
