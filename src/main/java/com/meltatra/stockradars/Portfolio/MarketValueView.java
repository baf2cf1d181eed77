/*
 * Draws a pie chart of portfolio market value by holding, with a legend of up to three top symbols
 * plus a fourth or "Other" entry, and the total value. The constructor inflates the layout and
 * binds the views, then setMarketValue pulls the portfolio list from the shared API, looks up a
 * price per holding, computes each holding's value and fills the chart. Values go both into a
 * sorted array that feeds the slices, largest first, and into a descending entry list that feeds
 * the labels, so slice order and label order match. With more than four holdings the three largest
 * get their own slice and the rest merge into one.
 */
package com.meltatra.stockradars.Portfolio;

import static android.graphics.Color.rgb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitHelper;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class MarketValueView extends LinearLayout {
    StockRadarsAPI stockRadarsAPI;
    Context context;
    ArrayList<Portfolio> portList;

    ArrayList<ITStockDetail> stockList;
    /**
     * Price per holding, index-aligned with portList.
     */
    double[] stockPrice;

    String transparentcolor = "#00000000";
    /**
     * Slice and legend colors in rank order: largest, second, third, then the fourth or other
     * slice; the drawing code repeats these rgb values inline.
     */
    int[] color = {rgb(255, 85, 0), rgb(200, 200, 200), rgb(112, 162, 255), rgb(0, 119, 146)};

    DecimalFormat format;
    PieChart piechart;
    /**
     * Market value per holding; sorted ascending once filled, so the last element is the largest.
     */
    double[] chartArr;
    double other, other_value;
    /**
     * Shared sort flag: false orders values from largest to smallest, true from smallest to
     * largest, for both listChart and the map built by sortByComparator.
     */
    public static boolean DESC = false;

    /**
     * Static, so it is replaced on every setMarketValue call and holds the values from the most
     * recent call across all instances; keyed by symbol.
     */
    public static HashMap<String, Double> mktStock;

    String[] symbol;

    TextView txtNoData, mktVal, top1, top2, top3, txtOther, txtMktVal;
    ImageView icon1, icon2, icon3, iconOther;
    Map<String, Double> sortedMapDesc;
    List<Map.Entry<String, Double>> listChart;
    LinearLayout market_value_layout;
    Activity activity;

    public MarketValueView(Context context) {
        super(context);
    }

    /**
     * setUpView must run before setMarketValue, since setMarketValue clears and fills the pie
     * chart and legend views that setUpView looks up. The portfolio and price lookups here are
     * repeated again inside setMarketValue.
     */
    public MarketValueView(final Context context, Activity activity) {
        super(context);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.portfolio_mktval_view, this, true);

        this.context = context;
        this.activity = activity;
        setUpView();

        // Two decimals with grouping, e.g. 1234567.5 shows as 1,234,567.50.
        format = new DecimalFormat("#,##0.00");
        portList = checkFragment();
        getStockListFromPortfolio();
        stockPrice = getStockPriceFromPortfolio();
        setMarketValue();
    }

    /**
     * Builds stockList in the same order as portList. Bond holdings keep a new empty ITStockDetail
     * instead of an API lookup, so every index still lines up with its holding.
     */
    private void getStockListFromPortfolio() {
        portList = checkFragment();
        stockList = new ArrayList<>();

        for (int i = 0; i < portList.size(); i++) {
            ITStockDetail stock = new ITStockDetail();
            if (!portList.get(i).product.equalsIgnoreCase("Bond")) {
                stock = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
            }
            stockList.add(stock);
        }
    }

    /**
     * Refreshes stockList first, then copies each entry's price into a new array sized to the
     * portfolio list, so stockPrice[i] is the price for portList.get(i).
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
     * Every caller re-reads the list from the shared API, so each use sees the current portfolio.
     */
    private ArrayList<Portfolio> checkFragment() {
        return stockRadarsAPI.getPortfolioList();
    }

    /**
     * Public, so it can be called again to redraw; clearChart removes the previous slices before
     * the new ones are added.
     */
    public void setMarketValue() {
        piechart.clearChart();
        portList = checkFragment();
        stockPrice = getStockPriceFromPortfolio();
        chartArr = new double[portList.size()];
        symbol = new String[portList.size()];
        mktStock = new HashMap<>();
        listChart = new ArrayList<>();
        for (int i = 0; i < portList.size(); i++) {
            // The literal never contains "kimeng", so only the broker name picks the branch: for a
            // keitrade broker the holding's stored total market value is used, otherwise price
            // times volume, e.g. 12.5 × 400 = 5,000.
            if (!"com.meltatra.stockradars".contains("kimeng") && !StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
                chartArr[i] = stockPrice[i] * portList.get(i).getVolume();
            } else {
                chartArr[i] = portList.get(i).getTotalMarketValue();
            }
            symbol[i] = portList.get(i).getSymbol();

            // The map is keyed by symbol, so when two holdings share a symbol only the later one's
            // value remains, while chartArr and listChart still keep both values.
            mktStock.put("" + symbol[i], chartArr[i]);
            // The symbol-value pairs are recorded here because the sort below reorders chartArr
            // and breaks its link to symbol[].
            listChart.add(new AbstractMap.SimpleEntry<String, Double>("" + symbol[i], chartArr[i]));
        }

        // Ascending sort; the slice code reads from the end, so for values 10, 40 and 25 the array
        // becomes 10, 25, 40 and the slices are drawn 40, 25, 10.
        Arrays.sort(chartArr);

        sortedMapDesc = sortByComparator(mktStock, DESC);
        // With DESC false this orders listChart largest first, so in the example above the labels
        // read the symbol of 40, then 25, then 10, matching the slice colors.
        Collections.sort(listChart, new Comparator<Map.Entry<String, Double>>() {
            public int compare(Map.Entry<String, Double> o1, Map.Entry<String, Double> o2) {
                return DESC ? o1.getValue().compareTo(o2.getValue()) : o2.getValue().compareTo(o1.getValue());
            }
        });


        // An empty portfolio hides the chart area and shows the no-data text; the chart is still
        // animated, with no slices.
        if (portList.size() == 0) {
            market_value_layout.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        } else if (portList.size() == 1) {
            txtNoData.setVisibility(View.GONE);
            market_value_layout.setVisibility(View.VISIBLE);
            mktVal.setText("" + format.format(sumMktValue()));

            // clearColor resets all four legend squares first, so colors left from an earlier
            // redraw with more holdings do not remain beside empty labels.
            clearColor();
            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 1],
                            rgb(255, 85, 0)));
            icon1.setBackgroundColor(rgb(255, 85, 0));
            top1.setText("" + listChart.get(0).getKey());
            top2.setText("");
            top3.setText("");
            txtOther.setText("");

        } else if (portList.size() == 2) {
            txtNoData.setVisibility(View.GONE);
            market_value_layout.setVisibility(View.VISIBLE);
            mktVal.setText("" + format.format(sumMktValue()));

            clearColor();
            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 1],
                            rgb(255, 85, 0)));

            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 2],
                            rgb(200, 200, 200)));

            icon1.setBackgroundColor(rgb(255, 85, 0));
            icon2.setBackgroundColor(rgb(200, 200, 200));
            top1.setText("" + listChart.get(0).getKey());
            top2.setText("" + listChart.get(1).getKey());
            top3.setText("");
            txtOther.setText("");

        } else if (portList.size() == 3) {
            txtNoData.setVisibility(View.GONE);
            market_value_layout.setVisibility(View.VISIBLE);
            mktVal.setText("" + format.format(sumMktValue()));


            clearColor();
            icon1.setBackgroundColor(rgb(255, 85, 0));
            icon2.setBackgroundColor(rgb(200, 200, 200));
            icon3.setBackgroundColor(rgb(112, 162, 255));
            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 1],
                            rgb(255, 85, 0)));

            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 2],
                            rgb(200, 200, 200)));

            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 3],
                            rgb(112, 162, 255)));
            top1.setText("" + listChart.get(0).getKey());
            top2.setText("" + listChart.get(1).getKey());
            top3.setText("" + listChart.get(2).getKey());
            txtOther.setText("");

        } else if (portList.size() == 4) {
            txtNoData.setVisibility(View.GONE);
            market_value_layout.setVisibility(View.VISIBLE);
            mktVal.setText("" + format.format(sumMktValue()));

            clearColor();
            icon1.setBackgroundColor(rgb(255, 85, 0));
            icon2.setBackgroundColor(rgb(200, 200, 200));
            icon3.setBackgroundColor(rgb(112, 162, 255));
            iconOther.setBackgroundColor(rgb(0, 119, 146));

            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 1],
                            rgb(255, 85, 0)));

            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 2],
                            rgb(200, 200, 200)));

            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 3],
                            rgb(112, 162, 255)));
            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) chartArr[chartArr.length - 4],
                            rgb(0, 119, 146)));

            top1.setText("" + listChart.get(0).getKey());
            top2.setText("" + listChart.get(1).getKey());
            top3.setText("" + listChart.get(2).getKey());
            txtOther.setText("" + listChart.get(3).getKey());
        } else {
            txtNoData.setVisibility(View.GONE);
            market_value_layout.setVisibility(View.VISIBLE);
            mktVal.setText("" + format.format(sumMktValue()));
            other_value = sumOther();
            piechart.addPieSlice(
                    new PieModel(
                            "",
                            (float) other_value,
                            rgb(0, 119, 146)));
        }
        // Starts the chart's draw animation after all slices for this pass have been added.
        piechart.startAnimation();
    }

    /**
     * Parsing "#00000000" gives a color with zero alpha, so the squares show nothing.
     */
    private void clearColor() {
        icon1.setBackgroundColor(Color.parseColor(transparentcolor));
        icon2.setBackgroundColor(Color.parseColor(transparentcolor));
        icon3.setBackgroundColor(Color.parseColor(transparentcolor));
        iconOther.setBackgroundColor(Color.parseColor(transparentcolor));
    }

    public void setUpView() {
        txtNoData = findViewById(R.id.txtNoData);
        market_value_layout = findViewById(R.id.market_value_layout);
        txtMktVal = findViewById(R.id.txtMktVal);
        mktVal = findViewById(R.id.mktVal);
        top1 = findViewById(R.id.txtStockOne);
        top2 = findViewById(R.id.txtStockTwo);
        top3 = findViewById(R.id.txtStockThree);
        txtOther = findViewById(R.id.txtOther);

        icon1 = findViewById(R.id.ImageViewTop1);
        icon2 = findViewById(R.id.ImageViewTop2);
        icon3 = findViewById(R.id.ImageViewTop3);
        iconOther = findViewById(R.id.ImageViewOther);

        piechart = findViewById(R.id.pieChart);
        // Sets the color of the chart's inner padding area.
        piechart.setInnerPaddingColor(Color.parseColor("#1F1F1F"));
        // AutofitHelper shrinks the text size of these views so long text fits their width.
        AutofitHelper.create(mktVal);
        AutofitHelper.create(top1);
        AutofitHelper.create(top2);
        AutofitHelper.create(top3);
        AutofitHelper.create(txtOther);

        // Font failures are logged and ignored, so the view still works with default fonts.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each view gets its own Typeface created from the same asset path.
     */
    private void applyTheme() {
        txtNoData.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        txtMktVal.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        mktVal.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        top1.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        top2.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        top3.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        txtOther.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));

    }

    /**
     * Uses the same per-broker rule as setMarketValue and reads stockPrice, so stockPrice must be
     * filled for the current portList before this runs.
     */
    private double sumMktValue() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            if (!"com.meltatra.stockradars".contains("kimeng") && !StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
                sum += stockPrice[i] * portList.get(i).getVolume();
            } else {
                sum += portList.get(i).getTotalMarketValue();
            }
        }
        return sum;
    }

    /**
     * Needs chartArr to hold at least four values. It draws slices and sets legend colors and
     * labels before returning a number. Example: values 1, 2, 3, 4, 5 give slices 5, 4, 3 and a
     * return of 1 + 2 = 3.
     */
    private double sumOther() {
        piechart.addPieSlice(
                new PieModel(
                        "",
                        (float) chartArr[chartArr.length - 1],
                        rgb(255, 85, 0)));

        piechart.addPieSlice(
                new PieModel(
                        "",
                        (float) chartArr[chartArr.length - 2],
                        rgb(200, 200, 200)));

        piechart.addPieSlice(
                new PieModel(
                        "",
                        (float) chartArr[chartArr.length - 3],
                        rgb(112, 162, 255)));

        icon1.setBackgroundColor(rgb(255, 85, 0));
        icon2.setBackgroundColor(rgb(200, 200, 200));
        icon3.setBackgroundColor(rgb(112, 162, 255));
        iconOther.setBackgroundColor(rgb(0, 119, 146));

        top1.setText("" + listChart.get(0).getKey());
        top2.setText("" + listChart.get(1).getKey());
        top3.setText("" + listChart.get(2).getKey());
        txtOther.setText("Other");

        other = 0;
        // chartArr is ascending, so the first length − 3 entries are exactly the values not drawn
        // as their own slices.
        for (int i = 0; i < chartArr.length - 3; i++) {
            other += chartArr[i];
        }
        return other;
    }

    //Sort map by value: ascending when order is true, otherwise descending
    private static Map<String, Double> sortByComparator(Map<String, Double> unsortMap, final boolean order) {
        // Copies the entries into a list so they can be sorted by value; the HashMap itself keeps
        // no order.
        List<Map.Entry<String, Double>> list = new LinkedList<Map.Entry<String, Double>>(unsortMap.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<String, Double>>() {
            public int compare(Map.Entry<String, Double> o1,
                               Map.Entry<String, Double> o2) {
                if (order) {
                    return o1.getValue().compareTo(o2.getValue());
                } else {
                    return o2.getValue().compareTo(o1.getValue());

                }
            }
        });

        // LinkedHashMap keeps insertion order, so the returned map iterates in sorted order;
        // Collections.sort is stable, so equal values keep their relative order from the source
        // map.
        Map<String, Double> sortedMap = new LinkedHashMap<String, Double>();
        for (Map.Entry<String, Double> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

}
