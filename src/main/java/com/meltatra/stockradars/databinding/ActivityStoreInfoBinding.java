/*
 * Wraps the activity_store_info layout in an object holding typed references to its root
 * RelativeLayout and six views inside it: a header layout, two images, a text view, a toolbar and
 * a web view. inflate creates the tree and passes it to bind, which finds each view by id, returns
 * a fully filled instance, or throws naming the first id it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityStoreInfoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStoreInfo;

  @NonNull
  public final TextView textViewStoreInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind only finds this WebView and does not configure it or load any page.
   */
  @NonNull
  public final WebView webStoreInfo;

  private ActivityStoreInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView imgClose,
      @NonNull ImageView imgStoreInfo, @NonNull TextView textViewStoreInfo,
      @NonNull Toolbar toolbar, @NonNull WebView webStoreInfo) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.imgClose = imgClose;
    this.imgStoreInfo = imgStoreInfo;
    this.textViewStoreInfo = textViewStoreInfo;
    this.toolbar = toolbar;
    this.webStoreInfo = webStoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first absent view. For example, if img_close is missing, the later
   * image, text, toolbar and web view lookups never run.
   */
  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_Store_Info;
      ImageView imgStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreInfo == null) {
        break missingId;
      }

      id = R.id.textView_Store_Info;
      TextView textViewStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_Store_Info;
      WebView webStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (webStoreInfo == null) {
        break missingId;
      }

      // Casting only after all six lookups means a missing view is reported before a wrong root
      // type.
      return new ActivityStoreInfoBinding((RelativeLayout) rootView, bgHeader, imgClose,
          imgStoreInfo, textViewStoreInfo, toolbar, webStoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the entry from getResourceName, such as one ending in :id/img_close for
    // the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
