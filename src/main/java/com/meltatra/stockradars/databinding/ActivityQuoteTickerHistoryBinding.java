/*
 * Binds a layout whose root is a LinearLayout and holds four views found inside it: a
 * RelativeLayout, an ImageView, a RecyclerView and a TextView. Both inflate overloads build the
 * tree from R.layout.activity_quote_ticker_history and hand it to bind. bind requires all four ids
 * to resolve below the root before it constructs the binding. If any id is not found, it throws
 * NullPointerException naming the first one.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityQuoteTickerHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this same view, which is the one bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView rvTicker;

  @NonNull
  public final TextView textViewSetting;

  private ActivityQuoteTickerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView icClose, @NonNull RecyclerView rvTicker,
      @NonNull TextView textViewSetting) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.icClose = icClose;
    this.rvTicker = rvTicker;
    this.textViewSetting = textViewSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteTickerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteTickerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quote_ticker_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteTickerHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // If both ic_close and rvTicker were missing, only ic_close would be reported, because the
      // search stops at the first null.
      id = R.id.rvTicker;
      RecyclerView rvTicker = ViewBindings.findChildViewById(rootView, id);
      if (rvTicker == null) {
        break missingId;
      }

      id = R.id.textView_Setting;
      TextView textViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetting == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new ActivityQuoteTickerHistoryBinding((LinearLayout) rootView, bgHeader, icClose,
          rvTicker, textViewSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
