/*
 * Gives typed access to the two-column ranking row: a symbol cell and two value cells in a
 * container, under a LinearLayout root. inflate reads R.layout.item_ranking_two_col and passes the
 * tree to bind. bind aliases the root as layoutTwo, finds the four children and calls the private
 * constructor once all of them exist.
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

public final class ItemRankingTwoColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so it is always non-null once bind succeeds.
   */
  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout rankingTwoColLayout;

  @NonNull
  public final TypefaceTextView rankingTwoColSymbol;

  @NonNull
  public final TypefaceTextView rankingTwoColVal1;

  @NonNull
  public final TypefaceTextView rankingTwoColVal2;

  /**
   * Only bind calls this, passing the root both as rootView and as layoutTwo.
   */
  private ItemRankingTwoColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout rankingTwoColLayout,
      @NonNull TypefaceTextView rankingTwoColSymbol, @NonNull TypefaceTextView rankingTwoColVal1,
      @NonNull TypefaceTextView rankingTwoColVal2) {
    this.rootView = rootView;
    this.layoutTwo = layoutTwo;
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

  /**
   * Uses a null parent and no attaching. The returned root has no container until the caller adds
   * it.
   */
  @NonNull
  public static ItemRankingTwoColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingTwoColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView keeps attaching under this method's control,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_two_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingTwoColBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any
      // missing-child message is possible.
      LinearLayout layoutTwo = (LinearLayout) rootView;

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

      // val2 is the last check. Reaching the return means all four children, plus the root alias,
      // are set.
      id = R.id.ranking_two_col_val2;
      TypefaceTextView rankingTwoColVal2 = ViewBindings.findChildViewById(rootView, id);
      if (rankingTwoColVal2 == null) {
        break missingId;
      }

      return new ItemRankingTwoColBinding((LinearLayout) rootView, layoutTwo, rankingTwoColLayout,
          rankingTwoColSymbol, rankingTwoColVal1, rankingTwoColVal2);
    }
    // The break leaves id at the failing lookup. getResourceName gives its full resource name,
    // which forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
