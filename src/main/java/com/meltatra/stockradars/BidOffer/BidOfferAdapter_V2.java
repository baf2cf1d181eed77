/*
 * Builds list rows from two parallel lists, stock details and favorite flags, which are read at
 * the same position, and renders each row with a BidOfferView_V2. The setters and the blinking
 * toggles do not notify the list, so new values appear only when rows are next drawn.
 */
package com.meltatra.stockradars.BidOffer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltatra.stockradars.Interface.AdapterBidOfferInterface;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BidOfferView_V2;

import java.util.ArrayList;

public class BidOfferAdapter_V2 extends BaseAdapter {

    ArrayList<ITStockDetail> stocklist;
    ArrayList<Boolean> favlist;
    AdapterBidOfferInterface buttonListener;
    boolean Blinking = false;

    public BidOfferAdapter_V2(AdapterBidOfferInterface buttonListener) {
        this.buttonListener = buttonListener;
    }


    public void setStocklist(ArrayList<ITStockDetail> stocklist) {
        this.stocklist = stocklist;
    }

    public void setFavlist(ArrayList<Boolean> favlist) {
        this.favlist = favlist;
    }

    @Override
    public int getCount() {
        // Reporting zero rows while no list is set keeps getView from indexing a null list.
        if (stocklist == null) return 0;
        return stocklist.size();
    }

    @Override
    public Object getItem(int position) {
        return stocklist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BidOfferView_V2 bidOfferView;

        if (convertView != null) {
            bidOfferView = (BidOfferView_V2) convertView;
        } else {
            bidOfferView = new BidOfferView_V2(parent.getContext());
            // The listener is attached only when a row view is created, and recycled views keep
            // it.
            bidOfferView.setOnClickInterface(buttonListener);

        }
        // favlist must have at least as many entries as stocklist, because the same position
        // indexes both lists.
        bidOfferView.setDataItem(stocklist.get(position), Blinking, favlist.get(position));
        return bidOfferView;
    }


    public void showBlinking() {
        Blinking = true;
    }

    public void hideBlinking() {
        Blinking = false;
    }

}
