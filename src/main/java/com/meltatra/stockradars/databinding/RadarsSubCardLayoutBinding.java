/*
 * Wraps an inflated radars_sub_card_layout tree and exposes its lock icon, radars icon and name
 * text as typed fields. Both inflate overloads end in bind, which finds each child by id before
 * building the object, so every field is filled once and is never reassigned.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class RadarsSubCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView radarsIcon;

  @NonNull
  public final TextView radarsName;

  /**
   * Private, so the only instances come from bind, after all three child views have been found
   * non-null.
   */
  private RadarsSubCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lockIcon, @NonNull ImageView radarsIcon, @NonNull TextView radarsName) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.radarsIcon = radarsIcon;
    this.radarsName = radarsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarsSubCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarsSubCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, but
    // returns the layout's own root rather than the parent, which is the view bind expects;
    // attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.radars_sub_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarsSubCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the id that was not found: if
    // lockIcon is found but radarsIcon is not, the exception below names radarsIcon.
    missingId: {
      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.radarsIcon;
      ImageView radarsIcon = ViewBindings.findChildViewById(rootView, id);
      if (radarsIcon == null) {
        break missingId;
      }

      id = R.id.radarsName;
      TextView radarsName = ViewBindings.findChildViewById(rootView, id);
      if (radarsName == null) {
        break missingId;
      }

      return new RadarsSubCardLayoutBinding((RelativeLayout) rootView, lockIcon, radarsIcon,
          radarsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
