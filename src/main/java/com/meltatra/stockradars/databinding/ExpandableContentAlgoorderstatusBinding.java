/*
 * Wraps one inflated expandable_content_algoorderstatus layout and holds direct references to
 * sixteen of its child views: six LinearLayouts and ten BlinkTextViews. Callers either use one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves every child by id in a fixed order and calls the private constructor only
 * after that, so an instance exists only when all sixteen views were found and the root is a
 * RelativeLayout. After that the object is a holder of final references and keeps no other state.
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

public final class ExpandableContentAlgoorderstatusBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value of getRoot; bind casts the given root to
   * RelativeLayout, so a root of another type fails with ClassCastException before any instance is
   * built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once; only bind calls the constructor and it checks
   * each lookup for null first, so none of them is null on a built instance.
   */
  @NonNull
  public final LinearLayout orderConten1;

  @NonNull
  public final LinearLayout orderConten2;

  @NonNull
  public final LinearLayout orderConten3;

  @NonNull
  public final LinearLayout orderConten4;

  @NonNull
  public final LinearLayout orderConten5;

  @NonNull
  public final LinearLayout orderConten6;

  @NonNull
  public final BlinkTextView orderContentAlgostring;

  @NonNull
  public final BlinkTextView orderContentAlgotype;

  @NonNull
  public final BlinkTextView orderContentBalance;

  @NonNull
  public final BlinkTextView orderContentCancel;

  @NonNull
  public final BlinkTextView orderContentConno;

  @NonNull
  public final BlinkTextView orderContentMatch;

  @NonNull
  public final BlinkTextView orderContentNo;

  @NonNull
  public final BlinkTextView orderContentNvdr;

  @NonNull
  public final BlinkTextView orderContentTime;

  @NonNull
  public final BlinkTextView orderContentValidtill;

  /**
   * Stores the references as given with no checks of its own, which is why it stays private and is
   * reached only from bind.
   */
  private ExpandableContentAlgoorderstatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout orderConten1, @NonNull LinearLayout orderConten2,
      @NonNull LinearLayout orderConten3, @NonNull LinearLayout orderConten4,
      @NonNull LinearLayout orderConten5, @NonNull LinearLayout orderConten6,
      @NonNull BlinkTextView orderContentAlgostring, @NonNull BlinkTextView orderContentAlgotype,
      @NonNull BlinkTextView orderContentBalance, @NonNull BlinkTextView orderContentCancel,
      @NonNull BlinkTextView orderContentConno, @NonNull BlinkTextView orderContentMatch,
      @NonNull BlinkTextView orderContentNo, @NonNull BlinkTextView orderContentNvdr,
      @NonNull BlinkTextView orderContentTime, @NonNull BlinkTextView orderContentValidtill) {
    this.rootView = rootView;
    this.orderConten1 = orderConten1;
    this.orderConten2 = orderConten2;
    this.orderConten3 = orderConten3;
    this.orderConten4 = orderConten4;
    this.orderConten5 = orderConten5;
    this.orderConten6 = orderConten6;
    this.orderContentAlgostring = orderContentAlgostring;
    this.orderContentAlgotype = orderContentAlgotype;
    this.orderContentBalance = orderContentBalance;
    this.orderContentCancel = orderContentCancel;
    this.orderContentConno = orderContentConno;
    this.orderContentMatch = orderContentMatch;
    this.orderContentNo = orderContentNo;
    this.orderContentNvdr = orderContentNvdr;
    this.orderContentTime = orderContentTime;
    this.orderContentValidtill = orderContentValidtill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the returned root is not attached anywhere.
   */
  @NonNull
  public static ExpandableContentAlgoorderstatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ExpandableContentAlgoorderstatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root that suit the parent without adding it yet; the add, when wanted, happens just below.
    View root = inflater.inflate(R.layout.expandable_content_algoorderstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are missing: with both
   * order_conten3 and order_content_time absent, the block stops at order_conten3 and names it.
   */
  @NonNull
  public static ExpandableContentAlgoorderstatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The block is left by break on a missing view and by return on success, so the code after it
    // runs only on failure, with id still holding the id that failed.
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

      id = R.id.order_conten5;
      LinearLayout orderConten5 = ViewBindings.findChildViewById(rootView, id);
      if (orderConten5 == null) {
        break missingId;
      }

      id = R.id.order_conten6;
      LinearLayout orderConten6 = ViewBindings.findChildViewById(rootView, id);
      if (orderConten6 == null) {
        break missingId;
      }

      id = R.id.order_content_algostring;
      BlinkTextView orderContentAlgostring = ViewBindings.findChildViewById(rootView, id);
      if (orderContentAlgostring == null) {
        break missingId;
      }

      id = R.id.order_content_algotype;
      BlinkTextView orderContentAlgotype = ViewBindings.findChildViewById(rootView, id);
      if (orderContentAlgotype == null) {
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

      id = R.id.order_content_conno;
      BlinkTextView orderContentConno = ViewBindings.findChildViewById(rootView, id);
      if (orderContentConno == null) {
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

      id = R.id.order_content_validtill;
      BlinkTextView orderContentValidtill = ViewBindings.findChildViewById(rootView, id);
      if (orderContentValidtill == null) {
        break missingId;
      }

      return new ExpandableContentAlgoorderstatusBinding((RelativeLayout) rootView, orderConten1,
          orderConten2, orderConten3, orderConten4, orderConten5, orderConten6,
          orderContentAlgostring, orderContentAlgotype, orderContentBalance, orderContentCancel,
          orderContentConno, orderContentMatch, orderContentNo, orderContentNvdr, orderContentTime,
          orderContentValidtill);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
