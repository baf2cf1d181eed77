/*
 * Holds direct references to the views of the timeline_onradars_layout layout: a CardView root, a
 * RecyclerView, an icon and two text views. Both inflate methods hand the inflated root to bind,
 * which finds the four children by id and builds the object, or throws naming the first id it
 * lacks. The binding only locates the RecyclerView and sets no adapter or layout manager on it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TimelineOnradarsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtTitle;

  /**
   * Private, so each instance comes from bind with all four views already checked for null.
   */
  private TimelineOnradarsLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView timelineIcon,
      @NonNull TypefaceTextView txtDate, @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.timelineIcon = timelineIcon;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineOnradarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineOnradarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CardView root because attachToRoot is false; the parent only
    // supplies layout params for the root's layout attributes.
    View root = inflater.inflate(R.layout.timeline_onradars_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineOnradarsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first missing view in this
    // order; with recyclerView and txtTitle both absent, the error names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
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

      // Reached only when all four views were found; the root passed to bind must be a CardView
      // for this cast.
      return new TimelineOnradarsLayoutBinding((CardView) rootView, recyclerView, timelineIcon,
          txtDate, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
