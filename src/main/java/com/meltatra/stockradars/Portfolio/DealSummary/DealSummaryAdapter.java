/*
 * Shows a list of ASPDealSummary rows, one row per deal. A row layout is inflated only when no
 * recycled view is offered, and its child text views are cached in a ViewHolder kept as the view's
 * tag. getView shows symbol and side as given and formats price, volume, amount, VAT and total fee
 * through UtilFormater. The adapter keeps the caller's list reference, so every getView reads that
 * list's current contents.
 */
package com.meltatra.stockradars.Portfolio.DealSummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.ASP.ASPDealSummary;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.List;

public class DealSummaryAdapter extends BaseAdapter {
    Context context;
    /**
     * Used exactly as passed in; getCount, getItem and getView all read it directly, so it must
     * not be null.
     */
    List<ASPDealSummary> dealSummaryList;

    public DealSummaryAdapter(Context context, List<ASPDealSummary> dealSummaryList) {
        this.context = context;
        this.dealSummaryList = dealSummaryList;
    }

    @Override
    public int getCount() {
        return dealSummaryList.size();
    }

    @Override
    public Object getItem(int position) {
        return dealSummaryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with a deal if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The inflater is fetched on every call, though it is only used when convertView is null.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a fresh view is inflated and wired up; a recycled view already carries its
        // ViewHolder in its tag, which skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.deal_summary_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.txtSymbol = convertView.findViewById(R.id.txt_symbol);
            viewHolder.txtSide = convertView.findViewById(R.id.txt_side);
            viewHolder.txtPrice = convertView.findViewById(R.id.txt_price);
            viewHolder.txtVolume = convertView.findViewById(R.id.txt_volume);
            viewHolder.txtAmount = convertView.findViewById(R.id.txt_amount);
            viewHolder.txtVat = convertView.findViewById(R.id.txt_vat);
            // The total fee goes into the view whose id is txt_net_commission.
            viewHolder.txtTotalFee = convertView.findViewById(R.id.txt_net_commission);

            // The tag must be set here, or the cast on reuse would give a null holder and the
            // setText calls below would throw.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ASPDealSummary dealSummary = dealSummaryList.get(position);
        viewHolder.txtSymbol.setText(dealSummary.getSymbol());
        viewHolder.txtSide.setText(dealSummary.getSide());
        // Price uses formatPriceNotMillionNA, while amount, VAT and total fee share
        // formatValueNotMillion.
        viewHolder.txtPrice.setText(UtilFormater.formatPriceNotMillionNA(dealSummary.getPrice()));
        viewHolder.txtVolume.setText(UtilFormater.formatVolumeNotMillion(dealSummary.getVolume()));
        viewHolder.txtAmount.setText(UtilFormater.formatValueNotMillion(dealSummary.getAmount()));
        viewHolder.txtVat.setText(UtilFormater.formatValueNotMillion(dealSummary.getVat()));
        viewHolder.txtTotalFee.setText(UtilFormater.formatValueNotMillion(dealSummary.getTotalFee()));

        return convertView;
    }


    /**
     * Caches one row's child views; txtSymbol is a TypefaceTextView and the rest are plain
     * TextViews.
     */
    private class ViewHolder {
        TypefaceTextView txtSymbol;
        TextView txtSide;
        TextView txtPrice;
        TextView txtVolume;
        TextView txtAmount;
        TextView txtVat;
        TextView txtTotalFee;
    }
}
