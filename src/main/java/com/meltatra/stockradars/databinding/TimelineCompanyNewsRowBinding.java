/*
 * Collects the parts of the timeline_company_news_row layout into one object: a CardView root, two
 * ImageViews, a LinearLayout and three TypefaceTextViews. inflate builds the tree and passes it to
 * bind. bind resolves the six required ids in a fixed order and calls the private constructor only
 * after every lookup succeeds. A row lacking any id fails at once with a NullPointerException that
 * names it, so callers never receive a partly filled binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * getRoot returns the CardView, and the public fields are its descendants found by id.
 */
public final class TimelineCompanyNewsRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtNews;

  @NonNull
  public final TypefaceTextView txtTitle;

  private TimelineCompanyNewsRowBinding(@NonNull CardView rootView, @NonNull ImageView iconShare,
      @NonNull LinearLayout newsLayout, @NonNull ImageView timelineIcon,
      @NonNull TypefaceTextView txtDate, @NonNull TypefaceTextView txtNews,
      @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.iconShare = iconShare;
    this.newsLayout = newsLayout;
    this.timelineIcon = timelineIcon;
    this.txtDate = txtDate;
    this.txtNews = txtNews;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCompanyNewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineCompanyNewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the root take its layout parameters from the
    // container without being added. attachToParent true then adds it explicitly, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.timeline_company_news_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineCompanyNewsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNews;
      TypefaceTextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when the given view is some other type.
      return new TimelineCompanyNewsRowBinding((CardView) rootView, iconShare, newsLayout,
          timelineIcon, txtDate, txtNews, txtTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, when
    // iconShare and news_layout were found but timeline_icon was not, id still holds
    // R.id.timeline_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
