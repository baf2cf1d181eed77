/*
 * Compound view for one big-lot trade row. Every constructor inflates item_biglot_view into itself
 * before looking up the four text fields, because the lookups need the inflated children.
 * updateBiglot then fills the date, price, volume and transaction text, tidying price and volume
 * first.
 */
package com.meltatra.stockradars.View;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.lannovan.thecheeselibrary.view.BaseCustomViewGroup;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;

public class BigLotItemView extends BaseCustomViewGroup {

    BlinkTextView txtDate, txtPrice, txtVolume, txtTransaction;

    public BigLotItemView(Context context) {
        super(context);
        initInflate();
        initInstances();

    }

    public BigLotItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BigLotItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BigLotItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
        initInstances();
        initWithAttrs(attrs, defStyleAttr, defStyleRes);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.item_biglot_view, this);
    }

    /**
     * Receives the attributes and styles, but reads no custom XML attributes.
     */
    private void initWithAttrs(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    private void initInstances() {
        txtDate = findViewById(R.id.insider_date_txt);
        txtPrice = findViewById(R.id.insider_price_txt);
        txtVolume = findViewById(R.id.insider_vol_txt);
        txtTransaction = findViewById(R.id.insider_transaction_txt);
    }

    public void updateBiglot(String time, String price, String volume, String s) {
        txtDate.setText(time);
        txtPrice.setText(checkPrice(price));
        try {
            // Commas are stripped before million formatting, so '1,250,000' is passed as
            // '1250000'. If formatting throws NumberFormatException, the raw string is shown
            // unchanged.
            txtVolume.setText(UtilFormater.formatVolumeWithMillion(volume.replace(",", "")));
        } catch (NumberFormatException e) {
            txtVolume.setText(volume);
        }
        txtTransaction.setText(s);
    }

    private String checkPrice(String price){
        String result = price;
        // Adds a leading zero to a bare decimal, so '.45' becomes '0.45'. Any other string passes
        // through unchanged.
        if ( price.startsWith(".")){
            result = "0"+price;
        }
        return  result;
    }

}
