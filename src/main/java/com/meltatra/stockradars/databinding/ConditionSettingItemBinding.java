/*
 * Binds the condition_setting_item layout, holding its root LinearLayout plus an inner
 * LinearLayout, a SwitchCompat and a TextView found by id. The inflate overloads inflate the
 * layout and pass the root to bind. bind either returns a fully populated binding or throws naming
 * the first absent id, so a returned binding never holds a null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ConditionSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final SwitchCompat swtCondition;

  @NonNull
  public final TextView txtCondition;

  private ConditionSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCondition, @NonNull SwitchCompat swtCondition,
      @NonNull TextView txtCondition) {
    this.rootView = rootView;
    this.layoutCondition = layoutCondition;
    this.swtCondition = swtCondition;
    this.txtCondition = txtCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent, while
    // attaching is left to the explicit check below. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.condition_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionSettingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order layout_condition, swt_condition, txt_condition, so when several are
    // absent the earliest in that order is the one reported.
    missingId: {
      id = R.id.layout_condition;
      LinearLayout layoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.swt_condition;
      SwitchCompat swtCondition = ViewBindings.findChildViewById(rootView, id);
      if (swtCondition == null) {
        break missingId;
      }

      id = R.id.txt_condition;
      TextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed.
      return new ConditionSettingItemBinding((LinearLayout) rootView, layoutCondition, swtCondition,
          txtCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
