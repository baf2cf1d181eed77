/*
 * Binds the activity_shareholder_info layout, whose root is a ScrollView that holds a header, a
 * close image, a BlinkTextView name label and a text area. inflate builds the tree, and bind looks
 * up each required child by id in a fixed order, stopping at the first one not found. The
 * resulting object exposes those views as final fields, and its root and its scrollView field are
 * the same object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityShareholderInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  /**
   * Not looked up by id: bind fills this from the root cast, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView txtInfo;

  private ActivityShareholderInfoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull BlinkTextView infoName,
      @NonNull ScrollView scrollView, @NonNull LinearLayout textLayout, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.infoName = infoName;
    this.scrollView = scrollView;
    this.textLayout = textLayout;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareholderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareholderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens afterwards by hand, so
    // passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_shareholder_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareholderInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.info_name;
      // The generic lookup infers BlinkTextView here, so a view with this id of another type
      // throws ClassCastException on assignment instead of breaking out.
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than searched for and has no null
      // check. A root that is not a ScrollView throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      // If text_layout is absent, id still holds R.id.text_layout when the block is left, so the
      // message names that view and txtInfo is never checked.
      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new ActivityShareholderInfoBinding((ScrollView) rootView, bgHeader, close, infoName,
          scrollView, textLayout, txtInfo);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
