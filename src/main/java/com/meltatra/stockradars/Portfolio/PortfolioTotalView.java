/*
 * Builds a portfolio totals panel: total cost, market value, unrealized gain or loss, and that
 * gain as a percent of cost, coloured green, red or white by sign. The constructor inflates the
 * layout and binds and styles the views in setUpView. setPortfolioTotal then pulls the portfolio
 * list from StockRadarsAPI, looks up a price for each holding and writes the sums. portList,
 * stockList and stockPrice are rebuilt on each refresh and matched by index, so each price belongs
 * to the holding at the same position. setUpView must run before setPortfolioTotal, which writes
 * to the views it finds.
 */
package com.meltatra.stockradars.Portfolio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import java.text.DecimalFormat;
import java.util.ArrayList;

import me.grantland.widget.AutofitHelper;

public class PortfolioTotalView extends LinearLayout {
    Context  context;
    Activity activity;
    ArrayList<ITStockDetail> stockList;
    ArrayList<Portfolio> portList;
    TextView txtNoData, txtAmount, txtTotal, txtMktVal, txtUnrealized,realized;
    int redColor, greencolor, whiteColor;
    DecimalFormat format, percentFormat;
    double amount, mktVal, unrealized;
    double percentUnrealized;
    double[] stockPrice;
    StockRadarsAPI stockRadarsAPI = StockRadarsAPI.INSTANCE;
    LinearLayout port_total_layout;


