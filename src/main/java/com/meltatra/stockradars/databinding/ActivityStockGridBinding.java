/*
 * Binds the stock grid layout, a `DrawerLayout` root with a `FrameLayout` container and a toolbar,
 * to typed fields. `inflate` loads `R.layout.activity_stock_grid` and passes the unattached root
 * to `bind`. `bind` looks up the container and toolbar by ID and takes the drawer from the root
 * itself. A missing container or toolbar stops construction with an exception naming its ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityStockGridBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The `FrameLayout` found by ID; it is the only non-toolbar child this binding exposes, so any
   * other views under it must be reached through it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStockGridBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` keeps the returned view as the `DrawerLayout` that `bind` casts. The parent,
    // if given, only supplies layout params unless `attachToParent` asks for `addView`.
    View root = inflater.inflate(R.layout.activity_stock_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockGridBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Only `container` and `toolbar` can fail a lookup; the drawer step cannot break, because it
    // involves no search.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root serves as the drawer, so it is cast rather than searched for. A root of another
      // type throws `ClassCastException` here, after the container lookup has already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // `rootView` and `drawerLayout` are passed as the same instance.
      return new ActivityStockGridBinding((DrawerLayout) rootView, container, drawerLayout,
          toolbar);
    }
    // `id` is either `R.id.container` or `R.id.toolbar`, whichever lookup failed. The drawer cast
    // never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
