/*
 * Shows a table of market indices, each row giving the index level, its change and the total
 * value, and keeps it refreshed while the fragment is on screen. onCreate takes the shared
 * StockRadarsAPI instance, and onCreateView binds the views. It then resolves one market object
 * per code and calls pullMarket, which either asks the API to pull index data (realtime users) or
 * reads a stock detail snapshot per dotted symbol ("eod" users). updateView then fills every row
 * from whichever source applies. Between onResume and onPause a single listener on each market's
 * "hasUpdate" property posts updateView to mainHandler, so the order init, then initInstances,
 * then initVariable, then onResume must hold.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.garnobex.androidcharts.entity.IStickEntity;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.List;

public class MarketOverViewLandingIndexFragment extends Fragment {

    /**
     * Each row uses three BlinkTextViews: the index level, the signed change and the total value.
     * They are bound in initInstances and written only by updateView.
     */
    BlinkTextView indexSET, chgSET, valSET;
    BlinkTextView indexSET50, chgSET50, valSET50;
    BlinkTextView indexSET100, chgSET100, valSET100;
    BlinkTextView indexsSET, chgsSET, valsSET;
    BlinkTextView indexSETHD, chgSETHD, valSETHD;
    BlinkTextView indexSETCLMV, chgSETCLMV, valSETCLMV;
    BlinkTextView indexSETESG, chgSETESG, valSETESG;
    BlinkTextView indexSETWB, chgSETWB, valSETWB;
    BlinkTextView indexMAI, chgMAI, valMAI;

    StockRadarsAPI stockRadarsAPI;
    /**
     * Resolved once in initVariable and read by the realtime branch of updateView through
     * indexValue, change and totalValue. Listeners are attached to these same objects, so they
     * must be non-null before onResume runs.
     */
    ITEquityMarket marketSET, marketSET50, marketSET100;
    ITEquityMarket marketsSET, marketMAI;
    ITEquityMarket marketSETHD, marketSETCLMV, marketSETESG, marketSETWB;
    /**
     * Market codes, assigned in initVariable. The "eod" lookups in pullMarket use the same codes
     * with a leading dot, such as "SET50" and ".SET50".
     */
    String mMarketSET, mMarketSET50, mMarketSET100;
    String mMarketsSET, mMarketMAI;
    String mMarketSETHD, mMarketSETCLMV, mMarketSETESG, mMarketSETWB;
    List<IStickEntity> volList;

    /**
     * Filled only by the "eod" branch of pullMarket. For those users the values are a snapshot
     * that changes only when pullMarket runs again, which happens on each onResume.
     */
    ITStockDetail setStock, set50Stock, set100Stock;
    ITStockDetail sSETStock, maiStock, setHDStock;
    ITStockDetail setCLMV, setESG, setWB;

    /**
     * Created in initVariable with the no-argument constructor, so it is bound to the Looper of
     * the thread running onCreateView, the main thread. Listener posts therefore run updateView
     * where views may be touched.
     */
    Handler mainHandler;
    LinearLayout bgLayout;
    /**
     * The Bundle is empty and no argument is ever read back, so the result is the same as calling
     * the constructor directly.
     */
    public static MarketOverViewLandingIndexFragment newInstance() {
        MarketOverViewLandingIndexFragment fragment = new MarketOverViewLandingIndexFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public MarketOverViewLandingIndexFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because initVariable dereferences stockRadarsAPI
        // immediately.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_market_overview_sr_index, container, false);
        // Views are bound first because initVariable ends by calling updateView, which writes to
        // every one of them.
        initInstances(fragmentView, savedInstanceState);
        initVariable();
        return fragmentView;
    }

    /**
     * Order matters: the codes are set before getMarket and pullMarket use them, and the market
     * objects exist before updateView checks them for null. The handler also exists before
     * onResume registers the listener that posts to it.
     */
    private void initVariable() {
        mMarketSET = "SET";
        mMarketSET50 = "SET50";
        mMarketSET100 = "SET100";
        mMarketsSET = "sSET";
        mMarketSETHD = "SETHD";
        mMarketSETCLMV = "SETCLMV";
        mMarketSETESG = "SETESG";
        mMarketSETWB = "SETWB";
        mMarketMAI = "MAI";
        marketSET = stockRadarsAPI.getMarket(mMarketSET);
        marketSET50 = stockRadarsAPI.getMarket(mMarketSET50);
        marketSET100 = stockRadarsAPI.getMarket(mMarketSET100);
        marketsSET = stockRadarsAPI.getMarket(mMarketsSET);
        marketSETHD = stockRadarsAPI.getMarket(mMarketSETHD);
        marketSETCLMV = stockRadarsAPI.getMarket(mMarketSETCLMV);
        marketSETESG = stockRadarsAPI.getMarket(mMarketSETESG);
        marketSETWB = stockRadarsAPI.getMarket(mMarketSETWB);
        marketMAI = stockRadarsAPI.getMarket(mMarketMAI);
        // Runs here for the first render, and onResume calls it again every time the fragment
        // resumes.
        pullMarket();
        mainHandler = new Handler();
        updateView();
    }
    /**
     * Chooses the data source by comparing the user's realtime flag with the string "eod". Any
     * other value, including an empty string, takes the realtime path and requests an index pull
     * per market code. The answers arrive later through the markets' "hasUpdate" events. The "eod"
     * path instead fetches nine stock detail objects synchronously for updateView's fallback
     * branch.
     */
    private void pullMarket() {
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            stockRadarsAPI.pullIndexForMarket(mMarketSET);
            stockRadarsAPI.pullIndexForMarket(mMarketSET50);
            stockRadarsAPI.pullIndexForMarket(mMarketSET100);
            stockRadarsAPI.pullIndexForMarket(mMarketsSET);
            stockRadarsAPI.pullIndexForMarket(mMarketSETHD);
            stockRadarsAPI.pullIndexForMarket(mMarketSETCLMV);
            stockRadarsAPI.pullIndexForMarket(mMarketSETESG);
            stockRadarsAPI.pullIndexForMarket(mMarketSETWB);
            stockRadarsAPI.pullIndexForMarket(mMarketMAI);
        }else {
            setStock = stockRadarsAPI.getStockBySymbol(".SET");
            set50Stock = stockRadarsAPI.getStockBySymbol(".SET50");
            set100Stock = stockRadarsAPI.getStockBySymbol(".SET100");
            sSETStock = stockRadarsAPI.getStockBySymbol(".sSET");
            setHDStock = stockRadarsAPI.getStockBySymbol(".SETHD");
            setCLMV = stockRadarsAPI.getStockBySymbol(".SETCLMV");
            setESG = stockRadarsAPI.getStockBySymbol(".SETESG");
            setWB = stockRadarsAPI.getStockBySymbol(".SETWB");
            maiStock = stockRadarsAPI.getStockBySymbol(".MAI");
        }
    }
    /**
     * Registers the same listener instance on all nine markets for the "hasUpdate" property only.
     * Called from onResume, so each market object must already be non-null.
     */
    public void addPropertyChangeListner() {
        marketSET.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSET50.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSET100.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketsSET.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETHD.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETCLMV.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETESG.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETWB.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        marketMAI.addPropertyChangeListener("hasUpdate", propertyChangeListener);
    }
    /**
     * Mirrors addPropertyChangeListner with the same property name and the same listener object.
     * Each onPause therefore undoes the registration made by the preceding onResume.
     */
    public void removePropertyChangeListener(){
        marketSET.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSET50.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSET100.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketsSET.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETHD.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETCLMV.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETESG.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketSETWB.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        marketMAI.removePropertyChangeListener("hasUpdate", propertyChangeListener);
    }
    private void init(Bundle savedInstanceState) {
        // Only the API singleton is taken here. Everything that depends on views is left for
        // onCreateView.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

    }
    /**
     * Each of the nine rows maps three layout IDs, named index, change and value, onto its fields.
     * A missing ID in the inflated layout would leave that field null for later calls.
     */
    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here
        indexSET            =    rootView.findViewById(R.id.overview_index_set_index);
        chgSET                =    rootView.findViewById(R.id.overview_index_set_change);
        valSET                =    rootView.findViewById(R.id.overview_index_set_value);

        indexSET50          =    rootView.findViewById(R.id.overview_index_set50_index);
        chgSET50            =    rootView.findViewById(R.id.overview_index_set50_change);
        valSET50            =    rootView.findViewById(R.id.overview_index_set50_value);

        indexSET100         =    rootView.findViewById(R.id.overview_index_set100_index);
        chgSET100           =    rootView.findViewById(R.id.overview_index_set100_change);
        valSET100           =    rootView.findViewById(R.id.overview_index_set100_value);

        indexsSET               =    rootView.findViewById(R.id.overview_index_sset_index);
        chgsSET                 =    rootView.findViewById(R.id.overview_index_sset_change);
        valsSET                 =    rootView.findViewById(R.id.overview_index_sset_value);

        indexSETHD              =    rootView.findViewById(R.id.overview_index_setHD_index);
        chgSETHD                =    rootView.findViewById(R.id.overview_index_setHD_change);
        valSETHD                =    rootView.findViewById(R.id.overview_index_setHD_value);

        indexSETCLMV            =    rootView.findViewById(R.id.overview_index_setCLMV_index);
        chgSETCLMV              =    rootView.findViewById(R.id.overview_index_setCLMV_change);
        valSETCLMV              =    rootView.findViewById(R.id.overview_index_setCLMV_value);

        indexSETESG             =    rootView.findViewById(R.id.overview_index_setESG_index);
        chgSETESG               =    rootView.findViewById(R.id.overview_index_setESG_change);
        valSETESG               =    rootView.findViewById(R.id.overview_index_setESG_value);

        indexSETWB              =    rootView.findViewById(R.id.overview_index_setWB_index);
        chgSETWB                =    rootView.findViewById(R.id.overview_index_setWB_change);
        valSETWB                =    rootView.findViewById(R.id.overview_index_setWB_value);

        indexMAI              =    rootView.findViewById(R.id.overview_index_mai_index);
        chgMAI                =    rootView.findViewById(R.id.overview_index_mai_change);
        valMAI                =    rootView.findViewById(R.id.overview_index_mai_value);


        bgLayout            = rootView.findViewById(R.id.bg_layout);
        // Any exception while loading or applying the font is swallowed. The views keep their
        // default typeface and view creation still finishes.
        try {
            applyTheme();
        } catch (Exception e){}
    }

    /**
     * Loads the font asset whose path comes from the font_eng string resource and applies it to
     * all 27 row views. getContext() is non-null here because this runs inside onCreateView.
     */
    private void applyTheme(){
        Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.font_eng));

        indexSET.setTypeface(mFont);
        chgSET.setTypeface(mFont);
        valSET.setTypeface(mFont);

        indexSET50.setTypeface(mFont);
        chgSET50.setTypeface(mFont);
        valSET50.setTypeface(mFont);

        indexSET100.setTypeface(mFont);
        chgSET100.setTypeface(mFont);
        valSET100.setTypeface(mFont);

        indexsSET.setTypeface(mFont);
        chgsSET.setTypeface(mFont);
        valsSET.setTypeface(mFont);

        indexSETHD.setTypeface(mFont);
        chgSETHD.setTypeface(mFont);
        valSETHD.setTypeface(mFont);

        indexSETCLMV.setTypeface(mFont);
        chgSETCLMV.setTypeface(mFont);
        valSETCLMV.setTypeface(mFont);

        indexSETESG.setTypeface(mFont);
        chgSETESG.setTypeface(mFont);
        valSETESG.setTypeface(mFont);

        indexSETWB.setTypeface(mFont);
        chgSETWB.setTypeface(mFont);
        valSETWB.setTypeface(mFont);

        indexMAI.setTypeface(mFont);
        chgMAI.setTypeface(mFont);
        valMAI.setTypeface(mFont);

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }
    /**
     * The realtime branch runs only when the SET, SET50, SET100 and MAI markets are non-null and
     * the user is not "eod". The other five markets are read without a null check. Every other
     * case falls to the stock detail branch.
     */
    public void updateView() {
        if (marketSET!= null && marketSET50 != null && marketSET100 != null && marketMAI!= null &&
         !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            // Each row follows the same three steps. The level, formatted with grouping and two
            // decimals, is set together with the change value. The change is written as a signed
            // two-decimal string, again with the change passed alongside. The total value goes
            // through setTextBigFormathStyle.
            indexSET.setPriceWithBlink(marketSET.indexValue, false);
            indexSET.setTextWithChange(ShowTwoDecimalSymbol(marketSET.indexValue),marketSET.change);
            chgSET.setTextWithChange(ShowMathSymbol(marketSET.change),marketSET.change);
            valSET.setTextBigFormathStyle(marketSET.totalValue);

            indexSET50.setPriceWithBlink(marketSET50.indexValue, false);
            indexSET50.setTextWithChange(ShowTwoDecimalSymbol(marketSET50.indexValue),marketSET50.change);
            chgSET50.setTextWithChange(ShowMathSymbol(marketSET50.change),marketSET50.change);
            valSET50.setTextBigFormathStyle(marketSET50.totalValue);

            indexSET100.setPriceWithBlink(marketSET100.indexValue, false);
            indexSET100.setTextWithChange(ShowTwoDecimalSymbol(marketSET100.indexValue),marketSET100.change);
            chgSET100.setTextWithChange(ShowMathSymbol(marketSET100.change),marketSET100.change);
            valSET100.setTextBigFormathStyle(marketSET100.totalValue);

            indexsSET.setPriceWithBlink(marketsSET.indexValue, false);
            indexsSET.setTextWithChange(ShowTwoDecimalSymbol(marketsSET.indexValue),marketsSET.change);
            chgsSET.setTextWithChange(ShowMathSymbol(marketsSET.change),marketsSET.change);
            valsSET.setTextBigFormathStyle(marketsSET.totalValue);

            indexSETHD.setPriceWithBlink(marketSETHD.indexValue, false);
            indexSETHD.setTextWithChange(ShowTwoDecimalSymbol(marketSETHD.indexValue),marketSETHD.change);
            chgSETHD.setTextWithChange(ShowMathSymbol(marketSETHD.change),marketSETHD.change);
            valSETHD.setTextBigFormathStyle(marketSETHD.totalValue);

            indexSETCLMV.setPriceWithBlink(marketSETCLMV.indexValue, false);
            indexSETCLMV.setTextWithChange(ShowTwoDecimalSymbol(marketSETCLMV.indexValue),marketSETCLMV.change);
            chgSETCLMV.setTextWithChange(ShowMathSymbol(marketSETCLMV.change),marketSETCLMV.change);
            valSETCLMV.setTextBigFormathStyle(marketSETCLMV.totalValue);

            indexSETESG.setPriceWithBlink(marketSETESG.indexValue, false);
            indexSETESG.setTextWithChange(ShowTwoDecimalSymbol(marketSETESG.indexValue),marketSETESG.change);
            chgSETESG.setTextWithChange(ShowMathSymbol(marketSETESG.change),marketSETESG.change);
            valSETESG.setTextBigFormathStyle(marketSETESG.totalValue);


            indexSETWB.setPriceWithBlink(marketSETWB.indexValue, false);
            indexSETWB.setTextWithChange(ShowTwoDecimalSymbol(marketSETWB.indexValue),marketSETWB.change);
            chgSETWB.setTextWithChange(ShowMathSymbol(marketSETWB.change),marketSETWB.change);
            valSETWB.setTextBigFormathStyle(marketSETWB.totalValue);

            indexMAI.setPriceWithBlink(marketMAI.indexValue, false);
            indexMAI.setTextWithChange(ShowTwoDecimalSymbol(marketMAI.indexValue),marketMAI.change);
            chgMAI.setTextWithChange(ShowMathSymbol(marketMAI.change),marketMAI.change);
            valMAI.setTextBigFormathStyle(marketMAI.totalValue);
        }else{
            // This branch fills every row from the stock details looked up by symbol.
            indexSET.setPriceWithBlink(setStock.getPrice(), false);
            // Here getPrice, getChange and getTotalValue stand in for the market object's
            // indexValue, change and totalValue, using the same formatting steps as the realtime
            // branch.
            indexSET.setTextWithChange(ShowTwoDecimalSymbol(setStock.getPrice()),setStock.getChange());
            chgSET.setTextWithChange(ShowMathSymbol(setStock.getChange()),setStock.getChange());
            valSET.setTextBigFormathStyle(setStock.getTotalValue());

            indexSET50.setPriceWithBlink(set50Stock.getPrice(), false);
            indexSET50.setTextWithChange(ShowTwoDecimalSymbol(set50Stock.getPrice()),set50Stock.getChange());
            chgSET50.setTextWithChange(ShowMathSymbol(set50Stock.getChange()),set50Stock.getChange());
            valSET50.setTextBigFormathStyle(set50Stock.getTotalValue());

            indexSET100.setPriceWithBlink(set100Stock.getPrice(), false);
            indexSET100.setTextWithChange(ShowTwoDecimalSymbol(set100Stock.getPrice()),set100Stock.getChange());
            chgSET100.setTextWithChange(ShowMathSymbol(set100Stock.getChange()),set100Stock.getChange());
            valSET100.setTextBigFormathStyle(set100Stock.getTotalValue());

            indexsSET.setPriceWithBlink(sSETStock.getPrice(), false);
            indexsSET.setTextWithChange(ShowTwoDecimalSymbol(sSETStock.getPrice()),sSETStock.getChange());
            chgsSET.setTextWithChange(ShowMathSymbol(sSETStock.getChange()),sSETStock.getChange());
            valsSET.setTextBigFormathStyle(sSETStock.getTotalValue());

            indexSETHD.setPriceWithBlink(setHDStock.getPrice(), false);
            indexSETHD.setTextWithChange(ShowTwoDecimalSymbol(setHDStock.getPrice()),setHDStock.getChange());
            chgSETHD.setTextWithChange(ShowMathSymbol(setHDStock.getChange()),setHDStock.getChange());
            valSETHD.setTextBigFormathStyle(setHDStock.getTotalValue());

            indexSETCLMV.setPriceWithBlink(setCLMV.getPrice(), false);
            indexSETCLMV.setTextWithChange(ShowTwoDecimalSymbol(setCLMV.getPrice()),setCLMV.getChange());
            chgSETCLMV.setTextWithChange(ShowMathSymbol(setCLMV.getChange()),setCLMV.getChange());
            valSETCLMV.setTextBigFormathStyle(setCLMV.getTotalValue());

            indexSETESG.setPriceWithBlink(setESG.getPrice(), false);
            indexSETESG.setTextWithChange(ShowTwoDecimalSymbol(setESG.getPrice()),setESG.getChange());
            chgSETESG.setTextWithChange(ShowMathSymbol(setESG.getChange()),setESG.getChange());
            valSETESG.setTextBigFormathStyle(setESG.getTotalValue());

            indexSETWB.setPriceWithBlink(setWB.getPrice(), false);
            indexSETWB.setTextWithChange(ShowTwoDecimalSymbol(setWB.getPrice()),setWB.getChange());
            chgSETWB.setTextWithChange(ShowMathSymbol(setWB.getChange()),setWB.getChange());
            valSETWB.setTextBigFormathStyle(setWB.getTotalValue());

            indexMAI.setPriceWithBlink(maiStock.getPrice(), false);
            indexMAI.setTextWithChange(ShowTwoDecimalSymbol(maiStock.getPrice()),maiStock.getChange());
            chgMAI.setTextWithChange(ShowMathSymbol(maiStock.getChange()),maiStock.getChange());
            valMAI.setTextBigFormathStyle(maiStock.getTotalValue());
        }
    }

    /**
     * Formats with grouping and exactly two decimals, using DecimalFormat's default half-even
     * rounding. For example, 1234.5 becomes "1,234.50" and 0.125 becomes "0.12". The grouping and
     * decimal symbols follow the default locale.
     */
    private String ShowTwoDecimalSymbol(Double price) {
        DecimalFormat mdf = new DecimalFormat("#,##0.00");
        return mdf.format(price);
    }

    /**
     * Adds a leading "+" only to strictly positive values. For example, 3.456 becomes "+3.46",
     * -2.1 becomes "-2.10" and 0.0 becomes "0.00" with no sign. The comparison unboxes price, so a
     * null argument throws NullPointerException.
     */
    private String ShowMathSymbol(Double price) {
        String val;
        if(price > 0){
            val = String.format("+%.2f", price);
        }else{
            val = String.format("%.2f", price);
        }
        return val;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops market updates from posting redraws while the fragment is not in the foreground.
        removePropertyChangeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered before pulling, so any "hasUpdate" raised as a result of this
        // pull reaches it.
        addPropertyChangeListner();
        pullMarket();
    }
    /**
     * Posts to mainHandler instead of calling updateView directly, so view writes happen on the
     * handler's thread whichever thread fires the event. The name check repeats the property
     * filter used at registration.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            if (event.getPropertyName().equals("hasUpdate")) {
                mainHandler.post(updateUI);
            }
        }
    };

    /**
     * One shared Runnable. Every "hasUpdate" event posts it again, so a burst of events across the
     * nine markets queues one full updateView call per event.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };
}
