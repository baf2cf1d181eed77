/*
 * Builds its list once in onCreate, one symbol per stock in the order StockRadarsAPI returns them,
 * and lets an ArrayAdapter filter it as the text changes. The chosen symbol leaves only through
 * the broadcast, with no activity result, and the screen closes right after sending it.
 */
package com.meltatra.stockradars.Controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.databinding.ActivityAddFav2Binding;

import java.util.ArrayList;

/**
 * Symbol picker for an empty favourite slot: typing filters the stock list, and the symbol tapped
 * is sent back as a local "ADDFAV_SelectStockSymbol" broadcast (extra "symbol"), which the
 * favourite grid on screen puts into its first empty slot of the current group.
 */
public class AddFavActivity2 extends LogOutActivity {

    private ActivityAddFav2Binding binding;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFav2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<String> symbols = new ArrayList<String>();
        for (ITStockDetail stock : StockRadarsAPI.INSTANCE.getAllStockListWithOutSector()) {
            symbols.add(stock.getSymbol());
        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, symbols);
        binding.autocompleteList.setAdapter(adapter);

        binding.autocompleteSymbol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter's own filter runs in the background. It keeps items whose text, or
                // a space-separated word of it, starts with the typed text, case ignored; e.g.
                // "ab" keeps "ABC" and "ABD" but not "CAB".
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.autocompleteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("ADDFAV_SelectStockSymbol");
                // getItem reads the filtered list, so position is the row as shown after
                // filtering, not its index among all stocks.
                intent.putExtra("symbol", adapter.getItem(position));
                // Only receivers registered in this process get a local broadcast; if none is
                // registered at that moment the symbol goes nowhere.
                LocalBroadcastManager.getInstance(AddFavActivity2.this).sendBroadcast(intent);
                finish();
            }
        });
    }
}