    public PortfolioTotalView(Context context, Activity activity) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.portfolio_detail_view, this, true);
        this.context = context;
        this.activity = activity;
        setUpView();
        portList = checkFragment();
        getStockListFromPortfolio();
        stockPrice = getStockPriceFromPortfolio();
        // These fields hold colour resource IDs, not colour values. ContextCompat.getColor
        // resolves them against the activity when they are applied.
        redColor = R.color.red3;
        greencolor = R.color.green3;
        whiteColor = R.color.white;
        setPortfolioTotal(context);

    }
    /**
     * Builds stockList in step with portList. A holding whose product is Bond (ignoring case)
     * keeps a blank ITStockDetail instead of a lookup by symbol, so positions still line up with
     * portList.
     */
    private void getStockListFromPortfolio() {
        portList = checkFragment();
        stockList = new ArrayList<>();
        if (portList != null) {
            for (int i = 0; i < portList.size(); i++) {
                ITStockDetail detail = new ITStockDetail();
                if (!portList.get(i).product.equalsIgnoreCase("Bond")) {
                    detail = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                }
                stockList.add(detail);
            }
        }
    }

    /**
     * Returns the API's current portfolio list. Callers re-read it rather than keeping an older
     * copy.
     */
    private ArrayList<Portfolio> checkFragment() {
        return stockRadarsAPI.getPortfolioList();
    }
    /**
     * Refreshes stockList and portList first, then copies each detail's price into an array
     * indexed like portList. sumMktValue and sumUpl read it by that same index.
     */
    public double[] getStockPriceFromPortfolio() {
        getStockListFromPortfolio();
        portList = checkFragment();
        stockPrice = new double[portList.size()];
        for (int i = 0; i < portList.size(); i++) {
            stockPrice[i] = stockList.get(i).getPrice();
        }
        return stockPrice;
    }
    /**
     * The context parameter is not read. Colours are resolved against the activity field instead.
     */
    public void setPortfolioTotal(Context context) {

        portList = checkFragment();
        stockPrice = getStockPriceFromPortfolio();
        format = new DecimalFormat("#,##0.00");
        percentFormat = new DecimalFormat("0.00");
        // Computed before the size check. With no holdings the value is simply unused.
        percentUnrealized = sumPercentUnrealized();
        if (portList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            port_total_layout.setVisibility(View.VISIBLE);
            txtAmount.setText(format.format(sumAmount()) + "");
            txtMktVal.setText(format.format(sumMktValue()) + "");
            // The sign of sumUpl picks one colour for market value, unrealized amount and percent
            // together. For example, a gain of 1234.5 shows as "+1,234.50".
            if (sumUpl() > 0) {
                txtMktVal.setTextColor(ContextCompat.getColor(activity,greencolor));
                txtUnrealized.setTextColor(ContextCompat.getColor(activity,greencolor));
                realized.setTextColor(ContextCompat.getColor(activity,greencolor));
                txtUnrealized.setText("+" + format.format(sumUpl()) + "");
                // The bracketed figure is percentUnrealized, the unrealized gain as a percent of
                // total cost.
                realized.setText("(+" + (percentFormat.format(percentUnrealized) + "%)"));
            } else if (sumUpl() < 0) {
                txtMktVal.setTextColor(ContextCompat.getColor(activity,redColor));
                txtUnrealized.setTextColor(ContextCompat.getColor(activity,redColor));
                realized.setTextColor(ContextCompat.getColor(activity,redColor));
                txtUnrealized.setText(format.format(sumUpl()) + "");
                // percentFormat keeps the minus sign of a negative percent, so -5 shows as
                // "(-5.00%)" without an added sign.
                realized.setText("(" + (percentFormat.format(percentUnrealized)) + "%)");
            } else {
                txtMktVal.setTextColor(ContextCompat.getColor(activity,whiteColor));
                txtUnrealized.setTextColor(ContextCompat.getColor(activity,whiteColor));
                realized.setTextColor(ContextCompat.getColor(activity,whiteColor));
                txtUnrealized.setText(format.format(sumUpl()) + "");
                realized.setText("(" + (percentFormat.format(percentUnrealized)) + "%)");

            }
        } else {
            // An empty portfolio hides the totals layout and shows only the no-data text.
            port_total_layout.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    public void setUpView() {
        port_total_layout = findViewById(R.id.port_total_layout);
        txtAmount = findViewById(R.id.amount);
        txtTotal = findViewById(R.id.txtTotal);
        txtMktVal = findViewById(R.id.mktVal);
        txtUnrealized = findViewById(R.id.unrealized);
        txtNoData = findViewById(R.id.txtNoData);
        realized = findViewById(R.id.realized);
        // AutofitHelper lets these three figures shrink their text to fit the width instead of
        // clipping large totals.
        AutofitHelper.create(txtAmount);
        AutofitHelper.create(txtMktVal);
        AutofitHelper.create(txtUnrealized);
        // Font errors are printed and swallowed. Views not yet styled keep their default typeface,
        // and the panel still builds.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the asset font named by R.string.font_eng2 once per view. Typeface.createFromAsset
     * throws if that asset is missing.
     */
    private void applyTheme(){
        realized.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtNoData.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtTotal.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtAmount.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtMktVal.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtUnrealized.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
    }

    /**
     * Total cost is the sum of each holding's getCost(). An empty list gives 0.
     */
    private double sumAmount() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += portList.get(i).getCost();
        }
        return sum;
    }

    /**
     * Uses the holding's reported total market value when the broker name equals keitrade
     * (ignoring case) or Util.isPlugInBroker() holds. Otherwise it uses price times volume, for
     * example 12.5 × 200 = 2500.
     */
    private double sumMktValue() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {

            if ("com.meltatra.stockradars".contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
                sum += portList.get(i).getTotalMarketValue();
            } else if ("com.meltatra.stockradars".contains("stockradars") && Util.isPlugInBroker()) {
                sum += portList.get(i).getTotalMarketValue();
            }  else {
                sum += (stockPrice[i] * portList.get(i).getVolume());
            }

        }

        return sum;
    }
    /**
     * Makes the same broker choice as sumMktValue: the reported gain or loss for those brokers,
     * otherwise (price − average price) × volume. For example, (12.5 − 10) × 200 = 500.
     */
    private double sumUpl() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            if ("com.meltatra.stockradars".contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
                sum += portList.get(i).getGainLoss();
            } else if ("com.meltatra.stockradars".contains("stockradars") && Util.isPlugInBroker()) {
                sum += portList.get(i).getGainLoss();
            }  else {
                sum += (stockPrice[i] - portList.get(i).getAvgPrice()) * portList.get(i).getVolume();
            }

        }

        return sum;
    }
    private double sumRealized() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += portList.get(i).getGainLoss();
        }
        return sum;
    }
    /**
     * The percent is (market value − cost) / cost × 100, so a cost of 2000 and a value of 2500
     * give 25. A zero cost yields NaN or infinity, which is reported as 0.
     */
    private double sumPercentUnrealized(){
        double sumAmount= sumAmount();
        double sumMktValue= sumMktValue();
        double percentUnrealized = (sumMktValue- sumAmount)/sumAmount*100;
        if (Double.isNaN(percentUnrealized) || Double.isInfinite(percentUnrealized)) {
            return  0;
        } else {
            return percentUnrealized;
        }
    }

}
