/*
 * Gives typed access to the views of the fragment_alert_biglist layout: an alert text bar, a title
 * row, a list and a pull-to-refresh container, under a LinearLayout root. Both inflate overloads
 * funnel into bind, so the same lookup rules apply however the view is obtained. The constructor
 * is private and called only after every lookup succeeds, so a returned instance always has all
 * four view fields set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;

public final class FragmentAlertBiglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barAlert;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewBiglist;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  private FragmentAlertBiglistBinding(@NonNull LinearLayout rootView, @NonNull TextView barAlert,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerViewBiglist,
      @NonNull SwipyRefreshLayout swipyrefreshlayout) {
    this.rootView = rootView;
    this.barAlert = barAlert;
    this.layoutTitle = layoutTitle;
    this.recyclerViewBiglist = recyclerViewBiglist;
    this.swipyrefreshlayout = swipyrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBiglistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBiglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment waits for the flag check so that
    // the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_alert_biglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBiglistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss: a layout lacking both layoutTitle and
    // swipyrefreshlayout reports only layoutTitle.
    missingId: {
      id = R.id.bar_alert;
      TextView barAlert = ViewBindings.findChildViewById(rootView, id);
      if (barAlert == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_biglist;
      RecyclerView recyclerViewBiglist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBiglist == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      return new FragmentAlertBiglistBinding((LinearLayout) rootView, barAlert, layoutTitle,
          recyclerViewBiglist, swipyrefreshlayout);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
