/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView for corporation details,
 * giving callers a non-null reference to it. inflate and bind follow the same path: inflate
 * item_corporation_details_group, attach only on request, then look up the list and throw if it is
 * absent.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemCorporationDetailsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCorporationDetails;

  /**
   * Private, so the RecyclerView reference always comes from a successful lookup in bind.
   */
  private ItemCorporationDetailsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCorporationDetails) {
    this.rootView = rootView;
    this.rvCorporationDetails = rvCorporationDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporationDetailsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporationDetailsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout parameters without adding it. Adding is left to
    // the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_corporation_details_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporationDetailsGroupBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // With one lookup, any break here means rv_corporation_details is missing, and the message
    // names it.
    missingId: {
      id = R.id.rv_corporation_details;
      RecyclerView rvCorporationDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCorporationDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ItemCorporationDetailsGroupBinding((LinearLayout) rootView,
          rvCorporationDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
