/*
 * Hosts the most-active screen. On first creation it adds a
 * MarketOverViewLandingMostActiveFragment built with the argument 20 into the content container,
 * and tapping the close image finishes the activity. attachBaseContext wraps the context with
 * ViewPump so its inflation interceptors apply to this activity's views.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltatra.stockradars.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MarketOverViewLandingMostActiveActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView imageClose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_mostactivevalue);
        imageClose = findViewById(R.id.activevalue_close);

        // Skipped after recreation because the fragment manager restores the existing fragment
        // itself. Adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentMarketMostActiveValue, MarketOverViewLandingMostActiveFragment.newInstance(20))
                    .commit();
        }

        imageClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view == imageClose) {
            finish();
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
