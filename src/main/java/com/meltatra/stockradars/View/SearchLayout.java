/*
 * Finishes a registered activity when the Back key reaches this layout, before any on-screen
 * keyboard sees the event. The activity sits in a static field, so every instance shares it until
 * setSearchActivity replaces it.
 */
package com.meltatra.stockradars.View;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class SearchLayout extends RelativeLayout {
	private static final String TAG = SearchLayout.class.getSimpleName();
	private static android.app.Activity mSearchActivity = null;
	public SearchLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchLayout(Context context) {
		super(context);
	}
	
	public static void setSearchActivity( android.app.Activity searchActivity){
		mSearchActivity = searchActivity;
	}

	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		
		// Runs on any Back key event while an activity is set, and the event still goes on to the
		// superclass.
		if ( mSearchActivity != null) {
		    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
		    	mSearchActivity.finish();
		    }
		}
	    return super.dispatchKeyEventPreIme(event);
	}

}
