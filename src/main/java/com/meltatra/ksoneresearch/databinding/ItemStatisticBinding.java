/*
 * Wraps a statistic group: a LinearLayout root holding a title TextView and a RecyclerView.
 * Inflating item_statistic or binding an existing view both run bind, which resolves the two
 * children by id and returns a binding only when both exist, otherwise throwing with the missing
 * id's resource name.
 */
package com.meltatra.ksoneresearch.databinding;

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

import com.meltatra.ksoneresearch.R;

public final class ItemStatisticBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatisticChild;

  @NonNull
  public final TextView tvTitleStatistic;

  private ItemStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatisticChild, @NonNull TextView tvTitleStatistic) {
    this.rootView = rootView;
    this.rvStatisticChild = rvStatisticChild;
    this.tvTitleStatistic = tvTitleStatistic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rvStatisticChild is checked first, so a layout missing both views reports only
    // R.id.rvStatisticChild.
    missingId: {
      id = R.id.rvStatisticChild;
      RecyclerView rvStatisticChild = ViewBindings.findChildViewById(rootView, id);
      if (rvStatisticChild == null) {
        break missingId;
      }

      id = R.id.tvTitleStatistic;
      TextView tvTitleStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatistic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemStatisticBinding((LinearLayout) rootView, rvStatisticChild, tvTitleStatistic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
