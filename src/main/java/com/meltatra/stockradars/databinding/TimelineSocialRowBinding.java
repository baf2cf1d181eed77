/*
 * Wraps an inflated timeline_social_row layout, whose root is a CardView, in an object holding its
 * six child views as fields. The inflate methods build the tree and hand its root to bind. bind
 * looks up each child by id and either returns a binding with every field set or throws, naming
 * the first id it did not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * Built only through bind, after all six lookups succeed, so no field is ever null.
 */
public final class TimelineSocialRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView socialIcon;

  /**
   * Comes from the id social_layout.
   */
  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtDate;

  private TimelineSocialRowBinding(@NonNull CardView rootView, @NonNull ImageView iconShare,
      @NonNull ImageView socialIcon, @NonNull LinearLayout socialLayout,
      @NonNull TextView txtAuthor, @NonNull TextView txtData, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.iconShare = iconShare;
    this.socialIcon = socialIcon;
    this.socialLayout = socialLayout;
    this.txtAuthor = txtAuthor;
    this.txtData = txtData;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineSocialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineSocialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off so that bind receives the layout root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.timeline_social_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineSocialRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups run in the same order as the constructor parameters. id is set before each one, so
    // at a break it names the view that was not found.
    missingId: {
      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.socialIcon;
      ImageView socialIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialIcon == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtData;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Precondition: rootView must be a CardView. Otherwise this cast throws ClassCastException
      // after every lookup has passed.
      return new TimelineSocialRowBinding((CardView) rootView, iconShare, socialIcon, socialLayout,
          txtAuthor, txtData, txtDate);
    }
    // If, for example, txtAuthor is absent, id still holds R.id.txtAuthor and the message ends in
    // :id/txtAuthor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
