/*
 * Shows shareholder search results and opens a shareholder profile for the chosen row, or a
 * purchase prompt for some users. While resumed, it listens on EventBus. A MessageA2F "searchAll"
 * stores the term, empties the list and asks the request model for a holder search. The reply
 * comes back as a MessageSearchResult of type "holder2021", which replaces the adapter's list and
 * is reported as a MessageF2A "SEARCH:HOLDER" with the result count. Row taps reach quotePressed
 * through the adapter. There the term is saved to a five-entry recent list in preferences, and the
 * user's type and country decide between the profile screen and the store dialog.
 */
package com.meltatra.stockradars.SearchMenu.SearchTopShare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSearchResult;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.View.WrapContentLinearLayoutManager;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SearchShareHolderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchShareHolderFragment extends Fragment implements SearchTopShareAdapterKt.SearchHolderListInterface {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel requestModel;

    private EventBus mBus = EventBus.getDefault();
    /**
     * Holds the recent-search list that saveToDB reads and writes back.
     */
    private S2HawkPreferences s2HawkPreferences = S2HawkPreferences.Companion.getInstance();
    private RecyclerView recyclerView;
    private SearchTopShareAdapterKt adapter;
    /**
     * Current holder results; the position passed to quotePressed indexes into it, so it must
     * match the list the adapter was last given.
     */
    private ArrayList<SearchResultModel> allStockList;
    private RelativeLayout layoutNodata;

    WrapContentLinearLayoutManager mLayoutManager;
    /**
     * Term of the latest "searchAll"; "" after "searchAllClear", which suppresses the term
     * analytics event.
     */
    String searchWording = "";
    /**
     * Replaced by a freshly built dialog on every showPurchaseRadars call.
     */
    private AlertDialog myAlertDialog;




    FirebaseAnalytics mFirebaseAnalytics;

    public SearchShareHolderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchShareHolderFragment.
     */
    public static SearchShareHolderFragment newInstance(String param1, String param2) {
        SearchShareHolderFragment fragment = new SearchShareHolderFragment();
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
        // Holder searches sent through this model answer asynchronously with MessageSearchResult
        // events, not return values.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());


        // Starts empty so setUpAdapter in onCreateView never hands the adapter null.
        allStockList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root =  inflater.inflate(R.layout.fragment_search_quote, container, false);
        recyclerView = root.findViewById(R.id.recyclerViewQuote);
        layoutNodata = root.findViewById(R.id.txtNoData);


        // This fragment is the adapter's listener, so row taps arrive in quotePressed.
        adapter = new SearchTopShareAdapterKt(getContext(),this);
        mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);


        recyclerView.setAdapter(adapter);
        setUpAdapter();


        // Touching the list hides the soft keyboard. Returning false keeps the touch available for
        // scrolling and row clicks.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Exceptions are ignored, such as when no view has focus and getCurrentFocus
                // returns null.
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
        // Sets the new list on the adapter and redraws all rows; every handler below relies on
        // this to refresh the screen.
        adapter.setStockList(allStockList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void quotePressed(final int postion) {
        String querySearch = "search";
        if (!"".equals(searchWording)){
            Util.trackEvent(querySearch + "_" + searchWording.toString().toLowerCase());
        }
        // The term is saved before the access check, so it is recorded even when the purchase
        // dialog is shown instead of the profile.
        saveToDB(searchWording);


        // The dialog is shown only when all four conditions hold: user type is neither "realtime"
        // nor "ais", the app is not a white-label broker build, and the country code is "th". For
        // example, any user with a country code other than "th" always reaches the profile screen.
        if (!stockRadarsAPI.getUserType().equals("realtime") && !stockRadarsAPI.getUserType().equals("ais") && !Util.isWhiteLabelBroker() && stockRadarsAPI.getCountryCode().equals("th")){
            showPurchaseRadars();
        }else{
            Intent intent = new Intent(getContext(),ShareHolderActivity.class);
            // The profile screen receives the row's person id as the "ID" extra; the position must
            // be within allStockList, as no bounds error is caught here.
            intent.putExtra("ID", allStockList.get(postion).getSource().getiPersonId());
            startActivity(intent);

            // The item event "search_item_shareholders" is logged only when the profile actually
            // opens.
            String querySearchItem = querySearch + "_item_shareholders";
            Util.trackEvent(querySearchItem);
        }

    }

    /**
     * Builds a dialog with a store button and a free-version button. Only the store button starts
     * an activity; both buttons close the dialog.
     */
    public void showPurchaseRadars(){
        String message = getString(R.string.PLEASE_PURCHASE_RADARS);

        myAlertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.GO_TO_STORE),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();

                                intent.setClass(getActivity(), NewRadarStoreActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Started from the fragment itself, with FLAG_ACTIVITY_NEW_TASK
                                // set on the intent.
                                SearchShareHolderFragment.this.startActivity(intent);
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.TRY_FREE_VERSION),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();
        // The dialog was just created, so this check passes on every call. Any exception thrown by
        // show() is swallowed, so no dialog appears and nothing crashes.
        if (!myAlertDialog.isShowing()) {
            try {
                myAlertDialog.show();
            } catch (Exception ex) {
            }
        }
    }


    /**
     * Moves the name to the front of the recent list and keeps five entries. Example: [A, B, C, D,
     * E] with name B becomes [B, A, C, D, E]; with name G it becomes [G, A, B, C, D] after
     * trimming.
     */
    private void saveToDB(String name){
        try{
            ArrayList<String> recentSearchArray = s2HawkPreferences.getRecentSearch();
            if (recentSearchArray.contains(name)) {
                recentSearchArray.remove(name);
            }
            recentSearchArray.add(0, name);
            if (recentSearchArray.size() > 5){
                // The result must be an ArrayList for the cast to succeed. On any exception the
                // error is logged and preferences are not updated.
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
        // Registration lasts from here to onPause; events posted while paused are not delivered to
        // this fragment.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * Runs on the main thread for every search result; only results whose type is exactly
     * "holder2021" are handled here.
     */
    public void onEventMainThread(MessageSearchResult message){
        if (message.getStatus() && message.getResultType().equals("holder2021")){
            // Requires getResultModelList to return an ArrayList, or the cast throws
            // ClassCastException.
            allStockList = (ArrayList<SearchResultModel>) message.getResultModelList();
            setUpAdapter();
            if (allStockList.size() == 0){
                layoutNodata.setVisibility(View.VISIBLE);
            }else{
                layoutNodata.setVisibility(View.GONE);
            }
            MessageF2A messageF2A;
            messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:HOLDER");
            // The count is posted as text, e.g. 4 holders give param "4".
            messageF2A.setParam(String.valueOf(allStockList.size()));
            mBus.post(messageF2A);
        }else if(message.getResultType().equals("holder2021")){
            allStockList = new ArrayList<>();
            setUpAdapter();
            if (allStockList.size() == 0){
                layoutNodata.setVisibility(View.VISIBLE);
            }else{
                layoutNodata.setVisibility(View.GONE);
            }
            MessageF2A messageF2A;
            messageF2A = new MessageF2A();
            messageF2A.setCommand("SEARCH:HOLDER");
            messageF2A.setParam(String.valueOf(allStockList.size()));

            mBus.post(messageF2A);
        }

    }

    /**
     * Commands with a null param are ignored; only "searchAll" and "searchAllClear" are handled.
     */
    public void onEventMainThread(MessageA2F message){
        if (message.getCommand().equals("searchAll") && message.getParam() != null){
            searchWording = message.getParam();
            // Existing rows are cleared at once so they are not shown while the holder request is
            // pending.
            allStockList = new ArrayList<>();
            setUpAdapter();
            requestModel.requestSearchHolder(message.getParam());
        }
        else if (message.getCommand().equals("searchAllClear") && message.getParam() != null){
            searchWording = "";
            allStockList = new ArrayList<>();
            adapter.setStockList(allStockList);

            adapter.notifyDataSetChanged();


            // After a clear, neither rows nor the no-data layout are visible.
            layoutNodata.setVisibility(View.GONE);
        }
    }


}
