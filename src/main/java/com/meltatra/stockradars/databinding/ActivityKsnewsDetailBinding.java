/*
 * Binds the activity_ksnews_detail layout, whose root is a LinearLayout, and exposes its toolbar
 * views, a nested scroll view with the news text, and a RecyclerView as typed fields. inflate
 * builds the tree and hands it to bind. bind resolves six ids in a fixed order and builds the
 * binding only when every one is present. Any absent id stops the search at once and raises a
 * NullPointerException carrying that id's resource name, so the views after it are never looked
 * up.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityKsnewsDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsAttachmentRecyclerView;

  @NonNull
  public final NestedScrollView newsScrollView;

  @NonNull
  public final TextView newsTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TypefaceTextView toolbarTitle;

  private ActivityKsnewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsAttachmentRecyclerView, @NonNull NestedScrollView newsScrollView,
      @NonNull TextView newsTextView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TypefaceTextView toolbarTitle) {
    this.rootView = rootView;
    this.newsAttachmentRecyclerView = newsAttachmentRecyclerView;
    this.newsScrollView = newsScrollView;
    this.newsTextView = newsTextView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsnewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsnewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching is done separately so
    // that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_ksnews_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsnewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below with
    // id still set, instead of repeating the throw after every check.
    missingId: {
      id = R.id.newsAttachmentRecyclerView;
      RecyclerView newsAttachmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsAttachmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsScrollView;
      NestedScrollView newsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsScrollView == null) {
        break missingId;
      }

      id = R.id.newsTextView;
      TextView newsTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TypefaceTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type that is
      // also missing a child reports the missing child first.
      return new ActivityKsnewsDetailBinding((LinearLayout) rootView, newsAttachmentRecyclerView,
          newsScrollView, newsTextView, toolbar, toolbarLayout, toolbarTitle);
    }
    // Example: if newsScrollView is absent, the RecyclerView was already found, id equals
    // R.id.newsScrollView, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
