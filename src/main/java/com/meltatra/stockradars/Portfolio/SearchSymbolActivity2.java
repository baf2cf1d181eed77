/*
 * A search screen that filters a list built from getAllStockListWithOutSector as the user types.
 * It opens BuyActivity for a picked or typed symbol that the API recognises. Each text change runs
 * the adapter's filter with the whole field text. Tapping a row or pressing Enter or Search hands
 * a symbol to sendboardcast, which checks it before starting BuyActivity or showing an error
 * dialog. The keyboard is requested on start and hidden when a search is submitted.
 */
package com.meltatra.stockradars.Portfolio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.AutoStockAdapter;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.SearchLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class SearchSymbolActivity2 extends LogOutActivity {

    private ArrayList<ITStockDetail> allStockList;
    StockRadarsAPI stockRadarsAPI;
    EditText editSymbol;
    SearchLayout layout;
    ImageView close;
    ListView listViewSymbol;
    AutoStockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and toolbar colouring go through LogOutActivity's setContentViewColorToolbar,
        // with R.id.bg_header as the header view.
        setContentViewColorToolbar(R.layout.layout_seach_symbol2, R.id.bg_header);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        editSymbol = findViewById(R.id.autocomplete_symbol);
        listViewSymbol = findViewById(R.id.autocomplete_list);
        layout = findViewById(R.id.myLayout);
        close = findViewById(R.id.close);
        SearchLayout.setSearchActivity(this);
        editSymbol.setTypeface(Util.getEngTypeface(this));
        editSymbol.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only asks for the keyboard, and the system may decline while the field has
        // no focus.
        imm.showSoftInput(editSymbol, InputMethodManager.SHOW_IMPLICIT);
        allStockList = StockRadarsAPI.INSTANCE.getAllStockListWithOutSector();
        setUpAdapter(allStockList);
        listViewSymbol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The symbol comes from the row view's tag, so the adapter's row views must carry
                // it; the visible row text is not read.
                String itemValue = view.getTag().toString();
                sendboardcast(itemValue);
            }
        });
        editSymbol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

               // The filter runs on the full current text rather than on the changed characters
               // alone.
               String text = editSymbol.getText().toString();
               adapter.getFilter().filter(text);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editSymbol.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter or Search acts, so one press does not submit twice.
                // Returning true consumes the event so the field does not also handle it.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_SEARCH))) {

                    // Perform action on Enter or Search key press
                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(editSymbol.getWindowToken(), 0);
                    }
                    editSymbol.clearFocus();          // Clear the focus from the EditText view
                    String symbol = editSymbol.getText().toString().toUpperCase();
                    // Writing the uppercased text back fires the TextWatcher, which filters again;
                    // the cursor is then put at the end.
                    editSymbol.setText(symbol);
                    editSymbol.setSelection(symbol.length());
                    adapter.getFilter().filter(symbol);
                    adapter.notifyDataSetChanged();
                    // An unknown symbol typed with Enter only leaves the filtered list shown. No
                    // error dialog appears, unlike a tapped row that fails the lookup.
                    boolean foundSymbol = StockRadarsAPI.INSTANCE.checkIsFoundSymbol(symbol);
                    if (foundSymbol)
                        sendboardcast(symbol);
                    return true;
                }
                return false;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setUpAdapter(ArrayList<ITStockDetail> allStockList) {
        // Rows use R.layout.spinner_item. The adapter is kept in a field because the text and key
        // listeners filter it.
        adapter = new AutoStockAdapter(this, R.layout.spinner_item, allStockList);
        listViewSymbol.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A symbol ending in -MS after uppercasing keeps the case it was passed with; any other is
     * checked uppercased. A found symbol that starts with a dot is still rejected with the
     * invalid-symbol message. Any other found symbol opens BuyActivity with the symbol as passed
     * in.
     */
    public void sendboardcast(String symbol) {
        String symItem = symbol.toUpperCase();
        if (symItem.endsWith("-MS") || symItem.endsWith("-ms")) {
            symItem.replace("-MS", "-ms");
            symItem = symbol;
        }

        if (stockRadarsAPI.checkIsFoundSymbol(symItem)) {
            if(symItem.startsWith(".")){
                String errormsg = getString(R.string.INVALID_SYMBOL);
                ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), errormsg);
            }else{
                Intent mainIntent = new Intent(this, BuyActivity.class);
                mainIntent.putExtra("symbol", symbol);
                startActivity(mainIntent);
            }

        } else {
            String errormsg = getString(R.string.INVALID_SYMBOL);
            ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), errormsg);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }


}
