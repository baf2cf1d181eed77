/*
 * Displays a fixed lock layout with no logic of its own, inflated through a ViewPump-wrapped
 * context.
 */
package com.meltatra.stockradars.Portfolio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.meltatra.stockradars.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LockActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lock);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping lets ViewPump's inflation interceptors act on the lock layout's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
