/*
 * Binds the financial statement item layout to typed references: a RelativeLayout root holding a
 * card, a statement image, a circular logo and two BlinkTextView labels for date and symbol. Both
 * inflate methods end in bind, which finds each required child by id and throws if any is absent.
 * The constructor receives only views that passed those null checks, so a returned object has
 * every field set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFinancialStatementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView itemFinancialStatementRoot;

  @NonNull
  public final ImageView ivFinancialStatement;

  @NonNull
  public final CircleImageView ivFinancialStatementLogo;

  @NonNull
  public final BlinkTextView tvFinancialStatementDate;

  @NonNull
  public final BlinkTextView tvFinancialStatementSymbol;

  private ItemFinancialStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView itemFinancialStatementRoot, @NonNull ImageView ivFinancialStatement,
      @NonNull CircleImageView ivFinancialStatementLogo,
      @NonNull BlinkTextView tvFinancialStatementDate,
      @NonNull BlinkTextView tvFinancialStatementSymbol) {
    this.rootView = rootView;
    this.itemFinancialStatementRoot = itemFinancialStatementRoot;
    this.ivFinancialStatement = ivFinancialStatement;
    this.ivFinancialStatementLogo = ivFinancialStatementLogo;
    this.tvFinancialStatementDate = tvFinancialStatementDate;
    this.tvFinancialStatementSymbol = tvFinancialStatementSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a given parent only supplies layout params, then attaches
   * through addView when asked. attachToParent true needs a non-null parent, else addView throws
   * NullPointerException; bind runs afterwards, so a missing child throws with the root already
   * added.
   */
  @NonNull
  public static ItemFinancialStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financial_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialStatementBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of the labeled block with id still holding that view's id,
    // and the code below turns it into a resource name of the package:type/entry form for the
    // message. The return inside the block is reached only when all five views exist.
    missingId: {
      id = R.id.item_financial_statement_root;
      CardView itemFinancialStatementRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemFinancialStatementRoot == null) {
        break missingId;
      }

      id = R.id.ivFinancialStatement;
      ImageView ivFinancialStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialStatement == null) {
        break missingId;
      }

      id = R.id.ivFinancialStatementLogo;
      CircleImageView ivFinancialStatementLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialStatementLogo == null) {
        break missingId;
      }

      id = R.id.tvFinancialStatementDate;
      BlinkTextView tvFinancialStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialStatementDate == null) {
        break missingId;
      }

      id = R.id.tvFinancialStatementSymbol;
      BlinkTextView tvFinancialStatementSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialStatementSymbol == null) {
        break missingId;
      }

      return new ItemFinancialStatementBinding((RelativeLayout) rootView, itemFinancialStatementRoot,
          ivFinancialStatement, ivFinancialStatementLogo, tvFinancialStatementDate,
          tvFinancialStatementSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
