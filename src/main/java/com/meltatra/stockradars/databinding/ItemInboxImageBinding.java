/*
 * Wraps the image inbox item layout in typed fields: a CardView root, an inbox image, a logo, a
 * RelativeLayout, a ConstraintLayout card, a date text and an AutofitTextView title. Inflation and
 * binding share one path through bind, which requires all six children and throws naming the first
 * absent one. The constructor stays private, so instances come only from bind.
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

public final class ItemInboxImageBinding implements ViewBinding {
  /**
   * bind casts the supplied view to CardView, so only layouts whose root is a CardView can be
   * bound here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView inboxImage;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ConstraintLayout layoutInboxCard;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AutofitTextView tvTitle;

  private ItemInboxImageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView inboxImage, @NonNull AppCompatImageView ivLogo,
      @NonNull RelativeLayout layout, @NonNull ConstraintLayout layoutInboxCard,
      @NonNull AppCompatTextView tvDate, @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.inboxImage = inboxImage;
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.layoutInboxCard = layoutInboxCard;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets a non-null parent supply layout params without adding the
   * view; the explicit addView does the attaching. With attachToParent true the parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemInboxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbox_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxImageBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Children are looked up in the order image, logo, layout, card, date, title, and each null
    // check breaks out with id on the failed lookup. Lookups only search below rootView, so views
    // with the same ids elsewhere in the window are not picked up.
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

      id = R.id.layout_inbox_card;
      ConstraintLayout layoutInboxCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutInboxCard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInboxImageBinding((CardView) rootView, inboxImage, ivLogo, layout,
          layoutInboxCard, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
