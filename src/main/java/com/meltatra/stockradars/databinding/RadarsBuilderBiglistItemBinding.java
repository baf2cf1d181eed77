/*
 * Binds the radars_builder_biglist_item layout, a RelativeLayout row holding an image, a TextView
 * and a SwitchCompat. Callers reach the views through final fields after inflating here or passing
 * an existing root to bind. bind is the single point where all three children are verified, so a
 * binding never holds a null view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class RadarsBuilderBiglistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView biglistBuilderImg;

  @NonNull
  public final TextView biglistBuilderTxt;

  @NonNull
  public final SwitchCompat switch1;

  /**
   * Private, so every instance comes through bind's checks.
   */
  private RadarsBuilderBiglistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView biglistBuilderImg, @NonNull TextView biglistBuilderTxt,
      @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.biglistBuilderImg = biglistBuilderImg;
    this.biglistBuilderTxt = biglistBuilderTxt;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarsBuilderBiglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarsBuilderBiglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item root itself rather than the parent. The parent
    // still provides layout params, and addView then attaches that root.
    View root = inflater.inflate(R.layout.radars_builder_biglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarsBuilderBiglistItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Because of this search order, a layout lacking both the image and switch1 is reported as
      // missing biglist_builder_img.
      id = R.id.biglist_builder_img;
      ImageView biglistBuilderImg = ViewBindings.findChildViewById(rootView, id);
      if (biglistBuilderImg == null) {
        break missingId;
      }

      id = R.id.biglist_builder_txt;
      TextView biglistBuilderTxt = ViewBindings.findChildViewById(rootView, id);
      if (biglistBuilderTxt == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      return new RadarsBuilderBiglistItemBinding((RelativeLayout) rootView, biglistBuilderImg,
          biglistBuilderTxt, switch1);
    }
    // Turns the int id into a readable resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
