/*
 * Binds the R.layout.fragment_navigation_drawer2 layout, a LinearLayout root holding a
 * RelativeLayout, a ListView and an ImageView. inflate builds the tree and passes it to bind,
 * which finds the three children by id in that order. bind then hands them to the private
 * constructor, or throws a NullPointerException naming the first one missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentNavigationDrawer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerBgLayout;

  /**
   * Typed as ListView, so whatever fills it must supply a ListAdapter.
   */
  @NonNull
  public final ListView menuLeftDrawer;

  @NonNull
  public final ImageView menuLeftDrawerLogo;

  private FragmentNavigationDrawer2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerBgLayout, @NonNull ListView menuLeftDrawer,
      @NonNull ImageView menuLeftDrawerLogo) {
    this.rootView = rootView;
    this.headerBgLayout = headerBgLayout;
    this.menuLeftDrawer = menuLeftDrawer;
    this.menuLeftDrawerLogo = menuLeftDrawerLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawer2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with header_bg_layout present but menu_left_drawer missing, id is
    // R.id.menu_left_drawer at the break and the logo lookup never runs.
    missingId: {
      id = R.id.header_bg_layout;
      RelativeLayout headerBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBgLayout == null) {
        break missingId;
      }

      id = R.id.menu_left_drawer;
      ListView menuLeftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (menuLeftDrawer == null) {
        break missingId;
      }

      id = R.id.menu_left_drawer_logo;
      ImageView menuLeftDrawerLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuLeftDrawerLogo == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a non-LinearLayout root fails with
      // ClassCastException here rather than earlier.
      return new FragmentNavigationDrawer2Binding((LinearLayout) rootView, headerBgLayout,
          menuLeftDrawer, menuLeftDrawerLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
