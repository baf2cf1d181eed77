/*
 * Shows inbox search results in a vertical list and reports how many there are over the shared
 * EventBus. While resumed, the fragment acts on two kinds of message. A MessageA2F "searchAll"
 * stores the term and asks the request model for an inbox search. The MessageSearchResult of type
 * "inbox" that answers it replaces the list, shows or hides the no-data view, and posts a
 * MessageF2A "SEARCH:INBOX" carrying the count. "searchAllClear" empties the list and hides the
 * no-data view, and tapping an item only logs analytics events.
 */
package com.meltatra.stockradars.SearchMenu.SearchInbox;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSearchResult;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.WrapContentLinearLayoutManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SearchInboxFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchInboxFragment extends Fragment implements SearchInboxAdapterKt.SearchInboxListInterface{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Process-wide default bus, used both to receive search commands and results and to post
     * result counts; this fragment only receives messages between onResume and onPause.
     */
    private EventBus mBus = EventBus.getDefault();
    FirebaseAnalytics mFirebaseAnalytics;
    private StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel requestModel;

    // inbox search result list
    private RecyclerView recyclerView;
    private SearchInboxAdapterKt adapter;
    WrapContentLinearLayoutManager mLayoutManager;
    /**
     * Created empty in onCreate so onCreateView can bind it straight away; later replaced outright
     * by each successful "inbox" result or by a clear, never appended to.
     */
    private ArrayList<SearchResultModel> allStockList;
    /**
     * Shown when an inbox search returns nothing or fails, and hidden on a non-empty result or a
     * clear.
     */
    private RelativeLayout layoutNodata;
    /**
     * Last term from a "searchAll" command, read only for analytics in quotePressed; an empty
     * string means no active search.
     */
    String searchWording = "";



    private String mParam1;
    private String mParam2;

    public SearchInboxFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchInboxFragment.
     */
    public static SearchInboxFragment newInstance(String param1, String param2) {
        SearchInboxFragment fragment = new SearchInboxFragment();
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

        // Its requestSearchInbox call starts the search whose answer later arrives as a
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
        adapter = new SearchInboxAdapterKt(getContext(), this);

        mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Binds the current list, which is empty on first creation, so the adapter has data from
        // the start.
        setUpAdapter();
        // Touches on the list close the soft keyboard; returning false leaves the event to the
        // RecyclerView, so scrolling and taps still work.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any exception, for example when no view holds focus, is swallowed so that a
                // touch never ends the screen.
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
        super.onAttach(context);}


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Passes the current list to the adapter and redraws every row; it must run after each
     * reassignment of allStockList, since changing the field alone does not reach the adapter.
     */
    private void setUpAdapter(){
        adapter.setStockList(allStockList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void quotePressed(int pos) {
        // The term event is skipped when there is no term; for a term of "PTT" the event is
        // "search_ptt". The generic inbox event is then logged on every tap.
        if(!searchWording.equals("")) {
            Util.trackEvent("search_" + searchWording.toString().toLowerCase());
        }
        Util.trackEvent("search_item_inbox");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means results that arrive while the
        // fragment is paused are not delivered to it.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread. Results of any other type are ignored and leave the
     * list and view unchanged.
     */
    public void onEventMainThread(MessageSearchResult resultMessage) {
        if(resultMessage.getStatus() && resultMessage.getResultType().equals("inbox")) {
            // For a successful inbox result the list is swapped in; for example, 3 results hide
            // the no-data view and post "3".
            allStockList = (ArrayList<SearchResultModel>) resultMessage.getResultModelList();
            setUpAdapter();
            if (allStockList.size() == 0) {
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                layoutNodata.setVisibility(View.GONE);
            }
            //report the result count
            MessageF2A messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:INBOX");
            messageF2A.setParam(String.valueOf(allStockList.size()));
            mBus.post(messageF2A);
        } else if(resultMessage.getResultType().equals("inbox")) {
            layoutNodata.setVisibility(View.VISIBLE);
            //report the result count
            MessageF2A messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:INBOX");
            messageF2A.setParam(String.valueOf(0));
            mBus.post(messageF2A);
        }

    }

    /**
     * Both commands require a non-null param; the clear command never reads the param's value.
     */
    public void onEventMainThread(MessageA2F messageA2F) {
        if (messageA2F.getCommand().equals("searchAll") && messageA2F.getParam() != null) {
            searchWording = messageA2F.getParam();
            // The answer comes back asynchronously through onEventMainThread(MessageSearchResult).
            requestModel.requestSearchInbox(messageA2F.getParam());
        } else if(messageA2F.getCommand().equals("searchAllClear") && messageA2F.getParam() != null){
            searchWording = "";
            // A fresh empty list is handed straight to the adapter, and the no-data view is hidden
            // so a cleared search looks blank rather than empty.
            allStockList = new ArrayList<>();
            adapter.setStockList(allStockList);
            adapter.notifyDataSetChanged();
            layoutNodata.setVisibility(View.GONE);
        }

    }

}
