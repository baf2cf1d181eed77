/*
 * Loads a stock's timeline, merges the upcoming items and the paged landing-timeline results into
 * one list, allList, and shows it through TimeLine2RecyclerViewAdapter. All loading runs through
 * one request callback. With the "all" filter, requestFundamentalUpcoming goes first, and its
 * response, success or failure, triggers requestLandingTimeLine. Each landing page then goes
 * through setRadarsAdapter and setView, which merge it into allList. The loading flag controls
 * paging: setView sets it, and the endless scroll listener consumes it to request the next page.
 * For country code "th" a "TALK" header item sits at index 0. A filter change returns through
 * onActivityResult and restarts from page 0.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2F;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.Timeline.NewTimelineFilterActivity;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener;
import com.meltatra.stockradars.View.LandingpageFilterAdapter;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TimeLineFragment extends Fragment implements  TimeLine2RecyclerViewAdapter.AdapterTimelineInterface {
    TimeLine2RecyclerViewAdapter adapter;
    RecyclerView recyclerView;
    List<TimeLine> allList;
    LinearLayoutManager mLayoutManager;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    View rootView;
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Zero-based page index sent with each landing request. The scroll listener increments it, and
     * a failed landing request steps it back.
     */
    int page = 0;
    private int previousTotal = 0;
    /**
     * True only while a next page may be requested. setView sets it and the scroll listener clears
     * it, so at most one page request is in flight from scrolling.
     */
    private boolean loading = false;
    private int visibleThreshold = 5;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    ProgressDialog loadingDialog;
    /**
     * Purchased radar ids, compared against onradars item ids in setAdapterForEOD3_1.
     */
    private ArrayList<Integer> purchasedItem;
    Map<String, String> purchasedItems = new HashMap<>();
    /**
     * The default "all" makes loading start with the upcoming request and allows upcoming items
     * into allList.
     */
    String filter = "all";
    String filterType = "main";
    String firstIndexTime = "";
    BlinkTextView txtNoData;
    String symbol = "";
    boolean isFirstTime = true;
    private int requestCode = 1;
    LandingpageFilterAdapter filerAdapter;
    /**
     * timeLineList holds the most recent landing page and upComingList the most recent upcoming
     * result; setView merges both into allList.
     */
    List<TimeLine> timeLineList, upComingList;
    volatile int page_num = 0;
    boolean isChangeFilter = false;

    EventBus mBus = EventBus.getDefault();

    /**
     * The arguments are read back in onViewCreated.
     */
    public static TimeLineFragment newInstance(String param1, String param2) {
        TimeLineFragment fragment = new TimeLineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public TimeLineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // The callback is registered before any request is sent, so every response reaches
        // mRequestCallBack.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        allList = new ArrayList<>();
        timeLineList = new ArrayList<>();
        upComingList = new ArrayList<>();
        purchasedItem = stockRadarsAPI.getPurchasedItem();
        symbol = stockRadarsAPI.getIsShowingSymbol();
        // The header is added before any data, which is why later code treats a list of size 1 as
        // having no data.
        if(stockRadarsAPI.getCountryCode().equals("th")){
            TimeLine timeLine = new TimeLine();
            timeLine.setType("TALK");
            allList.add(0, timeLine);
        }

        // The dialog is dismissed when the landing request finishes, whether it succeeds or fails.
        showProgressDialog();
        if (filter.equals("all")) {
            stockRadarsRequestModel.requestFundamentalUpcoming(symbol);

        } else {
            stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page, symbol, "");

        }
    }

    /**
     * A result code of 1 from the filter screen carries the new filter and type; any other result
     * goes to the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {
            filter = data.getStringExtra("setFilterTimeline");
            filterType = data.getStringExtra("setFilterType");
            // Resets paging and rebuilds the list from scratch, adding the "th" header back.
            page = 0;
            allList.clear();
            if(stockRadarsAPI.getCountryCode().equals("th")){
                TimeLine timeLine = new TimeLine();
                timeLine.setType("TALK");
                allList.add(0, timeLine);
            }
            // Stops the scroll listener from paging while the new filter's first page loads.
            loading = false;
            // Clears the old rows from the screen right away.
            adapter.notifyDataSetChanged();
            if (filter.equals("all")) {
                stockRadarsRequestModel.requestFundamentalUpcoming(symbol);

            } else {
                stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page, symbol, "");

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_time_line, container, false);
        // Must run first, because the code below uses the recyclerView it finds.
        this.setUpView();

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);

        // Keeps any layout manager that is already attached.
        if(recyclerView.getLayoutManager()==null) {
            recyclerView.setLayoutManager(mLayoutManager);
        }

        // Ignores the listener's own page number and advances this fragment's page counter. The
        // request runs only while loading is true, and the flag is cleared at once to block
        // duplicate requests.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager){
            @Override
            public void onLoadMore(int pageNumber, int totalItemsCount) {
                if(loading) {
                    page++;
                    stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page, symbol, "");
                    loading = false;
                }
            }
        });

        // When the view is rebuilt over an existing adapter, the list scrolls back to the top.
        if (recyclerView.getAdapter() !=null) {
            recyclerView.smoothScrollToPosition(0);
        }

        return rootView;
    }

    private void setUpView(){
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.txtNoData = rootView.findViewById(R.id.txtNoData);
        this.loadingDialog = this.initLoadingDialog();
    }

    /**
     * The user can cancel the dialog by back press or by touching outside it.
     */
    public ProgressDialog initLoadingDialog(){
        ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.MyDialogTheme);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        return progressDialog;
    }

    /**
     * Errors from show(), such as a window that is no longer valid, are printed and ignored.
     */
    private void showProgressDialog() {
        try {
            loadingDialog.show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            loadingDialog.dismiss();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the adapter's test: only non-real-time users in "th" need purchased radars unlocked
     * before display.
     */
    private void setRadarsAdapter(){
        if(!stockRadarsAPI.getUserType().equals("realtime") && !stockRadarsAPI.getUserType().equals("ais") && stockRadarsAPI.getCountryCode().equals("th")) {
            setAdapterForEOD3_1();
        }else{
            this.setAdapterForRealtime3_1();
        }
    }
    private void setAdapterForRealtime3_1(){
        setView();
    }

    /**
     * For each onradars item, every purchased id is compared with the item's id parsed as an
     * integer. A matching item is rewritten so the adapter shows it unlocked. For example, with
     * purchasedItem [12], item id "12" becomes type "12" and id "0". A non-numeric id throws
     * NumberFormatException, which the request callback catches.
     */
    private void setAdapterForEOD3_1(){
        purchasedItems = new HashMap<>();

        for (int i = 0; i < timeLineList.size(); i++) {
            if(timeLineList.get(i).getType().equals("onradars")){

                for (int number = 0; number < timeLineList.get(i).getOnradars().size(); number++) {

                    for (int pur = 0; pur < purchasedItem.size(); pur++) {

                        final int id = Integer.valueOf(timeLineList.get(i).getOnradars().get(number).getId());
                        // purchased radars are unlocked: keep the real id in type and mark id as "0"
                        if (purchasedItem.get(pur) == id) {
                            timeLineList.get(i).getOnradars().get(number).setType(timeLineList.get(i).getOnradars().get(number).getId());
                            timeLineList.get(i).getOnradars().get(number).setId("0");
                        }
                    }
                }
            }
        }

        setView();

    }

    /**
     * Merges the current page and upcoming items into allList, sets the no-data view, attaches or
     * refreshes the adapter, and then re-enables paging.
     */
    private void setView(){

        if(allList.size() > 0){
            Iterator<TimeLine> iter = allList.iterator();
            while (iter.hasNext()) {
                TimeLine timeLine = iter.next();

                // Items of type "flag_announce" are removed before each merge.
                if(timeLine.getType().equalsIgnoreCase("flag_announce")){
                    iter.remove();
                }
            }
        }

        // Size 1 means only the header or a single item is present, so the page is simply
        // appended.
        if(allList.size() == 1){
            allList.addAll(timeLineList);
        }else {

            // Finds the first dated item in allList and compares it with each dated page item in
            // turn. The scan stops at the first result of 0 (existing item later) or 1 (existing
            // item earlier). maxTime ends as that result, as the last comparison made, or as -1 if
            // no dates were compared.
            int maxTime = -1;
            boolean done = false;
            for (int i = 0; i < allList.size(); i++) {

                if (allList.get(i).getDatadate() != null) {

                    for (int j = 0; j < timeLineList.size(); j++) {

                        if (timeLineList.get(j).getDatadate() != null) {

                            maxTime = this.compareDates(allList.get(i).getDatadate(), timeLineList.get(j).getDatadate());
                            if (maxTime == 0 || maxTime == 1) {

                                done = true;
                                break;
                            }
                        }

                    }

                    if (done) {

                        break;
                    }
                }
            }

            // A page newer than the first dated existing item (result 1) goes in at index 1, right
            // after the header. Results -1, 0 and 2 append it to the end.
            if (maxTime == -1 || maxTime == 0 || maxTime == 2) {

                allList.addAll(timeLineList);

            } else if (maxTime == 1) {

                allList.addAll(1, timeLineList);
            }
        }

        // Math.min keeps the insert index at 0 when allList is empty.
        if(filter != null && filter.equalsIgnoreCase("all") && !allList.containsAll(upComingList)){
            // Upcoming items are inserted after the header with the "all" filter only when they
            // are not already in the list, so they appear once.
            allList.addAll(Math.min(1, allList.size()),upComingList);
        }

        // In "th" the single TALK header alone counts as no data.
        if(allList.size() == 1 && stockRadarsAPI.getCountryCode().equals("th")){

           txtNoData.setVisibility(View.VISIBLE);
        }else if(allList.size() == 0){
            txtNoData.setVisibility(View.VISIBLE);
        }else{
            txtNoData.setVisibility(View.GONE);
        }

        // A new adapter is created when none exists or when the RecyclerView holds a different
        // one, for example after the view is recreated. Otherwise the existing adapter is
        // refreshed.
        if (adapter == null || recyclerView.getAdapter() != adapter) {

            adapter = new TimeLine2RecyclerViewAdapter(allList, getActivity(), this);
            recyclerView.setAdapter(adapter);

        } else {

            adapter.notifyDataSetChanged();
        }

        // Allows the scroll listener to request the next page.
        loading = true;
    }

    /**
     * Returns 0 when date1 is after date2, 1 when it is before, 2 when they are equal, and 3 when
     * either string does not parse as "yyyy-MM-dd HH:mm:ss". The parsed dates are also printed to
     * standard output.
     */
    private int compareDates(String date1, String date2) {

        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date oldDate = fmt.parse(date1);
            Date compareDate = fmt.parse(date2);

            System.out.println("Date1" + fmt.format(oldDate));
            System.out.println("Date2" + fmt.format(compareDate));
            System.out.println();

            if (oldDate.after(compareDate)) {

                System.out.println("Date1 is after Date2");

                return 0;

            } else if (oldDate.before(compareDate)) {

                System.out.println("Date1 is before Date2");

                return 1;

            } else if (oldDate.equals(compareDate)) {

                System.out.println("Date1 is equal Date2");

                return 2;

            } else {

                System.out.println();

                return 3;
            }


        }catch(ParseException ex){

            ex.printStackTrace();

            return 3;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only between onResume and onPause means MessageF2F events reach the fragment
        // only while it is resumed.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread. The "Timeline" command scrolls the list to the top,
     * but only once an adapter exists.
     */
    public void onEventMainThread(MessageF2F message) {
        if (message.getCommand().equals("Timeline")) {
            if (recyclerView.getAdapter() !=null) {
                recyclerView.smoothScrollToPosition(0);

            }
        }
    }

    /**
     * Handles every response for this fragment. If the upcoming request fails, the landing request
     * still runs. If a landing request fails, the dialog is hidden, the page is stepped back and
     * loading is set true so scrolling can retry. isAdded guards each use of a view while the
     * fragment may be detached.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String requestName, boolean success, String message, Object object) {
            if (!success) {

                if (requestName.equals("requestFundamentalUpcoming")) {

                    stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page, symbol, "");
                }

                if (requestName.equals("requestLandingTimeLine")) {
                    hideProgressDialog();
                    if (page > 0) {
                        page--;
                    }
                    loading = true;
                }

                if(isAdded()){
                    txtNoData.setVisibility(View.GONE);
                }
                return;
            }

            if (requestName.equals("requestFundamentalUpcoming")) {
                try {
                    if (object != null && filter != null && filter.equalsIgnoreCase("all")) {
                        upComingList = (List<TimeLine>) object;
                        // Because the upcoming items are appended here, setView's containsAll
                        // check finds them and does not insert them again.
                        allList.addAll(upComingList);

                    }else{
                        if(isAdded()){
                            txtNoData.setVisibility(View.GONE);
                        }
                    }

                    // The landing page is requested only after the upcoming response, so upcoming
                    // items are already in allList when the page is merged.
                    stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page, symbol, "");
                } catch (Exception e) {
                    if(isAdded()){
                        txtNoData.setVisibility(View.GONE);
                    }
                }
            }else if(requestName.equals("requestLandingTimeLine")){
                hideProgressDialog();
                try {
                    if (object != null) {
                        // When the object is null, timeLineList keeps its previous value.
                        timeLineList = (List<TimeLine>) object;
                    }else{
                        txtNoData.setVisibility(View.GONE);
                    }
                }catch(Exception e){
                    if(isAdded()){
                        txtNoData.setVisibility(View.GONE);
                    }
                    e.printStackTrace();
                }

                // Exceptions from merging or binding, such as a missing activity or a bad radar
                // id, are logged and leave the list unchanged.
                try{
                    if (timeLineList != null) {
                        setRadarsAdapter();
                    }else {
                        if (isAdded()) {
                            txtNoData.setVisibility(View.GONE);
                        }
                    }
                }
                catch (Exception e){
                    if(isAdded()){
                        txtNoData.setVisibility(View.GONE);
                    }
                    Timber.e("TimelineFragemnt Acitivity is gone");
                }

            }else {
                if(isAdded()){
                    txtNoData.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void buttonFilterPressed() {
        Intent i = new Intent(getContext(), NewTimelineFilterActivity.class);
        // The result comes back to onActivityResult, which applies the chosen filter.
        startActivityForResult(i, requestCode);
    }

    @Override
    public void buttonTalkPressed() {
    }

    @Override
    public void onNewsClick(TimeLine timeLine) {
        // News items carry their link in N_FILE and open in a custom tab.
        openChromeCustomTab(timeLine.getN_FILE());

        Util.trackEvent("quote_timeline_item_news");
    }

    @Override
    public void onMktNewsClick(TimeLine timeLine) {
        openChromeCustomTab(timeLine.getN_FILE());

        Util.trackEvent("quote_timeline_item_news");
    }

    @Override
    public void onSocialClick(TimeLine timeLine, String socialTitle) {
        // Social items open their own link field instead of N_FILE.
        openChromeCustomTab(timeLine.getLink());

        Util.trackEvent("quote_timeline_item_social_radars");

    }

    @Override
    public void onVideoClick(TimeLine video) {
        // open youtube
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" +  video.getVideoId()));

        startActivity(intent);

        Util.trackEvent("quote_timeline_item_video");
    }

    /**
     * Passes the URL and title to StockRadarsNewsActivity as the "URL" and "TITLE" extras.
     */
    private void openStockRadarsNewsActivity(String url, String title) {
        Intent intent = new Intent(getContext(), StockRadarsNewsActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    /**
     * Opens the URL in a Custom Tab with the theme toolbar color, a share item and a title. It
     * needs getContext() to be non-null, so the fragment must be attached.
     */
    private void openChromeCustomTab(String url) {
        Uri uri = Uri.parse(url);
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.addDefaultShareMenuItem();
        intentBuilder.enableUrlBarHiding();
        intentBuilder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.theme_toolbar_color));
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(getContext(),R.color.theme_toolbar_color));
        intentBuilder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(getContext(), uri);
    }


}
