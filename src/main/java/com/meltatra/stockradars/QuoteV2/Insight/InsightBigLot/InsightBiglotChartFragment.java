/*
 * Shows a stock's big lot trades as a bar chart. onCreate registers mRequestCallBack with the
 * shared request model. onResume asks for the big lot feed when the symbol passes CheckStock and
 * no list is held yet. The callback reverses the returned list and stores it in a static field.
 * updateData then builds date labels and stacked bar entries from it, and initVolumeBuyPriceChart
 * draws them. Tapping the chart opens BiglotDetailActivity for the symbol.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightBigLot;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.meltatra.stockradars.util.ChartLargeValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class InsightBiglotChartFragment extends Fragment {

    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";
    ArrayList<String> xVals;
    ArrayList<BarEntry> yVals1;
    Typeface tf;
    LinearLayout legend;
    RelativeLayout txtNoData;
    TypefaceTextView txtDate;
    private BarChart mChart;
    StockRadarsAPI stockRadarsAPI;
    private PremiumBlockView blockLayout;
    private String symbol;
    ITStockDetail stock;
    BlinkTextView txtHead;
    /**
     * Static, so one list is shared by every instance of this fragment. It is set to null in
     * onCreateView, filled by the callback, and exposed through getBigLotList.
     */
    static List<SpecialTrade> bigLotList;

    private StockRadarsRequestModel requestModel;
    /**
     * The symbol stored here is read in onCreate, but onCreateView then overwrites it with the
     * API's currently showing symbol.
     */
    public static InsightBiglotChartFragment newInstance(String symbol, String param2) {
        InsightBiglotChartFragment fragment = new InsightBiglotChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public InsightBiglotChartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // The callback must be registered before onResume sends its request, or the big lot
        // response never reaches updateData.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        stock = stockRadarsAPI.getStockBySymbol(stockRadarsAPI.getIsShowingSymbol());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_biglot_chart, container, false);
        tf = Typeface.createFromAsset(getActivity().getAssets(),getActivity().getResources().getString(R.string.font_eng2));
        txtHead = view.findViewById(R.id.management_head_txt);
        txtNoData = view.findViewById(R.id.txtNoData);
        mChart = view.findViewById(R.id.mChart);
        legend = view.findViewById(R.id.legend);
        txtDate = view.findViewById(R.id.txtDate);
        txtHead.setText(R.string.company_biglot);
        blockLayout = view.findViewById(R.id.radios_block_layout);
        // The no-data panel stays visible until updateData receives a non-empty list and hides it.
        txtNoData.setVisibility(View.VISIBLE);

        symbol = stockRadarsAPI.getIsShowingSymbol();
        // Clearing the shared list makes onResume request fresh data for this new view. Otherwise
        // a list from an earlier view would block the request and leave this chart empty.
        bigLotList = null;

        // For "eod" or "delay" users the block stays visible only when the country code is "th",
        // and tapping it opens the purchase flow. The inner condition repeats the outer check, so
        // in effect it only tests the country. Every other realtime value hides the block.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {

            if (!stockRadarsAPI.getUserModel().getCountryCode().equals("th") && (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))) {
                blockLayout.setVisibility(View.GONE);
            }else{
                blockLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRadarsStoreDialog();
                    }
                });
            }
        }else{
            blockLayout.setVisibility(View.GONE);
        }

        // Each chart tap logs a tracking event and passes the symbol under the "SYMBOL" extra.
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trackEvent("insight_see_all_big_lot");
                Intent i = new Intent(getActivity(),BiglotDetailActivity.class);
                i.putExtra("SYMBOL",symbol);
                startActivity(i);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        try{
            // If CheckStock returns false or throws, the no-data state is shown. The request is
            // sent only while bigLotList is null, so resuming after data has loaded does not fetch
            // again.
            if (!stockRadarsAPI.CheckStock(symbol)) {

                txtNoData.setVisibility(View.VISIBLE);
                legend.setVisibility(View.GONE);

            }else{

                if(bigLotList == null) {
                    requestModel.requestFundamentalBigLotFeed(symbol);
                }
            }
        }catch (Exception e){
            txtNoData.setVisibility(View.VISIBLE);
            legend.setVisibility(View.GONE);
        }
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object object) {
            // Failed requests and other request names are ignored, which leaves the no-data panel
            // showing.
            if(!isSuccess) return;
            if (requestName.equals("requestBigLot")) {
                try {
                    //noinspection unchecked
                    bigLotList = (ArrayList<SpecialTrade>) object;
                    Collections.reverse(bigLotList);
                    updateData();
                }catch (Exception e){
                    Timber.e("Error " + e.getMessage());
                    txtNoData.setVisibility(View.VISIBLE);
                    legend.setVisibility(View.GONE);
                }
            }
        }
    };

    public void updateData() {

        if (bigLotList.size() > 0) {

            try {
                // Every dash in both dates becomes a slash. If a date is missing, the error is
                // only printed and the chart is still built.
                txtDate.setText(bigLotList.get(0).getDataDate().replace("-", "/") + " - " + bigLotList.get(bigLotList.size() - 1).getDataDate().replace("-", "/"));
            }catch (Exception e) {
                e.printStackTrace();
            }

            xVals = new ArrayList<String>();
            // Label i goes with the bar entry at x = i, so IndexAxisValueFormatter puts each
            // trade's date under its own bar.
            for (int i = 0; i < bigLotList.size(); i++) {
                String dataDate = bigLotList.get(i).getDataDate();
                xVals.add(dataDate);
            }

            yVals1 = new ArrayList<BarEntry>();
            for (int i = 0; i < bigLotList.size(); i++) {
                float buyValue = 0;
                float sellValue = 0;

                // Thousands separators are removed before parsing, so "1,250,000" becomes
                // 1250000f. A non-numeric value throws, and the callback's catch turns that into
                // the no-data state.
                String value = bigLotList.get(i).getValue().replace(",", "");
                buyValue = Float.valueOf(value);

                // stacked entry: the big lot value and an empty second stack
                yVals1.add(new BarEntry(i, new float[]{buyValue, sellValue}));
            }
            // The legend and chart appear only once the chart has been built from a non-empty
            // list.
            initVolumeBuyPriceChart();

            legend.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    public void initVolumeBuyPriceChart()  {


        // Clearing old data first means a repeated update replaces the bars instead of keeping
        // stale ones.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            mChart.clear();
        }

        // create a dataset and give it a type
        BarDataSet set1 = new BarDataSet(yVals1, "");
        // The two colors line up with the two stack values in each entry: gray for the value and
        // blue for the always-zero second stack.
        set1.setColors(getColors());
        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        data.setValueFormatter(new ChartLargeValueFormatter());

        mChart.setData(data);

        mChart.getDescription().setText("");
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setEnabled(true);
        mChart.setClickable(true);
        mChart.setNoDataText("No Biglot");

        XAxis xAxis = mChart.getXAxis();
        YAxis leftAxis = mChart.getAxisLeft ();

        try {
            // The font is loaded again through the Contextor context. If the string resource is
            // missing, that is caught and the axes keep their default typeface.
            tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));

            xAxis.setTypeface(tf);
            leftAxis.setTypeface(tf);
            set1.setValueTypeface(tf);
            data.setValueTypeface(tf);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }



        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        xAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));


        xAxis.setTextSize(10f);
        // The formatter maps x indices to the date strings built in updateData. A label count of 4
        // limits how crowded the date axis gets.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setLabelCount(4);


        leftAxis.setValueFormatter(new ChartLargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // The 30 percent top space leaves headroom above the tallest bar, and a minimum of 0
        // anchors the bars at zero.
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        leftAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        leftAxis.setAxisMinimum(0f);
        mChart.getLegend().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setDrawGridLines(false);

        // Forces a redraw so the new data and axis settings show at once.
        mChart.invalidate();
    }

    private int[] getColors() {

        // have as many colors as stack-values per entry
        int[] colors = new int[2];

        colors[0] = Color.rgb(125,125,125);
        colors[1] = Color.rgb(26,167,239);


        return colors;
    }

    private void showRadarsStoreDialog() {
        try{
            // If the host is not a NewQuoteActivity, the cast throws and the error is only
            // printed, so no purchase screen opens.
            NewQuoteActivity activity = (NewQuoteActivity) getActivity();
            if (activity != null) {
                activity.showPurchaseRadars();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null until a successful response arrives after the view is created. Once filled, the
     * list is in reversed feed order.
     */
    public static List<SpecialTrade> getBigLotList() {
        return bigLotList;
    }
}
