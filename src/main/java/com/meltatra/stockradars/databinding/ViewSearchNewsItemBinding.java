/*
 * Gives typed access to the view_search_news_item layout, whose CardView root holds three
 * TextViews, an AppCompatImageView and a LinearLayout. Both inflate methods inflate the layout and
 * hand its root to bind. Bind resolves the five children by id in field order and builds an
 * instance only when all are found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ViewSearchNewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView searchNewsDesc;

  @NonNull
  public final AppCompatImageView searchNewsIcon;

  @NonNull
  public final LinearLayout searchNewsLayout;

  @NonNull
  public final TextView searchNewsSubtitle;

  @NonNull
  public final TextView searchNewsTitle;

  /**
   * Private; only bind calls it, after each view has passed the null check.
   */
  private ViewSearchNewsItemBinding(@NonNull CardView rootView,
      @NonNull TextView searchNewsDesc, @NonNull AppCompatImageView searchNewsIcon,
      @NonNull LinearLayout searchNewsLayout, @NonNull TextView searchNewsSubtitle,
      @NonNull TextView searchNewsTitle) {
    this.rootView = rootView;
    this.searchNewsDesc = searchNewsDesc;
    this.searchNewsIcon = searchNewsIcon;
    this.searchNewsLayout = searchNewsLayout;
    this.searchNewsSubtitle = searchNewsSubtitle;
    this.searchNewsTitle = searchNewsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done with addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_news_desc;
      TextView searchNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchNewsDesc == null) {
        break missingId;
      }

      id = R.id.search_news_icon;
      // The generic lookup is cast on assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView searchNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchNewsIcon == null) {
        break missingId;
      }

      id = R.id.search_news_layout;
      // The layout is a child looked up by id, not the root card; a missing search_news_layout
      // ends the lookups.
      LinearLayout searchNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNewsLayout == null) {
        break missingId;
      }

      id = R.id.search_news_subtitle;
      TextView searchNewsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.search_news_title;
      TextView searchNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchNewsTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException.
      return new ViewSearchNewsItemBinding((CardView) rootView, searchNewsDesc, searchNewsIcon,
          searchNewsLayout, searchNewsSubtitle, searchNewsTitle);
    }
    // id holds the failed lookup; with search_news_desc absent the message ends in
    // :id/search_news_desc and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
