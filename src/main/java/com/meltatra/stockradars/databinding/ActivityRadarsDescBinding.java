/*
 * Binds the views of the activity_radars_desc layout: a RelativeLayout root holding a button, two
 * BlinkTextView labels, an image and a WebView. inflate builds a detached tree, optionally adds it
 * to a parent, then hands it to bind. bind fetches each child by ID and either returns a complete
 * binding or throws, naming the first missing ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityRadarsDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final BlinkTextView descDesc;

  @NonNull
  public final BlinkTextView descName;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final WebView webView;

  private ActivityRadarsDescBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button, @NonNull BlinkTextView descDesc,
      @NonNull BlinkTextView descName, @NonNull ImageView infoImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.descDesc = descDesc;
    this.descName = descName;
    this.infoImage = infoImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent.
    // Attaching is done separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_radars_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root gets no field of its own here, and it is cast to RelativeLayout only after all five
   * lookups succeed. A wrong root type therefore surfaces as ClassCastException after the lookups,
   * not before.
   */
  @NonNull
  public static ActivityRadarsDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order button, desc_desc, desc_name, info_image, webView. The first one
      // that returns null ends the block with id still set to its ID.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc_desc;
      BlinkTextView descDesc = ViewBindings.findChildViewById(rootView, id);
      if (descDesc == null) {
        break missingId;
      }

      id = R.id.desc_name;
      BlinkTextView descName = ViewBindings.findChildViewById(rootView, id);
      if (descName == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRadarsDescBinding((RelativeLayout) rootView, button, descDesc, descName,
          infoImage, webView);
    }
    // Reports the missing view by its resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
