/*
 * Holds typed references to the views of the activity_tutorial layout, rooted in a RelativeLayout,
 * including a ViewPager and the CirclePageIndicator from the viewpagerindicator library. inflate
 * produces the tree and delegates to bind, which finds five child views in order and either wraps
 * them all or throws for the first one missing. The fields are final and never reassigned after
 * the private constructor runs.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton getStarted;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView skip;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton getStarted,
      @NonNull CirclePageIndicator indicator, @NonNull ViewPager pager, @NonNull TextView skip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.getStarted = getStarted;
    this.indicator = indicator;
    this.pager = pager;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the returned binding's root
    // is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only for layout parameters here; adding to the parent
    // happens on the next lines so that the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field order: bottom_layout, get_started, indicator, pager, skip; if both
    // indicator and skip were absent, only indicator would be reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.get_started;
      MaterialButton getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root to be this layout's RelativeLayout; binding a
      // root of another type throws ClassCastException.
      return new ActivityTutorialBinding((RelativeLayout) rootView, bottomLayout, getStarted,
          indicator, pager, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
