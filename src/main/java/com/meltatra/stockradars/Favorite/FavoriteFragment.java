/*
 * Shows a two- or four-column grid of stock tiles for either one of the user's favorite lists or a
 * read-only radar result. onCreate reads the arguments and attaches mRequestCallBack to the shared
 * request model. onCreateView then either builds the grid from StockRadarsAPI's cached favorites
 * through setupFav, or asks the server for the radar's symbols; replies come back through
 * mRequestCallBack or the EventBus handlers. Each rebuild creates a new FavoriteAdapter and calls
 * addListenerToStock, whose quote updates redraw the grid at most once per second. Favorite edits
 * are written into favService and pushed with updateFavToServer.
 */
package com.meltatra.stockradars.Favorite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Controller.AddFavActivity2;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SettingRangeRadarsActivity;
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageFavoriteUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSymbolInRadarsUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.LoadingFragment;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.askerov.dynamicgrid.DynamicGridView;

import timber.log.Timber;

public class FavoriteFragment extends LoadingFragment implements RadioGroup.OnCheckedChangeListener {

    private static final int DLG_NAME = 0;
    private static final int TEXT_ID = 0;

    /**
     * Called by timeframeSegmented, because onCreateView registers this fragment as its
     * checked-change listener.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        checkSegmentCheckedButton(radioGroup);
    }

    /**
     * Maps the checked button id to the timeframe code the adapter uses; an id not listed here
     * leaves the adapter's timeframe unchanged. It returns early before the first list has
     * produced an adapter. setupFav and onResume call it too, so a newly built adapter picks up
     * the button that is already selected.
     */
    private void checkSegmentCheckedButton(RadioGroup radioGroup) {
        if (adapter == null) return;
        switch (radioGroup.getCheckedRadioButtonId()) {

            case R.id.ratio1M:
                adapter.setTimeframe("1M");
                break;
            case R.id.ratioR:
                adapter.setTimeframe("R");
                break;
            case R.id.ratio1Y:
                adapter.setTimeframe("1Y");
                break;
            case R.id.ratio6M:
                adapter.setTimeframe("6M");
                break;
            case R.id.ratioIPO:
                adapter.setTimeframe("IPO");
                break;
            case R.id.ratio3M:
                adapter.setTimeframe("3M");
                break;
            case R.id.ratioYTD:
                adapter.setTimeframe("YTD");
                break;
            case R.id.ratio3Y:
                adapter.setTimeframe("3Y");
                break;
            case R.id.ratio5Y:
                adapter.setTimeframe("5Y");
                break;
        }
    }

    /**
     * Set in onAttach only when the host activity implements OnGridSelectedListener; otherwise it
     * stays null.
     */
    OnGridSelectedListener mCallback;

    // Optionally implemented by the container Activity
    public interface OnGridSelectedListener {
        void onSymbolSelected(String symbol, String name);
    }

    /**
     * Registered in onResume and unregistered in onPause, so the onEventMainThread handlers run
     * only while the fragment is resumed.
     */
    private EventBus mBus = EventBus.getDefault();

