/*
 * Shows stock search results in a list and opens the quote screen for the chosen symbol. Work is
 * driven by EventBus messages received between onResume and onPause. A MessageA2F "searchAll"
 * stores the term and asks the request model for a stock search. The reply arrives as a
 * MessageSearchResult of type "stock", which replaces the adapter's list and is reported back as a
 * MessageF2A carrying the result count. A tapped row, through the adapter's quotePressed callback,
 * or a "searchAllMatch" message saves the term to a five-entry recent-search list, logs analytics
 * events and starts NewQuoteActivity.
 */
package com.meltatra.stockradars.SearchMenu.SearchStock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSearchResult;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.WrapContentLinearLayoutManager;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SearchStockFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchStockFragment extends Fragment implements SearchStockAdapterKt.SearchQuoteListInterface {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel requestModel;

    /**
     * The shared default bus; events reach this fragment only while it is registered, between
     * onResume and onPause.
     */
    private EventBus mBus = EventBus.getDefault();
    private S2HawkPreferences s2HawkPreferences = S2HawkPreferences.Companion.getInstance();
    private RecyclerView recyclerView;
    private SearchStockAdapterKt adapter;
    /**
     * Results now shown; adapter row positions index into this list. Handlers replace it with a
     * new list rather than clearing it in place.
     */
    private ArrayList<SearchResultModel> allStockList;

    private RelativeLayout layoutNodata;

    WrapContentLinearLayoutManager mLayoutManager;
    /**
     * Last term from a "searchAll" or "searchAllMatch" message, reset to "" on "searchAllClear";
     * an empty value skips the term event in quotePressed.
     */
    String searchWording = "";




    FirebaseAnalytics mFirebaseAnalytics;

    public SearchStockFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchStockFragment.
     */
    public static SearchStockFragment newInstance(String param1, String param2) {
        SearchStockFragment fragment = new SearchStockFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());



        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Search requests sent through this model return nothing directly; their replies come back
        // later as MessageSearchResult events.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());

        // Starts empty so onCreateView can hand the adapter a non-null list before any search has
        // run.
        allStockList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root =  inflater.inflate(R.layout.fragment_search_quote, container, false);
        recyclerView = root.findViewById(R.id.recyclerViewQuote);
        layoutNodata = root.findViewById(R.id.txtNoData);


        // Passing this fragment as the listener routes row taps back to quotePressed.
        adapter = new SearchStockAdapterKt(getContext(),this);
        mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        setUpAdapter();


        // Hides the soft keyboard when the list is touched, for example when results are scrolled.
        // Returning false leaves the event unconsumed, so scrolling and row taps still work.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Failures are swallowed, for example when getCurrentFocus returns null because no
                // view has focus.
                try {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception ex){

                }
                return false;
            }
        });


        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    //IMPLEMENT ADT
    private void setUpAdapter(){
        // Only passes the list reference to the adapter; the "searchAllClear" branch calls
        // notifyDataSetChanged itself after doing the same.
        adapter.setStockList(allStockList);

    }

    /**
     * Example: with searchWording "ABC" and a row named "XYZ", it logs "search_abc" and
     * "search_item_quote_xyz", saves "ABC" as a recent search and opens the quote screen for
     * "XYZ".
     */
    @Override
    public void quotePressed(int position) {
        try{
            String querySearch = "search";
            if (!"".equals(searchWording)){
                Util.trackEvent(querySearch + "_" + searchWording.toString().toLowerCase());
            }
            String querySearchItem = querySearch + "_item_quote";

            // Objects.requireNonNull throws NullPointerException for a null name before anything
            // is saved or opened; only ArrayIndexOutOfBoundsException is caught below.
            Util.trackEvent(querySearchItem + "_" + Objects.requireNonNull(allStockList.get(position).getSource().getnName()).toLowerCase());


            saveToDB(searchWording);
            Intent intent = new Intent();
            // The symbol is set on the shared API object and also passed as the "SYMBOL" extra.
            stockRadarsAPI.setIsShowingSymbol(allStockList.get(position).getSource().getnName());
            intent.setClass(getActivity(), NewQuoteActivity.class);
            intent.putExtra("SYMBOL", allStockList.get(position).getSource().getnName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }catch (ArrayIndexOutOfBoundsException ex){
            Timber.d("Error " + ex.toString());
        }

    }


    /**
     * Keeps recent terms most-recent-first, at most five. Example: stored [A, B, C, D, E] plus C
     * gives [C, A, B, D, E]. Plus F gives six entries, cut to [F, A, B, C, D]. A duplicate moves
     * to the front instead of repeating.
     */
    private void saveToDB(String name){
        try{
            ArrayList<String> recentSearchArray = s2HawkPreferences.getRecentSearch();
            if (recentSearchArray.contains(name)) {
                recentSearchArray.remove(name);
            }
            recentSearchArray.add(0, name);
            if (recentSearchArray.size() > 5){
                // The cast needs the collected list to be an ArrayList. Any exception here is
                // logged and the stored list is left unchanged.
                recentSearchArray = (ArrayList<String>) recentSearchArray.stream().limit(5).collect(Collectors.toList());
            }
            s2HawkPreferences.setRecentSearch(recentSearchArray);
        }catch (Exception e){
            Timber.d("Error " + e.toString());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread for every search result. Only type "stock" is
     * handled, so results of other types leave this list alone.
     */
    public void onEventMainThread(MessageSearchResult message){
        if (message.getStatus() && message.getResultType().equals("stock")){
            // The cast requires getResultModelList to return an ArrayList, otherwise
            // ClassCastException is thrown.
            allStockList = (ArrayList<SearchResultModel>) message.getResultModelList();
            setUpAdapter();
            if (allStockList.isEmpty()){
                layoutNodata.setVisibility(View.VISIBLE);
            }else{
                layoutNodata.setVisibility(View.GONE);
            }
            MessageF2A messageF2A;
            messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:STOCK");
            // Reports the count as text; 12 results post param "12" with command "SEARCH:STOCK".
            messageF2A.setParam(String.valueOf(allStockList.size()));
            mBus.post(messageF2A);
        }else if(message.getResultType().equals("stock")){
            allStockList = new ArrayList<>();
            setUpAdapter();
            if (allStockList.isEmpty()){
                layoutNodata.setVisibility(View.VISIBLE);
            }else{
                layoutNodata.setVisibility(View.GONE);
            }

            MessageF2A messageF2A;
            messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:STOCK");
            messageF2A.setParam(String.valueOf(allStockList.size()));

            mBus.post(messageF2A);
        }

    }


    /**
     * Each branch needs a non-null param; any other command or a null param is ignored.
     */
    public void onEventMainThread(MessageA2F message){
        if (message.getCommand().equals("searchAll") && message.getParam() != null){
            searchWording = message.getParam();

            // Old rows are dropped at once, so they are not shown while the new request is
            // pending.
            allStockList = new ArrayList<>();
            setUpAdapter();
            requestModel.requestSearchStock(message.getParam());
        }
        else if (message.getCommand().equals("searchAllClear") && message.getParam() != null){
            searchWording = "";

            allStockList = new ArrayList<>();
            adapter.setStockList(allStockList);

            adapter.notifyDataSetChanged();


            // Clearing hides the no-data layout, whereas an empty search result shows it.
            layoutNodata.setVisibility(View.GONE);
        }
        else if (message.getCommand().equals("searchAllMatch") && message.getParam() != null){
            // An exact match opens the quote screen with the term as the symbol and leaves the
            // list unchanged.
            searchWording = message.getParam();
            openQuoteActivity(searchWording);
        }

    }

    /**
     * Does the same steps as quotePressed, but uses the search term itself as the symbol and logs
     * only the generic "search_item_quote" event.
     */
    private void openQuoteActivity(String querySearch){
        saveToDB(querySearch);

        String querySearchItem = "search_item_quote";
        Util.trackEvent(querySearchItem);

        Intent intent = new Intent();
        stockRadarsAPI.setIsShowingSymbol(querySearch);


        intent.setClass(getActivity(), NewQuoteActivity.class);
        intent.putExtra("SYMBOL", querySearch);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

}
