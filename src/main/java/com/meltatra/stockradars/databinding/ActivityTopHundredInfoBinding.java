/*
 * Binds the activity_top_hundred_info layout, a RelativeLayout root holding four required
 * children: a RelativeLayout, an ImageView, a BlinkTextView and a ScrollView. inflate builds the
 * tree and calls bind, which finds the four by id in order and either returns the holder or throws
 * for the first missing one.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * A view binding class to support the View Binding library.
 */
public final class ActivityTopHundredInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Called only from bind once all four lookups have succeeded.
   */
  private ActivityTopHundredInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull BlinkTextView infoName,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.infoName = infoName;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopHundredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopHundredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching, so bind receives the layout root; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_top_hundred_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopHundredInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTopHundredInfoBinding((RelativeLayout) rootView, bgHeader, close, infoName,
          scrollView);
    }
    // Example: without a scrollView child, three lookups pass and id is R.id.scrollView at the
    // break. getResourceName turns it into package:id/scrollView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
