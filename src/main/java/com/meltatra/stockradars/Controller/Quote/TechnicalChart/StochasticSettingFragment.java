/*
 * Lets the user pick one of three modes, stored as index 0, 1 or 2 on the shared ChartSetting
 * instance. onCreateView checks the radio button that matches the stored index. A group listener
 * then writes each new choice back and sends a local refreshChart broadcast. The factory arguments
 * and the listener hooks follow the same pattern as RsiSettingFragment.
 */
package com.meltatra.stockradars.Controller.Quote.TechnicalChart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StochasticSettingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StochasticSettingFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Hold the factory arguments when onCreate finds them; otherwise they stay null.
     */
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Each button stands for one stored index: fast is 0, slow is 1 and modified is 2.
     */
    private RadioButton fast,slow,modified;

    private ChartSetting chartSetting;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StochasticSettingFragment.
     */
    public static StochasticSettingFragment newInstance(String param1, String param2) {
        // Arguments travel in a Bundle so they survive the framework re-creating the fragment
        // through its empty constructor.
        StochasticSettingFragment fragment = new StochasticSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public StochasticSettingFragment() {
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
        View view = inflater.inflate(R.layout.fragment_stochastic_setting, container, false);

        Typeface engFont = Util.getEngTypeface(getActivity());
        
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        fast = view.findViewById(R.id.radioFast);
        slow = view.findViewById(R.id.radioSlow);
        modified = view.findViewById(R.id.radioModif);

        fast.setTypeface(engFont);
        slow.setTypeface(engFont);
        modified.setTypeface(engFont);
        

        chartSetting = ChartSetting.getInstance();
        // Only 0, 1 and 2 check a button; any other stored index leaves the group with nothing
        // checked.
        int selectedStochastic = chartSetting.getStoSelected();

        switch (selectedStochastic){
            case 0:
                fast.setChecked(true);
                break;
            case 1:
                slow.setChecked(true);
                break;
            case 2:
                modified.setChecked(true);
                break;
        }


        // The listener is attached after the initial check, so restoring the stored choice above
        // does not write it back or post a refresh.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // Only a button that became checked saves an index and posts a single refresh.
                if (rb.isChecked()) {
                    if(checkedId == fast.getId()){
                        chartSetting.setStoSelected(0);
                    }
                    else if(checkedId == slow.getId()){
                        chartSetting.setStoSelected(1);
                    }
                    else{
                        chartSetting.setStoSelected(2);
                    }
                    postRefreshChart();
                }
            }
        });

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
        try {
            // A host without the interface throws ClassCastException, which is swallowed, leaving
            // mListener null so onButtonPressed does nothing.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Sends the same local refreshChart broadcast as RsiSettingFragment; the new index travels
     * through ChartSetting, not through the intent.
     */
    public void postRefreshChart(){
        Intent intent = new Intent("refreshChart");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * This interface may be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
