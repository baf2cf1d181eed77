package com.meltatra.stockradars.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Utility class for tracking the visibility of multiple views using their IDs
 * and notifying listeners when visibility changes.
 */
public class ViewVisibilityTracker {

	private final ScrollView scrollView;
	/**
	 * Keyed by the View object itself, holding the last visibility sent to listeners; every
	 * tracked view starts out as not visible.
	 */
	private final Map<View, Boolean> viewVisibilityMap = new HashMap<>();
	private final List<OnVisibilityChangedListener> listeners = new ArrayList<>();
	/**
	 * Guards against tracking two views that share an ID; only the first such view goes into the
	 * map.
	 */
	private final Set<Integer> trackedViewIds = new HashSet<>();

	public interface OnVisibilityChangedListener {
		void onVisibilityChanged(View view, boolean isVisible);
	}

	public ViewVisibilityTracker(ScrollView scrollView) {
		this.scrollView = scrollView;
		setupScrollListener();
	}

	/**
	 * Add one or more views to track, using their IDs
	 * 
	 * @param views The views to track
	 */
	public void trackViews(View... views) {
		for (View view : views) {
			if (view != null) {
				int viewId = view.getId();
				// Views without an ID are refused, because duplicates and removal are checked by
				// ID.
				if (viewId == View.NO_ID) {
					Timber.e("View has no ID, skipping tracking");
					continue;
				}

				if (!trackedViewIds.contains(viewId)) {
					trackedViewIds.add(viewId);
					viewVisibilityMap.put(view, false);
					Timber.d("Started tracking view with ID: %s", viewId);
				} else {
					Timber.w("View with ID " + viewId + " is already being tracked");
				}
			}
		}
	}

	/**
	 * Stop tracking a specific view
	 * 
	 * @param view The view to stop tracking
	 */
	public void stopTracking(View view) {
		if (view == null)
			return;

		int viewId = view.getId();
		if (viewId != View.NO_ID) {
			viewVisibilityMap.remove(view);
			trackedViewIds.remove(viewId);
			Timber.d("Stopped tracking view with ID: %s", viewId);
		}
	}

	/**
	 * Clear all tracked views
	 */
	public void clearAllTracking() {
		viewVisibilityMap.clear();
		trackedViewIds.clear();
		Timber.d("Cleared all view tracking");
	}

	/**
	 * Set up the scroll listener to check visibility of all tracked views
	 */
	private void setupScrollListener() {

		// Runs the check on every scroll change of the tree; the listener is never removed here,
		// so it lasts as long as the view tree observer.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(this::checkVisibilityForAllViews);
	}

	/**
	 * Check visibility state for all currently tracked views
	 */
	private void checkVisibilityForAllViews() {
		
		// Create a copy to avoid concurrent modification
		Map<View, Boolean> viewsCopy = new HashMap<>(viewVisibilityMap);
		
		for (Map.Entry<View, Boolean> entry : viewsCopy.entrySet()) {
			View view = entry.getKey();
			boolean wasVisible = entry.getValue();
			// Views not attached to a window count as not visible, so detaching a visible view
			// triggers a change to false on the next scroll.
			boolean isVisible = isViewVisible(view, scrollView);
			
			// Only update and notify if visibility state changed
			if (wasVisible != isVisible) {
				// The stored state is updated before listeners run, so a listener that queries
				// isViewCurrentlyVisible sees the new value.
				viewVisibilityMap.put(view, isVisible);
				notifyVisibilityChanged(view, isVisible);
			}
		}
	}

	/**
	 * Check if a view is currently visible in the specified scroll container
	 * 
	 * @param view The view to check
	 * @param scrollContainer The scroll container
	 * @return true if the view is visible, false otherwise
	 */
	private boolean isViewVisible(View view, ScrollView scrollContainer) {
		if (view == null || scrollContainer == null || !view.isAttachedToWindow()) {
			return false;
		}

		Rect scrollBounds = new Rect();
		scrollContainer.getHitRect(scrollBounds);
		return view.getLocalVisibleRect(scrollBounds);
	}

	/**
	 * Notify all listeners about visibility change
	 * 
	 * @param view The view that changed visibility
	 * @param isVisible The new visibility state
	 */
	private void notifyVisibilityChanged(View view, boolean isVisible) {
		// Create a copy to avoid concurrent modification
		List<OnVisibilityChangedListener> listenersCopy = new ArrayList<>(listeners);
		
		for (OnVisibilityChangedListener listener : listenersCopy) {
			// A listener that throws is logged and skipped, so the remaining listeners are still
			// notified.
			try {
				listener.onVisibilityChanged(view, isVisible);
			} catch (Exception e) {
				Timber.e("Error notifying listener %s", e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Add a listener for visibility changes
	 * 
	 * @param listener The listener to add
	 */
	public void addVisibilityChangedListener(OnVisibilityChangedListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Remove a listener for visibility changes
	 * 
	 * @param listener The listener to remove
	 */
	public void removeVisibilityChangedListener(OnVisibilityChangedListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Check if a view is currently visible
	 * 
	 * @param view The view to check
	 * @return true if the view is currently tracked and visible
	 */
	public boolean isViewCurrentlyVisible(View view) {
		// Views that are not tracked report false, not an error.
		return view != null && Boolean.TRUE.equals(viewVisibilityMap.getOrDefault(view, false));
	}

	/**
	 * Check if a view is being tracked
	 * 
	 * @param view The view to check
	 * @return true if the view is being tracked
	 */
	public boolean isViewBeingTracked(View view) {
		return view != null && trackedViewIds.contains(view.getId());
	}
}
