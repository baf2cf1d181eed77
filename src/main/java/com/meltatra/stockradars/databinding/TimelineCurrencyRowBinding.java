/*
 * Binds the timeline_currency_row layout into one object: a CardView root holding an ImageView, a
 * RecyclerView, three TextViews and a LinearLayout. inflate creates the tree from the layout and
 * passes it to bind, which fetches each of the six ids in field order. Only when all are present
 * does bind build the binding through the private constructor. The first absent id aborts with a
 * NullPointerException carrying its resource name, so held references are never null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * The recyclerView field is only located here; its adapter and layout manager are left for callers
 * to set.
 */
public final class TimelineCurrencyRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final LinearLayout userInboxLayout;

  private TimelineCurrencyRowBinding(@NonNull CardView rootView, @NonNull ImageView currencyIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAuthor,
      @NonNull TextView txtDate, @NonNull TextView txtDetail,
      @NonNull LinearLayout userInboxLayout) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.recyclerView = recyclerView;
    this.txtAuthor = txtAuthor;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.userInboxLayout = userInboxLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCurrencyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCurrencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the return value is the row itself. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.timeline_currency_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCurrencyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure decides the reported id; the later ids
      // are not checked.
      id = R.id.currency_icon;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.user_inbox_layout;
      LinearLayout userInboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInboxLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the passed view is not a CardView.
      return new TimelineCurrencyRowBinding((CardView) rootView, currencyIcon, recyclerView,
          txtAuthor, txtDate, txtDetail, userInboxLayout);
    }
    // With currency_icon and recyclerView present but txtAuthor missing, id is R.id.txtAuthor, and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
