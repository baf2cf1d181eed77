/*
 * Full-screen list of the warrants InsightWarrantsFragment last loaded, read once from its static
 * list in onCreate. Tapping a row opens that warrant's quote, and the close button finishes the
 * screen.
 */
package com.meltatra.stockradars.QuoteV2.Insight;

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

import java.util.ArrayList;
import java.util.List;

public class WarrantActivity extends LogOutActivity implements WarrantsAdapterKt.WarrantInterface {

    RecyclerView listView;
    ImageView close;
    List<Warrant> warrantList;
    WarrantsAdapterKt adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warrant_detail);
        listView = findViewById(R.id.recyclerView);
        close = findViewById(R.id.close);
        warrantList = InsightWarrantsFragment.getWarrantList();
        // The fragment may not have received data yet, so a null list becomes an empty one, giving
        // the adapter and onItemClick a non-null list.
        if (warrantList == null) {
            warrantList = new ArrayList<>();
        }
        adapter = new WarrantsAdapterKt(this, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(mLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        adapter.setWarrantsList(warrantList);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        StockRadarsAPI.INSTANCE.setIsShowingSymbol(warrantList.get(position).getSymbol());
        Intent intent = new Intent(this, NewQuoteActivity.class);
        intent.putExtra("SYMBOL", warrantList.get(position).getSymbol());
        // This screen is not finished here. If a NewQuoteActivity is already in the task,
        // CLEAR_TOP closes this list and anything else above it, so the quote does not stack on
        // top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
