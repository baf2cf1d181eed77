/*
 * Binds the sign-up form layout to typed references for its three text inputs (email, password,
 * confirm password), a join button and an image. `inflate` loads
 * `R.layout.activity_stock_radars_sign_up` and passes the root to `bind`. `bind` finds all five
 * views by ID in a fixed order. The instance is built only if every one is present; otherwise an
 * exception names the first missing ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityStockRadarsSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The join button is a `TypefaceTextView` rather than a `Button`, so any click handling must be
   * set on this field directly.
   */
  @NonNull
  public final TypefaceTextView btnJoinNow;

  /**
   * Both password inputs and the email input are plain `EditText` views. This binding reads no
   * text and applies no checks, so any comparison between the two password fields is left to the
   * caller.
   */
  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imageView;

  /**
   * The constructor is private and is reached only from `bind`, after all five lookups have
   * returned non-null views.
   */
  private ActivityStockRadarsSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView btnJoinNow, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtEmail, @NonNull EditText edtPassword, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnJoinNow = btnJoinNow;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockRadarsSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockRadarsSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` keeps `root` as the layout's `RelativeLayout` instead of the parent,
    // which the cast in `bind` relies on.
    View root = inflater.inflate(R.layout.activity_stock_radars_sign_up, parent, false);
    // When `true`, `parent` must be non-null, because `addView` is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockRadarsSignUpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The lookup order here is the order of error reporting. For instance, if `btnJoinNow` and
    // `edtConfirmPassword` resolve but `edtEmail` does not, the break happens with `id` equal to
    // `R.id.edtEmail`, and the later lookups never run.
    missingId: {
      id = R.id.btnJoinNow;
      TypefaceTextView btnJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all five views are found. The root must also be a `RelativeLayout`, or
      // this cast throws.
      return new ActivityStockRadarsSignUpBinding((RelativeLayout) rootView, btnJoinNow,
          edtConfirmPassword, edtEmail, edtPassword, imageView);
    }
    // The raw integer `id` is turned into its `package:id/entry` resource name so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
