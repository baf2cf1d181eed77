/*
 * Wraps the qod_dialog layout so callers can reach its single ImageView through a typed field
 * instead of repeated lookups. Callers either inflate the layout here or pass an already inflated
 * root to bind. Both paths end in bind, which checks that the image exists and that the root is a
 * RelativeLayout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class QodDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageQod;

  private QodDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageQod) {
    this.rootView = rootView;
    this.imageQod = imageQod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself. The
    // parent only supplies layout params, and attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qod_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QodDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_qod;
      ImageView imageQod = ViewBindings.findChildViewById(rootView, id);
      if (imageQod == null) {
        break missingId;
      }

      return new QodDialogBinding((RelativeLayout) rootView, imageQod);
    }
    // Reached only through the break above, with id still set to R.id.image_qod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
