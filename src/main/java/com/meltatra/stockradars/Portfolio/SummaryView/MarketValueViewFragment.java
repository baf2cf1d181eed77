/*
 * Shows how a portfolio's market value splits across its holdings as a pie chart. The five largest
 * positions each get their own colored slice and label, and everything smaller is folded into a
 * sixth "Other" slice. The list arrives in the fragment arguments, through updatePortfolioList, or
 * through EventBus messages. Each path that draws runs serveData, which first builds stockList
 * (stock details held index-for-index with portList) and then setMarketValue, which values each
 * row, sorts the rows and fills the chart, the legend and the total. setUpView must run before any
 * drawing, because setMarketValue uses the chart and the three slot lists that setUpView builds.
 */
package com.meltatra.stockradars.Portfolio.SummaryView;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.grantland.widget.AutofitHelper;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

import timber.log.Timber;

public class MarketValueViewFragment extends Fragment {

    /**
     * Default EventBus instance. It is registered in onCreate and unregistered in onDestroy, so
     * portfolio and price events reach this fragment for its whole life, not only while its view
     * exists.
     */
    private EventBus bus = EventBus.getDefault();
    View rootView;
    private static final String ARG_PARAM2 = "param2";
    String transparentcolor = "#00000000";

    private static String mParam = "INDEX";
    PieChart piechart;
    BlinkTextView mktVal;
    TextView stockOne, stockTwo, stockThree, stockFour, stockFive, stockOther;
    ImageView iconOne,iconTwo,iconThree,iconFour,iconFive,iconOther;
    TextView txtNoData;
    TextView txtMktVal;
    ArrayList<Portfolio> portList;
    ArrayList<ITStockDetail> stockList;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Holds one value per row, filled in portList order and then sorted ascending before drawing,
     * so the i-th largest value sits at chartArr[length - 1 - i].
     */
    double[] chartArr;
    String[] symbol;
    public static HashMap<String, Double> mktStock;
    ArrayList<StockValueModel> listChart;
    /**
     * Sort order passed to sortByComparator. While it is false, listChart is ordered largest
     * first, which matches the slices read from the end of the ascending chartArr.
     */
    public static boolean DESC;
    Map<String, Double> sortedMapDesc;
    /**
     * Number of legend slots: five ranked holdings plus Other. This matches the six views and six
     * colors that initViewToList puts into its lists.
     */
    int DISPLAY_SIZE = 6;
    double other_value;
    double other;
    boolean blink = true;
    List<Integer> stockColorList;
    List<ImageView> stockIconList;
    List<TextView> stockTextViewList;
    LinearLayout market_value_layout;


    /**
     * Packs the page index and the portfolio list into the arguments bundle so they survive
     * re-creation of the fragment; onCreate reads the list back.
     */
    public static MarketValueViewFragment newInstance(int param1, ArrayList<Portfolio> param2) {
        MarketValueViewFragment fragment = new MarketValueViewFragment();
        Bundle args = new Bundle();
        args.putInt(mParam, param1);
        args.putParcelableArrayList(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MarketValueViewFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            portList = getArguments().getParcelableArrayList(ARG_PARAM2);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        bus.register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.portfolio_mktval_view, container, false);
        // setUpView has to run first, because serveData draws into the chart and the slot lists
        // that setUpView looks up.
        setUpView();
        serveData();

        return rootView;
    }

    /**
     * Replaces the list with the one carried in the event and redraws the chart once the view
     * exists; before that, onCreateView draws it.
     */
    public void onEventMainThread(MessageUpdatePortfolioSummary messageUpdatePortfolioSummary){
        portList = messageUpdatePortfolioSummary.getPortfolioList();
        if (piechart != null) {
            serveData();
        }
    }

    /**
     * Unlike the event handler, this draws right away, so it may only be called after onCreateView
     * has set up the views.
     */
    public void updatePortfolioList(ArrayList<Portfolio> portfolioList){
        portList = portfolioList;
        serveData();
    }


    private void serveData(){
        getStockListFromPortfolio();
        setMarketValue();
    }

    /**
     * Builds stockList index-for-index with portList, so row i in both lists refers to the same
     * holding. Bond rows get a blank ITStockDetail instead of a lookup by symbol. setMarketValue
     * and sumMktValue read prices from here by the same index.
     */
    private void getStockListFromPortfolio(){
        stockList = new ArrayList<>();
        for (int i = 0 ; i < portList.size() ; i++){
            ITStockDetail stockDetail = new ITStockDetail();
            if (!portList.get(i).product.equalsIgnoreCase("Bond")){
                stockDetail = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
            }

            stockList.add(stockDetail);
        }
    }

