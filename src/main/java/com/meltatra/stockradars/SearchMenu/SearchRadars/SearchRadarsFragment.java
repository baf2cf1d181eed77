/*
 * Shows radar search results in a list and drives the search over EventBus. A "searchAll"
 * MessageA2F clears the list and asks the request model to search radars. The matching
 * MessageSearchResult with result type "radars" refills the adapter, toggles the no-data view and
 * posts a "SEARCH:RADARS" MessageF2A carrying the result count. Bus events are received only
 * between onResume and onPause. At creation the fragment also requests all radars, and the
 * callback collects the purchased sub-radars; tapping a result saves the search word and opens
 * signal detail or a purchase dialog.
 */
package com.meltatra.stockradars.SearchMenu.SearchRadars;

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
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSearchResult;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.WrapContentLinearLayoutManager;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * Implements the adapter's listener interface so that taps on result rows arrive in quotePressed
 * with the row position.
 */
public class SearchRadarsFragment extends Fragment implements SearchRadarsAdapterKt.SearchRadarListInterface {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private S2HawkPreferences s2HawkPreferences;
    private EventBus mBus = EventBus.getDefault();
    private String mParam1, mParam2;
    private RecyclerView recyclerView;
    private SearchRadarsAdapterKt adapter;
    /**
     * Replaced by a new list on every search, clear or result, and handed to the adapter by
     * setUpAdapter; positions passed to quotePressed index into it.
     */
    private ArrayList<SearchResultModel> allStockList;
    private RelativeLayout layoutNodata;
    WrapContentLinearLayoutManager mLayoutManager;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the last "searchAll" parameter; an empty value means no active search and suppresses
     * the "search_" analytics events.
     */
    String searchWording = "";

    StockRadarsRequestModel requestModel;
    private StockRadarsAPI stockRadarsAPI;
    /**
     * Ids of purchased radars from the API, compared as strings against result and sub-radar ids.
     */
    private ArrayList<Integer> purchasedItem;
    /**
     * Kept between taps; quotePressed reassigns it only inside its loop or for realtime and ais
     * users, so with an empty purchase list it keeps its earlier value.
     */
    private Boolean isPurchasedRadar = false;
    private AlertDialog myAlertDialog;
    private ArrayList<Radar> radarsList;
    /**
     * Rebuilt by setAdapterForEOD with only the sub-radars whose id is in purchasedItem.
     */
    private ArrayList<Radar> usableRadarsList;