    /**
     * Tiles in grid order. In favorite mode, empty slots appear as "EMPTY_FAV" placeholders, so a
     * grid position, a myStockList index and an index in the favorite's symbol list all point at
     * the same slot.
     */
    public ArrayList<ITStockDetail> myStockList;
    FavoriteAdapter adapter;
    DynamicGridView gridView;
    private SharedPreferences sharedPref;
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel requestModel;
    private Radar favService;
    private String serviceName;
    /**
     * Radar id used for requestSymbolInRadars, the range-setting request in onResume and the info
     * screen.
     */
    private String serviceID = "";
    private boolean isFavorite;
    private boolean isBuilder = false;
    /**
     * The value 9999 marks builder mode: onCreateView then sets isBuilder and requests the filter
     * item instead of the radar's symbols.
     */
    private int stockCount;
    private TextView txtServiceName;
    /**
     * Index into favService.getSubRadars() of the favorite being shown; nextFav and previosFav
     * wrap it around at both ends.
     */
    private int currentFav = 0;
    int currentStockPosition = 0;
    /**
     * Symbol to index (as text), counting only non-placeholder tiles; rebuilt by
     * addListenerToStock and read by the quote-update handler.
     */
    HashMap<String, String> stockMap;
    private ImageView info_image;
    int tap_count = 0;
    Handler handler;
    /**
     * First visible grid position seen at the last scroll callback, used to tell scrolling down
     * from scrolling up.
     */
    int myLastVisiblePos = 0;
    /**
     * True while the grid is being scrolled; quote updates are ignored until onScrollFinish clears
     * it.
     */
    boolean onScroll = false;
    /**
     * Throttle for quote-driven redraws: cleared after a redraw and set back by timer one second
     * later.
     */
    boolean refresh = true;
    private static final String ARG_FILTER = "service_filter";
    private static final String ARG_FAV = "service_fav";
    private static final String ARG_STOCK_COUNT = "stock_count";
    private static final String ARG_SERVICE_NAME = "service_name";
    private static final String ARG_STOCK_ID = "stock_id";
    /**
     * Read from the "FIRST_COME" preference; stays true until the first long press has shown the
     * editing hint and saved false.
     */
    Boolean first_come;
    boolean fullScreen;
    String screen;
    TextView notFound;
    /**
     * Lets the first onResume skip reapplying the timeframe, since the grid is built in
     * onCreateView.
     */
    boolean isFirst = true;
    private String filter = "";
    private SegmentedGroup timeframeSegmented;

    private final Runnable delayedCallBack = new Runnable() {

        @Override
        public void run() {

        }

    };

    String fromWhere = "";

