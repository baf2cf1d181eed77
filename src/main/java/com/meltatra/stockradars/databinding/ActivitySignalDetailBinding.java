/*
 * Binds the signal detail layout, whose root is a `DrawerLayout`, to typed references for its
 * header, like/dislike/view counters, share and profile icons, toolbar and `DynamicGridView`.
 * `inflate` loads `R.layout.activity_signal_detail` and hands the root to `bind`. `bind` resolves
 * twenty child views by ID and reuses the root itself as the drawer. A missing child aborts
 * construction with an exception naming its ID; otherwise the caller gets an instance whose fields
 * are all non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import org.askerov.dynamicgrid.DynamicGridView;

public final class ActivitySignalDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout dislikeLayout;

  /**
   * This is not a separate child: `bind` fills it by casting the root view. Opening or closing it
   * affects the whole screen.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DynamicGridView gridView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView infoRadars;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView signalBg;

  @NonNull
  public final ImageView signalDislike;

  @NonNull
  public final ImageView signalLike;

  @NonNull
  public final ImageView signalShare;

  @NonNull
  public final TextView signalUpdate;

  @NonNull
  public final ImageView signalView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDisLike;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * The constructor only stores references. It receives the root twice, once as `rootView` and
   * once as `drawerLayout`, and both point to the same view.
   */
  private ActivitySignalDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout dislikeLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull DynamicGridView gridView, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgProfile, @NonNull ImageView infoRadars,
      @NonNull LinearLayout likeLayout, @NonNull ImageView signalBg,
      @NonNull ImageView signalDislike, @NonNull ImageView signalLike,
      @NonNull ImageView signalShare, @NonNull TextView signalUpdate, @NonNull ImageView signalView,
      @NonNull Toolbar toolbar, @NonNull TextView txtDesc, @NonNull TextView txtDisLike,
      @NonNull TextView txtFollow, @NonNull TextView txtHead, @NonNull TextView txtLike,
      @NonNull TextView txtView, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.dislikeLayout = dislikeLayout;
    this.drawerLayout = drawerLayout;
    this.gridView = gridView;
    this.headerLayout = headerLayout;
    this.imgProfile = imgProfile;
    this.infoRadars = infoRadars;
    this.likeLayout = likeLayout;
    this.signalBg = signalBg;
    this.signalDislike = signalDislike;
    this.signalLike = signalLike;
    this.signalShare = signalShare;
    this.signalUpdate = signalUpdate;
    this.signalView = signalView;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtDisLike = txtDisLike;
    this.txtFollow = txtFollow;
    this.txtHead = txtHead;
    this.txtLike = txtLike;
    this.txtView = txtView;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` passed as `false`, the inflater returns the inflated `DrawerLayout`
    // rather than the parent. `bind` depends on that, since it casts the root to `DrawerLayout`.
    View root = inflater.inflate(R.layout.activity_signal_detail, parent, false);
    // A `true` value needs a non-null parent, because `addView` is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to building the
    // error, carrying whatever ID was last assigned.
    missingId: {
      id = R.id.dislike_layout;
      LinearLayout dislikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeLayout == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is taken by a cast rather than a child lookup and
      // leaves `id` unchanged. A root of any other type throws `ClassCastException` here before
      // the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here on, each step assigns `id` before searching, so a break always reports the ID
      // that actually failed.
      id = R.id.gridView;
      DynamicGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.info_radars;
      ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
      if (infoRadars == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.signal_bg;
      ImageView signalBg = ViewBindings.findChildViewById(rootView, id);
      if (signalBg == null) {
        break missingId;
      }

      id = R.id.signal_dislike;
      ImageView signalDislike = ViewBindings.findChildViewById(rootView, id);
      if (signalDislike == null) {
        break missingId;
      }

      id = R.id.signal_like;
      ImageView signalLike = ViewBindings.findChildViewById(rootView, id);
      if (signalLike == null) {
        break missingId;
      }

      id = R.id.signal_share;
      ImageView signalShare = ViewBindings.findChildViewById(rootView, id);
      if (signalShare == null) {
        break missingId;
      }

      id = R.id.signal_update;
      TextView signalUpdate = ViewBindings.findChildViewById(rootView, id);
      if (signalUpdate == null) {
        break missingId;
      }

      id = R.id.signal_view;
      ImageView signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      // The toolbar must be present in this layout even if the caller never installs it as an
      // action bar; its absence fails the whole bind.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDisLike;
      TextView txtDisLike = ViewBindings.findChildViewById(rootView, id);
      if (txtDisLike == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // This point is reached only when all twenty lookups succeed. The root is cast again and
      // passed both as `rootView` and as the already-cast `drawerLayout`.
      return new ActivitySignalDetailBinding((DrawerLayout) rootView, dislikeLayout, drawerLayout,
          gridView, headerLayout, imgProfile, infoRadars, likeLayout, signalBg, signalDislike,
          signalLike, signalShare, signalUpdate, signalView, toolbar, txtDesc, txtDisLike,
          txtFollow, txtHead, txtLike, txtView, viewLayout);
    }
    // For example, if every lookup up to `txtHead` succeeds and `txtLike` is not found, `id` is
    // `R.id.txtLike`, and `getResourceName` turns it into a readable `package:id/entry` name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
