/*
 * inflate loads the layout, adds it to the parent only when the caller asks, and passes the root
 * to bind. bind resolves the bar container, the fill view and two TextViews one at a time,
 * stopping at the first one that is missing. The binding is built only when all four are present,
 * and its fields are final, so the views it refers to stay fixed for the binding's lifetime.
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

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.R;

/**
 * Holds revenue_sharing_item views, including a ValueBar from the com.solnelio.valuebar library.
 */
public final class RevenueSharingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout revenueBar;

  @NonNull
  public final ValueBar revenueFill;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtProduct;

  private RevenueSharingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout revenueBar, @NonNull ValueBar revenueFill,
      @NonNull TextView txtPercent, @NonNull TextView txtProduct) {
    this.rootView = rootView;
    this.revenueBar = revenueBar;
    this.revenueFill = revenueFill;
    this.txtPercent = txtPercent;
    this.txtProduct = txtProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevenueSharingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevenueSharingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. The root
    // is added to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.revenue_sharing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevenueSharingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If revenueBar is found but revenueFill is not, id is left at R.id.revenueFill, so the
    // exception names that view instead of the last id tried.
    missingId: {
      id = R.id.revenueBar;
      LinearLayout revenueBar = ViewBindings.findChildViewById(rootView, id);
      if (revenueBar == null) {
        break missingId;
      }

      id = R.id.revenueFill;
      // The lookup's result type is inferred from this declaration, so a view with this id that is
      // not a ValueBar throws ClassCastException on this line instead of returning null.
      ValueBar revenueFill = ViewBindings.findChildViewById(rootView, id);
      if (revenueFill == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException.
      return new RevenueSharingItemBinding((LinearLayout) rootView, revenueBar, revenueFill,
          txtPercent, txtProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
