/*
 * Connects the inflated developer-mode layout, a LinearLayout root holding five SwitchCompat
 * toggles, to typed references for each toggle. inflate builds the view tree and passes its root
 * to bind. bind finds each switch by id in a fixed order and throws with the first absent id's
 * resource name, so a returned instance has all five fields set.
 */
package com.fenroria.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.auth.R;

public final class ActivityDevModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat cb2faShowUi;

  @NonNull
  public final SwitchCompat cb2faSkipUi;

  @NonNull
  public final SwitchCompat cbShow2fa;

  @NonNull
  public final SwitchCompat cbShowChangePass;

  @NonNull
  public final SwitchCompat cbShowChangePin;

  private ActivityDevModeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat cb2faShowUi, @NonNull SwitchCompat cb2faSkipUi,
      @NonNull SwitchCompat cbShow2fa, @NonNull SwitchCompat cbShowChangePass,
      @NonNull SwitchCompat cbShowChangePin) {
    this.rootView = rootView;
    this.cb2faShowUi = cb2faShowUi;
    this.cb2faSkipUi = cb2faSkipUi;
    this.cbShow2fa = cbShow2fa;
    this.cbShowChangePass = cbShowChangePass;
    this.cbShowChangePin = cbShowChangePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; attachToParent true needs a non-null parent,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_dev_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevModeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each break leaves id holding the switch that was not found; if all five are found, the
    // method returns inside the block and the throw below is skipped.
    missingId: {
      id = R.id.cb_2fa_show_ui;
      SwitchCompat cb2faShowUi = ViewBindings.findChildViewById(rootView, id);
      if (cb2faShowUi == null) {
        break missingId;
      }

      id = R.id.cb_2fa_skip_ui;
      SwitchCompat cb2faSkipUi = ViewBindings.findChildViewById(rootView, id);
      if (cb2faSkipUi == null) {
        break missingId;
      }

      id = R.id.cb_show_2fa;
      SwitchCompat cbShow2fa = ViewBindings.findChildViewById(rootView, id);
      if (cbShow2fa == null) {
        break missingId;
      }

      id = R.id.cb_show_change_pass;
      SwitchCompat cbShowChangePass = ViewBindings.findChildViewById(rootView, id);
      if (cbShowChangePass == null) {
        break missingId;
      }

      id = R.id.cb_show_change_pin;
      SwitchCompat cbShowChangePin = ViewBindings.findChildViewById(rootView, id);
      if (cbShowChangePin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityDevModeBinding((LinearLayout) rootView, cb2faShowUi, cb2faSkipUi, cbShow2fa,
          cbShowChangePass, cbShowChangePin);
    }
    // Builds the message from the id's full resource name, so a missing cb_show_2fa switch gives a
    // message ending in id/cb_show_2fa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
