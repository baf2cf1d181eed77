/*
 * Edits two line settings held on the shared ChartSetting instance: a whole-number size for each
 * line and a colour for each. onCreateView fills the fields from ChartSetting and wires the
 * controls. The plus and minus buttons and the editor-action listeners write sizes back. The
 * colour buttons open ColorPickerActivity, and mMessageReceiver stores any colour broadcast back
 * under the matching action. After each accepted change, postRefreshChart sends a local
 * refreshChart broadcast; the receiver is registered in onCreateView and unregistered in
 * onDestroy.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RsiSettingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RsiSettingFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the two factory arguments, filled in onCreate only when arguments exist; otherwise
     * they stay null.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach only when the host activity implements OnFragmentInteractionListener and
     * cleared in onDetach, so it may be null at any time.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The two size inputs; line1 feeds the first size setter and line2 the second, matching
     * typeIdx 1 and 2 in setDataToChartConfig.
     */
    private EditText line1,line2;
    private Button positiveLine1Btn,negativeLine1Btn,positiveLine2Btn,negativeLine2Btn;
    /**
     * Colour swatches; each is tinted with its line's stored colour and opens the picker with
     * index 0 or 1.
     */
    private ImageButton color1,color2;

    /**
     * Assigned in onCreateView, so every handler and the receiver below rely on the view having
     * been created first.
     */
    private ChartSetting chartSetting;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RsiSettingFragment.
     */
    public static RsiSettingFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle through setArguments rather than a constructor, because the
        // framework re-creates fragments through the empty constructor and restores their
        // arguments.
        RsiSettingFragment fragment = new RsiSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public RsiSettingFragment() {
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
        View view = inflater.inflate(R.layout.fragment_rsi_setting, container, false);

        Typeface engFont = Util.getEngTypeface(getActivity());

        line1 = view.findViewById(R.id.rsi1);
        line2 = view.findViewById(R.id.rsi2);
        positiveLine1Btn =view.findViewById(R.id.positiveLine1Btn);
        positiveLine2Btn =view.findViewById(R.id.positiveLine2Btn);
        negativeLine1Btn =view.findViewById(R.id.negativeLine1Btn);
        negativeLine2Btn =view.findViewById(R.id.negativeLine2Btn);
        color1 =view.findViewById(R.id.color1btn);
        color2 =view.findViewById(R.id.color2btn);

        chartSetting = ChartSetting.getInstance();


        // The fields start from the stored sizes, not from the arguments or any saved state.
        line1.setText(Integer.toString(chartSetting.getRsi1Size()));

        line2.setText(Integer.toString(chartSetting.getRsi2Size()));

        line1.setTypeface(engFont);
        line2.setTypeface(engFont);
        positiveLine1Btn.setTypeface(engFont);
        positiveLine2Btn.setTypeface(engFont);
        negativeLine1Btn.setTypeface(engFont);
        negativeLine2Btn.setTypeface(engFont);

        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPicker(0);
            }
        });

        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPicker(1);
            }
        });

        // setColorFilter tints the icon with the stored colour int, so each swatch shows its
        // current line colour before any pick.
        color1.setColorFilter(chartSetting.getRsi1Color());
        color2.setColorFilter(chartSetting.getRsi2Color());


        positiveLine1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step starts from the stored size, not the field text, so digits typed but
                // not yet confirmed are dropped; for example, a stored 14 with 20 typed becomes
                // 15.
                int currValue = chartSetting.getRsi1Size();
                increaseValue(currValue ,line1 , 1);
            }
        });

        negativeLine1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currValue = chartSetting.getRsi1Size();
                decreaseValue(currValue, line1, 1);

            }
        });

        positiveLine2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currValue = chartSetting.getRsi2Size();
                increaseValue(currValue,line2,2);
            }
        });

        negativeLine2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currValue = chartSetting.getRsi2Size();
                decreaseValue(currValue, line2, 2);

            }
        });

        // Confirming the keyboard action validates and saves the typed size. Returning true
        // consumes the action so the field keeps its error; returning false after saving lets the
        // editor's default action run.
        line1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(line1.getText().length() == 0){
                    line1.setError("Empty number!");
                    return true;
                }
                // Text that is not a whole number of at least 1 is rejected, matching the floor
                // of 1 the buttons keep.
                int size = parseSize(line1);
                if(size < 1){
                    line1.setError("Invalid number!");
                    return true;
                }
                chartSetting.setRsi1Size(size);
                postRefreshChart();
                return false;
            }
        });

        line2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(line2.getText().length() == 0){
                    line2.setError("Empty number!");
                    return true;
                }
                // Same checks as the first field, but the result is saved to the second size.
                int size = parseSize(line2);
                if(size < 1){
                    line2.setError("Invalid number!");
                    return true;
                }
                chartSetting.setRsi2Size(size);
                postRefreshChart();
                return false;
            }
        });

        //register broadcast receiver
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,new IntentFilter("Rsi1Color_colorpick"));
        // One receiver listens for both colour actions and tells them apart by the intent action;
        // these are the same strings openColorPicker passes as callbackName.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,new IntentFilter("Rsi2Color_colorpick"));

        return view;
    }

    /**
     * Returns 0 when the text is not a valid int, such as abc, 1.5 or a value past
     * Integer.MAX_VALUE, so callers reject it with the other sizes below 1; -3 parses to -3 and is
     * rejected the same way.
     */
    private int parseSize(EditText field){
        try {
            return Integer.parseInt(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Forwards the Uri to the host only if onAttach found a listener; otherwise the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface throws ClassCastException here, which
            // is swallowed, leaving mListener null.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void increaseValue(int value , EditText setting, int typeIdx){
        // Writes the incremented value to both the field and the setting, so 14 becomes 15 in
        // each.
        value++;
        setting.setText(Integer.toString(value));
        setDataToChartConfig(typeIdx, value);
    }

    public void decreaseValue(int value , EditText setting, int typeIdx){
        value--;
        // Keeps sizes at 1 or above: a stored 1 minus one gives 0, which is raised back to 1 and
        // still saved and broadcast.
        if(value < 1){
            value = 1;
        }
        setting.setText(Integer.toString(value));
        setDataToChartConfig(typeIdx,value);
    }

    public void setDataToChartConfig(int typeIdx, int value){
        // typeIdx 1 and 2 choose the size setter; any other value changes nothing but still posts
        // a refresh.
        if(typeIdx == 1) {
            chartSetting.setRsi1Size(value);
        }
        else if(typeIdx == 2){
            chartSetting.setRsi2Size(value);
        }
        postRefreshChart();
    }

    public void openColorPicker(int colorIdx){
        Intent i = new Intent(getActivity(), ColorPickerActivity.class);
        // callbackName is one of the two actions mMessageReceiver was registered for, and
        // colorCode seeds the picker with the current colour; a colorIdx other than 0 or 1 starts
        // the picker with neither extra.
        if(colorIdx == 0) {
            i.putExtra("callbackName", "Rsi1Color_colorpick" );
            i.putExtra("colorCode", chartSetting.getRsi1Color());
        }
        else if(colorIdx == 1) {
            i.putExtra("callbackName", "Rsi2Color_colorpick" );
            i.putExtra("colorCode", chartSetting.getRsi2Color());
        }
        getActivity().startActivity(i);
    }

    /**
     * Receives a chosen colour under the action named in callbackName, stores it, retints the
     * matching swatch and then posts a refresh.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastName = intent.getAction();
            // A broadcast without a colorCode extra yields -1, which is stored as the colour
            // unchanged.
            int color = intent.getIntExtra("colorCode",-1);
            if(broadcastName.equals("Rsi1Color_colorpick")){
                chartSetting.setRsi1Color(color);
                color1.setColorFilter(chartSetting.getRsi1Color());
            }
            else if(broadcastName.equals("Rsi2Color_colorpick")){
                chartSetting.setRsi2Color(color);
                color2.setColorFilter(chartSetting.getRsi2Color());
            }

            postRefreshChart();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister since the fragment is about to be destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * The refresh intent carries no extras, so new values reach listeners only through the shared
     * ChartSetting instance.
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
