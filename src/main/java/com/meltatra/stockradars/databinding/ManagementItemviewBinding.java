/*
 * Binds the management_itemview layout, whose root is a LinearLayout, to six typed fields: a flag
 * ImageView, a CircleImageView, two BlinkTextViews and two container layouts. inflate creates the
 * tree and hands its root to bind. bind checks each id in a fixed order and stops at the first
 * that is missing, throwing a NullPointerException that carries that view's resource name. As a
 * result, a binding exists only when all six views are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ManagementItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView managementItemFlag;

  @NonNull
  public final CircleImageView managementItemImg;

  @NonNull
  public final BlinkTextView managementItemNameTxt;

  @NonNull
  public final BlinkTextView managementItemPositionTxt;

  @NonNull
  public final LinearLayout managementItemTxtLayout;

  @NonNull
  public final RelativeLayout managementLayout;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ManagementItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView managementItemFlag, @NonNull CircleImageView managementItemImg,
      @NonNull BlinkTextView managementItemNameTxt,
      @NonNull BlinkTextView managementItemPositionTxt,
      @NonNull LinearLayout managementItemTxtLayout, @NonNull RelativeLayout managementLayout) {
    this.rootView = rootView;
    this.managementItemFlag = managementItemFlag;
    this.managementItemImg = managementItemImg;
    this.managementItemNameTxt = managementItemNameTxt;
    this.managementItemPositionTxt = managementItemPositionTxt;
    this.managementItemTxtLayout = managementItemTxtLayout;
    this.managementLayout = managementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.management_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.management_item_flag;
      ImageView managementItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (managementItemFlag == null) {
        break missingId;
      }

      id = R.id.management_item_img;
      // The CircleImageView type is enforced at this assignment, so a view of another class under
      // this id throws ClassCastException.
      CircleImageView managementItemImg = ViewBindings.findChildViewById(rootView, id);
      if (managementItemImg == null) {
        break missingId;
      }

      id = R.id.management_item_name_txt;
      // The name and position fields are BlinkTextViews here, so a layout that uses plain
      // TextViews for these ids fails at these casts.
      BlinkTextView managementItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementItemNameTxt == null) {
        break missingId;
      }

      id = R.id.management_item_position_txt;
      BlinkTextView managementItemPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementItemPositionTxt == null) {
        break missingId;
      }

      id = R.id.management_item_txt_layout;
      LinearLayout managementItemTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementItemTxtLayout == null) {
        break missingId;
      }

      id = R.id.management_layout;
      RelativeLayout managementLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementLayout == null) {
        break missingId;
      }

      // All six children were found; the root itself must still be a LinearLayout for this cast.
      return new ManagementItemviewBinding((LinearLayout) rootView, managementItemFlag,
          managementItemImg, managementItemNameTxt, managementItemPositionTxt,
          managementItemTxtLayout, managementLayout);
    }
    // The failing lookup set id just before its break. For example, if only management_layout is
    // missing, five lookups succeed and the message names management_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
