/*
 * Binds the powerbar layout's eight child views under a LinearLayout root: two ImageViews, four
 * BlinkTextViews, a FrameLayout and an inner LinearLayout. The inflate methods inflate that layout
 * and pass its root to bind. bind looks up each child by id and builds the binding only when all
 * eight exist; otherwise it throws with the name of the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * A view binding for the views in the {@code powerbar.xml} layout file.
 */
public final class PowerbarBinding implements ViewBinding {
  /**
   * The root given to bind; it is not found by id and is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.bar_point; snake-case ids become camel-case field names, as with barPrice and
   * powerbarContainer.
   */
  @NonNull
  public final ImageView barPoint;

  @NonNull
  public final BlinkTextView barPrice;

  @NonNull
  public final BlinkTextView desc;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BlinkTextView hight;

  @NonNull
  public final BlinkTextView low;

  @NonNull
  public final ImageView powerbar;

  /**
   * A child LinearLayout found by id, separate from the root view.
   */
  @NonNull
  public final LinearLayout powerbarContainer;

  /**
   * Called only by bind, once all eight children have been found.
   */
  private PowerbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView barPoint,
      @NonNull BlinkTextView barPrice, @NonNull BlinkTextView desc,
      @NonNull FrameLayout frameLayout, @NonNull BlinkTextView hight, @NonNull BlinkTextView low,
      @NonNull ImageView powerbar, @NonNull LinearLayout powerbarContainer) {
    this.rootView = rootView;
    this.barPoint = barPoint;
    this.barPrice = barPrice;
    this.desc = desc;
    this.frameLayout = frameLayout;
    this.hight = hight;
    this.low = low;
    this.powerbar = powerbar;
    this.powerbarContainer = powerbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.powerbar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerbarBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out here with id left at the failed id.
    missingId: {
      // bar_point is checked first and powerbar_container last, which decides which id the error
      // names when several are absent.
      id = R.id.bar_point;
      ImageView barPoint = ViewBindings.findChildViewById(rootView, id);
      if (barPoint == null) {
        break missingId;
      }

      id = R.id.bar_price;
      BlinkTextView barPrice = ViewBindings.findChildViewById(rootView, id);
      if (barPrice == null) {
        break missingId;
      }

      id = R.id.desc;
      BlinkTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hight;
      BlinkTextView hight = ViewBindings.findChildViewById(rootView, id);
      if (hight == null) {
        break missingId;
      }

      id = R.id.low;
      BlinkTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.powerbar;
      ImageView powerbar = ViewBindings.findChildViewById(rootView, id);
      if (powerbar == null) {
        break missingId;
      }

      id = R.id.powerbar_container;
      LinearLayout powerbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (powerbarContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PowerbarBinding((LinearLayout) rootView, barPoint, barPrice, desc, frameLayout,
          hight, low, powerbar, powerbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
