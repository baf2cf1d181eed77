/*
 * Gives typed access to the four children of the activity_portfolio_detail layout under a
 * RelativeLayout root: a header, a close icon, a BlinkTextView and a RecyclerView. The inflate
 * methods produce the tree and call bind, which resolves each child and throws on the first one
 * absent; getRoot returns the root.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityPortfolioDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  /**
   * Here the close control is named iconClose and bound from the icon_close id, not close as in
   * other bindings.
   */
  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPortfolioDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView iconClose,
      @NonNull BlinkTextView infoName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.iconClose = iconClose;
    this.infoName = infoName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root. A parent, if given, only supplies layout params, and
    // attaching with no parent fails at addView.
    View root = inflater.inflate(R.layout.activity_portfolio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view; for example, a
    // tree without recyclerView fails only at the last check.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a RelativeLayout.
      return new ActivityPortfolioDetailBinding((RelativeLayout) rootView, bgHeader, iconClose,
          infoName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
