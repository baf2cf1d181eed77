/*
 * Binds the timeline_flag_xe_row layout: a CardView root with a title row, a date, an icon and six
 * pairs of flag text views, each exposed as a final field. An inflate overload creates the views
 * and passes the root to bind. bind resolves all sixteen children one by one and builds the
 * binding only when none is missing. If a lookup fails, bind throws a NullPointerException naming
 * the absent id, so a caller never receives a binding with a null field.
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

public final class TimelineFlagXeRowBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, narrowed to CardView. If the inflated root is
   * not a CardView, the cast in bind fails after all lookups have passed.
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
  public final TypefaceTextView textFlag05;

  @NonNull
  public final TypefaceTextView textFlag06;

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
  public final TypefaceTextView txtFlag06;

  @NonNull
  public final TypefaceTextView txtTitle;

  /**
   * The constructor only stores the references. It is private because bind is the step that proves
   * each one is non-null.
   */
  private TimelineFlagXeRowBinding(@NonNull CardView rootView, @NonNull TypefaceTextView textFlag01,
      @NonNull TypefaceTextView textFlag02, @NonNull TypefaceTextView textFlag03,
      @NonNull TypefaceTextView textFlag04, @NonNull TypefaceTextView textFlag05,
      @NonNull TypefaceTextView textFlag06, @NonNull ImageView timelineIcon,
      @NonNull LinearLayout titleLayout, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtFlag01, @NonNull TypefaceTextView txtFlag02,
      @NonNull TypefaceTextView txtFlag03, @NonNull TypefaceTextView txtFlag04,
      @NonNull TypefaceTextView txtFlag05, @NonNull TypefaceTextView txtFlag06,
      @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.textFlag01 = textFlag01;
    this.textFlag02 = textFlag02;
    this.textFlag03 = textFlag03;
    this.textFlag04 = textFlag04;
    this.textFlag05 = textFlag05;
    this.textFlag06 = textFlag06;
    this.timelineIcon = timelineIcon;
    this.titleLayout = titleLayout;
    this.txtDate = txtDate;
    this.txtFlag01 = txtFlag01;
    this.txtFlag02 = txtFlag02;
    this.txtFlag03 = txtFlag03;
    this.txtFlag04 = txtFlag04;
    this.txtFlag05 = txtFlag05;
    this.txtFlag06 = txtFlag06;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root the binding was created from, which is the view to add to a container when
   * the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root's layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static TimelineFlagXeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFlagXeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The false flag keeps the inflater from adding
    // the view, and the step below does that instead.
    View root = inflater.inflate(R.layout.timeline_flag_xe_row, parent, false);
    // If attachToParent is true and parent is null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children below rootView in declaration order. The first absent one ends the search,
   * and later ids are never tried.
   */
  @NonNull
  public static TimelineFlagXeRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it still holds the id that failed.
    int id;
    // A labeled block, so a single throw after it serves all sixteen failed-lookup paths. The
    // return inside is the only successful exit.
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

      id = R.id.textFlag05;
      TypefaceTextView textFlag05 = ViewBindings.findChildViewById(rootView, id);
      if (textFlag05 == null) {
        break missingId;
      }

      // The sixth pair is checked here and again at txtFlag06. A layout that has only five pairs
      // fails at this lookup.
      id = R.id.textFlag06;
      TypefaceTextView textFlag06 = ViewBindings.findChildViewById(rootView, id);
      if (textFlag06 == null) {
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

      id = R.id.txtFlag06;
      TypefaceTextView txtFlag06 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag06 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // At this point all sixteen lookups have returned views, so each final field is assigned a
      // non-null reference.
      return new TimelineFlagXeRowBinding((CardView) rootView, textFlag01, textFlag02, textFlag03,
          textFlag04, textFlag05, textFlag06, timelineIcon, titleLayout, txtDate, txtFlag01,
          txtFlag02, txtFlag03, txtFlag04, txtFlag05, txtFlag06, txtTitle);
    }
    // getResourceName gives the package:type/entry form. For example, a missing textFlag06 reads
    // "Missing required view with ID: com.meltatra.stockradars:id/textFlag06".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
