/*
 * Binds the top-shareholder child row to eleven typed fields. Its root is a RelativeLayout, and
 * none of the fields alias that root. Each field is a descendant found by id: a rank area, an icon
 * area, a shareholder image and icon, and six text views. inflate reads
 * R.layout.item_ranking_topshare_child and delegates to bind. bind checks the children in
 * declaration order and builds the binding only after all eleven have been found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankingTopshareChildBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. Unlike the column rows, no public field points at it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final ImageView shareholderIcon;

  /**
   * Typed as CircleImageView from the hdodenhof library. If a view of another class carries this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView shareholderImg;

  @NonNull
  public final TextView surNameCount;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TextView txtShareholderName;

  @NonNull
  public final TextView txtValue;

  /**
   * Private, so callers obtain instances only through inflate or bind, which guarantee all twelve
   * arguments are non-null.
   */
  private ItemRankingTopshareChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout iconLayout, @NonNull LinearLayout item,
      @NonNull RelativeLayout rankLayout, @NonNull ImageView shareholderIcon,
      @NonNull CircleImageView shareholderImg, @NonNull TextView surNameCount,
      @NonNull TextView txtFollow, @NonNull TextView txtNo, @NonNull TextView txtRanking,
      @NonNull TextView txtShareholderName, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.item = item;
    this.rankLayout = rankLayout;
    this.shareholderIcon = shareholderIcon;
    this.shareholderImg = shareholderImg;
    this.surNameCount = surNameCount;
    this.txtFollow = txtFollow;
    this.txtNo = txtNo;
    this.txtRanking = txtRanking;
    this.txtShareholderName = txtShareholderName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached row; the caller is responsible for inserting getRoot() into a parent.
   */
  @NonNull
  public static ItemRankingTopshareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingTopshareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. If attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_ranking_topshare_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingTopshareChildBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // There is no root alias step here. The first check is icon_layout, so with an empty layout
      // the error names that id.
      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.shareholderIcon;
      // findChildViewById returns a typed value, and the assignment to ImageView casts the result.
      // A null result is allowed through the cast and caught by the check that follows.
      ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareholderIcon == null) {
        break missingId;
      }

      id = R.id.shareholderImg;
      CircleImageView shareholderImg = ViewBindings.findChildViewById(rootView, id);
      if (shareholderImg == null) {
        break missingId;
      }

      id = R.id.surNameCount;
      TextView surNameCount = ViewBindings.findChildViewById(rootView, id);
      if (surNameCount == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtRanking == null) {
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

      // The root is cast to RelativeLayout only here, after every child has been found. A missing
      // child is therefore reported even when the root is also of another type.
      return new ItemRankingTopshareChildBinding((RelativeLayout) rootView, iconLayout, item,
          rankLayout, shareholderIcon, shareholderImg, surNameCount, txtFollow, txtNo, txtRanking,
          txtShareholderName, txtValue);
    }
    // If, for example, the first eight lookups succeed and txtRanking is missing, id is
    // R.id.txtRanking. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
