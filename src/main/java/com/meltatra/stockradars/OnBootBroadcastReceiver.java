/*
 * Starts AfterBootService on any broadcast this receiver gets, without checking the intent's
 * action, and adds a "caller" extra set to "RebootReceiver".
 */
package com.meltatra.stockradars;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnBootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

			Intent startServiceIntent = new Intent(context, AfterBootService.class);
			startServiceIntent.putExtra("caller", "RebootReceiver");
			context.startService(startServiceIntent);
    }
}
