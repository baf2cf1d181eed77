/*
 * Gives typed access to the views of the activity_major_shareholder_nvdr layout, so callers use
 * final fields instead of repeated id lookups. An instance comes only from inflate, which builds
 * the view tree and passes it to bind, or from calling bind on a tree that is already inflated.
 * bind looks up each required child once and fails fast if any is absent. After construction the
 * object only holds the references, so it stays valid for as long as its view tree is in use.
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

public final class ActivityMajorShareholderNvdrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView infoRadars;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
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
   * Private, so only bind can create an instance, and it does so only after every reference has
   * passed its null check.
   */
  private ActivityMajorShareholderNvdrBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMajorShareholderNvdrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorShareholderNvdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always false here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_major_shareholder_nvdr, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorShareholderNvdrBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it still names the view that was not
    // found, and the exception below reports that view.
    int id;
    missingId: {
      id = R.id.close;
      // Returns null when no view under rootView has this id. A view with the id but of a
      // different class fails at this assignment with ClassCastException.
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

      // The root is the main content, so it is cast rather than looked up. A root that is not a
      // RelativeLayout throws ClassCastException here, but a missing close, container or
      // info_radars view is reported first, because those checks run earlier.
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

      return new ActivityMajorShareholderNvdrBinding((RelativeLayout) rootView, close, container,
          infoRadars, mainContent, tabs, toolbar, toolbarTitle, tvTop100Invite);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing tabs view
    // is reported by the name tabs rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
