/*
 * Gives final references to the six child views of a followed-shareholder row in the
 * shareholder_following_item layout, covering a plain icon, a circular image and three text views.
 * The inflate overloads build the view tree and then call bind; bind resolves each id in a fixed
 * order and creates the immutable instance through the private constructor. A missing id aborts
 * binding with an exception that names it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor means that bind is the only way to get an instance, so no field can be
 * null.
 */
public final class ShareholderFollowingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final ImageView shareholderIcon;

  @NonNull
  public final CircleImageView shareholderImg;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtShareholderName;

  @NonNull
  public final TextView txtValue;

  private ShareholderFollowingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFollowing, @NonNull ImageView shareholderIcon,
      @NonNull CircleImageView shareholderImg, @NonNull TextView txtFollow,
      @NonNull TextView txtShareholderName, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.layoutFollowing = layoutFollowing;
    this.shareholderIcon = shareholderIcon;
    this.shareholderImg = shareholderImg;
    this.txtFollow = txtFollow;
    this.txtShareholderName = txtShareholderName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholderFollowingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholderFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the row's root, not parent;
    // attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.shareholder_following_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholderFollowingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, so that a break leaves id naming the first missing view in
    // this order, and later views are not checked.
    missingId: {
      id = R.id.layout_following;
      LinearLayout layoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.shareholderIcon;
      ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareholderIcon == null) {
        break missingId;
      }

      id = R.id.shareholderImg;
      // shareholderImg must be a CircleImageView in the layout; a plain ImageView with this id
      // would make this assignment throw ClassCastException instead of taking the missing-id path.
      CircleImageView shareholderImg = ViewBindings.findChildViewById(rootView, id);
      if (shareholderImg == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtShareholderName;
      TextView txtShareholderName = ViewBindings.findChildViewById(rootView, id);
      if (txtShareholderName == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // All six child views were found; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new ShareholderFollowingItemBinding((LinearLayout) rootView, layoutFollowing,
          shareholderIcon, shareholderImg, txtFollow, txtShareholderName, txtValue);
    }
    // For example, a layout without txtValue produces a message ending in id/txtValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
