/*
 * Shows the sub-radars of one radar group, or the user's own saved filters ("My Radars"), as a
 * grid of tiles with icons and stock counts. onCreate reads the group name, its index and the full
 * group list from the intent, and wires the grid and header. onResume picks the mode: for a normal
 * group it takes that group's sub-radars and asks the request model for their counts; for "My
 * Radars" it asks for the saved filter list instead. Both replies arrive in one shared callback
 * that rebuilds the grid. After each count reply a one-minute timer asks for the counts again, and
 * onPause stops that timer.
 */
package com.meltatra.stockradars.Radars;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.meltatra.stockradars.Controller.StockGridActivity;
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
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.ArrayList;

import timber.log.Timber;

public class SubMenuRadarsActivity extends LogOutActivity implements
        ActionBar.TabListener {


    /**
     * Intent extra keys; the caller must supply the name and index along with the serialized group
     * list under "RADARSLIST".
     */
    private static final String ARG_RADARS_NAME = "RADAR_NAME";
    private static final String ARG_RADAR_INDEX = "RADAR_INDEX";

    private String radarName;
    private int radarIndex;
    private GridView gridView;
    /**
     * The whole group list passed in by the caller; radarIndex selects the group whose sub-radars
     * and id this screen uses.
     */
    private ArrayList<Radar> tempRadarsList = new ArrayList<Radar>();
    /**
     * The list the grid shows, replaced in onResume; the callback and click handlers read and
     * change it.
     */
    private ArrayList<Radar> radarsList;

    private RadarAdapter adapter;
    private RelativeLayout bgHead;
    private TypefaceTextView txtRadarName;
    private ImageView radarImage;
    private LinearLayout bgLayout;

    private String screen;
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel requestModel;
    public ProgressDialog loadingDialog;

    /**
     * Single handler for every reply from the request model, told apart by callBackName; the
     * loading dialog shown in onResume is closed here whatever the result.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String callBackName, boolean loadSuccess, String loadMessage, Object data) {

            // Errors from dismissing the dialog are ignored, so the reply is still handled.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }

            // On failure an error dialog is shown and the grid keeps its previous contents.
            if (!loadSuccess) {
                ErrorDialog.showDialog(SubMenuRadarsActivity.this, getString(R.string.ERROR_TITLE), loadMessage);
                return;
            }

            // Filter-list reply (My Radars mode): each saved filter becomes a tile with id "My
            // Radars" and count 1, so it is never faded and always loads the shared "Your Radars"
            // icon.
            if (callBackName.equals("requestFilterList")) {
                radarsList.clear();
                ArrayList<BuilderModel> filerData = (ArrayList<BuilderModel>) data;
                for (int i = 0; i < filerData.size(); i++) {
                    Radar radar = new Radar();
                    radar.setName(filerData.get(i).getFilterName());
                    radar.setId("My Radars");
                    // Issues a per-filter request for each filter name; this callback has no
                    // branch for its reply.
                    requestModel.requestFilterItem(filerData.get(i).getFilterName());
                    radar.setCount(1);
                    // Inserting at index 0 reverses the server order: filters A, B, C show as C,
                    // B, A.
                    radarsList.add(0, radar);
                }

                // For these broker names, or a white-label build, an "add a new Radars" tile is
                // appended after the filters; clicks on that tile open the radar builder.
                if (stockRadarsAPI.getUserModel().getBrokerName().equals("StockRadars") || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("Yuanta") || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("globlex") || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("krungsri") || Util.isWhiteLabelUpCore()) {
                    Radar addradar = new Radar();
                    addradar.setName("add a new Radars");
                    addradar.setId("add a new Radars");
                    addradar.setPurchased("My Radars");
                    addradar.setCount(1);
                    radarsList.add(addradar);
                }

                gridView.setAdapter(new RadarAdapter(SubMenuRadarsActivity.this, radarsList));
                gridView.invalidate();
            } else if (callBackName.equals("requestCountRadars")) {
                ArrayList<Radar> radars = (ArrayList<Radar>) data;

                for (int i = 0; i < radars.size(); i++) {
                    for (int j = 0; j < radarsList.size(); j++) {
                        if (radarsList.get(j).getId().equals(radars.get(i).getId())) {
                            radarsList.get(j).setCount(radars.get(i).getCount());
                            break;
                        }
                    }
                }

                try {
                    // A fresh adapter is set so the new counts are drawn, and the timer starts,
                    // which makes the count refresh repeat about once a minute while this mode is
                    // active.
                    adapter=new RadarAdapter(SubMenuRadarsActivity.this, radarsList);
                    gridView.setAdapter(adapter);
                    timer1.start();
                } catch (Exception e) {
                }
            }
        }

    };

    // Refreshes the radar counts once a minute
    private CountDownTimer timer1 = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            requestModel.requestCountRadars(tempRadarsList.get(radarIndex).getId());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_radars);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView logo = toolbar.findViewById(R.id.logo_icon);
        toolbar.setTitle("");

        logo.setImageResource(TopHeaderUtil.getTopHeader());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.goToTrade(SubMenuRadarsActivity.this);
            }
        });


        setSupportActionBar(toolbar);

        // Without extras radarName stays null, and the name comparisons further down would throw.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            radarName = extras.getString(ARG_RADARS_NAME);
            radarIndex = extras.getInt(ARG_RADAR_INDEX);
            tempRadarsList = (ArrayList<Radar>) extras.getSerializable("RADARSLIST");
        }


        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(SubMenuRadarsActivity.this);
        requestModel.setOnRequestCallBack(mRequestCallBack);

        loadingDialog = initLoadingDialog();


        gridView = findViewById(R.id.gridView);

        txtRadarName = findViewById(R.id.radarname);
        bgLayout = findViewById(R.id.bg_layout);
        bgHead = findViewById(R.id.bg_header);
        radarImage = findViewById(R.id.info_radars);

        // Font loading errors are ignored so the screen still opens with the default typeface.
        try {
            applyTheme();
        } catch (Exception e) {
        }
        screen = getString(R.string.screen_type);

        // The screen_type resource chooses two columns on phones and four on other screen types.
        if (screen.equals("phone")) {
            gridView.setNumColumns(2);
        } else {
            gridView.setNumColumns(4);
        }


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Reads the tapped radar from radarsList, which must be the same list the current
                // adapter shows so that positions match.
                String objText = radarsList.get(position).getName();
                int count = radarsList.get(position).getCount();
                String id_service = radarsList.get(position).getId();


                // Matched by display name, not by id.
                if (objText.equals("add a new Radars")) {

                    Intent intent = new Intent(SubMenuRadarsActivity.this, RadarsBuilderActivity.class);
                    intent.putExtra("FILTER", "add a new Radars");
                    startActivity(intent);

                } else {

                    // Saved filters open with a StockCount of 9999 instead of a real count, since
                    // their tiles only carry a count of 1.
                    if (radarName.equals("My Radars") || radarName.equals("MyRadars")) {

                        Intent intent = null;

                        if ("com.meltatra.stockradars".contains("stockradars") || Util.isWhiteLabelUpCore()) {
                            intent = new Intent(SubMenuRadarsActivity.this, SignalDetailActivity.class);
                        } else {
                            intent = new Intent(SubMenuRadarsActivity.this, StockGridActivity.class);
                        }

                        intent.putExtra("ServiceName", objText);
                        intent.putExtra("ServiceId", id_service);
                        intent.putExtra("StockCount", 9999);
                        startActivity(intent);

                    } else {
                        // Normal sub-radars pass their current count along with the name and id.
                        Intent intent = new Intent(SubMenuRadarsActivity.this, SignalDetailActivity.class);
                        intent.putExtra("ServiceName", objText);
                        intent.putExtra("ServiceId", id_service);
                        intent.putExtra("StockCount", count);
                        startActivity(intent);
                    }
                }

                Timber.e("onItemClick", "" + radarsList.get(position).getName() + " " + radarsList.get(position).getCount());
            }
        });

        radarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // radarsList is only set in onResume, so taps before that are ignored.
                if (radarsList != null)
                    showOnradarDialog(radarName, radarsList);
            }
        });
        txtRadarName.setText(radarName);

        // Names of 21 characters or more use a smaller 18dip text size to fit the header.
        if (radarName.length() >= 21) {
            txtRadarName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
    }

    private void applyTheme() {

        txtRadarName.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the range-radar settings kept on the shared API singleton each time the screen
        // comes back, so later screens start from the defaults: no range mode, no sort or arrange
        // value, date range "1".
        StockRadarsApp.activityResumed();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsAPI.setIsRangeRadarsSetting(false);
        stockRadarsAPI.setSortRangeRadars("");
        stockRadarsAPI.setArrangeRangeRadars("");
        stockRadarsAPI.setDateRangeRadars("1");

        // Any error here, such as a null name or an index outside the group list, ends in a
        // "Please try again." toast instead of a crash.
        try {
            if (!radarName.equals("My Radars")) {

                try {
                    loadingDialog.show();
                } catch (Exception e) {
                }

                // radarsList shares the sub-radar list of the selected group, so count updates
                // also change the objects in tempRadarsList.
                radarsList = tempRadarsList.get(radarIndex).getSubRadars();
                requestModel.requestCountRadars(tempRadarsList.get(radarIndex).getId());

            } else {

                // A new empty list is used until the filter-list reply fills it.
                radarsList = new ArrayList<>();
                requestModel.requestFilterList();

                try {
                    loadingDialog.show();
                } catch (Exception e) {
                }

            }
        } catch (Exception ex) {
            Toast.makeText(SubMenuRadarsActivity.this, "Please try again.", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        StockRadarsApp.activityPaused();
        timer1.cancel();
    }


    /**
     * Opens the info screen with the shown list and name; the group's service id is added only for
     * normal groups, since My Radars has no group entry.
     */
    private void showOnradarDialog(String name, ArrayList<Radar> list) {
        Intent intent = new Intent(SubMenuRadarsActivity.this,
                InfoRadarDialogActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("list", list);
        intent.putExtras(mBundle);
        intent.putExtra("serviceName", name);
        if (!name.equals("My Radars")) {
            intent.putExtra("serviceId", tempRadarsList.get(radarIndex).getId());
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed with no action; the home arrow acts like Back.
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
     * Grid adapter over a radar list; getView reuses row views through a ViewHolder kept in the
     * view's tag.
     */
    public class RadarAdapter extends BaseAdapter {
        private ArrayList<Radar> radars;
        private Context mContext;

        public RadarAdapter(Context c, ArrayList<Radar> list) {
            radars = list;
            mContext = c;
        }

        public int getCount() {
            return radars.size();
        }

        public Object getItem(int position) {
            return radars.get(position);
        }

        /**
         * Every item reports id 0; clicks are resolved by position instead.
         */
        public long getItemId(int position) {
            return 0;
        }

        class ViewHolder {
            TextView serviceName;
            ImageView thumb;
            TextView count;

            private ViewHolder(View view, int position) {
                serviceName = view.findViewById(R.id.servicename);
                count = view.findViewById(R.id.count);
                thumb = view.findViewById(R.id.servicethumb);
            }
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            Radar radar = radars.get(position);
            ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The tile layout depends on the screen mode; inside one screen the mode does not
                // change, so reused views always have the matching layout.
                if (radarName.equals("My Radars")) {
                    convertView = inflater.inflate(R.layout.your_radars_adapter_grid_layout, null);
                } else {
                    convertView = inflater.inflate(R.layout.radars_adapter_grid_layout, null);
                }

                holder = new ViewHolder(convertView, position);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.serviceName.setText(radar.getName());

            holder.count.setText(Integer.toString(radar.getCount()));

            // The add tile uses a local builder icon; other tiles load an image keyed by radar id.
            if (radar.getName().equals("add a new Radars")) {

                holder.thumb.setImageResource(R.drawable.ic_my_radars_builder);
            } else {
                lazyLoadImage(holder.thumb, radar.getId(), StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/");
            }

            // Saved-filter tiles hide the count, because their count is only a placeholder.
            if (radarName.equals("My Radars")) {
                holder.count.setVisibility(View.INVISIBLE);
            }

            // This one radar, matched by name, gets a bundled icon looked up by resource name,
            // replacing the loaded image.
            if (radar.getName().equals("Stock of the year 2015")) {
                int drawableResourceId = getResources().getIdentifier(Util.getIconName("stockoftheyear"), "drawable", getPackageName());
                holder.thumb.setImageResource(drawableResourceId);
            }

            // Radars with zero matching stocks are dimmed to 30% opacity; alpha is reset to full
            // otherwise because views are reused.
            if (radar.getCount() == 0) {
                convertView.setAlpha(0.3f);
            } else {
                convertView.setAlpha(1.0f);
            }

            return convertView;
        }


    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * The dialog cannot be cancelled by the user; it closes only when the request callback
     * dismisses it.
     */
    @Override
    public ProgressDialog initLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(SubMenuRadarsActivity.this, R.style.MyDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progressDialog;
    }

    /**
     * Loads a tile icon with Glide, falling back to icon_radar on error and caching on disk. name
     * is the radar id: "My Radars" ids load the bundled "Your Radars" icon, the add tile loads the
     * builder icon, and any other id "abc" loads url + "abc.png", that is urlImageServer() +
     * "/images/sub_radars/abc.png".
     */
    public void lazyLoadImage(ImageView imageView, String name, String url) {

        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        if (name.equals("My Radars")) {

            int drawableResourceId = getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", getPackageName());

            Glide
                    .with(SubMenuRadarsActivity.this)
                    .load(drawableResourceId)
                    .apply(options)
                    .into(imageView);

        } else if (name.equals("add a new Radars")) {

            Glide
                    .with(SubMenuRadarsActivity.this)
                    .load(R.drawable.ic_my_radars_builder)
                    .apply(options)
                    .into(imageView);

        } else {

            Glide
                    .with(SubMenuRadarsActivity.this)
                    .load(url + name + ".png")
                    .apply(options)
                    .into(imageView);

        }


    }

    /**
     * The menu holds one placeholder item whose icon is tinted with the transparent color, so it
     * takes up space without being seen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);

        MenuItem menuItem = menu.findItem(R.id.action_empty);
        Drawable wrapDrawable = DrawableCompat.wrap(menuItem.getIcon());
        DrawableCompat.setTint(wrapDrawable,
                ContextCompat.getColor(this, R.color.transparent));

        menuItem.setIcon(wrapDrawable);

        return true;
    }

}
