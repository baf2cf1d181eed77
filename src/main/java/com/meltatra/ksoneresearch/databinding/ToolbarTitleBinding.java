/*
 * Binds toolbar_title. Its single lookup is the title text view with id tv_toolbar, and the root
 * must be a RelativeLayout. A missing title throws a NullPointerException naming that id, while a
 * found title under another root type throws ClassCastException instead.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

/**
 * View binding for toolbar_title, the title bar included by the research screens; its only bound
 * view is the title text.
 */
public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view in the layout must be that class or a subclass for the
   * assignment from findChildViewById to hold.
   */
  @NonNull
  public final AppCompatTextView tvToolbar;

  private ToolbarTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvToolbar) {
    this.rootView = rootView;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the tree whether or not it was attached, so both inflate paths end in the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_toolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new ToolbarTitleBinding((RelativeLayout) rootView, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
