/*
 * Binds the item_statistic_child layout. inflate creates the view tree, and bind looks up the four
 * text views below the root, returning a binding only when all of them are found. A missing view
 * ends in a NullPointerException naming its resource, and a root of the wrong type ends in a
 * ClassCastException, so no partial binding is ever returned.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

/**
 * Holds the four text views of the statistic child item layout, with a CardView root; none
 * may be absent.
 */
public final class ItemStatisticChildBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns, the same object bind received.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four view fields are public and final, and only bind fills them.
   */
  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemPercent;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  private ItemStatisticChildBinding(@NonNull CardView rootView, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemPercent, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemPercent = tvItemPercent;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so its size
    // comes from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the root is the CardView; if attachToParent is true the caller
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_statistic_child, parent, false);
    if (attachToParent) {
      // The root is added with the LayoutParams the parent generated during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On the first null lookup control jumps past the return, and id still holds that view's id
    // for the message.
    missingId: {
      id = R.id.tvItemDesc;
      // findChildViewById returns null instead of throwing, and that null is what drives the break
      // below.
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tvItemPercent;
      TextView tvItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPercent == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvItemValue;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a CardView.
      return new ItemStatisticChildBinding((CardView) rootView, tvItemDesc, tvItemPercent,
          tvItemTitle, tvItemValue);
    }
    // Resolved only on failure, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tvItemTitle stops at the third lookup, and the exception message
    // ends in ":id/tvItemTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
