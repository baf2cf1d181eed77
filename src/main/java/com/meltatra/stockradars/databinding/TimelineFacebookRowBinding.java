/*
 * Resolves the seven required views of the timeline_facebook_row layout and keeps them with the
 * CardView root in final fields. The two inflate overloads create the view tree and delegate to
 * bind. bind searches under the root for each id in declaration order and constructs the object
 * only after all are found. A missing view stops the search and raises a NullPointerException
 * built from the missing id's resource name, so no binding exists with a null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Four of the fields are ImageViews, including playLayout, so callers treat that view as an image
 * rather than a container.
 */
public final class TimelineFacebookRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView playLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtTitle;

  private TimelineFacebookRowBinding(@NonNull CardView rootView, @NonNull ImageView iconShare,
      @NonNull ImageView playLayout, @NonNull ImageView thumbnailView,
      @NonNull ImageView timelineIcon, @NonNull LinearLayout titleLayout,
      @NonNull TypefaceTextView txtDate, @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.iconShare = iconShare;
    this.playLayout = playLayout;
    this.thumbnailView = thumbnailView;
    this.timelineIcon = timelineIcon;
    this.titleLayout = titleLayout;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFacebookRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFacebookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when attachToParent is false. Attaching is done
    // afterwards by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.timeline_facebook_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFacebookRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.play_layout;
      // The generic lookup is cast to ImageView on assignment, so if play_layout is some other
      // view type, this line throws ClassCastException rather than returning null.
      ImageView playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The four ImageView arguments
      // are interchangeable to the compiler, so a swap would bind the wrong views silently.
      return new TimelineFacebookRowBinding((CardView) rootView, iconShare, playLayout,
          thumbnailView, timelineIcon, titleLayout, txtDate, txtTitle);
    }
    // For example, if iconShare, play_layout and thumbnailView exist but timeline_icon does not,
    // the exception names timeline_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
