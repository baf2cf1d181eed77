/*
 * Fragment that draws the left navigation drawer: a header with a logo and a list of menu entries
 * taken from StockRadarsAPI.INSTANCE.prepareListMenu(). A tap on a list row or on the logo goes
 * through selectItem, which passes an action name to the host activity through
 * NavigationDrawerCallbacks and tracks a "left_menu_" event. The host activity must implement that
 * interface; onAttach casts it and onDetach clears it. The list stays empty until prepareListData
 * is called after onCreateView, because that method sets the adapter on the ListView found there.
 */
package com.meltatra.stockradars;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.LeftMenuDao;
import com.meltatra.stockradars.Template.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */

public class NavigationDrawerFragment2 extends BaseFragment {
    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * Header container, passed to BaseFragment's applyEdgeToEdge once the view is inflated.
     */
    RelativeLayout headerLayout;
    /**
     * Built on the first prepareListData call that has an activity, then reused by later calls.
     */
    LeftMenuAdapter leftMenuAdapter;
    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks mCallbacks;

    /**
     * Current selected position.
     */
    private int mCurrentSelectedPosition = 0;
    private ImageView menuLeftDrawerLogo;
    private ListView mDrawerListView2;

    /**
     * Starts empty rather than null so the click handler and the adapter always have a list;
     * prepareListData swaps in the fetched entries, and row positions index straight into it.
     */
    private ArrayList<LeftMenuDao> radarsList = new ArrayList<>();

    public NavigationDrawerFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the selected position is restored; the menu entries are fetched again through
            // prepareListData.
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
        }

        // restoreActionBar has an empty body here.
        restoreActionBar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_navigation_drawer2, container, false);

        mDrawerListView2 = rootView.findViewById(R.id.menu_left_drawer);

        menuLeftDrawerLogo = rootView.findViewById(R.id.menu_left_drawer_logo);

        headerLayout = rootView.findViewById(R.id.header_bg_layout);
        applyEdgeToEdge(headerLayout);

        // The ListView position is used as an index into radarsList, which holds only while the
        // adapter shows that same list; the action passed on is the entry's name, with position 0
        // and isDrawer false for every row.
        mDrawerListView2.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String leftMenuName = radarsList.get(position).getName();
                        selectItem(leftMenuName, 0, false);
                        mCurrentSelectedPosition = position;
                    }
                }
        );
        menuLeftDrawerLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo is a shortcut that sends the fixed action name "Market Overview",
                // tracked as "left_menu_Market Overview".
                selectItem ("Market Overview", 0, false);
            }
        }); // end click

        return rootView;
    }

    /**
     * Must run after onCreateView, since it uses mDrawerListView2. With no adapter and no attached
     * activity, the list is fetched but nothing is shown until a later call finds an activity.
     */
    public void prepareListData() {

        radarsList = StockRadarsAPI.INSTANCE.prepareListMenu();
        if (leftMenuAdapter != null) {
            // set_radarList does not notify by itself, so the adapter is set again and
            // notifyDataSetChanged follows.
            leftMenuAdapter.set_radarList(radarsList);
            mDrawerListView2.setAdapter(leftMenuAdapter);
            leftMenuAdapter.notifyDataSetChanged();
        } else {
            if (getActivity() != null) {
                leftMenuAdapter = new LeftMenuAdapter(getActivity(), radarsList);
                mDrawerListView2.setAdapter(leftMenuAdapter);
            }
        }

    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(String action, int position, boolean isDrawer);
    }


    /**
     * The callback fires only while an activity is attached, but the tracking event is sent either
     * way; for example action "Trade" produces the event "left_menu_Trade".
     */
    private void selectItem(String action, int position, boolean isDrawer) {

        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(action, position, isDrawer);
        }

        Util.trackEvent("left_menu_" + action);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the interface the host activity must implement.
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a tap after detaching reaches no activity; selectItem checks for null.
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate can read it back when the fragment is recreated.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
        super.onSaveInstanceState(outState);
    }

    public void restoreActionBar() {

    }

    /**
     * Adapter over the menu entries; each row's id is simply its position.
     */
    public class LeftMenuAdapter extends BaseAdapter {

        private Context _context;
        private List<LeftMenuDao> _radarList;
        private LayoutInflater layoutInflater;

        public LeftMenuAdapter(Context context, ArrayList<LeftMenuDao> _radarList) {
            _context = context;
            this._radarList = _radarList;
            layoutInflater = LayoutInflater.from(context);
        }

        /**
         * Replaces the backing list without notifying; the caller must call notifyDataSetChanged.
         */
        public void set_radarList(List<LeftMenuDao> _radarList) {
            this._radarList = _radarList;
        }

        @Override
        public int getCount() {
            return _radarList.size();
        }

        @Override
        public Object getItem(int i) {
            return _radarList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Caches a row's views in the row's tag so recycled rows skip findViewById.
         */
        public class ViewGroupHolder {
            AppCompatImageView img;
            TextView name;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewGroupHolder holder;
            String headerTitle = _radarList.get(position).getName();
            // A row is inflated only when there is no recycled view to reuse; otherwise its holder
            // comes back from the tag.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.list_group, null);
                holder = new ViewGroupHolder();
                holder.name = convertView.findViewById(R.id.lblListHeader);
                holder.img = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewGroupHolder) convertView.getTag();
            }

            Typeface eng_typeface = Util.getEngTypeface(getActivity());
            holder.name.setText(headerTitle);
            holder.name.setTypeface(null, Typeface.BOLD);
            holder.name.setTypeface(eng_typeface);

            // The entry's getId() is used as a drawable resource id for the row icon.
            holder.img.setImageResource(_radarList.get(position).getId());
            // Tint every icon with the menu text color except FundRadars, which keeps its own colors
            if (!headerTitle.equals("FundRadars")) {
                // The filter is set or cleared on every bind, because a recycled row may still
                // carry the tint from the entry it showed before.
                holder.img.setColorFilter(ContextCompat.getColor(_context, R.color.theme_leftmenu_textcolor));
            } else {
                holder.img.setColorFilter(null);
            }

            return convertView;
        }

    } // end class list view
}
