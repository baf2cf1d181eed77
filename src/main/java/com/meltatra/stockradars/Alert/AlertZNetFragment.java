/*
 * Lets the user create or edit one price alert for a stock: two seek bars pick a lower and an
 * upper price around the current price, and switches with text fields add %Change, total value and
 * total volume criteria. The arguments select a stored alert by index or a new default one, and
 * after a 600 ms delay initialAlertSetting fills the views from that alert and the current stock
 * price. Touches and plus/minus taps turn seek bar positions into prices and write them into the
 * shared AlertSetting, while live stock updates from EventBus refresh the price label and, when
 * the price equals a bound, show a dialog and reset the bars. Done, or a back command for a stored
 * alert, copies the views into the AlertSetting and hands it to the user model; a Success status
 * then shows a completion dialog that posts a finish message. The bus and the status listener are
 * registered in onResume and removed in onPause.
 */
package com.meltatra.stockradars.Alert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.QuoteHeadView;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Implements the checked, touch and click listener interfaces itself, so each callback tells its
 * source apart by comparing the view against the fields set in initInstances.
 */
public class AlertZNetFragment extends Fragment implements CompoundButton.OnCheckedChangeListener,View.OnTouchListener,View.OnClickListener {
    /**
     * Argument keys for the symbol, the alert index and the initial switch state, read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * This fragment receives MessageStockUpdate and MessageA2F only between onResume and onPause,
     * and posts MessageF2A when the completion dialog is confirmed.
     */
    private EventBus mBus = EventBus.getDefault();



    private QuoteHeadView quoteHeadView;


    private SwitchCompat switch_top;
    private TextView text_top_pricealert;
    private TextView text_top_desc;
    private ImageView image_detail;
    private SeekBar left_seek;
    private FrameLayout leftLayout;
    private TextView left_seek_value;
    private ImageView leftValueDel;
    private ImageView leftValuePlus;
    private SeekBar right_seek;
    private FrameLayout rightLayout;
    private TextView right_seek_value;
    private ImageView rightValueDel;
    private ImageView rightValuePlus;
    private ImageView whitePoint;
    private LinearLayout whitepoint_layout;
    private AbsoluteLayout ablay_whitepoint;
    private TextView txt_price_stock;
    private SwitchCompat swtPercentC;
    private EditText edtPercentC;
    private TextView textNamePercentC;
    private TextView textUnitPercentC;
    private SwitchCompat swtTotalValue;
    private EditText edtTotalValue;
    private TextView textNameTotalValue;
    private TextView textUnitTotalValue;
    private SwitchCompat swtTotalVolume;
    private EditText edtTotalVolume;
    private TextView textNameTotalVolume;
    private TextView textUnitTotalVolume;
    private Button clearBtn;
    private Button doneBtn;


    /**
     * Bound to the looper of the thread that constructs the fragment; onActivityCreated posts
     * initialAlertSetting through it.
     */
    private final Handler handler = new Handler();

    /**
     * Set only on the Done path, so a Success status opens the completion dialog only after Done
     * was pressed and not after a silent save on back.
     */
    private boolean canAlertSuccess = false;
    private String mSymbol;
    /**
     * Position of the edited alert in the user model's alert list, or -1 for a new alert; init
     * also sets it to -1 when that list is not loaded.
     */
    private int mIndex;
    /**
     * Initial state of the price alert switch; for a stored alert initialAlertSetting replaces it
     * with the stored enable flag.
     */
    private boolean mCheck;

    /**
     * True until the first updateData call, which fixes stockPrice as the base of the slider
     * mapping; later calls only compare the live price with the bounds.
     */
    private boolean isFirst = true;
    /**
     * One-shot flags: while set, the next two-argument ShowSeekValueLeft or ShowSeekValueRight
     * call shows the stored bound instead of a value from the touch position, then clears its
     * flag.
     */
    private boolean isLeftFirst = false;
    private boolean isRightFirst = false;
    private AlertDialog myAlertDialog;

    /**
     * Base price for leftValue and rightValue: the left bar covers 50% to 100% of it and the right
     * bar 100% to 150%.
     */
    private double stockPrice = 0.0;
    private double leftPrice = 0.0;
    private double rightPrice = 0.0;
    private StockRadarsRequestModel requestModel;

    private ProgressDialog loadingDialog;
    private StockRadarsAPI stockRadarsAPI;
    private Typeface typefaceGlobal;


