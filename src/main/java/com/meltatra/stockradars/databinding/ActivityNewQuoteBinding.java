/*
 * Ties the activity_new_quote layout, rooted in a DrawerLayout, to typed final fields. These cover
 * a quote header, a toolbar, three radio buttons in a segmented bar, three matching content
 * containers and a feed frame. inflate builds the tree and passes it to bind, and bind can also
 * wrap a tree created elsewhere. bind takes the root as a DrawerLayout, then looks up ten children
 * in a fixed order, and either returns a full binding or throws naming the first child it could
 * not find. After construction the binding only holds references.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.QuoteHeadView;

public final class ActivityNewQuoteBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own name so callers can use DrawerLayout
   * methods on it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout fundamentalContainer;

  @NonNull
  public final QuoteHeadView headview;

  @NonNull
  public final FrameLayout newfeedView;

  /**
   * Each of the three radio buttons sits beside a container field. bind checks only that each
   * exists, not how they are linked.
   */
  @NonNull
  public final RadioButton radioFundamental;

  @NonNull
  public final RadioButton radioRealTime;

  @NonNull
  public final RadioButton radioTimeLine;

  @NonNull
  public final RelativeLayout realtimeContainer;

  @NonNull
  public final LinearLayout segmented;

  @NonNull
  public final RelativeLayout timelineContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all ten looked-up views have been
   * null-checked.
   */
  private ActivityNewQuoteBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout fundamentalContainer,
      @NonNull QuoteHeadView headview, @NonNull FrameLayout newfeedView,
      @NonNull RadioButton radioFundamental, @NonNull RadioButton radioRealTime,
      @NonNull RadioButton radioTimeLine, @NonNull RelativeLayout realtimeContainer,
      @NonNull LinearLayout segmented, @NonNull RelativeLayout timelineContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fundamentalContainer = fundamentalContainer;
    this.headview = headview;
    this.newfeedView = newfeedView;
    this.radioFundamental = radioFundamental;
    this.radioRealTime = radioRealTime;
    this.radioTimeLine = radioTimeLine;
    this.realtimeContainer = realtimeContainer;
    this.segmented = segmented;
    this.timelineContainer = timelineContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Narrows the ViewBinding return type to DrawerLayout, so callers get drawer methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is always false here. The explicit addView
    // below is the only place the root is added.
    View root = inflater.inflate(R.layout.activity_new_quote, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQuoteBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last, so after an early break it identifies the missing
    // view for the message.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a DrawerLayout throws ClassCastException
      // before a missing child could be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fundamental_container;
      // findChildViewById returns null when no descendant of rootView has this id. A view of
      // another class with the id fails at this assignment with ClassCastException.
      RelativeLayout fundamentalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundamentalContainer == null) {
        break missingId;
      }

      id = R.id.headview;
      // QuoteHeadView is an app view class. Only its presence and type are checked here.
      QuoteHeadView headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.newfeed_view;
      FrameLayout newfeedView = ViewBindings.findChildViewById(rootView, id);
      if (newfeedView == null) {
        break missingId;
      }

      id = R.id.radioFundamental;
      RadioButton radioFundamental = ViewBindings.findChildViewById(rootView, id);
      if (radioFundamental == null) {
        break missingId;
      }

      id = R.id.radioRealTime;
      RadioButton radioRealTime = ViewBindings.findChildViewById(rootView, id);
      if (radioRealTime == null) {
        break missingId;
      }

      id = R.id.radioTimeLine;
      RadioButton radioTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (radioTimeLine == null) {
        break missingId;
      }

      id = R.id.realtime_container;
      RelativeLayout realtimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (realtimeContainer == null) {
        break missingId;
      }

      id = R.id.segmented;
      LinearLayout segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.timeline_container;
      RelativeLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView and drawerLayout receive the same
      // instance.
      return new ActivityNewQuoteBinding((DrawerLayout) rootView, drawerLayout, fundamentalContainer, headview, newfeedView, radioFundamental, radioRealTime, radioTimeLine, realtimeContainer, segmented, timelineContainer, toolbar);
    }
    // Builds the message from the id's package:id/name string. A missing segmented bar, for
    // example, is reported as id/segmented rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
