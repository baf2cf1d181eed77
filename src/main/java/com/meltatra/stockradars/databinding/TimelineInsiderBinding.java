/*
 * Holds direct references to the views of the timeline_insider layout, a CardView root with twelve
 * looked-up children. Both inflate methods inflate the layout and pass its root to bind, which a
 * caller with an existing view may also call directly. bind finds each view by id in a fixed order
 * and either builds the object or throws naming the first id it could not find. Apart from these
 * final references the object has no state, so each instance belongs to one inflated tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TimelineInsiderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding entry point for showing or attaching the row.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView date;

  /**
   * Typed as RelativeLayout, so the view at this id must be a RelativeLayout or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout horizontalScrollView;

  @NonNull
  public final ImageView insiderIcon;

  @NonNull
  public final TypefaceTextView insiderName;

  @NonNull
  public final TypefaceTextView priceValue;

  @NonNull
  public final LinearLayout shareholderLayout;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtMethod;

  @NonNull
  public final TypefaceTextView txtPrice;

  @NonNull
  public final TypefaceTextView txtTitle;

  @NonNull
  public final TypefaceTextView txtVolume;

  @NonNull
  public final TypefaceTextView volumeValue;

  /**
   * Private so that every instance comes from bind, after each argument has been checked for null.
   */
  private TimelineInsiderBinding(@NonNull CardView rootView, @NonNull TypefaceTextView date,
      @NonNull RelativeLayout horizontalScrollView, @NonNull ImageView insiderIcon,
      @NonNull TypefaceTextView insiderName, @NonNull TypefaceTextView priceValue,
      @NonNull LinearLayout shareholderLayout, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtMethod, @NonNull TypefaceTextView txtPrice,
      @NonNull TypefaceTextView txtTitle, @NonNull TypefaceTextView txtVolume,
      @NonNull TypefaceTextView volumeValue) {
    this.rootView = rootView;
    this.date = date;
    this.horizontalScrollView = horizontalScrollView;
    this.insiderIcon = insiderIcon;
    this.insiderName = insiderName;
    this.priceValue = priceValue;
    this.shareholderLayout = shareholderLayout;
    this.txtDate = txtDate;
    this.txtMethod = txtMethod;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtVolume = txtVolume;
    this.volumeValue = volumeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineInsiderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineInsiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView root itself; the parent is passed
    // only so the root's layout attributes yield params for that parent.
    View root = inflater.inflate(R.layout.timeline_insider, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineInsiderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, breaking out leaves it on the first missing view in
    // this order; if date and volumeValue were both absent, the error would name date.
    missingId: {
      id = R.id.date;
      TypefaceTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      RelativeLayout horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.insiderIcon;
      ImageView insiderIcon = ViewBindings.findChildViewById(rootView, id);
      if (insiderIcon == null) {
        break missingId;
      }

      id = R.id.insiderName;
      TypefaceTextView insiderName = ViewBindings.findChildViewById(rootView, id);
      if (insiderName == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TypefaceTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.shareholder_layout;
      LinearLayout shareholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMethod;
      TypefaceTextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TypefaceTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVolume;
      TypefaceTextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      id = R.id.volumeValue;
      TypefaceTextView volumeValue = ViewBindings.findChildViewById(rootView, id);
      if (volumeValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root passed to bind to
      // be a CardView.
      return new TimelineInsiderBinding((CardView) rootView, date, horizontalScrollView, insiderIcon,
          insiderName, priceValue, shareholderLayout, txtDate, txtMethod, txtPrice, txtTitle,
          txtVolume, volumeValue);
    }
    // getResourceName gives the package:id/entry form of the id, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
