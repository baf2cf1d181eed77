/*
 * Binds the loading layout, whose root is a RelativeLayout holding the radarimg ImageView. inflate
 * builds the tree and passes it to bind. bind returns a binding only if radarimg exists under the
 * root, and otherwise throws a NullPointerException naming that id.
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

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView radarimg;

  /**
   * Private so that instances come only from bind, after radarimg has been found.
   */
  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView radarimg) {
    this.rootView = rootView;
    this.radarimg = radarimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radarimg;
      ImageView radarimg = ViewBindings.findChildViewById(rootView, id);
      if (radarimg == null) {
        break missingId;
      }

      // Unlike most of the layouts bound here, the root is cast to RelativeLayout, so bind fails
      // on a root of any other class.
      return new LoadingBinding((RelativeLayout) rootView, radarimg);
    }
    // radarimg is the only lookup, so this message always names radarimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
