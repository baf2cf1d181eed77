/*
 * Edits one stock alert: a lower and an upper price picked on two seek bars around the stock's
 * price, three optional criteria (%Change, Total Value, Total Volume), a list of radars and a
 * flag. onCreate picks the setting, either an existing entry by index or a fresh default, and
 * onCreateView binds the views. 600 ms after the activity is created, initialAlertSetting fills
 * the controls from that setting. Touches and the +/- buttons turn seek positions into prices
 * written back into the same setting object; Done rebuilds it and hands it to the user model. The
 * reply arrives through the setAlertStatus property listener, while live quotes arrive over
 * EventBus only between onResume and onPause.
 */
package com.meltatra.stockradars.Alert.ui;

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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Alert.AlertDetialDialog;
import com.meltatra.stockradars.Alert.AlertZnetActivity;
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
 * All controls and the single alertSetting are shared fields. Boolean flags (isFirst, isLeftFirst,
 * isRightFirst, canUpdate, canAlertSuccess) decide which step of the flow a shared method
 * performs, so the order in which lifecycle and UI callbacks run matters.
 */
public class AlertStockRadarsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener , View.OnTouchListener , View.OnClickListener{

    /**
     * Bundle keys for the symbol, the alert-list index and the initial state of the price switch.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String mSymbol;
    /**
     * Position of the edited entry in the user's alert list; a negative value means a new alert,
     * and init forces -1 when the list is not loaded.
     */
    private int mIndex;
    /**
     * Initial state of the price-alert switch; for an existing alert it is replaced by the stored
     * price-alert enable flag.
     */
    private boolean mCheck = true;
    private SwitchCompat switch_top;
    private TextView text_top_pricealert, text_top_desc;
    private ImageView image_detail;
    private SeekBar left_seek;
    private FrameLayout leftLayout;
    private TextView left_seek_value;
    private ImageView leftValueDel, leftValuePlus;

    private SeekBar right_seek;
    private FrameLayout rightLayout;
    private TextView right_seek_value;
    private ImageView rightValueDel, rightValuePlus;
    private ImageView whitePoint;

    private LinearLayout whitepoint_layout;
    private AbsoluteLayout ablay_whitepoint;

    private EventBus mBus = EventBus.getDefault();
    private final Handler handler = new Handler();

    private QuoteHeadView quoteHeadView;
    private StockRadarsAPI stockRadarsAPI;
    private ITStockDetail stock;
    private AlertSetting alertSetting;
    private StockRadarsRequestModel requestModel;

    /**
     * Stays false until Done is pressed, so status replies that arrive earlier only close the
     * loading dialog.
     */
    private boolean canAlertSuccess = false;
    private ProgressDialog loadingDialog;

    private TextView txt_price_stock;
    static final int RESUIT_CODE = 12345;


    private SwitchCompat swtPercentC, swtTotalValue, swtTotalVolume;
    private EditText edtPercentC, edtTotalValue, edtTotalVolume;
    private TextView textNamePercentC, textUnitPercentC, textNameTotalValue, textUnitTotalValue, textNameTotalVolume, textUnitTotalVolume;
    private Button clearBtn, doneBtn;
    private RelativeLayout layout_onRadars;
    private RelativeLayout flags_layout;

    /**
     * The first updateData call fixes stockPrice as the base for all seek-to-price conversions;
     * later calls only test for a price hit.
     */
    private boolean isFirst = true;
    /**
     * One-shot flags: while true, the next ShowSeekValueLeft/Right(x, y) shows the stored
     * lower/upper price instead of converting x, then clears itself.
     */
    private boolean isLeftFirst = false;
    private boolean isRightFirst = false;
    /**
     * Stays zero until the first updateData, so leftValue and rightValue give zero-based prices
     * before then.
     */
    private double stockPrice = 0;
    private double leftPrice = 0;
    private double rightPrice = 0;

    private boolean isAlert = false;
    /**
     * AlertMsg is the last price-hit message shown; tempAlertMsg is the one just built, and they
     * are compared to avoid repeating a dialog.
     */
    private String AlertMsg = "";
    private String tempAlertMsg = "";

    /**
     * True unless init loaded an existing entry; only existing entries are saved again when a
     * "back" command arrives.
     */
    private boolean isNewSymbol = true;

    private AlertDialog myAlertDialog;

    /**
     * Blocks quote updates until initialAlertSetting has run and the setting and views are ready.
     */
    private boolean canUpdate = false;
    private Typeface typefaceGlobal;

