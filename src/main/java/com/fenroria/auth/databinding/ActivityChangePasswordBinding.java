/*
 * Connects the inflated change-password layout to typed, non-null references for each of its
 * widgets. Callers get an instance through inflate, which inflates the layout and hands the root
 * to bind, or by calling bind directly on an already inflated view. bind looks each widget up by
 * id in a fixed order and, at the first absent one, stops and throws with that id's resource name,
 * so a returned instance always has every field set. The fields are public and final, so callers
 * read them directly after construction, and the instance holds no other state.
 */
package com.fenroria.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenroria.auth.R;
import com.fenroria.core.util.ClearFocusEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and the content field refers to it too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final TextView contactInfo;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same
   * ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView createPasswordConditionInfo;

  @NonNull
  public final ClearFocusEditText edtConfirmNewPassword;

  @NonNull
  public final ClearFocusEditText edtNewPassword;

  @NonNull
  public final ClearFocusEditText edtPassword;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final View loginProgressbarBackground;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordConditionTitle;

  @NonNull
  public final TextView tvPasswordConditionTitle2;

  @NonNull
  public final TextView tvconfirmPassword;

  /**
   * Private, so bind, which has already checked every view, is the only place an instance is
   * built.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextView changePasswordTitle,
      @NonNull TextView contactInfo, @NonNull ConstraintLayout content,
      @NonNull TextView createPasswordConditionInfo,
      @NonNull ClearFocusEditText edtConfirmNewPassword,
      @NonNull ClearFocusEditText edtNewPassword, @NonNull ClearFocusEditText edtPassword,
      @NonNull ProgressBar loginProgressBar, @NonNull View loginProgressbarBackground,
      @NonNull TextView tvCurrentPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPasswordConditionTitle, @NonNull TextView tvPasswordConditionTitle2,
      @NonNull TextView tvconfirmPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.changePasswordTitle = changePasswordTitle;
    this.contactInfo = contactInfo;
    this.content = content;
    this.createPasswordConditionInfo = createPasswordConditionInfo;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtPassword = edtPassword;
    this.loginProgressBar = loginProgressBar;
    this.loginProgressbarBackground = loginProgressbarBackground;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordConditionTitle = tvPasswordConditionTitle;
    this.tvPasswordConditionTitle2 = tvPasswordConditionTitle2;
    this.tvconfirmPassword = tvconfirmPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets a parent supply layout parameters during
    // inflation while attaching happens only in this method; attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still naming the
    // absent view, while a full run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btnSubmit;
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported; with btnSubmit and contact_info both absent, the message names
      // btnSubmit.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.changePasswordTitle;
      TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root itself is used, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.create_password_condition_info;
      TextView createPasswordConditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordConditionInfo == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      ClearFocusEditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      ClearFocusEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      ClearFocusEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.login_ProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_progressbar_background;
      View loginProgressbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbarBackground == null) {
        break missingId;
      }

      id = R.id.tv_currentPassword;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tv_newPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_condition_title;
      TextView tvPasswordConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_condition_title2;
      TextView tvPasswordConditionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConditionTitle2 == null) {
        break missingId;
      }

      id = R.id.tvconfirmPassword;
      TextView tvconfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvconfirmPassword == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the root is passed both as
      // rootView and, through content, as a public field.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnSubmit,
          changePasswordTitle, contactInfo, content, createPasswordConditionInfo,
          edtConfirmNewPassword, edtNewPassword, edtPassword, loginProgressBar,
          loginProgressbarBackground, tvCurrentPassword, tvNewPassword, tvPasswordConditionTitle,
          tvPasswordConditionTitle2, tvconfirmPassword);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // edtNewPassword gives a message ending in id/edtNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here, at bind time, with the view's
    // resource name in the NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
