/*
 * Binds the text-and-image inbox item: a CardView root with an inbox image, a logo, a
 * RelativeLayout, a ConstraintLayout link card, a date, a description and an AutofitTextView
 * title. Every instance comes from bind, reached directly or after inflate. bind requires all
 * seven children, so any returned object has all fields non-null, and the fields are final so they
 * never change after binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import me.grantland.widget.AutofitTextView;

public final class ItemInboxTextImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView inboxImage;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Looked up by R.id.layout_inbox_link_card; a layout without it fails bind with that id named in
   * the exception.
   */
  @NonNull
  public final ConstraintLayout layoutInboxLinkCard;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AutofitTextView tvTitle;

  private ItemInboxTextImageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView inboxImage, @NonNull AppCompatImageView ivLogo,
      @NonNull RelativeLayout layout, @NonNull ConstraintLayout layoutInboxLinkCard,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.inboxImage = inboxImage;
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.layoutInboxLinkCard = layoutInboxLinkCard;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a parent can still supply layout params, then calls addView when
   * attachToParent is true; that case needs a non-null parent. A missing child throws from bind
   * after the view has already been added.
   */
  @NonNull
  public static ItemInboxTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbox_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxTextImageBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Seven lookups run in field order; the first null one breaks out with id pointing at it, and
    // getResourceName turns that id into a package:type/entry string for the NullPointerException
    // message. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.inbox_image;
      AppCompatImageView inboxImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_inbox_link_card;
      ConstraintLayout layoutInboxLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutInboxLinkCard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not type-checked before this point, so a non-CardView root throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemInboxTextImageBinding((CardView) rootView, inboxImage, ivLogo, layout,
          layoutInboxLinkCard, tvDate, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