    /**
     * Comma-joined radar names handed to the radars tab; resultOnRadars is the list stored into
     * the setting on save.
     */
    private String resultOnRadarsString = "Alert All Radars";
    private ArrayList<String> resultOnRadars = new ArrayList<>();
    /**
     * Flag-alert state, toggled by tapping flags_layout and shown through setFlagAlert's alpha.
     */
    private boolean isFlag = true;

    /**
     * With an empty bundle, getString gives null, getInt falls back to -1 and getBoolean to false,
     * so the fragment opens as a new alert with the price switch off.
     */
    public static AlertStockRadarsFragment newInstance() {
        AlertStockRadarsFragment fragment = new AlertStockRadarsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The symbol stored here is replaced in init by the symbol the API reports as showing.
     */
    public static AlertStockRadarsFragment newInstance(String symbol, int index, boolean check) {
        AlertStockRadarsFragment fragment = new AlertStockRadarsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, symbol);
        bundle.putInt(ARG_PARAM2, index);
        bundle.putBoolean(ARG_PARAM3, check);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSymbol = getArguments().getString(ARG_PARAM1);
            mIndex = getArguments().getInt(ARG_PARAM2, -1);
            mCheck = getArguments().getBoolean(ARG_PARAM3);
        }

        // Keeps the keyboard hidden on entry and lets the window resize when it does appear for
        // the criteria fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // init runs before any view exists, so it only chooses the setting and the stock; the
        // controls are filled later by initialAlertSetting.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert_sr, container, false);
        initInstances(view, savedInstanceState);
        // The stock is looked up again here with the symbol init settled on.
        stock = stockRadarsAPI.getStockBySymbol(mSymbol);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initialAlertSetting is delayed 600 ms on the main handler. ShowWhitePoint and the seek
        // conversions divide by or compare against view widths, and getWidth returns 0 until a
        // view is laid out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initialAlertSetting();
            }
        }, 600);
    }

    /**
     * Chooses the setting to edit: the user's stored entry at mIndex when the list is loaded,
     * otherwise a default setting for the symbol. In either case, the stock is looked up for the
     * same symbol.
     */
    private void init(Bundle savedInstanceState) {

        // The arguments' symbol is overwritten here, so every later lookup and save uses the
        // symbol the API reports as showing.
        mSymbol = stockRadarsAPI.getIsShowingSymbol();
        if (mIndex>=0) {
            if (stockRadarsAPI.getUserModel().alertSetting!=null){
                alertSetting = stockRadarsAPI.getUserModel().alertSetting.get(mIndex);
                isNewSymbol = false;
            }else{
                // When the alert list is not loaded yet, it is requested and the symbol's default
                // setting is shown as for a new alert, so later calls have a setting to read.
                stockRadarsAPI.requestListAlert();
                mIndex = -1;
                alertSetting = new AlertSetting();
                alertSetting.setDefualtAlertSetting(mSymbol);
            }
        }else{
            alertSetting = new AlertSetting();
            alertSetting.setDefualtAlertSetting(mSymbol);
            isNewSymbol = true;
        }
        stock = stockRadarsAPI.getStockBySymbol(mSymbol);
    }

    /**
     * Centres the white point horizontally at the left seek bar's top and resets bars, switches
     * and radars to their defaults.
     */
    private void resetUI(){
        ShowWhitePoint(ablay_whitepoint.getWidth()/2, left_seek.getTop());
        clearProgressBar();
    }

    /**
     * Builds the comma-joined radar text with a trailing comma, e.g. ["A","B"] gives "A,B,"; an
     * empty list gives "".
     */
    private void setOnRadarFromService(){
        if (alertSetting.getOnRadars().size() > 0) {
            resultOnRadarsString = "";
            for (int i=0;i<alertSetting.getOnRadars().size();i++){
                resultOnRadarsString += alertSetting.getOnRadars().get(i).toString()+ ",";
            }
        }else {
            resultOnRadarsString = "";
        }
        // resultOnRadars now refers to the list the setting returned, so later edits through this
        // field act on that list.
        resultOnRadars = alertSetting.getOnRadars();
    }



    /**
     * Fills every control from alertSetting once views are laid out. Existing entries restore
     * white point, bars, flag, criteria and radars; new ones get the default layout with the flag
     * on.
     */
    private void initialAlertSetting() {

        // From here on, quote events may call updateData.
        canUpdate = true;
        if (mIndex >= 0) {
            // Left true only if the stored price alert is enabled, so the first touch on each bar
            // shows the stored price before conversions start.
            isLeftFirst = true;
            isRightFirst = true;
            // updateData runs first, so stockPrice is set before the white point is computed.
            updateData(stock);
            // The white point is placed by comparing the current price with the price recorded
            // when the alert was saved.
            calculateWhitePointPosition(Double.valueOf(alertSetting.getPriceAlert().priceWhenAddAlert));
            mCheck = alertSetting.getPriceAlert().enable;
            // A disabled stored price alert is shown with the default bar layout. resetUI runs
            // before criteria and radars are restored, so the stored values survive
            // clearProgressBar's wipe.
            if(!alertSetting.getPriceAlert().enable)
            {
                isLeftFirst = false;
                isRightFirst = false;
                resetUI();
            }
            isFlag = alertSetting.getFlagAlert();
            setFlagAlert();
            setCriteriaFromService();
            setOnRadarFromService();
        }else{
            isLeftFirst = false;
            isRightFirst = false;
            updateData(stock);
            resetUI();
            isFlag = true;
            setFlagAlert();
        }
        // Applied last, so it overrides the unchecking done by resetUI; setChecked calls
        // onCheckedChanged only on a real change, which enables or disables the seek bars.
        if (mCheck) {
            switch_top.setChecked(true);
        } else {
            switch_top.setChecked(false);
        }
    }

    /**
     * Each criterion map needs "name" and "enable" keys; entries whose enable is not "on" are
     * skipped and leave their switch off. Both stored %Change entries map to the same switch and
     * field.
     */
    private void setCriteriaFromService() {
        for (int i = 0; i < alertSetting.getCriteria().size(); i++) {
            if (alertSetting.getCriteria().get(i).get("name").equals("%Change")
                    && alertSetting.getCriteria().get(i).get("enable").equals("on")) {
                // The switch is checked before the text is set because onCheckedChanged clears the
                // field on a change; reversing the two would blank the restored value.
                swtPercentC.setChecked(true);
                edtPercentC.setText(alertSetting.getCriteria().get(i).get("value"));
            } else if (alertSetting.getCriteria().get(i).get("name").equals("Total Value")
                    && alertSetting.getCriteria().get(i).get("enable").equals("on")) {
                swtTotalValue.setChecked(true);
                edtTotalValue.setText(alertSetting.getCriteria().get(i).get("value"));
            } else if (alertSetting.getCriteria().get(i).get("name").equals("Total Volume")
                    && alertSetting.getCriteria().get(i).get("enable").equals("on")) {
                swtTotalVolume.setChecked(true);
                edtTotalVolume.setText(alertSetting.getCriteria().get(i).get("value"));
            }
        }
    }


    /**
     * The ratio is 0.5 plus the relative change, e.g. price 11 against 10 at saving gives 0.6, and
     * 9 against 10 gives 0.4.
     */
    private void calculateWhitePointPosition(double priceWhenAddAlert) {
        double whitePoint = (stockPrice - priceWhenAddAlert) / priceWhenAddAlert + 0.5;
        whitePoint = Util.round(whitePoint, 2);
        updateWhitePoint(whitePoint);
    }

    /**
     * Converts the ratio to a pixel x (ratio 0.6 on a 500 px layout gives 300), then sets both
     * bars from the stored lower/upper prices and shows those stored prices without rewriting
     * them.
     */
    private void updateWhitePoint(double whiteRatio) {
        double seekWidth = ablay_whitepoint.getWidth();
        ShowWhitePoint((int) (seekWidth*whiteRatio) , 0);
        left_seek.setProgress(setLeftBellPosition(Double.valueOf(alertSetting.getPriceAlert().priceWhenAddAlert), Double.valueOf(alertSetting.getPriceAlert().lower)));
        right_seek.setProgress(setRightBellPosition(Double.valueOf(alertSetting.getPriceAlert().priceWhenAddAlert), Double.valueOf(alertSetting.getPriceAlert().upper)));
        // Progress is treated as a percentage of the bar width to get the x that the value label
        // checks against.
        ShowSeekValueLeft(left_seek.getProgress() * left_seek.getWidth() / 100, 0, alertSetting.getPriceAlert().lower);
        ShowSeekValueRight(right_seek.getProgress() * right_seek.getWidth() / 100, 0, alertSetting.getPriceAlert().upper);
    }

    /**
     * Resets the bars to progress 40 and 60. Unless the one-shot flags are set, the matching
     * prices are written back into the setting as the new lower and upper. Unchecking the criteria
     * switches also empties their fields through onCheckedChanged.
     */
    private void clearProgressBar() {
        left_seek.setProgress(40);
        right_seek.setProgress(60);
        ShowSeekValueLeft(left_seek.getProgress() * left_seek.getWidth() / 100, 0);
        ShowSeekValueRight(right_seek.getProgress() * right_seek.getWidth() / 100, 0);

        switch_top.setChecked(false);
        swtPercentC.setChecked(false);
        swtTotalValue.setChecked(false);
        swtTotalVolume.setChecked(false);

        // The radar list is reset to the single "Alert All Radars" entry, matching the string.
        resultOnRadars.clear();
        resultOnRadars.add("Alert All Radars");
        resultOnRadarsString = "Alert All Radars";

    }

    /**
     * Maps a lower price onto a left bar spanning half the saved price (0) up to the saved price
     * (100). Saved price 10 and lower 9 give (9 - 5) * 100 / 5 = 80. Lower 9.02 gives 80.4, and
     * 100 - (int) 19.6 = 81, so fractions round up.
     */
    private int setLeftBellPosition(double priceWhenAddAlert, double lowerPrice) {
        double percentLeftBell;

        percentLeftBell = (lowerPrice - (priceWhenAddAlert * 0.5)) * 100 / (priceWhenAddAlert * 0.5);
        return 100 - (int) (100 - percentLeftBell);
    }

    /**
     * Maps an upper price onto a right bar spanning the saved price (0) up to 1.5 times it (100).
     * Saved price 10 and upper 11 give 1 * 100 / 5 = 20, with fractions truncated.
     */
    private int setRightBellPosition(double priceWhenAddAlert, double upperPrice) {
        double percentRightBell;
        percentRightBell = ((upperPrice - priceWhenAddAlert) * 100) / (priceWhenAddAlert * 0.5);
        return (int) percentRightBell;
    }

    /**
     * Only x strictly inside the layout is applied, so a zero width before layout or a ratio
     * outside 0..1 leaves the marker where it was.
     */
    private void ShowWhitePoint(int x, int y) {
        if (x > 0 && x < ablay_whitepoint.getWidth()) {
            AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                    AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                    AbsoluteLayout.LayoutParams.WRAP_CONTENT, x - (whitePoint.getWidth() / 2), y);
            whitepoint_layout.setLayoutParams(layoutParams);

            // The two seek containers split the row at the marker, e.g. x = 300 of 500 gives
            // weights 0.6 and 0.4.
            float sideWeight = (float) x / (float) ablay_whitepoint.getWidth();
            LinearLayout.LayoutParams leftlayoutParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    sideWeight);
            leftLayout.setLayoutParams(leftlayoutParams);

            LinearLayout.LayoutParams rightlayoutParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1 - sideWeight);
            rightLayout.setLayoutParams(rightlayoutParams);
        }
    }



    /**
     * Turns a touch x on the left bar into a lower price and stores it in the setting, unless the
     * one-shot flag says to show the stored price once. x is not bounds-checked here.
     */
    private void ShowSeekValueLeft(int x, int y) {
        if (isLeftFirst) {
            left_seek_value.setText(show2Digit(alertSetting.getPriceAlert().lower));
            isLeftFirst = false;
        } else {
            alertSetting.getPriceAlert().lower = leftValue(x, left_seek.getWidth());
            left_seek_value.setText(show2Digit(leftValue(x, left_seek.getWidth())));
            leftPrice = Double.valueOf(leftValue(x, left_seek.getWidth()));
        }
    }
    /**
     * Shows a given price string without touching the setting; x outside the bar leaves the label
     * unchanged.
     */
    private void ShowSeekValueLeft(int x, int y ,String value) {
        if(x >= 0 && x <= left_seek.getWidth()){
            leftPrice = Double.valueOf(value);
            left_seek_value.setText(show2Digit(value));
        }
    }

    /**
     * Same as the left variant, but only runs for x inside the bar, and the one-shot flag is
     * consumed only by an in-range x.
     */
    private void ShowSeekValueRight(int x, int y) {
        if(x >= 0 && x <= right_seek.getWidth()){
            if (isRightFirst) {
                right_seek_value.setText(show2Digit(alertSetting.getPriceAlert().upper));
                isRightFirst = false;
            } else {
                right_seek_value.setText(show2Digit(rightValue(x, right_seek.getWidth())));
                alertSetting.getPriceAlert().upper = rightValue(x, right_seek.getWidth());
                rightPrice = Double.valueOf(rightValue(x, right_seek.getWidth()));
            }
        }
    }
    /**
     * Shows a given upper price string without touching the setting; x outside the bar leaves the
     * label unchanged.
     */
    private void ShowSeekValueRight(int x, int y, String value) {
        if(x >= 0 && x <= right_seek.getWidth()){
            rightPrice = Double.valueOf(value);
            right_seek_value.setText(show2Digit(value));
        }
    }

    /**
     * The left bar covers half the current price up to the full price. With stockPrice 10, x 160
     * of width 400 gives 5 + 0.4 * 5 = 7 before Util.validPrice. A result at or above the price is
     * replaced by Util.getPriceSpreadOf(stockPrice, "minus").
     */
    private String leftValue(int x, int width) {
        double left = 0.5 * stockPrice;
        double value = left + (double) x / width * left;
        value = Util.validPrice(value);
        if (value >= stockPrice) {
            value = Util.getPriceSpreadOf(stockPrice, "minus");
        }
        return String.valueOf(value);
    }

    /**
     * The right bar covers the current price up to 1.5 times it. With stockPrice 10, x 80 of 400
     * gives 10 + 0.2 * 5 = 11. x = 0 gives the price itself, which is then replaced by
     * Util.getPriceSpreadOf(value, "plus").
     */
    private String rightValue(int x, int width) {
        double right = 0.5 * stockPrice;
        double value = stockPrice + (double) x / width * right;
        value = Util.validPrice(value);
        if (value <= stockPrice) {
            value = Util.getPriceSpreadOf(value, "plus");
        }
        return String.valueOf(value);
    }

    /**
     * Values of 1000 or more lose their fraction ("1234.56" shows "1234"); smaller ones get two
     * decimals ("9.5" shows "9.50"). Non-numeric text throws NumberFormatException.
     */
    private String show2Digit(String value) {
        double number = Double.parseDouble(value);
        if (number >= 1000) {
            return "" + (int) number;
        } else {
            return String.format("%.2f", number);
        }
    }

    /**
     * Shows the loading dialog, arms the status listener, then writes the setting; a failure to
     * show the dialog is only logged.
     */
    private void prepareToCall(){
        Timber.d("AlertFragment","Wait");
        try {
            loadingDialog.show();
        } catch (Exception loadingError){ Timber.d("AlertActivity","Loading Error"); }
        canAlertSuccess = true;
        setAlertSetting();
    }

    /**
     * Copies the screen state into alertSetting and hands it to the user model. Replies through
     * its setAlertStatus property are handled by mPropertyChangeListener.
     */
    private void setAlertSetting(){
        alertSetting.setEnable(true);
        alertSetting.setFlagAlert(isFlag);
        alertSetting.setAlertName(mSymbol);
        // The current price is recorded as the saved price, so the next opening places the white
        // point relative to it.
        alertSetting.getPriceAlert().priceWhenAddAlert = String.valueOf(stock.getPrice());
        alertSetting.getPriceAlert().enable = switch_top.isChecked();
        alertSetting.setOnRadars(resultOnRadars);
        // Criteria are rebuilt from scratch; a criterion is added only when its switch is on and
        // its field is not empty.
        alertSetting.getCriteria().clear();
        // %Change is stored as two entries, "<=" and ">=", with the same value.
        if (swtPercentC.isChecked() && edtPercentC.getText().toString().length() != 0) {
            HashMap<String,String> criteriaMapOne = new HashMap<>();
            criteriaMapOne.put("name", "%Change");
            criteriaMapOne.put("operator", "<=");
            criteriaMapOne.put("value", edtPercentC.getText().toString());
            criteriaMapOne.put("unit", "%");
            criteriaMapOne.put("enable", "on");

            alertSetting.getCriteria().add(criteriaMapOne);

            HashMap<String,String> criteriaMapTwo = new HashMap<>();
            criteriaMapTwo.put("name", "%Change");
            criteriaMapTwo.put("operator", ">=");
            criteriaMapTwo.put("value", edtPercentC.getText().toString());
            criteriaMapTwo.put("unit", "%");
            criteriaMapTwo.put("enable", "on");

            alertSetting.getCriteria().add(criteriaMapTwo);
        }
        if (swtTotalValue.isChecked() && edtTotalValue.getText().toString().length() != 0) {
            HashMap<String,String> criteriaMapThird = new HashMap<>();
            criteriaMapThird.put("name", "Total Value");
            criteriaMapThird.put("operator", ">=");
            criteriaMapThird.put("value", edtTotalValue.getText().toString());
            criteriaMapThird.put("unit", "THB");
            criteriaMapThird.put("enable", "on");

            alertSetting.getCriteria().add(criteriaMapThird);
        }
        if(swtTotalVolume.isChecked() && edtTotalVolume.getText().toString().length() != 0){
            HashMap<String,String> criteriaMapForth = new HashMap<>();
            criteriaMapForth.put("name", "Total Volume");
            criteriaMapForth.put("operator", ">=");
            criteriaMapForth.put("value", edtTotalVolume.getText().toString());
            criteriaMapForth.put("unit", "Shares");
            criteriaMapForth.put("enable", "on");
            alertSetting.getCriteria().add(criteriaMapForth);
        }
        stockRadarsAPI.getUserModel().setAlert(alertSetting);
    }

    /**
     * Error dialog showing the reply text; OK posts a "finish" command on the bus.
     */
    private Dialog failToSelectDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext(),R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(message);

        builder.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                mBus.post(new MessageF2A("finish"));
            }
        });
        return builder.create();
    }

    /**
     * Handles setAlertStatus replies: it always closes the loading dialog, then acts only after
     * Done. "Success" leads to the completion dialog, and any other text is shown as the error
     * message.
     */
    private PropertyChangeListener mPropertyChangeListener = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // A null new value would throw here, before the loading dialog is closed.
            String check = evt.getNewValue().toString();
            Timber.d("setAlertStatus",evt.getNewValue().toString());
            try {
                loadingDialog.dismiss();
            }
            catch(Exception loadingError){
                Timber.d("AlertActivity", "Loading Error");
            }
            if(check.equals("Success")){
                if(canAlertSuccess){
                    prepareToFinish();
                }
            }else{
                if(canAlertSuccess){
                    failToSelectDialog(check).show();
                }
            }
        }
    };

    /**
     * The completion dialog is shown only while the activity is not finishing; exceptions, such as
     * those from a detached fragment, are ignored.
     */
    private void prepareToFinish(){
        try {
            if (!getActivity().isFinishing()) {
                createNotSelectDialog().show();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Completion dialog; OK posts a "finish" command on the bus.
     */
    private Dialog createNotSelectDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext(),R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Your alert has completed!");
        builder.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                mBus.post(new MessageF2A("finish"));
            }
        });
        return builder.create();
    }

    /**
     * Binds views and routes all switch, touch and click events to this fragment's own handlers.
     */
    private void initInstances(View view, Bundle savedInstanceState) {
        quoteHeadView = view.findViewById(R.id.headview);
        switch_top = view.findViewById(R.id.alert_swt_pricealert);
        text_top_pricealert = view.findViewById(R.id.alert_text_pricealert);
        text_top_desc = view.findViewById(R.id.alert_text_pricealert_desc);
        image_detail = view.findViewById(R.id.alert_image_detail);
        left_seek = view.findViewById(R.id.seekBar_left_alert);
        leftLayout = view.findViewById(R.id.container_left);
        left_seek_value = view.findViewById(R.id.txt_left_price);
        leftValueDel = view.findViewById(R.id.img_left_del);
        leftValuePlus = view.findViewById(R.id.img_left_plus);

        right_seek = view.findViewById(R.id.seekBar_right_alert);
        rightLayout = view.findViewById(R.id.container_right);
        right_seek_value = view.findViewById(R.id.txt_right_price);
        rightValueDel = view.findViewById(R.id.img_right_del);
        rightValuePlus = view.findViewById(R.id.img_right_plus);

        // Both bars start disabled; only checking switch_top enables them.
        left_seek.setEnabled(false);
        right_seek.setEnabled(false);

        whitePoint = view.findViewById(R.id.white_point);
        whitepoint_layout = view.findViewById(R.id.layout_whitepoint);
        ablay_whitepoint = view.findViewById(R.id.layout_absolute);
        txt_price_stock = view.findViewById(R.id.alerts_txt_price_stock);

        swtPercentC = view.findViewById(R.id.alert_swt_percentChange);
        edtPercentC = view.findViewById(R.id.alert_edt_percentChange);
        textNamePercentC = view.findViewById(R.id.alert_text_percentChange);
        textUnitPercentC = view.findViewById(R.id.alert_unit_percentChange);

        swtTotalValue = view.findViewById(R.id.alert_swt_totalValue);
        edtTotalValue = view.findViewById(R.id.alert_edt_totalValue);
        textNameTotalValue = view.findViewById(R.id.alert_text_totalValue);
        textUnitTotalValue = view.findViewById(R.id.alert_unit_totalValue);

        swtTotalVolume = view.findViewById(R.id.alert_swt_totalvolume);
        edtTotalVolume = view.findViewById(R.id.alert_edt_totalvolume);
        textNameTotalVolume = view.findViewById(R.id.alert_text_totalvolume);
        textUnitTotalVolume = view.findViewById(R.id.alert_unit_totalvolume);

        clearBtn = view.findViewById(R.id.clear_btn);
        doneBtn = view.findViewById(R.id.done_btn);
        layout_onRadars = view.findViewById(R.id.layout_alert2);
        flags_layout = view.findViewById(R.id.layout_flag_alert);

        layout_onRadars.setOnClickListener(this);
        flags_layout.setOnClickListener(this);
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

        // The loading dialog is built once per view, and prepareToCall and the listener show and
        // close it.
        loadingDialog = initLoadingDialog();

        // If the font cannot be loaded, the views keep their default typeface.
        try{
            applyTheme();
        }
        catch(Exception e){}

    }

    /**
     * Loads one typeface from the asset path held in a string resource and applies it to the
     * labels, fields and buttons.
     */
    private void applyTheme(){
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

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Greenrobot EventBus delivers methods named onEventMainThread on the main thread. Only quotes
     * for the held stock are used, and the price is read from the held stock object rather than
     * the event.
     */
    public void onEventMainThread(MessageStockUpdate event) {
        if (stock.getSymbol().equals(event.getSymbol())) {
            if (canUpdate){
                updateData(stock);
            }
        }
    }


    /**
     * Greenrobot EventBus delivers plain onEvent methods on the posting thread. On "back",
     * existing alerts write the screen state into the setting; new ones are not saved.
     */
    public void onEvent(MessageA2F event){
        if(event.getCommand().equals("back")) {
            if(!isNewSymbol){
                setAlertSetting();
            }
        }
    }

    /**
     * The first call fixes stockPrice and, for a new alert, the saved price; if the price alert is
     * off, the layout is reset. Later calls check for a price hit and refresh the price label.
     */
    public void updateData(ITStockDetail stockDetail) {
        if (isFirst) {
            stockPrice = stockDetail.getPrice();
            // Only -1 counts as new here, whereas init and initialAlertSetting treat any negative
            // index as new.
            if(mIndex == -1){
                alertSetting.getPriceAlert().priceWhenAddAlert = String.valueOf(stockDetail.getPrice());
            }
            if(!alertSetting.getPriceAlert().enable)
            {
                resetUI();
            }
            txt_price_stock.setText(show2Digit(String.valueOf(stockDetail.getPrice())));
            isFirst = false;
        } else {
            checkPrice(stockDetail.getPrice());
            txt_price_stock.setText(show2Digit(String.valueOf(stockDetail.getPrice())));
        }

    }
    /**
     * The upper level is tested first; a hit on either level shows the price dialog and resets the
     * bars.
     */
    private void checkPrice(double NewLastPrice){
        if (checkPriceWithAlert(NewLastPrice,Double.valueOf(alertSetting.getPriceAlert().upper)) && !isAlert) {
            alertForReset();
            resetUI();
        } else if (checkPriceWithAlert(NewLastPrice,Double.valueOf(alertSetting.getPriceAlert().lower)) && !isAlert) {
            alertForReset();
            resetUI();
        }
    }

    /**
     * A fresh dialog is built on every hit, and it is shown only when its message differs from the
     * last one shown. A second hit at the same displayed price (e.g. "12.50") does not pop up
     * again.
     */
    private void alertForReset(){
        showAlertOverlap();
        if (!myAlertDialog.isShowing() && !AlertMsg.equals(tempAlertMsg)) {
            AlertMsg = tempAlertMsg;
            myAlertDialog.show();
        }
    }

    /**
     * Exact double equality: 10.5 matches a stored "10.50", but 10.49 does not match 10.5.
     */
    private boolean checkPriceWithAlert(double price,double value){
        if(price == value){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Builds the price-hit dialog from the stock's current price with two decimals and keeps its
     * message for de-duplication.
     */
    private void showAlertOverlap() {
        String value = String.format("%.2f", (stock.getPrice()));
        myAlertDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setTitle("Price Alert")
                .setMessage(mSymbol + " current price is " + value)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        isAlert = false;
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();
        tempAlertMsg = mSymbol + " current price is " + value;
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside; only code closes it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(getContext(),R.style.MyDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progressDialog;
    }

    /**
     * Unregisters from the bus and the user model, mirroring onResume, so no quote or status
     * callback reaches a paused fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        stockRadarsAPI.getUserModel().removePropertyChangeListener("setAlertStatus",mPropertyChangeListener);
        quoteHeadView.onFakePause();
    }

    /**
     * Registering here means quote and status callbacks arrive only while the fragment is resumed;
     * a loading dialog left open is closed on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        stockRadarsAPI.getUserModel().addPropertyChangeListener("setAlertStatus",mPropertyChangeListener);
        quoteHeadView.onFakeResume();
        try {
            loadingDialog.dismiss();
        } catch(Exception loadingError){ Timber.d("AlertActivity","Loading Error"); }
    }

    /**
     * switch_top enables or disables both bars. Each criteria switch empties its field on every
     * change and enables the field only when checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == switch_top) {
            if (isChecked == true) {
                left_seek.setEnabled(true);
                right_seek.setEnabled(true);
            } else if (isChecked == false) {
                left_seek.setEnabled(false);
                right_seek.setEnabled(false);
            }
        } else if(buttonView == swtPercentC)
        {
            edtPercentC.setText("");
            edtPercentC.setEnabled(isChecked);
        } else if(buttonView == swtTotalValue)
        {
            edtTotalValue.setText("");
            edtTotalValue.setEnabled(isChecked);
        } else if(buttonView == swtTotalVolume)
        {
            edtTotalVolume.setText("");
            edtTotalVolume.setEnabled(isChecked);
        }
    }

    /**
     * Down and move events on an enabled bar update the price label and the stored price from the
     * touch x.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == left_seek) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && switch_top.isChecked()) {
                ShowSeekValueLeft((int) event.getX(), 0);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && switch_top.isChecked()) {
                ShowSeekValueLeft((int) event.getX(), 0);
            }
        } else if (v == right_seek) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && switch_top.isChecked()) {
                ShowSeekValueRight((int) event.getX(), 0);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && switch_top.isChecked()) {
                ShowSeekValueRight((int) event.getX(), 0);
            }
        }
        // Returning false lets the SeekBar handle the same touch and move its thumb.
        return false;
    }

    /**
     * Dispatches all button and layout clicks; the +/- steps work only while the price switch is
     * on.
     */
    @Override
    public void onClick(View view) {
        if(view == clearBtn)
        {
            clearProgressBar();
        }else if(view == doneBtn)
        {
            prepareToCall();
        }else if(view == image_detail)
        {
            new AlertDetialDialog.Builder().build().show(getChildFragmentManager(), "AlertDetialDialog");
        }
        else if(view == layout_onRadars)
        {
            // The radars tab is opened only when the host activity is an AlertZnetActivity,
            // passing the index, the symbol and the joined radar string.
            if(getActivity() != null) {
                if (getActivity() instanceof AlertZnetActivity) {
                    ((AlertZnetActivity) getActivity()).startActivityOnRadarsTab(mIndex, mSymbol,resultOnRadarsString);
                }
            }
        }else if(view == flags_layout)
        {
            isFlag = !isFlag;
            setFlagAlert();
        }
        else {
            if(switch_top.isChecked())
            {
                if (view == leftValueDel) {
                    // Steps progress by one. The progress number shown first is replaced at once
                    // by the converted price, e.g. 40 to 41 on a 400 px bar gives x 164, which is
                    // 7.05 at stockPrice 10.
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
                    ShowSeekValueRight((right_seek.getProgress() * right_seek.getWidth() / 100), 0);
                } else if (view == rightValuePlus) {
                    right_seek.setProgress(right_seek.getProgress() + 1);
                    right_seek_value.setText(right_seek.getProgress() + "");
                    ShowSeekValueRight((right_seek.getProgress() * right_seek.getWidth() / 100), 0);
                }
            }
        }
    }

    /**
     * A turned-off flag is shown at half opacity.
     */
    private void setFlagAlert(){
        if(isFlag){
            flags_layout.setAlpha((float) 1.0);
        }else{
            flags_layout.setAlpha((float) 0.5);
        }
    }




    /**
     * Called with the radar picker's result. "A,B," splits into ["A","B"] because String.split
     * drops trailing empty strings, while "" gives a single empty entry.
     */
    public void setResultOnRadarsString(String resultOnRadarsString) {
        this.resultOnRadarsString = resultOnRadarsString;
        String[] items = resultOnRadarsString.split(",");
        resultOnRadars.clear();
        for (int i = 0; i<items.length; i++){
            resultOnRadars.add(items[i]);
        }
    }
}
