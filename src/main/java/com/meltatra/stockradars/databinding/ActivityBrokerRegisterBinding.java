/*
 * Gives typed access to the views of the activity_broker_register layout: seven TextInputEditText
 * fields, each paired with a TextInputLayout field whose id adds _layout, plus an image, a scroll
 * container and five text views. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up all twenty-one ids in a fixed order and constructs the binding only if none
 * is null. Otherwise it throws NullPointerException naming the first missing id. Fields are final
 * and set once, so a binding belongs to exactly one inflated tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityBrokerRegisterBinding implements ViewBinding {
  /**
   * Layout's top view, exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each edit field here and its _layout partner are found by separate lookups, so either one
   * missing stops binding on its own.
   */
  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputLayout edtConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputLayout edtEmailLayout;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout edtNameLayout;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordLayout;

  @NonNull
  public final TextInputEditText edtSurName;

  @NonNull
  public final TextInputLayout edtSurNameLayout;

  @NonNull
  public final TextInputEditText edtTel;

  @NonNull
  public final TextInputLayout edtTelLayout;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final TextInputLayout edtUsernameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TypefaceTextView txtRegister;

  @NonNull
  public final TextView txtRegisterDetail;

  @NonNull
  public final TypefaceTextView txtRegisterTitle;

  @NonNull
  public final TypefaceTextView txtRegisterTitleLogin;

  @NonNull
  public final TypefaceTextView txtRegisterTitlePrivate;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees every argument was
   * found. The parameters follow the same order as the lookups.
   */
  private ActivityBrokerRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputLayout edtConfirmPasswordLayout, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputLayout edtEmailLayout, @NonNull TextInputEditText edtName,
      @NonNull TextInputLayout edtNameLayout, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout edtPasswordLayout, @NonNull TextInputEditText edtSurName,
      @NonNull TextInputLayout edtSurNameLayout, @NonNull TextInputEditText edtTel,
      @NonNull TextInputLayout edtTelLayout, @NonNull TextInputEditText edtUsername,
      @NonNull TextInputLayout edtUsernameLayout, @NonNull ImageView imageView,
      @NonNull ScrollView scrollView, @NonNull TypefaceTextView txtRegister,
      @NonNull TextView txtRegisterDetail, @NonNull TypefaceTextView txtRegisterTitle,
      @NonNull TypefaceTextView txtRegisterTitleLogin,
      @NonNull TypefaceTextView txtRegisterTitlePrivate) {
    this.rootView = rootView;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtConfirmPasswordLayout = edtConfirmPasswordLayout;
    this.edtEmail = edtEmail;
    this.edtEmailLayout = edtEmailLayout;
    this.edtName = edtName;
    this.edtNameLayout = edtNameLayout;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.edtSurName = edtSurName;
    this.edtSurNameLayout = edtSurNameLayout;
    this.edtTel = edtTel;
    this.edtTelLayout = edtTelLayout;
    this.edtUsername = edtUsername;
    this.edtUsernameLayout = edtUsernameLayout;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.txtRegister = txtRegister;
    this.txtRegisterDetail = txtRegisterDetail;
    this.txtRegisterTitle = txtRegisterTitle;
    this.txtRegisterTitleLogin = txtRegisterTitleLogin;
    this.txtRegisterTitlePrivate = txtRegisterTitlePrivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes get no LayoutParams from a container and the
   * view is left unattached; the caller attaches getRoot.
   */
  @NonNull
  public static ActivityBrokerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself while parent,
    // when given, still supplies LayoutParams. When attachToParent is true, parent must not be
    // null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_broker_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if edtTel_layout, the twelfth lookup, is absent, the eleven before it succeed and
    // the nine after it are skipped. The error names edtTel_layout. When two ids are missing, only
    // the earlier one is reported, so fixing it can reveal the next on the following run.
    missingId: {
      // findChildViewById searches below rootView at any depth and casts the match to the declared
      // type. A view of the wrong class under an id therefore throws ClassCastException rather
      // than producing a null.
      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword_layout;
      TextInputLayout edtConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtEmail_layout;
      TextInputLayout edtEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailLayout == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtName_layout;
      TextInputLayout edtNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNameLayout == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword_layout;
      TextInputLayout edtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edtSurName;
      TextInputEditText edtSurName = ViewBindings.findChildViewById(rootView, id);
      if (edtSurName == null) {
        break missingId;
      }

      id = R.id.edtSurName_layout;
      TextInputLayout edtSurNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtSurNameLayout == null) {
        break missingId;
      }

      id = R.id.edtTel;
      TextInputEditText edtTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.edtTel_layout;
      TextInputLayout edtTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtTelLayout == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      TextInputEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.edtUsername_layout;
      TextInputLayout edtUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtUsernameLayout == null) {
        break missingId;
      }

      // Here the id and the field share the same name, with no _layout suffix or renaming.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TypefaceTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // Declared as plain TextView, unlike the other txtRegister fields, so any TextView or
      // subclass under this id is accepted.
      id = R.id.txtRegisterDetail;
      TextView txtRegisterDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterDetail == null) {
        break missingId;
      }

      id = R.id.txtRegisterTitle;
      TypefaceTextView txtRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTitle == null) {
        break missingId;
      }

      id = R.id.txtRegisterTitleLogin;
      TypefaceTextView txtRegisterTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTitleLogin == null) {
        break missingId;
      }

      id = R.id.txtRegisterTitlePrivate;
      TypefaceTextView txtRegisterTitlePrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTitlePrivate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, which upholds the @NonNull
      // promise on every public field.
      return new ActivityBrokerRegisterBinding((RelativeLayout) rootView, edtConfirmPassword,
          edtConfirmPasswordLayout, edtEmail, edtEmailLayout, edtName, edtNameLayout, edtPassword,
          edtPasswordLayout, edtSurName, edtSurNameLayout, edtTel, edtTelLayout, edtUsername,
          edtUsernameLayout, imageView, scrollView, txtRegister, txtRegisterDetail,
          txtRegisterTitle, txtRegisterTitleLogin, txtRegisterTitlePrivate);
    }
    // Reached only through a break, with id still holding the failing lookup. getResourceName
    // converts that int into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
