/*
 * Binds the onradar_dialog_listitem_mini layout, using the same three ids as the full list item
 * (desc, radarimg, servicename) under a LinearLayout root. Here desc is typed as a plain TextView,
 * so bind accepts any TextView at that id, while servicename must still be a TypefaceTextView.
 * Lookups run in order, and the first missing id is reported in a NullPointerException.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class OnradarDialogListitemMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView, so callers get only TextView methods here, unlike servicename.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView radarimg;

  @NonNull
  public final TypefaceTextView servicename;

  private OnradarDialogListitemMiniBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView radarimg, @NonNull TypefaceTextView servicename) {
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
  public static OnradarDialogListitemMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnradarDialogListitemMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as bind's argument; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.onradar_dialog_listitem_mini, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnradarDialogListitemMiniBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so a break reports exactly the lookup that failed; when
    // radarimg and servicename are both missing, radarimg is named.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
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

      // All three views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new OnradarDialogListitemMiniBinding((LinearLayout) rootView, desc, radarimg,
          servicename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
