/*
 * Lets the user type a symbol into an auto-complete field backed by the list from
 * getAllStockListWithOutSector. It opens BuyActivity for a chosen symbol that the API recognises,
 * and shows an error dialog for an unknown one. Input is forced to capitals, and the suggestion
 * list pops up shortly after start and again on each tap. The close button just finishes the
 * activity.
 */
package com.meltatra.stockradars.Portfolio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.AutoStockAdapter;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.SearchLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import timber.log.Timber;

public class SearchSymbolActivity extends Activity {
    private ArrayList<ITStockDetail> allStockList;
    StockRadarsAPI stockRadarsAPI;
    AutoCompleteTextView textView;
    SearchLayout layout;
    ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_seach_symbol);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        textView = findViewById(R.id.autocomplete_symbol);
        layout = findViewById(R.id.myLayout);
        close = findViewById(R.id.close);
        SearchLayout.setSearchActivity(this);
        allStockList = StockRadarsAPI.INSTANCE.getAllStockListWithOutSector();
        final AutoStockAdapter adapter = new AutoStockAdapter(this, android.R.layout.simple_list_item_1, allStockList);
        // AllCaps uppercases text as it is entered, so the field only ever holds capitals.
        textView.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        textView.setAdapter(adapter);
        textView.setTypeface(Util.getEngTypeface(this));
        try {
            // The drop-down is deferred 100 ms so it opens after onCreate has returned and the
            // field is on screen. This try only guards the scheduling; failures inside
            // showDropDown are caught in showDropDownAutoComplete.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDropDownAutoComplete();
                }
            }, 100);
        } catch (Exception ex) {
            Timber.e("showDropDown Error");
        }

        textView.setSingleLine(true);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDownAutoComplete();
            }
        });

        textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current, possibly filtered, rows, so the
                // symbol is taken from the adapter rather than from allStockList. The cursor is
                // then moved to the end of the text.
                String s = adapter.getSymbolAt(position);
                textView.setText(s);
                textView.setSelection(s.length());
                sendboardcast(s);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void showDropDownAutoComplete() {
        // Skips showing once the activity is finishing or when no stock list was loaded, since the
        // delayed call can arrive after the activity is closed.
        if (!isFinishing() && allStockList != null) {
            try {
                textView.showDropDown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * A symbol ending in -MS after uppercasing is looked up exactly as passed in; any other symbol
     * is looked up uppercased. A hit starts BuyActivity with the symbol as passed in, and a miss
     * shows the invalid-symbol error.
     */
    public void sendboardcast(String symbol) {
        String symItem = symbol.toUpperCase();
        if (symItem.endsWith("-MS") || symItem.endsWith("-ms")) {
            symItem.replace("-MS", "-ms");
            symItem = symbol;
        }
        boolean checkIsFoundSymbol = stockRadarsAPI.checkIsFoundSymbol(symItem);
        if (checkIsFoundSymbol) {
            Intent mainIntent = new Intent(this, BuyActivity.class);
            mainIntent.putExtra("symbol", symbol);
            startActivity(mainIntent);
        } else {
            int resr = R.string.INVALID_SYMBOL;
            if (checkIsFoundSymbol)
                resr = R.string.SYMBOL_ALREADY_EXISTS;
            String errormsg = getString(resr);
            ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), errormsg);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }
}
