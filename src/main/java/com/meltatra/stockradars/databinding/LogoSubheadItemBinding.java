/*
 * Binds the logo__subhead_item layout, whose root is a LinearLayout, to fields for an image, a
 * RelativeLayout container and a text view. inflate builds the tree and passes its root to bind.
 * bind checks grid_image, grid_layout and grid_text in that order. It returns a binding only when
 * all three exist and otherwise throws on the first that is absent.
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

public final class LogoSubheadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final RelativeLayout gridLayout;

  @NonNull
  public final TextView gridText;

  /**
   * Private so that instances come only from bind, which has null-checked each argument.
   */
  private LogoSubheadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImage,
      @NonNull RelativeLayout gridLayout, @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridLayout = gridLayout;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoSubheadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoSubheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name contains a double underscore, and it must match the resource exactly.
    View root = inflater.inflate(R.layout.logo__subhead_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoSubheadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid_image;
      // findChildViewById searches below the root, so the root's own id can never satisfy these
      // lookups.
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      RelativeLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.grid_text;
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class fails here even though all three
      // children were found.
      return new LogoSubheadItemBinding((LinearLayout) rootView, gridImage, gridLayout, gridText);
    }
    // For example, if only grid_text is missing, the first two lookups succeed and id ends at
    // R.id.grid_text, which is the name this message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
