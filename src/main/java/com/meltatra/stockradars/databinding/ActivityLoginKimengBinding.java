/*
 * Holds typed references to the views of the activity_login_kimeng layout, so callers reach them
 * without doing their own lookups. Either inflate overload loads the layout and passes the
 * resulting root to bind. bind finds each required child by id and builds an instance only when
 * every one is present; otherwise it throws, naming the first absent id. The root RelativeLayout
 * is exposed twice: privately as rootView through getRoot, and publicly as bgLayout, so both refer
 * to the same view. The fields are final, so an instance never changes after construction.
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

public final class ActivityLoginKimengBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to bgLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind fills it by casting the root view itself.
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
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final TypefaceTextView versionApp;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * passed in; this just stores them.
   */
  private ActivityLoginKimengBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull MaterialButton biometricButton,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout credentialLayout,
      @NonNull TypefaceTextView disclaimerdesc, @NonNull TextView forgotBtn,
      @NonNull ImageView imageView, @NonNull EditText inputPassword, @NonNull EditText inputUsername,
      @NonNull MaterialButton nextButton, @NonNull MaterialButton register,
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
    this.nextButton = nextButton;
    this.register = register;
    this.showHidePassword = showHidePassword;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginKimengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginKimengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added separately below. The parent's
    // layout params still apply, and bind gets the layout root rather than the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_login_kimeng, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a root inflated elsewhere; that root must be a RelativeLayout, or the cast below
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityLoginKimengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      // Lookups run in a fixed order and each failure jumps straight to the throw. So with both
      // checkBox and versionApp absent, the message names only the checkBox id.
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

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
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

      // Reached only when all twelve child lookups succeeded; rootView and bgLayout receive the
      // same object.
      return new ActivityLoginKimengBinding((RelativeLayout) rootView, bgLayout, biometricButton,
          checkBox, credentialLayout, disclaimerdesc, forgotBtn, imageView, inputPassword,
          inputUsername, nextButton, register, showHidePassword, versionApp);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns that
    // one id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
