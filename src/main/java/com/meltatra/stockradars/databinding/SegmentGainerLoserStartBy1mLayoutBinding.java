/*
 * Binds segment_gainer_loser_start_by_1m_layout: a SegmentedGroup root with five RadioButton
 * children whose IDs carry a start_by_1m suffix. bind requires all five buttons and then casts the
 * root, which is exposed twice, through getRoot and as segmentedStartBy1m. Both inflate overloads
 * end in bind, so a layout missing any button fails during inflation with an exception naming that
 * button.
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

public final class SegmentGainerLoserStartBy1mLayoutBinding implements ViewBinding {
  @NonNull
  private final SegmentedGroup rootView;

  @NonNull
  public final RadioButton radio1StartBy1m;

  @NonNull
  public final RadioButton radio2StartBy1m;

  @NonNull
  public final RadioButton radio3StartBy1m;

  @NonNull
  public final RadioButton radio4StartBy1m;

  @NonNull
  public final RadioButton radio5StartBy1m;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than found by ID.
   */
  @NonNull
  public final SegmentedGroup segmentedStartBy1m;

  private SegmentGainerLoserStartBy1mLayoutBinding(@NonNull SegmentedGroup rootView,
      @NonNull RadioButton radio1StartBy1m, @NonNull RadioButton radio2StartBy1m,
      @NonNull RadioButton radio3StartBy1m, @NonNull RadioButton radio4StartBy1m,
      @NonNull RadioButton radio5StartBy1m, @NonNull SegmentedGroup segmentedStartBy1m) {
    this.rootView = rootView;
    this.radio1StartBy1m = radio1StartBy1m;
    this.radio2StartBy1m = radio2StartBy1m;
    this.radio3StartBy1m = radio3StartBy1m;
    this.radio4StartBy1m = radio4StartBy1m;
    this.radio5StartBy1m = radio5StartBy1m;
    this.segmentedStartBy1m = segmentedStartBy1m;
  }

  @Override
  @NonNull
  public SegmentedGroup getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the caller to add the returned root
   * somewhere.
   */
  @NonNull
  public static SegmentGainerLoserStartBy1mLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentGainerLoserStartBy1mLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true; the explicit addView
    // below does the attaching, and then parent must be non-null.
    View root = inflater.inflate(R.layout.segment_gainer_loser_start_by_1m_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentGainerLoserStartBy1mLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from radio1 to radio5 in order; the first null breaks out with id still set to
    // that button's ID, so only one missing view is reported per call.
    missingId: {
      id = R.id.radio1_start_by_1m;
      RadioButton radio1StartBy1m = ViewBindings.findChildViewById(rootView, id);
      if (radio1StartBy1m == null) {
        break missingId;
      }

      id = R.id.radio2_start_by_1m;
      RadioButton radio2StartBy1m = ViewBindings.findChildViewById(rootView, id);
      if (radio2StartBy1m == null) {
        break missingId;
      }

      id = R.id.radio3_start_by_1m;
      RadioButton radio3StartBy1m = ViewBindings.findChildViewById(rootView, id);
      if (radio3StartBy1m == null) {
        break missingId;
      }

      id = R.id.radio4_start_by_1m;
      RadioButton radio4StartBy1m = ViewBindings.findChildViewById(rootView, id);
      if (radio4StartBy1m == null) {
        break missingId;
      }

      id = R.id.radio5_start_by_1m;
      RadioButton radio5StartBy1m = ViewBindings.findChildViewById(rootView, id);
      if (radio5StartBy1m == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type passes the ID checks and
      // then throws ClassCastException.
      SegmentedGroup segmentedStartBy1m = (SegmentedGroup) rootView;

      return new SegmentGainerLoserStartBy1mLayoutBinding((SegmentedGroup) rootView,
          radio1StartBy1m, radio2StartBy1m, radio3StartBy1m, radio4StartBy1m, radio5StartBy1m,
          segmentedStartBy1m);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
