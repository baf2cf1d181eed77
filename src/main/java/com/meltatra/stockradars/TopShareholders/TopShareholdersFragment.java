/*
 * Hosts a segmented control with three tabs, Rank, Activity and Follow, each of which swaps one
 * cached child fragment into the topshareholder_container. Opening any tab needs a user type of
 * "realtime" or "ais"; other users get a dialog that offers the store, and the selection is put
 * back on Rank. The child fragments are created lazily by initialFragment and kept in fields, so
 * each tab reuses one instance. selectingTab records the last tab opened, and onResume shows that
 * tab again. The Activity tab is hidden outside the "th" country code, and the info icon opens
 * TopShareholderInfo.
 */
package com.meltatra.stockradars.TopShareholders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Activity.ShareholderActivityFragment;
import com.meltatra.stockradars.TopShareholders.Following.ShareholderFollowingFragment;
import com.meltatra.stockradars.TopShareholders.Rank.RankFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TopShareholdersFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TopShareholdersFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys under which newInstance stores its parameters in the bundle so they survive
     * recreation of the fragment.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    View rootView;

    SegmentedGroup segmentedGroup;
    RadioButton radio_rank, radio_activity, radioFollow;

    ImageView info;

    private AlertDialog myAlertDialog;

    RankFragment rankFragment;
    ShareholderActivityFragment activityFragment;
    ShareholderFollowingFragment followingFragment;
    StockRadarsAPI stockRadarsAPI;

    /**
     * Name of the tab to show on resume; only "Rank", "Activity" and "Follow" are matched, and it
     * starts as "Rank".
     */
    String selectingTab = "Rank";

    FirebaseAnalytics mFirebaseAnalytics;

    public TopShareholdersFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TopShareholdersFragment.
     */
    public static TopShareholdersFragment newInstance(String param1, String param2) {
        TopShareholdersFragment fragment = new TopShareholdersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments are kept in the bundle rather than in fields, so onCreate can read them back
        // after the system recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Singleton API object, read later for the country code and the user type that gates each
        // tab.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_top_shareholders, container, false);

        // setUpView must run first, because the listeners below use the views it finds.
        setUpView();
        initialFragment();
        // With any country code other than "th" the Activity tab is removed from view, leaving
        // Rank and Follow.
        if(!stockRadarsAPI.getCountryCode().equals("th")){
            radio_activity.setVisibility(View.GONE);
        }

        radio_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "realtime" and "ais" user types may open a tab; the same check is repeated
                // in all three tab listeners.
                if (stockRadarsAPI.getUserType().equals("realtime")
                        || stockRadarsAPI.getUserType().equals("ais") ) {
                    //can access
                    selectingTab = "Rank";
                    showRankFragment();
                    Util.trackEvent("top_shareholder_page_ranking");
                } else {
                    //can't access
                    showPurchaseRadars();
                    // Checking Rank again puts the segmented control back on its default selection
                    // after the purchase dialog is shown.
                    segmentedGroup.check(R.id.radioRank);
                }
            }
        });

        radio_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockRadarsAPI.getUserType().equals("realtime")
                        || stockRadarsAPI.getUserType().equals("ais") ) {
                    // Recorded before the switch so onResume will reopen the Activity tab.
                    selectingTab = "Activity";
                    showActivityFragment();
                    //can access
                    Util.trackEvent("top_shareholder_page_activity");
                } else {
                    //can't access
                    showPurchaseRadars();
                    // A refused Activity tap moves the selection to Rank rather than leaving
                    // Activity checked.
                    segmentedGroup.check(R.id.radioRank);
                }
            }
        });

        radioFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockRadarsAPI.getUserType().equals("realtime")
                        || stockRadarsAPI.getUserType().equals("ais") ) {
                    //can access
                    selectingTab = "Follow";
                    showFollowFragment();
                    Util.trackEvent("top_shareholder_page_following");

                } else {
                    //can't access
                    showPurchaseRadars();
                    // As with the other tabs, a refused tap leaves Rank selected.
                    segmentedGroup.check(R.id.radioRank);
                }
            }
        });

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open new activity
                Intent intent = new Intent(getActivity(), TopShareholderInfo.class);
                startActivity(intent);
            }
        });

        return rootView;

    }

    /**
     * Creates each child fragment once and leaves existing ones alone, so calling it again from
     * onCreateView, onResume and every show method reuses the same instances.
     */
    private void initialFragment(){
        if (rankFragment == null)
            rankFragment = RankFragment.newInstance();
        if (activityFragment == null)
            activityFragment = ShareholderActivityFragment.Companion.newInstance();
        if (followingFragment == null)
            followingFragment = ShareholderFollowingFragment.Companion.newInstance();
    }

    private void setUpView() {
        segmentedGroup = rootView.findViewById(R.id.segmented);
        radio_rank = rootView.findViewById(R.id.radioRank);
        radio_activity = rootView.findViewById(R.id.radioActivity);
        radioFollow = rootView.findViewById(R.id.radioFollow);
        info = rootView.findViewById(R.id.info_radars);
        // Theming errors are printed and swallowed, so the tabs still work with the default look
        // if a color or font asset fails to load.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {
        // Tints the segmented control from theme colors, then gives all three tab labels the font
        // named by font_eng2, loaded from the assets.
        segmentedGroup.setTintColor(ContextCompat.getColor(getContext(), R.color.theme_segment_color), ContextCompat.getColor(getContext(), R.color.theme_segment_text_color));
        radio_rank.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        radio_activity.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        radioFollow.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fragments are ensured here as well, since onResume may run before a tab is tapped.
        initialFragment();
        // Falls through silently if selectingTab holds any other value, leaving the container as
        // it is.
        if(selectingTab.equals("Rank")) {
            showRankFragment();
        }else if(selectingTab.equals("Activity")) {
            showActivityFragment();
        }else if(selectingTab.equals("Follow")){
            showFollowFragment();
        }
    }

    private void showRankFragment() {
        initialFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Replace swaps whatever occupies the container for the cached fragment under the tag
        // "RankFragment"; addToBackStack adds one child back-stack entry for every call, including
        // each call from onResume.
        transaction.replace(R.id.topshareholder_container, rankFragment,"RankFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showActivityFragment() {
        initialFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Same pattern as showRankFragment, using the "ActivityFragment" tag.
        transaction.replace(R.id.topshareholder_container, activityFragment,"ActivityFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showFollowFragment() {
        initialFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Same pattern as showRankFragment, using the "FollowingFragment" tag.
        transaction.replace(R.id.topshareholder_container, followingFragment,"FollowingFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Builds a dialog offering the store or the free version, and shows it when a user without a
     * "realtime" or "ais" type taps a tab.
     */
    public void showPurchaseRadars() {
        String message;

        message = getString(R.string.PLEASE_PURCHASE_RADARS);

        myAlertDialog = new AlertDialog.Builder(
                getActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.GO_TO_STORE), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {

                        Intent intentS = new Intent(getActivity(), NewRadarStoreActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK starts the store activity in a new task.
                        intentS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentS);
                    }
                }).setNegativeButton(getResources().getString(R.string.TRY_FREE_VERSION), new DialogInterface.OnClickListener() {

                    // The free-version button has no action of its own; pressing it just closes
                    // the dialog.
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).create();
        if (!myAlertDialog.isShowing()) {

            // A failure to show the dialog is logged through Timber instead of being thrown to the
            // caller.
            try {
                myAlertDialog.show();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
