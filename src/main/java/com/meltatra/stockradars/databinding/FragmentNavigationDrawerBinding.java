/*
 * Wraps the fragment_navigation_drawer layout, whose root is itself an ExpandableListView, so the
 * root and the drawer list are one view. Both inflate overloads end in bind, which can also be
 * called directly with a view that is already inflated.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and menuLeftDrawer always return the same
   * list.
   */
  @NonNull
  public final ExpandableListView menuLeftDrawer;

  private FragmentNavigationDrawerBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView menuLeftDrawer) {
    this.rootView = rootView;
    this.menuLeftDrawer = menuLeftDrawer;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout params sized for that parent without
    // being added to it; the add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // This check is explicit because bind makes no child lookup that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made here, because the root itself is the list; a root of any other type throws
    // ClassCastException on this cast.
    ExpandableListView menuLeftDrawer = (ExpandableListView) rootView;

    return new FragmentNavigationDrawerBinding((ExpandableListView) rootView, menuLeftDrawer);
  }
}
