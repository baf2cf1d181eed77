/*
 * Binds the pin_input_layout layout, a LinearLayout root with an EditText and a TextView, to the
 * pinEdit and txtPin fields. Both inflate overloads inflate the layout and delegate to bind, which
 * finds the two children by id and throws if either is absent.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class PinInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pinEdit;

  @NonNull
  public final TextView txtPin;

  private PinInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText pinEdit,
      @NonNull TextView txtPin) {
    this.rootView = rootView;
    this.pinEdit = pinEdit;
    this.txtPin = txtPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below adds the root to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pin_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // pin_edit is checked before txtPin, so when both are absent the message names pin_edit only.
    missingId: {
      id = R.id.pin_edit;
      EditText pinEdit = ViewBindings.findChildViewById(rootView, id);
      if (pinEdit == null) {
        break missingId;
      }

      id = R.id.txtPin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      return new PinInputLayoutBinding((LinearLayout) rootView, pinEdit, txtPin);
    }
    // The numeric id is turned into its package:id/name resource name so that the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
