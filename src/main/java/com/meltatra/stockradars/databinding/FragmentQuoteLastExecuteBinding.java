/*
 * Ties the views of the fragment_quote_last_execute layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload creates the view tree and hands it to bind,
 * which finds each required child by ID in a fixed order. It builds the instance through the
 * private constructor only when all five children are present. The result exposes the CardView
 * root and five child views, all final and set once.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentQuoteLastExecuteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView TickerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout txtNoData;

  @NonNull
  public final BlinkTextView txtSetting;

  @NonNull
  public final View vCover;

  /**
   * Private, so bind is the only way an instance is created, and every argument has already been
   * checked for null there.
   */
  private FragmentQuoteLastExecuteBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView TickerText, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout txtNoData, @NonNull BlinkTextView txtSetting, @NonNull View vCover) {
    this.rootView = rootView;
    this.TickerText = TickerText;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
    this.txtSetting = txtSetting;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLastExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLastExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's layout params are built for it. Passing
    // false keeps the inflater from attaching, and attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_quote_last_execute, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLastExecuteBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its ID.
    int id;
    missingId: {
      // IDs are checked in field order. If txtNoData were absent, TickerText and recyclerView
      // would already be found, id would hold R.id.txtNoData at the break, and txtSetting and
      // vCover would not be looked up.
      id = R.id.TickerText;
      BlinkTextView TickerText = ViewBindings.findChildViewById(rootView, id);
      if (TickerText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      BlinkTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new FragmentQuoteLastExecuteBinding((CardView) rootView, TickerText, recyclerView,
          txtNoData, txtSetting, vCover);
    }
    // getResourceName returns the "package:type/entry" form, so the message ends with the full ID
    // name, such as one ending in ":id/txtNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
