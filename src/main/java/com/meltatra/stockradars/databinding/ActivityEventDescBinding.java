/*
 * Binds the activity_event_desc layout: a MaterialButton, two BlinkTextView text views and an
 * ImageView, all under a RelativeLayout root. Callers reach a binding through inflate or bind, and
 * bind checks the four ids in order, building the object only if all are found and otherwise
 * throwing for the first missing one.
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

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityEventDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Declared as BlinkTextView, so the desc_desc and desc_name views in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final BlinkTextView descDesc;

  @NonNull
  public final BlinkTextView descName;

  @NonNull
  public final ImageView infoImage;

  private ActivityEventDescBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button, @NonNull BlinkTextView descDesc,
      @NonNull BlinkTextView descName, @NonNull ImageView infoImage) {
    this.rootView = rootView;
    this.button = button;
    this.descDesc = descDesc;
    this.descName = descName;
    this.infoImage = infoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters suited to
    // parent while leaving the attach to the check below.
    View root = inflater.inflate(R.layout.activity_event_desc, parent, false);
    // Adding to parent happens only on request, and then parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is plainly named button; the field takes the same name.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc_desc;
      BlinkTextView descDesc = ViewBindings.findChildViewById(rootView, id);
      if (descDesc == null) {
        break missingId;
      }

      id = R.id.desc_name;
      BlinkTextView descName = ViewBindings.findChildViewById(rootView, id);
      if (descName == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast of the root to RelativeLayout is the last point that
      // can fail, with ClassCastException.
      return new ActivityEventDescBinding((RelativeLayout) rootView, button, descDesc, descName,
          infoImage);
    }
    // Reports the id of the first view not found, in the order button, desc_desc, desc_name,
    // info_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
