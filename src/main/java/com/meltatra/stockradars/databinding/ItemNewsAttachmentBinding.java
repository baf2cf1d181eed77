/*
 * Binds one R.layout.item_news_attachment row, whose root is a CardView, to an arrow ImageView, a
 * CircleImageView icon and a name TextView. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks the three children in order and constructs the binding only if all
 * exist, otherwise it throws with the first missing ID's resource name.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewsAttachmentBinding implements ViewBinding {
  /**
   * The CardView root, which getRoot returns so callers can add the row to a list or container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CircleImageView attachmentIcon;

  @NonNull
  public final TextView attachmentName;

  private ItemNewsAttachmentBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CircleImageView attachmentIcon, @NonNull TextView attachmentName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the card itself; when attachToParent
    // is true the card is added afterwards, which fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_news_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks out with id still naming that view, so arrow is reported
    // ahead of attachment_icon or attachment_name when several are absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      CircleImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-CardView root raises
      // ClassCastException instead of the missing-view exception.
      return new ItemNewsAttachmentBinding((CardView) rootView, arrow, attachmentIcon,
          attachmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
