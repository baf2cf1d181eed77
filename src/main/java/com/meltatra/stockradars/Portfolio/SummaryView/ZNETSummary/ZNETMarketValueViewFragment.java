/*
 * Builds a portfolio summary screen: header totals, a pie chart of the five largest holdings by
 * market value plus an "Other" slice, and a list of unrealized profit or loss percentages. Data
 * comes from the StockRadarsAPI singleton and is re-read in full on every refresh. serveData runs
 * once from onCreateView after setUpView has bound the views, and again whenever a
 * MessagePortfolioUpdate arrives over EventBus while the fragment is between onResume and onPause.
 * The chart legend uses four index-aligned lists of six slots each; the sixth slot is "Other", and
 * clearOldData blanks all six slots before each redraw.
 */
package com.meltatra.stockradars.Portfolio.SummaryView.ZNETSummary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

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

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class ZNETMarketValueViewFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the index and onCreate reads it back.
     */
    private static String mParam = "INDEX";
    /**
     * Static, so these maps are shared by every instance and replaced on each setMarketValue call;
     * keys are symbols, with "#NVDR#" appended to NVDR holdings in mktStock.
     */
    public static HashMap<String, Double> mktStock, unrealizedStock;
    /**
     * Passed to sortByComparator as its order flag; while it holds its default false, both sorted
     * maps run from largest to smallest value.
     */
    public static boolean DESC;
    private static int index;
    /**
     * listChart holds one (symbol, market value) entry per holding, sorted largest first; listUPL
     * holds the unrealized-percent entries handed to the list adapter.
     */
    List<Map.Entry<String, Double>> listChart, listUPL;
    Map<String, Double> sortedMapDesc, sortedUPLMapDesc;
    TypefaceTextView mktVal, chartMkt;
    TextView amountVal, unrealizedVal, realizedVal,
            stockOne, stockTwo, stockThree, stockFour, stockFive, stockOther,
            txtStockPercentOne, txtStockPercentTwo, txtStockPercentThree, txtStockPercentFour, txtStockPercentFive, txtStockPercentOther;
    ImageView iconOne, iconTwo, iconThree, iconFour, iconFive, iconOther;
    ListView listView;
    LinearLayout market_value_layout;
    /**
     * The slot lists below are index-aligned: slot i uses the text, percent text, icon and colour
     * at position i, and slot 5 is the "Other" row.
     */
    List<TextView> stockTextViewList;
    List<TextView> stockPercentTextList;
    List<ImageView> stockIconList;
    List<Integer> stockColorList;
    ZNETUnrealizedListAdapter adapter;
    int[] color;
    PieChart piechart;
    Activity activity;
    Context context;
    Typeface tf;
    String transparentcolor = "#00000000";
    View rootView;
    BarChart barChart;
    /**
     * chartArr holds market values sorted ascending, uplArr holds percent profit or loss, and
     * stockPrice holds the current price for the holding at the same index of portList.
     */
    double[] chartArr, uplArr, stockPrice;
    String[] symbol;
    double other, other_value;
    /**
     * Number of legend slots that clearOldData blanks: five named holdings plus "Other".
     */
    int DISPLAY_SIZE = 6;
    ArrayList<Portfolio> portList;
    ArrayList<ITStockDetail> stockList;
    StockRadarsAPI stockRadarsAPI;

    /**
     * Use this factory rather than the constructor so the index is carried in the argument Bundle
     * and restored by onCreate.
     */
    public static ZNETMarketValueViewFragment newInstance(int index) {
        ZNETMarketValueViewFragment fragment = new ZNETMarketValueViewFragment();
        Bundle args = new Bundle();
        args.putInt(mParam, index);
        fragment.setArguments(args);
        return fragment;
    }

    public ZNETMarketValueViewFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the index argument only when arguments are present and caches the API singleton that
     * serveData needs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(mParam);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    /**
     * setUpView must run before serveData, because setMarketValue writes into the views and lists
     * that setUpView creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_znetmarket_value_view, container, false);
        setUpView();
        serveData();
        return rootView;
    }

    /**
     * Re-reads the portfolio, rebuilds the matching stock details and prices, then redraws the
     * whole summary.
     */
    private void serveData() {
        portList = stockRadarsAPI.getStockPortfolioList().getPortList();
        getStockListFromPortfolio();
        stockPrice = getStockPriceFromPortfolio();
        setMarketValue();

    }

    /**
     * EventBus delivers this on the main thread because of the method name, so the views can be
     * touched directly; a failed update hides the summary instead of showing stale data.
     */
    public void onEventMainThread(MessagePortfolioUpdate event) {
        if (event.getStatus()) {
            serveData();
        } else {
            market_value_layout.setVisibility(View.GONE);
        }
    }


    /**
     * The fragment is registered with this default bus only between onResume and onPause.
     */
    private EventBus bus = EventBus.getDefault();

    /**
     * Looks up the stock detail for each holding by symbol, so stockList index i matches portList
     * index i; a null portfolio list leaves stockList empty.
     */
    private void getStockListFromPortfolio() {
        portList = stockRadarsAPI.getStockPortfolioList().getPortList();
        stockList = new ArrayList<>();
        if (portList != null) {
            for (int i = 0; i < portList.size(); i++) {
                ITStockDetail temp = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                stockList.add(temp);
            }
        }
    }

    /**
     * Fills a price array aligned with portList by index, which sumUpl later relies on; it needs a
     * non-null portfolio list and a stock detail for every holding.
     */
    public double[] getStockPriceFromPortfolio() {
        getStockListFromPortfolio();
        portList = stockRadarsAPI.getStockPortfolioList().getPortList();
        stockPrice = new double[portList.size()];
        for (int i = 0; i < portList.size(); i++) {
            stockPrice[i] = stockList.get(i).getPrice();
        }
        return stockPrice;
    }


    /**
     * The pie slices come from chartArr sorted ascending and read from the end, while the labels
     * come from listChart, one entry per holding sorted by market value largest first, so both
     * have the same length and order.
     */
    public void setMarketValue() {

        // The pie chart keeps its earlier slices, so it is cleared first to stop a refresh from
        // stacking new slices on old ones.
        piechart.clearChart();
        portList = stockRadarsAPI.getStockPortfolioList().getPortList();
        stockPrice = getStockPriceFromPortfolio();
        chartArr = new double[portList.size()];
        symbol = new String[portList.size()];
        // NVDR holdings get the "#NVDR#" suffix so they do not overwrite an ordinary holding of
        // the same symbol in the map.
        mktStock = new HashMap<String, Double>();
        for (int i = 0; i < portList.size(); i++) {
            chartArr[i] = portList.get(i).getMarketValue();
            symbol[i] = portList.get(i).getSymbol();
            if (portList.get(i).isNVDR()) {
                mktStock.put(symbol[i] + "#NVDR#", chartArr[i]);
            } else {
                mktStock.put(symbol[i] + "", chartArr[i]);
            }
        }
        // Sorted ascending, so the largest value is at the end; the legend loop reads from the end
        // to take holdings from largest down.
        Arrays.sort(chartArr);
        sortedMapDesc = sortByComparator(mktStock, DESC);
        listChart = new ArrayList<>();
        // Unlike mktStock, this list keeps every holding even when two keys are equal, so its
        // length always matches chartArr.
        for (int i = 0; i < portList.size(); i++) {
            listChart.add(new AbstractMap.SimpleEntry<String, Double>(symbol[i] + (portList.get(i).isNVDR() ? "#NVDR#" : ""), portList.get(i).getMarketValue()));
        }
        Collections.sort(listChart, new Comparator<Map.Entry<String, Double>>() {
            public int compare(Map.Entry<String, Double> o1, Map.Entry<String, Double> o2) {
                return o2.getValue().compareTo(o1.getValue());
            }
        });

        // An empty portfolio hides the whole summary rather than drawing an empty chart.
        if (portList != null && portList.size() == 0) {
            market_value_layout.setVisibility(View.GONE);
        } else if (portList != null && portList.size() > 0) {
            market_value_layout.setVisibility(View.VISIBLE);

            // The header totals use getTotalMarketValue, while the slice percentages use sumMkt,
            // which adds getMarketValue.
            mktVal.setText(UtilFormater.formatValueNotMillion(sumMktValue()));
            amountVal.setText(UtilFormater.formatValueNotMillion(sumAmount()));

            // Unrealized
            setColorByValue(unrealizedVal, sumUpl());
            setColorByValue(realizedVal, sumRealized());

            chartMkt.setText(UtilFormater.formatValueNotMillion(sumMktValue()));

            // Entries are keyed by NVDR symbol, so holdings sharing a key collapse into one map
            // entry and listUPL can end up shorter than portList.
            uplArr = new double[portList.size()];
            String[] nvdr = new String[portList.size()];
            unrealizedStock = new HashMap<String, Double>();
            for (int i = 0; i < portList.size(); i++) {
                uplArr[i] = portList.get(i).getPercentProfitLoss();
                nvdr[i] = portList.get(i).getNvdrSymbol();
                unrealizedStock.put(nvdr[i] + "", uplArr[i]);
            }

            sortedUPLMapDesc = sortByComparator(unrealizedStock, DESC);
            listUPL = new ArrayList<>(sortedUPLMapDesc.entrySet());
            // The adapter counts rows from portList and fills them from listUPL; rows beyond
            // listUPL's length are hidden.
            adapter = new ZNETUnrealizedListAdapter(getActivity(), listUPL, portList);
            listView.setAdapter(adapter);

            // Blanking all six slots first means a portfolio of three holdings fills slots 0 to 2
            // and leaves slots 3 to 5 transparent and empty, with no "Other" row.
            clearOldData(DISPLAY_SIZE);
            for (int i = 0; i < portList.size(); i++) {

                // With values 500, 300, 100 in chartArr sorted to [100, 300, 500], i = 0 reads
                // chartArr[2] = 500 and i = 2 reads chartArr[0] = 100.
                if (i < 5) {
                    stockIconList.get(i).setBackgroundColor(stockColorList.get(i));

                    stockTextViewList.get(i).setText(listChart.get(i).getKey().replace("#NVDR#", ""));
                    piechart.addPieSlice(new PieModel("", (float) chartArr[chartArr.length - (i + 1)], stockColorList.get(i)));

                    // set marketvalue percent of each stock
                    stockPercentTextList.get(i).setText(sumMktPercent(chartArr[chartArr.length - (i + 1)]) + "%");
                }

                // Reached only when there are at least six holdings; the "Other" slice then
                // carries the sum of every value below the five largest.
                if (i == 5) {
                    other_value = sumOther();
                    stockTextViewList.get(i).setText("Other");

                    // set marketvalue percent of "other" field
                    stockPercentTextList.get(i).setText(sumMktPercent(other_value) + "%");

                    stockIconList.get(i).setBackgroundColor(stockColorList.get(i));
                    piechart.addPieSlice(new PieModel("", (float) other_value, stockColorList.get(i)));
                }
            }
        } else {
            market_value_layout.setVisibility(View.GONE);
        }


    }

    /**
     * Shows a signed amount: a "+" prefix and green for positive values, red for negative and
     * white for zero; on a NumberFormatException it shows the raw value in white.
     */
    private void setColorByValue(TextView textview, Double value) {

        String plus = "";
        if (value > 0) {
            plus = "+";
        }

        try {
            double percent = value;
            textview.setText(plus + UtilFormater.formatValueNotMillion(percent));

            if (percent == 0) {
                textview.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else if (percent > 0) {
                textview.setTextColor(ContextCompat.getColor(getContext(), R.color.green1));
            } else {
                textview.setTextColor(ContextCompat.getColor(getContext(), R.color.red1));
            }
        } catch (NumberFormatException e) {
            textview.setText(plus + value);
            textview.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * count must not exceed the six slots in each list.
     */
    private void clearOldData(int count) {
        for (int i = 0; i < count; i++) {
            stockIconList.get(i).setBackgroundColor(Color.parseColor(transparentcolor));
            stockTextViewList.get(i).setText("");
            stockPercentTextList.get(i).setText("");
        }

    }

    /**
     * Binds every view from rootView and then builds the slot lists, so it must run after
     * inflation and before any data is shown.
     */
    public void setUpView() {
        market_value_layout = rootView.findViewById(R.id.market_value_layout);
        mktVal = rootView.findViewById(R.id.mktVal);
        amountVal = rootView.findViewById(R.id.amountVal);
        unrealizedVal = rootView.findViewById(R.id.unrealizedVal);
        realizedVal = rootView.findViewById(R.id.realizedVal);
        stockOne = rootView.findViewById(R.id.txtStockOne);
        stockTwo = rootView.findViewById(R.id.txtStockTwo);
        stockThree = rootView.findViewById(R.id.txtStockThree);
        stockFour = rootView.findViewById(R.id.txtStockFour);
        stockFive = rootView.findViewById(R.id.txtStockFive);
        stockOther = rootView.findViewById(R.id.txtOther);
        txtStockPercentOne = rootView.findViewById(R.id.txtStockPercentOne);
        txtStockPercentTwo = rootView.findViewById(R.id.txtStockPercentTwo);
        txtStockPercentThree = rootView.findViewById(R.id.txtStockPercentThree);
        txtStockPercentFour = rootView.findViewById(R.id.txtStockPercentFour);
        txtStockPercentFive = rootView.findViewById(R.id.txtStockPercentFive);
        txtStockPercentOther = rootView.findViewById(R.id.txtStockPercentOther);
        chartMkt = rootView.findViewById(R.id.chartMkt);
        iconOne = rootView.findViewById(R.id.ImageViewTop1);
        iconTwo = rootView.findViewById(R.id.ImageViewTop2);
        iconThree = rootView.findViewById(R.id.ImageViewTop3);
        iconFour = rootView.findViewById(R.id.ImageViewTop4);
        iconFive = rootView.findViewById(R.id.ImageViewTop5);
        iconOther = rootView.findViewById(R.id.ImageViewOther);
        piechart = rootView.findViewById(R.id.piechart);
        listView = rootView.findViewById(R.id.recyclerView);

        // Gives the pie chart's centre the theme background colour.
        piechart.setInnerPaddingColor(getActivity().getResources().getColor(R.color.theme_background_color));

        // Must follow the findViewById calls, because the lists store the view references found
        // above.
        initViewToList();
        // A failure while loading fonts is printed and the views keep their default typeface, so
        // view setup still completes.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the six legend slots in display order; position 5 of each list belongs to "Other", and
     * each colour is shared by a slot's icon and its pie slice.
     */
    private void initViewToList() {
        stockTextViewList = new ArrayList<>();
        stockIconList = new ArrayList<>();
        stockColorList = new ArrayList<>();

        stockPercentTextList = new ArrayList<>();
        stockPercentTextList.add(txtStockPercentOne);
        stockPercentTextList.add(txtStockPercentTwo);
        stockPercentTextList.add(txtStockPercentThree);
        stockPercentTextList.add(txtStockPercentFour);
        stockPercentTextList.add(txtStockPercentFive);
        stockPercentTextList.add(txtStockPercentOther);

        stockTextViewList.add(stockOne);
        stockTextViewList.add(stockTwo);
        stockTextViewList.add(stockThree);
        stockTextViewList.add(stockFour);
        stockTextViewList.add(stockFive);
        stockTextViewList.add(stockOther);

        stockIconList.add(iconOne);
        stockIconList.add(iconTwo);
        stockIconList.add(iconThree);
        stockIconList.add(iconFour);
        stockIconList.add(iconFive);
        stockIconList.add(iconOther);

        stockColorList.add(Color.rgb(77, 216, 122));
        stockColorList.add(Color.rgb(0, 171, 243));
        stockColorList.add(Color.rgb(216, 77, 188));
        stockColorList.add(Color.rgb(255, 111, 24));
        stockColorList.add(Color.rgb(249, 236, 21));//F9EC15
        stockColorList.add(Color.rgb(121, 134, 142));//79868E
    }

    /**
     * Loads the typeface from the asset path named by the font_eng2 string resource and applies it
     * to each header, legend and percent view.
     */
    private void applyTheme() {
        mktVal.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        amountVal.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        unrealizedVal.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        realizedVal.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        stockOne.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        stockTwo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        stockThree.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        stockFour.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        stockFive.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        stockOther.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        chartMkt.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStockPercentOne.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStockPercentTwo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStockPercentThree.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStockPercentFour.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStockPercentFive.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStockPercentOther.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    /**
     * Total of getMarketValue over all holdings; it is the denominator for every slice percentage.
     */
    private double sumMkt() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += portList.get(i).getMarketValue();
        }
        return sum;
    }

    /**
     * Total of getTotalMarketValue, shown in the header and in the centre of the chart.
     */
    private double sumMktValue() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += portList.get(i).getTotalMarketValue();
        }
        return sum;
    }

    /**
     * Adds every sorted value except the last five, which are the five largest; with seven
     * holdings it adds chartArr[0] and chartArr[1].
     */
    private double sumOther() {
        other = 0;
        for (int i = 0; i < chartArr.length - 5; i++) {
            other += chartArr[i];
        }
        return other;
    }


    /**
     * Sorts entries by value, ascending when order is true and descending when false, and copies
     * them into a LinkedHashMap so iteration follows that order; entries with equal values keep
     * their earlier relative order because the sort is stable.
     */
    private static Map<String, Double> sortByComparator(Map<String, Double> unsortMap, final boolean order) {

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

        Map<String, Double> sortedMap = new LinkedHashMap<String, Double>();
        for (Map.Entry<String, Double> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }

    /**
     * Total cost of all holdings, shown as the amount value.
     */
    private double sumAmount() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += portList.get(i).getCost();
        }
        return sum;
    }

    /**
     * Adds either each holding's gain or loss, or (current price - average price) × volume,
     * depending on whether the package-name literal contains the checked substrings; for example,
     * price 12, average 10 and volume 100 gives 200.
     */
    private double sumUpl() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            if ("com.meltatra.stockradars".contains("kimeng") || "com.meltatra.stockradars".contains("znet")) {
                sum += portList.get(i).getGainLoss();
            } else {
                sum += (stockPrice[i] - portList.get(i).getAvgPrice()) * portList.get(i).getVolume();
            }
        }
        return sum;
    }

    /**
     * Adds realized profit or loss only when the package-name literal contains "znet"; otherwise
     * it returns 0.
     */
    private double sumRealized() {

        double sum = 0;
        if ("com.meltatra.stockradars".contains("znet")) {
            for (int i = 0; i < portList.size(); i++) {
                sum += portList.get(i).getRealProfitLoss();
            }
        }
        return sum;
    }

    /**
     * Returns a value's share of sumMkt as a formatted percent; for example, 250 out of 1000 gives
     * 25.
     */
    private String sumMktPercent(double percent) {
        return UtilFormater.formatValueNotMillion(percent * 100 / sumMkt());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Registration is paired with onPause, so updates are received only while the fragment is
     * resumed.
     */
    @Override
    public void onResume() {
        bus.register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }
}
