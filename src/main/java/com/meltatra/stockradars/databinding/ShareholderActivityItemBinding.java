/*
 * Gives direct access to the views of one shareholder activity row, looked up once from the
 * shareholder_activity_item layout so that callers can set text and images without searching the
 * tree again. Both inflate overloads end in bind, which looks up nineteen child views in a fixed
 * order and hands them to the private constructor. Every field is final and is set only there, so
 * the object never changes after bind returns. A layout that lacks any expected id fails at once
 * with an exception naming the first missing id.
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

/**
 * Instances come only from bind, because the constructor is private; generic code can still reach
 * the inflated tree through getRoot.
 */
public final class ShareholderActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final CircleImageView imgShareholder;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView shareholderIcon;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtShareholderName;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtSourceLabel;

  @NonNull
  public final TextView txtSymbol;

  @NonNull
  public final TextView txtVol;

  @NonNull
  public final TextView txtVolumeValue;

  @NonNull
  public final View whiteLine;

  private ShareholderActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLayout, @NonNull CircleImageView imgShareholder,
      @NonNull LinearLayout layoutBuy, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutTitle, @NonNull ImageView shareholderIcon,
      @NonNull LinearLayout sourceLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView txtActivity, @NonNull TextView txtDate, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceValue, @NonNull TextView txtShareholderName,
      @NonNull TextView txtSource, @NonNull TextView txtSourceLabel, @NonNull TextView txtSymbol,
      @NonNull TextView txtVol, @NonNull TextView txtVolumeValue, @NonNull View whiteLine) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.imgShareholder = imgShareholder;
    this.layoutBuy = layoutBuy;
    this.layoutPrice = layoutPrice;
    this.layoutTitle = layoutTitle;
    this.shareholderIcon = shareholderIcon;
    this.sourceLayout = sourceLayout;
    this.titleLayout = titleLayout;
    this.txtActivity = txtActivity;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtPriceValue = txtPriceValue;
    this.txtShareholderName = txtShareholderName;
    this.txtSource = txtSource;
    this.txtSourceLabel = txtSourceLabel;
    this.txtSymbol = txtSymbol;
    this.txtVol = txtVol;
    this.txtVolumeValue = txtVolumeValue;
    this.whiteLine = whiteLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind; for an inflated instance that is the layout's own top view,
    // never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ShareholderActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into LayoutParams,
    // so the container that later receives getRoot decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholderActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attachToRoot lets the inflater build
    // LayoutParams that suit the parent's type, yet still returns the row's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.shareholder_activity_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen only here, so a layout missing an id throws even after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ShareholderActivityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so any break leaves it holding exactly the id that failed;
    // lookups after the first miss never run.
    missingId: {
      id = R.id.activity_layout;
      RelativeLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.imgShareholder;
      CircleImageView imgShareholder = ViewBindings.findChildViewById(rootView, id);
      if (imgShareholder == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.shareholderIcon;
      ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareholderIcon == null) {
        break missingId;
      }

      id = R.id.source_layout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtActivity;
      TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      id = R.id.txtShareholderName;
      TextView txtShareholderName = ViewBindings.findChildViewById(rootView, id);
      if (txtShareholderName == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_source_label;
      TextView txtSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceLabel == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtVol;
      TextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      id = R.id.txtVolumeValue;
      TextView txtVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeValue == null) {
        break missingId;
      }

      id = R.id.white_line;
      View whiteLine = ViewBindings.findChildViewById(rootView, id);
      if (whiteLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root itself must be a
      // RelativeLayout, or this cast throws ClassCastException instead of the missing-id error.
      return new ShareholderActivityItemBinding((RelativeLayout) rootView, activityLayout,
          imgShareholder, layoutBuy, layoutPrice, layoutTitle, shareholderIcon, sourceLayout,
          titleLayout, txtActivity, txtDate, txtPrice, txtPriceValue, txtShareholderName, txtSource,
          txtSourceLabel, txtSymbol, txtVol, txtVolumeValue, whiteLine);
    }
    // Turns the numeric id into a package:type/entry name; if txtDate were absent, for example,
    // the message would end in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
