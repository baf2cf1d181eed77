/*
 * Binds the market_overview_sr_toplose2 layout, whose LinearLayout root is also exposed as
 * bgLayoutGainlose, to four required children. inflate builds the tree and passes the root to
 * bind. bind resolves headview, listViewGainLose, txt_gainer and txt_loser in that order and
 * throws on the first one it cannot find.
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

public final class MarketOverviewSrToplose2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout bgLayoutGainlose;

  @NonNull
  public final LinearLayout headview;

  @NonNull
  public final LinearLayout listViewGainLose;

  @NonNull
  public final BlinkTextView txtGainer;

  @NonNull
  public final BlinkTextView txtLoser;

  private MarketOverviewSrToplose2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayoutGainlose, @NonNull LinearLayout headview,
      @NonNull LinearLayout listViewGainLose, @NonNull BlinkTextView txtGainer,
      @NonNull BlinkTextView txtLoser) {
    this.rootView = rootView;
    this.bgLayoutGainlose = bgLayoutGainlose;
    this.headview = headview;
    this.listViewGainLose = listViewGainLose;
    this.txtGainer = txtGainer;
    this.txtLoser = txtLoser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOverviewSrToplose2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOverviewSrToplose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, and addView below
    // does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.market_overview_sr_toplose2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOverviewSrToplose2Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
    // first.
    LinearLayout bgLayoutGainlose = (LinearLayout) rootView;

    int id;
    // On any null lookup, control jumps past the constructor, and id still holds the id that was
    // not found.
    missingId: {
      id = R.id.headview;
      LinearLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.listViewGainLose;
      LinearLayout listViewGainLose = ViewBindings.findChildViewById(rootView, id);
      if (listViewGainLose == null) {
        break missingId;
      }

      id = R.id.txt_gainer;
      BlinkTextView txtGainer = ViewBindings.findChildViewById(rootView, id);
      if (txtGainer == null) {
        break missingId;
      }

      id = R.id.txt_loser;
      BlinkTextView txtLoser = ViewBindings.findChildViewById(rootView, id);
      if (txtLoser == null) {
        break missingId;
      }

      // All four children exist at this point. The root reference is passed twice, as rootView and
      // as bgLayoutGainlose.
      return new MarketOverviewSrToplose2Binding((LinearLayout) rootView, bgLayoutGainlose, headview,
          listViewGainLose, txtGainer, txtLoser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
