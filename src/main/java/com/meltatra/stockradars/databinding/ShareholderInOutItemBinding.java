/*
 * Gives final references to the five child views of the shareholder_in_out_item layout. Two of
 * them, txtDate and txtSymbol, are typed as the project's BlinkTextView. Both inflate overloads
 * lead to bind, which looks up each id in a fixed order and builds the immutable instance. A
 * layout that lacks any of these ids fails with an exception naming the first one missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Instances are built only by bind, so every field refers to a view found under the same root.
 */
public final class ShareholderInOutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout inOutLayout;

  /**
   * The layout must declare this view as BlinkTextView; any other TextView under this id would
   * cause a ClassCastException during bind.
   */
  @NonNull
  public final BlinkTextView txtDate;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final BlinkTextView txtSymbol;

  private ShareholderInOutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull LinearLayout inOutLayout, @NonNull BlinkTextView txtDate, @NonNull TextView txtMethod,
      @NonNull BlinkTextView txtSymbol) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.inOutLayout = inOutLayout;
    this.txtDate = txtDate;
    this.txtMethod = txtMethod;
    this.txtSymbol = txtSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholderInOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholderInOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attachToRoot stays false so that the returned
    // view is this row's root.
    View root = inflater.inflate(R.layout.shareholder_in_out_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholderInOutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it holds the first failing id, for
    // example R.id.txtMethod if imgView, in_out_layout and txtDate were found but txtMethod was
    // not.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.in_out_layout;
      LinearLayout inOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (inOutLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      BlinkTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMethod;
      TextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      BlinkTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root passed in must itself be a
      // LinearLayout.
      return new ShareholderInOutItemBinding((LinearLayout) rootView, imgView, inOutLayout, txtDate,
          txtMethod, txtSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
