/*
 * Gives typed access to the views of the net_buy_sell_view layout: a LinearLayout root holding
 * twenty-one BlinkTextView children, thirteen with descriptive ids and eight with numbered
 * textView ids. Both inflate overloads end in bind. bind searches for each child by id in a fixed
 * order and either builds the binding from all twenty-one views or throws naming the first id it
 * could not find. The private constructor only stores the references, so every binding holds a
 * full set of non-null views that never change afterwards, and getRoot hands back the root for
 * adding to a window or parent.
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

public final class NetBuySellViewBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView asdate;

  @NonNull
  public final BlinkTextView fBuy;

  @NonNull
  public final BlinkTextView fNet;

  @NonNull
  public final BlinkTextView fSell;

  @NonNull
  public final BlinkTextView iBuy;

  @NonNull
  public final BlinkTextView iNet;

  @NonNull
  public final BlinkTextView iSell;

  @NonNull
  public final BlinkTextView pBuy;

  @NonNull
  public final BlinkTextView pNet;

  @NonNull
  public final BlinkTextView pSell;

  @NonNull
  public final BlinkTextView rBuy;

  @NonNull
  public final BlinkTextView rNet;

  @NonNull
  public final BlinkTextView rSell;

  /**
   * The numbered textView fields are as required as the named ones: if any is absent, bind throws
   * instead of leaving the field null.
   */
  @NonNull
  public final BlinkTextView textView17;

  @NonNull
  public final BlinkTextView textView22;

  @NonNull
  public final BlinkTextView textView26;

  @NonNull
  public final BlinkTextView textView28;

  @NonNull
  public final BlinkTextView textView30;

  @NonNull
  public final BlinkTextView textView32;

  @NonNull
  public final BlinkTextView textView34;

  @NonNull
  public final BlinkTextView textView5;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view.
   */
  private NetBuySellViewBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView asdate,
      @NonNull BlinkTextView fBuy, @NonNull BlinkTextView fNet, @NonNull BlinkTextView fSell,
      @NonNull BlinkTextView iBuy, @NonNull BlinkTextView iNet, @NonNull BlinkTextView iSell,
      @NonNull BlinkTextView pBuy, @NonNull BlinkTextView pNet, @NonNull BlinkTextView pSell,
      @NonNull BlinkTextView rBuy, @NonNull BlinkTextView rNet, @NonNull BlinkTextView rSell,
      @NonNull BlinkTextView textView17, @NonNull BlinkTextView textView22,
      @NonNull BlinkTextView textView26, @NonNull BlinkTextView textView28,
      @NonNull BlinkTextView textView30, @NonNull BlinkTextView textView32,
      @NonNull BlinkTextView textView34, @NonNull BlinkTextView textView5) {
    this.rootView = rootView;
    this.asdate = asdate;
    this.fBuy = fBuy;
    this.fNet = fNet;
    this.fSell = fSell;
    this.iBuy = iBuy;
    this.iNet = iNet;
    this.iSell = iSell;
    this.pBuy = pBuy;
    this.pNet = pNet;
    this.pSell = pSell;
    this.rBuy = rBuy;
    this.rNet = rNet;
    this.rSell = rSell;
    this.textView17 = textView17;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetBuySellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetBuySellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // from parent. With true it would return parent itself, so attaching is done separately and
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.net_buy_sell_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetBuySellViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so after a break id names the view that was not
    // found. If f_net and textView5 are both absent, the search stops at f_net and textView5 is
    // never looked up.
    missingId: {
      id = R.id.asdate;
      // findChildViewById checks each child of rootView and its descendants and returns null when
      // none carries the id. A view found with the id but of another class fails the BlinkTextView
      // assignment with ClassCastException.
      BlinkTextView asdate = ViewBindings.findChildViewById(rootView, id);
      if (asdate == null) {
        break missingId;
      }

      id = R.id.f_buy;
      BlinkTextView fBuy = ViewBindings.findChildViewById(rootView, id);
      if (fBuy == null) {
        break missingId;
      }

      id = R.id.f_net;
      BlinkTextView fNet = ViewBindings.findChildViewById(rootView, id);
      if (fNet == null) {
        break missingId;
      }

      id = R.id.f_sell;
      BlinkTextView fSell = ViewBindings.findChildViewById(rootView, id);
      if (fSell == null) {
        break missingId;
      }

      id = R.id.i_buy;
      BlinkTextView iBuy = ViewBindings.findChildViewById(rootView, id);
      if (iBuy == null) {
        break missingId;
      }

      id = R.id.i_net;
      BlinkTextView iNet = ViewBindings.findChildViewById(rootView, id);
      if (iNet == null) {
        break missingId;
      }

      id = R.id.i_sell;
      BlinkTextView iSell = ViewBindings.findChildViewById(rootView, id);
      if (iSell == null) {
        break missingId;
      }

      id = R.id.p_buy;
      BlinkTextView pBuy = ViewBindings.findChildViewById(rootView, id);
      if (pBuy == null) {
        break missingId;
      }

      id = R.id.p_net;
      BlinkTextView pNet = ViewBindings.findChildViewById(rootView, id);
      if (pNet == null) {
        break missingId;
      }

      id = R.id.p_sell;
      BlinkTextView pSell = ViewBindings.findChildViewById(rootView, id);
      if (pSell == null) {
        break missingId;
      }

      id = R.id.r_buy;
      BlinkTextView rBuy = ViewBindings.findChildViewById(rootView, id);
      if (rBuy == null) {
        break missingId;
      }

      id = R.id.r_net;
      BlinkTextView rNet = ViewBindings.findChildViewById(rootView, id);
      if (rNet == null) {
        break missingId;
      }

      id = R.id.r_sell;
      BlinkTextView rSell = ViewBindings.findChildViewById(rootView, id);
      if (rSell == null) {
        break missingId;
      }

      id = R.id.textView17;
      BlinkTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView22;
      BlinkTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView26;
      BlinkTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      BlinkTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      BlinkTextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      BlinkTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      BlinkTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView5;
      BlinkTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new NetBuySellViewBinding((LinearLayout) rootView, asdate, fBuy, fNet, fSell, iBuy,
          iNet, iSell, pBuy, pNet, pSell, rBuy, rNet, rSell, textView17, textView22, textView26,
          textView28, textView30, textView32, textView34, textView5);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. The
    // local String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field; for example, an
    // absent r_sell gives a message ending in id/r_sell.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
