/*
 * Shows a summary of the user's holdings: their share by market index group (SET50, SET100, MAI,
 * other), their share by sector (up to four named rows plus a combined "Other" row), and
 * cost-weighted average PE and dividend yield. onResume and each MessagePortfolioUpdate event call
 * prepareRequest, which copies the portfolio from StockRadarsAPI and, when it is non-empty, calls
 * setPortfolioClinicView. That method fills symbolSet50/100/Mai, sectorArr, indexArr and
 * summaryArr in a fixed order. prepareDataSummary then ends by calling
 * setViewRequestPortfolioClinic, which draws the pie charts, bars and labels from those fields, so
 * every preparation step must finish before it. View fields are bound once by setUpView during
 * onCreateView, which must happen before onResume reads them.
 */
package com.meltatra.stockradars.Portfolio.GLOBLEX;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.StockRadarsApi.model.PortfolioClinic;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

import timber.log.Timber;

/**
 * Fragment whose fields act as shared state: the prepare methods write portfolioClinicList,
 * sectorArr, indexArr and summaryArr, and the view setters only read them.
 */
public class PortfolioClinicFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Default bus; this fragment is registered only between onResume and onPause, so portfolio
     * update events reach it only while it is resumed.
     */
    private EventBus mBus = EventBus.getDefault();
    /**
     * Static, so one dialog is shared by every instance and replaced on each onCreateView; the
     * static hideProgressDialog dismisses whichever dialog was created last.
     */
    public static ProgressDialog loadingDialog;
    SharedPreferences prefs;
    ArrayList<ITStockDetail> sectorList;

    /**
     * Holdings for the current pass, rebuilt by prepareRequest. Its size is the divisor for every
     * equal share below, so the prepare methods run only after setPortfolioClinicView has checked
     * that it is non-empty.
     */
    List<Portfolio> portfolioClinicList;
    /**
     * Always four entries in the order SET50, SET100, MAI, Other; the index also selects the row,
     * bar and color for each group.
     */
    PortfolioClinic[] indexArr;
    /**
     * Sector name to percentage of holdings; prepareDataForSectorAllocation replaces it with a
     * LinkedHashMap sorted by value.
     */
    Map<String, Float> sectorMap;
    /**
     * At most five rows: up to five sectors, or four sectors plus an "Other" row that holds the
     * sum of the rest.
     */
    List<PortfolioClinic> sectorArr;

    /**
     * Holds the average PE and yield as display strings, either formatted numbers or "N/A".
     */
    PortfolioClinic summaryArr;
    View rootView;

    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;

    /**
     * Symbol lists of the three market groups; prepareMarketSymbol leaves them unchanged when any
     * market has no stock list.
     */
    String[] symbolSet50, symbolSet100, symbolMai;

    /**
     * Passed as the order flag to sortByComparator, where false puts larger values first.
     */
    public static boolean DESC = false;

    /**
     * Standard factory that puts both strings into the argument bundle, so they come back in
     * onCreate after the fragment is recreated.
     */
    public static PortfolioClinicFragment newInstance(String param1, String param2) {
        PortfolioClinicFragment fragment = new PortfolioClinicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PortfolioClinicFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Data source for markets, sectors, stocks and the portfolio; every prepare method reads
        // through this singleton.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());

    }

    boolean portfolioFirstRun;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must be assigned before setUpView, which looks up every view from it.
        rootView = inflater.inflate(R.layout.fragment_portfolio_clinic, container, false);
        loadingDialog = initLoadingDialog();
        setUpView();
        return rootView;
    }

    /**
     * On a non-empty portfolio, shows the layout and rebuilds all data and views; otherwise hides
     * the layout. The dialog is dismissed on both paths.
     */
    private void setPortfolioClinicView() {
        portfolioclinic_layout.setVisibility(View.VISIBLE);
        if (portfolioClinicList != null && portfolioClinicList.size() > 0){
            // Order matters: the symbol arrays must exist before the index allocation, and
            // prepareDataSummary draws the views, so sectorArr and indexArr must already be built
            // when it runs.
            prepareMarketSymbol();
            prepareSectorArray();
            prepareDataForSetAllocation();
            prepareDataSummary();
            hideProgressDialog();
        }else {
            portfolioclinic_layout.setVisibility(View.GONE);
            portfolioclinic_layout.invalidate();
            hideProgressDialog();
        }
    }

    // prepare Data
    private void prepareSectorArray() {
        // Starts every known sector at zero so that each sector has a key before any share is
        // added to it.
        sectorList = stockRadarsAPI.getAllSector();
        sectorMap = new HashMap<String, Float>();
        for (ITStockDetail item : sectorList) {
            sectorMap.put(item.getSymbol(), 0.0F);
        }
        // Bucket for holdings that have no sector.
        sectorMap.put(getString(R.string.NA_ONLY), 0.0F);
        prepareDataForSectorAllocation();
    }

    private void prepareDataForSectorAllocation() {
        sectorArr = new ArrayList<>();

        // Each holding counts equally, whatever its cost; with 8 holdings, each adds 12.5.
        float sharePerItem = (100f / portfolioClinicList.size());
        ITStockDetail itStockDetail = null;
        for (int i = 0; i < portfolioClinicList.size(); i++) {

            String symbol = portfolioClinicList.get(i).getSymbol();

            itStockDetail = new ITStockDetail();

            // Bond holdings are not looked up as stocks and keep an empty ITStockDetail.
            if (!portfolioClinicList.get(i).product.equalsIgnoreCase("Bond")){
                itStockDetail = stockRadarsAPI.getStockBySymbol(symbol);
            }

            // The holding's sector is matched to the sector list by name, and the share goes to
            // the matching key.
            if (itStockDetail.getSector() != null) {
                for (ITStockDetail item : sectorList) {
                    if (item.getSymbol().equals(itStockDetail.getSector().name)) {
                        float oldValue = sectorMap.get(item.getSymbol());
                        float newValue = oldValue + sharePerItem;
                        sectorMap.put(item.getSymbol(), newValue);
                    }
                }
            }
            // A holding with no sector adds its share to the N/A bucket.
            if (itStockDetail.getSector() == null) {
                float oldValue = sectorMap.get(getString(R.string.NA_ONLY));
                float newValue = oldValue + sharePerItem;
                sectorMap.put(getString(R.string.NA_ONLY), newValue);
            }
        }

        // sort DESC
        sectorMap = sortByComparator(sectorMap, DESC);

        List<Map.Entry<String, Float>> entries = new ArrayList<Map.Entry<String, Float>>(sectorMap.entrySet());

        float other = 0;
        int rowCount = 0;

        // Counts the sectors that have a share above zero. Shares are never negative, so after the
        // descending sort those sectors come first.
        for (int i = 0; i < entries.size(); i++) {
            String key = entries.get(i).getKey();
            float value = sectorMap.get(key);
            if (value != 0) {
                rowCount++;
            }
        }

        // Five or fewer non-zero sectors are listed one row each, in descending order, and no zero
        // rows are added.
        if (rowCount <= 5) {
            for (int i = 0; i < rowCount; i++) {

                String key = entries.get(i).getKey();
                float value = sectorMap.get(key);

                if (key.equals(getString(R.string.NA_ONLY))) {
                    sectorArr.add(new PortfolioClinic(key, UtilFormater.formatValueWithMillionFloat(value), "sectorArr"));
                } else {
                    sectorArr.add(new PortfolioClinic(key, UtilFormater.formatValueWithMillionFloat(value), "sectorArr"));
                }
            }
        } else {
            // top 5
            for (int i = 0; i < entries.size(); i++) {
                // With more than five non-zero sectors, the top four get their own rows and all
                // the rest, including the zero entries, add up into "Other". With 7 holdings in 7
                // sectors, each is about 14.29, so "Other" holds about 42.86.
                if (i < 4) {
                    String key = entries.get(i).getKey();
                    float value = sectorMap.get(key);

                    if (key.equals(getString(R.string.NA_ONLY))) {
                        sectorArr.add(new PortfolioClinic(key, UtilFormater.formatValueWithMillionFloat(value), "sectorArr"));
                    } else {
                        sectorArr.add(new PortfolioClinic(key, UtilFormater.formatValueWithMillionFloat(value), "sectorArr"));
                    }
                } else {
                    // other
                    String key = entries.get(i).getKey();
                    float value = sectorMap.get(key);
                    other += value;
                }
            }
            // This row is added only in the more-than-five branch, so sectorArr ends with exactly
            // five rows there.
            sectorArr.add(new PortfolioClinic("Other", UtilFormater.formatValueWithMillionFloat(other), "sectorArr"));
        }



    }

    /**
     * Copies the symbols of the SET100, SET50 and MAI markets into plain arrays for the membership
     * checks in prepareDataForSetAllocation.
     */
    private void prepareMarketSymbol() {
        ITEquityMarket dataModelSet100 = stockRadarsAPI.getMarket("SET100");
        ITEquityMarket dataModelSet50 = stockRadarsAPI.getMarket("SET50");
        ITEquityMarket dataModelMai = stockRadarsAPI.getMarket("MAI");

        // If any market has no stock list, all three arrays keep their previous values. On the
        // first run they stay null, and the allocation then falls back to "Other".
        if (dataModelSet100.stocks == null) {
            return;
        }
        if (dataModelSet50.stocks == null) {
            return;
        }
        if (dataModelMai.stocks == null) {
            return;
        }

        symbolSet100 = new String[dataModelSet100.stocks.size()];
        for (int i = 0; i < dataModelSet100.stocks.size(); i++) {
            // A null stock entry leaves a null slot at that position in the array.
            if (dataModelSet100.stocks.get(i) != null) {
                ITStockDetail detail = dataModelSet100.stocks.get(i);
                symbolSet100[i] = detail.getSymbol();
            }
        }

        symbolSet50 = new String[dataModelSet50.stocks.size()];
        for (int i = 0; i < dataModelSet50.stocks.size(); i++) {
            if (dataModelSet50.stocks.get(i) != null) {
                ITStockDetail detail = dataModelSet50.stocks.get(i);
                symbolSet50[i] = detail.getSymbol();
            }
        }

        symbolMai = new String[dataModelMai.stocks.size()];
        for (int i = 0; i < dataModelMai.stocks.size(); i++) {
            if (dataModelMai.stocks.get(i) != null) {
                ITStockDetail detail = dataModelMai.stocks.get(i);
                symbolMai[i] = detail.getSymbol();
            }
        }
    }

    /**
     * Sorts each holding, with an equal share each, into SET50, SET100, MAI or Other, and stores
     * the four percentages in indexArr.
     */
    private void prepareDataForSetAllocation() {
        indexArr = new PortfolioClinic[4];

        Map<String, Float> symbolMap = new HashMap<>();
        symbolMap.put("SET100", 0f);
        symbolMap.put("SET50", 0f);
        symbolMap.put("MAI", 0f);
        symbolMap.put("Other", 0f);

        float numberOfStock = portfolioClinicList.size();
        float sharePerItem = 100f / numberOfStock;

        // Check if the market symbols are properly initialized
        if (symbolSet50 == null || symbolSet100 == null || symbolMai == null) {
            Timber.e("Market symbols are not initialized properly.");
            symbolMap.put("Other", 100f);  // Assign all to Other as a fallback
        } else {
            for (int i = 0; i < numberOfStock; i++) {
                String symbol = portfolioClinicList.get(i).getSymbol();

                // The order of checks sets the priority: a symbol in SET50 counts only as SET50,
                // even if it is also in SET100. With 4 holdings, two in SET50, one only in SET100
                // and one in none, the result is 50, 25, 0 and 25.
                if (Arrays.asList(symbolSet50).contains(symbol)) {
                    float oldVal = symbolMap.get("SET50");
                    symbolMap.put("SET50", oldVal + sharePerItem);
                } else if (Arrays.asList(symbolSet100).contains(symbol)) {
                    float oldVal = symbolMap.get("SET100");
                    symbolMap.put("SET100", oldVal + sharePerItem);
                } else if (Arrays.asList(symbolMai).contains(symbol)) {
                    float oldVal = symbolMap.get("MAI");
                    symbolMap.put("MAI", oldVal + sharePerItem);
                } else {
                    float oldVal = symbolMap.get("Other");
                    symbolMap.put("Other", oldVal + sharePerItem);
                }
            }
        }

        float set50 = symbolMap.get("SET50");
        float set100 = symbolMap.get("SET100");
        float set = symbolMap.get("MAI");
        float setOther = symbolMap.get("Other");

        // The fixed index order is relied on by setBarData, SetTextBarSET and the color index in
        // setPieChartSET.
        indexArr[0] = new PortfolioClinic("SET50", UtilFormater.formatValueWithMillionFloat(set50), 0);
        indexArr[1] = new PortfolioClinic("SET100", UtilFormater.formatValueWithMillionFloat(set100), 0);
        indexArr[2] = new PortfolioClinic("MAI", UtilFormater.formatValueWithMillionFloat(set), 0);
        indexArr[3] = new PortfolioClinic("Other", UtilFormater.formatValueWithMillionFloat(setOther), 0);
    }

    /**
     * Computes cost-weighted average PE and yield in two passes, then draws every view through
     * setViewRequestPortfolioClinic.
     */
    private void prepareDataSummary() {
        summaryArr = new PortfolioClinic();
        double sumPrice = 0;
        double sumRealPrice = 0;

        double numberOfStock = portfolioClinicList.size();

        // First pass: sums the cost of holdings whose PE or yield string is neither N/A nor empty;
        // these sums are the weight denominators.
        for (int i = 0; i < numberOfStock; i++) {
            String symbol = portfolioClinicList.get(i).getSymbol();
            ITStockDetail itStockDetail = new ITStockDetail();

            if (!portfolioClinicList.get(i).product.equalsIgnoreCase("Bond")){
                itStockDetail = stockRadarsAPI.getStockBySymbol(symbol);
            }

            double cost = portfolioClinicList.get(i).getCost();

            if (!itStockDetail.getPe().equals(getString(R.string.NA_ONLY)) && !itStockDetail.getPe().equals("")) {
                sumPrice += cost;
            }
            if (!itStockDetail.getYield().equals(getString(R.string.NA_ONLY)) && !itStockDetail.getYield().equals("")) {
                sumRealPrice += cost;
            }
        }

        double peTotal = 0;
        double yieldTotal = 0;

        // Second pass: each holding's weight is its cost as a percentage of the matching sum.
        // Holdings without a value still get a weight but add pe or yield 0.
        for (int i = 0; i < numberOfStock; i++) {
            ITStockDetail itStockDetail = new ITStockDetail();

            String symbol = portfolioClinicList.get(i).getSymbol();
            if (!portfolioClinicList.get(i).product.equalsIgnoreCase("Bond")){
                itStockDetail = stockRadarsAPI.getStockBySymbol(symbol);
            }

            double cost = portfolioClinicList.get(i).getCost();
            double pePercent = 0;
            double yieldPercent = 0;

            // A sum of zero means no holding has a value; the weights stay 0, the averages become
            // 0 and are shown as N/A.
            if (sumPrice > 0) {
                pePercent = (100 * cost) / (sumPrice);
            }
            if (sumRealPrice > 0) {
                yieldPercent = (100 * cost) / (sumRealPrice);
            }

            double pe = 0;
            if (!itStockDetail.getPe().equals(getString(R.string.NA_ONLY)) && !itStockDetail.getPe().equals("")) {
                try {
                    pe = Double.parseDouble(itStockDetail.getPe());
                } catch (NumberFormatException e) {
                    Timber.e("Error parsing PE value for stock %s: %s", symbol, e.getMessage());
                    pe = 0;
                }
            }

            double yield = 0;
            if (!itStockDetail.getYield().equals(getString(R.string.NA_ONLY)) && !itStockDetail.getYield().equals("")) {
                try {
                    yield = Double.parseDouble(itStockDetail.getYield());
                } catch (NumberFormatException e) {
                    Timber.e("Error parsing Yield value for stock %s: %s", symbol, e.getMessage());
                    yield = 0;
                }
            }

            // Example: A costs 1000 with PE 10 and B costs 3000 with PE 20, so the sum is 4000 and
            // the weights are 25 and 75; peTotal is 250 + 1500 = 1750.
            peTotal += (pePercent * pe);
            yieldTotal += (yieldPercent * yield);
        }

        // Dividing by 100 turns the percentage weights back into fractions: 1750 / 100 = 17.5.
        double avgPE = peTotal / 100;
        double avgDividend = yieldTotal / 100;

        // Zero or less, including the case where no holding has a PE, is stored as "N/A".
        if (avgPE > 0) {
            summaryArr.setPe("" + UtilFormater.formatValueWithMillion(avgPE));
        } else {
            summaryArr.setPe("N/A");
        }

        if (avgDividend > 0) {
            summaryArr.setYield("" + UtilFormater.formatValueWithMillion(avgDividend));
        } else {
            summaryArr.setYield("N/A");
        }

        // The view step is triggered from here, so the summary must be computed last among the
        // prepare steps.
        setViewRequestPortfolioClinic();
    }

    /**
     * Returns a LinkedHashMap of the entries ordered by value, ascending when order is true and
     * descending when it is false. For example, {A:25, B:50, C:25} with false gives B, A, C.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Map<String, Float> sortByComparator(final Map<String, Float> unsortMap, final boolean order) {
        List<Map.Entry<String, Float>> list = new LinkedList<Map.Entry<String, Float>>(unsortMap.entrySet());

        // Sorting the list by value, then by key when values are equal
        list.sort((o1, o2) -> {
            int result;
            if (order) {
                result = o1.getValue().compareTo(o2.getValue());
            } else {
                result = o2.getValue().compareTo(o1.getValue());
            }
            // Equal values are ordered by key, ascending, so sectors with the same share come out
            // in a stable order.
            return result == 0 ? o1.getKey().compareTo(o2.getKey()) : result;
        });

        // LinkedHashMap keeps insertion order, which carries the sort through to the entry list
        // that the caller reads by index.
        Map<String, Float> sortedMap = new LinkedHashMap<String, Float>();
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            Map.Entry<String, Float> entry = (Map.Entry<String, Float>) it.next();
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }

    /**
     * Builds a cancellable dialog that also closes on an outside touch; the caller stores it in
     * the static loadingDialog.
     */
    public ProgressDialog initLoadingDialog(){
        ProgressDialog dialog = new ProgressDialog(getActivity(),R.style.MyDialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    private void showProgressDialog(){
        try {
            loadingDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any exception from dismiss is caught and printed, so a null dialog (NullPointerException)
     * does not crash the caller.
     */
    public static void hideProgressDialog(){
        try {
            loadingDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Draws every chart, bar and label from indexArr, sectorArr and summaryArr, which must all be
     * filled first.
     */
    private void setViewRequestPortfolioClinic() {
        setPieChartSET();
        setPieChartSector();
        SetTextBarSET();
        SetTextBarSector();
        setViewPEYield();
        // The four SET bars follow the fixed indexArr order; the layout argument is passed but
        // setBarData does not use it.
        setBarData(indexArr[0].getSet_percent(),layout_bar_set_50,set50Bar);
        setBarData(indexArr[1].getSet_percent(),layout_bar_set_100,set100Bar);
        setBarData(indexArr[2].getSet_percent(),layout_bar_mai,maiBar);
        setBarData(indexArr[3].getSet_percent(),layout_bar_set_other,setOtherBar);
        setSectorBar();

        hideProgressDialog();
    }

    private void setSectorBar() {
        // Each pass rewrites every bar from the first up to index i. After the last pass, bars 1
        // through min(size, 5) are set. Any bar past the list size is hidden.
        LinearLayout[] sectorLayouts = {layout_bar_sector1, layout_bar_sector2, layout_bar_sector3, layout_bar_sector4, layout_bar_sector_other};
        // Hides the bar rows that have no sector. With 3 rows, the bars at positions 4 and "other"
        // are set to GONE.
        for (int i = sectorArr.size(); i < sectorLayouts.length; i++) {
            sectorLayouts[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < sectorArr.size(); i++) {
            if (i == 0) {
                setSectorBarData(sectorArr.get(0).getSector_percent(), layout_bar_sector1, sectorBar1);
            } else if (i == 1) {
                setSectorBarData(sectorArr.get(0).getSector_percent(), layout_bar_sector1, sectorBar1);
                setSectorBarData(sectorArr.get(1).getSector_percent(), layout_bar_sector2, sectorBar2);
            } else if (i == 2) {
                setSectorBarData(sectorArr.get(0).getSector_percent(),layout_bar_sector1,sectorBar1);
                setSectorBarData(sectorArr.get(1).getSector_percent(),layout_bar_sector2,sectorBar2);
                setSectorBarData(sectorArr.get(2).getSector_percent(),layout_bar_sector3,sectorBar3);
            } else if (i == 3) {
                setSectorBarData(sectorArr.get(0).getSector_percent(),layout_bar_sector1,sectorBar1);
                setSectorBarData(sectorArr.get(1).getSector_percent(),layout_bar_sector2,sectorBar2);
                setSectorBarData(sectorArr.get(2).getSector_percent(),layout_bar_sector3,sectorBar3);
                setSectorBarData(sectorArr.get(3).getSector_percent(),layout_bar_sector4,sectorBar4);
            } else {
                setSectorBarData(sectorArr.get(0).getSector_percent(), layout_bar_sector1, sectorBar1);
                setSectorBarData(sectorArr.get(1).getSector_percent(), layout_bar_sector2, sectorBar2);
                setSectorBarData(sectorArr.get(2).getSector_percent(), layout_bar_sector3, sectorBar3);
                setSectorBarData(sectorArr.get(3).getSector_percent(), layout_bar_sector4, sectorBar4);
                setSectorBarData(sectorArr.get(4).getSector_percent(), layout_bar_sector_other, sectorBar5);
            }
        }
    }

    /**
     * Sets the bar to the absolute value of the parsed percentage, then animates it from 0 up to
     * that value over 1500.
     */
    private void setBarData(String set_percent, LinearLayout layout_bar_set, ValueBar sectorBar){
        sectorBar.setValue(Math.abs(Float.valueOf(set_percent)));
        sectorBar.invalidate();
        sectorBar.animate(0,Math.abs(Float.valueOf(set_percent)),1500);
    }

    /**
     * Shows the row, in case an earlier refresh with fewer sectors hid it, and sets the bar to the
     * percentage after passing it through UtilFormater once more.
     */
    private void setSectorBarData(String set_percent, LinearLayout layout_bar_set, ValueBar sectorBar){
        float percent = Float.valueOf(set_percent);
        layout_bar_set.setVisibility(View.VISIBLE);
        sectorBar.setValue(Float.valueOf(UtilFormater.formatValueWithMillionFloat(percent)));
        sectorBar.invalidate();
        sectorBar.animate(0,Math.abs(percent),1500);
    }

    /**
     * Shows "N/A" for a missing or NaN PE, and otherwise the formatted average.
     */
    private void setViewPEYield() {
        if (summaryArr.getPe().equals("NaN") || summaryArr.getPe().equals("N/A")) {
            avgPEValue.setText("N/A");
        } else {
            avgPEValue.setText(summaryArr.getPe());
        }

        // A yield that is N/A, NaN or formatted as "0.00%" shows "N/A"; otherwise a percent sign
        // is appended.
        if (summaryArr.getYield().equalsIgnoreCase("N/A") || summaryArr.getYield().equalsIgnoreCase("NaN") || summaryArr.getYield().equals("0.00%")) {
            avgYieldValue.setText("N/A");
        } else {
            avgYieldValue.setText(String.format("%s%%", summaryArr.getYield()));
        }
    }

    private void SetTextBarSector() {
        // As with setSectorBar, the last pass fills labels 1 through min(size, 5). Labels past the
        // list size are cleared.
        TypefaceTextView[] sectorLabels = {txtSector_1, sector1Value, txtSector_2, sector2Value, txtSector_3, sector3Value,
                txtSector_4, sector4Value, txtSector_other, sectorOtherValue};
        // The labels come in name/value pairs, so filled pairs end at index size*2. With 3
        // sectors, indices 6 to 9 (rows 4 and other) are cleared.
        for (int i = sectorArr.size() * 2; i < sectorLabels.length; i++) {
            sectorLabels[i].setText("");
        }
        for (int i = 0; i < sectorArr.size(); i++) {

            if (i == 0) {
                setUITextViewSector(0, txtSector_1, sector1Value);
            } else if (i == 1) {
                setUITextViewSector(0, txtSector_1, sector1Value);
                setUITextViewSector(1, txtSector_2, sector2Value);
            } else if (i == 2) {
                setUITextViewSector(0, txtSector_1, sector1Value);
                setUITextViewSector(1, txtSector_2, sector2Value);
                setUITextViewSector(2, txtSector_3, sector3Value);
            } else if (i == 3) {
                setUITextViewSector(0, txtSector_1, sector1Value);
                setUITextViewSector(1, txtSector_2, sector2Value);
                setUITextViewSector(2, txtSector_3, sector3Value);
                setUITextViewSector(3, txtSector_4, sector4Value);
            } else {
                setUITextViewSector(0, txtSector_1, sector1Value);
                setUITextViewSector(1, txtSector_2, sector2Value);
                setUITextViewSector(2, txtSector_3, sector3Value);
                setUITextViewSector(3, txtSector_4, sector4Value);
                setUITextViewSector(4, txtSector_other, sectorOtherValue);
            }
        }
    }

    /**
     * Writes the sector name and its percentage with a percent sign added.
     */
    private void setUITextViewSector(int position, TypefaceTextView txtSector, TypefaceTextView tvPercentSector) {
        txtSector.setText("" + sectorArr.get(position).getSector_string());
        tvPercentSector.setText(sectorArr.get(position).getSector_percent() + "%");
    }

    /**
     * Labels the four market groups in the fixed indexArr order.
     */
    private void SetTextBarSET() {
        setUITextViewSET(0, txtSet50, set50Value);
        setUITextViewSET(1, txtSet100, set100Value);
        setUITextViewSET(2, txtMai, maiValue);
        setUITextViewSET(3, txtsetOther, setOtherValue);
    }

    private void setUITextViewSET(int position, TypefaceTextView txtSet, TypefaceTextView set_Value) {
        // The stored percentage string is parsed and formatted again before it is shown.
        String text = UtilFormater.formatValueWithMillionFloat(Float.valueOf(indexArr[position].getSet_percent()));

        txtSet.setText("" + indexArr[position].getSet_string());
        set_Value.setText(text + "%");
    }

    /**
     * Colors by position: the first four match the SET bars and the first five match the sector
     * bars in applyTheme. The pie charts use the same index, so a slice's color matches its bar's.
     */
    int[] setColor = {Color.rgb(255, 85, 0), Color.rgb(200, 200, 200), Color.rgb(112, 162, 173), Color.rgb(0, 119, 146)
            , Color.rgb(0, 58, 72), Color.rgb(1, 21, 26)};

    /**
     * Rebuilds the sector pie with one unlabeled slice per sectorArr row; sectorArr has at most
     * five rows, so the six colors are enough.
     */
    private void setPieChartSector() {
        pieChartSector.clearChart();
        for (int i = 0; i < sectorArr.size(); i++) {
            pieChartSector.addPieSlice(new PieModel("", Float.valueOf(sectorArr.get(i).getSector_percent()), setColor[i]));
        }
    }

    private void setPieChartSET() {
        pieChartSet.clearChart();
        for (int i = 0; i < indexArr.length; i++) {
            // Groups that are null or exactly "0.00" get no slice. The color still follows the
            // group's fixed index, so a slice keeps its bar's color even when earlier groups are
            // skipped.
            if (indexArr[i].getSet_percent() != null && !indexArr[i].getSet_percent().equals("0.00")) {
                pieChartSet.addPieSlice(new PieModel("", Float.parseFloat(indexArr[i].getSet_percent()), setColor[i]));
            }
        }
    }

    /**
     * View references, bound in setUpView from rootView and valid only after onCreateView.
     */
    PieChart pieChartSector;
    PieChart pieChartSet;

    LinearLayout layout_bar_set_50;
    LinearLayout layout_bar_set_100;
    LinearLayout layout_bar_mai;
    LinearLayout layout_bar_set_other;
    LinearLayout layout_bar_sector1;
    LinearLayout layout_bar_sector2;
    LinearLayout layout_bar_sector3;
    LinearLayout layout_bar_sector4;
    LinearLayout layout_bar_sector_other;

    ValueBar set50Bar;
    ValueBar set100Bar;
    ValueBar maiBar;
    ValueBar setOtherBar;
    ValueBar sectorBar1;
    ValueBar sectorBar2;
    ValueBar sectorBar3;
    ValueBar sectorBar4;
    ValueBar sectorBar5;
    LinearLayout portfolioclinic_layout;
    RelativeLayout layout_store_user;
    RelativeLayout portfolioCilnicView;
    TypefaceTextView txtSymbol, txtOnHand, txtAvg, txtAvgPE, txtAvgYield
            , txtMai, txtSet50, txtSet100, txtsetOther, set50Value, set100Value, maiValue, setOtherValue
            , txtSector_1, txtSector_2, txtSector_3, txtSector_4, txtSector_other
            , sector1Value, sector2Value, sector3Value, sector4Value, sectorOtherValue, avgPEValue, avgYieldValue
            , txtAssetAllocation;
    TypefaceTextView textCenterSet, textCenterSector;
    TextView txtNoData;

    NoDataFragment noDataFragment = new NoDataFragment();

    Typeface tf;
    ListView estimatelist;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Binds each view field from rootView, applies fonts and colors, then sets up the nine value
     * bars.
     */
    public void setUpView() {
        tf = Util.getEngTypeface(getActivity());
        txtNoData = rootView.findViewById(R.id.txtNoData);
        layout_store_user = rootView.findViewById(R.id.layout_store_user);
        txtSymbol = rootView.findViewById(R.id.txtSymbol);
        txtOnHand = rootView.findViewById(R.id.txtOnHand);
        txtAvg = rootView.findViewById(R.id.txtAvg);
        txtSet50 = rootView.findViewById(R.id.txtSet50);
        txtSet100 = rootView.findViewById(R.id.txtSet100);
        txtMai = rootView.findViewById(R.id.txtMai);
        txtsetOther = rootView.findViewById(R.id.txtsetOther);
        set50Value = rootView.findViewById(R.id.set50Value);
        set100Value = rootView.findViewById(R.id.set100Value);
        maiValue = rootView.findViewById(R.id.maiValue);
        setOtherValue = rootView.findViewById(R.id.setOtherValue);
        txtSector_1 = rootView.findViewById(R.id.txtSector_1);
        txtSector_2 = rootView.findViewById(R.id.txtSector_2);
        txtSector_3 = rootView.findViewById(R.id.txtSector_3);
        txtSector_4 = rootView.findViewById(R.id.txtSector_4);
        txtSector_other = rootView.findViewById(R.id.txtSector_other);
        sector1Value = rootView.findViewById(R.id.sector1Value);
        sector2Value = rootView.findViewById(R.id.sector2Value);
        sector3Value = rootView.findViewById(R.id.sector3Value);
        sector4Value = rootView.findViewById(R.id.sector4Value);
        sectorOtherValue = rootView.findViewById(R.id.sectorOtherValue);
        txtAvgPE = rootView.findViewById(R.id.txtAvgPE);
        txtAvgYield = rootView.findViewById(R.id.txtAvgYield);
        avgPEValue = rootView.findViewById(R.id.avgPEValue);
        avgYieldValue = rootView.findViewById(R.id.avgYieldValue);
        pieChartSet = rootView.findViewById(R.id.pieChartSet);
        pieChartSector = rootView.findViewById(R.id.pieChartSector);
        textCenterSet = rootView.findViewById(R.id.textCenterSet);
        textCenterSector = rootView.findViewById(R.id.textCenterSector);
        layout_bar_set_50 = rootView.findViewById(R.id.layout_bar_set_50);
        layout_bar_set_100 = rootView.findViewById(R.id.layout_bar_set_100);
        layout_bar_mai = rootView.findViewById(R.id.layout_bar_mai);
        layout_bar_set_other = rootView.findViewById(R.id.layout_bar_set_other);
        set50Bar = rootView.findViewById(R.id.set50Bar);
        set100Bar = rootView.findViewById(R.id.set100Bar);
        maiBar = rootView.findViewById(R.id.maiBar);
        setOtherBar = rootView.findViewById(R.id.setOtherBar);
        layout_bar_sector1 = rootView.findViewById(R.id.layout_bar_sector1);
        layout_bar_sector2 = rootView.findViewById(R.id.layout_bar_sector2);
        layout_bar_sector3 = rootView.findViewById(R.id.layout_bar_sector3);
        layout_bar_sector4 = rootView.findViewById(R.id.layout_bar_sector4);
        // The "other" sector row is bound to the layout_bar_sector5 id.
        layout_bar_sector_other = rootView.findViewById(R.id.layout_bar_sector5);
        sectorBar1 = rootView.findViewById(R.id.sectorBar1);
        sectorBar2 = rootView.findViewById(R.id.sectorBar2);
        sectorBar3 = rootView.findViewById(R.id.sectorBar3);
        sectorBar4 = rootView.findViewById(R.id.sectorBar4);
        sectorBar5 = rootView.findViewById(R.id.sectorBar5);
        portfolioclinic_layout = rootView.findViewById(R.id.portfolioclinic_layout);

        // If a theme step throws, the remaining theme steps are skipped, but the value bar setup
        // below still runs.
        try{
            applyTheme();
        }catch (Exception e){
            e.printStackTrace();
        }

        setUpValueBar(set50Bar);
        setUpValueBar(set100Bar);
        setUpValueBar(maiBar);
        setUpValueBar(setOtherBar);
        setUpValueBar(sectorBar1);
        setUpValueBar(sectorBar2);
        setUpValueBar(sectorBar3);
        setUpValueBar(sectorBar4);
        setUpValueBar(sectorBar5);

    }

    /**
     * Sets the scale to 0–100 so that percentages map straight onto the bar; text and touch are
     * turned off because the labels show the numbers.
     */
    private void setUpValueBar(ValueBar valueBar) {
        valueBar.setMinMax(0, 100);
        valueBar.setDrawValueText(false);
        valueBar.setDrawMinMaxText(false);
        valueBar.setDrawBorder(false);
        valueBar.setInterval(1f);
        valueBar.setTouchEnabled(false);
        valueBar.invalidate();
    }

    /**
     * Colors the bars from setColor by position, sets the row backgrounds, loads the font asset
     * for each label, and paints the pie centers with the theme background.
     */
    private void applyTheme() {
        // value bar
        // Portfolio Clinic
        set50Bar.setColor(setColor[0]);
        set100Bar.setColor(setColor[1]);
        maiBar.setColor(setColor[2]);
        setOtherBar.setColor(setColor[3]);

        sectorBar1.setColor(setColor[0]);
        sectorBar2.setColor(setColor[1]);
        sectorBar3.setColor(setColor[2]);
        sectorBar4.setColor(setColor[3]);
        sectorBar5.setColor(setColor[4]);

        layout_bar_set_50.setBackgroundResource(R.drawable.portfilio_powerbar_set1);
        layout_bar_set_100.setBackgroundResource(R.drawable.portfilio_powerbar_set2);
        layout_bar_mai.setBackgroundResource(R.drawable.portfilio_powerbar_set3);
        layout_bar_set_other.setBackgroundResource(R.drawable.portfilio_powerbar_set4);

        layout_bar_sector1.setBackgroundResource(R.drawable.portfilio_powerbar_set1);
        layout_bar_sector2.setBackgroundResource(R.drawable.portfilio_powerbar_set2);
        layout_bar_sector3.setBackgroundResource(R.drawable.portfilio_powerbar_set3);
        layout_bar_sector4.setBackgroundResource(R.drawable.portfilio_powerbar_set4);
        layout_bar_sector_other.setBackgroundResource(R.drawable.portfilio_powerbar_set5);

        // TextView
        // Portfolio Clinic
        txtSet50.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSet100.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtMai.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtsetOther.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));

        set50Value.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        set100Value.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        maiValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        setOtherValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));

        txtSector_1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSector_2.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSector_3.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSector_4.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSector_other.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));

        sector1Value.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        sector2Value.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        sector3Value.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        sector4Value.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        sectorOtherValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));

        txtAvgPE.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtAvgYield.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        avgPEValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        avgYieldValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));

        textCenterSet.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        textCenterSector.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));


        // Paints the inner padding of both pies with the theme background color.
        pieChartSet.setInnerPaddingColor(getActivity().getResources().getColor(R.color.theme_background_color));
        pieChartSector.setInnerPaddingColor(getActivity().getResources().getColor(R.color.theme_background_color));

    }

    /**
     * Registering before prepareRequest means updates that arrive while this pass is running are
     * not missed. The pairing with onPause keeps the fragment from being registered twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        prepareRequest();
    }

    /**
     * Rebuilds portfolioClinicList from the API's portfolio list. If that list is null or empty,
     * the no-data message is shown and the layout is hidden; otherwise the whole view is rebuilt.
     */
    private void prepareRequest() {
        portfolioClinicList = new ArrayList<>();
        ArrayList<Portfolio> portfolioList = stockRadarsAPI.getPortfolioList();

        // A null list takes the no-data branch because of the null check before the size check.
        if (portfolioList != null && stockRadarsAPI.getPortfolioList().size() != 0){
            txtNoData.setVisibility(View.GONE);
            for (int i = 0; i < stockRadarsAPI.getPortfolioList().size(); i++) {
                portfolioClinicList.add(stockRadarsAPI.getPortfolioList().get(i));
            }
            setPortfolioClinicView();
        }else {
            // The message text depends on Util.isBroker: NO_DATA when it returns true,
            // ADD_YOUR_FIRST_STOCK otherwise.
            if (Util.isBroker()){
                txtNoData.setText(getString(R.string.NO_DATA));
            }else {
                txtNoData.setText(getString(R.string.ADD_YOUR_FIRST_STOCK));
            }
            txtNoData.setVisibility(View.VISIBLE);
            portfolioclinic_layout.setVisibility(View.GONE);
            portfolioclinic_layout.invalidate();
        }
    }

    /**
     * Unregisters so that no update event reaches this fragment while its views are not resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each MessagePortfolioUpdate, so prepareRequest
     * can touch the views directly.
     */
    public void onEventMainThread(MessagePortfolioUpdate messagePortfolioUpdate) {
        prepareRequest();
    }

}
