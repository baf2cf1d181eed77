/*
 * Binds the views of the item_title_ranking_four_col layout: a root LinearLayout, a nested
 * LinearLayout, a symbol text view and four value text views. Both inflate overloads build the
 * view tree and then call bind. A caller can also pass an already inflated root to bind directly.
 * bind looks up each child by id in a fixed order. It returns a binding holding all the
 * references, or throws on the first id it cannot find.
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
 * Only bind creates instances, and only after every lookup has succeeded, so each public field is
 * non-null from construction on.
 */
public final class ItemTitleRankingFourColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rankingFourColLayout;

  @NonNull
  public final TypefaceTextView rankingFourColSymbol;

  @NonNull
  public final TypefaceTextView rankingFourColVal1;

  @NonNull
  public final TypefaceTextView rankingFourColVal2;

  @NonNull
  public final TypefaceTextView rankingFourColVal3;

  @NonNull
  public final TypefaceTextView rankingFourColVal4;

  private ItemTitleRankingFourColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingFourColLayout, @NonNull TypefaceTextView rankingFourColSymbol,
      @NonNull TypefaceTextView rankingFourColVal1, @NonNull TypefaceTextView rankingFourColVal2,
      @NonNull TypefaceTextView rankingFourColVal3, @NonNull TypefaceTextView rankingFourColVal4) {
    this.rootView = rootView;
    this.rankingFourColLayout = rankingFourColLayout;
    this.rankingFourColSymbol = rankingFourColSymbol;
    this.rankingFourColVal1 = rankingFourColVal1;
    this.rankingFourColVal2 = rankingFourColVal2;
    this.rankingFourColVal3 = rankingFourColVal3;
    this.rankingFourColVal4 = rankingFourColVal4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ItemTitleRankingFourColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRankingFourColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. Adding it is left to the check below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_title_ranking_four_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRankingFourColBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup. When a lookup returns null and breaks out
    // of this labelled block, id still names the missing view.
    missingId: {
      id = R.id.ranking_four_col_layout;
      LinearLayout rankingFourColLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingFourColLayout == null) {
        break missingId;
      }

      id = R.id.ranking_four_col_symbol;
      TypefaceTextView rankingFourColSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rankingFourColSymbol == null) {
        break missingId;
      }

      id = R.id.ranking_four_col_val1;
      TypefaceTextView rankingFourColVal1 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFourColVal1 == null) {
        break missingId;
      }

      id = R.id.ranking_four_col_val2;
      TypefaceTextView rankingFourColVal2 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFourColVal2 == null) {
        break missingId;
      }

      id = R.id.ranking_four_col_val3;
      TypefaceTextView rankingFourColVal3 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFourColVal3 == null) {
        break missingId;
      }

      id = R.id.ranking_four_col_val4;
      TypefaceTextView rankingFourColVal4 = ViewBindings.findChildViewById(rootView, id);
      if (rankingFourColVal4 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-id exception.
      return new ItemTitleRankingFourColBinding((LinearLayout) rootView, rankingFourColLayout,
          rankingFourColSymbol, rankingFourColVal1, rankingFourColVal2, rankingFourColVal3,
          rankingFourColVal4);
    }
    // For example, if symbol and val1 are found but val2 is not, id is still
    // R.id.ranking_four_col_val2. The message then ends with a name of the form
    // package:id/ranking_four_col_val2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
