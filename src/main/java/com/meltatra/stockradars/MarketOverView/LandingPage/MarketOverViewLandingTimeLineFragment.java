/*
 * Shows a paged landing timeline in a RecyclerView, fed by StockRadarsRequestModel, whose answers
 * all come back through mRequestCallBack. onCreate asks for page 0 at once and page 1 a second
 * later, scrolling down asks for later pages, and while resumed a Timer periodically asks for
 * items newer than firstIndexTime. The shared flags loading and loadingNew tell the callback
 * whether a batch goes to the end of allList or is inserted near its top. Bus messages change the
 * filter or toggle nested scrolling, and each merge posts "setPositionTimeline" back on the bus.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2F;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.WrapContentLinearLayoutManager;
import com.squareup.otto.Subscribe;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Receives item actions (ads, inbox, share, news) from LandingRecyclerViewAdapter through
 * AdapterTimelineInterface.
 */
public class MarketOverViewLandingTimeLineFragment extends Fragment implements LandingRecyclerViewAdapter.AdapterTimelineInterface {

    /**
     * A non-empty param1 becomes the starting filter in onCreate; param2 is only stored in
     * mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    View rootView;
    RecyclerView recyclerView;

    private EventBus mBus = EventBus.getDefault();
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;
    Tracker t;

    WrapContentLinearLayoutManager mLayoutManager;
    /**
     * timeLineList holds the latest response batch, allList is the whole list the adapter shows,
     * and upComingList is only created.
     */
    List<TimeLine> timeLineList, allList, upComingList;
    /**
     * Page index sent with each page request; the scroll listener and runnableFillList increment
     * it, and a filter change resets it to 0.
     */
    volatile int page_num = 0;
    String filter = "all", filterType = "main";
    /**
     * While true, the next merge in setView builds a fresh adapter over allList instead of only
     * notifying the existing one.
     */
    boolean isChangeFilter = false;
    private ArrayList<Integer> purchasedItem;

    LandingRecyclerViewAdapter adapter;

    boolean isReLoginDialogShown = false;

    private int previousTotal = 0;
    /**
     * Set while a page request is outstanding; it stops the scroll listener from asking again and
     * makes the periodic runnable skip its fetch. setView clears it, and so do empty or null
     * responses.
     */
    private boolean loading = false;
    // True while newer items are being fetched for the top of the list.
    private boolean loadingNew = false;
    /**
     * The scroll check adds a further 5 to this, so loading starts about ten items before the end.
     */
    private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private String mParam1;
    private String mParam2;

    ProgressDialog loadingDialog;

    Map<String, String> purchasedItems = new HashMap<>();

    Handler handler;
    Timer timer;

    boolean isFirstTime = true ;

    /**
     * The Timer first fires 30 s after onResume, then every 30 s, and each tick posts runnable
     * with another 30 s delay, so the first check for newer items comes about 60 s after resuming.
     */
    int startTime = 30000 ;
    int intervalTime = 1000 * 30;

    /**
     * Datadate of the newest item seen; the periodic request passes it as the last argument to
     * fetch only newer items.
     */
    String firstIndexTime = "";

    public MarketOverViewLandingTimeLineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of this fragment.
     */
    public static MarketOverViewLandingTimeLineFragment newInstance(String param1, String param2) {
        MarketOverViewLandingTimeLineFragment fragment = new MarketOverViewLandingTimeLineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus messages keep arriving while the
        // view is paused.
        mBus.register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // The callback must be set before the first request so that its answer reaches
        // mRequestCallBack.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        allList = new ArrayList<>();
        timeLineList = new ArrayList<>();
        upComingList = new ArrayList<>();

        purchasedItem = stockRadarsAPI.getPurchasedItem();

        mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // The adapter made in onCreateView has no list, so the first response must replace it with
        // one built over allList.
        isChangeFilter = true;

        handler = new Handler();

        if (mParam1 != null && !mParam1.equals("")){
            filter = mParam1;
        }

        stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page_num, "", "");
        // Page 0 is requested now; after one second runnableFillList raises page_num to 1 and asks
        // for the second page.
        handler.postDelayed(runnableFillList, 1000);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_time_line, container, false);

        setUpView();

        // The dialog stays up until mRequestCallBack gets a "requestLandingTimeLine" answer.
        showProgressDialog();

        adapter = new LandingRecyclerViewAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                    // Example: 40 items, 8 on screen and first visible at 22 gives 32 <= 32, so
                    // page_num goes up and the next page is requested; loading stays true until
                    // setView or an empty answer clears it.
                    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold + 5)) {
                        page_num++;
                        stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page_num, "", "");

                        loading = true;
                    }

                }
            }
        });

        recyclerView.setNestedScrollingEnabled(true);
        return rootView;
    }

    private void setUpView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        loadingDialog = initLoadingDialog();
    }

    public ProgressDialog initLoadingDialog () {
        ProgressDialog dialog = new ProgressDialog(getContext(), R.style.MyDialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    private void showProgressDialog() {
        // Any exception from showing the dialog is printed and the screen carries on without it.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            loadingDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new Timer is made on each resume because onPause cancels the old one, and a cancelled
        // Timer cannot be reused. The timer thread does no work itself; it posts runnable to the
        // handler created in onCreate.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {

                handler.postDelayed(runnable,30000);
            }
        }, startTime, intervalTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes a queued runnable so no fetch for newer items starts after pausing.
        handler.removeCallbacks(runnable);
        if(timer!=null)timer.cancel();
    }

    @Subscribe
    public void onEventMainThread(MessageA2F msg){
        // Acts only when the filter really changes: paging and firstIndexTime are reset, the
        // adapter is handed a new empty list, and the same page 0 then page 1 sequence as in
        // onCreate runs again.
        if(msg.getCommand().equals("setFilterTimeline")){
            if (!msg.getParam().equals(filter)) {
                page_num = 0;
                isFirstTime=true;
                firstIndexTime="";

                filter = msg.getParam();
                filterType = msg.getParam2();

                allList = new ArrayList<>();
                allList.clear();

                adapter.setTimeLineList(allList);

                isChangeFilter = true;
                showProgressDialog();
                stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page_num, "", "");
                handler.postDelayed(runnableFillList, 1000);
            }
        } else if (msg.getCommand().equals("LandingRefreshData")) {
            this.recyclerView.smoothScrollToPosition(0);
        }

    }

    /**
     * The greenrobot EventBus finds this method by its name and calls it on the main thread. A
     * param of "true" turns nested scrolling off and any other value turns it on.
     */
    public void onEventMainThread(MessageF2F msg) {
        if (msg.getCommand().equals("LANDING:TIMELINE")) {
            if(msg.getParam().equals("true")) this.recyclerView.setNestedScrollingEnabled(false);
            else this.recyclerView.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public void adsPressed(String type, String link) {
        FirebaseAnalytics.getInstance(getActivity());

        // "web" opens the link in a viewer; any other type treats the link as a phone number and
        // opens the dialer with a tel: URI.
        if(type.equals("web")){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(link));
            startActivity(i);
        } else{
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", link, null)));
        }
    }

    @Override
    public void buttonFilterPressed() {

    }

    @Override
    public void buttonInboxPressed(String url) {
        // An empty url does nothing, and if no app can handle the link the error is only logged.
        if (!url.equals("")) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void buttonTalkPressed(String ad_id) {

    }

    @Override
    public void buttonShare(String shareText, String url, int cat_id) {

        // Sharing happens only when not a white-label build. Categories 1, 5 and 18 append the
        // url, 14 treats url as a YouTube video id (url "abc" gives ".../watch?v=abc"), and any
        // other category gets only the hashtag.
        if (!Util.isWhiteLabelUpCore()) {

            if (cat_id == 1) {
                shareText += "\n\n#StockRadars\n" + url;
            } else if (cat_id == 14) {
                String newsExitUrl ="https://www.youtube.com/watch?v=" + url;
                shareText += "\n\n#StockRadars\n" + newsExitUrl;
            } else if (cat_id == 5)
                shareText += "\n\n#StockRadars\n" + url;
            else if (cat_id == 18)
                shareText += "\n\n#StockRadars\n" + url;
            else
                shareText += "\n\n#StockRadars";


            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }
    }

    @Override
    public void onNewsClick(TimeLine timeline) {
        // Any failure to open the link shows a short toast instead of crashing; the event is
        // tracked either way.
        try {
            openChromeCustomTab(timeline.getN_FILE());
        } catch (Exception e) {
            Toast.makeText(Contextor.getInstance().getContext(), "Cannot open this link", Toast.LENGTH_SHORT).show();
        }
        Util.trackEvent("quote_timeline_item_news");
    }

    private void openStockRadarsNewsActivity(String targetUrl) {
        Intent intent = new Intent(getContext(), StockRadarsNewsActivity.class);
        intent.putExtra("TITLE", "News");
        intent.putExtra("URL", targetUrl);
        startActivity(intent);
    }

    /**
     * Opens the url in a custom tab with the app's toolbar colour, a share item, a title and a
     * hiding url bar.
     */
    private void openChromeCustomTab(String targetUrl) {
        Uri intentUrl = Uri.parse(targetUrl);

        // Open in a Chrome custom tab
        CustomTabsIntent customTabsIntent;
        customTabsIntent = new CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .enableUrlBarHiding()
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.theme_toolbar_color))
                .setSecondaryToolbarColor(ContextCompat.getColor(getContext(), R.color.theme_toolbar_color))
                .setShowTitle(true)
                .build();

        customTabsIntent.launchUrl(getContext(), intentUrl);
    }

    @Override
    public void onMktNewsClick(TimeLine timeline) {
        // Same as onNewsClick, but here an exception from opening the tab is not caught.
        openChromeCustomTab(timeline.getN_FILE());
        Util.trackEvent("quote_timeline_item_news");
    }

    /**
     * True only when the package manager finds a package with this name.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getContext().getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        public void onRequestCallBack(String cmd, boolean isReturnSuccess, String errorMessage, Object object) {

            // Both page loads and the periodic newer-items check answer with this command;
            // loadingNew tells the two apart.
            if (cmd.equals("requestLandingTimeLine")) {
                hideProgressDialog();

                try {
                    // A null result leaves an empty batch and clears both flags, so a later scroll
                    // or tick can ask again. The cast to List<TimeLine> is unchecked.
                    timeLineList = new ArrayList<>();
                    if (object != null) {
                        timeLineList = (List<TimeLine>) object;
                    } else {
                        loadingNew = false;
                        loading = false;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    if(timeLineList != null){
                        // For newer items, the datadate of allList[1] and of the new batch's first
                        // item are stripped of ':', '-' and spaces and compared as numbers. If the
                        // new item is later, firstIndexTime moves to it and
                        // "LandingShowMoreButton" is posted; if parsing fails, firstIndexTime
                        // moves anyway. In both cases the batch is merged.
                        if(loadingNew) {
                            if (!timeLineList.isEmpty()) {
                                try {
                                    if (
                                            Long.parseLong(allList.get(1).getDatadate().trim().replace(":","").replace("-","").replace(" ","")) <
                                                    Long.parseLong(timeLineList.get(0).getDatadate().trim().replace(":","").replace("-","").replace(" ",""))
                                    ){
                                        firstIndexTime = timeLineList.get(0).getDatadate();
                                        MessageF2A messageF2A=new MessageF2A();
                                        messageF2A.setCommand("LandingShowMoreButton");
                                        mBus.post(messageF2A);
                                    }
                                }catch (NumberFormatException e){
                                    firstIndexTime = timeLineList.get(0).getDatadate();
                                }
                                setRadarsAdapter();
                            } else{
                                // An empty batch of newer items merges nothing and only clears the
                                // flags.
                                loadingNew = false;
                                loading = false;
                            }
                        } else {
                            setRadarsAdapter();
                        }
                    } else{
                        loadingNew = false;
                        loading = false;
                    }
                } catch (Exception e){
                    // Any failure while merging, whatever its cause, is logged with this fixed
                    // message.
                    Timber.e("TimelineFragment Activity is gone");
                }

                // The first non-empty response sets firstIndexTime to the datadate of its top
                // item.
                if (isFirstTime){
                    if (timeLineList!=null && timeLineList.size() > 0) {
                        firstIndexTime = timeLineList.get(0).getDatadate();
                        isFirstTime = false ;
                    }
                }
            }
        }
    };

    private void setRadarsAdapter() {
        // Realtime and "ais" users, and users outside "th", get the batch shown as is; other "th"
        // users first have their purchased radars marked.
        if (stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")) {
            setAdapterForRealtime3_1();
        } else {

            if (stockRadarsAPI.getCountryCode().equals("th")) {
                setAdapterForEOD3_1();
            } else {
                setAdapterForRealtime3_1();
            }
        }
    }

    private void setAdapterForRealtime3_1() {
        setView();
    }

    /**
     * For every "onradars" item, each radar whose id is in purchasedItem gets its id copied into
     * its type and its id set to "0". For example, purchased [7] and radar id "7" give type "7"
     * and id "0". The == comparison unboxes the Integer, so values are compared, and a non-numeric
     * id throws into the callback's catch.
     */
    private void setAdapterForEOD3_1() {
        purchasedItems = new HashMap<String, String>();
        for (int i = 0; i < timeLineList.size(); i++) {
            if (!timeLineList.get(i).getType().equals("onradars")) {
            } else{
                for (int j = 0; j < timeLineList.get(i).getOnradars().size() ; j++){
                    for (int k = 0 ; k < purchasedItem.size() ; k++){
                        int radarsId = Integer.valueOf(timeLineList.get(i).getOnradars().get(j).getId());
                        if (purchasedItem.get(k) == radarsId){
                            timeLineList.get(i).getOnradars().get(j).setType(timeLineList.get(i).getOnradars().get(j).getId());
                            timeLineList.get(i).getOnradars().get(j).setId("0");
                        }
                    }
                }
            }
        }

        setView();
    }

    private void setView() {

        int index = 0;
        int top = 0;


        // For newer items, the first visible position and its pixel offset are saved, and the
        // batch is inserted at index 1 so that element 0 keeps its place.
        if (loadingNew) {
            index = mLayoutManager.findFirstVisibleItemPosition();
            View v = recyclerView.getChildAt(0);
            top = (v == null) ? 0 : (v.getTop());
            allList.addAll(1,timeLineList);
        } else {
            for (int i = 0; i < timeLineList.size(); i++) {
                allList.add(timeLineList.get(i));
            }
        }

        // The existing adapter shares allList, so a notify on the UI thread is enough; after a
        // filter change a new adapter is built over allList and the flag is cleared.
        if (adapter != null && !isChangeFilter) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });

        } else {
            adapter = new LandingRecyclerViewAdapter(allList, getActivity(), this);
            recyclerView.setAdapter(adapter);
            isChangeFilter = false;
        }

        // Scrolling past the inserted rows keeps the same item on screen: with first visible 3 and
        // 4 new items, the list goes to position 7 at the old offset.
        if (loadingNew) {

            loadingNew = false ;
            int size = timeLineList.size();
            mLayoutManager.scrollToPositionWithOffset(index + size, top);
        }

        loading = false;

        MessageA2F msgA2F = new MessageA2F();
        msgA2F.setCommand("setPositionTimeline");

        // Tells listeners "top" when the list is empty and "show" otherwise.
        if (allList != null && allList.size() == 0){
            msgA2F.setParam("top");
        } else{
            msgA2F.setParam("show");
        }       mBus.post(msgA2F);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Skips the tick while a page load is outstanding, so a page response is not taken for
            // newer items.
            if (loading) return;
            // Marks the next answer as newer items. It requests page 0 with firstIndexTime, which
            // is refreshed from allList[1] when the list has more than two items.
            loadingNew = true;
            loading = false;

            if (allList != null && allList.size() > 2) {
                // Element 1 is the newest real item; it runs only when the list has more than
                // two items.
                if (allList.get(1)!=null && allList.get(1).getDatadate() != null) firstIndexTime = allList.get(1).getDatadate();
            }

            stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, 0, "", firstIndexTime);
        }
    };

    Runnable runnableFillList = new Runnable() {
        @Override
        public void run() {
            // Marks a page load as outstanding before asking for the next page, so the scroll
            // listener and the periodic runnable hold off.
            loading = true;
            page_num++;
            stockRadarsRequestModel.requestLandingTimeLine(filter, filterType, page_num, "", "");
        }
    };


    @Override
    public void onDestroy() {
        // Stops bus delivery paired with the registration in onCreate.
        super.onDestroy();
        mBus.unregister(this);
    }
}
