/*
 * Binds the activity_alert_show_detail layout, whose root is a RelativeLayout holding three
 * BlinkTextView children. Inflation goes through bind, which casts the root, looks up each text
 * view by ID in turn and builds the holder, or throws naming the first ID it could not find.
 * alertDetailLayout and the root field refer to the same view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityAlertShowDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alertDetailLayout;

  @NonNull
  public final BlinkTextView textViewAlertBell1;

  @NonNull
  public final BlinkTextView textViewAlertBell2;

  @NonNull
  public final BlinkTextView textViewAlertWhitePoint;

  private ActivityAlertShowDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alertDetailLayout, @NonNull BlinkTextView textViewAlertBell1,
      @NonNull BlinkTextView textViewAlertBell2, @NonNull BlinkTextView textViewAlertWhitePoint) {
    this.rootView = rootView;
    this.alertDetailLayout = alertDetailLayout;
    this.textViewAlertBell1 = textViewAlertBell1;
    this.textViewAlertBell2 = textViewAlertBell2;
    this.textViewAlertWhitePoint = textViewAlertWhitePoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs; if attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_alert_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertShowDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another class fails with
      // ClassCastException at once, before any ID is checked.
      RelativeLayout alertDetailLayout = (RelativeLayout) rootView;

      id = R.id.textViewAlertBell1;
      BlinkTextView textViewAlertBell1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertBell1 == null) {
        break missingId;
      }

      id = R.id.textViewAlertBell2;
      BlinkTextView textViewAlertBell2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertBell2 == null) {
        break missingId;
      }

      id = R.id.textViewAlertWhitePoint;
      BlinkTextView textViewAlertWhitePoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertWhitePoint == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the three BlinkTextView parameters share a type,
      // so a swapped pair would still compile.
      return new ActivityAlertShowDetailBinding((RelativeLayout) rootView, alertDetailLayout,
          textViewAlertBell1, textViewAlertBell2, textViewAlertWhitePoint);
    }
    // Example: if textViewAlertBell2 is absent, id still holds R.id.textViewAlertBell2 when the
    // block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