    /**
     * Registered only in favorite mode, for "ADDFAV_SelectStockSymbol" (fills a slot with the
     * "symbol" extra) and "REFRESH_FAV" (rebuilds from the cache).
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ADDFAV_SelectStockSymbol")) {
                String symbol = intent.getStringExtra("symbol");
                // findFirstEmpty returns the slot to fill in the current favorite, or -1 when
                // there is none.
                int pos = stockRadarsAPI.findFirstEmpty(currentFav);
                currentStockPosition = pos;
                ArrayList<String> newSymbolList = new ArrayList<String>();
                // If favService is null or does not have currentFav yet, it is reloaded from the
                // API and read again; a second failure is not caught here.
                try {
                    newSymbolList = favService.getSubRadars().get(currentFav).getStockSymbolList();
                } catch (Exception e) {
                    favService = stockRadarsAPI.getFavList();
                    newSymbolList = favService.getSubRadars().get(currentFav).getStockSymbolList();
                }
                ITStockDetail stockDetail = stockRadarsAPI.getStockBySymbol(symbol);
                // Example: symbols ["PTT", "", "AOT"] with pos 1 put the new symbol at index 1 in
                // both lists. With pos -1 the symbol is appended to the symbol list, while
                // myStockList drops its last tile and adds the new stock, so the grid keeps the
                // same length.
                if (pos != -1) {
                    newSymbolList.remove(pos);
                    newSymbolList.add(pos, symbol);
                    myStockList.remove(pos);
                    myStockList.add(pos, stockDetail);
                } else {
                    newSymbolList.add(symbol);
                    myStockList.remove(myStockList.size() - 1);
                    myStockList.add(stockDetail);
                }
                adapter.set(myStockList);
                adapter.notifyDataSetChanged();
                // One sub-radar per tile, placeholders included, in grid order, so the saved
                // sub-radars match the grid.
                ArrayList<Radar> subRadars = new ArrayList<Radar>();
                for (ITStockDetail stock : myStockList) {
                    Radar subRadar = new Radar(stock.getSymbol());
                    subRadars.add(subRadar);
                }
                favService.getSubRadars().get(currentFav).setSubRadars(subRadars);
                favService.getSubRadars().get(currentFav).setStockSymbolList(newSymbolList);
                // The saved list includes every favorite; quotes are then requested for the new
                // tile set.
                updateFavToServer();
                addListenerToStock(myStockList);
            } else if (action.equals("REFRESH_FAV")) {
                if (isFavorite) {
                    setupFav();
                }
            }
        }
    };


    private CountDownTimer timer = new CountDownTimer(1000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            refresh = true;
        }
    };

    private Runnable onScrollFinish = new Runnable() {
        @Override
        public void run() {
            onScroll = false;
            adapter.notifyDataSetChanged();
        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            try {
                Timber.e("REFRESH");
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Timber.e("Exception" + e.getMessage());
            }

        }
    };

    /**
     * Dispatches on the request name; the type of data depends on which request replied, and each
     * cast assumes that type.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String whatRequest, boolean isSuccess, String message, Object data) {
            switch (whatRequest) {
                // data is a list of symbols; each one is resolved to a stock and the grid is
                // rebuilt from scratch.
                case "requestStockInRadars":
                    try {
                        ArrayList<String> symbolList = (ArrayList<String>) data;
                        myStockList = new ArrayList<ITStockDetail>();
                        for (int i = 0; i < symbolList.size(); i++) {
                            String symbol = symbolList.get(i);
                            ITStockDetail stock = stockRadarsAPI.getStockBySymbol(symbol);
                            myStockList.add(stock);
                        }
                        adapter = new FavoriteAdapter(getActivity(), myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
                        gridView.setAdapter(adapter);
                        gridView.invalidate();
                        addListenerToStock(myStockList);
                    } catch (Exception e) {
                        Timber.e("Exception %s", e.getMessage());
                    }
                    break;
                // The first item's description holds a list as text. Brackets and quotes are
                // stripped and the rest is split on commas, so ["PTT","AOT"] gives PTT and AOT. An
                // empty description splits to a single "" and leaves the grid untouched.
                case "requestFilterItem":
                    ArrayList<Radar> filterItemList = (ArrayList<Radar>) data;
                    String temp = filterItemList.get(0).getDesc().replace("[", "");
                    temp = temp.replace("]", "");
                    temp = temp.replace("\"", "");
                    String[] symbolList = temp.split(",");
                    if (!symbolList[0].equals("")) {
                        try {
                            myStockList = new ArrayList<>();
                            for (int i = 0; i < symbolList.length; i++) {
                                String symbol = symbolList[i];
                                ITStockDetail stock = stockRadarsAPI.getStockBySymbol(symbol);
                                myStockList.add(stock);
                            }
                            adapter = new FavoriteAdapter(getActivity(), myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
                            gridView.setAdapter(adapter);
                            gridView.invalidate();
                            addListenerToStock(myStockList);
                        } catch (Exception e) {
                            Timber.e("Exception %s", e.getMessage());
                        }
                    }
                    break;
                // A remaining-day reply is followed by a fetch of the favorite list.
                case "requestRemainingDay":
                    stockRadarsAPI.requestFavoriteList();
                    break;
                // The first Radar of the reply becomes the cached favorite list, and the grid is
                // rebuilt from it.
                case "requestFavoriteList":
                    try {
                        ArrayList<Radar> data1 = (ArrayList<Radar>) data;
                        stockRadarsAPI.setFavList(data1.get(0));
                        setupFav();
                    } catch (Exception e) {
                        Timber.e("Exception %s", e.getMessage());
                    }
                    break;
                case "removeFav":
                    try {
                        setupFav();
                    } catch (Exception e) {
                        Timber.e("Exception %s", e.getMessage());
                    }
                    break;
                // The toast sits in its own try so a failure to show it does not stop the reload
                // below.
                case "requestFavoriteSaveName":
                    try {
                        Toast.makeText(getActivity(), "Save Favorite success", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Timber.e("Exception %s", e.getMessage());
                    }
                    // With this literal, contains returns false, so the favorite list is fetched
                    // again through requestModel, and its reply rebuilds the grid under the new
                    // name.
                    if ("com.meltatra.stockradars".contains("znet")) {
                        stockRadarsAPI.pullFav(getActivity());
                    } else {
                        requestModel.requestFavoriteList();
                    }
                    break;
            }
        }
    };

    /**
     * Reads the arguments and connects mRequestCallBack to the request model that StockRadarsAPI
     * hands out, so server replies reach this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView calls serviceName.length(), so the fragment has to be created with
        // arguments that include a service name.
        if (getArguments() != null) {
            serviceName = getArguments().getString(ARG_SERVICE_NAME);
            isFavorite = getArguments().getBoolean(ARG_FAV);
            stockCount = getArguments().getInt(ARG_STOCK_COUNT);
            filter = getArguments().getString(ARG_FILTER, "");
            serviceID = getArguments().getString(ARG_STOCK_ID, "");
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        Typeface engFont = Util.getEngTypeface(this.getActivity());
        info_image = view.findViewById(R.id.info_radars);
        fromWhere = "FavActivity";

        timeframeSegmented = view.findViewById(R.id.timeframe_segmented);
        txtServiceName = view.findViewById(R.id.servicename);
        notFound = view.findViewById(R.id.count_not_found);

        notFound.setTypeface(engFont);

        txtServiceName.setText(serviceName);
        txtServiceName.setTypeface(engFont);
        // Long titles are shrunk: 30 or more characters use 16dip, 20 to 29 use 18dip, and shorter
        // names keep the size from the layout.
        if (serviceName.length() >= 30) {
            txtServiceName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (serviceName.length() >= 25) {
            txtServiceName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else if (serviceName.length() >= 20) {
            txtServiceName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // MODE_PRIVATE is Context.MODE_PRIVATE reached through the activity instance.
        sharedPref = getActivity().getSharedPreferences("FIRST_COME", getActivity().MODE_PRIVATE);
        first_come = sharedPref.getBoolean("FIRST_COME", true);

        // Builder mode asks for the filter item here; its reply is parsed in the
        // "requestFilterItem" case, and the radar request further down is skipped for it.
        if (stockCount == 9999) {
            isBuilder = true;
            requestModel.requestFilterItem(serviceName);
        }

        // applyTheme may swap in a different English font; failures keep the font set above.
        try {
            applyTheme();
        } catch (Exception e) {

        }

        screen = getString(R.string.screen_type);

        ImageButton nextFav = view.findViewById(R.id.right);
        ImageButton previousFav = view.findViewById(R.id.left);
        nextFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextFav();
            }
        });
        previousFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previosFav();
            }
        });
        gridView = view.findViewById(R.id.gridView);
        fullScreen = false;
        String screen = getActivity().getResources().getString(R.string.screen_type);
        // Tablets, chosen by the screen_type resource, get four columns; everything else gets two.
        if (screen.equals("tablet")) {
            gridView.setNumColumns(4);
            fullScreen = true;
        } else {
            gridView.setNumColumns(2);
        }
        // Tapping a placeholder opens AddFavActivity2 with the favorite index; fromWhere was set
        // to "FavActivity" above, so the builder exclusion does not apply. Tapping a real stock
        // opens its quote screen.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String symbol = myStockList.get(position).getSymbol();
                if (symbol.equals("EMPTY_FAV") && !fromWhere.equals("RadarsBuilderActivity")) {
                    currentStockPosition = position;
                    Intent myIntent = new Intent(getActivity(), AddFavActivity2.class);
                    myIntent.putExtra("currentfav", currentFav);
                    startActivity(myIntent);
                } else if (!symbol.equals("EMPTY_FAV")) {
                    PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symbol);
                }
            }
        });
        myLastVisiblePos = gridView.getFirstVisiblePosition();
        // Any non-idle state marks scrolling and cancels a pending finish; going idle schedules
        // onScrollFinish 400 ms later. handler is assigned further down, but scroll callbacks can
        // only arrive after onCreateView has returned.
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    handler.postDelayed(onScrollFinish, 400);
                } else {
                    onScroll = true;
                    handler.removeCallbacks(onScrollFinish);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Scrolling down hides RadarsBuilderActivity's sub menu, and scrolling back to the
                // top shows it. Under any other host, the cast throws and the exception is
                // swallowed, so myLastVisiblePos is not updated.
                try {
                    int currentFirstVisPos = view.getFirstVisiblePosition();
                    if (currentFirstVisPos > myLastVisiblePos) {
                        ((RadarsBuilderActivity) getActivity()).HideSubMenu();
                    } else if (currentFirstVisPos < myLastVisiblePos) {
                        if (currentFirstVisPos == 0) {
                            ((RadarsBuilderActivity) getActivity()).ShowSubMenu();
                        }
                    }
                    myLastVisiblePos = currentFirstVisPos;
                } catch (Exception e) {

                }
            }
        });
        handler = new Handler();

        // Only favorites get renaming, drag reordering, long-press editing and the broadcast
        // receiver.
        if (isFavorite) {
            txtServiceName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"com.meltatra.stockradars".contains("znet")) {
                        createDialogSaveName();
                    }
                }
            });
            gridView.setOnDragListener(new DynamicGridView.OnDragListener() {
                @Override
                public void onDragStarted(int position) {

                }

                @Override
                public void onDragPositionsChanged(int oldPosition, int newPosition) {
                    tap_count = 0;
                }
            });
            // The first long press ever also shows the how-to-finish hint and stores FIRST_COME as
            // false with commit. Each long press then shows delete buttons and starts drag editing
            // at the pressed tile.
            gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                    if (first_come == true) {
                        Toast.makeText(getActivity(), R.string.HOWTO_FINISH_EDITTING, Toast.LENGTH_LONG).show();
                        sharedPref.edit().putBoolean("FIRST_COME", false).commit();
                        first_come = false;
                    }
                    adapter.setShowDeleteButton(true);
                    adapter.notifyDataSetChanged();
                    gridView.startEditMode(position);
                    tap_count = 0;
                    return false;
                }
            });

            // One receiver is registered with two filters; the single unregisterReceiver call in
            // onDestroy removes both.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("ADDFAV_SelectStockSymbol"));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("REFRESH_FAV"));
            // Chooses the favorite whose name equals serviceName. If there is no match, or the
            // list is unavailable and the exception is swallowed, currentFav stays 0.
            favService = stockRadarsAPI.getFavList();
            try {
                int index = 0;
                for (Radar subRadar : favService.getSubRadars()) {
                    if (subRadar.getName().equals(serviceName)) {
                        currentFav = index;
                        break;
                    }
                    index++;
                }
            } catch (Exception e) {

            }
            setupFav();
        } else {

            // Radar mode: the info button opens the range settings and the paging arrows are
            // hidden.
            try {
                info_image.setVisibility(View.VISIBLE);
                info_image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showOnradarDialog(serviceName, serviceID);
                    }
                });
            } catch (Exception e) {

            }
            previousFav.setVisibility(View.GONE);
            nextFav.setVisibility(View.GONE);
            // The symbol source depends on the name: the builder query by filter, an empty Top
            // Trends list, or the radar's symbols by id.
            if (serviceName.equals("requestStockInRadarsBuilder")) {
                requestModel.requestStockInRadarsBuilder(filter);
            } else if ((serviceName.contains("Trends")) && (serviceName.contains("Top"))) {
                ArrayList<Radar> stockList = new ArrayList<Radar>();
                setAdapterForTopTrends(stockList);
            } else {
                if (stockCount != 9999) {
                    requestModel.requestSymbolInRadars(serviceID, "", "");
                }
            }
        }

        timeframeSegmented.setOnCheckedChangeListener(this);
        timeframeSegmented.setTintColor(
                ContextCompat.getColor(getContext(), R.color.theme_segment_color),
                ContextCompat.getColor(getContext(), R.color.theme_segment_text_color));

        return view;
    }

    /**
     * Turns a day count into the start date, in yyyy-MM-dd form, of a range ending today. "1"
     * gives "", and "7" gives the date seven days ago. A non-numeric string throws
     * NumberFormatException, which onResume's try swallows.
     */
    private String calRangeDate(String rangeString) {
        int rangeValue = Integer.parseInt(rangeString);
        if (rangeValue == 1) {
            return "";
        }
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        Date t = c.getTime();
        c.setTime(t);
        c.add(Calendar.DATE, -rangeValue);
        return dateFormatter.format(c.getTime());
    }

