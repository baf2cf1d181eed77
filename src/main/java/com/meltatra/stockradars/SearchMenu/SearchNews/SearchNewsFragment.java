/*
 * Shows news search results in a vertical list, opens a tapped article and keeps a short list of
 * recent search terms. While resumed, a MessageA2F "searchAll" stores the term and asks the
 * request model for a news search. The MessageSearchResult of type "news" that answers it replaces
 * the list, shows or hides the no-data view, and posts a MessageF2A "SEARCH:NEWS" with the count.
 * On a tap, the fragment logs analytics and moves the current term to the front of the recent
 * searches in S2HawkPreferences. It then opens either the item's file link in a viewer or its HTML
 * content in SearchNewsResultActivity.
 */
package com.meltatra.stockradars.SearchMenu.SearchNews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel;
import com.meltatra.stockradars.SearchMenu.SearchNewsResultActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSearchResult;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.WrapContentLinearLayoutManager;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SearchNewsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchNewsFragment extends Fragment implements SearchNewsAdapterKt.SearchNewsListInterface{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Default bus shared with the rest of the app; this fragment receives messages only between
     * onResume and onPause.
     */
    private EventBus mBus = EventBus.getDefault();
    FirebaseAnalytics mFirebaseAnalytics;
    private StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel requestModel;

    // news search result list
    private RecyclerView recyclerView;
    private SearchNewsAdapterKt adapter;
    WrapContentLinearLayoutManager mLayoutManager;
    /**
     * Created empty in onCreate and replaced wholesale by each successful "news" result or by a
     * clear; quotePressed indexes into it with the adapter position.
     */
    private ArrayList<SearchResultModel> allStockList;
    private RelativeLayout layoutNodata;

    /**
     * Shared preference store that holds the recent-search list rewritten by saveToDB.
     */
    private S2HawkPreferences s2HawkPreferences = S2HawkPreferences.Companion.getInstance();



    /**
     * Term of the last "searchAll" command; used for analytics and saved as a recent search when
     * an item is tapped.
     */
    String searchWording = "";


    private String mParam1;
    private String mParam2;

    public SearchNewsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchNewsFragment.
     */
    public static SearchNewsFragment newInstance(String param1, String param2) {
        SearchNewsFragment fragment = new SearchNewsFragment();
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

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        // Its requestSearchNews call starts the search whose answer arrives as a
        // MessageSearchResult.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());
        allStockList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_search_quote, container, false);
        recyclerView = v.findViewById(R.id.recyclerViewQuote);
        layoutNodata = v.findViewById(R.id.txtNoData);
        adapter = new SearchNewsAdapterKt(getContext(), this);

        mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Binds the current list, which is empty on first creation, so the adapter has data from
        // the start.
        setUpAdapter();
        // Closes the soft keyboard on any touch in the list; returning false lets the RecyclerView
        // still handle scrolling and taps.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Exceptions such as having no focused view are ignored, so a touch never ends the
                // screen.
                try{
                    //Hide keyboard when touch in listview
                    InputMethodManager inputMethodManager =(InputMethodManager)getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);

                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                }catch (Exception ex){

                    //Ignore
                }

                return false;
            }
        });

        return v;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Must run after every reassignment of allStockList, because changing the field alone does not
     * reach the adapter.
     */
    private void setUpAdapter(){
        adapter.setStockList(allStockList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void quotePressed(int pos) {
        // For a term of "Gold" the event is "search_gold"; an empty term logs nothing here.
        if(!searchWording.equals("")) {
            Util.trackEvent("search_" + searchWording.toString().toLowerCase());

        }
        // The term is recorded before the item opens, so tapping a result is what adds a search to
        // the recent list.
        saveToDB(searchWording);
        // A non-empty nFile takes priority and is opened through ACTION_VIEW as a URI. Otherwise,
        // non-null nContent is shown as HTML under the item's nName as heading. If neither is
        // present nothing opens, but both analytics events are still logged.
        if(allStockList.get(pos).getSource().getnFile() != null && !allStockList.get(pos).getSource().getnFile().equals("")){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(allStockList.get(pos).getSource().getnFile()));
            startActivity(browserIntent);
        } else {
            if(allStockList.get(pos).getSource().getnContent() != null) {
                Intent intent = new Intent(getContext(), SearchNewsResultActivity.class);
                intent.putExtra("HEADING", allStockList.get(pos).getSource().getnName());
                intent.putExtra("HTML", allStockList.get(pos).getSource().getnContent());
                startActivity(intent);
            }

        }
        Util.trackEvent("search_item_news");

    }

    /**
     * Moves the term to the front and keeps at most five entries. For example, with [a,b,c,d,e],
     * saving "c" gives [c,a,b,d,e], while saving "f" gives [f,a,b,c,d,e], which is trimmed to
     * [f,a,b,c,d]. Any exception is logged at debug level and nothing is written back.
     */
    private void saveToDB(String search){
        try {
            ArrayList<String> recentSearch = s2HawkPreferences.getRecentSearch();
            // Removing the existing copy first keeps the list free of duplicates, so a repeated
            // term only changes position.
            if(recentSearch.contains(search)){
                recentSearch.remove(search);
            }
            recentSearch.add(0,search);
            // Only one item can be added per call, so the trim drops at most the oldest entry.
            if(recentSearch.size() > 5){
                recentSearch = (ArrayList<String>) recentSearch.stream().limit(5).collect(Collectors.toList());
            }
            s2HawkPreferences.setRecentSearch(recentSearch);
        } catch (Exception e){
            Timber.d("Error " + e.toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tied to resume and pause, so this fragment receives no results while it is not in the
        // foreground.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread; results of other types pass through without any
     * change here.
     */
    public void onEventMainThread(MessageSearchResult resultMessage) {
        if(resultMessage.getStatus() && resultMessage.getResultType().equals("news")) {
            // For a successful news result the list is swapped in; 0 results show the no-data
            // view, and the count is posted either way.
            allStockList = (ArrayList<SearchResultModel>) resultMessage.getResultModelList();
            setUpAdapter();
            if (allStockList.size() == 0) {
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                layoutNodata.setVisibility(View.GONE);
            }
            //report the result count
            MessageF2A messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:NEWS");
            messageF2A.setParam(String.valueOf(allStockList.size()));
            mBus.post(messageF2A);
        } else if(resultMessage.getResultType().equals("news")) {
            layoutNodata.setVisibility(View.VISIBLE);
            //report the result count
            MessageF2A messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:NEWS");
            messageF2A.setParam(String.valueOf(0));
            mBus.post(messageF2A);
        }

    }

    /**
     * Both commands need a non-null param, although the clear command ignores its value.
     */
    public void onEventMainThread(MessageA2F messageA2F) {
        if (messageA2F.getCommand().equals("searchAll") && messageA2F.getParam() != null) {
            searchWording = messageA2F.getParam();
            // The reply comes back asynchronously through onEventMainThread(MessageSearchResult).
            requestModel.requestSearchNews(messageA2F.getParam());
        } else if(messageA2F.getCommand().equals("searchAllClear") && messageA2F.getParam() != null){
            // Clearing also resets the term, so a later tap logs no term event until the next
            // "searchAll".
            searchWording = "";
            allStockList = new ArrayList<>();
            adapter.setStockList(allStockList);
            adapter.notifyDataSetChanged();
            layoutNodata.setVisibility(View.GONE);
        }

    }

}
