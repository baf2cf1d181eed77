/*
 * Shows the index level, change and total value for the SET, SET50, SET100, SETHD and MAI markets,
 * and keeps them current. The Context-only constructor inflates the layout, binds and styles the
 * text views, looks up each market object by name from the shared StockRadarsAPI, paints once,
 * then subscribes to each market's "hasUpdate" property. The listener never touches views itself:
 * it posts updateUI to mainHandler, which reruns updateView on the handler's thread. Subscriptions
 * last until removePropertyChangeListener is called.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.garnobex.androidcharts.entity.IStickEntity;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.View.BlinkTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.List;

import timber.log.Timber;

public class MarketOverViewSR_Index extends LinearLayout {

    StockRadarsAPI stockRadarsAPI ;
    Context mContext;
    Typeface tf;
    LinearLayout bgLayout;

    //index block
    BlinkTextView indexSET,indexSET50,indexSET100,indexSETHD,indexMAI;
    BlinkTextView chgSET,chgSET50,chgSET100,chgSETHD,chgMAI;
    BlinkTextView valSET,valSET50,valSET100,valSETHD,valMAI;
    List<IStickEntity> volList;

    //market block
    String mMarketSET;
    String mMarketSET50;
    String mMarketSET100;
    String mMarketSETHD;
    String mMarketSETCLMV;
    String mMarketMAI;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that ran the
     * constructor, and updateUI runs there.
     */
    Handler mainHandler;

    ITEquityMarket marketSET;
    ITEquityMarket marketSET50;
    ITEquityMarket marketSET100;
    ITEquityMarket marketSETHD;
    ITEquityMarket marketSETCLMV;
    ITEquityMarket marketMAI;

    /**
     * One listener is shared by every subscribed market, so any "hasUpdate" event redraws all
     * rows, not only the market that changed. Other property names are only logged.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
            if(propertyChangeEvent.getPropertyName().equals("hasUpdate") ) {
                mainHandler.post(updateUI);
            }else {
                //update chart
                Timber.d(mMarketSET, "chart update");
            }

        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };

    /**
     * Order matters here. The layout must be inflated before setUpView can find the views.
     * mContext must be set before applyTheme reads the font name. The markets must be fetched
     * before updateView and addPropertyChangeListner use them.
     */
    public MarketOverViewSR_Index(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.market_overview_sr_index, this, true);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        mContext = context;
        setUpView();

        mMarketSET = "SET";
        marketSET = stockRadarsAPI.getMarket(mMarketSET);
        mMarketSET50 = "SET50";
        marketSET50 = stockRadarsAPI.getMarket(mMarketSET50);
        mMarketSET100 = "SET100";
        marketSET100 = stockRadarsAPI.getMarket(mMarketSET100);
        mMarketSETHD = "SETHD";
        marketSETHD = stockRadarsAPI.getMarket(mMarketSETHD);
        mMarketSETCLMV = "SETCLMV";
        marketSETCLMV = stockRadarsAPI.getMarket(mMarketSETCLMV);
        mMarketMAI = "MAI";
        marketMAI = stockRadarsAPI.getMarket(mMarketMAI);

        tf = Util.getEngTypeface(context);
        mainHandler = new Handler();

        // Paints whatever values the markets already hold, so the rows are filled before the first
        // update event.
        updateView();
        addPropertyChangeListner();
    }

    /**
     * Only passes through to LinearLayout; no layout, views or markets are set up here.
     */
    public MarketOverViewSR_Index(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MarketOverViewSR_Index(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Registers the shared listener under the "hasUpdate" name on the SET, SET50, SET100, SETHD
     * and MAI markets. removePropertyChangeListener detaches the same five.
     */
    public void addPropertyChangeListner(){
        marketSET.addPropertyChangeListener("hasUpdate",propertyChangeListener);
        marketSET50.addPropertyChangeListener("hasUpdate",propertyChangeListener);
        marketSET100.addPropertyChangeListener("hasUpdate",propertyChangeListener);
        marketSETHD.addPropertyChangeListener("hasUpdate",propertyChangeListener);
        marketMAI.addPropertyChangeListener("hasUpdate",propertyChangeListener);
    }
    public void removePropertyChangeListener(){
        marketSET.removePropertyChangeListener("hasUpdate",propertyChangeListener);
        marketSET50.removePropertyChangeListener("hasUpdate",propertyChangeListener);
        marketSET100.removePropertyChangeListener("hasUpdate",propertyChangeListener);
        marketSETHD.removePropertyChangeListener("hasUpdate",propertyChangeListener);
        marketMAI .removePropertyChangeListener("hasUpdate",propertyChangeListener);
    }

    /**
     * Rewrites every row from the market objects' public fields. The index view gets the raw value
     * through setPriceWithBlink with false, then its text from the two-decimal format together
     * with the change. The change view gets the signed string, and the value view formats
     * totalValue. Nothing is drawn unless the guarded markets are all non-null.
     */
    public void updateView(){
        if(marketSET != null && marketSET50 !=null && marketSET100 != null && marketMAI != null) {
            indexSET.setPriceWithBlink(marketSET.indexValue, false);
            indexSET.setTextWithChange(ShowTwoDecimalSymbol(marketSET.indexValue), marketSET.change);
            chgSET.setTextWithChange(ShowMathSymbol(marketSET.change), marketSET.change);
            valSET.setTextBigFormathStyle(marketSET.totalValue);

            indexSET50.setPriceWithBlink(marketSET50.indexValue, false);
            indexSET50.setTextWithChange(ShowTwoDecimalSymbol(marketSET50.indexValue), marketSET50.change);
            chgSET50.setTextWithChange(ShowMathSymbol(marketSET50.change), marketSET50.change);
            valSET50.setTextBigFormathStyle(marketSET50.totalValue);

            indexSET100.setPriceWithBlink(marketSET100.indexValue, false);
            indexSET100.setTextWithChange(ShowTwoDecimalSymbol(marketSET100.indexValue), marketSET100.change);
            chgSET100.setTextWithChange(ShowMathSymbol(marketSET100.change), marketSET100.change);
            valSET100.setTextBigFormathStyle(marketSET100.totalValue);

            indexSETHD.setPriceWithBlink(marketSETHD.indexValue, false);
            indexSETHD.setTextWithChange(ShowTwoDecimalSymbol(marketSETHD.indexValue), marketSETHD.change);
            chgSETHD.setTextWithChange(ShowMathSymbol(marketSETHD.change), marketSETHD.change);
            valSETHD.setTextBigFormathStyle(marketSETHD.totalValue);

            indexMAI.setPriceWithBlink(marketMAI.indexValue, false);
            indexMAI.setTextWithChange(ShowTwoDecimalSymbol(marketMAI.indexValue), marketMAI.change);
            chgMAI.setTextWithChange(ShowMathSymbol(marketMAI.change), marketMAI.change);
            valMAI.setTextBigFormathStyle(marketMAI.totalValue);
        }
    }

    /**
     * Groups thousands and keeps exactly two decimals; for example 1234.5 becomes "1,234.50".
     */
    private String ShowTwoDecimalSymbol(Double value){
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(value);
    }
    /**
     * Prefixes "+" only to strictly positive values, and negatives keep the minus from %.2f. For
     * example, 3.456 gives "+3.46", -1.2 gives "-1.20" and 0 gives "0.00". The decimal separator
     * follows the default locale.
     */
    private String ShowMathSymbol(Double value){
        return value>0? String.format(("+%.2f"),value).toString():String.format(("%.2f"),value).toString();
    }

    /**
     * Must run after inflation, because findViewById only searches this view's children. It ends
     * by applying the font to the views it has just found.
     */
    public void setUpView(){
        indexSET = findViewById(R.id.overview_index_set_index);
        chgSET= findViewById(R.id.overview_index_set_change);
        valSET= findViewById(R.id.overview_index_set_value);

        indexSET50 = findViewById(R.id.overview_index_set50_index);
        chgSET50= findViewById(R.id.overview_index_set50_change);
        valSET50= findViewById(R.id.overview_index_set50_value);

        indexSET100 = findViewById(R.id.overview_index_set100_index);
        chgSET100= findViewById(R.id.overview_index_set100_change);
        valSET100= findViewById(R.id.overview_index_set100_value);

        indexSETHD = findViewById(R.id.overview_index_setHD_index);
        chgSETHD= findViewById(R.id.overview_index_setHD_change);
        valSETHD= findViewById(R.id.overview_index_setHD_value);

        indexMAI = findViewById(R.id.overview_index_mai_index);
        chgMAI= findViewById(R.id.overview_index_mai_change);
        valMAI= findViewById(R.id.overview_index_mai_value);

        bgLayout = findViewById(R.id.bg_layout);

        applyTheme();
    }

    /**
     * Builds the typeface from the asset path named by the font_eng string resource and sets it on
     * all fifteen text views.
     */
    private void applyTheme() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), mContext.getString(R.string.font_eng));
        indexSET.setTypeface(font);
        chgSET.setTypeface(font);
        valSET.setTypeface(font);

        indexSET50.setTypeface(font);
        chgSET50.setTypeface(font);
        valSET50.setTypeface(font);

        indexSET100.setTypeface(font);
        chgSET100.setTypeface(font);
        valSET100.setTypeface(font);

        indexSETHD.setTypeface(font);
        chgSETHD.setTypeface(font);
        valSETHD.setTypeface(font);

        indexMAI.setTypeface(font);
        chgMAI.setTypeface(font);
        valMAI.setTypeface(font);


    }

    /**
     * Only defers to LinearLayout. The market listeners stay registered, so updates continue until
     * removePropertyChangeListener is called.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
