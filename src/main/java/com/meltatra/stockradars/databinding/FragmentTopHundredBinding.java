/*
 * Inflates fragment_top_hundred and binds its RelativeLayout root to a search EditText, a
 * RecyclerView, a search LinearLayout and a cancel TextView. Inflation always ends in bind. bind
 * looks for the four children in turn and either returns a binding holding every one of them or
 * throws, naming the first id it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentTopHundredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTopHundredSearch;

  @NonNull
  public final RecyclerView rvTopHundredStockList;

  @NonNull
  public final LinearLayout topHundredSearchLayout;

  @NonNull
  public final TextView tvTopHundredSearchCancel;

  private FragmentTopHundredBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTopHundredSearch, @NonNull RecyclerView rvTopHundredStockList,
      @NonNull LinearLayout topHundredSearchLayout,
      @NonNull TextView tvTopHundredSearchCancel) {
    this.rootView = rootView;
    this.edtTopHundredSearch = edtTopHundredSearch;
    this.rvTopHundredStockList = rvTopHundredStockList;
    this.topHundredSearchLayout = topHundredSearchLayout;
    this.tvTopHundredSearchCancel = tvTopHundredSearchCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopHundredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view; a given parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_top_hundred, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopHundredBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // When tv_topHundredSearch_cancel is the only view absent, the first three lookups succeed and
    // the break leaves id at R.id.tv_topHundredSearch_cancel, so that name is reported. If an
    // earlier view is missing, the later ones are not searched.
    missingId: {
      id = R.id.edt_topHundred_search;
      EditText edtTopHundredSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtTopHundredSearch == null) {
        break missingId;
      }

      id = R.id.rv_topHundred_stockList;
      RecyclerView rvTopHundredStockList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopHundredStockList == null) {
        break missingId;
      }

      id = R.id.topHundred_searchLayout;
      LinearLayout topHundredSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHundredSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_topHundredSearch_cancel;
      TextView tvTopHundredSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHundredSearchCancel == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException after
      // all four lookups pass.
      return new FragmentTopHundredBinding((RelativeLayout) rootView, edtTopHundredSearch,
          rvTopHundredStockList, topHundredSearchLayout, tvTopHundredSearchCancel);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
