/*
 * Holds typed references to the views of one inflated R.layout.item_name_history row, so callers
 * can fill them without repeated ID searches. The inflate overloads inflate the layout and pass
 * its root to bind, and bind is also the direct entry point for a root that is already inflated.
 * bind finds each required child by ID in a fixed order and either builds the binding or throws,
 * naming the first absent view. Every field is final and set once in the private constructor, so a
 * binding stays tied to the views of the root it was built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemNameHistoryBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; it is the same view object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNameHistoryFrom;

  @NonNull
  public final ImageView ivNameHistoryTo;

  @NonNull
  public final BlinkTextView nameHistoryDate;

  @NonNull
  public final BlinkTextView nameHistoryFromCompanyNameEn;

  @NonNull
  public final BlinkTextView nameHistoryFromCompanyNameTh;

  @NonNull
  public final BlinkTextView nameHistoryFromSymbol;

  @NonNull
  public final BlinkTextView nameHistoryToCompanyNameEn;

  @NonNull
  public final BlinkTextView nameHistoryToCompanyNameTh;

  @NonNull
  public final BlinkTextView nameHistoryToSymbol;

  /**
   * Private, so every instance passes through bind's null checks first; each argument is stored by
   * reference with no validation of its own.
   */
  private ItemNameHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNameHistoryFrom,
      @NonNull ImageView ivNameHistoryTo, @NonNull BlinkTextView nameHistoryDate,
      @NonNull BlinkTextView nameHistoryFromCompanyNameEn,
      @NonNull BlinkTextView nameHistoryFromCompanyNameTh,
      @NonNull BlinkTextView nameHistoryFromSymbol,
      @NonNull BlinkTextView nameHistoryToCompanyNameEn,
      @NonNull BlinkTextView nameHistoryToCompanyNameTh,
      @NonNull BlinkTextView nameHistoryToSymbol) {
    this.rootView = rootView;
    this.ivNameHistoryFrom = ivNameHistoryFrom;
    this.ivNameHistoryTo = ivNameHistoryTo;
    this.nameHistoryDate = nameHistoryDate;
    this.nameHistoryFromCompanyNameEn = nameHistoryFromCompanyNameEn;
    this.nameHistoryFromCompanyNameTh = nameHistoryFromCompanyNameTh;
    this.nameHistoryFromSymbol = nameHistoryFromSymbol;
    this.nameHistoryToCompanyNameEn = nameHistoryToCompanyNameEn;
    this.nameHistoryToCompanyNameTh = nameHistoryToCompanyNameTh;
    this.nameHistoryToSymbol = nameHistoryToSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no container to be resolved
   * against and the row is left unattached.
   */
  @NonNull
  public static ItemNameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row itself rather than the
    // parent, and parent only supplies layout parameters. Attaching is then done by hand. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_name_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a null lookup leaves the labeled block with id still set, so
    // the error names the first missing view in check order. For example, if name_history_date is
    // absent, the break happens with id equal to R.id.name_history_date, and the views after it
    // are never checked even if they are also missing.
    int id;
    missingId: {
      id = R.id.iv_name_history_from;
      ImageView ivNameHistoryFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivNameHistoryFrom == null) {
        break missingId;
      }

      id = R.id.iv_name_history_to;
      ImageView ivNameHistoryTo = ViewBindings.findChildViewById(rootView, id);
      if (ivNameHistoryTo == null) {
        break missingId;
      }

      id = R.id.name_history_date;
      BlinkTextView nameHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryDate == null) {
        break missingId;
      }

      id = R.id.name_history_from_company_name_en;
      BlinkTextView nameHistoryFromCompanyNameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryFromCompanyNameEn == null) {
        break missingId;
      }

      id = R.id.name_history_from_company_name_th;
      BlinkTextView nameHistoryFromCompanyNameTh = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryFromCompanyNameTh == null) {
        break missingId;
      }

      id = R.id.name_history_from_symbol;
      BlinkTextView nameHistoryFromSymbol = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryFromSymbol == null) {
        break missingId;
      }

      id = R.id.name_history_to_company_name_en;
      BlinkTextView nameHistoryToCompanyNameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryToCompanyNameEn == null) {
        break missingId;
      }

      id = R.id.name_history_to_company_name_th;
      BlinkTextView nameHistoryToCompanyNameTh = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryToCompanyNameTh == null) {
        break missingId;
      }

      id = R.id.name_history_to_symbol;
      BlinkTextView nameHistoryToSymbol = ViewBindings.findChildViewById(rootView, id);
      if (nameHistoryToSymbol == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast happens here, so a root that
      // is not a LinearLayout throws ClassCastException rather than the missing-view error.
      return new ItemNameHistoryBinding((LinearLayout) rootView, ivNameHistoryFrom, ivNameHistoryTo,
          nameHistoryDate, nameHistoryFromCompanyNameEn, nameHistoryFromCompanyNameTh,
          nameHistoryFromSymbol, nameHistoryToCompanyNameEn, nameHistoryToCompanyNameTh,
          nameHistoryToSymbol);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
