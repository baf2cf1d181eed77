/*
 * Shows one radar's sub-radars in a grid, or, when the radar is "My Radars", the user's saved
 * filters plus an optional tile for building a new one. onCreate reads the chosen radar from the
 * intent extras, binds the views and registers the click handlers. onResume resets the range
 * settings on the API singleton and sends one request. Its reply comes back through
 * mRequestCallBack, which fills radarsList and replaces the grid adapter. For ordinary radars,
 * each count reply while resumed starts a one-minute timer that asks for counts again, and onPause
 * stops this loop.
 */
package com.meltatra.stockradars.Radars;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity;
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel;
import com.meltatra.stockradars.StockRadarsApp;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.InfoRadarDialogActivity;
import com.meltatra.stockradars.View.TopHeaderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import timber.log.Timber;

public class SRSubMenuRadarsActivity extends LogOutActivity implements ActionBar.TabListener {

    /**
     * Intent extra keys read in onCreate; the full radar list arrives under the separate literal
     * key "RADARSLIST".
     */
    private static final String ARG_RADARS_NAME = "RADAR_NAME";
    private static final String ARG_RADARS_DESC = "RADAR_DESC";
    private static final String ARG_RADARS_ID = "RADAR_ID";
    private static final String ARG_RADAR_INDEX = "RADAR_INDEX";

    /**
     * Position of the selected radar inside tempRadarsList; it is used for its id and its
     * sub-radar list.
     */
    private int radarIndex;
    private String radarDesc;
    private String radarName;
    private String radarId;
    private GridView gridView;
    private RadarAdapter adapter;
    private TextView txtRadarName;
    private TextView txtRadarDesc;
    private ImageView iconImage;
    private ImageView radarImage;
    private LinearLayout bgLayout;
    private RelativeLayout bgHead;
    private LinearLayout radar_header;
    /**
     * Items shown in the grid; for ordinary radars it is the selected radar's own sub-radar list,
     * so count updates change those objects directly.
     */
    private ArrayList<Radar> radarsList;
    private ArrayList<Radar> tempRadarsList = new ArrayList<>();
    private ImageView shareIcon;
    private String screen;
    private ImageView imgBg;
    /**
     * True between onResume and onPause; it stops a late count reply from restarting the timer
     * while the screen is hidden.
     */
    private boolean isScreenResumed;

