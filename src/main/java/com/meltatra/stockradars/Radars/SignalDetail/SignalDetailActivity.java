/*
 * Shows one radar's detail screen: its header, description, like, dislike and follow controls, and
 * a grid of the stocks it lists, with live price refreshes. onCreate reads the intent extras and
 * requests the radar detail, then picks one of three kinds of radar; the stock lists arrive either
 * through mRequestCallBack or through EventBus events. Each list path rebuilds myStockList from
 * symbols with getStockBySymbol, installs a new StockAdapter and calls addListenerToStock, which
 * records each symbol's grid position in stockMap and asks the API to pull sector or stock
 * details. Price events redraw the grid only for visible symbols, never while scrolling and at
 * most once per second. Like and follow changes stay local in newliketype and newFollow until
 * onPause sends them.
 */
package com.meltatra.stockradars.Radars.SignalDetail;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.RadarsDetailResponse;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SettingRangeRadarsActivity;
import com.meltatra.stockradars.RightMenuNavigationDrawerFragment;
import com.meltatra.stockradars.SearchableActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSymbolInRadarsUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.StockAdapter;
import com.meltatra.stockradars.View.TopHeaderUtil;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.askerov.dynamicgrid.DynamicGridView;

import timber.log.Timber;

/**
 * Serves as its own click listener for the views wired in addListener, and onClick tells them
 * apart by reference.
 */
public class SignalDetailActivity extends SearchableActivity implements RightMenuNavigationDrawerFragment.RightMenuNavigationDrawerCallbacks, View.OnClickListener {

    /**
     * Registered in onResume and unregistered in onPause, so the onEventMainThread handlers only
     * run while the screen is resumed.
     */
    private EventBus mBus = EventBus.getDefault();

    DynamicGridView gridView;
    ImageView imgProfile;
    TextView txtName;
    TextView txtDesc, txtFollow, txtUpdate, txtLike, txtDisLike, txtView;
    ImageView info_image, imgLike, imgDisLike;
    ImageView imgShare;
    StockRadarsAPI stockRadarsAPI;

    private String serviceName;
    private String serviceId;
    /**
     * Taken from the "StockCount" extra; the value 9999 marks a builder radar and switches
     * onCreate to the filter-item path.
     */
    private int serviceCount = 0;
    private String ServiceDesc;

    private boolean fullScreen = false;
    /**
     * True while the grid is moving, which makes price updates return early; onScrollFinish clears
     * it 400 ms after scrolling goes idle.
     */
    boolean onScroll = false;
    /**
     * Gate for price-driven redraws; closed for one second after each visible update and reopened
     * by timer.
     */
    boolean refresh = true;
    private LinearLayout like_layout, dislike_layout;
    int likeCount = 0;
    int disLikeCount = 0;
    /**
     * Last like state received from the server or last sent in onPause, one of "like", "dislike"
     * or "none"; newliketype holds the user's pending choice.
     */
    String liketype = "none";
    String newliketype = "none";
    /**
     * isFollow is the confirmed follow state and newFollow the pending one; onPause sends only
     * when they differ.
     */
    boolean isFollow = false;
    boolean newFollow = false;
    /**
     * Replaced as a whole by each list result; its indexes match the grid positions the item click
     * listener reads.
     */
    public ArrayList<ITStockDetail> myStockList;
    /**
     * Set only for the 9999 case; showOnradarDialog then passes a fixed name instead of this
     * radar's details.
     */
    boolean isBuilder = false;
    private ImageView imgBg;
    StockRadarsRequestModel requestModel;
    StockAdapter adapter;

    /**
     * Created at the end of onCreate and used only to post and cancel onScrollFinish.
     */
    Handler handler;

