/*
 * Hosts two tabs, news and calendar, in a segmented radio group and swaps the matching child
 * fragment into news_container when one is tapped. Both child fragments are created once with this
 * fragment and reused on each switch. onCreateView finds the views, styles them and wires the two
 * click listeners. onResume clicks the news button in code, so the news child is shown whenever
 * the fragment resumes.
 */
package com.meltatra.stockradars.ResearchAndNews.ZNET;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.ResearchAndNews.ZNET.Calendar.XCalendarFragment;
import com.meltatra.stockradars.ResearchAndNews.ZNET.News.NewsFragment;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ZNETNewsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ZNETNewsFragment extends Fragment {

    /**
     * Created with this fragment and reused on every switch, so each child keeps its state across
     * tab changes.
     */
    NewsFragment newsFragment = new NewsFragment();
    XCalendarFragment xCalendarFragment = new XCalendarFragment();

    View rootView;
    TextView news_HeadText;
    SegmentedGroup segmented;
    RadioButton radio_news, radio_calendar;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    StockRadarsAPI stockRadarsAPI;

    public ZNETNewsFragment() { }

    public static ZNETNewsFragment newInstance(String param1, String param2) {
        ZNETNewsFragment fragment = new ZNETNewsFragment();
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
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_znetnews_2, container, false);

        setUpView();

        // Runs on each tap, even on the tab already shown, and then replaces it with the same
        // fragment.
        radio_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.news_container, newsFragment);
                // Each switch becomes a back stack entry, so back returns to the tab shown before;
                // three taps leave three entries.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        radio_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.news_container, xCalendarFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return rootView;
    }

    private void setUpView() {
        news_HeadText = rootView.findViewById(R.id.news_HeadText);
        segmented = rootView.findViewById(R.id.segmented);
        radio_calendar = rootView.findViewById(R.id.radio_calendar);
        radio_news = rootView.findViewById(R.id.radio_news);
        // A failure while styling is only logged, so the tabs still get their click listeners.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {
        // First argument is the selected segment color and second the checked text color, both
        // from color resources.
        segmented.setTintColor(getResources().getColor(R.color.theme_segment_color), getResources().getColor(R.color.white));
        radio_calendar.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                getResources().getString(R.string.font_eng2)));
        radio_news.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                getResources().getString(R.string.font_eng2)));
        news_HeadText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                getResources().getString(R.string.font_eng2)));
    }

    /**
     * performClick checks the news button and runs its listener, so each resume replaces the
     * container with the news child and adds one back stack entry.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (radio_news != null)
            radio_news.performClick();
    }
}
