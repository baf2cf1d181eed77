/*
 * Shows a shareholder's or surname group's portfolio as two pie charts, one for stocks and one for
 * sectors, each with up to four labelled percentage bars. onCreate reads the group position and
 * surname from the host activity's intent, and onCreateView picks the data source from them
 * through setStockChartData. When there are more than four stocks, onCreateView folds the tail
 * into a fourth "Other" entry before building the rows. The view setup must run in a fixed order:
 * find views, fill the row lists, apply the theme, then write values. The full portfolio and the
 * folded symbol sit in static fields that other screens read through static getters.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.ChartData;
import com.meltatra.stockradars.TopShareholders.Model.ShareholderProfile;
import com.meltatra.stockradars.TopShareholders.Model.SurNameProfile;
import com.meltatra.stockradars.TopShareholders.Model.TopSurName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class ProfilePortfolioFragment extends Fragment {
    /**
     * Bundle key that newInstance writes and onCreate reads back with a default of 0.
     */
    private static final String ARG_PARAM1 = "param";

    //chart and data object
    PieChart pieChartStock;
    PieChart pieChartSector;
    ChartData[] stock;
    /**
     * Static so getStockDetail can return it without an instance; it holds the last loaded
     * portfolio from any instance of this fragment.
     */
    static ChartData[] stockDetail;
    ChartData[] sector;
    /**
     * Name that the fourth stock entry had before it was renamed to "Other" in onCreateView; it
     * stays null until a fold happens.
     */
    static String symbolOther;
    ShareholderProfile shareholderProfile;
    TopSurName topSurName;
    SurNameProfile surNameProfile;

    //other variable
    int stockSize;
    View rootView;
    int index;
    StockRadarsAPI stockRadarsAPI;
    int groupPosition;
    String surName;
    Double[] stockValue;
    //component in layout
    TextView txtPortfolio, txtStock, txtSector, stock1, stock2, stock3, stock4, symbol1, symbol2, symbol3, symbol4;
    LinearLayout stockBar1, stockBar2, stockBar3, stockBar4;
    ValueBar stockValue1, stockValue2, stockValue3, stockValue4;
    List<LinearLayout> layoutStockList;
    List<ValueBar> valueStockList;
    List<TextView> stockList;
    List<TextView> symbolList;
    TextView txtSector1, txtSector2, txtSector3, txtSector4, sector1, sector2, sector3, sector4;
    LinearLayout sectorBar1, sectorBar2, sectorBar3, sectorBar4;
    ValueBar sectorValue1, sectorValue2, sectorValue3, sectorValue4;
    List<String> stockList2;
    List<LinearLayout> layoutSectorList;
    List<ValueBar> valueSectorList;
    List<TextView> sectorList;
    List<TextView> sectorValueList;


    //App variable
    int[] barColor = {R.drawable.portfilio_powerbar_set1, R.drawable.portfilio_powerbar_set2, R.drawable.portfilio_powerbar_set3, R.drawable.portfilio_powerbar_set4};
    /**
     * Also used for pie slice m, so each slice has the same colour as its bar row.
     */
    int[] valueColor = {Color.rgb(255, 85, 0), Color.rgb(200, 200, 200), Color.rgb(112, 162, 173), Color.rgb(0, 119, 146)};

    public static ProfilePortfolioFragment newInstance(int param1) {
        ProfilePortfolioFragment fragment = new ProfilePortfolioFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 here when the bundle lacks the key.
        index = getArguments().getInt(ARG_PARAM1, 0);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        Bundle mBundle = getActivity().getIntent().getExtras();
        // Missing extras give 0 for the position and null for the surname. Both feed the source
        // choice in setStockChartData.
        groupPosition = mBundle.getInt("GROUP_POSITION");
        surName = mBundle.getString("SURNAME");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The row lists are rebuilt for each new view, so the four entries added in setStockList
        // and setSectorList always belong to this rootView.
        rootView = inflater.inflate(R.layout.fragment_profile_portfolio, container, false);
        layoutStockList = new ArrayList<>();
        valueStockList = new ArrayList<>();
        symbolList = new ArrayList<>();
        stockList = new ArrayList<>();
        layoutSectorList = new ArrayList<>();
        valueSectorList = new ArrayList<>();
        sectorList = new ArrayList<>();
        sectorValueList = new ArrayList<>();
        setStockChartData();
        // More than four stocks: the fourth slot becomes "Other" holding the sum of the rest
        if (stock != null && stock.length > 4) {
            // Skips the fold when the fourth entry is already named "Other", so a second pass over
            // an already folded array does not sum again. Example: percents 40, 20, 15, 10, 5 give
            // sumOther() = 10 + 5 = 15, so stock[3] becomes "Other" with "15.00", and its old name
            // goes into symbolOther.
            if (!stock[3].getName().equals("Other")) {
                double sum = sumOther();
                // The US symbols keep the decimal point a dot, which Double.valueOf needs later.
                // The "##.00" pattern writes 0.5 as ".50", which still parses.
                DecimalFormat decimalFormat = new DecimalFormat("##.00", DecimalFormatSymbols.getInstance(Locale.US));
                symbolOther = stock[3].getName();
                stock[3].setPercent(decimalFormat.format(sum) + "");
                stock[3].setName("Other");
            }
            stockSize = 4;
        } else if (stock != null) {
            stockSize = stock.length;
        } else {
            stockSize = 0;
        }

        // Must come before setTextValue, because that method writes into the views and row lists
        // that this call creates.
        setUpViewPortfolio();
        setTextValue();

        if (stockRadarsAPI.getCountryCode().equals("th")) {
            // Only Thai-market profiles get a tappable stock pie chart, and it opens the full
            // portfolio detail screen.
            pieChartStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ShareholderPortfolioDetail.class);
                    getActivity().startActivity(intent);
                }
            });
        }

        for (int i = 0; i < stockSize; i++) {
            // The folded "Other" row cannot go to a single quote, so it opens the detail screen.
            // Other rows pass their symbol on.
            if (stock[i].getName().equals("Other")) {
                symbolList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ShareholderPortfolioDetail.class);
                        getActivity().startActivity(intent);
                    }
                });
            } else {
                // Copies i into a final local because the anonymous listener must capture a value
                // that does not change.
                final int ii = i;
                symbolList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the quote page only for symbols that
                        // checkIsFoundSymbolFromDataStockZip reports as found. Taps on other
                        // symbols do nothing.
                        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(stock[ii].getName())) {
                            PageNavigator.INSTANCE.gotoQuoteActivity(ProfilePortfolioFragment.this.getContext(), stock[ii].getName());
                        }
                    }
                });
            }

        }

        // Sector rows are capped at the number of sector rows with no folding into four. Sectors
        // beyond the fourth are not shown.
        if (sector != null) {
            for (int i = 0; i < Math.min(sector.length, sectorList.size()); i++) {
                // Sector rows are clickable only in the Thai market, and only when they are not
                // named "Other".
                if (!sector[i].getName().equals("Other") && stockRadarsAPI.getCountryCode().equals("th")) {
                    final int ii = i;
                    sectorList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(sector[ii].getName())) {
                                PageNavigator.INSTANCE.gotoQuoteActivity(ProfilePortfolioFragment.this.getContext(), sector[ii].getName());
                            }
                        }
                    });
                }
            }
        }

        return rootView;
    }


    private void setStockChartData() {
        // The shareholder profile is used for any non-Thai market. In Thailand it is used only
        // when the group position is not 2 and no surname was passed. Example: country "th",
        // position 0, surname "X" takes the surname branch.
        if ((groupPosition != 2 && surName == null) || !stockRadarsAPI.getCountryCode().equals("th")) {
            // When the shareholder profile is null, the arrays keep their previous values, so
            // stock and sector can stay null and onCreateView handles that case.
            if (ShareHolderActivity.getShareholderProfile() != null) {
                shareholderProfile = ShareHolderActivity.getShareholderProfile();
                stock = new ChartData[shareholderProfile.getStock().length];
                sector = new ChartData[shareholderProfile.getSector().length];
                stockDetail = new ChartData[shareholderProfile.getPortfolio().length];
                stock = shareholderProfile.getStock();
                sector = shareholderProfile.getSector();
                stockDetail = shareholderProfile.getPortfolio();
            }
        } else {
            // This branch reads the surname profile with no null check, so SurNameActivity must
            // have loaded it before this runs.
            topSurName = SurNameActivity.getShareholderProfile();
            stock = new ChartData[topSurName.getSurNameProfileList().getStock().length];
            sector = new ChartData[topSurName.getSurNameProfileList().getSector().length];
            stockDetail = new ChartData[topSurName.getSurNameProfileList().getPortfolio().length];
            stock = topSurName.getSurNameProfileList().getStock();
            sector = topSurName.getSurNameProfileList().getSector();
            stockDetail = topSurName.getSurNameProfileList().getPortfolio();
        }
    }

    public static ChartData[] getStockDetail() {
        return stockDetail;
    }

    public static String getSymbolOther() {
        return symbolOther;
    }

    /**
     * Adds up the percents of every entry from index 3 to the end. This includes the fourth entry
     * itself, which becomes the "Other" bucket. The callers run it only when there are more than
     * four stocks.
     */
    private double sumOther() {
        double sum = 0;
        for (int i = 3; i < stock.length; i++) {
            sum += Double.valueOf(stock[i].getPercent());
        }
        return sum;
    }

    private void setTextValue() {
        // Clears old slices first, so that drawing again does not stack slices on the previous
        // ones.
        pieChartStock.clearChart();
        pieChartSector.clearChart();
        for (int m = 0; m < stockSize; m++) {
            DecimalFormat df = new DecimalFormat("##0.00");
            // Stock percents may carry thousands separators, so commas are removed before parsing,
            // for example "1,234.50" becomes 1234.5. Sector percents below are parsed as given.
            double convertToFloat = Double.valueOf(stock[m].getPercent().replace(",", ""));
            symbolList.get(m).setText(stock[m].getName() + "");
            try {
                stockList.get(m).setText(df.format(convertToFloat) + "%");
            } catch (NumberFormatException e) {
                stockList.get(m).setText(convertToFloat + "%");
            }
            layoutStockList.get(m).setVisibility(View.VISIBLE);
            valueStockList.get(m).setVisibility(View.VISIBLE);
            // The slice label is empty; the text rows beside the chart show the name and value.
            pieChartStock.addPieSlice(new PieModel("", (float) convertToFloat, valueColor[m]));
            pieChartStock.setInnerPaddingColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.theme_background_color));

            // Bars use the absolute value, so a negative percent draws the same length as a
            // positive one. The bar range is fixed at 0 to 100 in setUpValueBar.
            valueStockList.get(m).setValue(Math.abs((float) convertToFloat));
            valueStockList.get(m).invalidate();
            // Animates the bar from 0 up to the value it just set, over the given duration of
            // 1500.
            valueStockList.get(m).animate(0, Math.abs((float) convertToFloat), 1500);
        }
        if (sector != null) {
            // Limited by the four sector rows; sectors past the fourth get no row and no slice.
            for (int m = 0; m < Math.min(sector.length, sectorList.size()); m++) {
                DecimalFormat df = new DecimalFormat("##0.00");
                // Unlike the stock loop, this parse has no comma removal, so a sector percent
                // containing a comma would make Double.valueOf throw.
                double convertToFloat = Double.valueOf(sector[m].getPercent());
                sectorList.get(m).setText(sector[m].getName() + "");
                try {
                    sectorValueList.get(m).setText(df.format(convertToFloat) + "%");
                } catch (NumberFormatException e) {
                    sectorValueList.get(m).setText(convertToFloat + "%");
                }
                layoutSectorList.get(m).setVisibility(View.VISIBLE);
                valueSectorList.get(m).setVisibility(View.VISIBLE);
                pieChartSector.addPieSlice(new PieModel("", (float) convertToFloat, valueColor[m]));
                pieChartSector.setInnerPaddingColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.theme_background_color));

                valueSectorList.get(m).setValue(Math.abs((float) convertToFloat));
                valueSectorList.get(m).invalidate();
                valueSectorList.get(m).animate(0, Math.abs((float) convertToFloat), 1500);
            }
        }
        // The section titles are filled only when there is at least one stock; otherwise they keep
        // whatever text the layout gives them.
        if (stock != null && stock.length > 0) {
            txtStock.setText(getActivity().getResources().getString(R.string.STOCK));
            txtSector.setText(getActivity().getResources().getString(R.string.SECTOR));
        }
    }

    /**
     * Relies on each row list already holding its four entries, because index i picks the matching
     * background and colour.
     */
    private void applyTheme() {
        for (int i = 0; i < symbolList.size(); i++) {
            setTextTypeface(symbolList.get(i), stockList.get(i));
            setBarColor(i, layoutStockList.get(i), valueStockList.get(i));
        }
        for (int i = 0; i < sectorList.size(); i++) {
            setTextTypeface(sectorList.get(i), sectorValueList.get(i));
            setBarColor(i, layoutSectorList.get(i), valueSectorList.get(i));
        }
        txtPortfolio.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtStock.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSector.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    private void setBarColor(int index, LinearLayout layout, ValueBar valueBar) {
        // The index must be from 0 to 3, because barColor and valueColor have exactly four
        // entries.
        layout.setBackgroundResource(barColor[index]);
        valueBar.setColor(valueColor[index]);
        setUpValueBar(valueBar);
    }

    private void setTextTypeface(TextView txt1, TextView txt2) {
        txt1.setTextSize(12);
        txt2.setTextSize(12);
        // Each call loads the font again from assets through the font name in R.string.font_eng2.
        txt1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txt2.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments are passed with newInstance instead.
     */
    public ProfilePortfolioFragment() {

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
     * Order matters: setStockView and setSectorView find the views, the list builders then add
     * those views, and applyTheme reads the lists. Changing the order would add null entries.
     */
    private void setUpViewPortfolio() {
        txtPortfolio = rootView.findViewById(R.id.txtPortfolio);
        txtStock = rootView.findViewById(R.id.txtStock);
        txtSector = rootView.findViewById(R.id.txtSector);
        pieChartStock = rootView.findViewById(R.id.pieChartStock);
        pieChartSector = rootView.findViewById(R.id.pieChartSector);
        setStockView();
        setSectorView();
        setStockList();
        setSectorList();
        applyTheme();
    }

    /**
     * The insertion order sets the row order. Index 0 is the top row, and it takes the first
     * sector and the first colour.
     */
    private void setSectorList() {
        layoutSectorList.add(sectorBar1);
        layoutSectorList.add(sectorBar2);
        layoutSectorList.add(sectorBar3);
        layoutSectorList.add(sectorBar4);

        valueSectorList.add(sectorValue1);
        valueSectorList.add(sectorValue2);
        valueSectorList.add(sectorValue3);
        valueSectorList.add(sectorValue4);

        sectorList.add(txtSector1);
        sectorList.add(txtSector2);
        sectorList.add(txtSector3);
        sectorList.add(txtSector4);

        sectorValueList.add(sector1);
        sectorValueList.add(sector2);
        sectorValueList.add(sector3);
        sectorValueList.add(sector4);
    }

    /**
     * Each of the four lists gets one view per row in the same order, so stockList.get(i),
     * symbolList.get(i) and the bars at index i all belong to row i.
     */
    private void setStockList() {
        layoutStockList.add(stockBar1);
        layoutStockList.add(stockBar2);
        layoutStockList.add(stockBar3);
        layoutStockList.add(stockBar4);
        valueStockList.add(stockValue1);
        valueStockList.add(stockValue2);
        valueStockList.add(stockValue3);
        valueStockList.add(stockValue4);
        symbolList.add(symbol1);
        symbolList.add(symbol2);
        symbolList.add(symbol3);
        symbolList.add(symbol4);
        stockList.add(stock1);
        stockList.add(stock2);
        stockList.add(stock3);
        stockList.add(stock4);
    }

    private void setSectorView() {
        sectorBar1 = rootView.findViewById(R.id.sectorBar1);
        sectorBar2 = rootView.findViewById(R.id.sectorBar2);
        sectorBar3 = rootView.findViewById(R.id.sectorBar3);
        sectorBar4 = rootView.findViewById(R.id.sectorBar4);
        sectorValue1 = rootView.findViewById(R.id.sectorValue1);
        sectorValue2 = rootView.findViewById(R.id.sectorValue2);
        sectorValue3 = rootView.findViewById(R.id.sectorValue3);
        sectorValue4 = rootView.findViewById(R.id.sectorValue4);

        txtSector1 = rootView.findViewById(R.id.txtSector1);
        txtSector2 = rootView.findViewById(R.id.txtSector2);
        txtSector3 = rootView.findViewById(R.id.txtSector3);
        txtSector4 = rootView.findViewById(R.id.txtSector4);
        // The sectorN fields hold the percent text views, while txtSectorN hold the sector names.
        sector1 = rootView.findViewById(R.id.txtSectorValue1);
        sector2 = rootView.findViewById(R.id.txtSectorValue2);
        sector3 = rootView.findViewById(R.id.txtSectorValue3);
        sector4 = rootView.findViewById(R.id.txtSectorValue4);
    }

    private void setStockView() {
        stockBar1 = rootView.findViewById(R.id.stockBar1);
        stockBar2 = rootView.findViewById(R.id.stockBar2);
        stockBar3 = rootView.findViewById(R.id.stockBar3);
        stockBar4 = rootView.findViewById(R.id.stockBar4);
        stockValue1 = rootView.findViewById(R.id.stockValue1);
        stockValue2 = rootView.findViewById(R.id.stockValue2);
        stockValue3 = rootView.findViewById(R.id.stockValue3);
        stockValue4 = rootView.findViewById(R.id.stockValue4);

        symbol1 = rootView.findViewById(R.id.txtStock1);
        symbol2 = rootView.findViewById(R.id.txtStock2);
        symbol3 = rootView.findViewById(R.id.txtStock3);
        symbol4 = rootView.findViewById(R.id.txtStock4);
        // The stockN fields hold the percent text views, while symbolN hold the stock names.
        stock1 = rootView.findViewById(R.id.txtStockValue1);
        stock2 = rootView.findViewById(R.id.txtStockValue2);
        stock3 = rootView.findViewById(R.id.txtStockValue3);
        stock4 = rootView.findViewById(R.id.txtStockValue4);

    }


    /**
     * A fixed 0 to 100 scale makes bar length equal the percent directly; touch is off, so the
     * bars only display values.
     */
    private void setUpValueBar(ValueBar valueBar) {
        valueBar.setMinMax(0f, 100f);
        valueBar.setDrawValueText(false);
        valueBar.setDrawMinMaxText(false);
        valueBar.setDrawBorder(false);
        valueBar.setInterval(1);
        valueBar.setTouchEnabled(false);
        valueBar.invalidate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads only the data arrays and stockDetail. The rows and charts keep what
        // onCreateView drew.
        setStockChartData();
    }
}
