/*
 * Binds the item_title_ranking_one_col layout: a root LinearLayout with a nested layout, a symbol
 * text view and one value text view. inflate builds the view tree and passes it to bind. bind
 * resolves the three children by id and throws if any is absent.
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
 * The constructor is private, so a binding exists only once all three children have been found.
 */
public final class ItemTitleRankingOneColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rankingOneColLayout;

  @NonNull
  public final TypefaceTextView rankingOneColSymbol;

  @NonNull
  public final TypefaceTextView rankingOneColVal1;

  private ItemTitleRankingOneColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingOneColLayout, @NonNull TypefaceTextView rankingOneColSymbol,
      @NonNull TypefaceTextView rankingOneColVal1) {
    this.rootView = rootView;
    this.rankingOneColLayout = rankingOneColLayout;
    this.rankingOneColSymbol = rankingOneColSymbol;
    this.rankingOneColVal1 = rankingOneColVal1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRankingOneColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRankingOneColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added below only when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_title_ranking_one_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRankingOneColBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run layout, then symbol, then val1, and stop at the first miss. A layout lacking
    // both symbol and val1 therefore reports only symbol.
    missingId: {
      id = R.id.ranking_one_col_layout;
      LinearLayout rankingOneColLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingOneColLayout == null) {
        break missingId;
      }

      id = R.id.ranking_one_col_symbol;
      TypefaceTextView rankingOneColSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rankingOneColSymbol == null) {
        break missingId;
      }

      id = R.id.ranking_one_col_val1;
      TypefaceTextView rankingOneColVal1 = ViewBindings.findChildViewById(rootView, id);
      if (rankingOneColVal1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTitleRankingOneColBinding((LinearLayout) rootView, rankingOneColLayout,
          rankingOneColSymbol, rankingOneColVal1);
    }
    // getResourceName turns the last id tried into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
