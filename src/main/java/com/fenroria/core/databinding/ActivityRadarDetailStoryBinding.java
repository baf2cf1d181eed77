/*
 * Binds the activity_radar_detail_story layout: a RelativeLayout root holding a Toolbar, an
 * included toolbar-title layout and a TextView. The inflate overloads build the tree and hand it
 * to bind. bind looks up the three children by id in a fixed order and builds the binding only
 * when all are found, wrapping the included layout in its own KsToolbarTitleBinding. The first
 * missing child ends in a NullPointerException naming its resource id.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

public final class ActivityRadarDetailStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar globalStockSearchToolbar;

  /**
   * Holds a nested binding for the included layout, not the raw view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final KsToolbarTitleBinding globalStockSearchToolbarLayout;

  @NonNull
  public final TextView tvRadarDetailStory;

  private ActivityRadarDetailStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar globalStockSearchToolbar,
      @NonNull KsToolbarTitleBinding globalStockSearchToolbarLayout,
      @NonNull TextView tvRadarDetailStory) {
    this.rootView = rootView;
    this.globalStockSearchToolbar = globalStockSearchToolbar;
    this.globalStockSearchToolbarLayout = globalStockSearchToolbarLayout;
    this.tvRadarDetailStory = tvRadarDetailStory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarDetailStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarDetailStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent. attachToParent true adds the root by hand below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_radar_detail_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarDetailStoryBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing. For example, if both the toolbar and the story text view are absent, the toolbar's
    // id is reported, because it is checked first.
    int id;
    missingId: {
      id = R.id.globalStockSearchToolbar;
      Toolbar globalStockSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (globalStockSearchToolbar == null) {
        break missingId;
      }

      id = R.id.globalStockSearchToolbarLayout;
      View globalStockSearchToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalStockSearchToolbarLayout == null) {
        break missingId;
      }
      KsToolbarTitleBinding binding_globalStockSearchToolbarLayout = KsToolbarTitleBinding.bind(globalStockSearchToolbarLayout);

      id = R.id.tvRadarDetailStory;
      TextView tvRadarDetailStory = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarDetailStory == null) {
        break missingId;
      }

      return new ActivityRadarDetailStoryBinding((RelativeLayout) rootView,
          globalStockSearchToolbar, binding_globalStockSearchToolbarLayout, tvRadarDetailStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
