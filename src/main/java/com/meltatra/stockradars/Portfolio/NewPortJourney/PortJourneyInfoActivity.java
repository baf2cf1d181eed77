/*
 * Opens a screen that only sets the activity_portjourney_info layout and takes its other behaviour
 * from LogOutActivity.
 */
package com.meltatra.stockradars.Portfolio.NewPortJourney;

import android.os.Bundle;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;

public class PortJourneyInfoActivity extends LogOutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_portjourney_info);
    }
}
