/*
 * Shows the X calendar as an expandable list with every group open. Each resume registers a
 * callback on StockRadarsAPI and asks it to pull the data; the answer is posted to the main thread
 * and turned by showCalendar into group and child rows. binding is cleared in onDestroyView and
 * showCalendar checks it, so an answer arriving after the view is gone is dropped.
 */
package com.meltatra.stockradars.ResearchAndNews.ZNET.Calendar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleExpandableListAdapter;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.XCalendar;
import com.meltatra.stockradars.databinding.FragmentXcalendarBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calendar tab of the ZNET news screen: the X calendar (XD, XM, ... signs), one group per sign
 * date with the benefit lines under it, pulled through the realtime model on every resume.
 */
public class XCalendarFragment extends Fragment {

    /**
     * The one map key for group and child rows, bound to text1 in both row layouts.
     */
    private static final String KEY = "text";

    private FragmentXcalendarBinding binding;
    /**
     * Handler on the main looper, used to redraw from the callback.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentXcalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        StockRadarsAPI.INSTANCE.setONXCalendarCallBack(new StockRealtimeModel.XCalendarCallBack() {
            @Override
            public void onXCalendarCallBack(final ArrayList<XCalendar> data) {
                // The callback may come off the main thread, so the list is redrawn on it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showCalendar(data);
                    }
                });
            }
        });
        // The callback is set before the pull so the answer reaches this fragment.
        StockRadarsAPI.INSTANCE.pullXCalendar();
    }

    private void showCalendar(List<XCalendar> data) {
        if (binding == null || getContext() == null) return;
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (XCalendar calendar : data) {
            // Each date becomes one group, and its benefits become that group's children at the
            // same index.
            groups.add(Collections.singletonMap(KEY, calendar.getDateSign()));
            List<Map<String, String>> benefits = new ArrayList<>();
            for (String benefit : calendar.getBenefit()) {
                Map<String, String> child = new HashMap<>();
                child.put(KEY, benefit);
                benefits.add(child);
            }
            children.add(benefits);
        }
        // A new adapter replaces the old list each time data comes.
        binding.expandableListView.setAdapter(new SimpleExpandableListAdapter(getContext(),
                groups, android.R.layout.simple_expandable_list_item_1, new String[]{KEY}, new int[]{android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[]{KEY}, new int[]{android.R.id.text1}));
        // Every group is opened so the benefits show without a tap.
        for (int i = 0; i < groups.size(); i++) {
            binding.expandableListView.expandGroup(i);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
