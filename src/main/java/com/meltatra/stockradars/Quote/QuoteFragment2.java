/*
 * Provides a symbol search screen: an all-caps text box filters a list of all stocks from
 * StockRadarsAPI, shown through an AutoStockAdapter. Tapping a row, or pressing Enter on a symbol
 * that passes the API's checks, opens QuoteActivity for that symbol through PageNavigator. The
 * search text is cleared on every resume and by the cancel button, which also resets the filter.
 * The other lifecycle methods only log.
 */
package com.meltatra.stockradars.Quote;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.AutoStockAdapter;
import com.meltatra.stockradars.View.HorizontalPager;

import java.util.ArrayList;

import timber.log.Timber;

public class QuoteFragment2 extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private TextView[] dots;
    LinearLayout dotsLayout;
    private int dotsCount = 6;
    HorizontalPager realViewSwitcher;
    EditText textView;
    ImageView cancelButton;
    String screen;
    ListView QuoteList;
    AutoStockAdapter adapter;
    boolean fullScreen;
    private ArrayList<ITStockDetail> allStockList;

    /**
     * The fullscreen flag is stored in the arguments under ARG_PARAM2 and also set directly on the
     * new instance's field.
     */
    public static QuoteFragment2 newInstance(String param1,boolean fullscreen) {
        QuoteFragment2 fragment = new QuoteFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2,fullscreen);
        fragment.setArguments(args);
        fragment.fullScreen = fullscreen;

        return fragment;
    }

    public QuoteFragment2() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        Timber.e("onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quote3, container, false);

        textView = rootView.findViewById(R.id.serach_symbol);
        textView.setTypeface(Util.getEngTypeface(getActivity()));

        QuoteList = rootView.findViewById(R.id.listview);
        // The stock list is fetched once for each view creation, and the adapter is built over it.
        allStockList = StockRadarsAPI.INSTANCE.getAllStockList();
        setUpAdapter(allStockList);

        QuoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's tag is read as its symbol, and navigation happens only if that
                // symbol is found in the data stock zip.
                if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(view.getTag().toString())) {
                    PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), view.getTag().toString());
                }
            }
        });

        // Typed letters are upper-cased as they are entered; the listeners also upper-case the
        // text before filtering.
        textView.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        textView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Every text change re-filters the adapter with the whole current text.
                String constraint = textView.getText().toString().toUpperCase();
                adapter.getFilter().filter(constraint);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        textView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press acts once. Enter is consumed
                // even when the symbol is unknown.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String constraint = textView.getText().toString().toUpperCase();
                    // Writing the text back moves the caret to the start, so it is placed after
                    // the last character again.
                    textView.setText(constraint);
                    textView.setSelection(constraint.length());
                    adapter.getFilter().filter(constraint);
                    adapter.notifyDataSetChanged();

                    // The symbol must pass checkIsFoundSymbol here, and openQuoteActivity then
                    // also checks the data stock zip.
                    if(StockRadarsAPI.INSTANCE.checkIsFoundSymbol(constraint))
                        openQuoteActivity(constraint);
                    return true;
                }
                return false;
            }
        });

        cancelButton = rootView.findViewById(R.id.canclebtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text and filtering with "" brings back the full list.
                textView.setText("");
                adapter.getFilter().filter("");
                adapter.notifyDataSetChanged();
            }
        });

        Timber.e("onCreateView");
        return rootView;
    }

    private void openQuoteActivity(String symbol) {
        if(StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)) {
            PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symbol);
        }
    }

    /**
     * Each list row uses the platform's single-text-line layout.
     */
    private void setUpAdapter(ArrayList<ITStockDetail> list) {
        adapter = new AutoStockAdapter(getActivity(),
                android.R.layout.simple_list_item_1, list);
        QuoteList.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.e("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that happens before onCreateView has assigned the field.
        if(textView != null)
            textView.setText("");
        Timber.e("onResume");

    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.e("onStart");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.e("onDetach");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.e("onAttach");
    }
}
