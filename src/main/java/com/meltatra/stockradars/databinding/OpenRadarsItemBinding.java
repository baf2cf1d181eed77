/*
 * Binds the open_radars_item layout, a LinearLayout root with two ImageViews, a RelativeLayout and
 * three TextViews, to typed public fields. Inflating through either inflate overload and passing
 * an existing root to bind both finish in bind. bind finds the six children by id, stops at the
 * first one missing and reports it by resource name; only a complete set reaches the private
 * constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class OpenRadarsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout openRadarsLayout;

  @NonNull
  public final ImageView signalView;

  @NonNull
  public final TextView txtAlpha;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtView;

  private OpenRadarsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout openRadarsLayout, @NonNull ImageView signalView,
      @NonNull TextView txtAlpha, @NonNull TextView txtName, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.openRadarsLayout = openRadarsLayout;
    this.signalView = signalView;
    this.txtAlpha = txtAlpha;
    this.txtName = txtName;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRadarsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRadarsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_radars_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRadarsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run imageView, open_radars_layout, signal_view, txtAlpha, txtName, txtView; id is
    // overwritten before each lookup, so after a break it holds exactly the id that came back
    // null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.open_radars_layout;
      RelativeLayout openRadarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openRadarsLayout == null) {
        break missingId;
      }

      id = R.id.signal_view;
      ImageView signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      id = R.id.txtAlpha;
      TextView txtAlpha = ViewBindings.findChildViewById(rootView, id);
      if (txtAlpha == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast to LinearLayout and
      // throws ClassCastException if it is another type.
      return new OpenRadarsItemBinding((LinearLayout) rootView, imageView, openRadarsLayout,
          signalView, txtAlpha, txtName, txtView);
    }
    // getResourceName gives the package:id/name form of the missing id, so when signal_view is
    // absent the message ends in id/signal_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
