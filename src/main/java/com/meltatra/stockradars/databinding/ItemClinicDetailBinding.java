/*
 * Binds a layout whose LinearLayout root holds one ImageView and two TextViews, a header and a
 * subheader, so callers get typed, non-null references to all three. Both inflate overloads
 * inflate item_clinic_detail and hand the root to bind. bind checks that every child is present
 * before it constructs the binding, and otherwise throws with the first ID that is missing.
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

public final class ItemClinicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClinicDetail;

  @NonNull
  public final TextView textClinicDetailHeader;

  @NonNull
  public final TextView textClinicDetailSubheader;

  /**
   * Private, so the only way in is bind, which guarantees that none of the three views is null.
   */
  private ItemClinicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClinicDetail, @NonNull TextView textClinicDetailHeader,
      @NonNull TextView textClinicDetailSubheader) {
    this.rootView = rootView;
    this.imageClinicDetail = imageClinicDetail;
    this.textClinicDetailHeader = textClinicDetailHeader;
    this.textClinicDetailSubheader = textClinicDetailSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build matching layout parameters. Attaching happens below
    // when asked for, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clinic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicDetailBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run image, then header, then subheader. The first one that returns null breaks to
    // the throw with id still set to that view's ID.
    missingId: {
      id = R.id.image_clinic_detail;
      ImageView imageClinicDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageClinicDetail == null) {
        break missingId;
      }

      id = R.id.text_clinic_detail_header;
      TextView textClinicDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (textClinicDetailHeader == null) {
        break missingId;
      }

      id = R.id.text_clinic_detail_subheader;
      TextView textClinicDetailSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textClinicDetailSubheader == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a LinearLayout.
      return new ItemClinicDetailBinding((LinearLayout) rootView, imageClinicDetail,
          textClinicDetailHeader, textClinicDetailSubheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
