/*
 * Binds eleven views of its layout to final fields, alongside the RelativeLayout root: two
 * MaterialButtons, one LinearLayout and eight TypefaceTextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each id under that root in declaration order and
 * calls the private constructor only if all are found; otherwise it throws, naming the first
 * absent id. A returned binding therefore never holds a null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityGloblexConfirmRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TypefaceTextView registerDisclaimer;

  @NonNull
  public final TypefaceTextView txtDisclaimer;

  @NonNull
  public final TypefaceTextView txtEmail;

  @NonNull
  public final TypefaceTextView txtNameSurname;

  @NonNull
  public final TypefaceTextView txtPassword;

  @NonNull
  public final TypefaceTextView txtPhone;

  @NonNull
  public final TypefaceTextView txtRegisterTitle;

  @NonNull
  public final TypefaceTextView txtUsername;

  /**
   * Parameters follow field order, and eight of them share the TypefaceTextView type. A mismatch
   * between this list and the call in bind would still compile but put views into the wrong
   * fields.
   */
  private ActivityGloblexConfirmRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnEdit,
      @NonNull LinearLayout buttonLayout, @NonNull TypefaceTextView registerDisclaimer,
      @NonNull TypefaceTextView txtDisclaimer, @NonNull TypefaceTextView txtEmail,
      @NonNull TypefaceTextView txtNameSurname, @NonNull TypefaceTextView txtPassword,
      @NonNull TypefaceTextView txtPhone, @NonNull TypefaceTextView txtRegisterTitle,
      @NonNull TypefaceTextView txtUsername) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnEdit = btnEdit;
    this.buttonLayout = buttonLayout;
    this.registerDisclaimer = registerDisclaimer;
    this.txtDisclaimer = txtDisclaimer;
    this.txtEmail = txtEmail;
    this.txtNameSurname = txtNameSurname;
    this.txtPassword = txtPassword;
    this.txtPhone = txtPhone;
    this.txtRegisterTitle = txtRegisterTitle;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGloblexConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the root gets layout
    // params only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGloblexConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only serves to build layout params; attaching is left to the check below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_globlex_confirm_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGloblexConfirmRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btnDone and btnEdit are both MaterialButton, so the compiler cannot tell them apart. Only
      // the id used in each lookup keeps each button in the right field.
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // register_disclaimer and txtDisclaimer are separate ids and both must be present. The error
      // for a missing one names it in package:type/entry form, e.g.
      // com.meltatra.stockradars:id/register_disclaimer.
      id = R.id.register_disclaimer;
      TypefaceTextView registerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (registerDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      TypefaceTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TypefaceTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TypefaceTextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TypefaceTextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TypefaceTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRegisterTitle;
      TypefaceTextView txtRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTitle == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TypefaceTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The constructor call lists the views in parameter order. The RelativeLayout cast on
      // rootView runs only after all eleven lookups have succeeded.
      return new ActivityGloblexConfirmRegisterBinding((RelativeLayout) rootView, btnDone, btnEdit,
          buttonLayout, registerDisclaimer, txtDisclaimer, txtEmail, txtNameSurname, txtPassword,
          txtPhone, txtRegisterTitle, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