    /**
     * Uses each Radar's name as a symbol. The loop stops before the last item, so three radars
     * give two tiles. An adapter is created only when at least one tile results.
     */
    public void setAdapterForTopTrends(ArrayList<Radar> stockList){
        myStockList = new ArrayList<ITStockDetail>();
        for (int i = 0; i < stockList.size() - 1; i++) {
            String symbol = stockList.get(i).getName();
            ITStockDetail stock = stockRadarsAPI.getStockBySymbol(symbol);
            myStockList.add(stock);
        }

        if (myStockList.size() > 0) {
            adapter = new FavoriteAdapter(getActivity(), myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
            gridView.setAdapter(adapter);
            gridView.invalidate();
            addListenerToStock(myStockList);
        }
    }

    /**
     * args is an empty bundle. In builder mode the screen gets the fixed name "My Radars" and no
     * serviceID.
     */
    private void showOnradarDialog(String serviceName, String serviceID) {
        final Bundle args = new Bundle();//for Arguments
        Intent intent = new Intent(getActivity(), SettingRangeRadarsActivity.class);
        intent.putExtras(args);
        if (isBuilder) {
            intent.putExtra("serviceName", "My Radars");
        } else {
            intent.putExtra("serviceName", serviceName);
            intent.putExtra("serviceID", serviceID);
        }
        startActivity(intent);
    }

    /**
     * Blocked while drag editing. Wraps to the first favorite after the last one: with three
     * favorites, index 2 becomes 3 and then 0. A count of 5 is used when the favorites are not
     * loaded.
     */
    public void nextFav() {
        if (gridView.isEditMode()) {
            Toast.makeText(getActivity(), R.string.HOWTO_FINISH_EDITTING, Toast.LENGTH_SHORT).show();
            return;
        }
        currentFav += 1;
        int sizeFav = 5;
        if (favService != null && favService.getSubRadars() != null) {
            sizeFav = favService.getSubRadars().size();
        }
        if (currentFav == sizeFav) {
            currentFav = 0;
        }
        setupFav();
    }

    /**
     * Blocked while drag editing. Going back from index 0 wraps to the last index, which is size
     * minus one, or 4 when the favorites are not loaded.
     */
    public void previosFav() {
        if (gridView.isEditMode()) {
            Toast.makeText(getActivity(), R.string.HOWTO_FINISH_EDITTING, Toast.LENGTH_SHORT).show();
            return;
        }
        currentFav -= 1;
        if (currentFav < 0) {
            int sizeFav = 4;
            if (favService != null && favService.getSubRadars() != null) {
                sizeFav = favService.getSubRadars().size() - 1;
            }
            currentFav = sizeFav;
        }
        setupFav();
    }

    /**
     * Always rereads the cached favorites, so changes made elsewhere show up. Any exception here,
     * such as no cached list or currentFav out of range, triggers a fetch whose reply calls
     * setupFav again.
     */
    private void setupFav() {
        try {
            favService = stockRadarsAPI.getFavList();
            Radar tempFav = favService.getSubRadars().get(currentFav);
            txtServiceName.setText(tempFav.getName());
            myStockList = new ArrayList<ITStockDetail>();
            String[] itSymbols = new String[tempFav.getStockSymbolList().size()];
            itSymbols = tempFav.getStockSymbolList().toArray(itSymbols);
            for (int i = 0; i < itSymbols.length; i++) {
                String symbol = itSymbols[i];
                // An empty string in the saved list marks an empty slot and becomes a placeholder
                // tile.
                if (symbol.equals("")) {
                    ITStockDetail tmpStock = new ITStockDetail();
                    tmpStock.setSymbol("EMPTY_FAV");
                    myStockList.add(tmpStock);
                } else {
                    ITStockDetail stock = stockRadarsAPI.getStockBySymbol(symbol);
                    myStockList.add(stock);
                }
            }
            // Pads to 40 tiles only when the list has no placeholder at all. Twelve symbols with
            // none get 28 placeholders; twelve with one "" stay at twelve.
            if (myStockList.size() < 40) {
                boolean isFoundEmpty = false;
                for (int i = 0; i < myStockList.size(); i++) {
                    if (myStockList.get(i).symbol.equals("EMPTY_FAV")) {
                        isFoundEmpty = true;
                    }
                }
                if (!isFoundEmpty) {
                    for (int i = myStockList.size(); i < 40; i++) {
                        ITStockDetail tmpStock = new ITStockDetail();
                        tmpStock.setSymbol("EMPTY_FAV");
                        myStockList.add(tmpStock);
                    }
                }
            }
            adapter = new FavoriteAdapter(getActivity(), myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
            gridView.setAdapter(adapter);
            gridView.invalidate();
            addListenerToStock(myStockList);
            checkSegmentCheckedButton(timeframeSegmented);
        } catch (Exception e) {
            if ("com.meltatra.stockradars".contains("znet")) {
                stockRadarsAPI.pullFav(getActivity());
            } else {
                requestModel.requestFavoriteList();
            }
        }
    }

    /**
     * If the activity does not implement OnGridSelectedListener, the cast fails and mCallback
     * stays null; only a log line records it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (OnGridSelectedListener) activity;
        } catch (ClassCastException e) {
            Timber.e("NOT SUPPORT GRID CLICK CALL BACK");
        }
    }

    /**
     * Sends every sub-radar of the favorite list, not only the one on screen.
     */
    public void updateFavToServer() {
        stockRadarsAPI.getUserModel().saveFavToServer(this.getActivity(), favService.getSubRadars());
    }


    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Returns false when it used the back press to leave edit mode, and true when the host should
     * handle back normally. On leaving edit mode it saves the order the adapter holds after
     * Util.reorderEmptyStock, writes placeholders back as "", pushes the change to the server and
     * rebuilds the grid.
     */
    public boolean allowBackPressed() {
        if (gridView.isEditMode()) {
            adapter.setShowDeleteButton(false);
            gridView.stopEditMode();
            myStockList = new ArrayList<ITStockDetail>(Util.reorderEmptyStock((ArrayList) adapter.getItems()));
            ArrayList<String> newSymbolList = new ArrayList<String>();
            for (ITStockDetail stock : myStockList) {
                newSymbolList.add(stock.getSymbol().equals("EMPTY_FAV") ? "" : stock.getSymbol());
            }
            favService.getSubRadars().get(currentFav).setStockSymbolList(newSymbolList);
            updateFavToServer();
            currentStockPosition = 0;
            setupFav();
            addListenerToStock(myStockList);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Ignored while editing, while scrolling, or within one second of the last redraw. A symbol
     * missing from stockMap leaves pos at 0, which counts as visible whenever the first tile is on
     * screen. A redraw restarts the one-second timer.
     */
    public void onEventMainThread(MessageStockUpdate msg) {
        if (gridView.isEditMode()) return;
        if (onScroll) return;
        if (refresh) {
            int pos = 0;
            try {
                pos = Integer.parseInt(stockMap.get(msg.getSymbol()));
            } catch (Exception e) {
            }
            int firstVisPos = gridView.getFirstVisiblePosition();
            int lastVisPos = gridView.getLastVisiblePosition();
            if ((pos >= firstVisPos) && (pos <= lastVisPos)) {
                try {
                    getActivity().runOnUiThread(updateUI);
                } catch (Exception e) {

                }
                refresh = false;
                timer.start();
            }
        }
    }

    /**
     * A successful favorite update rebuilds the grid from the cache.
     */
    public void onEventMainThread(MessageFavoriteUpdate msg) {
        if (msg.getStatus()) {
            setupFav();
        }
    }

    /**
     * Radar symbols delivered over EventBus rebuild the grid the same way as the
     * "requestStockInRadars" reply; failures are ignored.
     */
    public void onEventMainThread(MessageSymbolInRadarsUpdate msg) {
        if (msg.getStatus()) {
            try {
                ArrayList<String> tempList = (ArrayList<String>) msg.getSymbolInRadarsResponse().getData();
                myStockList = new ArrayList<ITStockDetail>();
                for (int i = 0; i < tempList.size(); i++) {
                    String symbol = tempList.get(i);
                    ITStockDetail stock = stockRadarsAPI.getStockBySymbol(symbol);
                    myStockList.add(stock);
                }
                adapter = new FavoriteAdapter(getContext(), myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
                gridView.setAdapter(adapter);
                gridView.invalidate();
                addListenerToStock(myStockList);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Maps each non-empty symbol to its index in StockMap and requests fresh
     * sector and stock details for the symbols.
     *
     * @param products the list of products that are set in this grid view
     */
    public void addListenerToStock(ArrayList<ITStockDetail> products) {
        // A null list returns early and keeps the previous stockMap.
        if (products == null) return;
        ArrayList<String> sectorList = new ArrayList<String>();
        ArrayList<String> stockList = new ArrayList<String>();
        stockMap = new HashMap<String, String>();
        int i = 0;
        // Example: [".SET", "PTT", placeholder, "AOT"] maps .SET to 0, PTT to 1 and AOT to 2. .SET
        // goes to the sector request, and PTT and AOT go to the stock-detail request.
        for (ITStockDetail stock : products) {
            if (stock.getSymbol().equals("EMPTY_FAV")) continue;
            stockMap.put(stock.getSymbol(), Integer.toString(i));
            if (stock.getSymbol().startsWith(".")) {
                sectorList.add(stock.getSymbol());
            } else {
                stockList.add(stock.getSymbol());
            }
            i++;
        }
        if (!sectorList.isEmpty()) stockRadarsAPI.pullSectorList(sectorList);
        if (!stockList.isEmpty()) stockRadarsAPI.pullStockDetailByList(stockList);
    }

    @Override
    public void onDialogCancle() {
        super.onDialogCancle();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * The bus is registered before super so updates are received for the whole resumed period.
     * When range settings are active, the radar is requested again with the stored arrange, sort
     * and date values, and the info icon changes.
     */
    @Override
    public void onResume() {
        mBus.register(this);
        super.onResume();
        try {
            if (stockRadarsAPI.getIsRangeRadarsSetting()) {
                info_image.setImageResource(R.drawable.radars_setting_setting);
                requestModel.requestRadarsListWithRadarsID(serviceID, stockRadarsAPI.getArrangeRangeRadars(), stockRadarsAPI.getSortRangeRadars(), calRangeDate(stockRadarsAPI.getDateRangeRadars()));
            }
        } catch (Exception ex) {

        }
        // From the second onResume on, the timeframe is reapplied because the selection may have
        // changed while the fragment was away.
        if (isFirst) {
            isFirst = false;
        } else {
            checkSegmentCheckedButton(timeframeSegmented);
        }
    }

    @Override
    public void onPause() {
        // Unregisters the bus to balance the register call in onResume.
        mBus.unregister(this);
        super.onPause();
    }

    /**
     * Loads the font_eng2 asset font for the title and the not-found label; if loading fails, the
     * font from onCreateView stays.
     */
    private void applyTheme() {
        try {
            Typeface engFont = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2));
            notFound.setTypeface(engFont);
            txtServiceName.setTypeface(engFont);
        } catch (Exception e) {

        }
    }

    /**
     * The title updates right away; the request uses a 1-based favorite number, so index 0 is sent
     * as 1.
     */
    private void saveFavName(String name) {
        txtServiceName.setText(name);
        requestModel.requestFavoriteSaveName(name, currentFav + 1);
    }

    /**
     * Shows a rename dialog prefilled with the current title. Only the positive button saves;
     * cancel leaves everything unchanged.
     */
    private void createDialogSaveName() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

        alert.setTitle(getString(R.string.app_name));
        alert.setMessage(getString(R.string.NAME_YOUR_FAVORITE));

        // Set an EditText view to get user input
        final EditText input = new EditText(getActivity());
        input.setId(TEXT_ID);
        input.setText(txtServiceName.getText().toString());
        alert.setView(input);

        try {
            Typeface engFont = Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.font_eng2));
            input.setTypeface(engFont);
        } catch (Exception e) {

        }

        alert.setPositiveButton(getString(R.string.OK_BUTTON), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = input.getText().toString();
                // Names that are empty or only whitespace are rejected with a toast, and nothing
                // is saved.
                if ((value.length() > 0) && (value.trim().length() > 0)) {
                    saveFavName(value);
                } else {
                    Toast.makeText(getActivity(), R.string.builder_no_name, Toast.LENGTH_LONG).show();
                }
            }
        });

        alert.setNegativeButton(getString(R.string.CANCEL_BUTTON), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        try {
            alert.show();
        } catch (Exception e) {

        }

    }
}
