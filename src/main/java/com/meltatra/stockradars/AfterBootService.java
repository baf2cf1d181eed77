/*
 * The IntentService handles each start on its worker thread and stops itself once no starts
 * remain. onHandleIntent accepts a null intent, and in that case it logs a null caller.
 */
package com.meltatra.stockradars;

import android.app.IntentService;
import android.content.Intent;

import timber.log.Timber;

/**
 * Started by OnBootBroadcastReceiver once the device has booted (extra "caller" =
 * "RebootReceiver"). The app keeps no alarms or background jobs that need to be set again after a
 * reboot (push arrives through Firebase, which restores itself), so the service only records the
 * start and stops.
 */
public class AfterBootService extends IntentService {

    public AfterBootService() {
        // The name is given to the worker thread.
        super("AfterBootService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String caller = intent != null ? intent.getStringExtra("caller") : null;
        Timber.i("AfterBootService started by %s", caller);
    }
}
