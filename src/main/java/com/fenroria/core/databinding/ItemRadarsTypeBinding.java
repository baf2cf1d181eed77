/*
 * Binds the item_radars_type layout, a LinearLayout root holding a type heading and a nested
 * RecyclerView. inflate always ends in bind, which finds both children and constructs the binding.
 * No adapter or layout manager is set here, so the caller must configure rvRadars.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

public final class ItemRadarsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRadars;

  @NonNull
  public final TextView tvRadarsType;

  private ItemRadarsTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRadars,
      @NonNull TextView tvRadarsType) {
    this.rootView = rootView;
    this.rvRadars = rvRadars;
    this.tvRadarsType = tvRadarsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_radars_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarsTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // rv_radars is checked before tv_radarsType, so if both are missing the message names
    // rv_radars.
    missingId: {
      id = R.id.rv_radars;
      RecyclerView rvRadars = ViewBindings.findChildViewById(rootView, id);
      if (rvRadars == null) {
        break missingId;
      }

      id = R.id.tv_radarsType;
      TextView tvRadarsType = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarsType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // both lookups succeed.
      return new ItemRadarsTypeBinding((LinearLayout) rootView, rvRadars, tvRadarsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
