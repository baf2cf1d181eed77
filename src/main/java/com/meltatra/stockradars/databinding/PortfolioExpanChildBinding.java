/*
 * Binds the portfolio_expan_child layout's sixteen BlinkTextView children to typed final fields,
 * so callers can reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or call bind on a view they already
 * inflated. bind resolves every child by resource id and runs the private constructor only when
 * all of them are present, so a built instance never holds a null field. The root must be a
 * LinearLayout, because bind casts it to one and getRoot returns it with that type.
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
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * A view binding for the views in the {@code portfolio_expan_child.xml} layout file.
 */
public final class PortfolioExpanChildBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; unlike the public
   * fields it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are final and set once in the constructor, each from the view bind
   * found under the same id name; for example, amount comes from R.id.amount.
   */
  @NonNull
  public final BlinkTextView amount;

  @NonNull
  public final BlinkTextView cost;

  @NonNull
  public final BlinkTextView mktval;

  @NonNull
  public final BlinkTextView real;

  @NonNull
  public final BlinkTextView sellable;

  @NonNull
  public final BlinkTextView sellable2;

  @NonNull
  public final BlinkTextView textView58;

  @NonNull
  public final BlinkTextView textView59;

  @NonNull
  public final BlinkTextView textView60;

  @NonNull
  public final BlinkTextView textView61;

  @NonNull
  public final BlinkTextView textView62;

  @NonNull
  public final BlinkTextView textView64;

  @NonNull
  public final BlinkTextView textView66;

  @NonNull
  public final BlinkTextView unreal;

  @NonNull
  public final BlinkTextView xcalen;

  @NonNull
  public final BlinkTextView xdate;

  /**
   * Reached only from bind after every lookup has succeeded, so the NonNull markers on each
   * argument hold; the arguments follow the same order as the fields.
   */
  private PortfolioExpanChildBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView amount,
      @NonNull BlinkTextView cost, @NonNull BlinkTextView mktval, @NonNull BlinkTextView real,
      @NonNull BlinkTextView sellable, @NonNull BlinkTextView sellable2,
      @NonNull BlinkTextView textView58, @NonNull BlinkTextView textView59,
      @NonNull BlinkTextView textView60, @NonNull BlinkTextView textView61,
      @NonNull BlinkTextView textView62, @NonNull BlinkTextView textView64,
      @NonNull BlinkTextView textView66, @NonNull BlinkTextView unreal,
      @NonNull BlinkTextView xcalen, @NonNull BlinkTextView xdate) {
    this.rootView = rootView;
    this.amount = amount;
    this.cost = cost;
    this.mktval = mktval;
    this.real = real;
    this.sellable = sellable;
    this.sellable2 = sellable2;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.unreal = unreal;
    this.xcalen = xcalen;
    this.xdate = xdate;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a parent or setting it as
   * content shows the bound children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; it is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static PortfolioExpanChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static PortfolioExpanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent instead of the inflated view when that flag is true; here the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.portfolio_expan_child, parent, false);
    if (attachToParent) {
      // The view is added after inflation so that bind still receives the inflated root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioExpanChildBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup jump past the constructor call to the exception code, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so if both cost and xdate are absent, the exception names
      // cost, the earlier one.
      id = R.id.amount;
      // The generic lookup assigns straight into BlinkTextView, so a view of another class under
      // this id throws ClassCastException here.
      BlinkTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cost;
      BlinkTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.mktval;
      BlinkTextView mktval = ViewBindings.findChildViewById(rootView, id);
      if (mktval == null) {
        break missingId;
      }

      id = R.id.real;
      BlinkTextView real = ViewBindings.findChildViewById(rootView, id);
      if (real == null) {
        break missingId;
      }

      id = R.id.sellable;
      BlinkTextView sellable = ViewBindings.findChildViewById(rootView, id);
      if (sellable == null) {
        break missingId;
      }

      id = R.id.sellable2;
      BlinkTextView sellable2 = ViewBindings.findChildViewById(rootView, id);
      if (sellable2 == null) {
        break missingId;
      }

      id = R.id.textView58;
      BlinkTextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      BlinkTextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      BlinkTextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      BlinkTextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      BlinkTextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      BlinkTextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView66;
      BlinkTextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.unreal;
      BlinkTextView unreal = ViewBindings.findChildViewById(rootView, id);
      if (unreal == null) {
        break missingId;
      }

      id = R.id.xcalen;
      BlinkTextView xcalen = ViewBindings.findChildViewById(rootView, id);
      if (xcalen == null) {
        break missingId;
      }

      id = R.id.xdate;
      BlinkTextView xdate = ViewBindings.findChildViewById(rootView, id);
      if (xdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new PortfolioExpanChildBinding((LinearLayout) rootView, amount, cost, mktval, real,
          sellable, sellable2, textView58, textView59, textView60, textView61, textView62,
          textView64, textView66, unreal, xcalen, xdate);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, a
    // missing xdate gives a name ending in id/xdate.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, so bind never hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
