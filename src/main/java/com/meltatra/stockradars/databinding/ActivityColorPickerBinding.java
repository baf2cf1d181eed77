/*
 * Gives typed access to the button, ColorPicker and ValueBar of the activity_color_picker layout
 * under a RelativeLayout root. Inflation from either inflate overload ends in bind. bind looks up
 * the three ids in order and builds the binding only when all exist, otherwise throwing
 * NullPointerException with the first missing id's name. The final fields tie the binding to a
 * single view tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.ValueBar;
import com.meltatra.stockradars.R;

public final class ActivityColorPickerBinding implements ViewBinding {
  /**
   * Top view handed out by getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton negativeLine1Btn;

  @NonNull
  public final ColorPicker picker;

  @NonNull
  public final ValueBar valuebar;

  private ActivityColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton negativeLine1Btn, @NonNull ColorPicker picker,
      @NonNull ValueBar valuebar) {
    this.rootView = rootView;
    this.negativeLine1Btn = negativeLine1Btn;
    this.picker = picker;
    this.valuebar = valuebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root and uses parent only for
    // LayoutParams. Attaching is done by addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if picker is absent, negativeLine1Btn is found, the break leaves id as R.id.picker,
    // and valuebar is not searched.
    missingId: {
      id = R.id.negativeLine1Btn;
      MaterialButton negativeLine1Btn = ViewBindings.findChildViewById(rootView, id);
      if (negativeLine1Btn == null) {
        break missingId;
      }

      id = R.id.picker;
      ColorPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.valuebar;
      ValueBar valuebar = ViewBindings.findChildViewById(rootView, id);
      if (valuebar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityColorPickerBinding((RelativeLayout) rootView, negativeLine1Btn, picker,
          valuebar);
    }
    // getResourceName converts the failing id into package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