    public ProgressDialog loadingDialog;
    StockRadarsRequestModel requestModel;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Receives every reply from the shared request model and branches on the method name string;
     * methods other than the two handled here are ignored on success.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String method, boolean isSuccess, String message, Object results) {
            // Any exception from dismissing is swallowed so the result is still processed.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {

            }
            if (isSuccess) {
                if (method.equals("requestFilterList")) {
                    // The list is rebuilt from scratch on each reply, so repeated resumes do not
                    // duplicate entries.
                    radarsList.clear();
                    ArrayList<BuilderModel> filterList = (ArrayList<BuilderModel>) results;
                    for (int i = 0; i < filterList.size(); i++) {
                        Radar mData = new Radar();
                        mData.setName(filterList.get(i).getFilterName());
                        mData.setId("My Radars");
                        requestModel.requestFilterItem(filterList.get(i).getFilterName());
                        mData.setCount(1);
                        // Inserting at index 0 reverses the server order: filters [A, B, C] end up
                        // as [C, B, A]. Each gets the placeholder id "My Radars" and count 1.
                        radarsList.add(0, mData);
                    }
                    // The "add a new Radars" tile is appended last only for the listed broker
                    // names or a white-label build. The first name is compared case-sensitively,
                    // the rest ignore case.
                    if (stockRadarsAPI.getUserModel().getBrokerName().equals("StockRadars") ||
                            stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("yuanta") ||
                            stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("globlex") ||
                            stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("krungsri")
                            || Util.isWhiteLabelUpCore()) {
                        Radar mData = new Radar();
                        mData.setName("add a new Radars");
                        mData.setId("add a new Radars");
                        mData.setPurchased("My Radars");
                        mData.setCount(1);
                        radarsList.add(mData);
                    }
                    // A fresh adapter is set instead of notifying the old one, so the grid redraws
                    // from the new list.
                    gridView.setAdapter(new RadarAdapter(SRSubMenuRadarsActivity.this, radarsList, radarName));
                    gridView.invalidate();


                } else if (method.equals("requestCountRadars")) {
                    // Counts are matched by id and the first match wins; grid items with no
                    // matching id keep their previous count.
                    ArrayList<Radar> radars = (ArrayList<Radar>) results;
                    for (int i = 0; i < radars.size(); i++) {
                        for (int j = 0; j < radarsList.size(); j++) {
                            if (radarsList.get(j).getId().equals(radars.get(i).getId())) {
                                radarsList.get(j).setCount(radars.get(i).getCount());
                                break;
                            }
                        }
                    }
                    try {
                        adapter = new RadarAdapter(SRSubMenuRadarsActivity.this, radarsList, radarName);
                        gridView.setAdapter(adapter);
                        if (isScreenResumed) {
                            // Restarting here after each reply makes the one-minute refresh a loop
                            // that runs only while the screen is resumed.
                            timer1.start();
                        }
                    } catch (Exception e) {
                    }
                }

            } else {
                // Any failed request, for either method, shows the server message in an error
                // dialog.
                ErrorDialog.showDialog(SRSubMenuRadarsActivity.this, getString(R.string.ERROR_TITLE), message);
            }
        }
    };

    /* Refreshes the radar counts every minute */
    private CountDownTimer timer1 = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Asks for counts of the same selected radar; the reply goes back through
            // mRequestCallBack.
            requestModel.requestCountRadars(tempRadarsList.get(radarIndex).getId());
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sr_radars);
        FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView toplogo = toolbar.findViewById(R.id.logo_icon);
        toolbar.setTitle("");
        toplogo.setImageResource(TopHeaderUtil.getTopHeader());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Tapping the toolbar logo leaves this screen for the trading flow.
        toplogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.goToTrade(SRSubMenuRadarsActivity.this);
            }
        });
        setSupportActionBar(toolbar);

        // The code below dereferences radarName and tempRadarsList, so the name extra and the list
        // extra are required.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            radarName = extras.getString(ARG_RADARS_NAME);
            radarDesc = extras.getString(ARG_RADARS_DESC);
            radarId = extras.getString(ARG_RADARS_ID);
            radarIndex = extras.getInt(ARG_RADAR_INDEX);
            tempRadarsList = (ArrayList<Radar>) extras.getSerializable("RADARSLIST");
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The request model comes from the singleton, and registering the callback here routes its
        // replies to this screen.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);
        loadingDialog = initLoadingDialog();

        gridView = findViewById(R.id.gridView);
        txtRadarName = findViewById(R.id.radarname);
        txtRadarDesc = findViewById(R.id.radar_desc);
        bgLayout = findViewById(R.id.bg_layout);
        bgHead = findViewById(R.id.bg_header);
        iconImage = findViewById(R.id.radar_icon_image);
        radarImage = findViewById(R.id.info_radars);
        radar_header = findViewById(R.id.radar_header);
        shareIcon = findViewById(R.id.iconShare);
        imgBg = findViewById(R.id.radars_bg);
        // A failure while loading the custom font is ignored so setup continues.
        try {
            applyTheme();
        } catch (Exception e) {

        }


        screen = getString(R.string.screen_type);
        // The screen_type string resource picks the layout: "phone" gives 2 columns, anything else
        // gives 4.
        if (screen.equals("phone")) {
            gridView.setNumColumns(2);
        } else {
            gridView.setNumColumns(4);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String serviceName = radarsList.get(position).getName();
                String serviceDesc = radarsList.get(position).getDesc();
                int serviceCount = radarsList.get(position).getCount();
                String serviceId = radarsList.get(position).getId();


                // The builder tile is recognised by its name sentinel, not by its id or position.
                if (serviceName.equals("add a new Radars")) {
                    Intent intent = new Intent(SRSubMenuRadarsActivity.this, RadarsBuilderActivity.class);
                    intent.putExtra("FILTER", "add a new Radars");
                    startActivity(intent);
                } else {
                    // Saved filters only carry the placeholder count 1, so a fixed 9999 is passed
                    // as the stock count instead.
                    if (radarName.equals("My Radars") || radarName.equals("MyRadars")) {
                        Intent intent = new Intent(SRSubMenuRadarsActivity.this, SignalDetailActivity.class);
                        intent.putExtra("ServiceName", serviceName);
                        intent.putExtra("ServiceDesc", serviceDesc);
                        intent.putExtra("ServiceId", serviceId);
                        intent.putExtra("StockCount", 9999);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SRSubMenuRadarsActivity.this, SignalDetailActivity.class);
                        intent.putExtra("ServiceName", serviceName);
                        intent.putExtra("ServiceDesc", serviceDesc);
                        intent.putExtra("ServiceId", serviceId);
                        intent.putExtra("StockCount", serviceCount);
                        startActivity(intent);
                    }
                }
                Timber.e("onItemClick", radarsList.get(position).getName() + " " + radarsList.get(position).getCount());
            }
        });

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareContent();
            }
        });

        // "My Radars" has no info dialog, so its info icon is hidden.
        if (radarName.equals("My Radars")) {
            radarImage.setVisibility(View.GONE);
        }

        radarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radarsList != null) {
                    showOnradarDialog(radarName, radarDesc, radarsList);
                }
            }
        });

        txtRadarDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radarsList != null) {
                    showOnradarDialog(radarName, radarDesc, radarsList);
                }
            }
        });


        // "My Radars" uses a local icon and no share option; other radars load their icon and
        // background from the image server by id.
        if (radarName.equals("My Radars")) {
            shareIcon.setVisibility(View.INVISIBLE);
            String urlImage = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/main_radars/";
            lazyLoadImage(iconImage, radarName, urlImage);
        } else {
            // If the background fails to load, plain black is shown instead.
            RequestOptions options = new RequestOptions()
                    .error(R.color.black)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            shareIcon.setVisibility(View.VISIBLE);
            String urlImage = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/main_radars/";
            lazyLoadImage(iconImage, radarId, urlImage);

            String urlImg = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/main_radars_bg/";
            Glide.with(this).load(urlImg + radarId + ".png").apply(options).into(imgBg);
        }

        // White-label builds hide sharing even for ordinary radars.
        if (Util.isWhiteLabelUpCore()) {
            shareIcon.setVisibility(View.INVISIBLE);
        }
        txtRadarName.setText(radarName);
        txtRadarDesc.setText(radarDesc);
        // Names of 21 characters or more are drawn at 18dp so they fit the header.
        if (radarName.length() >= 21) {
            txtRadarName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
    }

    /**
     * Builds plain text from the radar name, a hashtag and a link with the URL-encoded id and
     * name, then hands it to the system share chooser.
     */
    private void shareContent() {
        String _currUrl = "https://www.share.example/radars?id=" + encodeValue(radarId) + "&name=" + encodeValue(radarName);
        String shareBody = radarName + "\n#StockRadars\n" + _currUrl;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);

    }


    /**
     * Falls back to the raw value if the charset is unsupported; UTF-8 is a required Java charset,
     * so in practice the encoded form is returned.
     */
    private String encodeValue(String _value) {

        try {
            return URLEncoder.encode(_value, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return _value;
    }

    /**
     * The font file path comes from a string resource and is loaded from the app assets.
     */
    private void applyTheme() {
        txtRadarName.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

    }

    @Override
    protected void onResume() {
        super.onResume();
        StockRadarsApp.activityResumed();
        isScreenResumed = true;

        // These shared range settings are reset every time the screen resumes, so screens opened
        // from here start from defaults: range off, empty sort and arrange, date "1".
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsAPI.setIsRangeRadarsSetting(false);
        stockRadarsAPI.setSortRangeRadars("");
        stockRadarsAPI.setArrangeRangeRadars("");
        stockRadarsAPI.setDateRangeRadars("1");

        try {
            // Both spellings count as the user's own radars; this branch requests the filter list,
            // while the other requests counts for the selected radar.
            if (radarName.equals("My Radars") || radarName.equals("MyRadars")) {
                radarsList = new ArrayList<>();
                requestModel.requestFilterList();
                try {
                    loadingDialog.show();
                } catch (Exception e) {

                }

            } else {
                try {
                    loadingDialog.show();
                } catch (Exception e) {

                }
                // radarsList points at the selected radar's sub-radar list before the reply
                // arrives, so the count reply can update it by id.
                radarsList = tempRadarsList.get(radarIndex).getSubRadars();
                requestModel.requestCountRadars(tempRadarsList.get(radarIndex).getId());
            }

        } catch (Exception mException) {
            // Any failure here, such as a missing list or a bad index, only shows a toast.
            Toast.makeText(this, "Please try again.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StockRadarsApp.activityPaused();
        isScreenResumed = false;
        // Stops a pending refresh so no count request is sent while the screen is hidden.
        timer1.cancel();
    }

    /**
     * Opens the info screen with the grid list, name and description, plus the selected radar's
     * id; for "My Radars" nothing is started.
     */
    private void showOnradarDialog(String serviceName, String radarDesc, ArrayList<Radar> list) {
        Intent intent = new Intent(this, InfoRadarDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        intent.putExtras(bundle);
        intent.putExtra("serviceName", serviceName);
        intent.putExtra("radarDesc", radarDesc);
        if (!serviceName.equals("My Radars")) {
            intent.putExtra("serviceId", tempRadarsList.get(radarIndex).getId());
            startActivity(intent);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog cannot be cancelled by the user, so only the request callback closes it.
     */
    @Override
    public ProgressDialog initLoadingDialog(){
        ProgressDialog dialog = new ProgressDialog(this,R.style.MyDialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true keeps the menu, with its transparent placeholder icon, shown in the
        // toolbar.
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);
        /* Set empty icon as transparent */
        Drawable drawable = DrawableCompat.wrap(menu.findItem(R.id.action_empty).getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.transparent));
        menu.findItem(R.id.action_empty).setIcon(drawable);
        return true;
    }

    /**
     * Chooses the image source from iconPath. "My Radars" uses a drawable found by name, the
     * builder sentinel uses a fixed drawable, and anything else loads urlImage + iconPath +
     * ".png". For example, base "…/images/main_radars/" and id "X" load
     * "…/images/main_radars/X.png". Failures fall back to the default radar icon.
     */
    public void lazyLoadImage(final ImageView imgView, String iconPath, String urlImage) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (iconPath.equals("My Radars")) {
            int drawableResourceId = getResources().getIdentifier(Util.getIconName("Your Radars"),
                    "drawable", getPackageName());
            Glide.with(this).load(drawableResourceId).apply(options).into(imgView);
        }else if (iconPath.equals("add a new Radars")) {
            Glide.with(this).load(R.drawable.ic_my_radars_builder).apply(options).into(imgView);
        } else {
            Glide.with(this).load(urlImage + iconPath + ".png").apply(options).into(imgView);
        }
    }

    /**
     * These callbacks are required by ActionBar.TabListener, but this class adds no tabs, so they
     * do nothing.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }


}
