/*
 * Gives typed access to the views of the activity_biometric_setting layout so callers need no
 * lookups of their own. Both inflate overloads end in bind. bind searches the view tree for ten
 * required ids in a fixed order and builds the object only when every one is found; otherwise it
 * throws NullPointerException naming the first absent id. The private constructor sets each field
 * once, so an instance stays tied to the single view tree whose top view getRoot returns.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityBiometricSettingBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's root element must be that type or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatButton declineButton;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TypefaceTextView tvUsername;

  @NonNull
  public final TypefaceTextView txtDisclaimer;

  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * Private, so instances come only from bind, and only after every argument has been found
   * non-null.
   */
  private ActivityBiometricSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull RelativeLayout bgHeader,
      @NonNull LinearLayout buttonsLayout, @NonNull AppCompatButton declineButton,
      @NonNull BlinkTextView infoName, @NonNull EditText inputPassword,
      @NonNull LinearLayout passwordLayout, @NonNull TypefaceTextView tvUsername,
      @NonNull TypefaceTextView txtDisclaimer, @NonNull LinearLayout usernameLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bgHeader = bgHeader;
    this.buttonsLayout = buttonsLayout;
    this.declineButton = declineButton;
    this.infoName = infoName;
    this.inputPassword = inputPassword;
    this.passwordLayout = passwordLayout;
    this.tvUsername = tvUsername;
    this.txtDisclaimer = txtDisclaimer;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root's layout
   * attributes. Nothing is attached, so the caller must place getRoot in a window or container
   * itself.
   */
  @NonNull
  public static ActivityBiometricSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build LayoutParams and returns the
    // layout root rather than the parent. Attaching happens just below through addView, and parent
    // must then be non-null or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_biometric_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the layout has acceptButton, bg_header and buttonsLayout but no declineButton,
    // id holds R.id.declineButton at the break. The six later ids are never searched, and the
    // message ends with declineButton's full resource name.
    missingId: {
      id = R.id.acceptButton;
      // findChildViewById searches the children of rootView and their descendants, so a view may
      // sit at any depth below the root. Its result is cast to the variable's type, so a view of
      // another class under this id fails with ClassCastException.
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.declineButton;
      AppCompatButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TypefaceTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      TypefaceTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.username_layout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      return new ActivityBiometricSettingBinding((RelativeLayout) rootView, acceptButton, bgHeader,
          buttonsLayout, declineButton, infoName, inputPassword, passwordLayout, tvUsername,
          txtDisclaimer, usernameLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form so that the error names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
