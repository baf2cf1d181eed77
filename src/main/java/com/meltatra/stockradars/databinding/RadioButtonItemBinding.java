/*
 * Wraps a radio_button_item layout whose root is itself a RadioButton, so binding needs no child
 * lookups and only checks and casts the view it is given.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class RadioButtonItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tradeRadiocover;

  private RadioButtonItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton tradeRadiocover) {
    this.rootView = rootView;
    this.tradeRadiocover = tradeRadiocover;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonItemBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is "rootView", since the @NonNull
    // annotation by itself does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The one field is the root itself, so tradeRadiocover and getRoot return the same object; a
    // root that is not a RadioButton throws ClassCastException here.
    RadioButton tradeRadiocover = (RadioButton) rootView;

    return new RadioButtonItemBinding((RadioButton) rootView, tradeRadiocover);
  }
}
