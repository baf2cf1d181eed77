/*
 * Binds the item_title_ranking_three_col layout: a root LinearLayout, a nested LinearLayout, a
 * symbol text view and three value text views. inflate creates the view tree and hands it to bind.
 * bind looks up the five children in order and either builds the binding or throws naming the
 * first absent id.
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
 * Only bind constructs this class, and only once every lookup has returned a view, so none of the
 * public fields is ever null.
 */
public final class ItemTitleRankingThreeColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemTitleRankingThreeColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingThreeColLayout, @NonNull TypefaceTextView rankingThreeColSymbol,
      @NonNull TypefaceTextView rankingThreeColVal1, @NonNull TypefaceTextView rankingThreeColVal2,
      @NonNull TypefaceTextView rankingThreeColVal3) {
    this.rootView = rootView;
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

  @NonNull
  public static ItemTitleRankingThreeColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRankingThreeColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the root. The check
    // below adds it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_ranking_three_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRankingThreeColBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out of this block on a null result leaves it
    // naming the missing view.
    missingId: {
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

      id = R.id.ranking_three_col_val3;
      TypefaceTextView rankingThreeColVal3 = ViewBindings.findChildViewById(rootView, id);
      if (rankingThreeColVal3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTitleRankingThreeColBinding((LinearLayout) rootView, rankingThreeColLayout,
          rankingThreeColSymbol, rankingThreeColVal1, rankingThreeColVal2, rankingThreeColVal3);
    }
    // For example, if val1 is missing, id is R.id.ranking_three_col_val1, and the message names it
    // in the form package:id/ranking_three_col_val1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
