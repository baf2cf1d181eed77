/*
 * Holds typed references to the views of the fragment_macdsetting layout, so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up all seventeen child views by id in a fixed order and only then calls the private
 * constructor, so every public field is non-null once an instance exists. A missing id stops
 * binding with a NullPointerException naming that resource, and a root that is not a
 * RelativeLayout fails the cast in bind. The fields are final and set once.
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

public final class FragmentMacdsettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, so callers attach or return the
   * whole tree rather than one child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton color1btn;

  @NonNull
  public final ImageButton color2btn;

  /**
   * The three text fields bound to fastline, slowline and signal are only exposed here; no text is
   * read or validated in this class.
   */
  @NonNull
  public final EditText fastline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Six MaterialButtons in a negative and a positive group of three, each bound to its own id; no
   * listeners are set on them here.
   */
  @NonNull
  public final MaterialButton negativeLine1Btn;

  @NonNull
  public final MaterialButton negativeLine2Btn;

  @NonNull
  public final MaterialButton negativeLine3Btn;

  @NonNull
  public final MaterialButton positiveLine1Btn;

  @NonNull
  public final MaterialButton positiveLine2Btn;

  @NonNull
  public final MaterialButton positiveLine3Btn;

  @NonNull
  public final EditText signal;

  @NonNull
  public final EditText slowline;

  @NonNull
  public final TypefaceTextView textView;

  @NonNull
  public final TypefaceTextView textView2;

  @NonNull
  public final TypefaceTextView textView3;

  /**
   * Private so that only bind can create instances, which means each argument has already passed
   * its null check; the arguments are stored unchanged.
   */
  private FragmentMacdsettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton color1btn, @NonNull ImageButton color2btn, @NonNull EditText fastline,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull MaterialButton negativeLine1Btn,
      @NonNull MaterialButton negativeLine2Btn, @NonNull MaterialButton negativeLine3Btn,
      @NonNull MaterialButton positiveLine1Btn, @NonNull MaterialButton positiveLine2Btn,
      @NonNull MaterialButton positiveLine3Btn, @NonNull EditText signal, @NonNull EditText slowline,
      @NonNull TypefaceTextView textView, @NonNull TypefaceTextView textView2,
      @NonNull TypefaceTextView textView3) {
    this.rootView = rootView;
    this.color1btn = color1btn;
    this.color2btn = color2btn;
    this.fastline = fastline;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.negativeLine1Btn = negativeLine1Btn;
    this.negativeLine2Btn = negativeLine2Btn;
    this.negativeLine3Btn = negativeLine3Btn;
    this.positiveLine1Btn = positiveLine1Btn;
    this.positiveLine2Btn = positiveLine2Btn;
    this.positiveLine3Btn = positiveLine3Btn;
    this.signal = signal;
    this.slowline = slowline;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received, already cast to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMacdsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than the parent, which bind needs; the parent still supplies layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentMacdsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_macdsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMacdsettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, while the
    // success path returns from inside it. id is reassigned before each lookup, so after a break
    // it holds the id of the failing view. For example, if fastline and signal are both absent,
    // the message names fastline because it is checked first.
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

      id = R.id.fastline;
      EditText fastline = ViewBindings.findChildViewById(rootView, id);
      if (fastline == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.negativeLine3Btn;
      MaterialButton negativeLine3Btn = ViewBindings.findChildViewById(rootView, id);
      if (negativeLine3Btn == null) {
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

      id = R.id.positiveLine3Btn;
      MaterialButton positiveLine3Btn = ViewBindings.findChildViewById(rootView, id);
      if (positiveLine3Btn == null) {
        break missingId;
      }

      id = R.id.signal;
      EditText signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.slowline;
      EditText slowline = ViewBindings.findChildViewById(rootView, id);
      if (slowline == null) {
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

      id = R.id.textView3;
      TypefaceTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the layout's root is some other type.
      return new FragmentMacdsettingBinding((RelativeLayout) rootView, color1btn, color2btn,
          fastline, linearLayout, linearLayout2, linearLayout3, negativeLine1Btn, negativeLine2Btn,
          negativeLine3Btn, positiveLine1Btn, positiveLine2Btn, positiveLine3Btn, signal, slowline,
          textView, textView2, textView3);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
