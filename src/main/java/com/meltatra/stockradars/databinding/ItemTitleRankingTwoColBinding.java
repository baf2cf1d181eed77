/*
 * Binds the item_title_ranking_two_col layout: a root LinearLayout, a nested LinearLayout, a
 * symbol text view and two value text views. inflate creates the view tree and calls bind. bind
 * finds the four children by id in order and builds the binding, or throws on the first one
 * missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * The private constructor is reached only from bind after all lookups succeed, so every field is
 * non-null.
 */
public final class ItemTitleRankingTwoColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rankingTwoColLayout;

  @NonNull
  public final TypefaceTextView rankingTwoColSymbol;

  @NonNull
  public final TypefaceTextView rankingTwoColVal1;

  @NonNull
  public final TypefaceTextView rankingTwoColVal2;

  private ItemTitleRankingTwoColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingTwoColLayout, @NonNull TypefaceTextView rankingTwoColSymbol,
      @NonNull TypefaceTextView rankingTwoColVal1, @NonNull TypefaceTextView rankingTwoColVal2) {
    this.rootView = rootView;
    this.rankingTwoColLayout = rankingTwoColLayout;
    this.rankingTwoColSymbol = rankingTwoColSymbol;
    this.rankingTwoColVal1 = rankingTwoColVal1;
    this.rankingTwoColVal2 = rankingTwoColVal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRankingTwoColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRankingTwoColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies its layout params without adding the
    // view. attachToParent true requires parent to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_title_ranking_two_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRankingTwoColBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. When a lookup returns null, the break leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.ranking_two_col_layout;
      LinearLayout rankingTwoColLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingTwoColLayout == null) {
        break missingId;
      }

      id = R.id.ranking_two_col_symbol;
      TypefaceTextView rankingTwoColSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rankingTwoColSymbol == null) {
        break missingId;
      }

      id = R.id.ranking_two_col_val1;
      TypefaceTextView rankingTwoColVal1 = ViewBindings.findChildViewById(rootView, id);
      if (rankingTwoColVal1 == null) {
        break missingId;
      }

      id = R.id.ranking_two_col_val2;
      TypefaceTextView rankingTwoColVal2 = ViewBindings.findChildViewById(rootView, id);
      if (rankingTwoColVal2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemTitleRankingTwoColBinding((LinearLayout) rootView, rankingTwoColLayout,
          rankingTwoColSymbol, rankingTwoColVal1, rankingTwoColVal2);
    }
    // For example, a layout without val2 but with the three earlier views gives a message ending
    // in a name of the form package:id/ranking_two_col_val2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
