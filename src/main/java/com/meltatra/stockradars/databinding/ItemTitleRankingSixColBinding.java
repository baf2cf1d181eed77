/*
 * Binds the item_title_ranking_six_col layout: a root LinearLayout, a nested LinearLayout, a
 * symbol text view and six value text views. Both inflate overloads create the view tree and then
 * call bind. Code that already holds the root can call bind directly. bind resolves the eight
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * an exception naming the first missing id.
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
 * Fields are public and final and are set once by the private constructor, which only bind calls
 * after all lookups succeed.
 */
public final class ItemTitleRankingSixColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rankingSixColLayout;

  @NonNull
  public final TypefaceTextView rankingSixColSymbol;

  @NonNull
  public final TypefaceTextView rankingSixColVal1;

  @NonNull
  public final TypefaceTextView rankingSixColVal2;

  @NonNull
  public final TypefaceTextView rankingSixColVal3;

  @NonNull
  public final TypefaceTextView rankingSixColVal4;

  @NonNull
  public final TypefaceTextView rankingSixColVal5;

  @NonNull
  public final TypefaceTextView rankingSixColVal6;

  private ItemTitleRankingSixColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingSixColLayout, @NonNull TypefaceTextView rankingSixColSymbol,
      @NonNull TypefaceTextView rankingSixColVal1, @NonNull TypefaceTextView rankingSixColVal2,
      @NonNull TypefaceTextView rankingSixColVal3, @NonNull TypefaceTextView rankingSixColVal4,
      @NonNull TypefaceTextView rankingSixColVal5, @NonNull TypefaceTextView rankingSixColVal6) {
    this.rootView = rootView;
    this.rankingSixColLayout = rankingSixColLayout;
    this.rankingSixColSymbol = rankingSixColSymbol;
    this.rankingSixColVal1 = rankingSixColVal1;
    this.rankingSixColVal2 = rankingSixColVal2;
    this.rankingSixColVal3 = rankingSixColVal3;
    this.rankingSixColVal4 = rankingSixColVal4;
    this.rankingSixColVal5 = rankingSixColVal5;
    this.rankingSixColVal6 = rankingSixColVal6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRankingSixColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRankingSixColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params but
    // leaves adding it to the next step. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_title_ranking_six_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRankingSixColBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before looking it up. A null result breaks out of this
    // labelled block with id still holding the id that failed.
    missingId: {
      id = R.id.ranking_six_col_layout;
      LinearLayout rankingSixColLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColLayout == null) {
        break missingId;
      }

      id = R.id.ranking_six_col_symbol;
      TypefaceTextView rankingSixColSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColSymbol == null) {
        break missingId;
      }

      id = R.id.ranking_six_col_val1;
      TypefaceTextView rankingSixColVal1 = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColVal1 == null) {
        break missingId;
      }

      id = R.id.ranking_six_col_val2;
      TypefaceTextView rankingSixColVal2 = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColVal2 == null) {
        break missingId;
      }

      id = R.id.ranking_six_col_val3;
      TypefaceTextView rankingSixColVal3 = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColVal3 == null) {
        break missingId;
      }

      id = R.id.ranking_six_col_val4;
      TypefaceTextView rankingSixColVal4 = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColVal4 == null) {
        break missingId;
      }

      id = R.id.ranking_six_col_val5;
      TypefaceTextView rankingSixColVal5 = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColVal5 == null) {
        break missingId;
      }

      id = R.id.ranking_six_col_val6;
      TypefaceTextView rankingSixColVal6 = ViewBindings.findChildViewById(rootView, id);
      if (rankingSixColVal6 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Otherwise a ClassCastException
      // is raised here rather than the missing-id exception.
      return new ItemTitleRankingSixColBinding((LinearLayout) rootView, rankingSixColLayout,
          rankingSixColSymbol, rankingSixColVal1, rankingSixColVal2, rankingSixColVal3,
          rankingSixColVal4, rankingSixColVal5, rankingSixColVal6);
    }
    // For example, if every view up to val4 is found but val5 is not, id is
    // R.id.ranking_six_col_val5 when the block is left. The message then ends with a name of the
    // form package:id/ranking_six_col_val5, and val6 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
