/*
 * Binds the insider_desc_item layout, a LinearLayout root with twelve required TypefaceTextView
 * children: five under numbered ids and seven under txt-prefixed ids. inflate builds the tree and
 * passes its root to bind, which resolves the twelve ids one after another and constructs the
 * instance only when all are present. The first absent id stops the search and is reported through
 * a NullPointerException, so callers never receive a binding with a null field.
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

public final class InsiderDescItemBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView textView116;

  @NonNull
  public final TypefaceTextView textView118;

  @NonNull
  public final TypefaceTextView textView120;

  @NonNull
  public final TypefaceTextView textView121;

  @NonNull
  public final TypefaceTextView textView56;

  @NonNull
  public final TypefaceTextView txtAmount;

  @NonNull
  public final TypefaceTextView txtAveragePrice;

  @NonNull
  public final TypefaceTextView txtCompany;

  @NonNull
  public final TypefaceTextView txtInsiderName;

  @NonNull
  public final TypefaceTextView txtSymbol;

  @NonNull
  public final TypefaceTextView txtTransactionDate;

  @NonNull
  public final TypefaceTextView txtValue;

  /**
   * The parameter order matches the argument order in bind's return, with the numbered views first
   * and then the txt views. All twelve parameters share one type, so swapping two arguments would
   * still compile but bind views to the wrong fields.
   */
  private InsiderDescItemBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView textView116, @NonNull TypefaceTextView textView118,
      @NonNull TypefaceTextView textView120, @NonNull TypefaceTextView textView121,
      @NonNull TypefaceTextView textView56, @NonNull TypefaceTextView txtAmount,
      @NonNull TypefaceTextView txtAveragePrice, @NonNull TypefaceTextView txtCompany,
      @NonNull TypefaceTextView txtInsiderName, @NonNull TypefaceTextView txtSymbol,
      @NonNull TypefaceTextView txtTransactionDate, @NonNull TypefaceTextView txtValue) {
    this.rootView = rootView;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView56 = textView56;
    this.txtAmount = txtAmount;
    this.txtAveragePrice = txtAveragePrice;
    this.txtCompany = txtCompany;
    this.txtInsiderName = txtInsiderName;
    this.txtSymbol = txtSymbol;
    this.txtTransactionDate = txtTransactionDate;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsiderDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsiderDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.insider_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent before bind can throw. A
    // layout lacking any of the twelve ids fails here rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static InsiderDescItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The order of lookups decides which id is reported: with textView56 and txtValue both absent,
    // the break at textView56 fires first and txtValue is never looked up.
    missingId: {
      id = R.id.textView116;
      TypefaceTextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TypefaceTextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TypefaceTextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TypefaceTextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TypefaceTextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TypefaceTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAveragePrice;
      TypefaceTextView txtAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAveragePrice == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TypefaceTextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtInsiderName;
      TypefaceTextView txtInsiderName = ViewBindings.findChildViewById(rootView, id);
      if (txtInsiderName == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtTransactionDate;
      TypefaceTextView txtTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TypefaceTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // All twelve lookups passed; the cast requires a LinearLayout root.
      return new InsiderDescItemBinding((LinearLayout) rootView, textView116, textView118,
          textView120, textView121, textView56, txtAmount, txtAveragePrice, txtCompany,
          txtInsiderName, txtSymbol, txtTransactionDate, txtValue);
    }
    // id still holds the failed lookup, and getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
