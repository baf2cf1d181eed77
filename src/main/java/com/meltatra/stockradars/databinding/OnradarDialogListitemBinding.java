/*
 * Binds the onradar_dialog_listitem layout: a LinearLayout root with two TypefaceTextViews, desc
 * and servicename, and an ImageView, radarimg. Either inflate overload ends in bind. bind looks
 * the three children up in that order and builds the binding only when all are present; otherwise
 * it throws with the resource name of the first missing id.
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

public final class OnradarDialogListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView desc;

  @NonNull
  public final ImageView radarimg;

  @NonNull
  public final TypefaceTextView servicename;

  /**
   * Private; reached only from bind after all three views were found.
   */
  private OnradarDialogListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView desc, @NonNull ImageView radarimg,
      @NonNull TypefaceTextView servicename) {
    this.rootView = rootView;
    this.desc = desc;
    this.radarimg = radarimg;
    this.servicename = servicename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnradarDialogListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnradarDialogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching separately below keeps the inflated item, not
    // the parent, as bind's argument.
    View root = inflater.inflate(R.layout.onradar_dialog_listitem, parent, false);
    // True needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnradarDialogListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id names the failed lookup; if desc and servicename are both missing, only desc
    // is reported.
    missingId: {
      id = R.id.desc;
      TypefaceTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.radarimg;
      ImageView radarimg = ViewBindings.findChildViewById(rootView, id);
      if (radarimg == null) {
        break missingId;
      }

      id = R.id.servicename;
      TypefaceTextView servicename = ViewBindings.findChildViewById(rootView, id);
      if (servicename == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new OnradarDialogListitemBinding((LinearLayout) rootView, desc, radarimg, servicename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
