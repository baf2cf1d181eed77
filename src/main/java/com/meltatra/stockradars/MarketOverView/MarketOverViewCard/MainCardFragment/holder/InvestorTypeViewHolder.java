/*
 * Keeps the views of the investor-type card: a header, a net value, one row of figures for each of
 * four investor groups, and a detail label. Every view is looked up once here, so binding code
 * only writes text into these fields.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public class InvestorTypeViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtMore;
    /**
     * There are four groups (Institute, Set, Foreign, Customer), each with five fields in a fixed
     * order: buy, sell, diff, buy percent and sell percent. Because they are declared as
     * TypefaceTextView, each matching id must inflate to that type, or construction throws
     * ClassCastException.
     */
    public TypefaceTextView txtNetValue,
                            txtInstituteBuy, txtInstituteSell, txtInstituteDiff, txtInstituteBuyPercent, txtInstituteSellPercent,
                            txtSetBuy, txtSetSell, txtSetDiff, txtSetBuyPercent, txtSetSellPercent,
                            txtForeignBuy, txtForeignSell, txtForeignDiff, txtForeignBuyPercent, txtForeignSellPercent,
                            txtCustomerBuy, txtCustomerSell, txtCustomerDiff, txtCustomerBuyPercent, txtCustomerSellPercent,
                            txtDetail;

    public InvestorTypeViewHolder(View view) {
        super(view);
        txtTitle = view.findViewById(R.id.tv_title);
        txtMore = view.findViewById(R.id.tv_more);
        // The lookups follow the field order, group by group. Adding a group means adding the five
        // fields above and five lookups here under matching ids.
        txtNetValue = view.findViewById(R.id.txtNetValue);
        txtInstituteBuy = view.findViewById(R.id.txtInstituteBuy);
        txtInstituteSell = view.findViewById(R.id.txtInstituteSell);
        txtInstituteDiff = view.findViewById(R.id.txtInstituteDiff);
        txtInstituteBuyPercent = view.findViewById(R.id.txtInstituteBuyPercent);
        txtInstituteSellPercent = view.findViewById(R.id.txtInstituteSellPercent);
        txtSetBuy = view.findViewById(R.id.txtSetBuy);
        txtSetSell = view.findViewById(R.id.txtSetSell);
        txtSetDiff = view.findViewById(R.id.txtSetDiff);
        txtSetBuyPercent = view.findViewById(R.id.txtSetBuyPercent);
        txtSetSellPercent = view.findViewById(R.id.txtSetSellPercent);
        txtForeignBuy = view.findViewById(R.id.txtForeignBuy);
        txtForeignSell = view.findViewById(R.id.txtForeignSell);
        txtForeignDiff = view.findViewById(R.id.txtForeignDiff);
        txtForeignBuyPercent = view.findViewById(R.id.txtForeignBuyPercent);
        txtForeignSellPercent = view.findViewById(R.id.txtForeignSellPercent);
        txtCustomerBuy = view.findViewById(R.id.txtCustomerBuy);
        txtCustomerSell = view.findViewById(R.id.txtCustomerSell);
        txtCustomerDiff = view.findViewById(R.id.txtCustomerDiff);
        txtCustomerBuyPercent = view.findViewById(R.id.txtCustomerBuyPercent);
        txtCustomerSellPercent = view.findViewById(R.id.txtCustomerSellPercent);
        txtDetail = view.findViewById(R.id.txtDetail);
    }
}
