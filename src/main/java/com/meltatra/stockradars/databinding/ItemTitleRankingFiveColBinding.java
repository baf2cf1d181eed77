/*
 * Maps the item_title_ranking_five_col layout to a LinearLayout root, an inner LinearLayout, and
 * six TypefaceTextViews: one symbol column and five value columns. inflate creates the tree and
 * calls bind. bind looks up seven children by id in field order and builds the holder only when
 * all are found. Unlike holders whose container field is the root, rankingFiveColLayout is
 * resolved by id, so it is a separate view from the one getRoot returns.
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
 * Fields are fixed at construction. The five value columns are numbered one to five, matching ids
 * ranking_five_col_val1 through val5.
 */
public final class ItemTitleRankingFiveColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is not the same object as rootView.
   */
  @NonNull
  public final LinearLayout rankingFiveColLayout;

  /**
   * Declared as TypefaceTextView, like the value columns, so each of these ids must point to that
   * class in the layout.
   */
  @NonNull
  public final TypefaceTextView rankingFiveColSymbol;

  @NonNull
  public final TypefaceTextView rankingFiveColVal1;

  @NonNull
  public final TypefaceTextView rankingFiveColVal2;

  @NonNull
  public final TypefaceTextView rankingFiveColVal3;

  @NonNull
  public final TypefaceTextView rankingFiveColVal4;

  @NonNull
  public final TypefaceTextView rankingFiveColVal5;

  private ItemTitleRankingFiveColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingFiveColLayout,
      @NonNull TypefaceTextView rankingFiveColSymbol,
      @NonNull TypefaceTextView rankingFiveColVal1,
      @NonNull TypefaceTextView rankingFiveColVal2,
      @NonNull TypefaceTextView rankingFiveColVal3,
      @NonNull TypefaceTextView rankingFiveColVal4,
      @NonNull TypefaceTextView rankingFiveColVal5) {
    this.rootView = rootView;
    this.rankingFiveColLayout = rankingFiveColLayout;
    this.rankingFiveColSymbol = rankingFiveColSymbol;
    this.rankingFiveColVal1 = rankingFiveColVal1;
    this.rankingFiveColVal2 = rankingFiveColVal2;
    this.rankingFiveColVal3 = rankingFiveColVal3;
    this.rankingFiveColVal4 = rankingFiveColVal4;
    this.rankingFiveColVal5 = rankingFiveColVal5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRankingFiveColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRankingFiveColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies its layout params, and the view is attached below only
    // when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_title_ranking_five_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRankingFiveColBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break carries the id that failed. For example, if
    // val3 and val5 are both missing, the layout, symbol, val1 and val2 lookups pass, the break at
    // val3 fires, and the message names ranking_five_col_val3.
    missingId: {
      id = R.id.ranking_five_col_layout;
      LinearLayout rankingFiveColLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingFiveColLayout == null) {
        break missingId;
      }

      id = R.id.ranking_five_col_symbol;
      TypefaceTextView rankingFiveColSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rankingFiveColSymbol == null) {
        break missingId;
      }

      id = R.id.ranking_five_col_val1;
      TypefaceTextView rankingFiveColVal1 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFiveColVal1 == null) {
        break missingId;
      }

      id = R.id.ranking_five_col_val2;
      TypefaceTextView rankingFiveColVal2 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFiveColVal2 == null) {
        break missingId;
      }

      id = R.id.ranking_five_col_val3;
      TypefaceTextView rankingFiveColVal3 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFiveColVal3 == null) {
        break missingId;
      }

      id = R.id.ranking_five_col_val4;
      TypefaceTextView rankingFiveColVal4 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFiveColVal4 == null) {
        break missingId;
      }

      id = R.id.ranking_five_col_val5;
      TypefaceTextView rankingFiveColVal5 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFiveColVal5 == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A non-LinearLayout root with
      // every child present throws ClassCastException here.
      return new ItemTitleRankingFiveColBinding((LinearLayout) rootView, rankingFiveColLayout,
          rankingFiveColSymbol, rankingFiveColVal1, rankingFiveColVal2, rankingFiveColVal3,
          rankingFiveColVal4, rankingFiveColVal5);
    }
    // Reached only through a break. The resource name of the failed id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
