/*
 * Gives typed access to the criteria_view layout, whose RelativeLayout root must contain nine
 * children: image, layout, radio, segmented, spinner, edit and text views. inflate produces the
 * view tree, and bind resolves all nine ids under the root, returning an instance only if every
 * one is found. Fields are public and final, so callers read the views directly but cannot replace
 * them.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class CriteriaViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseAlert;

  @NonNull
  public final RelativeLayout layoutDropdown;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final Spinner spinnerAlert;

  @NonNull
  public final EditText txtPriceToAlert;

  @NonNull
  public final TextView unit;

  private CriteriaViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCloseAlert,
      @NonNull RelativeLayout layoutDropdown, @NonNull LinearLayout layoutGroup,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull SegmentedGroup segmented,
      @NonNull Spinner spinnerAlert, @NonNull EditText txtPriceToAlert, @NonNull TextView unit) {
    this.rootView = rootView;
    this.imgCloseAlert = imgCloseAlert;
    this.layoutDropdown = layoutDropdown;
    this.layoutGroup = layoutGroup;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.segmented = segmented;
    this.spinnerAlert = spinnerAlert;
    this.txtPriceToAlert = txtPriceToAlert;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized against parent when one is given, but the inflater never attaches it. The
    // addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.criteria_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Nine lookups run in field order. The first null breaks out with id left at that view's id,
    // so later views are not searched at all.
    missingId: {
      id = R.id.img_close_alert;
      ImageView imgCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAlert == null) {
        break missingId;
      }

      id = R.id.layout_dropdown;
      RelativeLayout layoutDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdown == null) {
        break missingId;
      }

      id = R.id.layoutGroup;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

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

      // findChildViewById returns its generic type as inferred from this declaration, so a view of
      // another class under this id would fail here with ClassCastException.
      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.spinner_alert;
      Spinner spinnerAlert = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlert == null) {
        break missingId;
      }

      id = R.id.txt_Price_to_alert;
      EditText txtPriceToAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceToAlert == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new instance is
      // non-null.
      return new CriteriaViewBinding((RelativeLayout) rootView, imgCloseAlert, layoutDropdown,
          layoutGroup, radio1, radio2, segmented, spinnerAlert, txtPriceToAlert, unit);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
