/*
 * Inflates or wraps the activity_sur_name layout and exposes its LinearLayout root plus eight
 * named child views as typed fields. Both inflate overloads end in bind, which resolves the
 * children by id in a fixed order and then either builds the holder or throws for the first id it
 * cannot find. Callers hand getRoot to the screen and read the fields, which never change after
 * construction.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * A view binding class to support the View Binding library.
 */
public final class ActivitySurNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final CirclePageIndicator downIndicator;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ViewPager pagerPortfolio;

  @NonNull
  public final ViewPager pagerProfile;

  @NonNull
  public final ImageView profileLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CirclePageIndicator topIndicator;

  private ActivitySurNameBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull CirclePageIndicator downIndicator, @NonNull BlinkTextView infoName,
      @NonNull ViewPager pagerPortfolio, @NonNull ViewPager pagerProfile,
      @NonNull ImageView profileLayout, @NonNull Toolbar toolbar,
      @NonNull CirclePageIndicator topIndicator) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.downIndicator = downIndicator;
    this.infoName = infoName;
    this.pagerPortfolio = pagerPortfolio;
    this.pagerProfile = pagerProfile;
    this.profileLayout = profileLayout;
    this.toolbar = toolbar;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params while still returning the layout's own root; attaching by hand below
    // keeps bind from receiving the parent instead.
    View root = inflater.inflate(R.layout.activity_sur_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried;
    // only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.downIndicator;
      CirclePageIndicator downIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downIndicator == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.pagerPortfolio;
      ViewPager pagerPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (pagerPortfolio == null) {
        break missingId;
      }

      id = R.id.pagerProfile;
      ViewPager pagerProfile = ViewBindings.findChildViewById(rootView, id);
      if (pagerProfile == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ImageView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topIndicator;
      CirclePageIndicator topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ActivitySurNameBinding((LinearLayout) rootView, bgHeader, downIndicator, infoName,
          pagerPortfolio, pagerProfile, profileLayout, toolbar, topIndicator);
    }
    // Example: if pagerProfile is absent, four lookups pass and the break leaves id at
    // R.id.pagerProfile. getResourceName then gives a name of the form package:id/pagerProfile,
    // which follows "Missing required view with ID: " in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
