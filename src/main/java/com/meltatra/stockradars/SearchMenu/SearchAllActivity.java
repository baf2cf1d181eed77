/*
 * Runs a search screen: a text field above a five-tab pager of search fragments, talking to them
 * over the default EventBus. Each edit cancels and reschedules a one-second TRIGGER_SERACH
 * message. When it fires, a non-empty query filters the recent-search dropdown and posts a
 * "searchAll" MessageA2F, while an empty one posts "searchAllClear". Pressing Enter posts at once
 * instead, plus "searchAllMatch" when StockRadarsAPI knows the symbol. Replies arrive as
 * MessageF2A "SEARCH:*" counts, and after five of them the first tab with a positive count is
 * selected. Bus events reach this activity only between onResume and onPause.
 */
package com.meltatra.stockradars.SearchMenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SearchMenu.SearchInbox.SearchInboxFragment;
import com.meltatra.stockradars.SearchMenu.SearchNews.SearchNewsFragment;
import com.meltatra.stockradars.SearchMenu.SearchRadars.SearchRadarsFragment;
import com.meltatra.stockradars.SearchMenu.SearchStock.SearchStockFragment;
import com.meltatra.stockradars.SearchMenu.SearchTopShare.SearchShareHolderFragment;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SearchAllActivity extends LogOutActivity implements View.OnClickListener, View.OnKeyListener,ViewPager.OnPageChangeListener {

    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabs;
    private Adapter adapter;
    /**
     * Shared default bus: outgoing MessageA2F commands and incoming MessageF2A replies both go
     * through it.
     */
    private EventBus mBus = EventBus.getDefault();
    /**
     * One result count per tab, indexed in pager order (0 Quote, 1 Shareholders, 2 Radars, 3 News,
     * 4 Inbox), so an index here is also a tab index for LetMoveTap.
     */
    private int[] countResult;
    private AutoCompleteTextView edtSearch;
    private AppCompatImageView imgCancel;
    private AppCompatImageView imgBack;
    private S2HawkPreferences s2HawkPreferences = S2HawkPreferences.Companion.getInstance();
    /**
     * Number of "SEARCH:*" replies tallied since the last SearchActivate or ClearActivate; a tab
     * that replies twice is counted twice.
     */
    private int count = 0;
    private final int TRIGGER_SERACH = 1;
    private final long SEARCH_TRIGGER_DELAY_IN_MS = 1000;
    /**
     * Appended as the last dropdown entry; when the field's text equals it, ignoring case,
     * afterTextChanged wipes the stored history.
     */
    private String KEY_TO_DELETE = "Clear";

    FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == TRIGGER_SERACH) {
                Timber.d("TRIGGER_SERACH", "After Trigger");
                // The field is read when the message fires, not when it was scheduled, so only the
                // text left after the last edit is searched.
                if (edtSearch.getText().toString().length() >= 1) {
                    showRecent(edtSearch.getText().toString());
                    SearchActivate();
                } else {
                    ClearActivate();
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_search_all, R.id.toolbar);
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.gray));
        View decor = w.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        // Starts with no replies counted and every tab's count at zero.
        countResult = new int[]{0, 0, 0, 0, 0};
        count = 0;
        setupView();
        setupListener();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Opening with Tab=shareholder selects index 1, deferred by 100 ms on a new Handler so it
        // runs after onCreate returns.
        if (getIntent().getStringExtra("Tab") != null && getIntent().getStringExtra("Tab").equals("shareholder")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabs.getTabAt(1).select();
                }
            }, 100);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }

    }

    private void setupListener() {
        imgCancel.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        edtSearch.setOnClickListener(this);
        edtSearch.setOnKeyListener(this);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picking the "Clear" entry, or typing it in any case, deletes the history and
                // empties the field; setText("") re-enters this watcher with empty text.
                if (s.toString().equalsIgnoreCase(KEY_TO_DELETE)) {
                    deleteRecent();
                    edtSearch.setText("");
                    ClearActivate();
                }
                // Empty text shows the whole history and hides the cancel icon without scheduling
                // a search.
                if (s.toString().equals("")) {
                    showRecentlyAll();
                    imgCancel.setVisibility(View.INVISIBLE);
                } else {
                    Timber.d(
                            "TRIGGER_SERACH",
                            "Before Trigger");
                    // Removing the pending message before rescheduling debounces typing: "P",
                    // "PT", "PTT" entered within a second give one search for "PTT" a second after
                    // the last key.
                    handler.removeMessages(TRIGGER_SERACH);
                    handler.sendEmptyMessageDelayed(TRIGGER_SERACH, SEARCH_TRIGGER_DELAY_IN_MS);
                    if (edtSearch.getText().toString().length() >= 1) {
                        imgCancel.setVisibility(View.VISIBLE);
                    } else {
                        imgCancel.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        edtSearch.requestFocus();
    }

    /**
     * Keeps stored recent searches that contain the text, case-sensitively, e.g. history [PTT,
     * AOT, PTTEP] with "PTT" gives [PTT, PTTEP, Clear]; "Clear" is added only when something
     * matched, and on an exception the old adapter stays.
     */
    private void showRecent(String text) {

        try {
            ArrayList<String> recentItems = s2HawkPreferences.getRecentSearch().stream()
                    .filter(n -> (n.contains(text)))
                    .collect(Collectors.toCollection(ArrayList::new));
            if (!recentItems.isEmpty()) {
                recentItems.add(KEY_TO_DELETE);
            }
            RecentAdapter adapters = new RecentAdapter(this, recentItems);

            edtSearch.setAdapter(adapters);
        } catch (Exception e) {
            Timber.d("Snappy", "Error " + e.toString());
        }
    }

    private void deleteRecent() {

        try {
            s2HawkPreferences.clearRecentSearch();
        } catch (Exception e) {
            Timber.d("Snappy", "Error " + e.toString());
        }
    }

    /**
     * Sets the full history, plus "Clear" when non-empty, as the dropdown and opens it;
     * showDropDown is posted so it runs after the current main-thread work.
     */
    private void showRecentlyAll() {
        ArrayList<String> recentshow = new ArrayList<String>();

        try {
            recentshow = s2HawkPreferences.getRecentSearch();
            if (!recentshow.isEmpty()) {
                recentshow.add(KEY_TO_DELETE);
            }
            RecentAdapter adapter = new RecentAdapter(this, recentshow);
            edtSearch.setAdapter(adapter);

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    edtSearch.showDropDown();
                }
            });



        } catch (Exception e) {
            Timber.e("Error %s", e.getLocalizedMessage());
        }
    }

    /**
     * Zeroes the tally before posting so the replies to this query are counted from zero.
     */
    private void SearchActivate() {
        count = 0;
        countResult = new int[]{0, 0, 0, 0, 0};
        MessageA2F messageA2F = new MessageA2F();
        messageA2F.setCommand("searchAll");
        messageA2F.setParam(edtSearch.getText().toString());
        mBus.post(messageA2F);
    }

    /**
     * Same reset as SearchActivate, but posts "searchAllClear" so the fragments drop their
     * results.
     */
    private void ClearActivate() {
        count = 0;
        countResult = new int[]{0, 0, 0, 0, 0};
        MessageA2F messageA2F = new MessageA2F();
        messageA2F.setCommand("searchAllClear");
        messageA2F.setParam(edtSearch.getText().toString());
        mBus.post(messageA2F);
    }

    private void setupView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.viewpager);
        // A limit of 4 around the current page covers all five pages, so no tab's fragment is
        // destroyed while paging.
        viewPager.setOffscreenPageLimit(4);
        setupViewPager(viewPager);
        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        edtSearch = findViewById(R.id.edt_serch);
        imgCancel = findViewById(R.id.img_cancel);
        imgBack = findViewById(R.id.img_back);
        changeTabsFont();
        // AllCaps uppercases all entered text, so queries, history filtering and the Enter
        // tracking event all see uppercase input.
        edtSearch.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        imgCancel.setVisibility(View.INVISIBLE);
        showRecentlyAll();
    }

    /**
     * The add order fixes the tab indices used by countResult, LetMoveTap and the index 1 in
     * onCreate; reordering breaks those mappings.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new SearchStockFragment(), "Quote");
        adapter.addFragment(new SearchShareHolderFragment(), "Shareholders");
        adapter.addFragment(new SearchRadarsFragment(), "Radars");
        adapter.addFragment(new SearchNewsFragment(), "News");
        adapter.addFragment(new SearchInboxFragment(), "Inbox");
        viewPager.setAdapter(adapter);
    }

    /**
     * greenrobot EventBus delivers to onEventMainThread on the main thread. Commands containing
     * "SEARCH:" that match none of the five are ignored and not counted. A non-numeric param makes
     * Integer.parseInt throw NumberFormatException.
     */
    @SuppressLint("ResourceType")
    public void onEventMainThread(MessageF2A messageF2A) {
        if (messageF2A.getCommand().contains("SEARCH:")) {
            if (messageF2A.getCommand().equals("SEARCH:STOCK")) {
                count++;
                countResult[0] = Integer.parseInt(messageF2A.getParam());
            } else if (messageF2A.getCommand().equals("SEARCH:HOLDER")) {
                count++;
                countResult[1] = Integer.parseInt(messageF2A.getParam());
            } else if (messageF2A.getCommand().equals("SEARCH:RADARS")) {
                count++;
                countResult[2] = Integer.parseInt(messageF2A.getParam());
            } else if (messageF2A.getCommand().equals("SEARCH:NEWS")) {
                count++;
                countResult[3] = Integer.parseInt(messageF2A.getParam());
            }else if(messageF2A.getCommand().equals("SEARCH:INBOX")){
                count++;
                countResult[4] = Integer.parseInt(messageF2A.getParam());
            }

            // Acts only when the tally is exactly 5, e.g. STOCK 0, HOLDER 3, RADARS 0, NEWS 2,
            // INBOX 0 selects tab 1; a sixth reply does not act again.
            if (count == 5) {
                LetMoveTap();
            }
        }
    }

    /**
     * Selects the lowest index with a positive count; break posts only one selection, and if every
     * count is zero the current tab stays.
     */
    private void LetMoveTap() {
        Timber.d("Tabs Count %s", count);
        for (int i = 0; i < countResult.length; i++) {
            if (countResult[i] > 0) {
                final int finalI = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            tabs.getTabAt(finalI).select();
                        } catch (NullPointerException npe) {

                        }

                    }
                }, 100);
                break;
            }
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

    private void changeTabsFont() {

        // Walks the TabLayout's first child (the tab strip) and each tab's children, setting the
        // R.string.font_eng2 asset font on every TextView; a Typeface is created per TextView.
        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel empties the field, tells the fragments to clear and reopens the full history
        // dropdown.
        if (view == imgCancel) {
            edtSearch.setText("");
            ClearActivate();
            showRecentlyAll();
        } else if (view == imgBack) {
            finish();
        } else if (view == edtSearch) {
            // Tapping an empty field reopens the history dropdown.
            if (edtSearch.getText().toString().length() == 0) {
                showRecentlyAll();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only a key-down with non-empty text is handled and consumed (returns true); key-ups and
     * other keys return false so normal handling continues.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_ENTER) || (event.getAction() == EditorInfo.IME_ACTION_SEARCH)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (edtSearch.getText().toString().length() < 1) {
                    return false;
                }
                if (edtSearch.getText().toString() != "") {
                    // Sends an analytics event named "search_" plus the lowercased query, e.g.
                    // "search_ptt".
                    Util.trackEvent("search_" + edtSearch.getText().toString().toLowerCase());
                }

                // Dropping the pending message stops the debounce from posting a second
                // "searchAll" for the same text a second later.
                handler.removeMessages(TRIGGER_SERACH);
                SearchActivate();
                checkStockName(edtSearch.getText().toString());

                return true;
            }
        }

        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            JSONObject firebaseOjb = new JSONObject();
            try {
                // getPageTitle indexes the adapter's title list; a position outside it throws and
                // is logged by the outer catch.
                firebaseOjb.put("Select Search Tab", adapter.getPageTitle(position).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }catch (Exception e) {
            Timber.e("Error %s", e.getLocalizedMessage());
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Holds two parallel lists kept aligned by addFragment, so one position picks both a page's
     * fragment and its title; fragments are created once in setupViewPager and returned from the
     * list.
     */
    static class Adapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Settings is consumed with no action; the home button goes through onBackPressed.
            case R.id.action_settings:
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation in this activity passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Posts "searchAllMatch" only when StockRadarsAPI finds the symbol. The param is the field's
     * current text, which equals the argument when called from onKey. Exceptions from the lookup
     * or post are dropped.
     */
    private void checkStockName(String text) {

        try {
            if (StockRadarsAPI.INSTANCE.checkIsFoundSymbol(text)) {
                MessageA2F messageA2F = new MessageA2F();
                messageA2F.setCommand("searchAllMatch");
                messageA2F.setParam(edtSearch.getText().toString());
                mBus.post(messageA2F);
            }

        } catch (Exception e) {

        }

    }
}
