/*
 * Binds one expandable portfolio row, R.layout.item_port_expandable, to typed references for its
 * many BlinkTextViews and LinearLayouts, so adapter code can set values and toggle sections
 * without searching by ID. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks each child in a fixed order and throws on the first missing one; only if every
 * lookup succeeds does it call the private constructor. portLayout is not looked up: it is the
 * root view itself, so it and rootView always refer to the same object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemPortExpandableBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind stores the same object in portLayout as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView amountValue;

  @NonNull
  public final BlinkTextView avg;

  @NonNull
  public final BlinkTextView costValue;

  @NonNull
  public final BlinkTextView flag;

  /**
   * Container found by ID under the root, held separately so its whole group of views can be
   * handled as one.
   */
  @NonNull
  public final LinearLayout layoutXCalendar;

  @NonNull
  public final BlinkTextView mktValValue;

  /**
   * Container found by ID under the root, held separately from the nvdrValue and txtNVDR text
   * views it may hold.
   */
  @NonNull
  public final LinearLayout nvdrLayout;

  @NonNull
  public final BlinkTextView nvdrValue;

  @NonNull
  public final BlinkTextView onhand;

  /**
   * Container found by ID under the root, separate from portLayout, which is the root itself.
   */
  @NonNull
  public final LinearLayout portChildLayout;

  /**
   * Same object as rootView; bind assigns both from the one view it receives, so changes made
   * through either field act on the same view.
   */
  @NonNull
  public final LinearLayout portLayout;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView realizedValue;

  @NonNull
  public final BlinkTextView sellableValue;

  @NonNull
  public final BlinkTextView symbol;

  /**
   * txtAmount and the other txt fields after it are separate lookups from the matching *Value
   * fields, so a layout must define both IDs of each pair or bind throws.
   */
  @NonNull
  public final BlinkTextView txtAmount;

  @NonNull
  public final BlinkTextView txtCost;

  @NonNull
  public final BlinkTextView txtMktVal;

  @NonNull
  public final BlinkTextView txtNVDR;

  @NonNull
  public final BlinkTextView txtRealized;

  @NonNull
  public final BlinkTextView txtSellable;

  @NonNull
  public final BlinkTextView txtUnrealized;

  @NonNull
  public final BlinkTextView txtxCalendar;

  @NonNull
  public final BlinkTextView txtxDate;

  @NonNull
  public final BlinkTextView unrealizedValue;

  @NonNull
  public final BlinkTextView upl;

  @NonNull
  public final BlinkTextView xCalendarValue;

  @NonNull
  public final BlinkTextView xDateValue;

  /**
   * Takes every view as a separate argument, in the same order bind passes them; the order matters
   * because many arguments share the BlinkTextView type, so a swap would still compile but would
   * bind the wrong views.
   */
  private ItemPortExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView amountValue, @NonNull BlinkTextView avg,
      @NonNull BlinkTextView costValue, @NonNull BlinkTextView flag,
      @NonNull LinearLayout layoutXCalendar, @NonNull BlinkTextView mktValValue,
      @NonNull LinearLayout nvdrLayout, @NonNull BlinkTextView nvdrValue,
      @NonNull BlinkTextView onhand, @NonNull LinearLayout portChildLayout,
      @NonNull LinearLayout portLayout, @NonNull BlinkTextView price,
      @NonNull BlinkTextView realizedValue, @NonNull BlinkTextView sellableValue,
      @NonNull BlinkTextView symbol, @NonNull BlinkTextView txtAmount,
      @NonNull BlinkTextView txtCost, @NonNull BlinkTextView txtMktVal,
      @NonNull BlinkTextView txtNVDR, @NonNull BlinkTextView txtRealized,
      @NonNull BlinkTextView txtSellable, @NonNull BlinkTextView txtUnrealized,
      @NonNull BlinkTextView txtxCalendar, @NonNull BlinkTextView txtxDate,
      @NonNull BlinkTextView unrealizedValue, @NonNull BlinkTextView upl,
      @NonNull BlinkTextView xCalendarValue, @NonNull BlinkTextView xDateValue) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.avg = avg;
    this.costValue = costValue;
    this.flag = flag;
    this.layoutXCalendar = layoutXCalendar;
    this.mktValValue = mktValValue;
    this.nvdrLayout = nvdrLayout;
    this.nvdrValue = nvdrValue;
    this.onhand = onhand;
    this.portChildLayout = portChildLayout;
    this.portLayout = portLayout;
    this.price = price;
    this.realizedValue = realizedValue;
    this.sellableValue = sellableValue;
    this.symbol = symbol;
    this.txtAmount = txtAmount;
    this.txtCost = txtCost;
    this.txtMktVal = txtMktVal;
    this.txtNVDR = txtNVDR;
    this.txtRealized = txtRealized;
    this.txtSellable = txtSellable;
    this.txtUnrealized = txtUnrealized;
    this.txtxCalendar = txtxCalendar;
    this.txtxDate = txtxDate;
    this.unrealizedValue = unrealizedValue;
    this.upl = upl;
    this.xCalendarValue = xCalendarValue;
    this.xDateValue = xDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is left unattached and its layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row, not the parent; that row
    // is what bind needs as its root. With attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_port_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortExpandableBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that on a break the error names exactly the view that was
    // missing; checks run in field order, so an absent amountValue is reported even if xDateValue
    // is also absent.
    int id;
    missingId: {
      id = R.id.amountValue;
      BlinkTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.avg;
      BlinkTextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.costValue;
      BlinkTextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.flag;
      BlinkTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.layout_xCalendar;
      // findChildViewById returns a generic type, so a view of another class under this ID fails
      // with ClassCastException when assigned, not with the missing-view error; the same holds for
      // the other LinearLayout lookups.
      LinearLayout layoutXCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutXCalendar == null) {
        break missingId;
      }

      id = R.id.mktValValue;
      BlinkTextView mktValValue = ViewBindings.findChildViewById(rootView, id);
      if (mktValValue == null) {
        break missingId;
      }

      id = R.id.nvdr_layout;
      LinearLayout nvdrLayout = ViewBindings.findChildViewById(rootView, id);
      if (nvdrLayout == null) {
        break missingId;
      }

      id = R.id.nvdrValue;
      BlinkTextView nvdrValue = ViewBindings.findChildViewById(rootView, id);
      if (nvdrValue == null) {
        break missingId;
      }

      id = R.id.onhand;
      BlinkTextView onhand = ViewBindings.findChildViewById(rootView, id);
      if (onhand == null) {
        break missingId;
      }

      id = R.id.port_child_layout;
      LinearLayout portChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (portChildLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through, so a root that is not a LinearLayout throws
      // ClassCastException after the lookups above succeeded and before the ones below run; id is
      // not changed by this step.
      LinearLayout portLayout = (LinearLayout) rootView;

      // The lookups resume after the cast; from here on, a break reports one of the remaining IDs,
      // since id is set afresh before each lookup.
      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.realizedValue;
      BlinkTextView realizedValue = ViewBindings.findChildViewById(rootView, id);
      if (realizedValue == null) {
        break missingId;
      }

      id = R.id.sellableValue;
      BlinkTextView sellableValue = ViewBindings.findChildViewById(rootView, id);
      if (sellableValue == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      BlinkTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCost;
      BlinkTextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtMktVal;
      BlinkTextView txtMktVal = ViewBindings.findChildViewById(rootView, id);
      if (txtMktVal == null) {
        break missingId;
      }

      id = R.id.txtNVDR;
      BlinkTextView txtNVDR = ViewBindings.findChildViewById(rootView, id);
      if (txtNVDR == null) {
        break missingId;
      }

      id = R.id.txtRealized;
      BlinkTextView txtRealized = ViewBindings.findChildViewById(rootView, id);
      if (txtRealized == null) {
        break missingId;
      }

      id = R.id.txtSellable;
      BlinkTextView txtSellable = ViewBindings.findChildViewById(rootView, id);
      if (txtSellable == null) {
        break missingId;
      }

      id = R.id.txtUnrealized;
      BlinkTextView txtUnrealized = ViewBindings.findChildViewById(rootView, id);
      if (txtUnrealized == null) {
        break missingId;
      }

      id = R.id.txtxCalendar;
      BlinkTextView txtxCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtxCalendar == null) {
        break missingId;
      }

      id = R.id.txtxDate;
      BlinkTextView txtxDate = ViewBindings.findChildViewById(rootView, id);
      if (txtxDate == null) {
        break missingId;
      }

      id = R.id.unrealizedValue;
      BlinkTextView unrealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedValue == null) {
        break missingId;
      }

      // upl is checked just before xCalendarValue and xDateValue, so those two are reported only
      // when every view before them exists.
      id = R.id.upl;
      BlinkTextView upl = ViewBindings.findChildViewById(rootView, id);
      if (upl == null) {
        break missingId;
      }

      id = R.id.xCalendarValue;
      BlinkTextView xCalendarValue = ViewBindings.findChildViewById(rootView, id);
      if (xCalendarValue == null) {
        break missingId;
      }

      id = R.id.xDateValue;
      BlinkTextView xDateValue = ViewBindings.findChildViewById(rootView, id);
      if (xDateValue == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is passed twice, as rootView and as
      // portLayout, which is why both fields always refer to the same view.
      return new ItemPortExpandableBinding((LinearLayout) rootView, amountValue, avg, costValue,
          flag, layoutXCalendar, mktValValue, nvdrLayout, nvdrValue, onhand, portChildLayout,
          portLayout, price, realizedValue, sellableValue, symbol, txtAmount, txtCost, txtMktVal,
          txtNVDR, txtRealized, txtSellable, txtUnrealized, txtxCalendar, txtxDate,
          unrealizedValue, upl, xCalendarValue, xDateValue);
    }
    // getResourceName turns the last ID tried into its full resource name, so the exception
    // message names the one view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
