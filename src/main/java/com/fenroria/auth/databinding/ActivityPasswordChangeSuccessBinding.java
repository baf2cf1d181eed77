/*
 * Ties the confirmation screen for a finished password change to a typed holder of its
 * LinearLayout root and btnSubmit. Both inflate overloads end in bind, so a holder can only come
 * from the one path that checks that btnSubmit is present below the root. When it is absent, bind
 * throws a NullPointerException whose message carries the id's resource name; when the root is
 * some other layout class, the cast throws instead.
 */
package com.fenroria.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.auth.R;

/**
 * Typed holder for activity_password_change_success, the screen shown after a password change: its
 * LinearLayout root and the submit button that closes it.
 */
public final class ActivityPasswordChangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Only bind calls this, after the lookup, so neither field is ever null.
   */
  private ActivityPasswordChangeSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller adds getRoot() wherever it wants it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the attach step below runs only when asked; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_password_change_success, parent, false);
    // Attaching happens before bind, so a failed lookup still leaves the new root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeSuccessBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPasswordChangeSuccessBinding((LinearLayout) rootView, btnSubmit);
    }
    // Only the break above reaches this line, and btnSubmit is the only id it can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