    /**
     * Maps each symbol to its grid position as a decimal string; null until addListenerToStock
     * first runs with a non-null list.
     */
    HashMap<String, String> stockMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_signal_detail, R.id.toolbar);

        setUpView();

        // serviceId has to be present, because toLowerCase and equals are called on it further
        // down.
        serviceId = getIntent().getStringExtra("ServiceId");
        serviceName = getIntent().getStringExtra("ServiceName");
        ServiceDesc = getIntent().getStringExtra("ServiceDesc");
        serviceCount = getIntent().getIntExtra("StockCount", 0);
        // For example, ServiceId "ABC" records the event "radars_item_id_abc".
        Util.trackEvent("radars_item_id_" + serviceId.toLowerCase());

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The callback is attached before any request is sent, so the detail response reaches
        // mRequestCallBack.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        requestModel.requestRadarDetail(serviceId);

        // tablets show four columns, phones two
        fullScreen = getResources().getString(R.string.screen_type).equals("tablet");
        if(fullScreen) gridView.setNumColumns(4);
        else gridView.setNumColumns(2);


        txtName.setText(serviceName);
        txtDesc.setText(ServiceDesc);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String symbol = myStockList.get(position).getSymbol();
                openQuoteActivity(symbol);
            }
        });

        // Starts empty so the adapter and the resume path have a list before any result arrives.
        myStockList = new ArrayList<>();

        adapter = new StockAdapter(this, myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
        gridView.setAdapter(adapter);

        // Loads the profile icon from the image server path "/images/sub_radars/" plus the id and
        // ".png".
        lazyLoadImage(imgProfile, serviceId, StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/");

        // Data requests and listener wiring run on every creation, including recreation from
        // saved state.
        {
            // Builder radar: the list comes from requestFilterItem, the social controls are hidden
            // and addListener is never called, so none of these views respond to taps.
            if (serviceCount == 9999) {

                isBuilder = true;
                requestModel.requestFilterItem(serviceName);

                like_layout.setVisibility(View.INVISIBLE);
                dislike_layout.setVisibility(View.INVISIBLE);
                imgShare.setVisibility(View.INVISIBLE);
                txtFollow.setVisibility(View.INVISIBLE);
                txtView.setVisibility(View.INVISIBLE);
                info_image.setVisibility(View.GONE);


            } else if (serviceId.equals("999")) {

                // Radar id "999" hides the same social controls as a builder radar but still wires
                // the listeners; this branch sends no list request of its own.
                like_layout.setVisibility(View.INVISIBLE);
                dislike_layout.setVisibility(View.INVISIBLE);
                imgShare.setVisibility(View.INVISIBLE);
                txtFollow.setVisibility(View.INVISIBLE);
                txtView.setVisibility(View.INVISIBLE);
                info_image.setOnClickListener(null);
                info_image.setVisibility(View.GONE);


                addListener();

            } else {

                // Every other radar requests its symbol data and loads a background image from
                // "/images/sub_radars_bg/"; if that image fails to load, black is shown.
                RequestOptions options = new RequestOptions()
                        .error(R.color.black)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                requestModel.requestSymbolInRadars(serviceId, "", "");
                String base = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars_bg/";
                Glide.with(this)
                        .load(base + serviceId + ".png")
                        .apply(options)
                        .into(imgBg);

                addListener();
            }
        }

        // Any non-idle state sets onScroll and cancels a pending onScrollFinish, so a fling that
        // starts again within 400 ms of stopping keeps updates paused.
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
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });

        handler = new Handler();

        // On this white-label build the share icon stays hidden whichever branch ran above.
        if (Util.isWhiteLabelUpCore()) {
            imgShare.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears the scroll flag and redraws once, catching up on the price updates dropped during the
     * scroll.
     */
    private Runnable onScrollFinish = new Runnable() {
        @Override
        public void run() {
            onScroll = false;
            adapter.notifyDataSetChanged();
        }
    };

    private void openQuoteActivity(String symbol) {
        PageNavigator.INSTANCE.gotoQuoteActivity(this, symbol);
    }

    /**
     * Pending reactions are sent only when they differ from the state last received or sent, for
     * example liketype "like" and newliketype "none" sends a single requestRadarReactNone.
     * Unregistering first stops bus events from arriving while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
        if (!liketype.equals(newliketype)) {
            if (newliketype.equals("like")) {
                stockRadarsAPI.requestRadarReactLike(serviceId);
            } else if (newliketype.equals("dislike")) {
                stockRadarsAPI.requestRadarReactDislike(serviceId);
            } else {
                if (newliketype.equals("none")) {
                    stockRadarsAPI.requestRadarReactNone(serviceId);
                }
            }
        }
        // Copying the pending choice across means a second pause with no new taps sends nothing.
        liketype = newliketype;
        if (newFollow != isFollow) {
            if (newFollow) {
                stockRadarsAPI.requestRadarReactFollow(serviceId);
            } else {
                stockRadarsAPI.requestRadarReactUnfollow(serviceId);
            }
            isFollow = newFollow;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Matches the unregister in onPause, so registration stays balanced across pause and
        // resume cycles.
        mBus.register(this);

        try {
            // With range settings on, the info icon changes and the list is requested with the
            // stored arrange, sort and start date; any exception is swallowed and the current grid
            // stays as it is.
            if (stockRadarsAPI.getIsRangeRadarsSetting()) {

                info_image.setImageResource(R.drawable.radars_setting_setting);
                requestModel.requestRadarsListWithRadarsID(serviceId, stockRadarsAPI.getArrangeRangeRadars(), stockRadarsAPI.getSortRangeRadars(), calRangeDate(stockRadarsAPI.getDateRangeRadars()));

            }
        } catch (Exception e) {

        }

        // Without range settings, the current list is subscribed again; on the first resume it is
        // still empty, so nothing is pulled.
        if (!stockRadarsAPI.getIsRangeRadarsSetting()) {
            try {
                addListenerToStock(myStockList);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Turns a day count string into the date that many days before today, formatted yyyy-MM-dd;
     * "1" returns an empty string and "7" returns the date seven days ago. Non-numeric input
     * throws NumberFormatException, which onResume catches.
     */
    private String calRangeDate(String day) {
        int iDay = Integer.parseInt(day);
        if(iDay==1){
            return "";
        }
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        String previousDate = null;
        Calendar c = Calendar.getInstance();
        c.setTime(c.getTime());
        c.add(Calendar.DATE, -iDay);
        previousDate = dateFormat2.format(c.getTime());

        return previousDate;
    }

    /**
     * Runs on the main thread for each price event. A symbol missing from stockMap, or a null map,
     * leaves the position at 0. For example, with cells 4 to 11 visible, a symbol at 6 redraws the
     * grid and closes the gate, while one at 15 is ignored and leaves the gate open.
     */
    public void onEventMainThread(MessageStockUpdate message) {
        if (onScroll) {
            return;
        }

        if (refresh) {
            int firstPosition = 0;
            try {
                firstPosition = Integer.parseInt(stockMap.get(message.getSymbol()));
            } catch (Exception e) {

            }

            int visiblePosition = gridView.getFirstVisiblePosition();
            int visiblePosition2 = gridView.getLastVisiblePosition();
            if (firstPosition >= visiblePosition && firstPosition <= visiblePosition2) {
                try {
                    // Already on the main thread, so runOnUiThread runs updateUI at once rather
                    // than queuing it.
                    runOnUiThread(updateUI);
                } catch (Exception e) {

                }

                refresh = false;
                timer.start();

            }
        }
    }

    /**
     * A single one-second countdown whose only job is to reopen the refresh gate when it finishes.
     */
    private CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            refresh = true;
        }
    };

    /**
     * Redraws all visible cells from the stock objects held in the current adapter's list.
     */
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
     * Only successful responses are used. Counts, follow state, view count, update time and like
     * type are copied into both the confirmed and the pending fields, so onPause has nothing to
     * send until the user taps. The stock grid is then rebuilt from the symbols in the response.
     */
    public void onEventMainThread(MessageSymbolInRadarsUpdate message) {
        if (message.getStatus()) {
            likeCount = message.getSymbolInRadarsResponse().getLike();
            disLikeCount = message.getSymbolInRadarsResponse().getDislike();
            isFollow = message.getSymbolInRadarsResponse().getFollow();

            try{
                // The view count is formatted for display; any failure while reading or formatting
                // it shows "0 views" instead.
                txtView.setText(UtilFormater.formatVolumeNotMillion(String.valueOf(message.getSymbolInRadarsResponse().getViewCount())) + " views");
            }catch(Exception e){
                txtView.setText("0 views");
            }
            newFollow = isFollow;
            txtUpdate.setText(Util.formatDateRadar(message.getSymbolInRadarsResponse().getLastUpdate()));
            liketype = message.getSymbolInRadarsResponse().getLikeType();
            newliketype = message.getSymbolInRadarsResponse().getLikeType();
            // checkLikeType compares case-insensitively; a value other than like, dislike or none
            // leaves the icons unchanged.
            checkLikeType(message.getSymbolInRadarsResponse().getLikeType());
            showLikeAndDisLike();
            if (isFollow) {
                CheckFollow("true");
            } else {
                CheckFollow("false");
            }

            try {

                // Any failure inside this block leaves the previous list and adapter on screen.
                ArrayList<String> allSymbolInRadars = (ArrayList<String>) message.getSymbolInRadarsResponse().getData();
                myStockList = new ArrayList<>();
                for (int i = 0; i < allSymbolInRadars.size(); i++) {
                    String symbol = allSymbolInRadars.get(i);
                    ITStockDetail stockDetail = stockRadarsAPI.getStockBySymbol(symbol);
                    myStockList.add(stockDetail);
                }
                // A new adapter is needed because myStockList now refers to a new list object.
                adapter = new StockAdapter(SignalDetailActivity.this, myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
                gridView.setAdapter(adapter);
                gridView.invalidate();
                addListenerToStock(myStockList);
            } catch (Exception e) {

            }


        }
    }


    /**
     * Must run first in onCreate, since every later step uses these views. It also fills the
     * inherited drawer fields and sets the toolbar as the action bar.
     */
    private void setUpView() {
        this.like_layout = findViewById(R.id.like_layout);
        this.dislike_layout = findViewById(R.id.dislike_layout);

        gridView = findViewById(R.id.gridView);

        imgProfile = findViewById(R.id.imgProfile);
        info_image = findViewById(R.id.info_radars);

        txtLike = findViewById(R.id.txtLike);
        txtDisLike = findViewById(R.id.txtDisLike);
        txtView = findViewById(R.id.txtView);
        txtName = findViewById(R.id.txtHead);
        txtDesc = findViewById(R.id.txtDesc);
        txtUpdate = findViewById(R.id.signal_update);
        txtFollow = findViewById(R.id.txtFollow);

        imgShare = findViewById(R.id.signal_share);
        imgLike = findViewById(R.id.signal_like);
        imgDisLike = findViewById(R.id.signal_dislike);
        imgBg = findViewById(R.id.signal_bg);


        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgTop = toolbar.findViewById(R.id.logo_icon);
        toolbar.setTitle("");
        imgTop.setImageResource(TopHeaderUtil.getTopHeader());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Tapping the toolbar logo goes to the trading screen.
        imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //to trade
                Util.goToTrade(SignalDetailActivity.this);
            }
        });

        SignalDetailActivity.this.setSupportActionBar(toolbar);

        // Set up the drawer.
        mNavigationDrawerFragment_right = (RightMenuNavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_right);
        mFragmentContainerView_right = findViewById(R.id.navigation_drawer_right);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    }

    /**
     * Points all interactive views at this activity's onClick; only the non-builder branches call
     * it.
     */
    private void addListener() {
        txtFollow.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        like_layout.setOnClickListener(this);
        dislike_layout.setOnClickListener(this);
        imgLike.setOnClickListener(this);
        imgDisLike.setOnClickListener(this);
        info_image.setOnClickListener(this);
        txtDesc.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The follow toggle branches on the button's label, which CheckFollow sets; only newFollow
        // changes here, and the request is sent in onPause.
        if (view == txtFollow) {
            if (txtFollow.getText().toString().equals("Follow")) {

                Util.trackEvent("radars_item_follow_id_" + serviceId.toLowerCase());

                newFollow = true;
                CheckFollow("true");
            } else if (txtFollow.getText().toString().equals("Following")) {
                newFollow = false;
                CheckFollow("false");
            }

        } else if (view == imgShare) {
            shareContent();
        } else if (view == like_layout || view == imgLike) {
            pressedLike();
        } else if (view == dislike_layout || view == imgDisLike) {
            pressedDislike();
        } else if (view == info_image) {
            showOnradarDialog(serviceName, ServiceDesc, serviceId);
        } else if (view == txtDesc) {
            showOnradarDialog(serviceName, ServiceDesc, serviceId);
        }
    }

    /**
     * Sets the like and dislike icons to match a like state; on the white-label build it also
     * tints the selected icon with the following color and the other one white.
     */
    private void checkLikeType(String type) {
        if (type.toLowerCase().equals("like")) {
            imgDisLike.setImageResource(R.drawable.ic_rating_dislike);
            imgLike.setImageResource(R.drawable.ic_rating_like_pressed);
            if (Util.isWhiteLabelUpCore()) {
                imgDisLike.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
                imgLike.setColorFilter(ContextCompat.getColor(this, R.color.following), android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        } else if (type.toLowerCase().equals("dislike")) {
            imgLike.setImageResource(R.drawable.ic_rating_like);
            imgDisLike.setImageResource(R.drawable.ic_rating_dislike_pressed);
            if (Util.isWhiteLabelUpCore()) {
                imgLike.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
                imgDisLike.setColorFilter(ContextCompat.getColor(this, R.color.following), android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        } else if (type.toLowerCase().equals("none")) {
            imgDisLike.setImageResource(R.drawable.ic_rating_dislike);
            imgLike.setImageResource(R.drawable.ic_rating_like);
            if (Util.isWhiteLabelUpCore()) {
                imgLike.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
                imgDisLike.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Updates counts and the pending state locally. For example, with 10 likes, 3 dislikes and
     * pending "dislike", a tap gives 11 and 2 with pending "like", and a second tap gives 10 likes
     * and "none". The zero check keeps the dislike count from going negative.
     */
    private void pressedLike() {

        if (newliketype.equals("like")) {
            likeCount--;
            newliketype = "none";
            checkLikeType("none");
            showLikeAndDisLike();
        } else {

            if (disLikeCount != 0) {
                if (newliketype.equals("dislike")) {
                    disLikeCount--;

                }
            }

            newliketype = "like";
            checkLikeType("like");
            likeCount++;
            showLikeAndDisLike();
        }
    }

    /**
     * Mirror image of pressedLike: tapping an active dislike clears it, and switching from like
     * lowers the like count, but never below zero.
     */
    private void pressedDislike() {
        if (newliketype.equals("dislike")) {

            disLikeCount--;
            newliketype = "none";
            checkLikeType("none");
            showLikeAndDisLike();
        } else {
            if (likeCount != 0) {
                if (newliketype.equals("like")) {
                    likeCount--;

                }
            }

            newliketype = "dislike";
            checkLikeType("dislike");
            disLikeCount++;
            showLikeAndDisLike();

        }
    }

    private void showLikeAndDisLike() {
        txtLike.setText(likeCount + "");
        txtDisLike.setText(disLikeCount + "");
    }

    /**
     * Opens SettingRangeRadarsActivity. A builder radar gets only the fixed name "My Radars";
     * other radars get their name, description and id, with the id under the key "serviceID". The
     * empty Bundle adds no extras.
     */
    private void showOnradarDialog(String serviceName, String desc, String serviceId) {

        Intent i = new Intent(this, SettingRangeRadarsActivity.class);

        Bundle mBundle = new Bundle();
        i.putExtras(mBundle);

        if (isBuilder) {
            i.putExtra("serviceName", "My Radars");
        } else {
            i.putExtra("serviceName", serviceName);
            i.putExtra("ServiceDesc", desc);
            i.putExtra("serviceID", serviceId);
        }

        startActivity(i);
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean status, String errorMessage, Object result) {
            // Results are dispatched by the request's method name; names not listed here are
            // ignored.
            switch (method) {
                case "requestRadarsDetail":
                    RadarsDetailResponse response = (RadarsDetailResponse) result;
                    // The server description replaces the one passed in the intent and is what the
                    // info dialog later receives.
                    ServiceDesc = response.getDesc();
                    txtDesc.setText(ServiceDesc);
                    break;
                case "requestFilterItem":
                    ArrayList<Radar> dataFilter = (ArrayList<Radar>) result;
                    // Only the first Radar's description is used; it holds a bracketed, quoted
                    // symbol list. For example, ["AAA","BBB"] becomes "AAA,BBB" and is split into
                    // AAA and BBB.
                    String description = Objects.requireNonNull(dataFilter.get(0).getDesc()).replace("[", "");
                    description = description.replace("]", "");
                    description = description.replace("\"", "");
                    String[] stringArray = description.split(",");

                    // A description with no symbols leaves one empty string after the split, so
                    // the grid is left untouched.
                    if (!stringArray[0].equals("")) {
                        try {
                            myStockList = new ArrayList<>();

                            for (int i = 0; i < stringArray.length; i++) {
                                String symbol = stringArray[i];
                                ITStockDetail stockDetail = stockRadarsAPI.getStockBySymbol(symbol);
                                myStockList.add(stockDetail);
                            }
                            adapter = new StockAdapter(SignalDetailActivity.this, myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
                            gridView.setAdapter(adapter);
                            gridView.invalidate();
                            addListenerToStock(myStockList);
                        } catch (Exception e) {
                            timber.log.Timber.e("Exception %s", e.getMessage());
                        }
                    }

                    break;
                // The result here is a plain list of symbols, and the grid is rebuilt the same way
                // as in the other list handlers.
                case "requestStockInRadars":
                    try {
                        ArrayList<String> allSymbolInRadarsRange = (ArrayList<String>) result;
                        myStockList = new ArrayList<>();
                        for (int i = 0; i < allSymbolInRadarsRange.size(); i++) {
                            String symbol = allSymbolInRadarsRange.get(i);
                            ITStockDetail stockDetail = stockRadarsAPI.getStockBySymbol(symbol);
                            myStockList.add(stockDetail);
                        }
                        adapter = new StockAdapter(SignalDetailActivity.this, myStockList, 2, stockRadarsAPI.getUserModel().quoteStyle);
                        gridView.setAdapter(adapter);
                        gridView.invalidate();
                        addListenerToStock(myStockList);
                    } catch (Exception e) {
                        timber.log.Timber.e("Exception %s", e.getMessage());
                    }
                    break;
            }
        }
    };

    /**
     * Shares plain text through the system chooser: the radar name, a hashtag, and a link carrying
     * the encoded id and name.
     */
    private void shareContent() {
        String shareBody =
                serviceName + "\n" +
                        "#StockRadars" + "\n" +
                        "https://share.example/list/"+"?id=" + encodeValue(serviceId) + "&" +"name=" + encodeValue(serviceName);

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    /**
     * URLEncoder uses form encoding, where spaces become "+"; these are rewritten as "%20", so "My
     * Radars" becomes "My%20Radars". A literal plus is already encoded as "%2B", so it is not
     * affected. If encoding fails, the input is returned unchanged.
     */
    private String encodeValue(String value) {
        try {
            value = URLEncoder.encode(value, "utf-8").replace("+", "%20");
        } catch (UnsupportedEncodingException ignored) {
        }
        return value;
    }

    @Override
    public void onSymbolSelected(String symbol) {
        openQuoteActivity(symbol);
    }

    /**
     * A null list returns early and leaves stockMap as it was. "EMPTY_FAV" entries are skipped
     * without advancing the counter. Symbols starting with "." are pulled as sectors and the rest
     * as stocks; for example, [".X", "AAA"] maps .X to "0" and AAA to "1", then pulls [.X] and
     * [AAA].
     */
    public void addListenerToStock(ArrayList<ITStockDetail> stockAll) {

        if(stockAll==null){
            return;
        }

        stockMap = new HashMap<>();
        int i = 0;
        ArrayList<String> myStockSymbol = new ArrayList<>();
        ArrayList<String> mySectorSymbol = new ArrayList<>();
        for (ITStockDetail obj : stockAll) {
            if (!obj.getSymbol().equals("EMPTY_FAV")) {
                stockMap.put(obj.getSymbol(), Integer.toString(i));
                if (obj.getSymbol().startsWith(".")) {
                    mySectorSymbol.add(obj.getSymbol());
                } else {
                    myStockSymbol.add(obj.getSymbol());
                }
                i++;
            }
        }
        if (!mySectorSymbol.isEmpty()) {
            stockRadarsAPI.pullSectorList(mySectorSymbol);
        }
        if (!myStockSymbol.isEmpty()) {
            stockRadarsAPI.pullStockDetailByList(myStockSymbol);
        }
    }

    /**
     * The id "My Radars" loads a local drawable found by its icon name; any other id loads that
     * id's png from baseUrl. Both fall back to icon_radar if loading fails.
     */
    public void lazyLoadImage(ImageView imageView, String ServiceId, String baseUrl) {

        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        if (ServiceId.equals("My Radars")) {
            int imageSRC = getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", getPackageName());
            Glide.with(this)
                    .load(imageSRC)
                    .apply(options)
                    .into(imageView);
        }else {
            Glide.with(this)
                    .load(baseUrl + ServiceId + ".png")
                    .apply(options)
                    .into(imageView);
        }

    }

    /**
     * Boolean.valueOf is true only for "true", ignoring case; anything else, including null, shows
     * the not-following style. The "Following" and "Follow" labels set here are the strings
     * onClick compares.
     */
    public void CheckFollow(String isFollow) {
        if (Boolean.valueOf(isFollow)) {

            txtFollow.setBackgroundResource(R.drawable.bg_following_rounded);
            txtFollow.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.following_text));
            txtFollow.setText("Following");
        } else {
            txtFollow.setBackgroundResource(R.drawable.bg_stroke_following);
            txtFollow.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.following));
            txtFollow.setText("Follow");
        }
    }
}
