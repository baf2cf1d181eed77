/*
 * Binds a layout whose root is a CardView to nine required descendants as public final fields: a
 * header LinearLayout, a RecyclerView, several plain and blinking text views and a no-data
 * RelativeLayout. inflate produces the view tree and hands its root to bind. bind looks up each
 * child by ID in declaration order and either builds the instance or throws, naming the first ID
 * it did not find. The fields are set once in the constructor, so a binding stays tied to the one
 * tree it was built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.BlinkTextView_V2;

public final class FragmentQuoteVolumeByDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout HeaderCol;

  @NonNull
  public final BlinkTextView PercentBuySellText;

  @NonNull
  public final RecyclerView rvVolByDate;

  @NonNull
  public final BlinkTextView_V2 tvChg;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final BlinkTextView_V2 tvVolChg;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final RelativeLayout txtNoData;

  private FragmentQuoteVolumeByDateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout HeaderCol, @NonNull BlinkTextView PercentBuySellText,
      @NonNull RecyclerView rvVolByDate, @NonNull BlinkTextView_V2 tvChg,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvDate,
      @NonNull BlinkTextView_V2 tvVolChg, @NonNull AppCompatTextView tvVolume,
      @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.HeaderCol = HeaderCol;
    this.PercentBuySellText = PercentBuySellText;
    this.rvVolByDate = rvVolByDate;
    this.tvChg = tvChg;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvVolChg = tvVolChg;
    this.tvVolume = tvVolume;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteVolumeByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteVolumeByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without adding it; adding happens below only when attachToParent is true, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quote_volume_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteVolumeByDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The nine checks share one exit: a break skips the constructor and falls to the code after
    // the block, where id is the last ID assigned, which is the one whose lookup returned null.
    missingId: {
      id = R.id.HeaderCol;
      LinearLayout HeaderCol = ViewBindings.findChildViewById(rootView, id);
      if (HeaderCol == null) {
        break missingId;
      }

      id = R.id.PercentBuySellText;
      BlinkTextView PercentBuySellText = ViewBindings.findChildViewById(rootView, id);
      if (PercentBuySellText == null) {
        break missingId;
      }

      id = R.id.rvVolByDate;
      RecyclerView rvVolByDate = ViewBindings.findChildViewById(rootView, id);
      if (rvVolByDate == null) {
        break missingId;
      }

      id = R.id.tvChg;
      // tvChg and tvVolChg are BlinkTextView_V2 while the other text fields are AppCompatTextView;
      // if a view of a different class has this ID, the assignment fails with ClassCastException
      // instead of producing null.
      BlinkTextView_V2 tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvVolChg;
      BlinkTextView_V2 tvVolChg = ViewBindings.findChildViewById(rootView, id);
      if (tvVolChg == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentQuoteVolumeByDateBinding((CardView) rootView, HeaderCol,
          PercentBuySellText, rvVolByDate, tvChg, tvClose, tvDate, tvVolChg, tvVolume, txtNoData);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
