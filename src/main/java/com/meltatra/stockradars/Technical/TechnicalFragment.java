/*
 * Symbol search screen: a text box filters a list of all stocks, and picking a row or typing a
 * known symbol and pressing Enter opens the full chart for it. The stock list comes from the
 * shared StockRadarsAPI instance when the view is built, and the same AutoStockAdapter filter is
 * driven by typing, Enter, row clicks and the cancel button. Every path to the chart goes through
 * openFullChartActivity, which records the symbol on StockRadarsAPI before starting the activity.
 */
package com.meltatra.stockradars.Technical;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Controller.Quote.FullChartActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.AutoStockAdapter;
import com.meltatra.stockradars.View.HorizontalPager;

import java.util.ArrayList;

import timber.log.Timber;

public class TechnicalFragment extends Fragment
{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextView[] dots;
    LinearLayout dotsLayout;
    EditText textView;
    ImageView cancelButton;
    ListView QuoteList;
    HorizontalPager realViewSwitcher;

    AutoStockAdapter adapter;

    private String mParam1;
    private String mParam2;
    private int dotsCount = 6;
    String screen;
    private ArrayList<ITStockDetail> allStockList;
    boolean fullScreen;
    InputMethodManager imm;

    public TechnicalFragment()
    {
        // Required empty public constructor
    }

    public static TechnicalFragment newInstance(String param1, boolean param2)
    {
        TechnicalFragment fragment = new TechnicalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        fragment.fullScreen = param2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
        Timber.e("onCreate", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_technical, container, false);
        textView = rootView.findViewById(R.id.serach_symbol);
        textView.setTypeface(Util.getEngTypeface(getActivity()));
        QuoteList = rootView.findViewById(R.id.listview);
        // Read once per view creation, so the list is whatever StockRadarsAPI holds at that
        // moment.
        allStockList = StockRadarsAPI.INSTANCE.getAllStockList();
        setUpAdapter(allStockList);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        QuoteList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Hides the keyboard when a view in the activity has focus, otherwise toggles the
                // soft input; the Enter path repeats the same choice.
                if (getActivity().getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                else
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                // The row's tag string is used as the symbol and becomes the chart's SYMBOL extra;
                // the filter is then reset to empty so the full list shows when the user returns.
                openFullChartActivity(view.getTag().toString());
                adapter.getFilter().filter("");
                adapter.notifyDataSetChanged();
            }
        });
        // AllCaps upper-cases typed letters as they enter the box; the listeners below still call
        // toUpperCase on the whole text.
        textView.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        textView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Runs on every edit, including the setText calls from Enter, cancel and onResume,
                // so each of those also refilters the list.
                String stringCapital = textView.getText().toString().toUpperCase();
                adapter.getFilter().filter(stringCapital);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        textView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    String stringCapital = textView.getText().toString().toUpperCase();
                    // Rewriting the text fires the watcher above, so the list is filtered once
                    // there and once more below; setSelection then puts the cursor after the last
                    // character.
                    textView.setText(stringCapital);
                    textView.setSelection(stringCapital.length());
                    adapter.getFilter().filter(stringCapital);
                    adapter.notifyDataSetChanged();
                    // Only a symbol StockRadarsAPI recognises opens the chart; typing an unknown
                    // code just leaves the filtered list showing.
                    if (StockRadarsAPI.INSTANCE.checkIsFoundSymbol(stringCapital))
                    {

                        if (getActivity().getCurrentFocus() != null)
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                        else
                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                        openFullChartActivity(stringCapital);
                    }
                    // Consuming the Enter key-down keeps the EditText from handling it; key-up and
                    // other keys return false and are processed normally.
                    return true;
                }
                return false;
            }
        });
        cancelButton = rootView.findViewById(R.id.canclebtn);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clearing the text already triggers the watcher's empty filter; the explicit
                // filter call repeats it.
                textView.setText("");
                adapter.getFilter().filter("");

            }
        });
        Timber.e("onCreateView", "onCreateView");
        return rootView;
    }

    private void openFullChartActivity(String symbol)
    {
        Intent intent = new Intent();
        intent.setClass(getActivity(), FullChartActivity.class);
        // The symbol is stored on the shared API object before the activity starts, and is also
        // passed as the SYMBOL extra.
        StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol);
        intent.putExtra("SYMBOL", symbol);
        startActivity(intent);
    }

    private void setUpAdapter(ArrayList<ITStockDetail> allStockList)
    {
        // Rows use the platform simple_list_item_1 layout id as the adapter's resource; a new
        // adapter is made each time the view is created.
        adapter = new AutoStockAdapter(getActivity(), android.R.layout.simple_list_item_1,
                allStockList);

        QuoteList.setAdapter(adapter);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        Timber.e("onPause", "onPause");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // textView exists only once onCreateView has run; clearing it on every resume also resets
        // the filter through the watcher, so returning from the chart shows an empty search and
        // the full list.
        if (textView != null)
        {
            textView.setText("");
        }
        Timber.e("onResume", "onResume");
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Timber.e("onStart", "onStart");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        Timber.e("onDetach", "onDetach");
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        Timber.e("onAttach", "onAttach");
    }
}
