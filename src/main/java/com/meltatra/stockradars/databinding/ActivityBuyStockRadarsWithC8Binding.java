/*
 * Gives typed access to the views of the activity_buy_stock_radars_with_c8 layout. Each inflate
 * overload inflates the layout and passes its root to bind. bind finds eight required ids beneath
 * a RelativeLayout root in a fixed order. If any is absent, it throws NullPointerException naming
 * the first one. The fields are final and set in the private constructor, so each binding stays
 * bound to one view tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityBuyStockRadarsWithC8Binding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts its argument to RelativeLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final TypefaceTextView titleToshi;

  @NonNull
  public final LinearLayout toshi;

  /**
   * Declared as TextView, so whatever sits under url_layout must be a TextView or subclass, not a
   * layout container.
   */
  @NonNull
  public final TextView urlLayout;

  /**
   * Private, so instances exist only after bind has checked that every view was found.
   */
  private ActivityBuyStockRadarsWithC8Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull ImageView imageView,
      @NonNull BlinkTextView infoName, @NonNull LinearLayout layoutCopy,
      @NonNull TypefaceTextView titleToshi, @NonNull LinearLayout toshi, @NonNull TextView urlLayout) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.imageView = imageView;
    this.infoName = infoName;
    this.layoutCopy = layoutCopy;
    this.titleToshi = titleToshi;
    this.toshi = toshi;
    this.urlLayout = urlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyStockRadarsWithC8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyStockRadarsWithC8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the result is the layout root and parent only supplies
    // LayoutParams. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_stock_radars_with_c8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyStockRadarsWithC8Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking toshi passes the first six lookups, including title_toshi, which
    // is a separate id. It breaks with id set to R.id.toshi, and url_layout is never checked.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.title_toshi;
      TypefaceTextView titleToshi = ViewBindings.findChildViewById(rootView, id);
      if (titleToshi == null) {
        break missingId;
      }

      id = R.id.toshi;
      LinearLayout toshi = ViewBindings.findChildViewById(rootView, id);
      if (toshi == null) {
        break missingId;
      }

      id = R.id.url_layout;
      TextView urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      return new ActivityBuyStockRadarsWithC8Binding((RelativeLayout) rootView, bgHeader, close,
          imageView, infoName, layoutCopy, titleToshi, toshi, urlLayout);
    }
    // getResourceName renders the failing int id as package:type/name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
