/*
 * Records a buy or a sell of the "SYMBOL" extra in the user's StockRadars portfolio. The radio
 * buttons choose which request on the shared request model receives the volume, price and trade
 * date. The answer comes back through mRequestCallBack, which is set on the model in onResume. The
 * static isPositive and tradeDate helpers also check and format BuyActivity's input.
 */
package com.meltatra.stockradars.Portfolio;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.databinding.ActivityTradeLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Records a buy or a sell of the symbol given in the extra "SYMBOL" in the user's own StockRadars
 * portfolio: volume, price and trade date go to the portfolio's buy or sell request, and a
 * confirmed record pulls the portfolio again and closes the screen.
 */
public class TradeActivity extends LogOutActivity {

    ActivityTradeLayoutBinding binding;
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;
    String symbol;

    /**
     * Handles both buy and sell answers, since either radio may have sent the request. Any other
     * action on the shared model is ignored.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String action, boolean success, String message, Object data) {
            if (!action.equals("requestBuyStockPortfolio") && !action.equals("requestSellStockPortfolio")) {
                return;
            }
            binding.btnConfirm.setEnabled(true);
            if (success && data instanceof Portfolio.Status && "yes".equals(((Portfolio.Status) data).getStatus())) {
                Toast.makeText(TradeActivity.this, getString(R.string.SUCCESS), Toast.LENGTH_SHORT).show();
                stockRadarsAPI.pullPortfolio(true);
                finish();
            } else {
                // A Status reason wins even when success is true but the status is not "yes".
                // Otherwise the model's message is shown.
                String reason = data instanceof Portfolio.Status ? ((Portfolio.Status) data).getReason() : message;
                ErrorDialog.showDialog(TradeActivity.this, getString(R.string.ERROR_TITLE), reason);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeLayoutBinding.inflate(getLayoutInflater());
        setContentViewColorToolbar(binding.getRoot(), binding.toolbar);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);

        // Unlike BuyActivity, the symbol is used exactly as given, with no upper-casing, and may
        // be null.
        symbol = getIntent().getStringExtra("SYMBOL");
        binding.toolbar.setTitle(symbol);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.favbtn.setVisibility(View.GONE);
        binding.spinner.setVisibility(View.GONE);
        // Buy is the default, so a confirm without touching the radios records a buy.
        binding.radioBuy.setChecked(true);
        showStock(stockRadarsAPI.getStockBySymbol(symbol));

        binding.btnConfirm.setOnClickListener(v -> confirm());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request model is shared, so the callback is taken back whenever this screen shows.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
    }

    private void showStock(ITStockDetail stock) {
        binding.symbol.setText(symbol);
        if (stock == null) return;
        binding.desc.setText(stock.getFullname());
        binding.flag.setText(stock.getFlags());
        binding.price.setPriceWithBlink(stock.getPrice(), false);
        binding.pChange.setTextChangeFormatStyle(stock.getChange(),
                stock.percentChangeByChange(stock.getChange(), stock.getPrior()));
        // Only a positive quote prefills the price field.
        if (stock.getPrice() > 0) binding.edtPrice.setText(String.valueOf(stock.getPrice()));
    }

    private void confirm() {
        String volume = binding.edtVolume.getText().toString().replace(",", "");
        String price = binding.edtPrice.getText().toString().replace(",", "");
        // Commas were stripped above, so "1,500" passes as 1500. Empty, zero, negative or text
        // values stop here.
        if (!isPositive(volume) || !isPositive(price)) {
            ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), getString(R.string.invalid_order));
            return;
        }
        String date = tradeDate(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth());
        // Stays disabled until the callback answers or the request throws.
        binding.btnConfirm.setEnabled(false);
        try {
            // The radio state is read at confirm time, not when the screen opens.
            if (binding.radioBuy.isChecked()) {
                stockRadarsRequestModel.requestBuyStockPortfolio(symbol, volume, price, date);
            } else {
                stockRadarsRequestModel.requestSellStockPortfolio(symbol, volume, price, date);
            }
        } catch (Exception e) {
            binding.btnConfirm.setEnabled(true);
            ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), e.getMessage());
        }
    }

    /**
     * Parses with Double.parseDouble, so "2.5" gives true while "0", "-3", "" and "abc" give
     * false. A parse failure counts as not positive instead of throwing.
     */
    static boolean isPositive(String number) {
        try {
            return Double.parseDouble(number) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The picked day as the portfolio's trade date, yyyy-MM-dd.
     */
    static String tradeDate(int year, int month, int day) {
        // clear() removes the current time and other fields, so only the picked year, month and
        // day remain. Month index 0 formats as "01". Locale.US keeps the digits ASCII whatever the
        // device language is.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}
