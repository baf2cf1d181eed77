/*
 * Holds typed references to the three required views of the trends_listview_item layout: a
 * RelativeLayout and two TypefaceTextView fields. The inflate overloads inflate that layout and
 * defer to bind, which looks each child up by ID. bind builds the binding only if all three are
 * found and the root is a LinearLayout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TrendsListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout trendListviewColor;

  @NonNull
  public final TypefaceTextView trendListviewPercent;

  @NonNull
  public final TypefaceTextView trendListviewSymbol;

  private TrendsListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout trendListviewColor,
      @NonNull TypefaceTextView trendListviewPercent,
      @NonNull TypefaceTextView trendListviewSymbol) {
    this.rootView = rootView;
    this.trendListviewColor = trendListviewColor;
    this.trendListviewPercent = trendListviewPercent;
    this.trendListviewSymbol = trendListviewSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the root is returned detached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendsListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching,
    // if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.trends_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the first missing view.
    // If trend_listview_percent is absent, id is R.id.trend_listview_percent and
    // trend_listview_symbol is not searched.
    missingId: {
      id = R.id.trend_listview_color;
      RelativeLayout trendListviewColor = ViewBindings.findChildViewById(rootView, id);
      if (trendListviewColor == null) {
        break missingId;
      }

      id = R.id.trend_listview_percent;
      TypefaceTextView trendListviewPercent = ViewBindings.findChildViewById(rootView, id);
      if (trendListviewPercent == null) {
        break missingId;
      }

      id = R.id.trend_listview_symbol;
      TypefaceTextView trendListviewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (trendListviewSymbol == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other view
      // type.
      return new TrendsListviewItemBinding((LinearLayout) rootView, trendListviewColor,
          trendListviewPercent, trendListviewSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