    private ITStockDetail stock;
    private AlertSetting alertSetting;
    /**
     * Cleared by the OK button of the price dialog; checkPrice raises the dialog and resets the UI
     * only while it is false.
     */
    private boolean isAlert = false;
    /**
     * Messages of the last shown price dialog and of the one just built; a dialog is shown only
     * when they differ, so the same price text does not pop up twice in a row.
     */
    private String AlertMsg = "";
    private String tempAlertMsg = "";

    /**
     * False only when a stored alert is being edited; then a back command saves the current views
     * silently.
     */
    private boolean isNewSymbol = true;


    /**
     * Stays false until initialAlertSetting runs, so stock updates that arrive before the delayed
     * setup are ignored.
     */
    private boolean canUpdate = false;


    /**
     * With no arguments, mIndex is -1, so this instance creates a new alert.
     */
    public static AlertZNetFragment newInstance(){
        AlertZNetFragment alertZNetFragment = new AlertZNetFragment();
        Bundle args = new Bundle();
        // An empty bundle still makes getArguments non-null, so onCreate reads the defaults: a
        // null symbol, index -1 and false.
        alertZNetFragment.setArguments(args);
        return alertZNetFragment;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param symbol stock symbol.
     * @param index set Alert Setting Index.
     * @param isCheck whether the price alert switch starts checked.
     * @return A new instance of fragment AlertZNetFragment.
     */
    public static AlertZNetFragment newInstance(String symbol,int index, boolean isCheck) {
        AlertZNetFragment fragment = new AlertZNetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, symbol);
        args.putInt(ARG_PARAM2, index);
        args.putBoolean(ARG_PARAM3, isCheck);
        fragment.setArguments(args);
        return fragment;
    }

