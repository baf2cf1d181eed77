/*
 * Shows one radar's description and, on a second tab, the user's range-radar settings: sort
 * direction, arrange field, and a look-back period chosen on a seek bar that snaps to five steps.
 * onCreate reads the radar from intent extras and shows its text and image at once. For the
 * matched services it also asks the shared request model for the radar list, and that list arrives
 * through mRequestCallBack into showData. The settings are read from StockRadarsAPI in getFromAPI
 * and written back in onPause. A snapshot string lets checkChange raise the settings-changed flag.
 * The callback is detached in onPause and reattached in onResume, so results only reach a visible
 * screen.
 */
package com.meltatra.stockradars.Radars;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SplashActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.OnRadarAdapterDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Overrides logout from LogOutActivity so that a failed save in onPause sends the user back to the
 * splash screen.
 */
public class SettingRangeRadarsActivity extends LogOutActivity {

    RadarsNVDRListAdapter radarsNVDR;
    BlinkTextView rangedesc;
    SeekBar seekbarRange;
    ImageView close;
    ImageView img;
    BlinkTextView radarsName, desc;
    ListView radarList;
    TextView txtTitle, txtType;

    RadioButton radioDes, radioRange, radioSymbol,
            radioPChange, radioValue, radioVolume, radioAscending, radioDescending;
    /**
     * Kept as a string; it is matched against fixed IDs in onCreate and used as the refId that
     * names the radar's image on the image server.
     */
    String serviceID;
    SegmentedGroup segment;
    RadarsCashBalanceListAdapter radarsCashBalanceListAdapter;
    InsiderDescListAdapter insiderDescListAdapter;
    LinearLayout linearDes, nvdr_layout, linearRange, cash_balance_layout;
    String name;
    /**
     * Starts as the list from the intent and is replaced by the list delivered to
     * mRequestCallBack.
     */
    ArrayList<Radar> radarArrayList;
    /**
     * Holds "a", "d" or "" and is overwritten as a side effect each time getSortOrder runs.
     */
    String sortOrder = "";
    String arrangeBy = "";
    String dataBy = "";
    /**
     * One of 1, 7, 30, 90 or 180 once setStepSeekBar has run; getFromAPI replaces the default 1
     * with the stored value.
     */
    int delDay = 1;
    StockRadarsAPI stockRadarsAPI;

    /**
     * Concatenation of the settings as loaded, e.g. "d" + "percent" + 7 gives "dpercent7";
     * checkChange compares the current controls against it.
     */
    String tempSetting = "";

