/*
 * Shows a read-only summary of a trade order handed over in Intent extras and returns the user's
 * decision to the screen that launched it. onCreate binds the views, sets button fonts, copies the
 * extras into fields, looks up the stock record by symbol, then iniData fills each row, colouring
 * and labelling the order side and formatting numbers with a fallback to the raw text. Confirm,
 * Cancel and Back all finish with RESULT_OK and a boolean "result" extra, so the caller must read
 * that extra, not the result code, to learn whether the order was confirmed. Account number, stock
 * lookup and logo host all come from the shared StockRadarsAPI instance.
 */
package com.meltatra.stockradars.Trade.Globlex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import timber.log.Timber;

public class ConfirmTradeActivity extends LogOutActivity implements View.OnClickListener {

    /**
     * These defaults are replaced in onCreate by the launching screen's string extras; each one is
     * shown as text, formatted where it holds a number.
     */
    String symbol = "";
    String buyOrSell = "";
    String volume = "";
    String vadility = "";
    String price = "";
    String total = "";
    String iceberg = "";
    boolean isNVDR = false;
    /**
     * Set only when Confirm is pressed; iniInstance and onResume disable the Confirm button while
     * it is true.
     */
    boolean isConfirmed = false;

    BlinkTextView textFullname, textBuySell, textVolume, textValidity, textPrice, textTotal, textIceberg, textSymbol, textNVDR, textAcountNo;

    Button btnConfirm, btnCancel;
    LinearLayout topLayout;
    ImageView imgSymbol;

    ITStockDetail stock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before iniInstance, because findViewById only finds views of
        // the inflated layout.
        setContentViewPadding(R.layout.activity_confirmorder, R.id.confirm_layout_top);
        FirebaseAnalytics.getInstance(this);
        // iniInstance runs first because applyTheme sets fonts on the buttons it looks up; a
        // font-loading failure is only logged and the screen still opens.
        iniInstance();
        try {
            applyTheme();
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
        Intent intent = getIntent();
        symbol = intent.getStringExtra("symbol");
        buyOrSell = intent.getStringExtra("buysell");
        volume = intent.getStringExtra("volume");
        vadility = intent.getStringExtra("vadility");
        price = intent.getStringExtra("price");
        total = intent.getStringExtra("total");
        iceberg = intent.getStringExtra("iceberg");
        isNVDR = intent.getBooleanExtra("nvdr", false);

        // The stock record supplies the company full name shown in iniData.
        stock = StockRadarsAPI.INSTANCE.getStockBySymbol(symbol);

        iniData();
    }

    private void applyTheme() {
        btnConfirm.setTypeface(Typeface.createFromAsset(this.getAssets(), this.getString(R.string.font_eng2)));
        btnCancel.setTypeface(Typeface.createFromAsset(this.getAssets(), this.getString(R.string.font_eng2)));
    }

