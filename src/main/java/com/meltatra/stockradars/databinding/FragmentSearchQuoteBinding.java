/*
 * Binds the fragment_search_quote layout: a RecyclerView and a RelativeLayout held in txtNoData,
 * under a FrameLayout root. inflate creates the tree and delegates to bind. bind checks that both
 * views exist, recyclerViewQuote first, before constructing the binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentSearchQuoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQuote;

  /**
   * Typed as RelativeLayout, so callers must treat txtNoData as a layout rather than a text view.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  private FragmentSearchQuoteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewQuote, @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.recyclerViewQuote = recyclerViewQuote;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done separately below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchQuoteBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerViewQuote is missing, the block exits before txtNoData is searched, and the
    // message names recyclerViewQuote.
    missingId: {
      id = R.id.recyclerViewQuote;
      RecyclerView recyclerViewQuote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuote == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new FragmentSearchQuoteBinding((FrameLayout) rootView, recyclerViewQuote, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
