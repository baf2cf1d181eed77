/*
 * Shows a stacked bar chart of NVDR buy and sell values for the symbol being shown, with a block
 * layout that is hidden or made clickable depending on the user's plan and country. onCreate
 * registers the callback on the request model. onResume requests the feed only when the symbol
 * checks out and no list is held. The callback reverses the returned list and stores it in the
 * static nvdrList, then updateData builds date labels and two-value bar entries before
 * initVolumeBuyPriceChart draws them. Because nvdrList is static, it is shared with getNvdrList
 * callers and is reset to null whenever the view is created, which forces a fresh request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNVDR;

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
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.meltatra.stockradars.util.ChartLargeValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class InsightNVDRFragment extends Fragment {

    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";
    Typeface tf;
    private String symbol;
    private StockRadarsRequestModel requestModel;
    StockRadarsAPI stockRadarsAPI;


    private BarChart mChart;
    RelativeLayout txtNoData;
    ArrayList<String> xVals;
    ArrayList<BarEntry> yVals1;
    LinearLayout legend;
    float groupSpace = 0.2f;
    float barSpace = 0f;
    float barWidth = 0.4f;
    TypefaceTextView txtDate;
    private PremiumBlockView blockLayout;

    /**
     * This is static, so the latest loaded list is shared across instances and read by
     * getNvdrList.
     */
    static List<SpecialTrade> nvdrList;

    public static InsightNVDRFragment newInstance(String param1, String param2) {
        InsightNVDRFragment fragment = new InsightNVDRFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public InsightNVDRFragment() {
    }


    ITStockDetail stock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Responses come back through mRequestCallBack and are dispatched by callBackId.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        stock = stockRadarsAPI.getStockBySymbol(stockRadarsAPI.getIsShowingSymbol());
    }

    /**
     * Callbacks for the request.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String callBackId, boolean success, String message, Object data) {

            // Failed requests are ignored, so the views keep their current state.
            if (success == false) {
                return;
            }
            switch (callBackId) {
                case "requestNVDRFeed":
                    try {
                        // A payload that is not a list of SpecialTrade, or any exception thrown in
                        // updateData, lands in the catch, which shows the no-data view and hides
                        // the legend.
                        nvdrList = (ArrayList<SpecialTrade>) data;
                        // The list is reversed in place, so index 0 is drawn at the left and its
                        // date starts the range label.
                        Collections.reverse(nvdrList);
                        updateData();

                    } catch (Exception e) {
                        Timber.e("Error " + e.getMessage());
                        txtNoData.setVisibility(View.VISIBLE);
                        legend.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_nvdr, container, false);
        tf = Typeface.createFromAsset(getActivity().getAssets(),
                getActivity().getResources().getString(R.string.font_eng2));

        this.txtNoData = view.findViewById(R.id.txtNoData);

        this.mChart = view.findViewById(R.id.mChart);
        this.legend = view.findViewById(R.id.legend);
        this.txtDate = view.findViewById(R.id.txtDate);
        this.blockLayout = view.findViewById(R.id.radios_block_layout);

        txtNoData.setVisibility(View.VISIBLE);
        // Only this second call takes effect, so the no-data view starts hidden.
        txtNoData.setVisibility(View.GONE);
        // This overrides any symbol taken from the arguments with the one the API is currently
        // showing.
        symbol = stockRadarsAPI.getIsShowingSymbol();

        // Clearing the shared list makes onResume request the feed again.
        nvdrList = null;
        // Realtime users (neither "eod" nor "delay") get no block. "eod" and "delay" users in
        // country "th" get a block whose tap opens the store. Other "eod" and "delay" users also
        // get no block.
        if ((!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) && (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))) {
            blockLayout.setVisibility(View.GONE);
        } else if ((stockRadarsAPI.getUserModel().getCountryCode().equals("th"))
                || ((!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) && (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")))) {
            blockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRadarsStoreDialog();
                }
            });
        } else {
            blockLayout.setVisibility(View.GONE);
        }

        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trackEvent("insight_see_all_nvdr");

                Intent intent = new Intent(getActivity(), NvdrDetailActivity.class);
                intent.putExtra("SYMBOL", symbol);
                startActivity(intent);

            }
        });

        return view;

    }


    @Override
    public void onResume() {
        super.onResume();

        try {
            // An unknown symbol shows no data. A known symbol is requested only while nothing is
            // held, so resuming after a load does not refetch. Any exception hides both the
            // no-data view and the legend.
            if (!stockRadarsAPI.CheckStock(symbol)) {
                txtNoData.setVisibility(View.VISIBLE);
            } else {
                if (nvdrList == null)
                    requestModel.requestFundamentalNVDRFeed(symbol);
            }
        } catch (Exception ex) {
            txtNoData.setVisibility(View.GONE);
            legend.setVisibility(View.GONE);
        }

    }

    public void updateData() {


        // An empty list changes nothing, so the views stay as they were.
        if (nvdrList.size() > 0) {
            try {
                // The range label joins the first and last dates with dashes turned into slashes,
                // so a date like yyyy-MM-dd appears as yyyy/MM/dd.
                txtDate.setText(
                        nvdrList.get(0).getDataDate().replace("-", "/")
                                + " - " + nvdrList.get(nvdrList.size() - 1).getDataDate().replace("-", "/"));
            } catch (Exception ex) {
                ex.printStackTrace();
                txtNoData.setVisibility(View.VISIBLE);
            }

            if (nvdrList.size() > 0) {
                xVals = new ArrayList<String>();
                for (int i = 0; i < nvdrList.size(); i++) {
                    // The axis labels keep the raw dates, with dashes, and are indexed by x
                    // position.
                    xVals.add(nvdrList.get(i).getDataDate());
                }

                yVals1 = new ArrayList<BarEntry>();
                for (int i = 0; i < nvdrList.size(); i++) {
                    // Commas are stripped before parsing, so "1,234.5" becomes 1234.5 and null
                    // becomes 0. Any other non-numeric text makes Float.valueOf throw, and the
                    // exception is caught by the callback.
                    float BuyValue = Float.valueOf(validVolume(nvdrList.get(i).getValueBuy()));
                    float SellValue = Float.valueOf(validVolume(nvdrList.get(i).getValueSell()));

                    // Each entry is one stacked bar at x = i, with buy as the lower segment and
                    // sell stacked on top.
                    yVals1.add(new BarEntry(i, new float[]{BuyValue, SellValue}));
                }

                initVolumeBuyPriceChart();
                legend.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns "0" for null input; otherwise returns the text with all commas removed.
     */
    private String validVolume(String message) {

        try {
            return message == null ? "0" : message.replace(",", "");
        } catch (Exception ex) {
        }

        return "0";
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    public void initVolumeBuyPriceChart() {

        // Old data is cleared before new data is set, so a reload does not mix with the previous
        // chart.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            mChart.clear();

        }

        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");

        // Stacked colours are applied per segment: the first colour is used for buy and the second
        // for sell.
        set1.setColors(getColors());

        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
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

        mChart.setNoDataText("No MajorShareholder");

        XAxis xAxis = mChart.getXAxis();
        YAxis leftAxis = mChart.getAxisLeft();

        try {
            // The font is reloaded from the app-wide context. Only a missing resource is caught
            // here.
            tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(),
                    Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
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
        // The formatter maps each x index to its date in xVals, and setLabelCount(4) limits the
        // axis to about four labels.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setLabelCount(4);

        leftAxis.setValueFormatter(new ChartLargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // This adds 30 percent headroom above the tallest stack.
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        leftAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));

        leftAxis.setAxisMinimum(0f);

        mChart.getLegend().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.invalidate();

    }


    private int[] getColors() {
        return new int[]{Color.rgb(26,167,239),Color.rgb(242,109,125)};

    }


    /**
     * Opens the purchase flow on the host activity. When the host is not a NewQuoteActivity, the
     * cast throws and the store activity is started instead; a null activity does nothing.
     */
    private void showRadarsStoreDialog() {
        try {
            NewQuoteActivity quoteDrawerActivity = (NewQuoteActivity)getActivity();
            if (quoteDrawerActivity != null) {
                quoteDrawerActivity.showPurchaseRadars();
            }
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(getContext(), NewRadarStoreActivity.class));
        }
    }

    /**
     * Returns the shared list, which is null until a feed loads and again after any instance
     * recreates its view.
     */
    public static List<SpecialTrade> getNvdrList(){
        return nvdrList;
    }

}
