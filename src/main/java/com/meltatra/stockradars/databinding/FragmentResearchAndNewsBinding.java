/*
 * Binds the fragment_research_and_news layout, whose root must be a RelativeLayout, to seven typed
 * fields: an ImageView, two RadioButtons, a FrameLayout, a TextView, a nested RelativeLayout and a
 * SegmentedGroup. inflate inflates without attaching, adds the root to the parent only when asked,
 * then calls bind. bind looks up the IDs in field order and throws NullPointerException naming the
 * first one it cannot find, so a successful binding has every field non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentResearchAndNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final RadioButton radioNews;

  @NonNull
  public final RadioButton radioResearch;

  @NonNull
  public final FrameLayout researchNewsContainer;

  @NonNull
  public final TextView researchNewsHeadText;

  @NonNull
  public final RelativeLayout researchNewsHeader;

  @NonNull
  public final SegmentedGroup segmented;

  private FragmentResearchAndNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconFlag, @NonNull RadioButton radioNews, @NonNull RadioButton radioResearch,
      @NonNull FrameLayout researchNewsContainer, @NonNull TextView researchNewsHeadText,
      @NonNull RelativeLayout researchNewsHeader, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.iconFlag = iconFlag;
    this.radioNews = radioNews;
    this.radioResearch = radioResearch;
    this.researchNewsContainer = researchNewsContainer;
    this.researchNewsHeadText = researchNewsHeadText;
    this.researchNewsHeader = researchNewsHeader;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResearchAndNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchAndNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_research_and_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchAndNewsBinding bind(@NonNull View rootView) {
    int id;
    // IDs here mix letter case, such as research_news_HeadText and research_news_Header, and must
    // match the layout exactly because resource names are case-sensitive.
    missingId: {
      id = R.id.iconFlag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.radio_news;
      RadioButton radioNews = ViewBindings.findChildViewById(rootView, id);
      if (radioNews == null) {
        break missingId;
      }

      id = R.id.radio_research;
      RadioButton radioResearch = ViewBindings.findChildViewById(rootView, id);
      if (radioResearch == null) {
        break missingId;
      }

      id = R.id.research_news_container;
      FrameLayout researchNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (researchNewsContainer == null) {
        break missingId;
      }

      id = R.id.research_news_HeadText;
      TextView researchNewsHeadText = ViewBindings.findChildViewById(rootView, id);
      if (researchNewsHeadText == null) {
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

      // The cast requires a RelativeLayout root. Any other type throws ClassCastException, but
      // only after all seven lookups pass.
      return new FragmentResearchAndNewsBinding((RelativeLayout) rootView, iconFlag, radioNews,
          radioResearch, researchNewsContainer, researchNewsHeadText, researchNewsHeader,
          segmented);
    }
    // id still holds the first ID whose lookup returned null, so the message names that view and
    // no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
