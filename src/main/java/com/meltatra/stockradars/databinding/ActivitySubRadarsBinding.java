/*
 * Wraps the activity_sub_radars layout in an object holding typed references to its root
 * LinearLayout and the views inside it, among them a RecyclerView and a Toolbar. bind treats the
 * root itself as bgLayout and finds each of the other views by id. It returns an instance only
 * when every lookup succeeds, and otherwise throws naming the first missing id. The inflate
 * overloads build the tree and feed it to bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivitySubRadarsBinding implements ViewBinding {
  /**
   * Same object as bgLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the root view itself rather than to a child. getRoot and bgLayout therefore return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView infoRadars;

  @NonNull
  public final TextView radarDesc;

  @NonNull
  public final LinearLayout radarHeader;

  @NonNull
  public final ImageView radarIconImage;

  @NonNull
  public final TextView radarname;

  @NonNull
  public final ImageView radarsBg;

  @NonNull
  public final RecyclerView rvSubradars;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubRadarsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull LinearLayout iconLayout, @NonNull ImageView iconShare, @NonNull ImageView infoRadars,
      @NonNull TextView radarDesc, @NonNull LinearLayout radarHeader,
      @NonNull ImageView radarIconImage, @NonNull TextView radarname, @NonNull ImageView radarsBg,
      @NonNull RecyclerView rvSubradars, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.iconLayout = iconLayout;
    this.iconShare = iconShare;
    this.infoRadars = infoRadars;
    this.radarDesc = radarDesc;
    this.radarHeader = radarHeader;
    this.radarIconImage = radarIconImage;
    this.radarname = radarname;
    this.radarsBg = radarsBg;
    this.rvSubradars = rvSubradars;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubRadarsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivitySubRadarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.activity_sub_radars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubRadarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken directly instead of being looked up, because the lookups search only its
      // descendants. This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view is reported.
      LinearLayout bgLayout = (LinearLayout) rootView;

      // From here on, the first id whose view is absent is left in id. For example, if icon_layout
      // is missing, id equals R.id.icon_layout and no other view is searched for.
      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.info_radars;
      ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
      if (infoRadars == null) {
        break missingId;
      }

      id = R.id.radar_desc;
      TextView radarDesc = ViewBindings.findChildViewById(rootView, id);
      if (radarDesc == null) {
        break missingId;
      }

      id = R.id.radar_header;
      LinearLayout radarHeader = ViewBindings.findChildViewById(rootView, id);
      if (radarHeader == null) {
        break missingId;
      }

      id = R.id.radar_icon_image;
      ImageView radarIconImage = ViewBindings.findChildViewById(rootView, id);
      if (radarIconImage == null) {
        break missingId;
      }

      id = R.id.radarname;
      TextView radarname = ViewBindings.findChildViewById(rootView, id);
      if (radarname == null) {
        break missingId;
      }

      id = R.id.radars_bg;
      ImageView radarsBg = ViewBindings.findChildViewById(rootView, id);
      if (radarsBg == null) {
        break missingId;
      }

      id = R.id.rv_subradars;
      RecyclerView rvSubradars = ViewBindings.findChildViewById(rootView, id);
      if (rvSubradars == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bgLayout.
      return new ActivitySubRadarsBinding((LinearLayout) rootView, bgLayout, iconLayout, iconShare,
          infoRadars, radarDesc, radarHeader, radarIconImage, radarname, radarsBg, rvSubradars,
          toolbar);
    }
    // Example message for the case above: Missing required view with ID: followed by the name
    // ending in :id/icon_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
