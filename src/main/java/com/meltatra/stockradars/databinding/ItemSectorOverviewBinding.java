/*
 * Binds the sector overview card, a CardView root holding a title, a "more" text view and a nested
 * RecyclerView. inflate reads R.layout.item_sector_overview and hands the tree to bind. bind finds
 * the three children in order and builds the binding only when all of them exist.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemSectorOverviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the reference is held. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvSector;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only through bind, which verifies each child before this runs.
   */
  private ItemSectorOverviewBinding(@NonNull CardView rootView, @NonNull RecyclerView rvSector,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSector = rvSector;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. The parent is needed for that step
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sector_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorOverviewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // rv_sector is checked first, so a layout with none of the three ids reports rv_sector.
      id = R.id.rv_sector;
      RecyclerView rvSector = ViewBindings.findChildViewById(rootView, id);
      if (rvSector == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups pass. A wrong root type therefore shows up
      // only when no child is missing.
      return new ItemSectorOverviewBinding((CardView) rootView, rvSector, tvMore, tvTitle);
    }
    // id is left at the failing lookup. For example, with rv_sector and tv_more present but no
    // tv_title, the message names R.id.tv_title in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
