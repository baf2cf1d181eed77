/*
 * Shows the portfolio holdings as a compact list, or a no-data message when there are none, plus a
 * button that opens symbol search. The Context-plus-Activity constructor inflates the layout and
 * binds the views. setMarketOverViewPortfolio reads the portfolio list from StockRadarsAPI, builds
 * a matching list of stock details, asks the API to pull fresh details and fills the ListView.
 * While attached, the view is registered on the default EventBus and redraws or hides the list
 * when a MessagePortfolioUpdate arrives.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.MiniPortfolioListAdapter;
import com.meltatra.stockradars.Portfolio.SearchSymbolActivity2;
import com.meltatra.stockradars.Portfolio.StockInPortfolioList;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MarketOverViewSR_Portfolio extends LinearLayout {

    ListView listView;
    MiniPortfolioListAdapter adapter;
    Context context;
    Activity activity;
    List<Portfolio> portList;
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI ;
    StockInPortfolioList portfolioLists;
    ArrayList<ITStockDetail> stockList;
    ImageView imageAddStock ;
    EventBus mBus = EventBus.getDefault();
    TextView txtNoData;
    Typeface tf;
    LayoutInflater inflater;

    Handler handler;


    /**
     * Builds a bare layout; none of the fields are set.
     */
    public MarketOverViewSR_Portfolio(Context context) {
        super(context);
    }

    public MarketOverViewSR_Portfolio(Context context, Activity activity) {
        super(context);

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.portfolio_detail_layout, this, true);

        this.context = context;
        this.activity = activity;

        // setUpView also assigns stockRadarsAPI, which getStockListFromPortfolio dereferences. The
        // assignment comes before the font is loaded, so a font failure caught there still leaves
        // the field set.
        setUpView();
        tf = Util.getEngTypeface(context);
        if(Util.isBroker()){
            imageAddStock.setVisibility(GONE);
        }
        imageAddStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchSymbolActivity2.class);
                // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to work from a context that
                // is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public MarketOverViewSR_Portfolio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MarketOverViewSR_Portfolio(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //region logic for establish miniPortfoloi view
    public void setMarketOverViewPortfolio(Context context){
        // getStockListFromPortfolio shows the list whenever the portfolio is non-null, so this
        // branch settles visibility, hiding the list when the portfolio is empty. A new adapter is
        // built on every call and pairs portList with stockList by index.
        portList = StockRadarsAPI.INSTANCE.getPortfolioList();
        getStockListFromPortfolio();
        if(portList != null && portList.size()>0){
            showMarketOverViewPortfolio();
            adapter = new MiniPortfolioListAdapter(context, portList,stockList);
            listView.setAdapter(adapter);
        }else{
            hideMarketOverViewPortfolio();
        }

    }
    private void hideMarketOverViewPortfolio(){
        listView.setVisibility(GONE);
        txtNoData.setVisibility(VISIBLE);
    }
    private void showMarketOverViewPortfolio(){
        txtNoData.setVisibility(GONE);
        listView.setVisibility(VISIBLE);
    }
    /**
     * stockList gets one entry per portfolio row, in the same order, holding whatever
     * getStockBySymbol returns, so rows match by position. All symbols, duplicates included, are
     * sent to the API in a single pull request.
     */
    private void getStockListFromPortfolio(){
        portList = StockRadarsAPI.INSTANCE.getPortfolioList();
        stockList = new ArrayList<>();
        ArrayList<String> listOfStock = new ArrayList<>();
        if(portList != null){
            for(int i=0;i<portList.size();i++){
                ITStockDetail newStock = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                stockList.add(newStock);
                listOfStock.add(portList.get(i).getSymbol());
            }
            StockRadarsAPI.INSTANCE.pullStockDetailByList(listOfStock);
            showMarketOverViewPortfolio();
        }else {
            hideMarketOverViewPortfolio();
        }
    }
    //endregion

    private void setUpView() {
        txtNoData = findViewById(R.id.txtNoData);
        imageAddStock = findViewById(R.id.imageAddStock);
        listView = findViewById(R.id.recyclerView);
        // A failure while loading the font is only logged, so setup of the view still completes.
        try{
            applyTheme();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void applyTheme() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        Typeface font = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng));
        txtNoData.setTypeface(font);

    }

    /**
     * EventBus delivers each MessagePortfolioUpdate to this method on the main thread while the
     * view is registered. A false status hides the list and shows the no-data text.
     */
    public void onEventMainThread(MessagePortfolioUpdate event) {
        if (event.getStatus()){
            setMarketOverViewPortfolio(context);
        }else{
            hideMarketOverViewPortfolio();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBus.unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow, so events stop once the
        // view is detached.
        mBus.register(this);
    }
}
