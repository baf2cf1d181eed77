/*
 * Binds the fragment_asp_deal_summary layout, whose root is a RelativeLayout, and exposes seven of
 * its child views as non-null fields. inflate passes the root to bind, which looks each view up by
 * id. bind calls the private constructor only when all seven exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;

public final class FragmentAspDealSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the given root to that class, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDealSummary;

  @NonNull
  public final LinearLayout layoutTotalDealSummary;

  @NonNull
  public final TextView netPaid;

  /**
   * Holds an ExpandableListView despite its name, so it takes an ExpandableListAdapter through
   * setAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView recyclerView;

  /**
   * Typed with the SwipyRefreshLayout class from its own library; the view under this id must be
   * that class or a subclass.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView57;

  private FragmentAspDealSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDealSummary, @NonNull LinearLayout layoutTotalDealSummary,
      @NonNull TextView netPaid, @NonNull ExpandableListView recyclerView,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull TextView textView117,
      @NonNull TextView textView57) {
    this.rootView = rootView;
    this.layoutDealSummary = layoutDealSummary;
    this.layoutTotalDealSummary = layoutTotalDealSummary;
    this.netPaid = netPaid;
    this.recyclerView = recyclerView;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.textView117 = textView117;
    this.textView57 = textView57;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAspDealSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAspDealSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_asp_deal_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAspDealSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before each lookup, so a break leaves it on the missing view. With netPaid and
    // textView57 both absent, only netPaid is reported, because it is checked first.
    missingId: {
      id = R.id.layout_deal_summary;
      LinearLayout layoutDealSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealSummary == null) {
        break missingId;
      }

      id = R.id.layout_total_deal_summary;
      LinearLayout layoutTotalDealSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalDealSummary == null) {
        break missingId;
      }

      id = R.id.netPaid;
      TextView netPaid = ViewBindings.findChildViewById(rootView, id);
      if (netPaid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ExpandableListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed.
      return new FragmentAspDealSummaryBinding((RelativeLayout) rootView, layoutDealSummary,
          layoutTotalDealSummary, netPaid, recyclerView, swipyrefreshlayout, textView117,
          textView57);
    }
    // getResourceName yields the package:type/entry form, so a missing textView117 gives a message
    // ending in id/textView117.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
