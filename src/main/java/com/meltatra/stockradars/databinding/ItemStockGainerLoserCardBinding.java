/*
 * Maps the item_stock_gainer_loser_card layout, whose root is a LinearLayout, to two parallel
 * groups of views: one for the gainer side and one for the loser side. Each group has a
 * ConstraintLayout, a CardView, a FrameLayout and two text views. inflate creates the tree and
 * calls bind. bind looks up ten children by id in field order, stops at the first one missing, and
 * builds the holder only when all ten are present. gainerLoserLayout is not looked up; it is the
 * root itself.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * The twelve fields are fixed at construction and mirror each other in gainer and loser pairs.
 */
public final class ItemStockGainerLoserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGainer;

  @NonNull
  public final ConstraintLayout constraintLoser;

  @NonNull
  public final CardView cvStockGainer;

  @NonNull
  public final CardView cvStockLoser;

  @NonNull
  public final FrameLayout fillGainer;

  @NonNull
  public final FrameLayout fillLoser;

  /**
   * Same object as rootView and getRoot(), because bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout gainerLoserLayout;

  @NonNull
  public final AppCompatTextView txtGainerName;

  @NonNull
  public final AppCompatTextView txtGainerPercentChange;

  @NonNull
  public final AppCompatTextView txtLoserName;

  @NonNull
  public final AppCompatTextView txtLoserPercentChange;

  private ItemStockGainerLoserCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintGainer, @NonNull ConstraintLayout constraintLoser,
      @NonNull CardView cvStockGainer, @NonNull CardView cvStockLoser,
      @NonNull FrameLayout fillGainer, @NonNull FrameLayout fillLoser,
      @NonNull LinearLayout gainerLoserLayout, @NonNull AppCompatTextView txtGainerName,
      @NonNull AppCompatTextView txtGainerPercentChange,
      @NonNull AppCompatTextView txtLoserName,
      @NonNull AppCompatTextView txtLoserPercentChange) {
    this.rootView = rootView;
    this.constraintGainer = constraintGainer;
    this.constraintLoser = constraintLoser;
    this.cvStockGainer = cvStockGainer;
    this.cvStockLoser = cvStockLoser;
    this.fillGainer = fillGainer;
    this.fillLoser = fillLoser;
    this.gainerLoserLayout = gainerLoserLayout;
    this.txtGainerName = txtGainerName;
    this.txtGainerPercentChange = txtGainerPercentChange;
    this.txtLoserName = txtLoserName;
    this.txtLoserPercentChange = txtLoserPercentChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockGainerLoserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockGainerLoserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is added below if requested.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_stock_gainer_loser_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockGainerLoserCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so any break carries the id of the view that was not
    // found. For example, a layout lacking fill_loser stops after five successful lookups, and the
    // message names fill_loser.
    missingId: {
      id = R.id.constraint_gainer;
      ConstraintLayout constraintGainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintGainer == null) {
        break missingId;
      }

      id = R.id.constraint_loser;
      ConstraintLayout constraintLoser = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoser == null) {
        break missingId;
      }

      id = R.id.cv_stock_gainer;
      CardView cvStockGainer = ViewBindings.findChildViewById(rootView, id);
      if (cvStockGainer == null) {
        break missingId;
      }

      id = R.id.cv_stock_loser;
      CardView cvStockLoser = ViewBindings.findChildViewById(rootView, id);
      if (cvStockLoser == null) {
        break missingId;
      }

      id = R.id.fill_gainer;
      FrameLayout fillGainer = ViewBindings.findChildViewById(rootView, id);
      if (fillGainer == null) {
        break missingId;
      }

      id = R.id.fill_loser;
      FrameLayout fillLoser = ViewBindings.findChildViewById(rootView, id);
      if (fillLoser == null) {
        break missingId;
      }

      // This cast sits between the fill and text lookups. If the root is not a LinearLayout, it
      // throws ClassCastException only after the six preceding lookups succeed. If one of those
      // six is missing, the NullPointerException below is thrown instead.
      LinearLayout gainerLoserLayout = (LinearLayout) rootView;

      id = R.id.txt_gainer_name;
      AppCompatTextView txtGainerName = ViewBindings.findChildViewById(rootView, id);
      if (txtGainerName == null) {
        break missingId;
      }

      id = R.id.txt_gainer_percent_change;
      AppCompatTextView txtGainerPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (txtGainerPercentChange == null) {
        break missingId;
      }

      id = R.id.txt_loser_name;
      AppCompatTextView txtLoserName = ViewBindings.findChildViewById(rootView, id);
      if (txtLoserName == null) {
        break missingId;
      }

      id = R.id.txt_loser_percent_change;
      AppCompatTextView txtLoserPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (txtLoserPercentChange == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. By now the earlier cast has
      // succeeded, so it cannot fail here.
      return new ItemStockGainerLoserCardBinding((LinearLayout) rootView, constraintGainer,
          constraintLoser, cvStockGainer, cvStockLoser, fillGainer, fillLoser, gainerLoserLayout,
          txtGainerName, txtGainerPercentChange, txtLoserName, txtLoserPercentChange);
    }
    // Only reached through a break, when id still names the absent view. Its full resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
