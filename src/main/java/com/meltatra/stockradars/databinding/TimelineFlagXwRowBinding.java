/*
 * Holds direct references to the views of the timeline_flag_xw_row layout, a CardView root with
 * fourteen looked-up children, so code filling a row can use fields instead of id lookups. Either
 * inflate method builds the view tree and passes it to bind, or a caller with an existing view
 * calls bind itself. bind checks every id in a fixed order and constructs the object only when all
 * are present, otherwise it throws. The object keeps only these final view references, one set per
 * inflated tree.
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

public final class TimelineFlagXwRowBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as the view to show or attach, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CardView rootView;

  /**
   * All public fields are final and never null after construction, because bind rejects the layout
   * before the constructor runs if any of them is missing.
   */
  @NonNull
  public final TypefaceTextView textFlag01;

  @NonNull
  public final TypefaceTextView textFlag02;

  @NonNull
  public final TypefaceTextView textFlag03;

  @NonNull
  public final TypefaceTextView textFlag04;

  @NonNull
  public final TypefaceTextView textFlag05;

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
  public final TypefaceTextView txtFlag05;

  @NonNull
  public final TypefaceTextView txtTitle;

  /**
   * Only bind calls this constructor, so every argument has already passed a null check.
   */
  private TimelineFlagXwRowBinding(@NonNull CardView rootView, @NonNull TypefaceTextView textFlag01,
      @NonNull TypefaceTextView textFlag02, @NonNull TypefaceTextView textFlag03,
      @NonNull TypefaceTextView textFlag04, @NonNull TypefaceTextView textFlag05,
      @NonNull ImageView timelineIcon, @NonNull LinearLayout titleLayout,
      @NonNull TypefaceTextView txtDate, @NonNull TypefaceTextView txtFlag01,
      @NonNull TypefaceTextView txtFlag02, @NonNull TypefaceTextView txtFlag03,
      @NonNull TypefaceTextView txtFlag04, @NonNull TypefaceTextView txtFlag05,
      @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.textFlag01 = textFlag01;
    this.textFlag02 = textFlag02;
    this.textFlag03 = textFlag03;
    this.textFlag04 = textFlag04;
    this.textFlag05 = textFlag05;
    this.timelineIcon = timelineIcon;
    this.titleLayout = titleLayout;
    this.txtDate = txtDate;
    this.txtFlag01 = txtFlag01;
    this.txtFlag02 = txtFlag02;
    this.txtFlag03 = txtFlag03;
    this.txtFlag04 = txtFlag04;
    this.txtFlag05 = txtFlag05;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFlagXwRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from the root's layout_ attributes and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFlagXwRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the CardView root rather than the parent, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.timeline_flag_xw_row, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFlagXwRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id is updated before every lookup, so after a break it names the first view in
    // this sequence that was not found, for example timeline_icon when it and txtTitle are both
    // missing.
    missingId: {
      id = R.id.textFlag01;
      // The search covers views inside rootView; a match of the wrong class throws
      // ClassCastException at this assignment.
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

      id = R.id.textFlag05;
      TypefaceTextView textFlag05 = ViewBindings.findChildViewById(rootView, id);
      if (textFlag05 == null) {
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

      id = R.id.txtFlag05;
      TypefaceTextView txtFlag05 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag05 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen views are found; the root passed to bind must itself be a
      // CardView for this cast.
      return new TimelineFlagXwRowBinding((CardView) rootView, textFlag01, textFlag02, textFlag03,
          textFlag04, textFlag05, timelineIcon, titleLayout, txtDate, txtFlag01, txtFlag02,
          txtFlag03, txtFlag04, txtFlag05, txtTitle);
    }
    // Converts the numeric id to a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
