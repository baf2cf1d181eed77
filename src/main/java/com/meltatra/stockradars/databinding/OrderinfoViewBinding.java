/*
 * Binds the orderinfo_view layout, whose LinearLayout root holds two MaterialButtons, a ListView
 * and five BlinkTextViews, to eight typed public fields. Inflating through either inflate overload
 * hands the new root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks the children up in one fixed order, gives up at the first one that is absent and
 * reports its resource name. Only when all eight are present does it call the private constructor,
 * whose final fields then stay bound to those views.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class OrderinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton checkallbtn;

  @NonNull
  public final MaterialButton multiCancel;

  /**
   * Typed ListView, so the view carrying R.id.recyclerView must be a ListView, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ListView recyclerView;

  /**
   * The five textView fields are numbered 61, 62, 63, 65 and 67, and each maps to the R.id
   * constant of the same name.
   */
  @NonNull
  public final BlinkTextView textView61;

  @NonNull
  public final BlinkTextView textView62;

  @NonNull
  public final BlinkTextView textView63;

  @NonNull
  public final BlinkTextView textView65;

  @NonNull
  public final BlinkTextView textView67;

  private OrderinfoViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton checkallbtn,
      @NonNull MaterialButton multiCancel, @NonNull ListView recyclerView,
      @NonNull BlinkTextView textView61, @NonNull BlinkTextView textView62,
      @NonNull BlinkTextView textView63, @NonNull BlinkTextView textView65,
      @NonNull BlinkTextView textView67) {
    this.rootView = rootView;
    this.checkallbtn = checkallbtn;
    this.multiCancel = multiCancel;
    this.recyclerView = recyclerView;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.textView67 = textView67;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lends layout parameters, and addView
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.orderinfo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderinfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is reassigned before each of the eight lookups, so a break leaves it on the
    // failed one; for example, a missing textView65 stops after six successful lookups, and
    // textView67 is never checked.
    missingId: {
      id = R.id.checkallbtn;
      MaterialButton checkallbtn = ViewBindings.findChildViewById(rootView, id);
      if (checkallbtn == null) {
        break missingId;
      }

      id = R.id.multiCancel;
      MaterialButton multiCancel = ViewBindings.findChildViewById(rootView, id);
      if (multiCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.textView63;
      BlinkTextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView65;
      BlinkTextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView67;
      BlinkTextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout with no check, so any other root type makes bind throw
      // ClassCastException.
      return new OrderinfoViewBinding((LinearLayout) rootView, checkallbtn, multiCancel, recyclerView,
          textView61, textView62, textView63, textView65, textView67);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
