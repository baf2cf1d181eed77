/*
 * Wraps the recent-search item layout. That layout is a single TextView that serves as both the
 * root and the only field, so bind does no child lookup.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textRecent;

  /**
   * rootView and textRecent are the same TextView, passed twice by bind.
   */
  private ItemRecentSearchBinding(@NonNull TextView rootView, @NonNull TextView textRecent) {
    this.rootView = rootView;
    this.textRecent = textRecent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, the view is added
    // manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // An explicit check gives a null root a NullPointerException with message "rootView", instead
    // of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. No id lookup can fail here.
    TextView textRecent = (TextView) rootView;

    return new ItemRecentSearchBinding((TextView) rootView, textRecent);
  }
}
