/*
 * Shows a static information screen about top shareholders, using a Thai layout when the API
 * country code is "th" and the activity_tophsareholder_info_en layout otherwise, and closes itself
 * when the close icon is tapped.
 */
package com.meltatra.stockradars.TopShareholders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class TopShareholderInfo extends LogOutActivity {

    StockRadarsAPI stockRadarsAPI;
    ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Any country code other than "th" falls back to the English variant of the layout.
        if(stockRadarsAPI.getCountryCode().equals("th")) {
            setContentViewColorToolbar(R.layout.activity_tophsareholder_info, R.id.bg_header);

        }else{
            setContentViewColorToolbar(R.layout.activity_tophsareholder_info_en, R.id.bg_header);

        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // setUpView must run before the listener is attached, since close stays null until it has
        // been found in the inflated layout.
        setUpView();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setUpView() {
        close = findViewById(R.id.close);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