    public void setMarketValue() {
        // Drops the previous slices so that a redraw does not stack new slices on top of the old
        // chart.
        piechart.clearChart();

        chartArr = new double[portList.size()];
        symbol = new String[portList.size()];
        mktStock = new HashMap<>();
        listChart = new ArrayList<>();
        // Each row's value depends on the session. A yuanta broker uses the row's market value.
        // Other brokers use the total market value, or the cost for type 22 and 20 rows under the
        // KS white label. Non-broker sessions multiply the looked-up price by the held volume; for
        // example, price 12.5 and volume 400 give 5000.
        for (int i = 0; i < portList.size(); i++) {
            if(stockRadarsAPI.getBrokerName().equalsIgnoreCase("yuanta")) {
                //if yuanta get MarketValue from broker. (self market price)
                chartArr[i] = portList.get(i).getMarketValue();
            } else if (Util.isBroker()){
                //KS white label uses cost for types 22 and 20
                if(Util.isWhiteLabelKS()) {
                    if (Objects.equals(portList.get(i).type, "22") || Objects.equals(portList.get(i).type, "20") ){
                        chartArr[i] = portList.get(i).getCost();
                    }
                    else{
                        chartArr[i] = portList.get(i).getTotalMarketValue();
                    }
                } else {
                    chartArr[i] = portList.get(i).getTotalMarketValue();
                }
            }else {
                chartArr[i] = stockList.get(i).getPrice() * portList.get(i).getVolume();
            }

            // Rows with a type are labelled by their NVDR symbol plus a suffix: type 22 or B adds
            // " (B)", 20 or S adds " (S)", D adds " (D)", 23 or R adds " (r)", and any other type
            // adds nothing. Rows without a type use the plain symbol.
            if (portList.get(i).getType() != null) {
                String type = "";
                if (portList.get(i).getType().equalsIgnoreCase("22") || portList.get(i).getType().equalsIgnoreCase("B")) {
                    type = " (B)";
                } else if (portList.get(i).getType().equalsIgnoreCase("20") || portList.get(i).getType().equalsIgnoreCase("S")) {
                    type = " (S)";
                } else if (portList.get(i).getType().equalsIgnoreCase("D")) {
                    type = " (D)";
                }
                else if (portList.get(i).getType().equalsIgnoreCase("23") || portList.get(i).getType().equalsIgnoreCase("R")) {
                    type = " (r)";
                }
                symbol[i] = portList.get(i).getNvdrSymbol() + type;
            } else {
                symbol[i] = portList.get(i).getSymbol();
            }
            listChart.add(new StockValueModel(symbol[i], chartArr[i]));
        }

        // The two lists are sorted separately: chartArr ascending and listChart (with DESC false)
        // descending. Label i and slice value chartArr[length-(i+1)] therefore both belong to the
        // i-th largest row. Values 30, 10, 50 give chartArr 10, 30, 50 and listChart 50, 30, 10,
        // so slot 0 gets 50 and that row's symbol.
        Arrays.sort(chartArr);
        listChart = sortByComparator(listChart, DESC);
        if (portList == null || portList.size() != 0) {
            if (portList != null && portList.size() > 0) {
                txtNoData.setVisibility(View.GONE);
                market_value_layout.setVisibility(View.VISIBLE);
                mktVal.setPriceWithBlink(sumMktValue(),blink);
                // Blanks all six slots first, so a list shorter than the last one drawn leaves no
                // stale labels or colors behind.
                clearOldData(DISPLAY_SIZE);

                // Fills at most six slots, bounded by the row count and by the six legend views.
                // Slots 0 to 4 get the five largest rows. Slot 5 is reached only with six or more
                // rows and becomes Other.
                for (int i = 0; i < Math.min(Math.min(portList.size(), listChart.size()), stockTextViewList.size()); i++) {
                    if (i < 5) {
                        stockIconList.get(i).setBackgroundColor(stockColorList.get(i));
                        // Strips "_NVDR" from the displayed label only; the slice value is not
                        // affected.
                        stockTextViewList.get(i).setText(listChart.get(i).getSymbol().replace("_NVDR",""));
                        piechart.addPieSlice(new PieModel("", (float) chartArr[chartArr.length-(i+1)], stockColorList.get(i)));
                    }
                    if (i == 5) {
                        // Other covers every row outside the top five, so with 8 rows it sums the
                        // three smallest values.
                        other_value = sumOther();
                        stockTextViewList.get(i).setText("Other");
                        stockIconList.get(i).setBackgroundColor(stockColorList.get(i));
                        piechart.addPieSlice(new PieModel("", (float) other_value, stockColorList.get(i)));
                    }

                }

            } else {
                market_value_layout.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        } else {
            market_value_layout.setVisibility(View.GONE);
            // The package-name literal contains no "znet", so this test is false and the no-data
            // text is shown.
            if ("com.meltatra.stockradars".contains("znet")){
                txtNoData.setVisibility(View.INVISIBLE);
            } else{
                txtNoData.setVisibility(View.VISIBLE);
            }
        }
        piechart.invalidate();
    }

    private void clearOldData(int DISPLAY_SIZE){
        for (int i=0;i<DISPLAY_SIZE;i++){
            stockTextViewList.get(i).setText("");
            stockIconList.get(i).setBackgroundColor(Color.parseColor(transparentcolor));
        }
    }


    public void setUpView() {
        txtNoData = rootView.findViewById(R.id.txtNoData);
        market_value_layout = rootView.findViewById(R.id.market_value_layout);
        txtMktVal = rootView.findViewById(R.id.txtMktVal);
        mktVal = rootView.findViewById(R.id.mktVal);
        stockOne = rootView.findViewById(R.id.txtStockOne);
        stockTwo = rootView.findViewById(R.id.txtStockTwo);
        stockThree = rootView.findViewById(R.id.txtStockThree);
        stockFour = rootView.findViewById(R.id.txtStockFour);
        stockFive = rootView.findViewById(R.id.txtStockFive);
        stockOther = rootView.findViewById(R.id.txtOther);
        iconOne =rootView.findViewById(R.id.ImageViewTop1);
        iconTwo =rootView.findViewById(R.id.ImageViewTop2);
        iconThree =rootView.findViewById(R.id.ImageViewTop3);
        iconFour =rootView.findViewById(R.id.ImageViewTop4);
        iconFive =rootView.findViewById(R.id.ImageViewTop5);
        iconOther =rootView.findViewById(R.id.ImageViewOther);
        piechart = rootView.findViewById(R.id.pieChart);
        piechart.setInnerPaddingColor(getActivity().getResources().getColor(R.color.theme_background_color));
        AutofitHelper.create(mktVal);
        AutofitHelper.create(stockOne);
        AutofitHelper.create(stockTwo);
        AutofitHelper.create(stockThree);
        AutofitHelper.create(stockFour);
        AutofitHelper.create(stockFive);
        AutofitHelper.create(stockOther);
        initViewToList();
    }

    /**
     * Builds three parallel six-entry lists in which index i is one legend slot: its label, its
     * color swatch and the color its slice uses. Slot 5 is the Other entry.
     */
    private void initViewToList(){
        stockTextViewList = new ArrayList<>();
        stockIconList = new ArrayList<>();
        stockColorList = new ArrayList<>();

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

        stockColorList.add(Color.rgb(255, 85, 0));
        stockColorList.add(Color.rgb(200, 200, 200));
        stockColorList.add(Color.rgb(112, 162, 173));
        stockColorList.add(Color.rgb(0, 119, 146));
        stockColorList.add(Color.rgb(0, 58, 72));
        stockColorList.add(Color.rgb(1, 21, 26));
    }

    /**
     * Header total. Broker sessions add each row's total market value, and other sessions add
     * price times volume from stockList, so stockList must already line up with portList.
     */
    private double sumMktValue() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += Util.isBroker() ? portList.get(i).getTotalMarketValue() : stockList.get(i).getPrice() * portList.get(i).getVolume();
        }
        return sum;
    }

    /**
     * Adds every sorted value except the last five, which means all rows outside the top five.
     * With 8 values, indices 0 to 2 are summed; with 6 values, only index 0 is. The result is also
     * kept in the other field.
     */
    private double sumOther() {
        other = 0;
        for (int j = 0; j < chartArr.length - 5; j++) {
            other = other + chartArr[j];
        }
        return other;
    }

    /**
     * Rebuilds the summary only when the updated symbol is one of the held stocks. Bond rows, whose
     * placeholder ITStockDetail has no symbol set, are skipped. Any exception is logged and that
     * update is dropped.
     */
    public void onEventMainThread(MessageStockUpdate messageStockUpdate) {
        try {
            for (int i = 0; i < stockList.size(); i++) {
                if (!portList.get(i).product.equalsIgnoreCase("Bond") && stockList.get(i).getSymbol().equals(messageStockUpdate.getSymbol())) {
                    // Running serveData again on the same list re-fetches every row's stock
                    // detail, so the new price enters all the totals. The break limits this to one
                    // rebuild even when the symbol is held in several rows.
                    updatePortfolioList(portList);
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e("Error " + e.getLocalizedMessage());
        }
    }
    /**
     * Example: values 30, 10, 50 come back as 10, 30, 50 when order is true and as 50, 30, 10 when
     * it is false.
     */
    private static ArrayList<StockValueModel> sortByComparator(ArrayList<StockValueModel> unsortMap, final boolean order) {

        // Sort a copy so the given list stays unchanged
        ArrayList<StockValueModel> list = new ArrayList<StockValueModel>(unsortMap);

        // order true sorts ascending by value, false descending
        Collections.sort(list, new Comparator<StockValueModel>() {
            public int compare(StockValueModel o1,
                               StockValueModel o2) {
                if (order) {
                    return Double.compare(o1.getValue(), o2.getValue());
                } else {
                    return Double.compare(o2.getValue(), o1.getValue());
                }

            }
        });

        return list;
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate. Without it, the default EventBus would keep a
        // reference to the destroyed fragment and keep calling its handlers.
        bus.unregister(this);
    }

}
