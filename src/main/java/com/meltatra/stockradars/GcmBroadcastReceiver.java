/*
 * Forwards each received push message, unchanged except for its target component, to
 * GcmIntentService under a wake lock, so the device stays awake until the service has handled it.
 */
package com.meltatra.stockradars;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Receives legacy GCM messages (com.google.android.c2dm.intent.RECEIVE) and hands each to
 * GcmIntentService while holding a wake lock; the service releases it through
 * completeWakefulIntent when it is done.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(), GcmIntentService.class.getName());
        startWakefulService(context, intent.setComponent(comp));
        // Marks an ordered broadcast as handled for its sender.
        setResultCode(Activity.RESULT_OK);
    }
}
