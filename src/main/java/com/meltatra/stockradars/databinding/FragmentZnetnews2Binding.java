/*
 * Holds typed references to the views of the fragment_znetnews_2 layout, whose RelativeLayout root
 * contains a header, a segmented group with two radio buttons and a FrameLayout container. The
 * inflate methods build the tree and hand its root to bind. bind checks each of the six required
 * children by id and either returns a complete binding or throws naming the first missing one.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentZnetnews2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final TextView newsHeadText;

  @NonNull
  public final RadioButton radioCalendar;

  @NonNull
  public final RadioButton radioNews;

  @NonNull
  public final RelativeLayout researchNewsHeader;

  @NonNull
  public final SegmentedGroup segmented;

  private FragmentZnetnews2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout newsContainer, @NonNull TextView newsHeadText,
      @NonNull RadioButton radioCalendar, @NonNull RadioButton radioNews,
      @NonNull RelativeLayout researchNewsHeader, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.newsContainer = newsContainer;
    this.newsHeadText = newsHeadText;
    this.radioCalendar = radioCalendar;
    this.radioNews = radioNews;
    this.researchNewsHeader = researchNewsHeader;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZnetnews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps parent only as a source of layout params; the explicit
   * addView does the attaching, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentZnetnews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_znetnews_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZnetnews2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, leaving its id in id for the message
    // below.
    missingId: {
      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.news_HeadText;
      TextView newsHeadText = ViewBindings.findChildViewById(rootView, id);
      if (newsHeadText == null) {
        break missingId;
      }

      id = R.id.radio_calendar;
      RadioButton radioCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radioCalendar == null) {
        break missingId;
      }

      id = R.id.radio_news;
      RadioButton radioNews = ViewBindings.findChildViewById(rootView, id);
      if (radioNews == null) {
        break missingId;
      }

      id = R.id.research_news_Header;
      RelativeLayout researchNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (researchNewsHeader == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six children are found, so a root of
      // another type fails with ClassCastException rather than a missing-id error.
      return new FragmentZnetnews2Binding((RelativeLayout) rootView, newsContainer, newsHeadText,
          radioCalendar, radioNews, researchNewsHeader, segmented);
    }
    // Builds the message from the resource name of the id that failed; for example, a layout
    // lacking radio_news but holding every view checked before it reports radio_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
