/*
 * Binds the radars_adapter_grid_layout cell, giving typed access to two TypefaceTextView fields,
 * count and servicename, and to the servicethumb image inside a LinearLayout root. Inflation and
 * binding share one path: both inflate overloads end in bind, which verifies every child before it
 * builds the binding with final fields.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class RadarsAdapterGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView count;

  @NonNull
  public final TypefaceTextView servicename;

  @NonNull
  public final ImageView servicethumb;

  private RadarsAdapterGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView count, @NonNull TypefaceTextView servicename,
      @NonNull ImageView servicethumb) {
    this.rootView = rootView;
    this.count = count;
    this.servicename = servicename;
    this.servicethumb = servicethumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarsAdapterGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view, equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarsAdapterGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only on request. Passing true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.radars_adapter_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarsAdapterGridLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each check breaks out of this labelled block on the first null and skips the constructor.
    // The code after the block runs only on that failure path.
    missingId: {
      id = R.id.count;
      TypefaceTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.servicename;
      TypefaceTextView servicename = ViewBindings.findChildViewById(rootView, id);
      if (servicename == null) {
        break missingId;
      }

      id = R.id.servicethumb;
      ImageView servicethumb = ViewBindings.findChildViewById(rootView, id);
      if (servicethumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is checked only after
      // all three children were found.
      return new RadarsAdapterGridLayoutBinding((LinearLayout) rootView, count, servicename,
          servicethumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
