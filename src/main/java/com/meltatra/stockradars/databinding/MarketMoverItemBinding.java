/*
 * Binds the market_mover_item layout, whose root is a LinearLayout, to thirteen typed fields.
 * These are two FrameLayouts, three LinearLayouts and eight BlinkTextViews. inflate creates the
 * tree and passes its root to bind. bind looks up every id in a fixed order: barbid, baroffer,
 * flag, linearLayout10, linearLayout11, powerbar, pricebid, priceoffer, symbol, val1, val2, volbid
 * and voloffer. It returns a fully populated binding or throws a NullPointerException naming the
 * first id that is absent. Because each lookup searches the tree again, a binding of this layout
 * costs thirteen searches.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class MarketMoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout barbid;

  @NonNull
  public final FrameLayout baroffer;

  @NonNull
  public final BlinkTextView flag;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout powerbar;

  @NonNull
  public final BlinkTextView pricebid;

  @NonNull
  public final BlinkTextView priceoffer;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView val1;

  @NonNull
  public final BlinkTextView val2;

  @NonNull
  public final BlinkTextView volbid;

  @NonNull
  public final BlinkTextView voloffer;

  /**
   * Private so that instances come only from bind, whose null checks guarantee every argument is
   * present.
   */
  private MarketMoverItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout barbid,
      @NonNull FrameLayout baroffer, @NonNull BlinkTextView flag,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout powerbar, @NonNull BlinkTextView pricebid,
      @NonNull BlinkTextView priceoffer, @NonNull BlinkTextView symbol, @NonNull BlinkTextView val1,
      @NonNull BlinkTextView val2, @NonNull BlinkTextView volbid,
      @NonNull BlinkTextView voloffer) {
    this.rootView = rootView;
    this.barbid = barbid;
    this.baroffer = baroffer;
    this.flag = flag;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.powerbar = powerbar;
    this.pricebid = pricebid;
    this.priceoffer = priceoffer;
    this.symbol = symbol;
    this.val1 = val1;
    this.val2 = val2;
    this.volbid = volbid;
    this.voloffer = voloffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketMoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketMoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.market_mover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if the tree lacks a required view the root stays attached while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static MarketMoverItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barbid;
      // findChildViewById searches the root's descendants, so an id carried only by the root
      // itself is never matched.
      FrameLayout barbid = ViewBindings.findChildViewById(rootView, id);
      if (barbid == null) {
        break missingId;
      }

      id = R.id.baroffer;
      FrameLayout baroffer = ViewBindings.findChildViewById(rootView, id);
      if (baroffer == null) {
        break missingId;
      }

      id = R.id.flag;
      BlinkTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      // linearLayout10 and linearLayout11 are separate ids, and each must be present on its own.
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.powerbar;
      // powerbar is declared as a LinearLayout, while barbid and baroffer are FrameLayouts. A view
      // of a different class under one of these ids fails the cast at its assignment.
      LinearLayout powerbar = ViewBindings.findChildViewById(rootView, id);
      if (powerbar == null) {
        break missingId;
      }

      id = R.id.pricebid;
      BlinkTextView pricebid = ViewBindings.findChildViewById(rootView, id);
      if (pricebid == null) {
        break missingId;
      }

      id = R.id.priceoffer;
      BlinkTextView priceoffer = ViewBindings.findChildViewById(rootView, id);
      if (priceoffer == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.val1;
      BlinkTextView val1 = ViewBindings.findChildViewById(rootView, id);
      if (val1 == null) {
        break missingId;
      }

      id = R.id.val2;
      BlinkTextView val2 = ViewBindings.findChildViewById(rootView, id);
      if (val2 == null) {
        break missingId;
      }

      id = R.id.volbid;
      BlinkTextView volbid = ViewBindings.findChildViewById(rootView, id);
      if (volbid == null) {
        break missingId;
      }

      id = R.id.voloffer;
      // voloffer is checked last, so if it is missing, all twelve earlier lookups have already
      // run.
      BlinkTextView voloffer = ViewBindings.findChildViewById(rootView, id);
      if (voloffer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from field declaration
      // only in name, so swapping two same-typed views here would go unnoticed by the compiler.
      return new MarketMoverItemBinding((LinearLayout) rootView, barbid, baroffer, flag,
          linearLayout10, linearLayout11, powerbar, pricebid, priceoffer, symbol, val1, val2, volbid,
          voloffer);
    }
    // id still holds the last id assigned, which is the missing one. For example, if val2 is
    // missing, the lookups from barbid through val1 succeed, and the message names val2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
