/*
 * Holds typed references to the views of the activity_login_kss layout, so callers use named
 * fields rather than looking views up by id. The inflate overloads load the layout and pass its
 * root to bind. bind resolves each required child and returns a new instance only when none is
 * missing; otherwise it throws with the first absent id. The root RelativeLayout is held twice, as
 * the private rootView returned by getRoot and as the public bgLayout. Its registration button is
 * kssRegister, and both input fields are plain EditText.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityLoginKssBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to bgLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind sets this from the root view itself through a cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final MaterialButton biometricButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout credentialLayout;

  @NonNull
  public final TypefaceTextView disclaimerdesc;

  @NonNull
  public final TextView forgotBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final MaterialButton kssRegister;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final TypefaceTextView versionApp;

  /**
   * Private: only bind calls it, after each view argument has passed its null check, so the fields
   * are all non-null.
   */
  private ActivityLoginKssBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull MaterialButton biometricButton,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout credentialLayout,
      @NonNull TypefaceTextView disclaimerdesc, @NonNull TextView forgotBtn,
      @NonNull ImageView imageView, @NonNull EditText inputPassword, @NonNull EditText inputUsername,
      @NonNull MaterialButton kssRegister, @NonNull MaterialButton nextButton,
      @NonNull ImageView showHidePassword, @NonNull TypefaceTextView versionApp) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.biometricButton = biometricButton;
    this.checkBox = checkBox;
    this.credentialLayout = credentialLayout;
    this.disclaimerdesc = disclaimerdesc;
    this.forgotBtn = forgotBtn;
    this.imageView = imageView;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.kssRegister = kssRegister;
    this.nextButton = nextButton;
    this.showHidePassword = showHidePassword;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is attached nowhere and gets no container layout params; the
   * caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityLoginKssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginKssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root for bind rather than the parent. The
    // parent still supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_login_kss, parent, false);
    // parent must not be null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; any other view class makes the cast below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityLoginKssBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      // Each id is assigned just before its lookup so that a break leaves it naming the failed
      // view. With forgotBtn and kssRegister both missing, forgotBtn is the one reported.
      id = R.id.biometric_button;
      MaterialButton biometricButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.credential_layout;
      ConstraintLayout credentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerdesc;
      TypefaceTextView disclaimerdesc = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerdesc == null) {
        break missingId;
      }

      id = R.id.forgotBtn;
      TextView forgotBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.kssRegister;
      MaterialButton kssRegister = ViewBindings.findChildViewById(rootView, id);
      if (kssRegister == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.showHidePassword;
      ImageView showHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (showHidePassword == null) {
        break missingId;
      }

      id = R.id.versionApp;
      TypefaceTextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      // Runs only when all twelve children were found; the root object goes in as both rootView
      // and bgLayout.
      return new ActivityLoginKssBinding((RelativeLayout) rootView, bgLayout, biometricButton,
          checkBox, credentialLayout, disclaimerdesc, forgotBtn, imageView, inputPassword,
          inputUsername, kssRegister, nextButton, showHidePassword, versionApp);
    }
    // Turns the id of the first missing view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
