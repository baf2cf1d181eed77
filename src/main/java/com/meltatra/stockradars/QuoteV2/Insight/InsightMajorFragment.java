/*
 * Shows a stock's major shareholders as up to seven labelled, coloured rows with value bars and a
 * pie chart of up to eleven slices, with access depending on the user's realtime tier. onCreate
 * registers mRequestCallBack on the shared request model. onCreateView binds the views and, by
 * tier, wires either click-through to MajorShareholderRankingActivity or a purchase prompt, and
 * onResume requests data for the symbol being shown. When the response arrives, the callback
 * stores it in static fields, draws the first list with updateData, then labels each list's
 * holders as new, up, down, no_change or exit against the list after it; getMajorShareHolderModel
 * returns that static model.
 */
package com.meltatra.stockradars.QuoteV2.Insight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder.MajorShareholderRankingActivity;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolder;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolderModel;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class InsightMajorFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 and mParam2 come from the arguments written by newInstance; symbol is read from the
     * API in onCreateView and used in onResume both for the title and for the request.
     */
    private String mParam1, mParam2, symbol;
    StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    /**
     * Static, so the last response, including the ranking labels written by innitAllRanking, is
     * kept across fragment instances and can be read through getMajorShareHolderModel without a
     * reference to this fragment.
     */
    static MajorShareHolderModel majorShareHolderModel;
    /**
     * Holds the first list of the response, the one drawn by updateData and summed by
     * sumPercentShare.
     */
    static List<MajorShareHolder> majorShareHolderArrayList;
    View rootView;

    PieChart pieChartStock;
    private RelativeLayout blockLayout;
    BlinkTextView seeMoreBtn, blockText1;
    RelativeLayout txtNoData;
    PremiumBlockView radios_block_layout;
    private TextView txtSymbol;
    ImageView blockImage1;
    private AlertDialog myAlertDialog;
    /////// STOCK LIST ////
    TextView symbol1, symbol2, symbol3,
            symbol4, symbol5, symbol6, symbol7;
    TextView stock1, stock2, stock3,
            stock4, stock5, stock6, stock7;
    /**
     * These four lists are filled by setStockList in row order, so index i in each one refers to
     * the same displayed row; applyTheme and updateData rely on that alignment.
     */
    List<TextView> symbolList;
    List<TextView> stockList;
    List<LinearLayout> layoutStockList;
    LinearLayout stockBar1, stockBar2, stockBar3,
            stockBar4, stockBar5, stockBar6, stockBar7;
    ValueBar stockValue1, stockValue2, stockValue3,
            stockValue4, stockValue5, stockValue6, stockValue7;
    List<ValueBar> valueStockList;
    /**
     * One slot per displayed row, sized to match shareholderNum; updateData fills only as many
     * slots as the list has entries.
     */
    double[] shareholderPercent = new double[7];
    String[] shareholderName = new String[7];
    int shareholderNum = 7;
    //////// endStock////////

    int[] barColor = {R.drawable.major_powerbar_set1,
            R.drawable.major_powerbar_set2,
            R.drawable.major_powerbar_set3,
            R.drawable.major_powerbar_set4,
            R.drawable.major_powerbar_set5,
            R.drawable.major_powerbar_set6,
            R.drawable.major_powerbar_set7,
    };
    /**
     * Eleven colours from getValueColors: the first seven match the row bars, and the remaining
     * four colour pie slices 7 to 10, slice 9 (the remainder) being transparent.
     */
    int[] valueColor;

    /**
     * The two strings are stored as arguments and read back into mParam1 and mParam2 in onCreate.
     */
    public static InsightMajorFragment newInstance(String param1, String param2) {
        InsightMajorFragment fragment = new InsightMajorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public InsightMajorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The request model is fetched and its callback set here, before any view exists; the
        // request itself is only sent from onResume, so the callback can assume the views from
        // onCreateView are bound.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The four row lists must exist before setUpView, because setStockList appends to them;
        // creating them on each inflate also keeps a recreated view from getting duplicate rows.
        rootView = inflater.inflate(R.layout.fragment_company_profile_major, container, false);
        layoutStockList = new ArrayList<>();
        valueStockList = new ArrayList<>();
        symbolList = new ArrayList<>();
        stockList = new ArrayList<>();
        symbol = stockRadarsAPI.getIsShowingSymbol();
        setUpView();
        // Users whose tier is "eod" or "delay" get no navigation listeners here; the check below
        // shows them the block overlay instead.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {

        } else {
            seeMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MajorShareholderRankingActivity.class);
                    startActivity(intent);
                    Util.trackEvent("insight_see_all_major_shareholders");
                }
            });

            // Tapping the pie chart opens the same ranking screen as the see-more text.
            pieChartStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MajorShareholderRankingActivity.class);
                    startActivity(intent);
                    Util.trackEvent("insight_see_all_major_shareholders");
                }
            });
        }
        // Same tier test as above: limited users see the block layout, which opens the purchase
        // dialog, and the see-more text is hidden but still takes up its space.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            blockLayout.setVisibility(View.VISIBLE);
            seeMoreBtn.setVisibility(View.INVISIBLE);
            blockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPurchaseRadars();
                }
            });
        } else {
            blockLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Builds a dialog whose positive button opens the store screen and whose negative button only
     * closes the dialog.
     */
    public void showPurchaseRadars() {
        String message = getString(R.string.PLEASE_PURCHASE_RADARS);
        myAlertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton((getResources().getString(R.string.GO_TO_STORE)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(InsightMajorFragment.this.getActivity(), NewRadarStoreActivity.class);
                        // NEW_TASK lets the store activity be started from the dialog's click
                        // handler whatever context the fragment is in.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        InsightMajorFragment.this.startActivity(intent);
                    }
                })
                .setNegativeButton((getResources().getString(R.string.TRY_FREE_VERSION)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();
        // Any exception thrown while showing is swallowed, so the prompt simply does not appear in
        // that case.
        if (!myAlertDialog.isShowing()) {
            try {
                myAlertDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Resolves the eleven slice colours in pie order; getContext is checked for null only on the
     * first lookup, which throws if the fragment is not attached.
     */
    private int[] getValueColors() {
        int[] colorsPercent = {
                ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.major1),
                ContextCompat.getColor(getContext(), R.color.major2),
                ContextCompat.getColor(getContext(), R.color.major3),
                ContextCompat.getColor(getContext(), R.color.major4),
                ContextCompat.getColor(getContext(), R.color.major5),
                ContextCompat.getColor(getContext(), R.color.major6),
                ContextCompat.getColor(getContext(), R.color.major7),
                ContextCompat.getColor(getContext(), R.color.theme_shadow_color),
                ContextCompat.getColor(getContext(), R.color.black),
                ContextCompat.getColor(getContext(), R.color.transparent),
                ContextCompat.getColor(getContext(), R.color.transparent)};

        return colorsPercent;
    }

    /**
     * Binds the header views, then the seven row views, then builds the row lists; setStockList
     * must run after setStockView because it adds the fields that setStockView assigns.
     */
    private void setUpView() {
        seeMoreBtn = rootView.findViewById(R.id.major_seemore_txt);
        pieChartStock = rootView.findViewById(R.id.pieChartStock);
        blockLayout = rootView.findViewById(R.id.radios_block_layout);
        txtNoData = rootView.findViewById(R.id.txtNoData);
        txtSymbol = rootView.findViewById(R.id.company_profile_symbol_name);

        blockImage1 = rootView.findViewById(R.id.blockimage);
        blockText1 = rootView.findViewById(R.id.blocktext);
        valueColor = getValueColors();
        setStockView();
        setStockList();
        // Theming failures are ignored, so the rows keep their layout defaults if fonts or colours
        // cannot be applied.
        try {
            applyTheme();
        } catch (Exception e) {

        }
    }

    public static MajorShareHolderModel getMajorShareHolderModel() {
        return majorShareHolderModel;
    }

    /**
     * Fills the seven rows and the pie from majorShareHolderArrayList; the callback calls it only
     * when that list is non-empty, and before innitAllRanking appends exit entries, so those
     * entries never show here.
     */
    private void updateData() {
        // Copies at most seven names and percentages; with a list of four, only slots 0 to 3 are
        // written and rows 4 to 6 are not touched.
        for (int index = 0; index < Math.min(shareholderNum, majorShareHolderArrayList.size()); index++) {
            shareholderPercent[index] = majorShareHolderArrayList.get(index).getPSHARE();
            shareholderName[index] = majorShareHolderArrayList.get(index).getNFULLNAME();

        }

        pieChartStock.clear();
        ArrayList<PieEntry> yValues = new ArrayList<>();

        // Up to eleven pie entries but only seven rows; entries 7 to 10 become slices without a
        // row and take the later colours in valueColor.
        for (int index = 0; index < Math.min(11, majorShareHolderArrayList.size()); index++) {
            double shareValue = majorShareHolderArrayList.get(index).getPSHARE();
            // the tenth slice shows whatever remains after the first ten holders
            if (index == 9 && index <= 10) {
                // Slice 9 is reached only when the list has at least ten entries, so
                // sumPercentShare can read indices 0 to 9; if those sum to 85, this slice becomes
                // 15 instead of holder ten's own share.
                shareValue = 100 - sumPercentShare();
            }
            if(index<Math.min(shareholderNum, majorShareHolderArrayList.size())){
                String name = shareholderName[index];
                // Names longer than 25 characters are cut to their first 25, keeping the row label
                // to a fixed width.
                if (name.length() > 25) {
                    name = name.substring(0, 25);
                }
                symbolList.get(index).setText(name + "");
                String shareText;
                // If the formatter throws a NumberFormatException, the raw double is shown with
                // the percent sign instead.
                try {
                    shareText = UtilFormater.formatValueNotMillion(shareValue) + " %";
                } catch (NumberFormatException ex) {
                    shareText = shareValue + " %";
                }
                stockList.get(index).setText(shareText + "");
                layoutStockList.get(index).setVisibility(View.VISIBLE);
                valueStockList.get(index).setVisibility(View.VISIBLE);

                yValues.add(new PieEntry((float)shareValue));
                // Bars take the absolute share, so a negative value still lands inside the 0 to
                // 100 range set in setUpValueBar; the animation starts from 0 and ends at that
                // same value.
                valueStockList.get(index).setValue((float)Math.abs(shareValue));
                valueStockList.get(index).invalidate();
                valueStockList.get(index).animate(0,(float)Math.abs(shareValue),1500);
            }else{
                yValues.add(new PieEntry((float)shareValue));
            }
        }
        // An empty label, together with the disabled legend and description below, leaves only the
        // coloured ring drawn.
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setColors(valueColor);

        PieData data = new PieData(dataSet);

        pieChartStock.setData(data);
        pieChartStock.getLegend().setEnabled(false);
        pieChartStock.getData().setDrawValues(false);
        pieChartStock.setTransparentCircleRadius(50f);
        Description des = new Description();
        des.setText("");
        pieChartStock.setDescription(des);

        pieChartStock.setEnabled(true);
        pieChartStock.setTouchEnabled(false);

        // A transparent hole of radius 60 turns the pie into a ring; slices are not drawn under
        // the hole.
        pieChartStock.setHoleColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),R.color.transparent));
        pieChartStock.setDrawSlicesUnderHole(false);
        pieChartStock.setDrawHoleEnabled(true);
        pieChartStock.setHoleRadius(60f);

        // Passing null clears any highlighted slice left over from earlier data.
        pieChartStock.highlightValues(null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Runs on each resume, so returning to the screen re-sends the request and redraws with fresh
     * data.
     */
    @Override
    public void onResume() {
        super.onResume();


        txtSymbol.setText(symbol);
        // When CheckStock rejects the symbol, no request is sent; the screen shows the no-data
        // text and hides see-more.
        if (!stockRadarsAPI.CheckStock(symbol)) {
            txtNoData.setVisibility(View.VISIBLE);
            seeMoreBtn.setVisibility(View.INVISIBLE);
        } else {
            txtNoData.setVisibility(View.GONE);
            requestModel.requestCompanyProfileMajorShareHolder(symbol);
        }


    }

    /**
     * Failed requests are ignored and leave the views as they are; a successful request with any
     * other task name is also ignored.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String taskName, boolean isSuccess, String error, Object data) {
            if (!isSuccess) {

            } else {
                if (taskName.equals("requestCompanyProfileMajorShareHolder")) {
                    try {
                        majorShareHolderModel = (MajorShareHolderModel) data;
                        // Only the first list of the response is displayed; the full list of lists
                        // goes to innitAllRanking.
                        majorShareHolderArrayList = (List<MajorShareHolder>) majorShareHolderModel.getData().get(0);
                        if (majorShareHolderArrayList != null && majorShareHolderArrayList.size() > 0) {
                            updateData();
                            innitAllRanking(majorShareHolderModel.getData());
                            pieChartStock.setVisibility(View.VISIBLE);
                        } else {
                            seeMoreBtn.setVisibility(View.INVISIBLE);
                            txtNoData.setVisibility(View.VISIBLE);
                            pieChartStock.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        Timber.e("Error " + e.getMessage());
                        pieChartStock.setVisibility(View.INVISIBLE);
                        seeMoreBtn.setVisibility(View.INVISIBLE);
                        txtNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Looks up each row's container, value bar, name text and value text by numbered id; these
     * fields stay null until this runs.
     */
    private void setStockView() {
        stockBar1 = rootView.findViewById(R.id.stockBar1);
        stockBar2 = rootView.findViewById(R.id.stockBar2);
        stockBar3 = rootView.findViewById(R.id.stockBar3);
        stockBar4 = rootView.findViewById(R.id.stockBar4);
        stockBar5 = rootView.findViewById(R.id.stockBar5);
        stockBar6 = rootView.findViewById(R.id.stockBar6);
        stockBar7 = rootView.findViewById(R.id.stockBar7);


        stockValue1 = rootView.findViewById(R.id.stockValue1);
        stockValue2 = rootView.findViewById(R.id.stockValue2);
        stockValue3 = rootView.findViewById(R.id.stockValue3);
        stockValue4 = rootView.findViewById(R.id.stockValue4);
        stockValue5 = rootView.findViewById(R.id.stockValue5);
        stockValue6 = rootView.findViewById(R.id.stockValue6);
        stockValue7 = rootView.findViewById(R.id.stockValue7);

        symbol1 = rootView.findViewById(R.id.txtStock1);
        symbol2 = rootView.findViewById(R.id.txtStock2);
        symbol3 = rootView.findViewById(R.id.txtStock3);
        symbol4 = rootView.findViewById(R.id.txtStock4);
        symbol5 = rootView.findViewById(R.id.txtStock5);
        symbol6 = rootView.findViewById(R.id.txtStock6);
        symbol7 = rootView.findViewById(R.id.txtStock7);

        stock1 = rootView.findViewById(R.id.txtStockValue1);
        stock2 = rootView.findViewById(R.id.txtStockValue2);
        stock3 = rootView.findViewById(R.id.txtStockValue3);
        stock4 = rootView.findViewById(R.id.txtStockValue4);
        stock5 = rootView.findViewById(R.id.txtStockValue5);
        stock6 = rootView.findViewById(R.id.txtStockValue6);
        stock7 = rootView.findViewById(R.id.txtStockValue7);
    }

    private void setStockList() {
        layoutStockList.add(stockBar1);
        layoutStockList.add(stockBar2);
        layoutStockList.add(stockBar3);
        layoutStockList.add(stockBar4);
        layoutStockList.add(stockBar5);
        layoutStockList.add(stockBar6);
        layoutStockList.add(stockBar7);

        valueStockList.add(stockValue1);
        valueStockList.add(stockValue2);
        valueStockList.add(stockValue3);
        valueStockList.add(stockValue4);
        valueStockList.add(stockValue5);
        valueStockList.add(stockValue6);
        valueStockList.add(stockValue7);

        symbolList.add(symbol1);
        symbolList.add(symbol2);
        symbolList.add(symbol3);
        symbolList.add(symbol4);
        symbolList.add(symbol5);
        symbolList.add(symbol6);
        symbolList.add(symbol7);


        stockList.add(stock1);
        stockList.add(stock2);
        stockList.add(stock3);
        stockList.add(stock4);
        stockList.add(stock5);
        stockList.add(stock6);
        stockList.add(stock7);

    }

    /**
     * Styles each row in list order; the bar at index i gets barColor[i] and valueColor[i], so the
     * lists must not hold more than seven rows.
     */
    private void applyTheme() {
        for (int index = 0; index < symbolList.size(); index++) {
            setTextTypeface(symbolList.get(index), stockList.get(index));
            setBarColor(index, layoutStockList.get(index), valueStockList.get(index));

        }
    }

    private void setBarColor(int index, LinearLayout bar, ValueBar value) {
        bar.setBackgroundResource(barColor[index]);
        value.setColor(valueColor[index]);
        setUpValueBar(value);
    }

    private void setTextTypeface(TextView text1, TextView text2) {
        text1.setTextSize(12.0F);
        text2.setTextSize(12.0F);
        // The font asset path comes from a string resource and is loaded once per text view.
        text1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        text2.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    /**
     * Fixes each bar's scale at 0 to 100 so a share's percentage maps straight to bar length, and
     * turns off text, border and touch so the bar only shows its fill.
     */
    private void setUpValueBar(ValueBar valueBar) {
        valueBar.setMinMax(0, 100);
        valueBar.setDrawValueText(false);
        valueBar.setDrawMinMaxText(false);
        valueBar.setDrawBorder(false);
        valueBar.setInterval(1);
        valueBar.setTouchEnabled(false);
        valueBar.invalidate();
    }

    /**
     * Each list is compared with the one after it and the last list is marked all new; with three
     * lists, lists 0 and 1 go through innitRanking and list 2 through innitNewRanking.
     */
    private void innitAllRanking(List<List<MajorShareHolder>> data) {
        for (int index = 0; index < data.size(); index++) {
            if (index < data.size() - 1) {
                innitRanking(data.get(index), data.get(index + 1));
            } else {
                innitNewRanking(data.get(data.size() - 1));
            }
        }
    }

    private void innitRanking(List<MajorShareHolder> currentList, List<MajorShareHolder> nextList) {
        /*
                Current Date
                "new" = ใหม่
                "exit" = หลุด
                "up" = อันดับขึ้น
                "down" =  อันดับลดลง
                "no_change" = อันดับเท่าเดิม
             */
        for (int currentIndexs = 0; currentIndexs < currentList.size(); currentIndexs++) {
            // Each holder starts as new with zero change and keeps that unless a matching name is
            // found in nextList.
            currentList.get(currentIndexs).setPosition("new");
            currentList.get(currentIndexs).setChange(0.0);
            for (int nextIndexs = 0; nextIndexs < nextList.size(); nextIndexs++) {
                if (currentList.get(currentIndexs).getNFULLNAME().equals(nextList.get(nextIndexs).getNFULLNAME())) {
                    // The processed flag lets a next-list entry match only one current entry, so
                    // repeated names pair up in order instead of all matching the first one.
                    if (!nextList.get(nextIndexs).isProcessed()) {
                        // A lower index means a higher rank: a holder at index 2 now and at index
                        // 4 in nextList is marked up, with change equal to current share minus the
                        // earlier share, for example 5.0 minus 4.2 gives 0.8.
                        if (currentIndexs < nextIndexs) {
                            currentList.get(currentIndexs).setPosition("up");
                        } else if (currentIndexs > nextIndexs) {
                            currentList.get(currentIndexs).setPosition("down");
                        } else {
                            currentList.get(currentIndexs).setPosition("no_change");
                        }
                        currentList.get(currentIndexs).setChange(currentList.get(currentIndexs).getPSHARE() - nextList.get(nextIndexs).getPSHARE());
                        // The still flag marks the next-list holder as carried over; the second
                        // loop uses it to find the holders that dropped out.
                        nextList.get(nextIndexs).setStill(true);
                        nextList.get(nextIndexs).setProcessed(true);
                        break;
                    }
                }
            }
        }
        // Each unmatched holder from nextList is copied into currentList as an exit entry with
        // zero change, so currentList grows; the copies come after the ranked entries and only
        // carry the fields set here.
        for (int index = 0; index < nextList.size(); index++) {
            if (!nextList.get(index).isStill()) {
                MajorShareHolder majorShareHolder = new MajorShareHolder();
                majorShareHolder.setChange(0.0);
                majorShareHolder.setDBOOKCLOSED(nextList.get(index).getDBOOKCLOSED());
                majorShareHolder.setIPERSONID(nextList.get(index).getIPERSONID());
                majorShareHolder.setNFULLNAME(nextList.get(index).getNFULLNAME());
                majorShareHolder.setPSHARE(nextList.get(index).getPSHARE());
                majorShareHolder.setPosition("exit");
                currentList.add(majorShareHolder);
            }
        }
    }

    /**
     * The list with nothing after it to compare against has every holder marked new with zero
     * change.
     */
    private void innitNewRanking(List<MajorShareHolder> maxList) {
        /*
        Last Date
        "new" = รายการใหม่ทั้งหมด
         */
        for (int index = 0; index < maxList.size(); index++) {
            maxList.get(index).setPosition("new");
            maxList.get(index).setChange(0.0);
        }
    }

    /**
     * Adds up the shares of the first ten holders; updateData uses the result to size the
     * remainder slice at index 9.
     */
    private double sumPercentShare() {
        double percentSum = 0;
        for (int index = 0; index < 10; index++) {
            percentSum += majorShareHolderArrayList.get(index).getPSHARE();
        }
        return percentSum;
    }
}
