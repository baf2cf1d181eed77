/*
 * Hosts a two-tab screen that swaps a research list or a news list into one child container,
 * driven by a segmented pair of radio buttons. onCreateView inflates the layout, binds views and
 * theme through setUpView, wires the tab and flag listeners, then shows research first. The flag
 * toggles a class-wide language code between "T" and "E" that other code reads through
 * getLanguage, then calls ResearchFragment.pullRequest. Each tab switch builds a fresh child
 * fragment and records the swap on the child back stack.
 */
package com.meltatra.stockradars.ResearchAndNews.KE;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.ResearchAndNews.KE.news.NewsFragment;
import com.meltatra.stockradars.ResearchAndNews.KE.research.ResearchFragment;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ResearchAndNewsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Static, so the value is shared by every instance and survives view recreation; it starts at
     * "T" and the flag toggle keeps it at "T" or "E".
     */
    static String language = "T";

    private String mParam1;
    private String mParam2;

    View rootView;

    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;

    SegmentedGroup segmented;
    RadioButton radio_research;
    RadioButton radio_news;
    TextView research_news_HeadText;

    ImageView iconFlag;

    ResearchFragment researchFragment = new ResearchFragment();

    public ResearchAndNewsFragment() {
        // Required empty public constructor
    }


    /**
     * Factory that stores the two strings in the arguments Bundle, so onCreate can read them back
     * after the framework recreates the fragment.
     */
    public static ResearchAndNewsFragment newInstance(String param1, String param2) {
        ResearchAndNewsFragment fragment = new ResearchAndNewsFragment();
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
        // The request model is fetched for the host activity here; this class stores it but issues
        // no requests through it.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_research_and_news, container, false);
        // Must run before the listeners below, because they dereference the views that setUpView
        // binds.
        setUpView();

        radio_research.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResearch();
            }
        });

        radio_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNews();

            }
        });

        // Toggle language; the flag shows the language to switch to
        iconFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with language "T", a tap sets "E" and shows the Thai flag; a second tap
                // sets "T" and shows the English flag. pullRequest runs after the assignment in
                // both branches, so any read of getLanguage it makes sees the new value.
                if (language.equals("T")) {
                    language = "E";

                    Picasso.with(getActivity()).load(R.drawable.ic_flag_thai).
                            transform(new CropCircleTransformation()).into(iconFlag);

                    ResearchFragment.pullRequest();
                } else {
                    language = "T";
                    Picasso.with(getActivity()).load(R.drawable.ic_flag_eng).
                            transform(new CropCircleTransformation()).into(iconFlag);

                    ResearchFragment.pullRequest();
                }

            }
        });

        //set first page
        showResearch();

        return rootView;
    }


    /**
     * Hides the flag because the toggle only calls into ResearchFragment. Each call replaces the
     * container contents with a new NewsFragment and adds the swap to the child back stack, so
     * back undoes it; repeated taps add one entry per tap.
     */
    private void showNews() {

        iconFlag.setVisibility(View.INVISIBLE);

        FragmentManager childFragMan = getChildFragmentManager();
        FragmentTransaction childFragTrans = childFragMan.beginTransaction();
        NewsFragment fragment = NewsFragment.newInstance();
        childFragTrans.replace(R.id.research_news_container, fragment);
        childFragTrans.addToBackStack(null);
        childFragTrans.commit();
    }

    /**
     * Mirror of showNews that makes the flag visible again. Its first call from onCreateView also
     * adds a back-stack entry.
     */
    private void showResearch() {
        iconFlag.setVisibility(View.VISIBLE);

        FragmentManager childFragMan = getChildFragmentManager();
        FragmentTransaction childFragTrans = childFragMan.beginTransaction();
        ResearchFragment fragment = ResearchFragment.newInstance("", "");
        childFragTrans.replace(R.id.research_news_container, fragment);
        childFragTrans.addToBackStack(null);
        childFragTrans.commit();

    }


    private void setUpView() {

        segmented = rootView.findViewById(R.id.segmented);
        radio_research = rootView.findViewById(R.id.radio_research);
        radio_news = rootView.findViewById(R.id.radio_news);
        research_news_HeadText = rootView.findViewById(R.id.research_news_HeadText);
        iconFlag = rootView.findViewById(R.id.iconFlag);

        // Picasso loads the flag asynchronously and crops it to a circle; the toggle later swaps
        // it between the English and Thai images.
        Picasso.with(getActivity())
                .load(R.drawable.ic_flag_eng)
                .transform(new CropCircleTransformation())
                .into(iconFlag);

        //apply theme
        try {
            // Theme errors, such as a missing font asset, are caught and printed, so the views
            // stay bound and the listeners can still be attached.
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {


        // The tint and text colours come from colour resources. All three text views share one
        // font whose asset path is held in a string resource.
        segmented.setTintColor(getResources().getColor(R.color.theme_segment_color),
                (getResources().getColor(R.color.theme_segment_text_color)));

        radio_research.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                getActivity().getString(R.string.font_eng2)));

        radio_news.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                getActivity().getString(R.string.font_eng2)));

        research_news_HeadText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                getActivity().getString(R.string.font_eng2)));


    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Static, so other code can read the current code without a reference to this fragment.
     */
    public static String getLanguage() {
        return language;
    }
}
