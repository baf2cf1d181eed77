/*
 * Shows a paged list of trend entries for the stock symbol passed in the SYMBOL extra, using the
 * shared StockRadarsRequestModel for every fetch. onCreate asks for the first page, and a scroll
 * listener asks for the next page whenever the last row comes into view. The checkAdapter flag
 * blocks new fetches until the callback answers. Each successful reply is appended to trendLists,
 * the single list that backs TrendsListAdapter, so earlier pages stay on screen. Tapping a row
 * opens TrendsWeb with the row's author, link, source and date.
 */
package com.meltatra.stockradars.Quote.CompanyDocument.Trends;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.meltatra.stockradars.Model.TrendsDetail;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class TrendsActivity extends Activity{

    //Stockradars API
    StockRadarsAPI stockRadarsAPI;
    /**
     * Shared request model; it carries both the outgoing feed requests and the replies that reach
     * mRequestCallBack.
     */
    StockRadarsRequestModel stockRadarsRequestModel;
    ActionBar actionBar;

    //Adapter
    TrendsListAdapter adapter;
    /**
     * Holds only the page from the latest reply; it is replaced on every callback.
     */
    ArrayList<TrendsDetail> trendList;
    /**
     * All entries received so far, across pages; the adapter keeps a reference to this same list.
     */
    ArrayList<TrendsDetail> trendLists;

    //variable
    private String mSymbol = "PTT";
    /**
     * Page counter that is increased before each scroll-triggered request, so the first such
     * request asks for page 0 after the initial request for -1.
     */
    int page = -1;
    /**
     * While false, a fetch is in flight and onScroll will not send another; the callback sets it
     * back to true on both success and failure.
     */
    boolean checkAdapter = true;

    ImageView btnClose;

    //layout
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trends);

        listView = findViewById(R.id.recyclerView);
        btnClose = findViewById(R.id.close);
        trendLists = new ArrayList<TrendsDetail>();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);


        // Reads the SYMBOL extra with no null check, so this activity must be started with extras
        // that contain it.
        Bundle bundle = getIntent().getExtras();

        String symbol = bundle.getString("SYMBOL");
        mSymbol = symbol;

        stockRadarsRequestModel.requestTrendsFeeds(symbol, this.page);
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                TrendsDetail trendsdetail = (TrendsDetail) parent.getItemAtPosition(position);

                Intent intent = new Intent(TrendsActivity.this , TrendsWeb.class);
                Bundle bundle = new Bundle();
                bundle.putString("AUTHOR" , trendsdetail.getAuthor());
                bundle.putString("WEBLINK" , trendsdetail.getLink());
                bundle.putString("FROM", trendsdetail.getFrom());
                bundle.putString("LASTDATE", trendsdetail.getLastdate());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {

                // The sum equals the total only when the last row is visible; an empty list (0 + 0
                // == 0) also passes this test.
                if(firstVisibleItem + visibleItemCount == totalItemCount && checkAdapter == true)
                {

                    page++;

                    // Uses mSymbol instead of the local symbol because this runs later, after
                    // onCreate has returned.
                    stockRadarsRequestModel.requestTrendsFeeds(mSymbol, page);
                    checkAdapter = false;
                }

            }
        });

        // ListView keeps one item click listener, so this one is in effect; it sends the same four
        // extras that TrendsWeb reads.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id){
                TrendsDetail trendsdetail = (TrendsDetail) parent.getItemAtPosition(position);

                Intent intent = new Intent(TrendsActivity.this , TrendsWeb.class);
                Bundle bundle = new Bundle();
                bundle.putString("AUTHOR" , trendsdetail.getAuthor());
                bundle.putString("WEBLINK" , trendsdetail.getLink());
                bundle.putString("FROM", trendsdetail.getFrom());
                bundle.putString("LASTDATE", trendsdetail.getLastdate());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // With no break, home finishes the activity and still falls through to the super call
            // for the return value.
            case android.R.id.home:
                finish();
        }
        return(super.onOptionsItemSelected(item));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so it can intercept view inflation for every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String request, boolean isSuccess, String message, Object objects) {

            if(!isSuccess) {
                // A failed feed request reopens the gate so the next scroll to the bottom tries
                // again.
                if("requestTrendsFeeds".equals(request)) {
                    checkAdapter = true;
                }
                return;
            }

            if(request.equals("requestTrendsFeeds")) {
                try {
                    // The cast assumes the model hands back an ArrayList of TrendsDetail; any
                    // exception here is swallowed and nothing is added.
                    trendList = (ArrayList) objects;
                    for(int i = 0; i < trendList.size(); i++){
                        trendLists.add(trendList.get(i));
                    }

                    // The adapter is created once, over trendLists; later pages only append to
                    // that list and then call notifyDataSetChanged.
                    if(listView.getAdapter() == null){
                        adapter = new TrendsListAdapter(TrendsActivity.this , trendLists);
                        listView.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                }catch(Exception ex) {}

                checkAdapter = true;
            }

        }

    };
}
