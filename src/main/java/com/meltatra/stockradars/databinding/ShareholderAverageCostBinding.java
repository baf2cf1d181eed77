/*
 * Gives final references to the six child views of the shareholder_average_cost layout, so that
 * callers can fill in buy and sell averages and volumes without repeated lookups. Both inflate
 * overloads end in bind, which looks up each id in a fixed order and passes the results to the
 * private constructor. If any id cannot be found, the process stops with an exception that names
 * it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * Obtainable only through bind, so every public field is a view from the same inflated tree and
 * never changes afterwards.
 */
public final class ShareholderAverageCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView txtAverageBuy;

  @NonNull
  public final TextView txtAverageSell;

  @NonNull
  public final TextView txtSymbol;

  @NonNull
  public final TextView txtVolumeBuy;

  @NonNull
  public final TextView txtVolumeSell;

  private ShareholderAverageCostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout costLayout, @NonNull TextView txtAverageBuy,
      @NonNull TextView txtAverageSell, @NonNull TextView txtSymbol,
      @NonNull TextView txtVolumeBuy, @NonNull TextView txtVolumeSell) {
    this.rootView = rootView;
    this.costLayout = costLayout;
    this.txtAverageBuy = txtAverageBuy;
    this.txtAverageSell = txtAverageSell;
    this.txtSymbol = txtSymbol;
    this.txtVolumeBuy = txtVolumeBuy;
    this.txtVolumeSell = txtVolumeSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholderAverageCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholderAverageCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false gives the root LayoutParams that
    // suit parent, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.shareholder_average_cost, parent, false);
    // A true attachToParent with a null parent fails inside addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholderAverageCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first view missing in this
    // order; for example, it is R.id.txtAverageSell if cost_layout and txtAverageBuy were found
    // but txtAverageSell was not.
    missingId: {
      id = R.id.cost_layout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.txtAverageBuy;
      TextView txtAverageBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageBuy == null) {
        break missingId;
      }

      id = R.id.txtAverageSell;
      TextView txtAverageSell = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageSell == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtVolumeBuy;
      TextView txtVolumeBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeBuy == null) {
        break missingId;
      }

      id = R.id.txtVolumeSell;
      TextView txtVolumeSell = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeSell == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root passed in must itself be a
      // LinearLayout, or the cast throws.
      return new ShareholderAverageCostBinding((LinearLayout) rootView, costLayout, txtAverageBuy,
          txtAverageSell, txtSymbol, txtVolumeBuy, txtVolumeSell);
    }
    // The resource name, rather than the raw integer, is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
