/*
 * Binds segmented_layout, a SegmentedGroup root with five RadioButtons named radio1 to radio5.
 * Inflation passes through bind, which requires each button and throws an exception naming the
 * first one absent. Otherwise it returns an object whose segmented field and getRoot both yield
 * the root group.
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

public final class SegmentedLayoutBinding implements ViewBinding {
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

  /**
   * Alias of rootView, set from the root cast in bind.
   */
  @NonNull
  public final SegmentedGroup segmented;

  private SegmentedLayoutBinding(@NonNull SegmentedGroup rootView, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioButton radio5, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public SegmentedGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters; addView then
    // attaches on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.segmented_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view being searched, so after a break it names the missing
    // one; with radio3 absent, the message reports radio3, and radio4 and radio5 are never
    // checked.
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

      // The group is not looked up by ID; it is the root itself, cast after the five buttons are
      // found, so a wrong root type yields ClassCastException rather than the missing-ID message.
      SegmentedGroup segmented = (SegmentedGroup) rootView;

      return new SegmentedLayoutBinding((SegmentedGroup) rootView, radio1, radio2, radio3, radio4,
          radio5, segmented);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
