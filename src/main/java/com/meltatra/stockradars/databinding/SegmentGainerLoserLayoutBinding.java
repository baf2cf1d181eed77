/*
 * Binds segment_gainer_loser_layout, a SegmentedGroup root with six RadioButton children. bind
 * looks up radio1 through radio6 in order and only then casts the root, so a missing button is
 * reported by name before any root type check. The segmented field and getRoot both return that
 * same root. The inflate overloads differ only in whether a parent is supplied and whether the
 * view is added to it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class SegmentGainerLoserLayoutBinding implements ViewBinding {
  @NonNull
  private final SegmentedGroup rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  /**
   * Alias of rootView, not a separate view: bind assigns it from the root cast.
   */
  @NonNull
  public final SegmentedGroup segmented;

  private SegmentGainerLoserLayoutBinding(@NonNull SegmentedGroup rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioButton radio5, @NonNull RadioButton radio6,
      @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public SegmentedGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentGainerLoserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToParent is, so layout parameters come from parent
   * without attaching, then calls addView only on request; true with a null parent fails in
   * addView.
   */
  @NonNull
  public static SegmentGainerLoserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_gainer_loser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentGainerLoserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a button is absent, say radio4, the break
    // leaves id equal to R.id.radio4, and radio5 and radio6 are never searched.
    missingId: {
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID lookup; a root that is not a SegmentedGroup
      // throws ClassCastException here.
      SegmentedGroup segmented = (SegmentedGroup) rootView;

      return new SegmentGainerLoserLayoutBinding((SegmentedGroup) rootView, radio1, radio2, radio3,
          radio4, radio5, radio6, segmented);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
