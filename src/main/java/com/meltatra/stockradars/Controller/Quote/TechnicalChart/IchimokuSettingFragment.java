/*
 * Edits the Ichimoku indicator settings held in the shared ChartSetting singleton: an on/off flag,
 * three periods (tenkan, kijun, span B) and five line colors. onCreateView binds the views, fills
 * them from ChartSetting and wires listeners. Each edit writes into ChartSetting and then calls
 * postRefreshChart, which sends a local "loadNewChart" broadcast. Colors are chosen in
 * ColorPickerActivity: openColorPicker passes a callback action name, and mMessageReceiver listens
 * for those same five actions and applies the returned colorCode. The receiver is registered in
 * onCreateView and unregistered in onDestroy.
 */
package com.meltatra.stockradars.Controller.Quote.TechnicalChart;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link IchimokuSettingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class IchimokuSettingFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its three string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Reference to the ChartSetting singleton, assigned in onCreateView. Every listener, the
     * receiver and setDataToChartConfig read or write it.
     */
    private ChartSetting chartSetting;
    /**
     * Color swatches tinted with each line's current color. They are fields so mMessageReceiver
     * can re-tint them after a pick.
     */
    private ImageButton colorTenkan, colorKijun, colorChikou, colorSpanA, colorSpanB;
    /**
     * Period input fields. They are fields so the +/- handlers and editor listeners can update and
     * read them.
     */
    private EditText lineTenkan, lineKijun, lineSpanB;

    public IchimokuSettingFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three strings in the arguments bundle and creates the fragment through the empty
     * constructor, so Android can recreate it later with the same arguments.
     */
    public static IchimokuSettingFragment newInstance(String param1, String param2, String param3) {
        IchimokuSettingFragment fragment = new IchimokuSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ichimoku_setting, container, false);
        // The English typeface from Util is applied below to the three period fields and to all
        // six +/- buttons.
        Typeface engTypeface = Util.getEngTypeface((getActivity()));
        Button negativeTenkan = rootView.findViewById(R.id.negativeLineTenkan);
        Button negativeKijun = rootView.findViewById(R.id.negativeLineKijun);
        Button negativeSpanB = rootView.findViewById(R.id.negativeLineSpanB);
        lineTenkan = rootView.findViewById(R.id.tenkanline);
        lineKijun = rootView.findViewById(R.id.kijunline);
        lineSpanB = rootView.findViewById(R.id.spanBline);
        Button positiveTenkan = rootView.findViewById(R.id.positiveLineTenkan);
        Button positiveKijun = rootView.findViewById(R.id.positiveLineKijun);
        Button positiveSpanB = rootView.findViewById(R.id.positiveLineSpanB);
        colorTenkan = rootView.findViewById(R.id.colorTenkan);
        colorKijun = rootView.findViewById(R.id.colorKijun);
        colorChikou = rootView.findViewById(R.id.colorChikou);
        colorSpanA = rootView.findViewById(R.id.colorSpanA);
        colorSpanB = rootView.findViewById(R.id.colorSpanB);

        lineTenkan.setTypeface(engTypeface);
        lineKijun.setTypeface(engTypeface);
        lineSpanB.setTypeface(engTypeface);
        positiveTenkan.setTypeface(engTypeface);
        positiveKijun.setTypeface(engTypeface);
        positiveSpanB.setTypeface(engTypeface);
        negativeTenkan.setTypeface(engTypeface);
        negativeKijun.setTypeface(engTypeface);
        negativeSpanB.setTypeface(engTypeface);

        SwitchCompat switchCompat = rootView.findViewById(R.id.switch_ICHIMOKU);
        // A checked switch maps to setIchimokuSelected(1) and an unchecked one to 0. Both branches
        // then request a chart refresh.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chartSetting.setIchimokuSelected(1);
                    postRefreshChart();
                }else {
                    chartSetting.setIchimokuSelected(0);
                    postRefreshChart();
                }
            }
        });

        // chartSetting is assigned here, before setChecked below. This matters because setChecked
        // can fire the switch listener registered above, which uses chartSetting.
        chartSetting = ChartSetting.getInstance();
        lineTenkan.setText(Integer.toString(chartSetting.getLineTenkanPeriod()));
        lineKijun.setText(Integer.toString(chartSetting.getLineKijunPeriod()));
        lineSpanB.setText(Integer.toString(chartSetting.getLineSpanBPeriod()));
        // Any stored value other than 0 checks the switch. If this changes the switch state, the
        // listener runs, writes back the same 0/1 value and posts a refresh.
        if (chartSetting.getIchimokuSelected() == 0)
            switchCompat.setChecked(false);
        else
            switchCompat.setChecked(true);
        // Each swatch is tinted with the int color stored in ChartSetting.
        colorTenkan.setColorFilter(chartSetting.getLineTenkanColor());
        colorKijun.setColorFilter(chartSetting.getLineKijunColor());
        colorChikou.setColorFilter(chartSetting.getLineChikouColor());
        colorSpanA.setColorFilter(chartSetting.getLineSpanAColor());
        colorSpanB.setColorFilter(chartSetting.getLineSpanBColor());

        // Swatch indices 0 to 4 stand for tenkan, kijun, chikou, span A and span B, in the order
        // openColorPicker's switch expects.
        colorTenkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(0);
            }
        });

        colorKijun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(1);
            }
        });

        colorChikou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(2);
            }
        });

        colorSpanA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(3);
            }
        });

        colorSpanB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(4);
            }
        });

        // The +/- handlers start from the period stored in ChartSetting, not from the text field.
        // Text typed but not yet submitted is therefore overwritten. Index 1, 2 or 3 tells
        // setDataToChartConfig which period to store. For example, a stored tenkan of 9 becomes 10
        // in both the field and the setting.
        positiveTenkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int tenkan = chartSetting.getLineTenkanPeriod();
                increaseValue(tenkan, lineTenkan, 1);
            }
        });

        positiveKijun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int kijun = chartSetting.getLineKijunPeriod();
                increaseValue(kijun, lineKijun, 2);
            }
        });

        positiveSpanB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int spanB = chartSetting.getLineSpanBPeriod();
                increaseValue(spanB, lineSpanB, 3);
            }
        });

        negativeTenkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int tenkan = chartSetting.getLineTenkanPeriod();
                decreaseValue(tenkan, lineTenkan, 1);
            }
        });

        negativeKijun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int kijun = chartSetting.getLineKijunPeriod();
                decreaseValue(kijun, lineKijun, 2);
            }
        });

        negativeSpanB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int spanB = chartSetting.getLineSpanBPeriod();
                decreaseValue(spanB, lineSpanB, 3);
            }
        });

        // An empty field gets an error and returns true, which consumes the editor action. Text
        // that Integer.parseInt rejects, such as "12a" or a number beyond int range, does the
        // same. A valid number is stored unclamped, so "0" or "-5" is accepted here, unlike
        // decreaseValue. Returning false then lets the default editor-action handling continue.
        lineTenkan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (lineTenkan.getText().length() == 0){
                    lineTenkan.setError("Empty number!");
                    return true;
                }
                try {
                    chartSetting.setLineTenkanPeriod(Integer.parseInt(lineTenkan.getText().toString()));
                } catch (NumberFormatException e) {
                    lineTenkan.setError("Invalid number!");
                    return true;
                }
                postRefreshChart();
                return false;
            }
        });

        lineKijun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (lineKijun.getText().length() == 0){
                    lineKijun.setError("Empty number!");
                    return true;
                }
                try {
                    chartSetting.setLineKijunPeriod(Integer.parseInt(lineKijun.getText().toString()));
                } catch (NumberFormatException e) {
                    lineKijun.setError("Invalid number!");
                    return true;
                }
                postRefreshChart();
                return false;
            }
        });

        lineSpanB.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (lineSpanB.getText().length() == 0){
                    lineSpanB.setError("Empty number!");
                    return true;
                }
                try {
                    chartSetting.setLineSpanBPeriod(Integer.parseInt(lineSpanB.getText().toString()));
                } catch (NumberFormatException e) {
                    lineSpanB.setError("Invalid number!");
                    return true;
                }
                postRefreshChart();
                return false;
            }
        });

        // One receiver is registered under five actions. Each action matches a callbackName that
        // openColorPicker sends, so the switch in onReceive can tell which line the color belongs
        // to.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("Tenkan_colorpick"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("Kijun_colorpick"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("Chikou_colorpick"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("SpanA_colorpick"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("SpanB_colorpick"));

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adds one with no upper limit. It then shows the new value and hands it to
     * setDataToChartConfig, which stores it and refreshes the chart.
     */
    public void increaseValue(int value, EditText editText, int index){
        value += 1;
        editText.setText(Integer.toString(value));
        setDataToChartConfig(index, value);
    }

    /**
     * Keeps the period at 1 or more. From 1, the result 0 is raised back to 1, so the value stays
     * 1, but a refresh is still sent.
     */
    public void decreaseValue(int value, EditText editText, int index){
        value -= 1;
        if (value < 1)
            value = 1;
        editText.setText(Integer.toString(value));
        setDataToChartConfig(index, value);
    }

    /**
     * Index 1 writes tenkan, 2 writes kijun and 3 writes span B. Any other index writes nothing,
     * yet a refresh is still posted.
     */
    public void setDataToChartConfig(int index, int value){
        switch (index){
            case 1:
                chartSetting.setLineTenkanPeriod(value);
                break;
            case 2:
                chartSetting.setLineKijunPeriod(value);
                break;
            case 3:
                chartSetting.setLineSpanBPeriod(value);
                break;
            default:
                break;
        }
        postRefreshChart();
    }

    // get value from color picker
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int colorCode;
            String action = intent.getAction();
            // If the extra is missing, colorCode falls back to -1. As an ARGB int this is
            // 0xFFFFFFFF, opaque white, and it is stored like any other color.
            colorCode = intent.getIntExtra("colorCode", -1);
            switch (action){
                case "Tenkan_colorpick":
                    chartSetting.setLineTenkanColor(colorCode);
                    // The swatch is tinted from the value read back out of ChartSetting rather
                    // than from colorCode. This keeps the swatch showing what the setting actually
                    // holds.
                    colorTenkan.setColorFilter(chartSetting.getLineTenkanColor());
                    break;
                case "Kijun_colorpick":
                    chartSetting.setLineKijunColor(colorCode);
                    colorKijun.setColorFilter(chartSetting.getLineKijunColor());
                    break;
                case "Chikou_colorpick":
                    chartSetting.setLineChikouColor(colorCode);
                    colorChikou.setColorFilter(chartSetting.getLineChikouColor());
                    break;
                case "SpanA_colorpick":
                    chartSetting.setLineSpanAClolor(colorCode);
                    colorSpanA.setColorFilter(chartSetting.getLineSpanAColor());
                    break;
                case "SpanB_colorpick":
                    chartSetting.setLineSpanBClolor(colorCode);
                    colorSpanB.setColorFilter(chartSetting.getLineSpanBColor());
                    break;
                default:
                    break;
            }

            // A refresh is posted after every received broadcast, including one that matched no
            // case.
            postRefreshChart();
        }
    };

    /**
     * Passes the receiver's action name as "callbackName" and the line's current color as
     * "colorCode". The result is matched back to the line through that action name. An index
     * outside 0 to 4 still starts the picker, but with no extras.
     */
    public void openColorPicker(int i){
        Intent intent = new Intent(getActivity(), ColorPickerActivity.class);

        switch(i){
            case 0:
                intent.putExtra("callbackName", "Tenkan_colorpick");
                intent.putExtra("colorCode", chartSetting.getLineTenkanColor());
                break;
            case 1:
                intent.putExtra("callbackName", "Kijun_colorpick");
                intent.putExtra("colorCode", chartSetting.getLineKijunColor());
                break;
            case 2:
                intent.putExtra("callbackName", "Chikou_colorpick");
                intent.putExtra("colorCode", chartSetting.getLineChikouColor());
                break;
            case 3:
                intent.putExtra("callbackName", "SpanA_colorpick");
                intent.putExtra("colorCode", chartSetting.getLineSpanAColor());
                break;
            case 4:
                intent.putExtra("callbackName", "SpanB_colorpick");
                intent.putExtra("colorCode", chartSetting.getLineSpanBColor());
                break;
            default:
                break;
        }

        // Uses getActivity() to start the picker, so this only works while the fragment is
        // attached.
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LocalBroadcastManager.unregisterReceiver removes the receiver from all five filters at
        // once.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * The broadcast carries no extras. The new values reach other code only through the
     * ChartSetting singleton.
     */
    public void postRefreshChart(){
        Intent intent = new Intent("loadNewChart");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public interface OnFragmentInteractionListener {
    }

}
