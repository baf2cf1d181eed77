/*
 * Shows a static description screen: on creation the activity only inflates the
 * activity_in_out_description layout, with no data loading or listeners.
 */
package com.meltatra.stockradars.TopShareholders.Profile.Shareholder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltatra.stockradars.R;

public class InOutDescriptionActivity extends AppCompatActivity {

    //============ OVERRIDE METHOD ===========

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_out_description);
    }

}
