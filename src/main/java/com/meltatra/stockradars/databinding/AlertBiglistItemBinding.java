/*
 * Wraps the alert_biglist_item row in typed fields. Either inflate method builds the row and
 * passes its root to bind. bind finds an ImageView, a SwitchCompat, a TextView and an inner
 * RelativeLayout by id, in that order, and gives them to the private constructor. Every public
 * field is non-null once an instance exists. The root must be a RelativeLayout, and the first
 * absent child ends binding with an exception naming its id.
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

public final class AlertBiglistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView biglistAlertImg;

  @NonNull
  public final SwitchCompat biglistAlertSwitch;

  @NonNull
  public final TextView biglistAlertTxt;

  @NonNull
  public final RelativeLayout layoutFont;

  private AlertBiglistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView biglistAlertImg, @NonNull SwitchCompat biglistAlertSwitch,
      @NonNull TextView biglistAlertTxt, @NonNull RelativeLayout layoutFont) {
    this.rootView = rootView;
    this.biglistAlertImg = biglistAlertImg;
    this.biglistAlertSwitch = biglistAlertSwitch;
    this.biglistAlertTxt = biglistAlertTxt;
    this.layoutFont = layoutFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBiglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the row and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBiglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; adding happens below, and attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.alert_biglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBiglistItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still set
    // to the view that was sought.
    missingId: {
      id = R.id.biglist_alert_img;
      ImageView biglistAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (biglistAlertImg == null) {
        break missingId;
      }

      id = R.id.biglist_alert_switch;
      // findChildViewById returns whatever type the assignment expects, so a view with this id
      // that is not a SwitchCompat or subclass throws ClassCastException here, not the
      // missing-view error.
      SwitchCompat biglistAlertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biglistAlertSwitch == null) {
        break missingId;
      }

      id = R.id.biglist_alert_txt;
      TextView biglistAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (biglistAlertTxt == null) {
        break missingId;
      }

      id = R.id.layout_font;
      // layoutFont is looked up among the root's descendants, so it is a different RelativeLayout
      // object from the root returned by getRoot.
      RelativeLayout layoutFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new AlertBiglistItemBinding((RelativeLayout) rootView, biglistAlertImg,
          biglistAlertSwitch, biglistAlertTxt, layoutFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example of the form package:id/biglist_alert_txt
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
