/*
 * Shows a radar's info screen: a title, an icon, a description with clickable links, and a list of
 * related radars. onCreate reads the name, id, type, description and radar list from Intent
 * extras. When the description extra is present it calls showData at once; otherwise it asks the
 * shared request model for the description. The reply comes back through mRequestCallBack, which
 * onResume sets and onPause clears, and on success it passes the returned list and message to
 * showData. showData picks the title text and icon source from patterns in the name, then binds
 * the description and the list adapter.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class InfoRadarDialogActivity extends LogOutActivity {


    BlinkTextView radarsName, desc;

    ImageView img;

    ListView radarList;

    ImageView close;

    /**
     * Radar list shown under the description, taken from the "list" extra or the server reply; it
     * may be null, and showData then hides the list.
     */
    ArrayList<Radar> radarArrayList;

    /**
     * Defaults to an empty string so the equals check in showData never sees null; "SubRadars"
     * selects the sub_radars image folder.
     */
    String radarsType;

    NestedScrollView nestedScrollView;

    /**
     * Used as the image file name on the image server; falls back to the service name when no id
     * extra is given.
     */
    String serviceId;

    String name;

    StockRadarsAPI stockRadarsAPI;

    StockRadarsRequestModel requestModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.inforadars_dialog,R.id.bg_header);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        FirebaseAnalytics.getInstance(this);

        radarsName = findViewById(R.id.info_name);

        desc = findViewById(R.id.info_des);

        radarList = findViewById(R.id.recyclerView);

        img = findViewById(R.id.info_image);

        close = findViewById(R.id.close);

        nestedScrollView = findViewById(R.id.info_scroll);



        String serviceName = getIntent().getStringExtra("serviceName");

        String description = getIntent().getStringExtra("radarDesc");


        // Unchecked cast of the "list" extra; it is null when that extra was not put in, and
        // showData handles a null list.
        radarArrayList = (ArrayList<Radar>) getIntent().getExtras().getSerializable("list");


        // showData calls length() and contains() on name, so the "serviceName" extra has to be
        // present.
        name = serviceName;

        if(getIntent().getStringExtra("serviceId") != null)
        {
            serviceId = getIntent().getStringExtra("serviceId");

        }
        else
        {
            serviceId = serviceName;
        }

        if(getIntent().getStringExtra("RadarType") != null)
        {
            radarsType = getIntent().getStringExtra("RadarType");

        }
        else
        {

            radarsType = "";
        }



        // Without a description passed in, fetch it from the server
        if(description != null)
        {
            showData(name,description,radarArrayList);
        }
        else
        {
            // The result arrives later through mRequestCallBack, where message carries the
            // description and data carries the radar list.
            requestModel.requestRadarsDes(serviceName,true);
        }

        // Lets links inside the description text respond to taps.
        desc.setMovementMethod(LinkMovementMethod.getInstance());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();

        requestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with onResume, so the listener is set only while the activity is in the
        // foreground.
        requestModel.setOnRequestCallBack(null);
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String requestName, boolean status, String message, Object data) {

            if (status) {

                if(requestName.equals("requestRadarsDes"))
                {
                    radarArrayList = (ArrayList<Radar>) data;
                    // An empty but non-null list makes the scroll view wrap its content height; a
                    // null list skips this.
                    if(radarArrayList != null && radarArrayList.size() == 0)
                    {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        nestedScrollView.setLayoutParams(layoutParams);
                    }

                    showData(name,message,radarArrayList);
                }

            } else {
                // A failed request shows its message in an error dialog, whatever its requestName.
                ErrorDialog.showDialog(InfoRadarDialogActivity.this,getString(R.string.ERROR_TITLE),message);
            }
        }
    };



    public void showData(String name,String description,ArrayList<Radar> radars)
    {

        radarArrayList = radars;

        // Names of 21 characters or more get a 20dp title; shorter names keep the layout's size.
        if(name.length() >= 21)
        {
            radarsName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        }


        // If an image fails to load, the generic radar icon is shown instead; loaded images are
        // cached on disk.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Checked before the general "fundamental_" branch, since "fundamental_accused" also
        // contains that prefix and would otherwise be titled "Report".
        if(name.contains("fundamental_accused"))
        {
            radarsName.setText("Accused");
            Glide.with(this)
                    .load(R.drawable.ic_accused)
                    .apply(requestOptions).into(img);
        }
        else if(name.contains("opinion") || name.contains("fundamental_"))
        {
            radarsName.setText("Report");
            // Hyphens become the literal text "nothing" before Util.getIconName maps the name, and
            // the result is looked up as a drawable by name; "opinion-x" is passed on as
            // "opinionnothingx".
            int resID = getResources().getIdentifier(Util.getIconName(name.replace("-","nothing")), "drawable", getPackageName());

            Glide.with(this)
                    .load(resID)
                    .apply(requestOptions).into(img);

        }

        else if(name.contains("My Radars"))
        {
            radarsName.setText("My Radars");

            int resID = getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", getPackageName());


            Glide.with(this)
                    .load(resID)
                    .apply(requestOptions).into(img);

        }
        else
        {
            radarsName.setText(name.replace("fundamental_", ""));

            if(radarsType.equals("SubRadars"))
            {
                // The image comes from the server by id: with id "abc" the URL ends in
                // "/images/sub_radars/abc.png"; main radars use "/images/main_radars/" instead.
                String imgStringUrl =  StockRadarsAPI.INSTANCE.urlImageServer() +"/images/sub_radars/"+serviceId+".png";

                Glide.with(this)
                        .load(imgStringUrl)
                        .apply(requestOptions).into(img);
            }
            else
            {
                String imgStringUrl =  StockRadarsAPI.INSTANCE.urlImageServer() +"/images/main_radars/"+serviceId+".png";

                Glide.with(this)
                        .load(imgStringUrl)
                        .apply(requestOptions).into(img);
            }

        }



        desc.setText(description);

        OnRadarAdapterDialog radarAdapter = new OnRadarAdapterDialog(InfoRadarDialogActivity.this, radarArrayList, true);

        radarList.setAdapter(radarAdapter);

        // The list view is shown only for a non-null, non-empty list.
        if(radarArrayList != null)
        {
            if(radarArrayList.size() == 0)
            {
                radarList.setVisibility(View.GONE);
            }
            else
            {
                radarList.setVisibility(View.VISIBLE);
            }

        }
        else
        {
            radarList.setVisibility(View.GONE);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated here pass through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
