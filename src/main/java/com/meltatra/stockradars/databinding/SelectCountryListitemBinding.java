/*
 * Binds select_country_listitem: a LinearLayout root, also exposed as backgroundlayout, with two
 * TypefaceTextView children and an ImageView. bind casts the root first, then requires des, name
 * and radarimg in that order, throwing an exception with the first missing ID. Both inflate
 * methods end in bind.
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

public final class SelectCountryListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout backgroundlayout;

  @NonNull
  public final TypefaceTextView des;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final ImageView radarimg;

  private SelectCountryListitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundlayout, @NonNull TypefaceTextView des,
      @NonNull TypefaceTextView name, @NonNull ImageView radarimg) {
    this.rootView = rootView;
    this.backgroundlayout = backgroundlayout;
    this.des = des;
    this.name = name;
    this.radarimg = radarimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so with true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.select_country_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryListitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // at once and no missing-ID check runs; id is still unassigned here, which is allowed
      // because no break can happen before it is set.
      LinearLayout backgroundlayout = (LinearLayout) rootView;

      id = R.id.des;
      TypefaceTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radarimg;
      ImageView radarimg = ViewBindings.findChildViewById(rootView, id);
      if (radarimg == null) {
        break missingId;
      }

      return new SelectCountryListitemBinding((LinearLayout) rootView, backgroundlayout, des, name,
          radarimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