    private void iniData() {

        // Side colour is picked by exact, case-sensitive match on four names; any other value
        // keeps the layout's default background, just as displayBuySell then leaves the text
        // unchanged.
        if (buyOrSell.equals("Buy")) {
            textBuySell.setBackgroundColor(ContextCompat.getColor(this, R.color.green1));
        } else if (buyOrSell.equals("Sell")) {
            textBuySell.setBackgroundColor(ContextCompat.getColor(this, R.color.red1));
        } else if (buyOrSell.equals("Cover")) {
            textBuySell.setBackgroundColor(ContextCompat.getColor(this, R.color.bid_color));
        } else if (buyOrSell.equals("Short")) {
            textBuySell.setBackgroundColor(ContextCompat.getColor(this, R.color.offer_color));
        }
        textAcountNo.setText(StockRadarsAPI.INSTANCE.getUserModel().getInvestorNumber());
        textFullname.setText(stock.getFullname());
        textSymbol.setText(symbol);
        displayBuySell();
        // If the formatter throws NumberFormatException, the volume is shown exactly as received.
        try {
            String formatedVolume = UtilFormater.formatVolumeNotMillion(volume);
            textVolume.setText(formatedVolume);
        } catch (NumberFormatException e) {
            textVolume.setText(volume);
        }
        displayValidity();
        try {
            String formatedPrice = Util.formatPriceWithMillionFormat(price);
            textPrice.setText(formatedPrice);
        } catch (NumberFormatException e) {
            textPrice.setText(price);
        }

        // Commas are removed only for the numeric test, so "12,500.00" parses as 12500.00 and is
        // shown as "12,500.00 THB"; a total that does not parse is shown without the currency
        // suffix.
        if (isNumeric(total.replace(",", ""))) {
            textTotal.setText(total + " THB");
        } else {
            textTotal.setText(total);
        }

        // An iceberg of "0" is shown as N/A; any other value is formatted as a volume.
        if (iceberg.equals("0")) {
            textIceberg.setText("N/A");
        } else {
            String formatedIceberg = UtilFormater.formatVolumeNotMillion(iceberg);
            textIceberg.setText(formatedIceberg);
        }

        if (isNVDR) {
            textNVDR.setText(getString(R.string.nvdr));
        } else {
            textNVDR.setText("-");
        }

        // The logo URL is the image host plus the symbol, e.g. symbol PTT loads
        // <host>/images/company_logo/PTT.png; the app logo fills in while loading and when the
        // load fails.
        Picasso.with(this).load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/company_logo/" + symbol + ".png").placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars).into(imgSymbol);
    }

    private void displayBuySell() {
        if (buyOrSell.equals("Buy")) {
            textBuySell.setText(getString(R.string.BUY_BUTTON));
        } else if (buyOrSell.equals("Sell")) {
            textBuySell.setText(getString(R.string.SELL_BUTTON));
        } else if (buyOrSell.equals("Cover")) {
            textBuySell.setText(getString(R.string.COVER_BUTTON));
        } else if (buyOrSell.equals("Short")) {
            textBuySell.setText(getString(R.string.SHORT_BUTTON));
        }
    }

    /**
     * Only DAY, FOK and IOC get a localized label; other values leave the view's existing text.
     */
    private void displayValidity() {
        if (vadility.equals("DAY")) {
            textValidity.setText(getString(R.string.DAY));
        } else if (vadility.equals("FOK")) {
            textValidity.setText(getString(R.string.FOK));
        } else if (vadility.equals("IOC")) {
            textValidity.setText(getString(R.string.IOC));
        }
    }

    /**
     * Returns true when the whole string parses as a double, e.g. "12500.00" gives true and "N/A"
     * gives false.
     */
    private boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    private void iniInstance() {

        textFullname = findViewById(R.id.confirm_text_fullname);
        textBuySell = findViewById(R.id.confirm_text_buysell);
        textVolume = findViewById(R.id.confirm_text_volume);
        textValidity = findViewById(R.id.confirm_text_validity);
        textPrice = findViewById(R.id.confirm_text_price);
        textTotal = findViewById(R.id.confirm_text_total);
        textIceberg = findViewById(R.id.confirm_text_iceberg);
        textSymbol = findViewById(R.id.confirm_text_symbol);
        textNVDR = findViewById(R.id.confirm_text_nvdr);
        textAcountNo = findViewById(R.id.confirm_text_account_no);

        imgSymbol = findViewById(R.id.confirm_img_symbol);

        btnConfirm = findViewById(R.id.confirm_button_confirm);
        btnCancel = findViewById(R.id.confirm_button_clear);
        topLayout = findViewById(R.id.confirm_layout_top);
        btnConfirm.setOnClickListener(this);
        if (isConfirmed) {
            btnConfirm.setClickable(false);
        }
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", false);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClick(View v) {

        // Both buttons share this listener, so the clicked view is matched by reference.
        if (v == btnConfirm) {
            // Result true tells the caller the user accepted the order; the flag also blocks the
            // button if the activity resumes before closing.
            isConfirmed = true;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", true);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else if (v == btnCancel) {
            // Cancel returns the same answer as Back: RESULT_OK with result false.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", false);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the iniInstance check so the button stays disabled when the activity comes back
        // to the foreground.
        if (isConfirmed) {
            btnConfirm.setClickable(false);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