    /**
     * The two strings are stored in the arguments bundle so that onCreate can read them back.
     */
    public static SearchRadarsFragment newInstance(String param1, String param2) {
        SearchRadarsFragment fragment = new SearchRadarsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The preferences singleton is fetched here so that saveToDB can read and write the
     * recent-search list.
     */
    public SearchRadarsFragment() {
        // Required empty public constructor
        s2HawkPreferences = S2HawkPreferences.Companion.getInstance();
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
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The callback must be set before requestAllRadarsV3a so that the response reaches
        // mRequestCallBack.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestAllRadarsV3a();
        purchasedItem = stockRadarsAPI.getPurchasedItem();
        // Lists start empty so that setUpAdapter in onCreateView and the loops in quotePressed and
        // setAdapterForEOD have a non-null list before any response.
        radarsList = new ArrayList<>();
        allStockList = new ArrayList<>();
        usableRadarsList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_search_quote, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerViewQuote);
        layoutNodata = rootView.findViewById(R.id.txtNoData);

        adapter = new SearchRadarsAdapterKt(getContext(), this);

        mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);
        // Binds the current list, which is empty until a search result arrives.
        setUpAdapter();
        // Touching the list hides the keyboard and logs the search word. Returning false lets the
        // RecyclerView still scroll and handle taps. A missing focused view makes getCurrentFocus
        // return null, and the resulting exception is only logged.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager)  getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    if(!searchWording.isEmpty()){
                        Util.trackEvent("search_"+searchWording.toString().toLowerCase());
                    }
                }catch (Exception e){
                    Timber.e(e.getLocalizedMessage());
                }
                return false;
            }
        });

        return rootView;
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
     * Call this after every reassignment of allStockList so that the adapter draws the new list.
     */
    private void setUpAdapter() {
        adapter.setStockList(allStockList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Logs the word, saves it to recent searches even when empty, then decides access. Realtime
     * and ais users, matched case-insensitively, always get access. For other users, the loop
     * compares each result's id with the first purchased id, and the last comparison decides the
     * flag.
     */
    @Override
    public void quotePressed(int quotePosition) {
        if(!searchWording.isEmpty()){
            Util.trackEvent("search_"+searchWording.toString().toLowerCase());
        }

        saveToDB(searchWording);
        if (!stockRadarsAPI.getUserType().equalsIgnoreCase("realtime") && !stockRadarsAPI.getUserType().equalsIgnoreCase("ais")) {
            for (int i = 0; i < allStockList.size(); i++) {
                if(purchasedItem.size() >0) {
                    if (allStockList.get(i).getId().equals(String.valueOf(purchasedItem.get(0)))) {
                        isPurchasedRadar = true;
                    } else {
                        isPurchasedRadar = false;
                    }
                }
            }
        }else{
            isPurchasedRadar = true;
        }

        if (isPurchasedRadar) {
            // Extras come from the tapped row's source and id; StockCount is sent empty.
            Intent intent = new Intent(getActivity(), SignalDetailActivity.class);
            intent.putExtra("ServiceName", allStockList.get(quotePosition).getSource().getnName());
            intent.putExtra("ServiceDesc", allStockList.get(quotePosition).getSource().getnThDesc());
            intent.putExtra("ServiceId", allStockList.get(quotePosition).getId());
            intent.putExtra("StockCount", "");
            startActivity(intent);
        } else {
            showPurchaseRadars();
        }
        // Logged on both branches, whether detail opens or the dialog is shown.
        Util.trackEvent("search_item_radars");
    }

    /**
     * The positive button opens the radar store in a new task; the negative button only dismisses
     * the dialog. Exceptions from show are logged rather than thrown.
     */
    public void showPurchaseRadars() {
        String message = getString(R.string.PLEASE_PURCHASE_RADARS);
        myAlertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.GO_TO_STORE), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.TRY_FREE_VERSION), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();
        if (!myAlertDialog.isShowing()) {
            try {
                myAlertDialog.show();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }


    /**
     * Keeps a most-recent-first list of at most five words. Example: [a,b,c,d,e] with "c" becomes
     * [c,a,b,d,e]; with "f" it becomes [f,a,b,c,d,e] and is trimmed to [f,a,b,c,d]. Any error is
     * logged and leaves the stored list unchanged.
     */
    private void saveToDB(String wording) {
        try {
            ArrayList<String> arrayStockList = s2HawkPreferences.getRecentSearch();
            // Removing an existing entry first keeps each word once, so a repeat moves to the
            // front instead of being duplicated.
            if (arrayStockList.contains(wording)) {
                arrayStockList.remove(wording);
            }
            arrayStockList.add(0, wording);

            if (arrayStockList.size() > 5) {
                ArrayList<String> subList = (ArrayList<String>) arrayStockList.stream()
                        .limit(5)
                        .collect(Collectors.toList());
                s2HawkPreferences.setRecentSearch(subList);
            } else {
                s2HawkPreferences.setRecentSearch(arrayStockList);
            }
        } catch (Exception e) {
            Timber.e("Error " + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregister in onPause; messages posted while paused are not
        // delivered to this fragment.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so views can be updated
     * directly. Only results of type "radars" are handled. A failed status empties the list, and
     * both branches post "SEARCH:RADARS" with the count, for example "0" after a failure.
     */
    public void onEventMainThread(MessageSearchResult message) {
        if (message.getStatus() && message.getResultType().equals("radars")) {
            ArrayList<SearchResultModel> stockList2 = (ArrayList<SearchResultModel>) message.getResultModelList();
            allStockList = (ArrayList<SearchResultModel>) message.getResultModelList();
            setUpAdapter();

            // The no-data view is shown whenever the result list is empty, including after a
            // failed search.
            if (allStockList.size() == 0) {
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                layoutNodata.setVisibility(View.GONE);
            }

            MessageF2A msg = new MessageF2A();
            msg.setCommand("SEARCH:RADARS");
            msg.setParam(String.valueOf(allStockList.size()));
            mBus.post(msg);
        } else if (message.getResultType().equals("radars")) {
            allStockList = new ArrayList<SearchResultModel>(); //clear old
            setUpAdapter();

            if (allStockList.size() == 0) {
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                layoutNodata.setVisibility(View.GONE);
            }

            MessageF2A msg = new MessageF2A();
            msg.setCommand("SEARCH:RADARS");
            msg.setParam(String.valueOf(allStockList.size()));
            mBus.post(msg);
        }
    }

    /**
     * Both commands need a non-null parameter. "searchAll" stores the word, clears old rows and
     * starts the radar search, whose answer comes back as a MessageSearchResult. "searchAllClear"
     * resets the word and hides the no-data view instead of showing it.
     */
    public void onEventMainThread(MessageA2F messageA2F) {
        if (messageA2F.getCommand().equals("searchAll") && messageA2F.getParam() != null) {
            searchWording = messageA2F.getParam();
            allStockList = new ArrayList<SearchResultModel>();
            setUpAdapter(); //clear old data
            requestModel.requestSearchRadars(messageA2F.getParam());
        } else if (messageA2F.getCommand().equals("searchAllClear") && messageA2F.getParam() != null) {
            searchWording = "";//clear search wording
            allStockList = new ArrayList<SearchResultModel>();
            adapter.setStockList(allStockList);
            adapter.notifyDataSetChanged();
            layoutNodata.setVisibility(View.GONE);
        }
    }

    /**
     * A false status shows an error dialog with the server message. On success, only
     * "requestAllRadarsV3a" is handled: its object is cast to a radar list and filtered by
     * setAccessableRadars. A failed cast or filter is logged.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        public void onRequestCallBack(String requestName, boolean status, String message, Object object) {
            if (status == false) {
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), message);
                } catch (Exception e) {
                    Timber.e(e.getLocalizedMessage());
                }
            } else {
                if (requestName.equals("requestAllRadarsV3a")) {
                    try {
                        radarsList = (ArrayList<Radar>) object;
                        setAccessableRadars();
                    } catch (Exception e) {
                        Timber.e(e.getLocalizedMessage());
                    }
                }
            }
        }
    };
    /**
     * Returns the string "yes" or "no", which setAdapterForEOD compares. Ids match as text, so id
     * "12" matches the purchased Integer 12.
     */
    private String isPurchased(String id) {// "yes" if the radar id is among the purchased items
        String isPurchase = "no";
        for (int j = 0; j < purchasedItem.size(); j++) {
            if (id.equals(purchasedItem.get(j).toString())) {
                isPurchase = "yes";
                break;
            }
        }
        return isPurchase;
    }
    /**
     * Runs only for users who are neither realtime nor ais and are not on a white-label broker.
     * Here the type check is case-sensitive, unlike in quotePressed, and the country code must be
     * "th".
     */
    private void setAccessableRadars() {
        if (!stockRadarsAPI.getUserType().equals("realtime") && !stockRadarsAPI.getUserType().equals("ais") && !Util.isWhiteLabelBroker()) {
            if (stockRadarsAPI.getCountryCode().equals("th")) {
                //collect the radars the user can use
                setAdapterForEOD();
            }
        }
    }

    /**
     * Walks every sub-radar of every radar, casting each to Radar, and keeps those that
     * isPurchased reports as "yes". The list is rebuilt from scratch on each call.
     */
    private void setAdapterForEOD(){
        usableRadarsList = new ArrayList<>();
        for (int m = 0; m < radarsList.size(); m++) {
            for (int n = 0; n < radarsList.get(m).getSubRadars().size(); n++) {
                String is_purchased = isPurchased(((Radar) radarsList.get(m).getSubRadars().get(n)).getId());
                if (is_purchased.equals("yes")) {
                   usableRadarsList.add((Radar) radarsList.get(m).getSubRadars().get(n));
                }
            }
        }

    }

}
