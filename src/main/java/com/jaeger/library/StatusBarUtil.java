/*
 * Changes the status bar of an activity's window. One call lets content draw behind a transparent
 * bar and shifts a chosen view clear of it, and the other darkens the bar's icons. The shift reads
 * the bar height from the platform dimension and marks the view with a tag, so repeated calls
 * never add the margin twice.
 */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers working through the activity's Window.
 */
public class StatusBarUtil {

	/**
	 * Tag key under which a view is marked once its top margin has been shifted.
	 */
	private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

	private StatusBarUtil() {
	}

	/**
	 * Makes the status bar fully transparent with the content laid out under it, as for a
	 * fragment whose top image runs behind the bar. A given view is pushed down once by the
	 * status bar height so it is not covered.
	 */
	public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		View decorView = window.getDecorView();
		// Keeps the flags already set. LAYOUT_FULLSCREEN lets content start at the top of the
		// screen, and LAYOUT_STABLE keeps the insets steady when the bars change.
		decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		// Views whose layout params carry no margins are left unshifted, and so is a null view.
		if (needOffsetView != null && needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET) == null
				&& needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
			params.topMargin += getStatusBarHeight(activity);
			needOffsetView.setLayoutParams(params);
			needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
		}
	}

	/**
	 * Dark status bar icons and text, for a light status bar background.
	 */
	public static void setLightMode(Activity activity) {
		// The light status bar flag exists only from API 23, so earlier versions keep their light
		// icons.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decorView = activity.getWindow().getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	private static int getStatusBarHeight(Activity activity) {
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// Returns zero when the platform defines no such dimension, which leaves the margin
		// unchanged.
		return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
	}
}
