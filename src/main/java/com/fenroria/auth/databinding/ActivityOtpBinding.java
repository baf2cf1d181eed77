/*
 * Gives the OTP screen typed access to the activity_otp layout: the root plus eight child views
 * found by id. Both inflate overloads build the view tree and always pass it to bind, so every
 * holder, however it is made, has gone through the same lookups. bind either returns a holder
 * whose fields are all non-null or throws, naming the first id it could not find, so a partly
 * filled holder never exists. The fields are final, so a holder stays tied to the one view tree it
 * was bound to.
 */
package com.fenroria.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.auth.R;
import com.goodiebag.pinview.Pinview;

/**
 * Typed holder for activity_otp: the Pinview that takes the OTP, the description and resend texts,
 * the submit button, and a progress bar with its background view.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final View loginProgressbarBackground;

  @NonNull
  public final Pinview pinViewOtp;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendCantclick;

  @NonNull
  public final TextView tvResendCountdown;

  /**
   * Private, so bind is the only way in and the non-null lookups always run before a holder
   * exists.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ProgressBar loginProgressBar, @NonNull View loginProgressbarBackground,
      @NonNull Pinview pinViewOtp, @NonNull TextView tvRegister, @NonNull TextView tvResend,
      @NonNull TextView tvResendCantclick, @NonNull TextView tvResendCountdown) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.loginProgressBar = loginProgressBar;
    this.loginProgressbarBackground = loginProgressbarBackground;
    this.pinViewOtp = pinViewOtp;
    this.tvRegister = tvRegister;
    this.tvResend = tvResend;
    this.tvResendCantclick = tvResendCantclick;
    this.tvResendCountdown = tvResendCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have
   * nothing to resolve against, and the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the attach step below runs only when asked; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding these ids; findChildViewById
   * searches the root's descendants for each id.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and each records its id first, so only the first missing view
    // is reported even if several are absent.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.login_ProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      // The background is bound as a plain View, so any view type may carry this id in the layout.
      id = R.id.login_progressbar_background;
      View loginProgressbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbarBackground == null) {
        break missingId;
      }

      id = R.id.pin_view_otp;
      // The lookup's type is set by this assignment, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      Pinview pinViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (pinViewOtp == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_resend_cantclick;
      TextView tvResendCantclick = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCantclick == null) {
        break missingId;
      }

      id = R.id.tv_resend_countdown;
      TextView tvResendCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCountdown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all
      // children were found.
      return new ActivityOtpBinding((RelativeLayout) rootView, btnSubmit, loginProgressBar,
          loginProgressbarBackground, pinViewOtp, tvRegister, tvResend, tvResendCantclick,
          tvResendCountdown);
    }
    // Reached only after a break; the message names the missing view's resource, so the failure
    // can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, in the form "<package>:id/tv_resend", so the message
    // names the id as written in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
