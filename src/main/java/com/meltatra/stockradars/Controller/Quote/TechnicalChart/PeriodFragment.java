/*
 * Offers the chart periods (day, week, month and six minute intervals) as radio buttons and stores
 * the tapped one as an index from 0 to 8 in the object from ChartSetting.getInstance(). After
 * storing it, the fragment broadcasts loadNewChart and finishes the host activity. onCreateView
 * hides the minute choices for some user types and countries, and for those cases shows a stored
 * intraday index as day. It then marks the button matching the stored index. onClick is the single
 * listener for all nine buttons and maps each one back to its index. checkRadioButton sets the
 * checked state of every button in radioButtonList so that only one stays checked.
 */
package com.meltatra.stockradars.Controller.Quote.TechnicalChart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PeriodFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PeriodFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private RadioButton day;
    private RadioButton week;
    private RadioButton month;
    private RadioButton radio1Min;
    private RadioButton radio3Min;
    private RadioButton radio5Min;
    private RadioButton radio15Min;
    private RadioButton radio30Min;
    private RadioButton radio60Min;
    /**
     * List order matches the period indices: day, week, month, then 1, 3, 5, 15, 30 and 60
     * minutes, for indices 0 to 8.
     */
    List<RadioButton> radioButtonList;

    private ChartSetting chartSetting;

    RadioGroup radioGroup;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PeriodFragment.
     */
    public static PeriodFragment newInstance(String param1, String param2) {
        PeriodFragment fragment = new PeriodFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PeriodFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_period, container, false);

        radioGroup = view.findViewById(R.id.radioGroup);

        Typeface engTypeFace = Util.getEngTypeface(getActivity());

        day = view.findViewById(R.id.radioDay);
        week = view.findViewById(R.id.radioWeek);
        month = view.findViewById(R.id.radioMonth);
        radio1Min = view.findViewById(R.id.radio1Min);
        radio3Min = view.findViewById(R.id.radio3Min);
        radio5Min = view.findViewById(R.id.radio5Min);
        radio15Min = view.findViewById(R.id.radio15Min);
        radio30Min = view.findViewById(R.id.radio30Min);
        radio60Min = view.findViewById(R.id.radio60Min);

        radioButtonList = new ArrayList<RadioButton>();
        radioButtonList.add(day);
        radioButtonList.add(week);
        radioButtonList.add(month);

        // Intraday periods are only offered to Thai real-time users
        if (StockRadarsAPI.INSTANCE.getUserType().equals("eod") || StockRadarsAPI.INSTANCE.getUserType().equals("delay") || !StockRadarsAPI.INSTANCE.getCountryCode().equals("th") || "com.meltatra.stockradars".contains("znet")) {
            radio1Min.setVisibility(View.GONE);
            radio3Min.setVisibility(View.GONE);
            radio5Min.setVisibility(View.GONE);
            radio15Min.setVisibility(View.GONE);
            radio30Min.setVisibility(View.GONE);
            radio60Min.setVisibility(View.GONE);
        }

        // Hidden buttons are still added, so the list always holds all nine and checkRadioButton
        // clears them too.
        radioButtonList.add(radio1Min);
        radioButtonList.add(radio3Min);
        radioButtonList.add(radio5Min);
        radioButtonList.add(radio15Min);
        radioButtonList.add(radio30Min);
        radioButtonList.add(radio60Min);

        day.setTypeface(engTypeFace);
        week.setTypeface(engTypeFace);
        month.setTypeface(engTypeFace);
        radio1Min.setTypeface(engTypeFace);
        radio3Min.setTypeface(engTypeFace);
        radio5Min.setTypeface(engTypeFace);
        radio15Min.setTypeface(engTypeFace);
        radio30Min.setTypeface(engTypeFace);
        radio60Min.setTypeface(engTypeFace);

        day.setOnClickListener(this);
        week.setOnClickListener(this);
        month.setOnClickListener(this);
        radio1Min.setOnClickListener(this);
        radio3Min.setOnClickListener(this);
        radio5Min.setOnClickListener(this);
        radio15Min.setOnClickListener(this);
        radio30Min.setOnClickListener(this);
        radio60Min.setOnClickListener(this);

        chartSetting = ChartSetting.getInstance();

        int selectedPeriod = chartSetting.getPeriod();

        // Under the same condition as above, a stored index above 2 is shown as day, but the
        // settings keep the old value. For example, a stored 5 checks day here, and getPeriod
        // still returns 5 until the user taps a button.
        if (StockRadarsAPI.INSTANCE.getUserType().equals("eod") || StockRadarsAPI.INSTANCE.getUserType().equals("delay") || !StockRadarsAPI.INSTANCE.getCountryCode().equals("th") || "com.meltatra.stockradars".contains("znet")) {
            if (selectedPeriod > 2) {
                selectedPeriod = 0;
            }
        }

        // Each case checks its button and then lets checkRadioButton clear the others. An index
        // outside 0 to 8 matches no case, so the buttons keep the checked state the layout gives
        // them.
        switch (selectedPeriod) {
            case 0:
                day.setChecked(true);
                checkRadioButton(day);
                break;
            case 1:
                week.setChecked(true);
                checkRadioButton(week);
                break;
            case 2:
                month.setChecked(true);
                checkRadioButton(month);
                break;
            case 3:
                radio1Min.setChecked(true);
                checkRadioButton(radio1Min);
                break;
            case 4:
                radio3Min.setChecked(true);
                checkRadioButton(radio3Min);
                break;
            case 5:
                radio5Min.setChecked(true);
                checkRadioButton(radio5Min);
                break;
            case 6:
                radio15Min.setChecked(true);
                checkRadioButton(radio15Min);
                break;
            case 7:
                radio30Min.setChecked(true);
                checkRadioButton(radio30Min);
                break;
            case 8:
                radio60Min.setChecked(true);
                checkRadioButton(radio60Min);
                break;
        }

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement the interface, the cast throws ClassCastException, which
        // is caught, and mListener stays null.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // The host activity is not required to implement the listener
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Views are compared by reference with the fields. A view that is none of the nine sets no
     * period, yet still posts loadNewChart and schedules the finish.
     */
    @Override
    public void onClick(View v) {
        if (v == day) {
            chartSetting.setPeriod(0);
            checkRadioButton(day);
        }
        else if (v == week) {
            chartSetting.setPeriod(1);
            checkRadioButton(week);
        }
        else if (v == month) {
            chartSetting.setPeriod(2);
            checkRadioButton(month);
        }
        else if (v == radio1Min) {
            chartSetting.setPeriod(3);
            checkRadioButton(radio1Min);
        }
        else if (v == radio3Min) {
            chartSetting.setPeriod(4);
            checkRadioButton(radio3Min);
        }
        else if (v == radio5Min) {
            chartSetting.setPeriod(5);
            checkRadioButton(radio5Min);
        }
        else if (v == radio15Min) {
            chartSetting.setPeriod(6);
            checkRadioButton(radio15Min);
        }
        else if (v == radio30Min) {
            chartSetting.setPeriod(7);
            checkRadioButton(radio30Min);
        }
        else if (v == radio60Min) {
            chartSetting.setPeriod(8);
            checkRadioButton(radio60Min);
        }

        // The broadcast goes out at once, with the period already written to the settings; the
        // host activity is finished only after the delay below.
        postLoadNewChart();

        // Finishes the host activity 500 ms after the tap. The getActivity() check skips the
        // finish if the fragment has been detached by then. The Handler uses the looper of the
        // thread running onClick, which is the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 500);
    }

    /**
     * Buttons are matched by view id, so each one in the list needs a distinct id. The match is
     * checked and every other button is unchecked, hidden ones included.
     */
    private void checkRadioButton(RadioButton rb) {
        for (int i = 0; i < radioButtonList.size(); i++) {
            RadioButton radioButton = radioButtonList.get(i);
            if (radioButton.getId() == rb.getId()) {
                radioButton.setChecked(true);
            }
            else {
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * The broadcast carries no extras; the chosen period reaches others only through the settings
     * object written in onClick.
     */
    public void postLoadNewChart() {
        Intent intent = new Intent("loadNewChart");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * A host activity may implement this to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
