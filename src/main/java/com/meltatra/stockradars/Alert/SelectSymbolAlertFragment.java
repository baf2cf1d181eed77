/*
 * Search screen for choosing a stock symbol to set an alert on. It lists the stocks from
 * StockRadarsAPI, leaving out symbols that start with ".", and narrows the list as the user types.
 * openAlertActivity records the chosen symbol and starts AlertZnetActivity; it runs when a row is
 * tapped, or when Enter is pressed on a symbol that checkIsFoundSymbol accepts. Tapping a row also
 * replaces this fragment in R.id.container with an AlertListFragment and adds that change to the
 * back stack.
 */
package com.meltatra.stockradars.Alert;

import android.app.Activity;
import android.content.Intent;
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

import com.meltatra.stockradars.Alert.AlertList.AlertListFragment;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.AutoStockAdapter;
import com.meltatra.stockradars.View.HorizontalPager;

import java.util.ArrayList;

import timber.log.Timber;

public class SelectSymbolAlertFragment extends Fragment  {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";
    private int dotsCount = 6;
    private TextView[] dots;
    HorizontalPager realViewSwitcher;

    LinearLayout dotsLayout;

    ListView AlertList;

    EditText textView;
    ImageView cancelButton;

    boolean fullScreen;
    String screen;

    AutoStockAdapter adapter;
    private ArrayList<ITStockDetail> allStockList;

    private String mParam1;
    private boolean mParam2;

    /**
     * Both arguments go into the bundle, which onCreate reads back; fullScreen is set only on this
     * instance.
     */
    public static SelectSymbolAlertFragment newInstance(String param1, boolean param2) {
        SelectSymbolAlertFragment fragment = new SelectSymbolAlertFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        fragment.fullScreen = param2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getBoolean(ARG_PARAM2);

        }
        Timber.d("onCreate", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alert_select, container, false);

        textView = rootView.findViewById(R.id.serach_symbol);
        textView.setTypeface(Util.getEngTypeface(getActivity()));
        // AllCaps uppercases typed characters, so the filter sees uppercase text.
        textView.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        AlertList = rootView.findViewById(R.id.listview);

        // The adapter must exist before the listeners below run, since each of them calls it.
        allStockList = StockRadarsAPI.INSTANCE.getAllStockList();

        setUpAdapter(allStockList);

        AlertList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row view's tag is taken as its symbol.
                openAlertActivity(view.getTag().toString());

                getFragmentManager().beginTransaction().replace(R.id.container, AlertListFragment.Companion.newInstance(""), TAG_FRAGMENT).addToBackStack(null).commit();
            }
        });

        textView.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Filters on the field's whole current text rather than on the changed span.
            String searchString = textView.getText().toString();

            adapter.getFilter().filter(searchString);

            adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        textView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on the key down, so a single Enter press is handled once. Returning true
            // consumes it, and all other keys pass through.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String searchString = textView.getText().toString().toUpperCase();

                textView.setText(searchString);
                // Keeps the cursor at the end after the text is replaced.
                textView.setSelection(searchString.length());

                adapter.getFilter().filter(searchString);

                adapter.notifyDataSetChanged();

                if(StockRadarsAPI.INSTANCE.checkIsFoundSymbol(searchString)) {
                    openAlertActivity(searchString);
                }

                return true;
            }
            return false;
            }
        });

        cancelButton = rootView.findViewById(R.id.canclebtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Clearing the text also runs the TextWatcher; the empty filter brings back the full
            // list.
            textView.setText("");

            adapter.getFilter().filter("");

            adapter.notifyDataSetChanged();
            }
        });

        Timber.d("onCreateView", "onCreateView");
        return rootView;
    }

    private void openAlertActivity(String searchString){
        Intent intent = new Intent();
        // Extras carry the symbol along with INDEX -1 and CHECK false.
        intent.setClass(getActivity(), AlertZnetActivity.class);

        intent.putExtra("SYMBOL", searchString);

        StockRadarsAPI.INSTANCE.setIsShowingSymbol(searchString);

        intent.putExtra("INDEX", -1);
        intent.putExtra("CHECK", false);
        startActivity(intent);
    }

    private void setUpAdapter(ArrayList<ITStockDetail> allStockList) {
        // Builds a filtered copy, so the list from StockRadarsAPI itself is left unchanged.
        ArrayList<ITStockDetail> tempStockList = new ArrayList<ITStockDetail>();

        // symbols starting with "." are left out of the list
        for(int i=0; i<allStockList.size(); i++){
            if(!allStockList.get(i).getSymbol().toString().startsWith(".")){
                tempStockList.add(allStockList.get(i));
            }
        }

        adapter = new AutoStockAdapter(getActivity(), R.layout.spinner_item, tempStockList);

        AlertList.setAdapter(adapter);
    }



    /**
     * The lifecycle overrides from here to the end only call super and log through Timber.
     */
    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume", "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart", "onStart");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.d("onDetach", "onDetach");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach", "onAttach");
    }
}
