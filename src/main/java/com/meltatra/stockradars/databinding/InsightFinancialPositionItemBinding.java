/*
 * Binds the insight_financial_position_item layout, a LinearLayout with three required
 * AutofitTextView children under the ids txt01, txt02 and txt03. inflate creates the tree and
 * hands it to bind. bind returns an instance only when all three are found and otherwise throws,
 * naming the first missing id.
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

import me.grantland.widget.AutofitTextView;

public final class InsightFinancialPositionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView txt01;

  @NonNull
  public final AutofitTextView txt02;

  @NonNull
  public final AutofitTextView txt03;

  private InsightFinancialPositionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView txt01, @NonNull AutofitTextView txt02,
      @NonNull AutofitTextView txt03) {
    this.rootView = rootView;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightFinancialPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightFinancialPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // below.
    View root = inflater.inflate(R.layout.insight_financial_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightFinancialPositionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If txt01 exists but txt02 does not, the break leaves id at R.id.txt02 and txt03 is never
    // checked.
    missingId: {
      id = R.id.txt01;
      AutofitTextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt02;
      AutofitTextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt03;
      AutofitTextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new InsightFinancialPositionItemBinding((LinearLayout) rootView, txt01, txt02, txt03);
    }
    // Converts the failed int id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
