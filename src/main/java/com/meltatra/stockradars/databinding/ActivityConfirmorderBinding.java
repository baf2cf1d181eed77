/*
 * Holds direct references to the views of the activity_confirmorder layout, so callers reach each
 * view through a field instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up every required child by id in a fixed order and passes them
 * all to the private constructor. If any child is absent, bind stops at that one and throws a
 * NullPointerException naming its resource id, so an instance exists only when every field holds a
 * view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Every field is final and set once in the constructor, so the set of views is fixed for the life
 * of the binding; callers read the public fields directly.
 */
public final class ActivityConfirmorderBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and returned by getRoot, which exposes its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton confirmButtonClear;

  @NonNull
  public final MaterialButton confirmButtonConfirm;

  @NonNull
  public final ImageView confirmImgSymbol;

  @NonNull
  public final LinearLayout confirmLayoutTop;

  /**
   * The value views are all BlinkTextView. Every one except buysell and fullname has a matching
   * Label field, and each of the pair is found by its own id in bind.
   */
  @NonNull
  public final BlinkTextView confirmTextAccountNo;

  @NonNull
  public final BlinkTextView confirmTextAccountNoLabel;

  @NonNull
  public final BlinkTextView confirmTextBuysell;

  @NonNull
  public final BlinkTextView confirmTextFullname;

  @NonNull
  public final BlinkTextView confirmTextIceberg;

  @NonNull
  public final BlinkTextView confirmTextIcebergLabel;

  @NonNull
  public final BlinkTextView confirmTextNvdr;

  @NonNull
  public final BlinkTextView confirmTextNvdrLabel;

  @NonNull
  public final BlinkTextView confirmTextPrice;

  @NonNull
  public final BlinkTextView confirmTextPriceLabel;

  @NonNull
  public final BlinkTextView confirmTextSymbol;

  @NonNull
  public final BlinkTextView confirmTextSymbolLabel;

  @NonNull
  public final BlinkTextView confirmTextTotal;

  @NonNull
  public final BlinkTextView confirmTextTotalLabel;

  @NonNull
  public final BlinkTextView confirmTextValidity;

  @NonNull
  public final BlinkTextView confirmTextValidityLabel;

  @NonNull
  public final BlinkTextView confirmTextVolume;

  @NonNull
  public final BlinkTextView confirmTextVolumeLabel;

  private ActivityConfirmorderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialButton confirmButtonClear,
      @NonNull MaterialButton confirmButtonConfirm, @NonNull ImageView confirmImgSymbol,
      @NonNull LinearLayout confirmLayoutTop, @NonNull BlinkTextView confirmTextAccountNo,
      @NonNull BlinkTextView confirmTextAccountNoLabel,
      @NonNull BlinkTextView confirmTextBuysell, @NonNull BlinkTextView confirmTextFullname,
      @NonNull BlinkTextView confirmTextIceberg,
      @NonNull BlinkTextView confirmTextIcebergLabel, @NonNull BlinkTextView confirmTextNvdr,
      @NonNull BlinkTextView confirmTextNvdrLabel, @NonNull BlinkTextView confirmTextPrice,
      @NonNull BlinkTextView confirmTextPriceLabel, @NonNull BlinkTextView confirmTextSymbol,
      @NonNull BlinkTextView confirmTextSymbolLabel, @NonNull BlinkTextView confirmTextTotal,
      @NonNull BlinkTextView confirmTextTotalLabel,
      @NonNull BlinkTextView confirmTextValidity, @NonNull BlinkTextView confirmTextValidityLabel,
      @NonNull BlinkTextView confirmTextVolume, @NonNull BlinkTextView confirmTextVolumeLabel) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.confirmButtonClear = confirmButtonClear;
    this.confirmButtonConfirm = confirmButtonConfirm;
    this.confirmImgSymbol = confirmImgSymbol;
    this.confirmLayoutTop = confirmLayoutTop;
    this.confirmTextAccountNo = confirmTextAccountNo;
    this.confirmTextAccountNoLabel = confirmTextAccountNoLabel;
    this.confirmTextBuysell = confirmTextBuysell;
    this.confirmTextFullname = confirmTextFullname;
    this.confirmTextIceberg = confirmTextIceberg;
    this.confirmTextIcebergLabel = confirmTextIcebergLabel;
    this.confirmTextNvdr = confirmTextNvdr;
    this.confirmTextNvdrLabel = confirmTextNvdrLabel;
    this.confirmTextPrice = confirmTextPrice;
    this.confirmTextPriceLabel = confirmTextPriceLabel;
    this.confirmTextSymbol = confirmTextSymbol;
    this.confirmTextSymbolLabel = confirmTextSymbolLabel;
    this.confirmTextTotal = confirmTextTotal;
    this.confirmTextTotalLabel = confirmTextTotalLabel;
    this.confirmTextValidity = confirmTextValidity;
    this.confirmTextValidityLabel = confirmTextValidityLabel;
    this.confirmTextVolume = confirmTextVolume;
    this.confirmTextVolumeLabel = confirmTextVolumeLabel;
  }

  /**
   * Returns the root that bind received, narrowed from the View type declared by the ViewBinding
   * interface to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a root with no container: with no parent the inflater has nothing to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off lets the inflater build layout params from
    // parent without adding the view. With attachment on, inflate would return parent instead of
    // the layout's own top view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_confirmorder, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmorderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw with id still naming the view that was not found. Lookups stop at the first
    // miss, so only one missing id is ever reported, even when several are absent.
    missingId: {
      id = R.id.button_layout;
      // findChildViewById searches the tree under rootView and returns null rather than throwing
      // when no view carries the id, and each null check below relies on that.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button_clear;
      MaterialButton confirmButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonClear == null) {
        break missingId;
      }

      id = R.id.confirm_button_confirm;
      MaterialButton confirmButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_img_symbol;
      ImageView confirmImgSymbol = ViewBindings.findChildViewById(rootView, id);
      if (confirmImgSymbol == null) {
        break missingId;
      }

      id = R.id.confirm_layout_top;
      LinearLayout confirmLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutTop == null) {
        break missingId;
      }

      id = R.id.confirm_text_account_no;
      BlinkTextView confirmTextAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextAccountNo == null) {
        break missingId;
      }

      id = R.id.confirm_text_account_no_label;
      BlinkTextView confirmTextAccountNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextAccountNoLabel == null) {
        break missingId;
      }

      id = R.id.confirm_text_buysell;
      BlinkTextView confirmTextBuysell = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextBuysell == null) {
        break missingId;
      }

      id = R.id.confirm_text_fullname;
      BlinkTextView confirmTextFullname = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextFullname == null) {
        break missingId;
      }

      id = R.id.confirm_text_iceberg;
      BlinkTextView confirmTextIceberg = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextIceberg == null) {
        break missingId;
      }

      id = R.id.confirm_text_iceberg_label;
      BlinkTextView confirmTextIcebergLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextIcebergLabel == null) {
        break missingId;
      }

      id = R.id.confirm_text_nvdr;
      BlinkTextView confirmTextNvdr = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextNvdr == null) {
        break missingId;
      }

      id = R.id.confirm_text_nvdr_label;
      BlinkTextView confirmTextNvdrLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextNvdrLabel == null) {
        break missingId;
      }

      id = R.id.confirm_text_price;
      BlinkTextView confirmTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextPrice == null) {
        break missingId;
      }

      id = R.id.confirm_text_price_label;
      BlinkTextView confirmTextPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextPriceLabel == null) {
        break missingId;
      }

      id = R.id.confirm_text_symbol;
      BlinkTextView confirmTextSymbol = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextSymbol == null) {
        break missingId;
      }

      id = R.id.confirm_text_symbol_label;
      BlinkTextView confirmTextSymbolLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextSymbolLabel == null) {
        break missingId;
      }

      id = R.id.confirm_text_total;
      BlinkTextView confirmTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextTotal == null) {
        break missingId;
      }

      id = R.id.confirm_text_total_label;
      BlinkTextView confirmTextTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextTotalLabel == null) {
        break missingId;
      }

      id = R.id.confirm_text_validity;
      BlinkTextView confirmTextValidity = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextValidity == null) {
        break missingId;
      }

      id = R.id.confirm_text_validity_label;
      BlinkTextView confirmTextValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextValidityLabel == null) {
        break missingId;
      }

      id = R.id.confirm_text_volume;
      BlinkTextView confirmTextVolume = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextVolume == null) {
        break missingId;
      }

      id = R.id.confirm_text_volume_label;
      BlinkTextView confirmTextVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextVolumeLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root type fails
      // here with a ClassCastException, after all lookups have succeeded.
      return new ActivityConfirmorderBinding((RelativeLayout) rootView, buttonLayout,
          confirmButtonClear, confirmButtonConfirm, confirmImgSymbol, confirmLayoutTop,
          confirmTextAccountNo, confirmTextAccountNoLabel, confirmTextBuysell, confirmTextFullname,
          confirmTextIceberg, confirmTextIcebergLabel, confirmTextNvdr, confirmTextNvdrLabel,
          confirmTextPrice, confirmTextPriceLabel, confirmTextSymbol, confirmTextSymbolLabel,
          confirmTextTotal, confirmTextTotalLabel, confirmTextValidity, confirmTextValidityLabel,
          confirmTextVolume, confirmTextVolumeLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string: for example, a missing confirm_img_symbol gives a name ending in
    // id/confirm_img_symbol, so the message names the view rather than a raw integer. This local
    // shares the label's name, but Java keeps labels and variables apart, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