    public AlertZNetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt falls back to -1 when the index key is absent, which marks a new alert.
        if (getArguments() != null) {
            mSymbol = getArguments().getString(ARG_PARAM1);
            mIndex = getArguments().getInt(ARG_PARAM2, -1);
            mCheck = getArguments().getBoolean(ARG_PARAM3);
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //Initializing components
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // init needs mIndex from the arguments and the API instance, so it must follow both
        // assignments; no views exist yet, so it touches only model state.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            //Get Back from Rotation
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_alert_znet, container, false);
        initInstances(rootView, savedInstanceState);
        // Fetches the stock again for mSymbol, which init has already replaced with the symbol the
        // API marks as showing.
        stock = stockRadarsAPI.getStockBySymbol(mSymbol);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The white point and seek value math reads view widths, which are 0 until layout, and
        // ShowWhitePoint does nothing for a 0 width.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initialAlertSetting();
            }
        }, 600);
    }

    private void init(Bundle savedInstanceState) {
        // Overrides the symbol from the arguments; every later stock lookup and the saved alert
        // name use this value.
        mSymbol = stockRadarsAPI.getIsShowingSymbol();
        // A negative index means a new alert built from defaults. Otherwise the stored alert at
        // that index is edited. If the alert list is not loaded yet, it is requested and the
        // symbol's defaults are used as for a new alert.
        if (mIndex < 0) {
            alertSetting = new AlertSetting();
            alertSetting.setDefualtAlertSetting(mSymbol);
            isNewSymbol = true;
        } else {
            if (stockRadarsAPI.getUserModel().alertSetting != null) {
                // mIndex must be a valid position in the loaded list, otherwise get throws
                // IndexOutOfBoundsException.
                alertSetting = stockRadarsAPI.getUserModel().alertSetting.get(mIndex);
                isNewSymbol = false;
            } else {
                // The list is requested but not awaited; mIndex becomes -1 so the rest of the
                // screen treats this as a new alert, and isNewSymbol keeps its initial true.
                stockRadarsAPI.requestListAlert();
                mIndex = -1;
                alertSetting = new AlertSetting();
                alertSetting.setDefualtAlertSetting(mSymbol);
            }
        }
        stock = stockRadarsAPI.getStockBySymbol(mSymbol);
    }


    private void resetUI() {
        // Centers the white point on the strip, then puts the bars back to their defaults and
        // unchecks every switch.
        ShowWhitePoint(ablay_whitepoint.getWidth() / 2, left_seek.getTop());
        clearProgressBar();
    }

    private void initialAlertSetting() {
        canUpdate = true;
        if (mIndex >= 0) {
            // The flags stay set until the first two-argument seek value call, which then shows
            // the saved bound once; updateWhitePoint below uses the three-argument variants, which
            // do not clear them.
            isLeftFirst = true;
            isRightFirst = true;

            // stockPrice must be set first because calculateWhitePointPosition compares it with
            // the stored price.
            stockPrice = stock.getPrice();
            calculateWhitePointPosition(Double.valueOf(alertSetting.getPriceAlert().priceWhenAddAlert));
            // isFirst is still true here, so updateData only sets stockPrice and the price label;
            // priceWhenAddAlert is kept because mIndex is not -1.
            updateData(stock);
            mCheck = alertSetting.getPriceAlert().enable;
            if (!alertSetting.getPriceAlert().enable) {
                // Clearing the flags before resetUI lets clearProgressBar compute default bounds
                // from bar positions 40 and 60 instead of showing the stored ones.
                isLeftFirst = false;
                isRightFirst = false;
                resetUI();
            }
            // Runs after any resetUI, since resetUI unchecks the criterion switches.
            setCriteriaFromService();
        } else {
            isLeftFirst = false;
            isRightFirst = false;
            // For a new alert, updateData stores the current price as priceWhenAddAlert.
            updateData(stock);
            resetUI();
        }
        // Applied last because resetUI may have unchecked the switch; a change of state also
        // enables or disables both seek bars through onCheckedChanged.
        if (mCheck)
            switch_top.setChecked(true);
        else switch_top.setChecked(false);
    }


    private void setCriteriaFromService() {
        // Each criterion map must hold name and enable entries, or equals on the missing value
        // throws a NullPointerException; entries not marked on, or with any other name, are
        // skipped.
        for (int i = 0; i < alertSetting.getCriteria().size(); i++) {

            if (alertSetting.getCriteria().get(i).get("name").equals("%Change") && alertSetting.getCriteria().get(i).get("enable").equals("on")) {
                // setChecked comes before setText because checking the switch fires
                // onCheckedChanged, which empties the field; the two %Change entries that
                // setAlertSetting writes put the same value in the field twice.
                swtPercentC.setChecked(true);
                edtPercentC.setText(alertSetting.getCriteria().get(i).get("value"));
            } else if (alertSetting.getCriteria().get(i).get("name").equals("Total Value") && alertSetting.getCriteria().get(i).get("enable").equals("on")) {
                swtTotalValue.setChecked(true);
                edtTotalValue.setText(alertSetting.getCriteria().get(i).get("value"));
            } else if (alertSetting.getCriteria().get(i).get("name").equals("Total Volume") && alertSetting.getCriteria().get(i).get("enable").equals("on")) {
                swtTotalVolume.setChecked(true);
                edtTotalVolume.setText(alertSetting.getCriteria().get(i).get("value"));
            }

        }
    }

    private void calculateWhitePointPosition(double price) {
        // Maps the change since the alert was stored to a fraction of the strip width centered at
        // 0.5: stored 10 and current 11 give 0.1 + 0.5 = 0.6, so the point sits at 60% of the
        // width; a change beyond 50% either way falls outside 0..1 and the point is not moved.
        double percent = Util.round((((stockPrice - price) / price) + 0.5), 2);
        updateWhitePoint(percent);
    }

    private void updateWhitePoint(double percent) {
        ShowWhitePoint((int) (ablay_whitepoint.getWidth() * percent), 0);
        // Bars are placed from the stored bounds relative to priceWhenAddAlert, not stockPrice,
        // and the labels then show the stored strings directly.
        left_seek.setProgress(setLeftBellPosition(Double.valueOf(alertSetting.getPriceAlert().priceWhenAddAlert), Double.valueOf(alertSetting.getPriceAlert().lower)));
        right_seek.setProgress(setRightBellPosition(Double.valueOf(alertSetting.getPriceAlert().priceWhenAddAlert), Double.valueOf(alertSetting.getPriceAlert().upper)));

        // progress * width / 100 turns the 0-100 bar value into a pixel offset with integer
        // division; here it only gates the range check of the three-argument call.
        ShowSeekValueLeft((left_seek.getProgress() * left_seek.getWidth() / 100), 0,
                alertSetting.getPriceAlert().lower);

        ShowSeekValueRight(right_seek.getProgress() * right_seek.getWidth() / 100, 0,
                alertSetting.getPriceAlert().upper);
    }

    /**
     * Clear left and right progress bar
     **/
    private void clearProgressBar() {
        // With the bar width as max, 40 and 60 give about 70% and 130% of stockPrice: at price 10
        // the bounds are 5 + 0.4*5 = 7 and 10 + 0.6*5 = 13 before Util.validPrice.
        left_seek.setProgress(40);
        right_seek.setProgress(60);
        // These two-argument calls write the new bounds into alertSetting unless an isLeftFirst or
        // isRightFirst flag is still set.
        ShowSeekValueLeft((left_seek.getProgress() * left_seek.getWidth() / 100), 0);
        ShowSeekValueRight(right_seek.getProgress() * right_seek.getWidth() / 100, 0);
        // Unchecking the top switch disables both bars, and unchecking each criterion switch
        // empties and disables its field.
        switch_top.setChecked(false);


        swtPercentC.setChecked(false);
        swtTotalValue.setChecked(false);
        swtTotalVolume.setChecked(false);

    }


    private void ShowWhitePoint(int progress, int y) {

        // Does nothing for positions at or beyond either edge, and so for any call made before the
        // strip has a width.
        if (progress > 0 && progress < ablay_whitepoint.getWidth()) {

            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                    AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                    AbsoluteLayout.LayoutParams.WRAP_CONTENT, progress - (whitePoint.getWidth() / 2), y);
            whitepoint_layout.setLayoutParams(params);
            // Splits the row by weight: at width 400 and position 240 the left container gets 0.6
            // and the right 0.4, so each bar spans its side of the point.
            float weight = ((float) progress / ablay_whitepoint.getWidth());
            LinearLayout.LayoutParams paramLeft = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
            leftLayout.setLayoutParams(paramLeft);
            LinearLayout.LayoutParams paramRight = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1 - weight);
            rightLayout.setLayoutParams(paramRight);
        }
    }

    private void ShowSeekValueLeft(int progress, int y) {
        // The stored bound is shown once; after that, the pixel position is turned into a price,
        // written to the alert's lower bound and shown.
        if (isLeftFirst) {
            left_seek_value.setText(show2Digit(alertSetting.getPriceAlert().lower));
            isLeftFirst = false;
        } else {
            alertSetting.getPriceAlert().lower = leftValue(progress, left_seek.getWidth());
            left_seek_value.setText(show2Digit(leftValue(progress, left_seek.getWidth())));
            leftPrice = Double.valueOf(leftValue(progress, left_seek.getWidth()));
        }
    }

    private void ShowSeekValueLeft(int progress, int y, String value) {
        // Shows a given stored bound without touching alertSetting; the position only decides
        // whether the label changes.
        if (progress >= 0 && progress <= left_seek.getWidth()) {
            leftPrice = Double.valueOf(value);
            left_seek_value.setText(show2Digit(value));
        }
    }

    private void ShowSeekValueRight(int progress, int y) {
        // Positions outside 0..width, such as a drag past either end, leave the label and the
        // upper bound unchanged.
        if (progress >= 0 && progress <= right_seek.getWidth()) {
            if (isRightFirst) {
                right_seek_value.setText(show2Digit(alertSetting.getPriceAlert().upper));
                isRightFirst = false;
            } else {
                right_seek_value.setText(show2Digit(rightValue(progress, right_seek.getWidth())));
                alertSetting.getPriceAlert().upper = rightValue(progress, right_seek.getWidth());
                rightPrice = Double.valueOf(rightValue(progress, right_seek.getWidth()));
            }
        }
    }

    private void ShowSeekValueRight(int progress, int y, String value) {
        if (progress >= 0 && progress <= right_seek.getWidth()) {
            rightPrice = Double.valueOf(value);
            right_seek_value.setText(show2Digit(value));
        }
    }

    private String leftValue(int progress, int max) {
        // Maps a pixel position to a price between half of stockPrice and stockPrice: price 10,
        // max 200 and position 100 give 5 + 0.5*5 = 7.5. A result that reaches stockPrice after
        // Util.validPrice is replaced by Util.getPriceSpreadOf(stockPrice, "minus").
        double total = stockPrice * 0.5;
        double value = stockPrice * 0.5 + (((progress) / (double) max) * total);
        value = Util.validPrice(value);
        return String.valueOf(value >= stockPrice ? Util.getPriceSpreadOf(stockPrice, "minus") : value);
    }

    private String rightValue(int progress, int max) {
        // Maps a pixel position to a price from stockPrice up to 1.5 times it: price 10, max 200
        // and position 100 give 10 + 0.5*5 = 12.5. A result at or below stockPrice, as at position
        // 0, is replaced by Util.getPriceSpreadOf of that value with "plus".
        double total = stockPrice * 0.5;
        double value = stockPrice + (((progress) / (double) max) * total);
        value = Util.validPrice(value);
        return String.valueOf(value <= stockPrice ? Util.getPriceSpreadOf(value, "plus") : value);
    }

    /**
     * Shows the double number with two digits behind the point 123.4 -> 123.40
     */
    private String show2Digit(String paramString) {
        // Values of 1000 or more are truncated to whole numbers, so 1234.56 shows as 1234, while
        // smaller ones keep two decimals; a string that is not a number throws
        // NumberFormatException.
        if (Double.parseDouble(paramString) >= 1000) {
            int num = (int) Double.parseDouble(paramString);
            return num + "";
        } else
            return String.format("%.2f", Double.parseDouble(paramString));
    }

    /**
     * doneBtn Click
     */
    private void prepareToCall() {
        Timber.d("AlertFragment", "Wait");
        // A failed show is only logged; the save still goes ahead.
        try {
            loadingDialog.show();
        } catch (Exception ignored) {
            Timber.d("AlertActivity", "Loading Error");
        }
        // Must be set before the save so the Success status that follows opens the completion
        // dialog.
        canAlertSuccess = true;
        setAlertSetting();
    }

    /**
     * setAlert
     */
    private void setAlertSetting() {
        // Every save enables the alert, clears its flag, names it after the current symbol and
        // resets the reference price to the current one, so a later edit measures the white point
        // from this save.
        alertSetting.setEnable(true);
        alertSetting.setFlagAlert(false);
        alertSetting.setAlertName(mSymbol);
        alertSetting.getPriceAlert().priceWhenAddAlert = String.valueOf(stock.getPrice());
        alertSetting.getPriceAlert().enable = switch_top.isChecked();
        alertSetting.setOnRadars(new ArrayList<>());

        // Criteria are rebuilt from the switches each time; a checked switch with an empty field
        // adds nothing.
        alertSetting.getCriteria().clear();
        if (swtPercentC.isChecked() && edtPercentC.getText().toString().length() != 0) {
            // %Change becomes two entries with the same value, one with <= and one with >=.
            HashMap<String, String> criteria = new HashMap<String, String>();
            criteria.put("name", "%Change");
            criteria.put("operator", "<=");
            criteria.put("value", edtPercentC.getText().toString());
            criteria.put("unit", "%");
            criteria.put("enable", "on");
            alertSetting.getCriteria().add(criteria);

            criteria = new HashMap<String, String>();
            criteria.put("name", "%Change");
            criteria.put("operator", ">=");
            criteria.put("value", edtPercentC.getText().toString());
            criteria.put("unit", "%");
            criteria.put("enable", "on");
            alertSetting.getCriteria().add(criteria);
        }
        if (swtTotalValue.isChecked() && edtTotalValue.getText().toString().length() != 0) {
            HashMap<String, String> criteria = new HashMap<String, String>();
            criteria.put("name", "Total Value");
            criteria.put("operator", ">=");
            criteria.put("value", edtTotalValue.getText().toString());
            criteria.put("unit", "THB");
            criteria.put("enable", "on");
            alertSetting.getCriteria().add(criteria);
        }
        if (swtTotalVolume.isChecked() && edtTotalVolume.getText().toString().length() != 0) {
            HashMap<String, String> criteria = new HashMap<String, String>();
            criteria.put("name", "Total Volume");
            criteria.put("operator", ">=");
            criteria.put("value", edtTotalVolume.getText().toString());
            criteria.put("unit", "Shares");
            criteria.put("enable", "on");
            alertSetting.getCriteria().add(criteria);
        }
        // The listener below, registered for the setAlertStatus property, handles the status that
        // follows.
        stockRadarsAPI.getUserModel().setAlert(alertSetting);
    }


    /**
     * Registered for setAlertStatus while resumed: any status dismisses the loading dialog, and
     * Success opens the completion dialog only after Done was pressed.
     */
    private PropertyChangeListener mPropertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent me) {
            String value = me.getNewValue().toString();
            Timber.d("setAlertStatus", me.getNewValue().toString());
            try {
                loadingDialog.dismiss();

            } catch (Exception ignored) {
                Timber.d("AlertActivity", "Loading Error");

            }
            if (value.equals("Success") && canAlertSuccess) {
                prepareToFinish();
            }
        }
    };

    private void prepareToFinish(){
        // Any exception, such as getActivity returning null after the fragment is detached, is
        // swallowed and no dialog appears.
        try {
            if (!getActivity().isFinishing())
                createNotSelectDialog().show();
        }catch (Exception e){}
    }

    private Dialog createNotSelectDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Your alert has completed!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only posts the finish message on the bus; this fragment does not close itself.
                mBus.post(new MessageF2A("finish"));
            }
        });
        return builder.create();
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
       quoteHeadView = rootView.findViewById(R.id.headview);

        switch_top = rootView.findViewById(R.id.alert_swt_pricealert);
        text_top_pricealert = rootView.findViewById(R.id.alert_text_pricealert);
        text_top_desc = rootView.findViewById(R.id.alert_text_pricealert_desc);
        image_detail = rootView.findViewById(R.id.alert_image_detail);
        left_seek = rootView.findViewById(R.id.seekBar_left_alert);
        leftLayout = rootView.findViewById(R.id.container_left);
        left_seek_value = rootView.findViewById(R.id.txt_left_price);
        leftValueDel = rootView.findViewById(R.id.img_left_del);
        leftValuePlus = rootView.findViewById(R.id.img_left_plus);
        right_seek = rootView.findViewById(R.id.seekBar_right_alert);
        rightLayout = rootView.findViewById(R.id.container_right);
        right_seek_value = rootView.findViewById(R.id.txt_right_price);
        rightValueDel = rootView.findViewById(R.id.img_right_del);
        rightValuePlus = rootView.findViewById(R.id.img_right_plus);
        // Both bars start disabled, and a disabled view does not pass touches to its
        // OnTouchListener; the top switch enables them in onCheckedChanged.
        left_seek.setEnabled(false);
        right_seek.setEnabled(false);
        whitePoint = rootView.findViewById(R.id.white_point);
        whitepoint_layout = rootView.findViewById(R.id.layout_whitepoint);
        ablay_whitepoint = rootView.findViewById(R.id.layout_absolute);
        txt_price_stock = rootView.findViewById(R.id.alerts_txt_price_stock);

        swtPercentC = rootView.findViewById(R.id.alert_swt_percentChange);
        edtPercentC = rootView.findViewById(R.id.alert_edt_percentChange);
        textNamePercentC = rootView.findViewById(R.id.alert_text_percentChange);
        textUnitPercentC = rootView.findViewById(R.id.alert_unit_percentChange);
        swtTotalValue = rootView.findViewById(R.id.alert_swt_totalValue);
        edtTotalValue = rootView.findViewById(R.id.alert_edt_totalValue);
        textNameTotalValue = rootView.findViewById(R.id.alert_text_totalValue);
        textUnitTotalValue = rootView.findViewById(R.id.alert_unit_totalValue);
        swtTotalVolume = rootView.findViewById(R.id.alert_swt_totalvolume);
        edtTotalVolume = rootView.findViewById(R.id.alert_edt_totalvolume);
        textNameTotalVolume = rootView.findViewById(R.id.alert_text_totalvolume);
        textUnitTotalVolume = rootView.findViewById(R.id.alert_unit_totalvolume);
        clearBtn = rootView.findViewById(R.id.clear_btn);
        doneBtn = rootView.findViewById(R.id.done_btn);
        //Event Binding
        switch_top.setOnCheckedChangeListener(this);
        image_detail.setOnClickListener(this);
        left_seek.setOnTouchListener(this);
        right_seek.setOnTouchListener(this);
        leftValueDel.setOnClickListener(this);
        leftValuePlus.setOnClickListener(this);
        rightValueDel.setOnClickListener(this);
        rightValuePlus.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);

        swtPercentC.setOnCheckedChangeListener(this);
        swtTotalValue.setOnCheckedChangeListener(this);
        swtTotalVolume.setOnCheckedChangeListener(this);
        //Creating loading instant

        loadingDialog = initLoadingDialog();

        try {
            // Typeface.createFromAsset throws when the font asset cannot be loaded, and the catch
            // then leaves every view on its default typeface.
            applyTheme();
        } catch (Exception ignored) {
        }

    }



    private void applyTheme() {
        typefaceGlobal = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.font_eng2));
        text_top_pricealert.setTypeface(typefaceGlobal);
        text_top_desc.setTypeface(typefaceGlobal);
        left_seek_value.setTypeface(typefaceGlobal);
        right_seek_value.setTypeface(typefaceGlobal);
        txt_price_stock.setTypeface(typefaceGlobal);

        edtPercentC.setTypeface(typefaceGlobal);
        textNamePercentC.setTypeface(typefaceGlobal);
        textUnitPercentC.setTypeface(typefaceGlobal);
        edtTotalValue.setTypeface(typefaceGlobal);
        textNameTotalValue.setTypeface(typefaceGlobal);
        textUnitTotalValue.setTypeface(typefaceGlobal);
        edtTotalVolume.setTypeface(typefaceGlobal);
        textNameTotalVolume.setTypeface(typefaceGlobal);
        textUnitTotalVolume.setTypeface(typefaceGlobal);
        clearBtn.setTypeface(typefaceGlobal);
        doneBtn.setTypeface(typefaceGlobal);



    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Inverse of leftValue on a 0-100 scale relative to the stored price: price 10 and lower 7.5
     * give (7.5 - 5) * 100 / 5 = 50. Truncating 100 - progress rounds fractional results up, so
     * 50.4 gives 51.
     */
    private int setLeftBellPosition(double price, double lowerPrice) {
        double total = price * 0.5;
        double progress = (lowerPrice - total) * 100 / total;
        return 100 - (int) (100 - progress);
    }

    /**
     * Inverse of rightValue on a 0-100 scale: price 10 and upper 12.5 give (12.5 - 10) * 100 / 5 =
     * 50, truncated toward zero.
     */
    private int setRightBellPosition(double price, double upperPrice) {
        double total = price * 0.5;
        double progress = (upperPrice - price) * 100 / total;
        return (int) (progress);
    }

    /**
     * Nothing is saved or restored, so after recreation init rebuilds the alert from the API
     * state.
     */
    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Called by EventBus on the main thread for every stock update; only updates for the shown
     * symbol after setup reach updateData, which reads the price from the held stock object.
     */
    public void onEventMainThread(MessageStockUpdate update) {
        if(stock.getSymbol().equals(update.getSymbol()) && canUpdate){
            updateData(stock);
        }
    }

    /**
     * onEvent runs on the posting thread; on back, a stored alert is saved with whatever the views
     * hold and without the loading dialog, while a new alert is not saved.
     */
    public void onEvent(MessageA2F mfm) {
        if (mfm.getCommand().equals("back") && !isNewSymbol)
            setAlertSetting();
    }


    public void updateData(ITStockDetail itStockDetail) {
        // Only the first call fixes stockPrice, so the slider mapping stays tied to the price at
        // setup while the label follows live prices.
        if (isFirst) {
            stockPrice = itStockDetail.getPrice();
            if (mIndex == -1) {
                alertSetting.getPriceAlert().priceWhenAddAlert = String.valueOf(itStockDetail.getPrice());

            }
            if (!alertSetting.getPriceAlert().enable)
                resetUI();
            txt_price_stock.setText(show2Digit(String.valueOf(itStockDetail.getPrice())));
            isFirst = false;
        } else {
            checkPrice(itStockDetail.getPrice());
            txt_price_stock.setText(show2Digit(String.valueOf(itStockDetail.getPrice())));
        }
    }

    private void checkPrice(double currentPrice) {

        // Fires only on exact equality between the live price and a parsed bound, upper first;
        // resetUI then clears bars and switches and, through the two-argument seek value calls,
        // rewrites both bounds to the 40/60 defaults.
        if (checkPriceWithAlert(currentPrice, Double.valueOf(alertSetting.getPriceAlert().upper))) {
            if (!isAlert) {
                alertForReset();
                resetUI();
            }
        } else if (checkPriceWithAlert(currentPrice,Double.valueOf(alertSetting.getPriceAlert().lower))) {
            if (!isAlert) {
                alertForReset();
                resetUI();
            }
        }

    }

    private void alertForReset(){
        // A new dialog is built on each call and replaces myAlertDialog; it is shown only when its
        // message differs from the last shown one, so repeated updates at the same price show it
        // once.
        showAlertOverlap();
        if(!myAlertDialog.isShowing() && !AlertMsg.equals(tempAlertMsg)){
            AlertMsg = tempAlertMsg;
            myAlertDialog.show();
        }
    }

    private void showAlertOverlap() {
        // Formats the held stock's price with two decimals in the default locale.
        String mCurrentPrice = String.format("%.2f", stock.getPrice());
        myAlertDialog = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom)
                .setTitle("Price Alert")
                .setMessage(mSymbol + " current price is " + mCurrentPrice)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // OK only clears isAlert; the dialog closes itself.
                                isAlert = false;
                            }

                        }).setIcon(android.R.drawable.ic_dialog_alert).create();

        tempAlertMsg = mSymbol + " current price is " + mCurrentPrice;

    }

    private boolean checkPriceWithAlert(double currentPrice,double domainPrice){
        // Exact double comparison: a bound parsed as 12.5 matches only a price of exactly 12.5.
        if(currentPrice == domainPrice){
            return true;
        }else{
            return false;
        }
    }


    public ProgressDialog initLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(getContext(),
                R.style.MyDialogTheme);
        // The user cannot dismiss the dialog; only the status listener and onResume close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progressDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the bus and property registrations made in onResume, so updates and statuses stop
        // reaching this fragment while it is paused.
        mBus.unregister(this);
        stockRadarsAPI.getUserModel().removePropertyChangeListener("setAlertStatus", mPropertyChangeListener);
        quoteHeadView.onFakePause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        stockRadarsAPI.getUserModel().addPropertyChangeListener("setAlertStatus", mPropertyChangeListener);
        quoteHeadView.onFakeResume();
        try {
            // Closes any loading dialog left open from before the pause.
            loadingDialog.dismiss();
        } catch (Exception e) {
            Timber.d("AlertActivity", "Loading Error");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton == switch_top) {
            // onTouch also checks the switch, so touches change the bounds only while it is on.
            left_seek.setEnabled(b);
            right_seek.setEnabled(b);
        } else if (compoundButton == swtPercentC) {
            // Any toggle of a criterion switch empties its field, so setCriteriaFromService must
            // check a switch before filling its text.
            edtPercentC.setText("");
            edtPercentC.setEnabled(b);
        } else if (compoundButton == swtTotalValue) {
            edtTotalValue.setText("");
            edtTotalValue.setEnabled(b);
        } else if (compoundButton == swtTotalVolume) {
            edtTotalVolume.setText("");
            edtTotalVolume.setEnabled(b);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view == left_seek) {
            // getX is relative to the bar, so the touch position feeds leftValue with the bar
            // width as max; returning false lets the SeekBar still move its thumb.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && switch_top.isChecked()) {
                ShowSeekValueLeft((int) motionEvent.getX(), 0);
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && switch_top.isChecked()) {
                ShowSeekValueLeft((int) motionEvent.getX(), 0);
            }
        } else if (view == right_seek) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && switch_top.isChecked()) {
                ShowSeekValueRight((int) motionEvent.getX(), 0);
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && switch_top.isChecked()) {
                ShowSeekValueRight((int) motionEvent.getX(), 0);
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Clear writes the default bounds into alertSetting but sends nothing; only Done or a back
        // command saves.
        if (view == clearBtn) {
            clearProgressBar();
        } else if (view == doneBtn) {
            prepareToCall();
        } else if (view == image_detail) {
            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            AlertDetialDialog.Builder mDetail = new AlertDetialDialog.Builder();
            mDetail.build().show(getChildFragmentManager(), "AlertDetialDialog");
        } else if (switch_top.isChecked()) {
            if (view == leftValueDel) {
                // SeekBar clamps progress to its range, so a tap at either end changes nothing;
                // the raw progress written to the label is replaced at once by the price from the
                // seek value call, which turns progress back into pixels with integer division.
                left_seek.setProgress(left_seek.getProgress() - 1);
                left_seek_value.setText(left_seek.getProgress() + "");
                ShowSeekValueLeft((left_seek.getProgress() * left_seek.getWidth() / 100), 0);
            } else if (view == leftValuePlus) {
                left_seek.setProgress(left_seek.getProgress() + 1);
                left_seek_value.setText(left_seek.getProgress() + "");
                ShowSeekValueLeft((left_seek.getProgress() * left_seek.getWidth() / 100), 0);
            } else if (view == rightValueDel) {
                right_seek.setProgress(right_seek.getProgress() - 1);
                right_seek_value.setText(right_seek.getProgress() + "");
                ShowSeekValueRight(right_seek.getProgress() * right_seek.getWidth() / 100, 0);
            } else if (view == rightValuePlus) {
                right_seek.setProgress(right_seek.getProgress() + 1);
                right_seek_value.setText(right_seek.getProgress() + "");
                ShowSeekValueRight(right_seek.getProgress() * right_seek.getWidth() / 100, 0);
            }
        }
    }

}
