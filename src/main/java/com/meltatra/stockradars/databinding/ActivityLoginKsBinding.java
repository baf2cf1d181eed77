/*
 * Holds typed references to the views of the activity_login_ks layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind checks each required child in turn and constructs the object only when all are found,
 * otherwise throwing with the first missing id. The root RelativeLayout serves as both the private
 * rootView returned by getRoot and the public bgLayout. The password field is the custom
 * ClearFocusEditText rather than a plain EditText, and the registration button is ksRegister.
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
import com.fenroria.core.util.ClearFocusEditText;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityLoginKsBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same view object as bgLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled in bind by casting the root itself, not by searching its children.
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

  /**
   * The layout's input_password view must be a ClearFocusEditText. A different class under that id
   * fails the assignment in bind with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ClearFocusEditText inputPassword;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final MaterialButton ksRegister;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final TypefaceTextView versionApp;

  /**
   * Private, so callers obtain instances only through bind or inflate, after every view has been
   * checked for null.
   */
  private ActivityLoginKsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull MaterialButton biometricButton,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout credentialLayout,
      @NonNull TypefaceTextView disclaimerdesc, @NonNull TextView forgotBtn,
      @NonNull ImageView imageView, @NonNull ClearFocusEditText inputPassword,
      @NonNull EditText inputUsername, @NonNull MaterialButton ksRegister,
      @NonNull MaterialButton nextButton, @NonNull ImageView showHidePassword,
      @NonNull TypefaceTextView versionApp) {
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
    this.ksRegister = ksRegister;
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
   * Shortcut with no parent: the root is neither attached nor given a container's layout params,
   * so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityLoginKsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginKsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so that inflate returns the layout's own root, which
    // bind needs, instead of the parent. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_login_ks, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a RelativeLayout, or the first cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginKsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      // Checked one id at a time in the order written. If biometric_button and ksRegister are both
      // absent, only biometric_button is reported, because the block is left at the first failure.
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
      ClearFocusEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.ksRegister;
      MaterialButton ksRegister = ViewBindings.findChildViewById(rootView, id);
      if (ksRegister == null) {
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

      // Only reached after all twelve child lookups returned non-null; the root is passed twice,
      // as rootView and bgLayout.
      return new ActivityLoginKsBinding((RelativeLayout) rootView, bgLayout, biometricButton,
          checkBox, credentialLayout, disclaimerdesc, forgotBtn, imageView, inputPassword,
          inputUsername, ksRegister, nextButton, showHidePassword, versionApp);
    }
    // Converts the numeric id left by the failed step into its full package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
