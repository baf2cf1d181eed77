/*
 * Holds typed references to the three-column ranking row: a symbol cell, three value cells and
 * their container. It works like the other ranking rows: inflate reads
 * R.layout.item_ranking_three_col, and bind casts the root to LinearLayout. bind then resolves
 * five children in a fixed order and builds the instance only when all of them exist.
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

public final class ItemRankingThreeColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout, not a separate child. It always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout rankingThreeColLayout;

  @NonNull
  public final TypefaceTextView rankingThreeColSymbol;

  @NonNull
  public final TypefaceTextView rankingThreeColVal1;

  @NonNull
  public final TypefaceTextView rankingThreeColVal2;

  @NonNull
  public final TypefaceTextView rankingThreeColVal3;

  /**
   * Reachable only from bind, which passes the same root object as both rootView and layoutThree.
   */
  private ItemRankingThreeColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutThree, @NonNull LinearLayout rankingThreeColLayout,
      @NonNull TypefaceTextView rankingThreeColSymbol, @NonNull TypefaceTextView rankingThreeColVal1,
      @NonNull TypefaceTextView rankingThreeColVal2, @NonNull TypefaceTextView rankingThreeColVal3) {
    this.rootView = rootView;
    this.layoutThree = layoutThree;
    this.rankingThreeColLayout = rankingThreeColLayout;
    this.rankingThreeColSymbol = rankingThreeColSymbol;
    this.rankingThreeColVal1 = rankingThreeColVal1;
    this.rankingThreeColVal2 = rankingThreeColVal2;
    this.rankingThreeColVal3 = rankingThreeColVal3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false. The returned root is detached,
   * ready to be added by the caller, for example a list adapter.
   */
  @NonNull
  public static ItemRankingThreeColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingThreeColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params, and
    // the manual addView runs when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_three_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingThreeColBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // A non-LinearLayout root fails here with ClassCastException, before any child lookup can
      // report a missing id.
      LinearLayout layoutThree = (LinearLayout) rootView;

      id = R.id.ranking_three_col_layout;
      LinearLayout rankingThreeColLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingThreeColLayout == null) {
        break missingId;
      }

      id = R.id.ranking_three_col_symbol;
      TypefaceTextView rankingThreeColSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rankingThreeColSymbol == null) {
        break missingId;
      }

      id = R.id.ranking_three_col_val1;
      TypefaceTextView rankingThreeColVal1 = ViewBindings.findChildViewById(rootView, id);
      if (rankingThreeColVal1 == null) {
        break missingId;
      }

      id = R.id.ranking_three_col_val2;
      TypefaceTextView rankingThreeColVal2 = ViewBindings.findChildViewById(rootView, id);
      if (rankingThreeColVal2 == null) {
        break missingId;
      }

      // val3 is checked last, so its id appears in the error only when all four earlier children
      // were found.
      id = R.id.ranking_three_col_val3;
      TypefaceTextView rankingThreeColVal3 = ViewBindings.findChildViewById(rootView, id);
      if (rankingThreeColVal3 == null) {
        break missingId;
      }

      return new ItemRankingThreeColBinding((LinearLayout) rootView, layoutThree,
          rankingThreeColLayout, rankingThreeColSymbol, rankingThreeColVal1, rankingThreeColVal2,
          rankingThreeColVal3);
    }
    // id is the id whose lookup returned null. getResourceName converts it into a readable
    // resource name, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
