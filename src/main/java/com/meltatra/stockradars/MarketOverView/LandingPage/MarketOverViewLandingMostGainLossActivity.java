/*
 * Full-screen host for the gainer/loser list. It sets a layout with a colored toolbar, adds the
 * list fragment with a limit of 100 entries, and finishes when the close icon is tapped.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MarketOverViewLandingMostGainLossActivity extends LogOutActivity
        implements  View.OnClickListener
{
    ImageView imageClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_landing_mostgainloss,R.id.bg_header);
        imageClose = findViewById(R.id.gainloss_close);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentMarketMostGainLoss, MarketOverViewLandingMostGainLossFragment.newInstance(100)).commit();
        }
        imageClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if ( v == imageClose ) {
            finish();
        }

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping with ViewPump lets its inflation interceptors apply to this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
