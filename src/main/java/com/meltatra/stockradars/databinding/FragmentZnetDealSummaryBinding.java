/*
 * Wraps the deal-summary layout: a RelativeLayout root holding a list, a pull-to-refresh container
 * from the SwipyRefreshLayout library and four text views. inflate creates the layout and passes
 * the root to bind. bind searches for the six views in a fixed order. An object is built only when
 * all six are found; otherwise the first absent id is named in a NullPointerException. Fields are
 * final, so the references stay those of the bound tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentZnetDealSummaryBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TypefaceTextView textView51;

  @NonNull
  public final TypefaceTextView textView52;

  @NonNull
  public final TypefaceTextView textView53;

  @NonNull
  public final TypefaceTextView textView54;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentZnetDealSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipyRefreshLayout swipyrefreshlayout,
      @NonNull TypefaceTextView textView51, @NonNull TypefaceTextView textView52,
      @NonNull TypefaceTextView textView53, @NonNull TypefaceTextView textView54) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZnetDealSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZnetDealSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_znet_deal_summary, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZnetDealSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if textView53 is missing, recyclerView, swipyrefreshlayout, textView51 and
    // textView52 are found first. The break then fires with id set to textView53, and textView54
    // is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.textView51;
      TypefaceTextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TypefaceTextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TypefaceTextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TypefaceTextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. The four text views share one type,
      // so reordering them would swap their fields without any error.
      return new FragmentZnetDealSummaryBinding((RelativeLayout) rootView, recyclerView,
          swipyrefreshlayout, textView51, textView52, textView53, textView54);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
