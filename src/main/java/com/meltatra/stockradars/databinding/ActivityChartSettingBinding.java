/*
 * Gives typed access to the toolbar, tab strip and pager of the activity_chart_setting layout,
 * whose root must be a CoordinatorLayout. Both inflate overloads lead to bind. bind looks up the
 * three ids in order and throws NullPointerException naming the first one missing. Fields are
 * final, so a binding serves one view tree only.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatra.stockradars.R;

public final class ActivityChartSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to CoordinatorLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChartSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here, so the returned view is the layout root. parent only provides
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chart_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tabs is missing, pager is found first, then the break leaves id as R.id.tabs and
    // toolbar is never looked up.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded, so every @NonNull field really holds a view.
      return new ActivityChartSettingBinding((CoordinatorLayout) rootView, pager, tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
