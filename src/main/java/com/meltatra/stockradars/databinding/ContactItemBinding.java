/*
 * Wraps the contact_item layout, a LinearLayout root holding two ImageViews and a TextView, behind
 * final typed fields. Callers inflate through either inflate overload or hand an existing view to
 * bind. Both paths resolve every child by id and produce an instance only when all three are
 * present; otherwise they fail with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgLine;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactName;

  private ContactItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgLine,
      @NonNull ImageView contactIcon, @NonNull TextView contactName) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added with
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup result jumps straight to the throw, leaving id set to the resource that was
    // being searched when it failed.
    missingId: {
      id = R.id.bg_line;
      ImageView bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      return new ContactItemBinding((LinearLayout) rootView, bgLine, contactIcon, contactName);
    }
    // Example: if contact_icon is absent, bg_line passes, id is left at R.id.contact_icon, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
