/*
 * Binds the grid cell layout for the radars adapter: two TypefaceTextView views and one ImageView.
 * The inflate methods inflate that layout and hand the root to bind. bind resolves the three views
 * by ID and wraps them, with the LinearLayout root, in an immutable binding. If any one is
 * missing, it throws an exception naming it.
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

/**
 * A view binding class for the layout resource {@code your_radars_adapter_grid_layout.xml}.
 */
public final class YourRadarsAdapterGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView count;

  @NonNull
  public final TypefaceTextView servicename;

  @NonNull
  public final ImageView servicethumb;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private YourRadarsAdapterGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView count, @NonNull TypefaceTextView servicename,
      @NonNull ImageView servicethumb) {
    this.rootView = rootView;
    this.count = count;
    this.servicename = servicename;
    this.servicethumb = servicethumb;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourRadarsAdapterGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourRadarsAdapterGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; the attach step is handled by the next
    // statement instead.
    View root = inflater.inflate(R.layout.your_radars_adapter_grid_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; otherwise addView is called on null
      // and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourRadarsAdapterGridLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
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

      // Casts the root, so the layout's top-level element must be a LinearLayout or a
      // ClassCastException follows.
      return new YourRadarsAdapterGridLayoutBinding((LinearLayout) rootView, count, servicename,
          servicethumb);
    }
    // getResourceName gives the package:type/entry name of the last ID tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