    /**
     * Shared model obtained from StockRadarsAPI; its single callback slot is switched between
     * mRequestCallBack and null as the activity pauses and resumes.
     */
    StockRadarsRequestModel requestModel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_range_radars, R.id.bg_header);

        stockRadarsAPI =StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // Registered before any request is sent, so the requestRadarsDes reply started below has a
        // receiver.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        radarsName = findViewById(R.id.info_name);
        desc = findViewById(R.id.info_des);
        rangedesc = findViewById(R.id.range_radars_range_text);
        radarList = findViewById(R.id.recyclerView);
        img = findViewById(R.id.info_image);
        close = findViewById(R.id.close);
        segment = findViewById(R.id.range_radars_segmented);
        segment.setTintColor(getResources().getColor(R.color.theme_segment_color), getResources().getColor(R.color.theme_text_color_on_tint));

        radioDes = findViewById(R.id.range_radars_segmented_0);
        radioRange = findViewById(R.id.range_radars_segmented_1);

        linearDes = findViewById(R.id.range_radars_des);
        cash_balance_layout = findViewById(R.id.cash_balance_layout);
        nvdr_layout = findViewById(R.id.nvdr_layout);
        linearRange = findViewById(R.id.range_radars_range);

        radioAscending = findViewById(R.id.range_radars_sort_radio0);
        radioDescending = findViewById(R.id.range_radars_sort_radio1);

        txtTitle = findViewById(R.id.txtTitle);
        txtType = findViewById(R.id.txtType);

        radioSymbol = findViewById(R.id.range_radars_arrange_radio0);
        radioPChange = findViewById(R.id.range_radars_arrange_radio1);
        radioValue = findViewById(R.id.range_radars_arrange_radio2);
        radioVolume = findViewById(R.id.range_radars_arrange_radio3);

        seekbarRange = findViewById(R.id.range_radars_seekbar);

        //applyStyle
        try {
            // Font loading can throw if the asset is missing; catching here keeps the screen
            // usable with default fonts.
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // These locals shadow the fields of the same names, which is why the description view is
        // reached as this.desc further down.
        String name = getIntent().getStringExtra("serviceName");
        String desc = getIntent().getStringExtra("ServiceDesc");
        serviceID = getIntent().getStringExtra("serviceID");
        ArrayList<Radar> radarArrayList = (ArrayList<Radar>) getIntent().getExtras().getSerializable("list");

        this.radarArrayList = radarArrayList;
        this.name = name;

        // Names are compared after lowercasing, while IDs are matched as exact strings. Only these
        // radars trigger a list request, and only showData, run from that reply, attaches an
        // adapter to radarList.
        if ((name.toLowerCase().equals("insider buy") || name.toLowerCase().equals("insider sell") || serviceID.equals("221") || serviceID.equals("222"))
                || (serviceID.equals("203") || serviceID.equals("204")) || (serviceID.equals("205") || serviceID.equals("206"))
                || name.toLowerCase().equals("restricted") || (name.toLowerCase().equals("cash balance") || name.toLowerCase().equals("unrestricted")) || name.toLowerCase().contains("top 24 nvdr")) {
            requestModel.requestRadarsDes(serviceID, true);
        }

        // Fills the name, text and image straight away; showData redraws them with the list when
        // the reply arrives.
        showDescription(name, desc, serviceID);

        // With the segment hidden, the description panel selected by radioDes.performClick stays
        // the only view.
        if(name.equals("My Radars")) segment.setVisibility(View.GONE);

        close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Raises the change flag before finishing; the values themselves are saved
                        // later in onPause.
                        checkChange();
                        finish();
                    }
                }
        );

        radioDes.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linearDes.setVisibility(View.VISIBLE);
                        linearRange.setVisibility(View.GONE);
                    }
                }
        );

        radioRange.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reapplies the field values to the controls each time the Range tab is
                        // opened, before the panel becomes visible.
                        initialSettingRadars();
                        linearRange.setVisibility(View.VISIBLE);
                        linearDes.setVisibility(View.GONE);
                    }
                }
        );

        radioAscending.setOnCheckedChangeListener(
                new RadioButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Keeps the pair opposite each other. Checking Ascending unchecks
                        // Descending, whose listener then sets Ascending to true again; that is no
                        // change, so no further callback fires and the loop stops.
                        radioDescending.setChecked(!isChecked);
                    }
                }
        );

        radioDescending.setOnCheckedChangeListener(
                new RadioButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        radioAscending.setChecked(!isChecked);
                    }
                }
        );

        radioSymbol.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking one arrange option clears the other three by hand. Programmatic
                        // setChecked calls in initialSettingRadars do not pass through these click
                        // listeners.
                        radioPChange.setChecked(false);
                        radioValue.setChecked(false);
                        radioVolume.setChecked(false);
                    }
                }
        );

        radioPChange.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        radioSymbol.setChecked(false);
                        radioValue.setChecked(false);
                        radioVolume.setChecked(false);
                    }
                }
        );

        radioValue.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        radioSymbol.setChecked(false);
                        radioPChange.setChecked(false);
                        radioVolume.setChecked(false);
                    }
                }
        );

        radioVolume.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        radioSymbol.setChecked(false);
                        radioPChange.setChecked(false);
                        radioValue.setChecked(false);
                    }
                }
        );

        seekbarRange.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    // delDay changes only when the thumb is released; moving it updates nothing
                    // until then.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // snap to the nearest step once the user lets go
                        setStepSeekBar(seekBar.getProgress());
                    }

                }
        );

        // Lets links inside the description text respond to taps.
        this.desc.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts on the description panel, as if the user had tapped that tab.
        radioDes.performClick();
        // getFromAPI must run first: it loads the stored values into the fields that
        // initialSettingRadars applies, and it takes the tempSetting snapshot before the user can
        // change anything.
        getFromAPI();
        initialSettingRadars();

    }

    private void getFromAPI() {
        sortOrder = stockRadarsAPI.getSortRangeRadars();
        arrangeBy = stockRadarsAPI.getArrangeRangeRadars();
        // Integer.parseInt throws NumberFormatException if the stored date text is not a whole
        // number; nothing here catches it.
        delDay = Integer.parseInt(stockRadarsAPI.getDateRangeRadars());

        tempSetting = sortOrder + arrangeBy + delDay;
    }

    /**
     * Pushes the fields onto the controls. An unrecognised sortOrder or arrangeBy leaves those
     * radios untouched. delDay maps 1→100, 7→75, 30→50 and 90→25, and any other value, 180
     * included, maps to 0.
     */
    private void initialSettingRadars() {
        //sort
        if(sortOrder.equals("a")) {
            radioAscending.setChecked(true);
        } else if(sortOrder.equals("d")) {
            radioDescending.setChecked(true);
        }

        //arrange
        if(arrangeBy.equals("symbol")) {
            radioSymbol.setChecked(true);
        } else if(arrangeBy.equals("percent")) {
            radioPChange.setChecked(true);
        } else if(arrangeBy.equals("value")) {
            radioValue.setChecked(true);
        } else if (arrangeBy.equals("volume")) {
            radioVolume.setChecked(true);
        }

        //seekbar
        if(delDay == 1) {
            seekbarRange.setProgress(100);
        } else if(delDay == 7) {
            seekbarRange.setProgress(75);
        } else if(delDay == 30) {
            seekbarRange.setProgress(50);
        } else if(delDay == 90) {
            seekbarRange.setProgress(25);
        } else {
            seekbarRange.setProgress(0);
        }
    }


    /**
     * Saves whatever the controls show now. Only the sort save is guarded, and its failure logs
     * the user out. The callback is then cleared so replies arriving while paused are not handled.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("SettingRangeRadars", getSortOrder() + " " + getArrangeBy());
        try {
            stockRadarsAPI.setSortRangeRadars(getSortOrder());
        } catch (Exception e) {
            logout();
        }
        stockRadarsAPI.setArrangeRangeRadars(getArrangeBy());
        stockRadarsAPI.setDateRangeRadars(String.valueOf(delDay));

        requestModel.setOnRequestCallBack(null);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already registered the callback, so on first start this assignment repeats
        // it with the same object.
        requestModel.setOnRequestCallBack(mRequestCallBack);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing, but still before onPause, so the
        // flag is raised before the settings are saved.
        checkChange();
    }

    /**
     * Compares the current state with tempSetting, e.g. "asymbol1" against "asymbol7" after the
     * bar moves to one week. It only ever sets the flag to true and never clears it, and any
     * exception is ignored.
     */
    private void checkChange() {
        try {
            String nowSetting = getSortOrder() + getArrangeBy() + String.valueOf(delDay);

            if(!nowSetting.equals(tempSetting)) stockRadarsAPI.setIsRangeRadarsSetting(true);

        } catch (Exception ignored) {
        }
    }



    /**
     * CLEAR_TOP together with the "Logout" extra tells SplashActivity to treat this as a logout;
     * finish removes this screen.
     */
    @Override
    public void logout() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Logout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Returns "" when neither direction is checked, which initialSettingRadars later leaves
     * unapplied.
     */
    private String getSortOrder() {
        if (!radioAscending.isChecked() && !radioDescending.isChecked()) {
            sortOrder = "";
        } else if (radioAscending.isChecked()) {
            sortOrder = "a";
        } else if (radioDescending.isChecked()) {
            sortOrder = "d";
        }
        return sortOrder;
    }

    /**
     * Returns the first checked option in the order symbol, percent, value, volume, or "" when
     * none is checked.
     */
    private String getArrangeBy() {
        if (radioSymbol.isChecked()) {
            arrangeBy = "symbol";
        } else if (radioPChange.isChecked()) {
            arrangeBy = "percent";
        } else if (radioValue.isChecked()) {
            arrangeBy = "value";
        } else if (radioVolume.isChecked()) {
            arrangeBy = "volume";
        } else arrangeBy = "";

        return arrangeBy;
    }

    /**
     * Thresholds sit 12 to 13 below each step: ≥88 snaps to 100 (1 day), ≥63 to 75 (7), ≥38 to 50
     * (30), ≥13 to 25 (90), and anything lower to 0 (180). For example, a release at 70 passes 70
     * ≥ 63, so progress becomes 75 and delDay 7.
     */
    private void setStepSeekBar(int i) {

        if (i >= 100 - 12) {
            seekbarRange.setProgress(100);
            delDay = 1;
        } else if (i >= 100 - 37) {
            seekbarRange.setProgress(75);
            delDay = 7;
        } else if (i >= 100 - 62) {
            seekbarRange.setProgress(50);
            delDay = 30;
        } else if (i >= 100 - 87) {
            seekbarRange.setProgress(25);
            delDay = 90;
        } else {
            seekbarRange.setProgress(0);
            delDay = 180;
        }
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object data) {
            // A failure shows the model's message in an error dialog and skips all handling.
            if (!isSuccess) {
                ErrorDialog.showDialog(SettingRangeRadarsActivity.this, getString(R.string.ERROR_TITLE), message);
                return;
            }

            // Only the list request is handled. Its message is passed on as the description text,
            // and its data is cast to the radar list.
            if (requestName.equals("requestRadarsDes")) {
                ArrayList<Radar> listData = (ArrayList<Radar>) data;
                radarArrayList = listData;
                showData(name, message, radarArrayList, serviceID);
            }
        }
    };

    /**
     * Chooses the list adapter from the description text: the Thai keyword gives the insider
     * adapter, "Cash Balance" the cash-balance adapter, "NVDR" the NVDR adapter, and anything else
     * the generic radar adapter. Each branch also sets the text and image.
     */
    public void showData(String name, String desc, ArrayList<Radar> list, String refId) {

        this.radarArrayList = list;

        // Names of 21 or more characters drop to 20dip so they fit the header.
        if (name.length() >= 21) {
            radarsName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }
        radarsName.setText(name);
        // A null description clears the text and sets neither image nor list.
        if (desc == null) this.desc.setText("");
        else {
            // Falls back to the bundled radar icon if loading fails, and keeps both original and
            // resized images in Glide's disk cache.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.icon_radar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (desc.contains("ผู้บริหาร")) {
                // The image URL is the image server base plus the refId, e.g. refId "221" gives
                // ".../images/sub_radars/221.png".
                String imgUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/" + refId + ".png";
                Glide.with(this).load(imgUrl).apply(requestOptions).into(img);
                this.desc.setText(desc);
                if (radarArrayList != null) {
                    insiderDescListAdapter = new InsiderDescListAdapter(this, radarArrayList);
                    radarList.setAdapter(insiderDescListAdapter);
                }
            } else if (desc.contains("Cash Balance")) {
                cash_balance_layout.setVisibility(View.VISIBLE);
                String imgUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/" + refId + ".png";
                Glide.with(this).load(imgUrl).apply(requestOptions).into(img);
                this.desc.setText(desc);
                if (radarArrayList != null) {
                    radarsCashBalanceListAdapter = new RadarsCashBalanceListAdapter(this, radarArrayList);
                    radarList.setAdapter(radarsCashBalanceListAdapter);
                }
            } else if (desc.contains("NVDR")) {
                // The header shows the first item's key and service type; an empty list leaves
                // both blank instead of throwing.
                try {
                    txtTitle.setText(radarArrayList.get(0).getKey());
                    txtType.setText(radarArrayList.get(0).getServicetype());
                } catch (IndexOutOfBoundsException e) {
                    txtTitle.setText("");
                    txtType.setText("");
                }
                nvdr_layout.setVisibility(View.VISIBLE);
                String imgUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/" + refId + ".png";
                Glide.with(this).load(imgUrl).apply(requestOptions).into(img);
                this.desc.setText(desc);
                if (radarArrayList != null) {
                    radarsNVDR = new RadarsNVDRListAdapter(this, radarArrayList);
                    radarList.setAdapter(radarsNVDR);
                }
            } else {
                this.desc.setText(desc);
                if (radarArrayList != null) {
                    radarList.setAdapter(new OnRadarAdapterDialog(this, radarArrayList, true));
                }
                // "My Radars" has no server image, so a drawable is looked up by the name Util
                // returns and loaded by resource ID.
                if (!name.equals("My Radars")) {
                    String imgUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/" + refId + ".png";
                    Glide.with(this).load(imgUrl).apply(requestOptions).into(img);
                } else {
                    int imgId = getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", getPackageName());
                    Glide.with(this).load(imgId).apply(requestOptions).into(img);
                }
            }
        }
    }

    /**
     * Mirrors showData without attaching a list, and without a branch of its own for NVDR, which
     * falls to the generic case.
     */
    public void showDescription(String name, String desc, String refId) {

        if (name.length() >= 21) {
            radarsName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }
        radarsName.setText(name);
        if (desc == null) this.desc.setText("");
        else {
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.icon_radar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (desc.contains("ผู้บริหาร")) {
                String imgUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/" + refId + ".png";
                Glide.with(this).load(imgUrl).apply(requestOptions).into(img);
                this.desc.setText(desc);
            } else if (desc.contains("Cash Balance")) {
                cash_balance_layout.setVisibility(View.VISIBLE);
                String imgUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/" + refId + ".png";
                Glide.with(this).load(imgUrl).apply(requestOptions).into(img);
                this.desc.setText(desc);
            } else {
                this.desc.setText(desc);
                if (!name.equals("My Radars")) {
                    String imgUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/" + refId + ".png";
                    Glide.with(this).load(imgUrl).apply(requestOptions).into(img);
                } else {
                    int imgId = getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", getPackageName());
                    Glide.with(this).load(imgId).apply(requestOptions).into(img);
                }
            }
        }
    }

    /**
     * Applies the same asset font to the eight radio buttons and the range label, creating a
     * separate Typeface for each view.
     */
    private void applyTheme() {
        radioDes.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioRange.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioAscending.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioDescending.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioSymbol.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioPChange.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioValue.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioVolume.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        rangedesc.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors process views inflated
        // in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
