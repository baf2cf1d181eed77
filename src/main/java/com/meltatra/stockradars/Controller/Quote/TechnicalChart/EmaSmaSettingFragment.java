/*
 * Edits the shared settings for the chart's moving-average lines: whether the lines use EMA or
 * SMA, the period of each of three lines, and each line's color. onCreateView binds the widgets
 * and loads current values from the ChartSetting singleton. It then wires the radio group, the
 * plus/minus buttons, the text editors and the color buttons so that each accepted change is
 * written back to that singleton and followed by a local "refreshChart" broadcast. Color edits
 * open ColorPickerActivity with a callback action name, and mMessageReceiver applies the picked
 * color when a local broadcast with that action arrives. The receiver and the handlers all
 * dereference chartSetting, which is only assigned inside onCreateView.
 */
package com.meltatra.stockradars.Controller.Quote.TechnicalChart;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;

import me.grantland.widget.AutofitHelper;

import timber.log.Timber;

/**
 * Settings for the SMA/EMA chart lines: type, period of each line and line colors.
 * Use the {@link EmaSmaSettingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EmaSmaSettingFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys for the two factory arguments, read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * null, which onButtonPressed checks for.
     */
    private OnFragmentInteractionListener mListener;
    private EditText line1, line2, line3;
    private RadioGroup radioGroup;
    private RadioButton emaRadio,smaRadio;

    private Button positiveLine1Btn, positiveLine2Btn, positiveLine3Btn;
    private Button negativeLine1Btn, negativeLine2Btn, negativeLine3Btn;
    private ImageButton color1,color2,color3;
    /**
     * Process-wide ChartSetting instance, assigned in onCreateView; every listener and the
     * receiver read and write through it.
     */
    private ChartSetting chartSetting;

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callName = intent.getAction();
            // If the broadcast has no colorCode extra, -1 is stored unchanged; as an Android color
            // int that is opaque white.
            int colorCode = intent.getIntExtra("colorCode",-1);
            if(callName.equals("smaemaline1_colorpick")){
                chartSetting.setLine1SmaEmaColor(colorCode);
                color1.setColorFilter(chartSetting.getLine1SmaEmaColor());
            }else if (callName.equals("smaemaline2_colorpick")){
                chartSetting.setLine2SmaEmaColor(colorCode);
                color2.setColorFilter(chartSetting.getLine2SmaEmaColor());
            }else {
                chartSetting.setLine3SmaEmaColor(colorCode);
                color3.setColorFilter(chartSetting.getLine3SmaEmaColor());
            }
            postRefreshChart();
        }
    };
    public EmaSmaSettingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EmaSmaSettingFragment.
     */
    public static EmaSmaSettingFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle so they are restored when the framework recreates the fragment
        // through the empty constructor.
        EmaSmaSettingFragment fragment = new EmaSmaSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor instead of
        // newInstance, leaving both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Typeface mTypeface = Util.getEngTypeface(getActivity());

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view =  inflater.inflate(R.layout.fragment_ema_sma_setting, container, false);

        line1 = view.findViewById(R.id.edit_line1);
        line2 = view.findViewById(R.id.edit_line2);
        line3 = view.findViewById(R.id.edit_line3);

        radioGroup = view.findViewById(R.id.radioGroup);
        smaRadio = view.findViewById(R.id.radioSMA);
        emaRadio = view.findViewById(R.id.radioEMA);

        this.positiveLine1Btn = view.findViewById(R.id.positiveLine1Btn);
        this.positiveLine2Btn = view.findViewById(R.id.positiveLine2Btn);
        this.positiveLine3Btn = view.findViewById(R.id.positiveLine3Btn);

        this.negativeLine1Btn = view.findViewById(R.id.negativeLine1Btn);
        this.negativeLine2Btn = view.findViewById(R.id.negativeLine2Btn);
        this.negativeLine3Btn = view.findViewById(R.id.negativeLine3Btn);
        this.color1 = view.findViewById(R.id.color1btn);
        this.color2 = view.findViewById(R.id.color2btn);
        this.color3 = view.findViewById(R.id.color3btn);

        // AutofitHelper shrinks the radio labels' text so it fits the available width.
        AutofitHelper.create(smaRadio);
        AutofitHelper.create(emaRadio);

        smaRadio.setTypeface(mTypeface);
        emaRadio.setTypeface(mTypeface);

        line1.setTypeface(mTypeface);
        line2.setTypeface(mTypeface);
        line3.setTypeface(mTypeface);

        positiveLine1Btn.setTypeface(mTypeface);
        positiveLine2Btn.setTypeface(mTypeface);
        positiveLine3Btn.setTypeface(mTypeface);

        negativeLine1Btn.setTypeface(mTypeface);
        negativeLine2Btn.setTypeface(mTypeface);
        negativeLine3Btn.setTypeface(mTypeface);


        // The listener is attached before the initial setChecked below, so restoring the saved
        // choice also fires it; that writes the same value back and posts one refresh.
        // chartSetting is assigned before setChecked, so the listener has a setting object when
        // this happens.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = group.findViewById(checkedId);
                // This puts the value (true/false) into the variable
                boolean isChecked = checkedRadioButton.isChecked();
                // If the radiobutton that has changed in check state is now checked...
                if (isChecked)
                {
                    Timber.e("CHECK ID",""+checkedId);
                    // EMA maps to 0 and any other checked id to 1, the same encoding read back
                    // when the saved choice is restored.
                    if(checkedId == emaRadio.getId())
                        chartSetting.setSmaEmaSelected(0);
                    else
                        chartSetting.setSmaEmaSelected(1);
                    postRefreshChart();
                }

            }
        });
        chartSetting = ChartSetting.getInstance();
        if(chartSetting.getSmaEmaSelected() == 0){
            emaRadio.setChecked(true);
        }
        else {
            smaRadio.setChecked(true);
        }

        // The text fields only display the stored periods; the plus/minus handlers read from
        // chartSetting, not from these fields.
        line1.setText(Integer.toString(chartSetting.getLine1SmaEmaSize()));
        line2.setText(Integer.toString(chartSetting.getLine2SmaEmaSize()));
        line3.setText(Integer.toString(chartSetting.getLine3SmaEmaSize()));

        positiveLine1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the step starts from the stored period, text typed but not yet submitted
                // is replaced. For example, stored 10 and typed 25, tapping plus shows 11.
                int smaemaSize = chartSetting.getLine1SmaEmaSize();
                increaseValue(smaemaSize,line1,1);
            }
        });
        negativeLine1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int smaemaSize = chartSetting.getLine1SmaEmaSize();
                decreaseValue(smaemaSize,line1,1);
            }
        });
        positiveLine2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int smaemaSize = chartSetting.getLine2SmaEmaSize();
                increaseValue(smaemaSize,line2,2);
            }
        });
        negativeLine2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int smaemaSize = chartSetting.getLine2SmaEmaSize();
                decreaseValue(smaemaSize,line2,2);
            }
        });
        positiveLine3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int smaemaSize = chartSetting.getLine3SmaEmaSize();
                increaseValue(smaemaSize,line3,3);
            }
        });
        negativeLine3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int smaemaSize = chartSetting.getLine3SmaEmaSize();
                decreaseValue(smaemaSize,line3,3);
            }
        });
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(0);
            }
        });
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(1);
            }
        });
        color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(2);
            }
        });

        // Tint each color icon with its line's stored color so the current choice is visible.
        color1.setColorFilter(chartSetting.getLine1SmaEmaColor());
        color2.setColorFilter(chartSetting.getLine2SmaEmaColor());
        color3.setColorFilter(chartSetting.getLine3SmaEmaColor());


        // An empty field gets an error and the action is consumed by returning true, so nothing is
        // stored. Otherwise the number is stored, a refresh is posted, and returning false lets
        // the editor's default action continue.
        line1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(line1.getText().length() == 0){
                    line1.setError("Empty number!");
                    return true;
                }else{
                    chartSetting.setLine1SmaEmaSize(Integer.parseInt(line1.getText().toString()));
                    postRefreshChart();
                }
                return false;
            }
        });
        line2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(line2.getText().length() == 0){
                    line2.setError("Empty number!");
                    return true;
                }else {
                    chartSetting.setLine2SmaEmaSize(Integer.parseInt(line2.getText().toString()));
                    postRefreshChart();
                }
                return false;
            }
        });
        line3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(line3.getText().length() == 0){
                    line3.setError("Empty number!");
                    return true;
                }else {
                    chartSetting.setLine3SmaEmaSize(Integer.parseInt(line3.getText().toString()));
                    postRefreshChart();
                }
                return false;
            }
        });
        // color picker results come back as local broadcasts named after the line
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("smaemaline1_colorpick"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("smaemaline2_colorpick"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("smaemaline3_colorpick"));
        return view;
    }

    /**
     * Forwards to the host only when it implements the listener; with no listener the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }



    /**
     * A host that does not implement the interface raises ClassCastException here, which is
     * swallowed and leaves mListener null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // the listener is optional
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to the old activity.
        mListener = null;
    }

    /**
     * Optional callback for the hosting activity to receive interaction
     * events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /**
     * No upper bound is applied. For example, 20 becomes 21, the field shows 21 and the setting is
     * updated and refreshed.
     */
    public void increaseValue(int value, EditText line, int lineNumber)
    {
        int newSMAEMAValue = value +1;
        line.setText(Integer.toString(newSMAEMAValue));
        setDataToChartConfig(lineNumber,newSMAEMAValue);
    }

    /**
     * The new period is the stored value minus one, clamped below at 1. For example, 1 gives 0,
     * which is clamped to 1.
     */
    public void decreaseValue(int value, EditText line, int lineNumber)
    {
        int newSMAEMAValue = value -1;
        // the period never goes below 1
        if(newSMAEMAValue < 1)
            newSMAEMAValue = 1;
        line.setText(Integer.toString(newSMAEMAValue));
        // Even when clamping leaves the value unchanged, it is still written and a refresh is
        // still posted.
        setDataToChartConfig(lineNumber,newSMAEMAValue);
    }
    public void setDataToChartConfig(int line, int value){
        if(line == 1){
            chartSetting.setLine1SmaEmaSize(value);
        }else if(line == 2){
            chartSetting.setLine2SmaEmaSize(value);
        }else
        chartSetting.setLine3SmaEmaSize(value);
        postRefreshChart();
    }
    /**
     * The callbackName values match the three actions the receiver is registered for, and the
     * current color is passed along as colorCode. The activity is started without requesting a
     * result, so the new color only comes back through the local broadcast.
     */
    public void openColorPicker(int line){
        Intent i = new Intent(getActivity(),ColorPickerActivity.class);
        if(line == 0) {
            i.putExtra("callbackName", "smaemaline1_colorpick");
            i.putExtra("colorCode", chartSetting.getLine1SmaEmaColor());
        }else if(line == 1)
        {
            i.putExtra("callbackName","smaemaline2_colorpick");
            i.putExtra("colorCode",chartSetting.getLine2SmaEmaColor());
        }else {
            i.putExtra("callbackName","smaemaline3_colorpick");
            i.putExtra("colorCode",chartSetting.getLine3SmaEmaColor());
        }
        getActivity().startActivity(i);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A single unregister removes the receiver from all three action filters it was registered
        // under.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }
    public void postRefreshChart(){
        // Sent through LocalBroadcastManager, so only receivers registered for "refreshChart" in
        // this app's process get it.
        Intent i =new Intent("refreshChart");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
    }
}
