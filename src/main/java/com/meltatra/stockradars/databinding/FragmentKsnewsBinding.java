/*
 * Holds typed references to the views of the fragment_ksnews layout: a RelativeLayout root with a
 * FrameLayout, two RadioButtons and a SegmentedGroup beneath it. Either inflate overload passes
 * its inflated root to bind, or a caller can bind an existing root directly. bind checks the four
 * children in a fixed order and returns a binding only when all are found. Otherwise it throws
 * naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentKsnewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final RadioButton radioLatest;

  @NonNull
  public final RadioButton radioMyStock;

  @NonNull
  public final SegmentedGroup segmentedNews;

  /**
   * Private, so every instance comes from bind, which passes only views already checked for null.
   */
  private FragmentKsnewsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout newsContainer, @NonNull RadioButton radioLatest,
      @NonNull RadioButton radioMyStock, @NonNull SegmentedGroup segmentedNews) {
    this.rootView = rootView;
    this.newsContainer = newsContainer;
    this.radioLatest = radioLatest;
    this.radioMyStock = radioMyStock;
    this.segmentedNews = segmentedNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKsnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKsnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens through addView only when asked.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ksnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsnewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The order here sets which id is reported. With both news_container and segmented_news
      // missing, only news_container appears in the exception.
      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.radio_latest;
      RadioButton radioLatest = ViewBindings.findChildViewById(rootView, id);
      if (radioLatest == null) {
        break missingId;
      }

      id = R.id.radio_my_stock;
      RadioButton radioMyStock = ViewBindings.findChildViewById(rootView, id);
      if (radioMyStock == null) {
        break missingId;
      }

      id = R.id.segmented_news;
      SegmentedGroup segmentedNews = ViewBindings.findChildViewById(rootView, id);
      if (segmentedNews == null) {
        break missingId;
      }

      // Cast only once every lookup has succeeded, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentKsnewsBinding((RelativeLayout) rootView, newsContainer, radioLatest,
          radioMyStock, segmentedNews);
    }
    // Only reachable by a break. getResourceName expands the stored int id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
