/*
 * Wraps the activity_portjourney_info layout; its LinearLayout root is the only view this binding
 * holds, and no children are looked up by id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class ActivityPortjourneyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPortjourneyInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortjourneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortjourneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the LinearLayout root, which the next step adds to
    // parent when asked.
    View root = inflater.inflate(R.layout.activity_portjourney_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortjourneyInfoBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; a null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a LinearLayout, otherwise it throws ClassCastException.
    return new ActivityPortjourneyInfoBinding((LinearLayout) rootView);
  }
}
