/*
 * Wraps the activity_stockradars_register layout in an object holding typed references to its root
 * RelativeLayout and twenty views found by id inside it. Seven of these views are text inputs, and
 * each is stored twice: once as the TextInputEditText and once as the TextInputLayout around it,
 * found under a separate id. The inflate overloads create the view tree and pass it to bind. bind
 * can also be called directly on a tree that was already inflated. bind either returns an instance
 * with every field set or throws naming the first id it could not find, so callers never see a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityStockradarsRegisterBinding implements ViewBinding {
  /**
   * Same object that bind was given. It is returned by getRoot so callers can set it as content or
   * add it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each edit field is found by its own id, separately from its wrapping layout. Both must be
   * present, because a missing layout fails bind even when the edit field exists.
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
  public final TypefaceTextView txtRegister;

  /**
   * Declared as a plain TextView, unlike the other text fields, which are TypefaceTextView. Code
   * using this field gets only TextView methods unless it casts.
   */
  @NonNull
  public final TextView txtRegisterDetail;

  @NonNull
  public final TypefaceTextView txtRegisterTitle;

  @NonNull
  public final TypefaceTextView txtRegisterTitleLogin;

  @NonNull
  public final TypefaceTextView txtRegisterTitlePrivate;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty lookups have
   * succeeded. Argument order must match the call in bind, because many parameters share a type
   * and a swap would still compile.
   */
  private ActivityStockradarsRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputLayout edtConfirmPasswordLayout, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputLayout edtEmailLayout, @NonNull TextInputEditText edtName,
      @NonNull TextInputLayout edtNameLayout, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout edtPasswordLayout, @NonNull TextInputEditText edtSurName,
      @NonNull TextInputLayout edtSurNameLayout, @NonNull TextInputEditText edtTel,
      @NonNull TextInputLayout edtTelLayout, @NonNull TextInputEditText edtUsername,
      @NonNull TextInputLayout edtUsernameLayout, @NonNull ImageView imageView,
      @NonNull TypefaceTextView txtRegister, @NonNull TextView txtRegisterDetail,
      @NonNull TypefaceTextView txtRegisterTitle,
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
    this.txtRegister = txtRegister;
    this.txtRegisterDetail = txtRegisterDetail;
    this.txtRegisterTitle = txtRegisterTitle;
    this.txtRegisterTitleLogin = txtRegisterTitleLogin;
    this.txtRegisterTitlePrivate = txtRegisterTitlePrivate;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityStockradarsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityStockradarsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true, inflate would
    // return parent rather than the new root, and bind would look for the views in the wrong tree.
    View root = inflater.inflate(R.layout.activity_stockradars_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the missing-view check applies to freshly inflated
    // layouts too.
    return bind(root);
  }

  /**
   * Runs the lookups in the same order as the fields. An absent view breaks out of the labelled
   * block, and the exception then names that view's id.
   */
  @NonNull
  public static ActivityStockradarsRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if this view and its layout are found but edtEmail is not, id holds R.id.edtEmail
      // at the break and the message ends in :id/edtEmail.
      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      // The layout ids carry a _layout suffix, while the field names drop it and switch to camel
      // case, for example edtConfirmPassword_layout becomes edtConfirmPasswordLayout.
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

      // The lookup searches the children of rootView, so each id only has to be unique within this
      // tree.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TypefaceTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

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

      // The RelativeLayout cast runs after all lookups. A root of another type therefore fails
      // with ClassCastException only when no view is missing.
      return new ActivityStockradarsRegisterBinding((RelativeLayout) rootView, edtConfirmPassword,
          edtConfirmPasswordLayout, edtEmail, edtEmailLayout, edtName, edtNameLayout, edtPassword,
          edtPasswordLayout, edtSurName, edtSurNameLayout, edtTel, edtTelLayout, edtUsername,
          edtUsernameLayout, imageView, txtRegister, txtRegisterDetail, txtRegisterTitle,
          txtRegisterTitleLogin, txtRegisterTitlePrivate);
    }
    // Reached only through a break, so id always holds the id of a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
