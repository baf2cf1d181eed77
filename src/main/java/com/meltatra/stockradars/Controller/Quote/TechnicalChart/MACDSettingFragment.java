/*
 * Lets the user edit the three MACD period lengths and two line colours held by the object from
 * ChartSetting.getInstance(), and asks for a chart redraw after each change. onCreateView fills
 * the period fields from the settings and wires the controls. The plus and minus buttons read the
 * current setting, step it by one and write it back through setDataToChartConfig. Typed values are
 * checked and written when an editor action fires. The colour buttons start ColorPickerActivity
 * with an action name, and mMessageReceiver listens for local broadcasts with those same names to
 * store the colour. Every accepted change ends in postRefreshChart.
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

public class MACDSettingFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach only when the host activity implements the interface, otherwise left null,
     * which is why onButtonPressed checks it.
     */
    private OnFragmentInteractionListener mListener;

    private EditText line1;
    private EditText line2;
    private EditText line3;
    private Button positiveLine1Btn;
    private Button positiveLine2Btn;
    private Button positiveLine3Btn;
    private Button negativeLine1Btn;
    private Button negativeLine2Btn;
    private Button negativeLine3Btn;
    private ImageButton color1;
    private ImageButton color2;

    /**
     * Assigned in onCreateView, and the click, editor and receiver callbacks all read it, so none
     * of them may run before the view has been created.
     */
    private ChartSetting chartSetting;

    /**
     * Puts both strings in the argument bundle so onCreate can read them back, also when the
     * system recreates the fragment through the empty constructor.
     */
    public static MACDSettingFragment newInstance(String param1, String param2) {
        MACDSettingFragment fragment = new MACDSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MACDSettingFragment() {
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_macdsetting, container, false);

        Typeface engTypeFace = Util.getEngTypeface(getActivity());

        line1 = view.findViewById(R.id.fastline);
        line2 = view.findViewById(R.id.slowline);
        line3 = view.findViewById(R.id.signal);
        positiveLine1Btn = view.findViewById(R.id.positiveLine1Btn);
        positiveLine2Btn = view.findViewById(R.id.positiveLine2Btn);
        positiveLine3Btn = view.findViewById(R.id.positiveLine3Btn);
        negativeLine1Btn = view.findViewById(R.id.negativeLine1Btn);
        negativeLine2Btn = view.findViewById(R.id.negativeLine2Btn);
        negativeLine3Btn = view.findViewById(R.id.negativeLine3Btn);
        color1 = view.findViewById(R.id.color1btn);
        color2 = view.findViewById(R.id.color2btn);

        chartSetting = ChartSetting.getInstance();

        // The fields start from the stored sizes; getMacedSignalSize supplies the signal period
        // shown in line3.
        line1.setText(Integer.toString(chartSetting.getMacdFastlineSize()));
        line2.setText(Integer.toString(chartSetting.getMacdSlowlineSize()));
        line3.setText(Integer.toString(chartSetting.getMacedSignalSize()));

        line1.setTypeface(engTypeFace);
        line2.setTypeface(engTypeFace);
        line3.setTypeface(engTypeFace);
        positiveLine1Btn.setTypeface(engTypeFace);
        positiveLine2Btn.setTypeface(engTypeFace);
        positiveLine3Btn.setTypeface(engTypeFace);
        negativeLine1Btn.setTypeface(engTypeFace);
        negativeLine2Btn.setTypeface(engTypeFace);
        negativeLine3Btn.setTypeface(engTypeFace);

        positiveLine1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the stored setting, not from the field's text, so an edit not yet
                // submitted is dropped: with 12 stored and 20 typed, a tap gives 13.
                int fastLine = chartSetting.getMacdFastlineSize();
                // The last argument picks the setter in setDataToChartConfig: 1 fast line, 2 slow
                // line, 3 signal.
                increaseValue(fastLine, line1, 1);
            }
        });
        negativeLine1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int fastLine = chartSetting.getMacdFastlineSize();
                decreaseValue(fastLine, line1, 1);
            }
        });

        positiveLine2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int slowLine = chartSetting.getMacdSlowlineSize();
                increaseValue(slowLine, line2, 2);
            }
        });
        negativeLine2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int slowLine = chartSetting.getMacdSlowlineSize();
                decreaseValue(slowLine, line2, 2);
            }
        });

        positiveLine3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int signal = chartSetting.getMacedSignalSize();
                increaseValue(signal, line3, 3);
            }
        });
        negativeLine3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int signal = chartSetting.getMacedSignalSize();
                decreaseValue(signal, line3, 3);
            }
        });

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

        // Tints the colour buttons with the stored colours once at creation; mMessageReceiver
        // tints them again after a pick.
        color1.setColorFilter(chartSetting.getMacdFastlineColor());
        color2.setColorFilter(chartSetting.getMacdSlowlineColor());

        line1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the editor action, so the field keeps its error and
                // nothing is saved. Returning false after saving lets the platform apply its
                // default handling.
                if(line1.getText().length() == 0) {
                    line1.setError("Empty number!");
                    return true;
                }
                else {
                    // A value that does not parse, or is below 1, keeps the old setting and shows
                    // an error, matching the lower bound of 1 on the minus button.
                    int size = parsePeriod(line1);
                    if (size < 1) {
                        line1.setError("Invalid number!");
                        return true;
                    }
                    chartSetting.setMacdFastlineSize(size);
                    postRefreshChart();
                    return false;
                }
            }
        });

        // Same checks as line1, but a valid value is written as the slow line size.
        line2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(line2.getText().length() == 0) {
                    line2.setError("Empty number!");
                    return true;
                }
                else {
                    int size = parsePeriod(line2);
                    if (size < 1) {
                        line2.setError("Invalid number!");
                        return true;
                    }
                    chartSetting.setMacdSlowlineSize(size);
                    postRefreshChart();
                    return false;
                }
            }
        });

        // Same checks as line1, but a valid value is written through setMacedSignalSize.
        line3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(line3.getText().length() == 0) {
                    line3.setError("Empty number!");
                    return true;
                }
                else {
                    int size = parsePeriod(line3);
                    if (size < 1) {
                        line3.setError("Invalid number!");
                        return true;
                    }
                    chartSetting.setMacedSignalSize(size);
                    postRefreshChart();
                    return false;
                }
            }
        });

        // Both actions go to one receiver, which tells them apart by intent.getAction(); the
        // registration lasts until onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("MacdFastlineColor_colorpick"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("MacdSlowlineColor_colorpick"));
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
     * Works on the passed copy, so the caller's variable is unchanged. The new value goes to both
     * the field and the settings, and no upper bound is applied.
     */
    public void increaseValue(int value, EditText et, int lineNumber) {
        value++;
        et.setText(Integer.toString(value));
        setDataToChartConfig(lineNumber, value);
    }

    /**
     * The lower bound is 1. From 1 the decrement gives 0, which is clamped back to 1; the field is
     * still rewritten and a refresh is still posted.
     */
    public void decreaseValue(int value, EditText et, int lineNumber) {
        value--;
        if (value < 1) {
            value = 1;
        }
        et.setText(Integer.toString(value));
        setDataToChartConfig(lineNumber, value);
    }

    /**
     * Text that is not an int, such as "12a" or a number past the int range, yields 0, so the
     * callers' size < 1 check rejects it together with zero and negative values.
     */
    private int parsePeriod(EditText et) {
        try {
            return Integer.parseInt(et.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Any lineNumber other than 1 or 2 falls to the signal setter.
     */
    public void setDataToChartConfig(int lineNumber, int value) {
        if (lineNumber == 1) {
            chartSetting.setMacdFastlineSize(value);
        }
        else if (lineNumber == 2) {
            chartSetting.setMacdSlowlineSize(value);
        }
        else {
            chartSetting.setMacedSignalSize(value);
        }

        postRefreshChart();
    }

    /**
     * callbackName carries the broadcast action this fragment registered for, and colorCode
     * carries the current colour for that line. A colorNumber other than 0 or 1 starts the picker
     * with neither extra.
     */
    public void openColorPicker(int colorNumber) {
        Intent intent = new Intent(getActivity(), ColorPickerActivity.class);
        if (colorNumber == 0) {
            intent.putExtra("callbackName", "MacdFastlineColor_colorpick");
            intent.putExtra("colorCode", chartSetting.getMacdFastlineColor());
        }
        else if (colorNumber == 1) {
            intent.putExtra("callbackName", "MacdSlowlineColor_colorpick");
            intent.putExtra("colorCode", chartSetting.getMacdSlowlineColor());
        }
        getActivity().startActivity(intent);
    }

    /**
     * When the colorCode extra is missing, -1 is stored as the colour. A refresh is posted even
     * when the action matches neither name.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callbackName = intent.getAction();
            int colorCode = intent.getIntExtra("colorCode", -1);
            if (callbackName.equals("MacdFastlineColor_colorpick")) {
                chartSetting.setMacdFastlineColor(colorCode);
                color1.setColorFilter(chartSetting.getMacdFastlineColor());
            }
            else if (callbackName.equals("MacdSlowlineColor_colorpick")) {
                chartSetting.setMacdSlowlineColor(colorCode);
                color2.setColorFilter(chartSetting.getMacdSlowlineColor());
            }
            postRefreshChart();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One unregister call removes the receiver for both filters registered in onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * The broadcast carries only the action and no extras; the changed values live only in the
     * settings object.
     */
    public void postRefreshChart() {
        Intent intent = new Intent("refreshChart");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * A host activity may implement this to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
