/*
 * Binds the top-share header card: a header area, two text views and a nested RecyclerView, all
 * under a LinearLayout root. inflate reads R.layout.item_ranking_topshare_header and hands the
 * tree to bind. bind finds the four children in order and builds the binding only when all of them
 * are present.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemRankingTopshareHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Only the reference is kept. This class sets no adapter or layout manager on the nested list,
   * so the caller must configure it before it can show rows.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTopHeader;

  /**
   * Each argument is non-null because bind calls this only after every lookup has passed.
   */
  private ItemRankingTopshareHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView rvChild,
      @NonNull TextView txtMore, @NonNull TextView txtTopHeader) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rvChild = rvChild;
    this.txtMore = txtMore;
    this.txtTopHeader = txtTopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingTopshareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingTopshareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_topshare_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingTopshareHeaderBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // No root alias is taken. The root is cast to LinearLayout only at the return, after the
      // four children are found.
      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTopHeader;
      TextView txtTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTopHeader == null) {
        break missingId;
      }

      return new ItemRankingTopshareHeaderBinding((LinearLayout) rootView, headerLayout, rvChild,
          txtMore, txtTopHeader);
    }
    // id names the failing lookup. For example, if header_layout and rv_child exist but txtMore
    // does not, the message names R.id.txtMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
