/*
 * Displays a list of deal summaries as an expandable list. Each summary becomes one group row
 * showing symbol, side, price, volume and net, with exactly one child row showing amount,
 * commission and VAT. Both row kinds reuse recycled views through one ViewHolder class kept in the
 * view's tag; each layout fills only its own holder fields. The adapter keeps the list reference
 * it is given and reads it by group index on every bind.
 */
package com.meltatra.stockradars.AspTrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.ASP.ASPDealSummary;

import java.util.List;

public class ASPDealSummaryExAdapter extends BaseExpandableListAdapter{
    Context context;
    List<ASPDealSummary> dealSummaryList;

    public ASPDealSummaryExAdapter(Context context, List<ASPDealSummary> dealSummaryList){
        this.context = context;
        this.dealSummaryList = dealSummaryList;
    }

    @Override
    public int getGroupCount() {
        return dealSummaryList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group has exactly one child, so the child index is never used and the child row's
        // data comes from the group's summary.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(view == null) {
            view = mInflater.inflate(R.layout.deal_summary_item, viewGroup, false);
            holder = new ViewHolder();
            holder.txtSymbol = view.findViewById(R.id.txt_symbol);
            holder.txtSide = view.findViewById(R.id.txt_side);
            holder.txtPrice = view.findViewById(R.id.txt_price);
            holder.txtVolume = view.findViewById(R.id.txt_volume);
            holder.txtNet = view.findViewById(R.id.txt_net);

            view.setTag(holder);
        }else{
            // Reuse assumes the list only passes back a view of the same kind, group or child, so
            // the tag holds a holder whose fields match this layout.
            holder = (ViewHolder) view.getTag();
        }

        ASPDealSummary dealSummary = dealSummaryList.get(i);

        holder.txtSymbol.setText(dealSummary.getSymbol());
        holder.txtSide.setText(dealSummary.getSide());

        // The side is compared case-sensitively: "B" is blue, "S" is pink, and any other value,
        // including "b" or "s", is white. getSide() must not be null here.
        if ( dealSummary.getSide().equals("B") ){
            holder.txtSide.setTextColor(ContextCompat.getColor(context,R.color.blue));
        }else if ( dealSummary.getSide().equals("S") ){
            holder.txtSide.setTextColor(ContextCompat.getColor(context,R.color.pink));
        }else {
            holder.txtSide.setTextColor(ContextCompat.getColor(context,R.color.white));
        }

        holder.txtPrice.setText(UtilFormater.formatPriceNotMillionNA(dealSummary.getPrice()));
        holder.txtVolume.setText(UtilFormater.formatVolumeNotMillion(dealSummary.getVolume()));
        holder.txtNet.setText(UtilFormater.formatValueNotMillion(dealSummary.getNet()));

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null){
            view = mInflater.inflate(R.layout.deal_summary_child_item,viewGroup,false);
            holder = new ViewHolder();
            holder.txtAmount = view.findViewById(R.id.txt_amount);
            holder.txtVat = view.findViewById(R.id.txt_vat);
            holder.txtTotalNet = view.findViewById(R.id.txt_net_commission);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        ASPDealSummary dealSummary = dealSummaryList.get(i);

        // Colours are set again on every bind, so a recycled child view never keeps an earlier
        // colour.
        holder.txtAmount.setTextColor(ContextCompat.getColor(context,R.color.white));
        holder.txtTotalNet.setTextColor(ContextCompat.getColor(context,R.color.white));
        holder.txtVat.setTextColor(ContextCompat.getColor(context,R.color.white));

        holder.txtAmount.setText(UtilFormater.formatValueNotMillion(dealSummary.getAmount()));
        // The view bound from txt_net_commission shows the commission, not a net value.
        holder.txtTotalNet.setText(UtilFormater.formatValueNotMillion(dealSummary.getCommission()));
        holder.txtVat.setText(UtilFormater.formatValueNotMillion(dealSummary.getVat()));

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * One holder type serves both layouts. A group holder leaves the child fields null, and a
     * child holder leaves the group fields null.
     */
    private class ViewHolder{
        TextView txtSymbol,txtSide,txtPrice,txtVolume,txtNet;
        TextView txtAmount,txtVat,txtTotalNet;
    }
}
