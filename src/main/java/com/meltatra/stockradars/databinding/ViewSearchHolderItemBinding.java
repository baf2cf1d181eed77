/*
 * Gives typed access to the view_search_holder_item layout: three TextViews, a CircleImageView and
 * a LinearLayout under a CardView root. Either inflate method inflates the layout and passes the
 * root to bind, and bind can also wrap a view inflated elsewhere. Bind resolves the five children
 * by id in field order and returns a binding only when all are present.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewSearchHolderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView searchHolderDesc;

  @NonNull
  public final CircleImageView searchHolderIcon;

  @NonNull
  public final LinearLayout searchHolderLayout;

  @NonNull
  public final TextView searchHolderSubtitle;

  @NonNull
  public final TextView searchHolderTitle;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private ViewSearchHolderItemBinding(@NonNull CardView rootView,
      @NonNull TextView searchHolderDesc, @NonNull CircleImageView searchHolderIcon,
      @NonNull LinearLayout searchHolderLayout, @NonNull TextView searchHolderSubtitle,
      @NonNull TextView searchHolderTitle) {
    this.rootView = rootView;
    this.searchHolderDesc = searchHolderDesc;
    this.searchHolderIcon = searchHolderIcon;
    this.searchHolderLayout = searchHolderLayout;
    this.searchHolderSubtitle = searchHolderSubtitle;
    this.searchHolderTitle = searchHolderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHolderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_holder_desc;
      TextView searchHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchHolderDesc == null) {
        break missingId;
      }

      id = R.id.search_holder_icon;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException instead of breaking out.
      CircleImageView searchHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHolderIcon == null) {
        break missingId;
      }

      id = R.id.search_holder_layout;
      LinearLayout searchHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHolderLayout == null) {
        break missingId;
      }

      id = R.id.search_holder_subtitle;
      TextView searchHolderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHolderSubtitle == null) {
        break missingId;
      }

      id = R.id.search_holder_title;
      TextView searchHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHolderTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException.
      return new ViewSearchHolderItemBinding((CardView) rootView, searchHolderDesc, searchHolderIcon,
          searchHolderLayout, searchHolderSubtitle, searchHolderTitle);
    }
    // id holds the first failed lookup: if both search_holder_icon and search_holder_title are
    // absent, the message names only :id/search_holder_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
