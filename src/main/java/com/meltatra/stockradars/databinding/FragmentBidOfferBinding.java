/*
 * Binds the fragment_bid_offer layout, a RelativeLayout root, and exposes five child views as
 * non-null fields: a RecyclerView, two Spinners, a LinearLayout and a BlinkTextView. inflate hands
 * the root to bind. bind returns an instance only when every id is found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentBidOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same recyclerView id as the deal-summary binding, where that field is an
   * ExpandableListView. Each binding types the view from its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerChangeList;

  @NonNull
  public final Spinner spinnerChangeView;

  @NonNull
  public final LinearLayout spinnerLayout;

  /**
   * bind accepts the view under textView_Bid_Offer only if it is a BlinkTextView or a subclass.
   */
  @NonNull
  public final BlinkTextView textViewBidOffer;

  private FragmentBidOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerChangeList,
      @NonNull Spinner spinnerChangeView, @NonNull LinearLayout spinnerLayout,
      @NonNull BlinkTextView textViewBidOffer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.spinnerChangeList = spinnerChangeList;
    this.spinnerChangeView = spinnerChangeView;
    this.spinnerLayout = spinnerLayout;
    this.textViewBidOffer = textViewBidOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bid_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order and stop at the first null; with both spinners missing,
    // spinnerChangeList is the one named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerChangeList;
      Spinner spinnerChangeList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChangeList == null) {
        break missingId;
      }

      id = R.id.spinnerChangeView;
      Spinner spinnerChangeView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChangeView == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.textView_Bid_Offer;
      BlinkTextView textViewBidOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewBidOffer == null) {
        break missingId;
      }

      return new FragmentBidOfferBinding((RelativeLayout) rootView, recyclerView,
          spinnerChangeList, spinnerChangeView, spinnerLayout, textViewBidOffer);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
