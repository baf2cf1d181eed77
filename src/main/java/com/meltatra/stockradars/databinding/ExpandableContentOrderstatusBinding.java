/*
 * Wraps one inflated expandable_content_orderstatus layout with direct references to eleven child
 * views: four LinearLayouts, six BlinkTextViews and one AutofitTextView. Both inflate methods end
 * in bind, which looks up every child by id in a fixed order and only then calls the private
 * constructor. As a result an instance is built only when all eleven views exist and the root is a
 * RelativeLayout, and it keeps no further state.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import me.grantland.widget.AutofitTextView;

public final class ExpandableContentOrderstatusBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; it comes from a cast in bind, so a root that is not a
   * RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout orderConten1;

  @NonNull
  public final LinearLayout orderConten2;

  @NonNull
  public final LinearLayout orderConten3;

  @NonNull
  public final LinearLayout orderConten4;

  @NonNull
  public final BlinkTextView orderContentBalance;

  @NonNull
  public final BlinkTextView orderContentCancel;

  /**
   * The single AutofitTextView here; the lookup result is cast to the type of the variable it is
   * assigned to, so a view under this id of an unrelated class throws ClassCastException in bind.
   */
  @NonNull
  public final AutofitTextView orderContentEstimateOrderAmount;

  @NonNull
  public final BlinkTextView orderContentMatch;

  @NonNull
  public final BlinkTextView orderContentNo;

  @NonNull
  public final BlinkTextView orderContentNvdr;

  @NonNull
  public final BlinkTextView orderContentTime;

  /**
   * Private and unchecked: bind has already rejected every null, so each final field it sets is
   * non-null.
   */
  private ExpandableContentOrderstatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout orderConten1, @NonNull LinearLayout orderConten2,
      @NonNull LinearLayout orderConten3, @NonNull LinearLayout orderConten4,
      @NonNull BlinkTextView orderContentBalance, @NonNull BlinkTextView orderContentCancel,
      @NonNull AutofitTextView orderContentEstimateOrderAmount,
      @NonNull BlinkTextView orderContentMatch, @NonNull BlinkTextView orderContentNo,
      @NonNull BlinkTextView orderContentNvdr, @NonNull BlinkTextView orderContentTime) {
    this.rootView = rootView;
    this.orderConten1 = orderConten1;
    this.orderConten2 = orderConten2;
    this.orderConten3 = orderConten3;
    this.orderConten4 = orderConten4;
    this.orderContentBalance = orderContentBalance;
    this.orderContentCancel = orderContentCancel;
    this.orderContentEstimateOrderAmount = orderContentEstimateOrderAmount;
    this.orderContentMatch = orderContentMatch;
    this.orderContentNo = orderContentNo;
    this.orderContentNvdr = orderContentNvdr;
    this.orderContentTime = orderContentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-based layout params and is returned
   * unattached.
   */
  @NonNull
  public static ExpandableContentOrderstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableContentOrderstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attachToRoot stays false so the add below happens only on request.
    View root = inflater.inflate(R.layout.expandable_content_orderstatus, parent, false);
    // A null parent with attachToParent true throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null: if order_content_balance and
   * order_content_nvdr are both absent, the message names order_content_balance.
   */
  @NonNull
  public static ExpandableContentOrderstatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.order_conten1;
      LinearLayout orderConten1 = ViewBindings.findChildViewById(rootView, id);
      if (orderConten1 == null) {
        break missingId;
      }

      id = R.id.order_conten2;
      LinearLayout orderConten2 = ViewBindings.findChildViewById(rootView, id);
      if (orderConten2 == null) {
        break missingId;
      }

      id = R.id.order_conten3;
      LinearLayout orderConten3 = ViewBindings.findChildViewById(rootView, id);
      if (orderConten3 == null) {
        break missingId;
      }

      id = R.id.order_conten4;
      LinearLayout orderConten4 = ViewBindings.findChildViewById(rootView, id);
      if (orderConten4 == null) {
        break missingId;
      }

      id = R.id.order_content_balance;
      BlinkTextView orderContentBalance = ViewBindings.findChildViewById(rootView, id);
      if (orderContentBalance == null) {
        break missingId;
      }

      id = R.id.order_content_cancel;
      BlinkTextView orderContentCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderContentCancel == null) {
        break missingId;
      }

      id = R.id.order_content_estimate_order_amount;
      AutofitTextView orderContentEstimateOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderContentEstimateOrderAmount == null) {
        break missingId;
      }

      id = R.id.order_content_match;
      BlinkTextView orderContentMatch = ViewBindings.findChildViewById(rootView, id);
      if (orderContentMatch == null) {
        break missingId;
      }

      id = R.id.order_content_no;
      BlinkTextView orderContentNo = ViewBindings.findChildViewById(rootView, id);
      if (orderContentNo == null) {
        break missingId;
      }

      id = R.id.order_content_nvdr;
      BlinkTextView orderContentNvdr = ViewBindings.findChildViewById(rootView, id);
      if (orderContentNvdr == null) {
        break missingId;
      }

      id = R.id.order_content_time;
      BlinkTextView orderContentTime = ViewBindings.findChildViewById(rootView, id);
      if (orderContentTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ExpandableContentOrderstatusBinding((RelativeLayout) rootView, orderConten1,
          orderConten2, orderConten3, orderConten4, orderContentBalance, orderContentCancel,
          orderContentEstimateOrderAmount, orderContentMatch, orderContentNo, orderContentNvdr,
          orderContentTime);
    }
    // Converts the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
