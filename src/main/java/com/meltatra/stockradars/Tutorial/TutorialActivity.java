/*
 * Shows a swipeable tutorial with a dot indicator and records in SharedPreferences that it has
 * been seen. While the "firstrun" flag is true or absent, the Get Started button is shown; once it
 * is false, that button is hidden and the skip view turns into a close icon. Skip, Get Started and
 * Back each write firstrun=false and close the screen, so every later launch opens in close-icon
 * mode. The page count comes from tutorialPage and is passed to TutorialPageAdapter.
 */
package com.meltatra.stockradars.Tutorial;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.viewpagerindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class TutorialActivity extends FragmentActivity {

    TutorialPageAdapter adapter;
    ViewPager pager;
    CirclePageIndicator indicator;
    Button btnGetStarted;
    TextView textSkip;
    Boolean firstRun;
    private SharedPreferences prefs = null;
    StockRadarsAPI stockRadarsAPI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The adapter gets the page count from tutorialPage, which is 6.
        adapter = new TutorialPageAdapter(getSupportFragmentManager(), tutorialPage());
        btnGetStarted = findViewById(R.id.get_started);
        textSkip = findViewById(R.id.skip);
        pager = findViewById(R.id.pager);
        // Font errors are ignored, leaving the default typeface on both views.
        try {
            applyTheme();
        } catch (Exception e) {
        }
        pager.setAdapter(adapter);
        indicator = findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        prefs = getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE);
        // A missing key counts as a first run.
        firstRun = prefs.getBoolean("firstrun", true);
        if (firstRun == false) {

            // Repeat viewing: the indicator's bottom margin is set to 50 pixels on its existing
            // layout params before the screen is first laid out.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) indicator.getLayoutParams();
            marginParams.bottomMargin = 50;

            btnGetStarted.setVisibility(View.GONE);
            textSkip.setVisibility(View.VISIBLE);
            // Clearing the text leaves only the close drawable at the left of the skip view.
            textSkip.setText("");
            textSkip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close, 0, 0, 0);
        }
        textSkip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // apply writes the flag in the background, so finish does not wait for the disk
                // write.
                prefs.edit().putBoolean("firstrun", false).apply();
                finish();
            }
        });

        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                prefs.edit().putBoolean("firstrun", false).apply();
                finish();
            }
        });

    }

    private int tutorialPage() {
        // The language check does not change the page count.
        Locale.getDefault().getLanguage().equals("th");
        return 6;
    }

    private void applyTheme() {
        btnGetStarted.setTypeface(Typeface.createFromAsset(this.getAssets(), this.getString(R.string.font_eng2)));
        textSkip.setTypeface(Typeface.createFromAsset(this.getAssets(), this.getString(R.string.font_eng2)));

    }

    @Override
    public void onBackPressed() {
        // The superclass call closes the activity; the flag is still written afterwards, so
        // leaving with Back also counts as having seen the tutorial.
        super.onBackPressed();
        prefs.edit().putBoolean("firstrun", false).apply();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
