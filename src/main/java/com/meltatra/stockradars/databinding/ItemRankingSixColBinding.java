/*
 * Gives typed access to the six-column ranking row layout: a symbol cell, six value cells and
 * their container. inflate builds the view tree from R.layout.item_ranking_six_col and passes it
 * to bind. bind casts the root to LinearLayout, finds the eight child views by id and passes them
 * all to the private constructor. Every field is therefore assigned once and is non-null
 * afterward. bind also works on a tree inflated elsewhere, as long as it has the same ids and a
 * LinearLayout root.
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

public final class ItemRankingSixColBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as layoutSix, since bind
   * passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, not a looked-up child, so it can never be the missing
   * view that bind reports.
   */
  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout rankingSixColLayout;

  @NonNull
  public final TypefaceTextView rankingSixColSymbol;

  /**
   * The six value cells only hold references here; nothing in this class sets their text or style.
   */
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

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemRankingSixColBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSix, @NonNull LinearLayout rankingSixColLayout,
      @NonNull TypefaceTextView rankingSixColSymbol, @NonNull TypefaceTextView rankingSixColVal1,
      @NonNull TypefaceTextView rankingSixColVal2, @NonNull TypefaceTextView rankingSixColVal3,
      @NonNull TypefaceTextView rankingSixColVal4, @NonNull TypefaceTextView rankingSixColVal5,
      @NonNull TypefaceTextView rankingSixColVal6) {
    this.rootView = rootView;
    this.layoutSix = layoutSix;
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

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static ItemRankingSixColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingSixColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params suited to that container.
    // Attaching is always false at this call and is done by addView below instead. Passing true
    // for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_six_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingSixColBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the inflated root is not
      // a LinearLayout.
      LinearLayout layoutSix = (LinearLayout) rootView;

      id = R.id.ranking_six_col_layout;
      // ViewBindings.findChildViewById searches the views below rootView, so an id on the root
      // itself would not match here.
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

      return new ItemRankingSixColBinding((LinearLayout) rootView, layoutSix, rankingSixColLayout,
          rankingSixColSymbol, rankingSixColVal1, rankingSixColVal2, rankingSixColVal3,
          rankingSixColVal4, rankingSixColVal5, rankingSixColVal6);
    }
    // Reached only through a break, while id still holds the last id tried. For example, if val1
    // and val2 are found but val3 is not, id is R.id.ranking_six_col_val3. getResourceName then
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
