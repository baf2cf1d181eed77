/*
 * Wraps the view_index_feed_item layout, a LinearLayout root holding one BlinkTextView exposed as
 * txtNewsFeed. Inflating by either method ends in bind, which resolves that view by id before an
 * instance can exist.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ViewIndexFeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView txtNewsFeed;

  private ViewIndexFeedItemBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView txtNewsFeed) {
    this.rootView = rootView;
    this.txtNewsFeed = txtNewsFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_index_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexFeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_news_feed;
      BlinkTextView txtNewsFeed = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsFeed == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewIndexFeedItemBinding((LinearLayout) rootView, txtNewsFeed);
    }
    // Reached only when txt_news_feed is absent, so the message, in package:type/entry form, ends
    // in :id/txt_news_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
