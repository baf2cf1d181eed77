/*
 * Keeps direct references to the toolbar and the frame container of the activity_setting_setting
 * layout, so callers need no repeated lookups. Both inflate variants build the view tree and pass
 * its root to bind. bind resolves each child by id, checks that it is present and only then builds
 * the instance; it can also be called on a root that was inflated elsewhere.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivitySettingSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout SettingSettingContrainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout SettingSettingContrainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.SettingSettingContrainer = SettingSettingContrainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout
    // parameters. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.SettingSettingContrainer;
      FrameLayout SettingSettingContrainer = ViewBindings.findChildViewById(rootView, id);
      if (SettingSettingContrainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivitySettingSettingBinding((RelativeLayout) rootView,
          SettingSettingContrainer, toolbar);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
