/*
 * Binds the views of the fragment_rsi_setting layout under a RelativeLayout root: two
 * ImageButtons, two LinearLayouts, four MaterialButtons, two EditText fields and two
 * TypefaceTextViews. Callers get an instance from inflate, which builds the tree and delegates to
 * bind, or call bind directly on a tree they already have. bind fetches the twelve views in the
 * order the fields are declared, and throws a NullPointerException naming the first absent id. The
 * fields are public and final, so callers use the views directly but cannot swap them.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentRsiSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton color1btn;

  @NonNull
  public final ImageButton color2btn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialButton negativeLine1Btn;

  @NonNull
  public final MaterialButton negativeLine2Btn;

  @NonNull
  public final MaterialButton positiveLine1Btn;

  @NonNull
  public final MaterialButton positiveLine2Btn;

  @NonNull
  public final EditText rsi1;

  @NonNull
  public final EditText rsi2;

  @NonNull
  public final TypefaceTextView textView;

  @NonNull
  public final TypefaceTextView textView2;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentRsiSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton color1btn, @NonNull ImageButton color2btn,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull MaterialButton negativeLine1Btn, @NonNull MaterialButton negativeLine2Btn,
      @NonNull MaterialButton positiveLine1Btn, @NonNull MaterialButton positiveLine2Btn,
      @NonNull EditText rsi1, @NonNull EditText rsi2, @NonNull TypefaceTextView textView,
      @NonNull TypefaceTextView textView2) {
    this.rootView = rootView;
    this.color1btn = color1btn;
    this.color2btn = color2btn;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.negativeLine1Btn = negativeLine1Btn;
    this.negativeLine2Btn = negativeLine2Btn;
    this.positiveLine1Btn = positiveLine1Btn;
    this.positiveLine2Btn = positiveLine2Btn;
    this.rsi1 = rsi1;
    this.rsi2 = rsi2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the new root. attachToRoot stays false so that the
    // root itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_rsi_setting, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsiSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the id that was not found.
    int id;
    // Lookups run from color1btn to textView2. If rsi1 and rsi2 are both absent, the block exits
    // at rsi1 and rsi2 is never searched, so only the first gap is reported.
    missingId: {
      id = R.id.color1btn;
      ImageButton color1btn = ViewBindings.findChildViewById(rootView, id);
      if (color1btn == null) {
        break missingId;
      }

      id = R.id.color2btn;
      ImageButton color2btn = ViewBindings.findChildViewById(rootView, id);
      if (color2btn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.negativeLine1Btn;
      MaterialButton negativeLine1Btn = ViewBindings.findChildViewById(rootView, id);
      if (negativeLine1Btn == null) {
        break missingId;
      }

      id = R.id.negativeLine2Btn;
      MaterialButton negativeLine2Btn = ViewBindings.findChildViewById(rootView, id);
      if (negativeLine2Btn == null) {
        break missingId;
      }

      id = R.id.positiveLine1Btn;
      MaterialButton positiveLine1Btn = ViewBindings.findChildViewById(rootView, id);
      if (positiveLine1Btn == null) {
        break missingId;
      }

      id = R.id.positiveLine2Btn;
      MaterialButton positiveLine2Btn = ViewBindings.findChildViewById(rootView, id);
      if (positiveLine2Btn == null) {
        break missingId;
      }

      id = R.id.rsi1;
      EditText rsi1 = ViewBindings.findChildViewById(rootView, id);
      if (rsi1 == null) {
        break missingId;
      }

      id = R.id.rsi2;
      EditText rsi2 = ViewBindings.findChildViewById(rootView, id);
      if (rsi2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TypefaceTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TypefaceTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentRsiSettingBinding((RelativeLayout) rootView, color1btn, color2btn,
          linearLayout, linearLayout2, negativeLine1Btn, negativeLine2Btn, positiveLine1Btn,
          positiveLine2Btn, rsi1, rsi2, textView, textView2);
    }
    // Turns the int id into a readable name such as com.meltatra.stockradars:id/rsi1 for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
