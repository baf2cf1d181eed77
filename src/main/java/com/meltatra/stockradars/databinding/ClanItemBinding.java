/*
 * Wraps the clan_item row in typed fields: an ImageView, a CircleImageView from the hdodenhof
 * library, and four TextViews. Either inflate method builds the row and passes its root to bind.
 * bind looks them up by id in field order and passes them with the root to the private
 * constructor. Every public field is non-null on a returned object. The root must be a
 * LinearLayout, and the first child that cannot be found ends binding with an exception naming its
 * id.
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

public final class ClanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, distinct from shareholderImg below, which must be a CircleImageView.
   */
  @NonNull
  public final ImageView shareholderIcon;

  @NonNull
  public final CircleImageView shareholderImg;

  /**
   * surNameCount, txtFollow, txtShareholderName and txtValue are all TextView, so only the ids in
   * bind tell them apart.
   */
  @NonNull
  public final TextView surNameCount;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtShareholderName;

  @NonNull
  public final TextView txtValue;

  /**
   * Four TextView parameters sit side by side, so swapped arguments would compile and silently
   * bind the wrong text views.
   */
  private ClanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareholderIcon,
      @NonNull CircleImageView shareholderImg, @NonNull TextView surNameCount,
      @NonNull TextView txtFollow, @NonNull TextView txtShareholderName, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.shareholderIcon = shareholderIcon;
    this.shareholderImg = shareholderImg;
    this.surNameCount = surNameCount;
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
  public static ClanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the explicit addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.clan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClanItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break always leaves the id of the view not found.
    missingId: {
      id = R.id.shareholderIcon;
      ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareholderIcon == null) {
        break missingId;
      }

      id = R.id.shareholderImg;
      // If the view with this id is a plain ImageView rather than a CircleImageView, the cast on
      // this assignment throws ClassCastException.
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

      // Lookups stop at the first null, so if txtShareholderName and txtValue were both absent,
      // only txtShareholderName is reported.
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

      // The root cast follows all six lookups, so a root that is not a LinearLayout only fails
      // once every child was found.
      return new ClanItemBinding((LinearLayout) rootView, shareholderIcon, shareholderImg,
          surNameCount, txtFollow, txtShareholderName, txtValue);
    }
    // Converts the numeric id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
