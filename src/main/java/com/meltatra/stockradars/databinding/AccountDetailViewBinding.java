/*
 * Binds the account_detail_view layout, a LinearLayout root holding one Spinner and nine
 * BlinkTextView children, to typed final fields. inflate creates the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws
 * with the name of the first id it could not find. Once created, a binding always refers to the
 * one view tree it was built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Binding for the account detail view layout. */
public final class AccountDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView buyingLimit;

  @NonNull
  public final BlinkTextView cashAmount;

  @NonNull
  public final BlinkTextView creditLine;

  @NonNull
  public final BlinkTextView name;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final BlinkTextView textView43;

  @NonNull
  public final BlinkTextView textView44;

  @NonNull
  public final BlinkTextView textView45;

  @NonNull
  public final BlinkTextView textView46;

  @NonNull
  public final BlinkTextView textView47;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. The argument order must
   * match the call in bind, because nine parameters share one type and a swap would still compile.
   */
  private AccountDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView buyingLimit, @NonNull BlinkTextView cashAmount,
      @NonNull BlinkTextView creditLine, @NonNull BlinkTextView name, @NonNull Spinner spinner,
      @NonNull BlinkTextView textView43, @NonNull BlinkTextView textView44,
      @NonNull BlinkTextView textView45, @NonNull BlinkTextView textView46,
      @NonNull BlinkTextView textView47) {
    this.rootView = rootView;
    this.buyingLimit = buyingLimit;
    this.cashAmount = cashAmount;
    this.creditLine = creditLine;
    this.name = name;
    this.spinner = spinner;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens in the next step, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // holding exactly that failing id. For example, if buying_limit is found but cash_amount is
    // not, the block exits at the second check with id equal to R.id.cash_amount, and no later
    // view is searched.
    missingId: {
      id = R.id.buying_limit;
      BlinkTextView buyingLimit = ViewBindings.findChildViewById(rootView, id);
      if (buyingLimit == null) {
        break missingId;
      }

      id = R.id.cash_amount;
      BlinkTextView cashAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashAmount == null) {
        break missingId;
      }

      id = R.id.credit_line;
      BlinkTextView creditLine = ViewBindings.findChildViewById(rootView, id);
      if (creditLine == null) {
        break missingId;
      }

      id = R.id.name;
      BlinkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView43;
      BlinkTextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      BlinkTextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      BlinkTextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      BlinkTextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      BlinkTextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AccountDetailViewBinding((LinearLayout) rootView, buyingLimit, cashAmount,
          creditLine, name, spinner, textView43, textView44, textView45, textView46, textView47);
    }
    // getResourceName turns the int id into its "package:id/entry" form, so the message ends in
    // something like ":id/cash_amount" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
