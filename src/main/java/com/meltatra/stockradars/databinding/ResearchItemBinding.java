/*
 * Holds the views of research_item: an inner RelativeLayout named item and three TextViews for
 * date, header and title. Callers get an instance from one of the inflate overloads or from bind
 * on an existing tree. Either way, bind resolves each child by id before the object is built, so
 * all fields are non-null from construction on.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ResearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by an id lookup under the root, unlike rootView, which is the view handed to bind.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTitle;

  private ResearchItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull TextView txtDate, @NonNull TextView txtHeader, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.item = item;
    this.txtDate = txtDate;
    this.txtHeader = txtHeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create layout params here. The view is added to it
    // afterwards only when attachToParent is true, and in that case parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.research_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If item, txtDate and txtHeader are found but txtTitle is missing, id still equals
    // R.id.txtTitle when the block is left, and getResourceName turns that id into the name shown
    // in the exception.
    missingId: {
      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given view is not a RelativeLayout.
      return new ResearchItemBinding((RelativeLayout) rootView, item, txtDate, txtHeader, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
