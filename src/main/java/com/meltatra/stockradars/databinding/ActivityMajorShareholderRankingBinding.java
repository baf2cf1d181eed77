/*
 * Binds the activity_major_shareholder_ranking layout to typed final fields: a toolbar with a
 * title, close and info icons, a tab strip, a pager and an invite label. inflate creates the tree
 * and hands it to bind, and bind can also be called directly on an existing tree. bind resolves
 * every required view once, in a fixed order, and stops at the first one that is absent. The
 * finished object holds only references, so it lives as long as the views it points to.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityMajorShareholderRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView infoRadars;

  /**
   * Same instance as rootView. It is taken from the root itself, not found among the children.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefaceTextView toolbarTitle;

  @NonNull
  public final TypefaceTextView tvTop100Invite;

  /**
   * Reached only from bind, once all eight references are known to be non-null.
   */
  private ActivityMajorShareholderRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ViewPager container, @NonNull ImageView infoRadars,
      @NonNull RelativeLayout mainContent, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TypefaceTextView toolbarTitle, @NonNull TypefaceTextView tvTop100Invite) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.infoRadars = infoRadars;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTop100Invite = tvTop100Invite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorShareholderRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root keeps only the layout params it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorShareholderRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false to the inflater, even when attaching is wanted. The parent still supplies
    // layout params, and the addView call below does the attaching exactly once.
    View root = inflater.inflate(R.layout.activity_major_shareholder_ranking, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorShareholderRankingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it holds the id of the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.close;
      // null means no descendant of rootView carries this id. Every null check leaves the block
      // through break missingId and goes on to the exception.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.info_radars;
      ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
      if (infoRadars == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException. The first three
      // lookups run before this cast, so their missing views are reported ahead of a wrong root
      // type.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TypefaceTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_top100_invite;
      TypefaceTextView tvTop100Invite = ViewBindings.findChildViewById(rootView, id);
      if (tvTop100Invite == null) {
        break missingId;
      }

      return new ActivityMajorShareholderRankingBinding((RelativeLayout) rootView, close, container,
          infoRadars, mainContent, tabs, toolbar, toolbarTitle, tvTop100Invite);
    }
    // For example, if tv_top100_invite is absent, id still holds its value and the message names
    // it as package:id/tv_top100_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
