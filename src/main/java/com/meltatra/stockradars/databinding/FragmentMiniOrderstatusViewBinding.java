/*
 * Binds the R.layout.fragment_mini_orderstatus_view layout: a RelativeLayout root, a ListView held
 * in the field recyclerView, a LinearLayout, a TypefaceTextView and four TextViews. inflate builds
 * the tree and hands it to bind, which finds the seven children by id in declaration order and
 * passes them to the private constructor. A missing child stops the process with a
 * NullPointerException naming the first absent id. The root is cast only after every lookup has
 * passed.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentMiniOrderstatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ListView even though it is found by R.id.recyclerView, so any adapter set on it must
   * be a ListAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TypefaceTextView txtNoData;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSide;

  @NonNull
  public final TextView txtStats;

  @NonNull
  public final TextView txtSymbol;

  /**
   * Only stores the references; bind has already checked each one is non-null before calling it.
   */
  private FragmentMiniOrderstatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView recyclerView, @NonNull LinearLayout textLayout,
      @NonNull TypefaceTextView txtNoData, @NonNull TextView txtPrice, @NonNull TextView txtSide,
      @NonNull TextView txtStats, @NonNull TextView txtSymbol) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textLayout = textLayout;
    this.txtNoData = txtNoData;
    this.txtPrice = txtPrice;
    this.txtSide = txtSide;
    this.txtStats = txtStats;
    this.txtSymbol = txtSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniOrderstatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniOrderstatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mini_orderstatus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniOrderstatusViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: on a layout that has recyclerView and text_layout but no txtNoData, id is
    // R.id.txtNoData when the break fires, and the four TextView lookups after it never run.
    missingId: {
      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TypefaceTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSide;
      TextView txtSide = ViewBindings.findChildViewById(rootView, id);
      if (txtSide == null) {
        break missingId;
      }

      id = R.id.txt_stats;
      TextView txtStats = ViewBindings.findChildViewById(rootView, id);
      if (txtStats == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentMiniOrderstatusViewBinding((RelativeLayout) rootView, recyclerView,
          textLayout, txtNoData, txtPrice, txtSide, txtStats, txtSymbol);
    }
    // getResourceName gives the package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
