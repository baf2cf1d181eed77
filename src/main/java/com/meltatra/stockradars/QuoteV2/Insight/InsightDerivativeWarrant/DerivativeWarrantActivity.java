/*
 * Shows the full list of warrants that InsightDerivativeWarrantsFragment last loaded, taken from
 * that fragment's static list rather than fetched again. Tapping a row stores the warrant's symbol
 * as the shown symbol and opens NewQuoteActivity for it. If the static list is null, no adapter is
 * attached, so the screen stays empty and only the close button works.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDerivativeWarrant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.QuoteV2.Model.Warrant;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.List;

public class DerivativeWarrantActivity extends LogOutActivity implements DWListsAdapterKt.DWInterface {

    ImageView close ;
    List<Warrant> warrantList;
    RecyclerView listView;
    DWListsAdapterKt adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_dervative_warrant_detail, R.id.mutual_head_bg);
        //Initial Views of the activity
        listView = findViewById(R.id.recyclerView);
        close = findViewById(R.id.close);
        // This static list is null until the fragment's request callback has stored a response, so
        // the screen has rows only when opened after that load.
        warrantList = InsightDerivativeWarrantsFragment.getWarrantList();

        //Creating the object of the adapter
        if(warrantList!=null){
            // The adapter exists only when warrantList is non-null, so onItemClick, which is
            // reached through this adapter, can index warrantList without a null check.
            adapter = new DWListsAdapterKt(this,this);
            //Setting linear layout manager
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            listView.setLayoutManager(linearLayoutManager);
            listView.setHasFixedSize(true);
            //setting the Adapter
            listView.setAdapter(adapter);
            adapter.setDWList(warrantList, false);
        }


        //Close button finishes the activity
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Setting the shown symbol before starting the quote screen keeps the shared API state and
        // the SYMBOL extra in agreement.
        StockRadarsAPI.INSTANCE.setIsShowingSymbol(warrantList.get(position).getSymbol());
        Intent intent = new Intent(DerivativeWarrantActivity.this, NewQuoteActivity.class);
        intent.putExtra("SYMBOL", warrantList.get(position).getSymbol());
        // With CLEAR_TOP, if a NewQuoteActivity is already in the task, the activities above it
        // are closed instead of a second quote screen being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
