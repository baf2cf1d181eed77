/*
 * Gives typed access to the views of the timeline_flag_xm_row layout: a CardView root with a title
 * row, a date, an icon and four pairs of flag text views. inflate creates the tree and always
 * finishes by calling bind. bind looks up the twelve children in a fixed order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException that carries
 * the resource name of the first id it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TimelineFlagXmRowBinding implements ViewBinding {
  /**
   * This is the CardView passed into bind and returned by getRoot. The cast in bind makes a root
   * of a different view type fail with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView textFlag01;

  @NonNull
  public final TypefaceTextView textFlag02;

  @NonNull
  public final TypefaceTextView textFlag03;

  @NonNull
  public final TypefaceTextView textFlag04;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtFlag01;

  @NonNull
  public final TypefaceTextView txtFlag02;

  @NonNull
  public final TypefaceTextView txtFlag03;

  @NonNull
  public final TypefaceTextView txtFlag04;

  @NonNull
  public final TypefaceTextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private TimelineFlagXmRowBinding(@NonNull CardView rootView, @NonNull TypefaceTextView textFlag01,
      @NonNull TypefaceTextView textFlag02, @NonNull TypefaceTextView textFlag03,
      @NonNull TypefaceTextView textFlag04, @NonNull ImageView timelineIcon,
      @NonNull LinearLayout titleLayout, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtFlag01, @NonNull TypefaceTextView txtFlag02,
      @NonNull TypefaceTextView txtFlag03, @NonNull TypefaceTextView txtFlag04,
      @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.textFlag01 = textFlag01;
    this.textFlag02 = textFlag02;
    this.textFlag03 = textFlag03;
    this.textFlag04 = textFlag04;
    this.timelineIcon = timelineIcon;
    this.titleLayout = titleLayout;
    this.txtDate = txtDate;
    this.txtFlag01 = txtFlag01;
    this.txtFlag02 = txtFlag02;
    this.txtFlag03 = txtFlag03;
    this.txtFlag04 = txtFlag04;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. The caller gets a detached root whose layout_ attributes were
   * not resolved against any container.
   */
  @NonNull
  public static TimelineFlagXmRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFlagXmRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here gives the root layout params for that container. Attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.timeline_flag_xm_row, parent, false);
    // This branch needs a non-null parent. Passing true with null fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each of the twelve children below rootView by id. The first one that is absent stops the
   * search and leads to the throw.
   */
  @NonNull
  public static TimelineFlagXmRowBinding bind(@NonNull View rootView) {
    // Always names the id being looked up, which is what lets the message after the block identify
    // the failed view.
    int id;
    // Each break jumps past the return to the exception code. Falling through to the end of the
    // block is impossible, because the block ends with a return.
    missingId: {
      id = R.id.textFlag01;
      TypefaceTextView textFlag01 = ViewBindings.findChildViewById(rootView, id);
      if (textFlag01 == null) {
        break missingId;
      }

      id = R.id.textFlag02;
      TypefaceTextView textFlag02 = ViewBindings.findChildViewById(rootView, id);
      if (textFlag02 == null) {
        break missingId;
      }

      id = R.id.textFlag03;
      TypefaceTextView textFlag03 = ViewBindings.findChildViewById(rootView, id);
      if (textFlag03 == null) {
        break missingId;
      }

      id = R.id.textFlag04;
      TypefaceTextView textFlag04 = ViewBindings.findChildViewById(rootView, id);
      if (textFlag04 == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFlag01;
      TypefaceTextView txtFlag01 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag01 == null) {
        break missingId;
      }

      id = R.id.txtFlag02;
      TypefaceTextView txtFlag02 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag02 == null) {
        break missingId;
      }

      id = R.id.txtFlag03;
      TypefaceTextView txtFlag03 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag03 == null) {
        break missingId;
      }

      id = R.id.txtFlag04;
      TypefaceTextView txtFlag04 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag04 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All twelve lookups have succeeded here, so every field of the new binding is non-null.
      return new TimelineFlagXmRowBinding((CardView) rootView, textFlag01, textFlag02, textFlag03,
          textFlag04, timelineIcon, titleLayout, txtDate, txtFlag01, txtFlag02, txtFlag03, txtFlag04,
          txtTitle);
    }
    // The id is turned into a readable resource name. For example, a missing title_layout yields a
    // message ending in com.meltatra.stockradars:id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
