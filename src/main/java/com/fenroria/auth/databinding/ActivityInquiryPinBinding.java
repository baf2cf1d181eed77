/*
 * Connects the inflated PIN-entry layout, a RelativeLayout root, to typed references for its
 * PinLockView, IndicatorDots, title text, and the progress bar with its background view. inflate
 * creates the view tree and passes it to bind. bind finds each child by id in a fixed order and
 * throws naming the first id it cannot find, so a returned instance always has all five fields
 * non-null.
 */
package com.fenroria.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.fenroria.auth.R;

public final class ActivityInquiryPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Dots view from the same pinlockview library as pinLockView; this class only holds both
   * references and does not connect the two views.
   */
  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final View loginProgressbarBackground;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView pinTitle;

  private ActivityInquiryPinBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorDots indicatorDots, @NonNull ProgressBar loginProgressBar,
      @NonNull View loginProgressbarBackground, @NonNull PinLockView pinLockView,
      @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.indicatorDots = indicatorDots;
    this.loginProgressBar = loginProgressBar;
    this.loginProgressbarBackground = loginProgressbarBackground;
    this.pinLockView = pinLockView;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inquiry_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryPinBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookup order decides which id is reported: with both indicator_dots and pinTitle absent, the
    // break happens at indicator_dots and the message names it.
    missingId: {
      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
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

      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.pinTitle;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityInquiryPinBinding((RelativeLayout) rootView, indicatorDots, loginProgressBar,
          loginProgressbarBackground, pinLockView, pinTitle);
    }
    // getResourceName gives the id's full resource name for the exception text, such as one ending
    // in id/pin_lock_view when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
