/*
 * Gives typed access to the children of the fragment_portfolio_pager layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by resource ID in a fixed order and calls the private
 * constructor only when all ten are found; otherwise it throws. Each field is assigned once, so a
 * binding stays tied to the tree it was built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, either directly
 * or through inflate.
 */
public final class FragmentPortfolioPagerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView mktVal;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  /**
   * This field is typed as LinearLayout, so it offers ViewGroup methods but no text setters.
   */
  @NonNull
  public final LinearLayout txtSummary;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtUnrealized;

  @NonNull
  public final TextView txttxtMktValTotal;

  @NonNull
  public final TextView unrealized;

  private FragmentPortfolioPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView mktVal, @NonNull TextView textView113, @NonNull TextView textView114,
      @NonNull TextView textView115, @NonNull LinearLayout txtSummary, @NonNull TextView txtTotal,
      @NonNull TextView txtUnrealized, @NonNull TextView txttxtMktValTotal,
      @NonNull TextView unrealized) {
    this.rootView = rootView;
    this.amount = amount;
    this.mktVal = mktVal;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.txtSummary = txtSummary;
    this.txtTotal = txtTotal;
    this.txtUnrealized = txtUnrealized;
    this.txttxtMktValTotal = txttxtMktValTotal;
    this.unrealized = unrealized;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // keeps the root unattached, so the addView below is the only way it gets attached.
    View root = inflater.inflate(R.layout.fragment_portfolio_pager, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if mktVal is absent, id equals R.id.mktVal and amount has already been found.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.mktVal;
      TextView mktVal = ViewBindings.findChildViewById(rootView, id);
      if (mktVal == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      LinearLayout txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtUnrealized;
      TextView txtUnrealized = ViewBindings.findChildViewById(rootView, id);
      if (txtUnrealized == null) {
        break missingId;
      }

      id = R.id.txttxtMktValTotal;
      TextView txttxtMktValTotal = ViewBindings.findChildViewById(rootView, id);
      if (txttxtMktValTotal == null) {
        break missingId;
      }

      id = R.id.unrealized;
      TextView unrealized = ViewBindings.findChildViewById(rootView, id);
      if (unrealized == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentPortfolioPagerBinding((LinearLayout) rootView, amount, mktVal, textView113,
          textView114, textView115, txtSummary, txtTotal, txtUnrealized, txttxtMktValTotal,
          unrealized);
    }
    // getResourceName returns a string of the form package:id/entry, such as one ending in
    // id/amount. An ID these resources do not know makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
