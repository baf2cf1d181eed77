/*
 * Gives typed access to the activity_timeline layout: a LinearLayout root and nine required
 * children, made up of three ImageViews, three TypefaceTextViews, a FrameLayout, a LinearLayout
 * and a RelativeLayout. Either inflate overload produces the tree and hands it to bind, which
 * resolves the children by id one at a time. It stops at the first absent child with an exception
 * naming it; otherwise the final fields are filled once and shared with the caller.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * A view binding class to support the View Binding library.
 */
public final class ActivityTimelineBinding implements ViewBinding {
  /**
   * The same object getRoot returns, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TypefaceTextView infoName;

  @NonNull
  public final TypefaceTextView landingMore;

  @NonNull
  public final FrameLayout landingTimeline;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final ImageView talkIcon;

  @NonNull
  public final TypefaceTextView txtTalk;

  /**
   * Private: bind is the only caller, and it passes only views it has confirmed are non-null.
   */
  private ActivityTimelineBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull ImageView close, @NonNull ImageView filterIcon, @NonNull TypefaceTextView infoName,
      @NonNull TypefaceTextView landingMore, @NonNull FrameLayout landingTimeline,
      @NonNull LinearLayout layoutFilter, @NonNull ImageView talkIcon,
      @NonNull TypefaceTextView txtTalk) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.filterIcon = filterIcon;
    this.infoName = infoName;
    this.landingMore = landingMore;
    this.landingTimeline = landingTimeline;
    this.layoutFilter = layoutFilter;
    this.talkIcon = talkIcon;
    this.txtTalk = txtTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps its default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout root itself, which bind
    // needs. Attachment then happens by hand, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order, so when several views are absent the exception reports the
    // earliest in that order.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.info_name;
      TypefaceTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.landingMore;
      TypefaceTextView landingMore = ViewBindings.findChildViewById(rootView, id);
      if (landingMore == null) {
        break missingId;
      }

      id = R.id.landingTimeline;
      FrameLayout landingTimeline = ViewBindings.findChildViewById(rootView, id);
      if (landingTimeline == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.talkIcon;
      ImageView talkIcon = ViewBindings.findChildViewById(rootView, id);
      if (talkIcon == null) {
        break missingId;
      }

      id = R.id.txtTalk;
      TypefaceTextView txtTalk = ViewBindings.findChildViewById(rootView, id);
      if (txtTalk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityTimelineBinding((LinearLayout) rootView, bgHeader, close, filterIcon,
          infoName, landingMore, landingTimeline, layoutFilter, talkIcon, txtTalk);
    }
    // Example: if talkIcon is absent, seven lookups succeed and id is R.id.talkIcon at the break.
    // The message then ends with a resource name of the form package:id/talkIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
