/*
 * Gives typed access to the view_search_inbox_item layout, whose CardView root holds three
 * TextViews and an AppCompatImageView. The inflate methods inflate the layout and pass its root to
 * bind. Bind looks up four children by id and fills searchInboxLayout from the root, so
 * searchInboxLayout and getRoot() return the same object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ViewSearchInboxItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView searchInboxDesc;

  @NonNull
  public final AppCompatImageView searchInboxIcon;

  @NonNull
  public final CardView searchInboxLayout;

  @NonNull
  public final TextView searchInboxSubtitle;

  @NonNull
  public final TextView searchInboxTitle;

  /**
   * Private; bind is the only caller, passing the root twice, as rootView and as
   * searchInboxLayout.
   */
  private ViewSearchInboxItemBinding(@NonNull CardView rootView,
      @NonNull TextView searchInboxDesc, @NonNull AppCompatImageView searchInboxIcon,
      @NonNull CardView searchInboxLayout, @NonNull TextView searchInboxSubtitle,
      @NonNull TextView searchInboxTitle) {
    this.rootView = rootView;
    this.searchInboxDesc = searchInboxDesc;
    this.searchInboxIcon = searchInboxIcon;
    this.searchInboxLayout = searchInboxLayout;
    this.searchInboxSubtitle = searchInboxSubtitle;
    this.searchInboxTitle = searchInboxTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches afterward, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchInboxItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_inbox_desc;
      TextView searchInboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchInboxDesc == null) {
        break missingId;
      }

      id = R.id.search_inbox_icon;
      // A view with this id that is not an AppCompatImageView fails the cast on assignment with
      // ClassCastException rather than breaking out.
      AppCompatImageView searchInboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchInboxIcon == null) {
        break missingId;
      }

      // The layout is the root card itself.
      CardView searchInboxLayout = (CardView) rootView;

      id = R.id.search_inbox_subtitle;
      TextView searchInboxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchInboxSubtitle == null) {
        break missingId;
      }

      id = R.id.search_inbox_title;
      TextView searchInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchInboxTitle == null) {
        break missingId;
      }

      // A root that is not a CardView already fails at the earlier cast for searchInboxLayout with
      // ClassCastException, so this cast cannot fail.
      return new ViewSearchInboxItemBinding((CardView) rootView, searchInboxDesc, searchInboxIcon,
          searchInboxLayout, searchInboxSubtitle, searchInboxTitle);
    }
    // Reached only through a break, so id names one of the four looked-up children, never the
    // layout; with search_inbox_subtitle missing the message ends in :id/search_inbox_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
