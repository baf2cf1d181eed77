/*
 * Wraps the statistic card layout with its header background and two text views. Views come either
 * from inflate, which creates the layout and hands its root to bind, or from bind called on an
 * existing root. bind finds the three views in a fixed order and throws on the first absent one,
 * so a built object always holds all three.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentWdwstatisticBinding implements ViewBinding {
  /**
   * Must be a CardView, since bind casts the root without a type check.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout statisticHeadBg;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtMarketCap;

  private FragmentWdwstatisticBinding(@NonNull CardView rootView,
      @NonNull LinearLayout statisticHeadBg, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtMarketCap) {
    this.rootView = rootView;
    this.statisticHeadBg = statisticHeadBg;
    this.txtDate = txtDate;
    this.txtMarketCap = txtMarketCap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWdwstatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWdwstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wdwstatistic, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWdwstatisticBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: a layout lacking txtDate passes the first lookup and breaks on the second, so the
    // message names txtDate and txtMarketCap is never searched.
    missingId: {
      id = R.id.statistic_head_bg;
      LinearLayout statisticHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (statisticHeadBg == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMarketCap;
      TypefaceTextView txtMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketCap == null) {
        break missingId;
      }

      return new FragmentWdwstatisticBinding((CardView) rootView, statisticHeadBg, txtDate,
          txtMarketCap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
