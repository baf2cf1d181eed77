/*
 * Binds the activity_edit_profile layout, which holds text inputs, three image buttons, a
 * MaterialButton and several TypefaceTextView labels, to typed public fields. inflate builds the
 * tree from the layout resource and passes the root to bind. bind then looks up all nineteen
 * children by id in a fixed order. The first id with no matching view ends the lookups and raises
 * an exception that names it, so a binding is only ever built with every field set. After
 * construction the object only holds these final references, and getRoot returns the layout's
 * RelativeLayout root.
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

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ImageButton femalebtn;

  @NonNull
  public final EditText firstnameEditText;

  /**
   * high, low, open and symbol are declared as TypefaceTextView, so the views with these ids in
   * the layout must be that class or a subclass. Any other type fails with ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final TypefaceTextView high;

  @NonNull
  public final EditText lastnameEditText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TypefaceTextView low;

  @NonNull
  public final ImageButton malebtn;

  @NonNull
  public final TypefaceTextView open;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final TypefaceTextView pwdTextView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TypefaceTextView symbol;

  @NonNull
  public final EditText telEditText;

  @NonNull
  public final TypefaceTextView textView3;

  @NonNull
  public final ImageButton unspecbtn;

  @NonNull
  public final EditText verifypwdEditText;

  @NonNull
  public final TypefaceTextView verifypwdTextView;

  /**
   * Called only from bind once all nineteen lookups have succeeded, so no argument reaching it is
   * null.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText4, @NonNull EditText emailEditText,
      @NonNull ImageButton femalebtn, @NonNull EditText firstnameEditText,
      @NonNull TypefaceTextView high, @NonNull EditText lastnameEditText,
      @NonNull LinearLayout linearLayout, @NonNull TypefaceTextView low,
      @NonNull ImageButton malebtn, @NonNull TypefaceTextView open, @NonNull EditText pwdEditText,
      @NonNull TypefaceTextView pwdTextView, @NonNull MaterialButton saveBtn,
      @NonNull TypefaceTextView symbol, @NonNull EditText telEditText,
      @NonNull TypefaceTextView textView3, @NonNull ImageButton unspecbtn,
      @NonNull EditText verifypwdEditText, @NonNull TypefaceTextView verifypwdTextView) {
    this.rootView = rootView;
    this.editText4 = editText4;
    this.emailEditText = emailEditText;
    this.femalebtn = femalebtn;
    this.firstnameEditText = firstnameEditText;
    this.high = high;
    this.lastnameEditText = lastnameEditText;
    this.linearLayout = linearLayout;
    this.low = low;
    this.malebtn = malebtn;
    this.open = open;
    this.pwdEditText = pwdEditText;
    this.pwdTextView = pwdTextView;
    this.saveBtn = saveBtn;
    this.symbol = symbol;
    this.telEditText = telEditText;
    this.textView3 = textView3;
    this.unspecbtn = unspecbtn;
    this.verifypwdEditText = verifypwdEditText;
    this.verifypwdTextView = verifypwdTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, which suits callers that attach the
   * root themselves, for example through setContentView.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout parameters for that parent's type.
    // attachToRoot is false so the attach decision stays with the check below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // A true flag adds the root to parent, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it names the view that was not
    // found.
    int id;
    // A break anywhere in this block jumps past the return to the throw. Because lookups run in
    // the order written, when several views are missing only the earliest one checked, starting
    // with editText4, is reported.
    missingId: {
      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      // Layout ids use underscores, such as email_editText, while fields use camel case, such as
      // emailEditText. Renaming an id in the layout therefore means changing the R.id reference
      // here.
      id = R.id.email_editText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.femalebtn;
      ImageButton femalebtn = ViewBindings.findChildViewById(rootView, id);
      if (femalebtn == null) {
        break missingId;
      }

      id = R.id.firstname_editText;
      EditText firstnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameEditText == null) {
        break missingId;
      }

      id = R.id.high;
      TypefaceTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.lastname_editText;
      EditText lastnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEditText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.low;
      TypefaceTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.malebtn;
      ImageButton malebtn = ViewBindings.findChildViewById(rootView, id);
      if (malebtn == null) {
        break missingId;
      }

      id = R.id.open;
      TypefaceTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.pwd_editText;
      EditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.pwd_textView;
      TypefaceTextView pwdTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwdTextView == null) {
        break missingId;
      }

      // The view with id save_btn must be a MaterialButton or a subclass, because the generic
      // lookup result is cast to the declared type on assignment.
      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.symbol;
      TypefaceTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tel_editText;
      EditText telEditText = ViewBindings.findChildViewById(rootView, id);
      if (telEditText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TypefaceTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.unspecbtn;
      ImageButton unspecbtn = ViewBindings.findChildViewById(rootView, id);
      if (unspecbtn == null) {
        break missingId;
      }

      id = R.id.verifypwd_editText;
      EditText verifypwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifypwdEditText == null) {
        break missingId;
      }

      id = R.id.verifypwd_textView;
      TypefaceTextView verifypwdTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifypwdTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A layout whose root is of
      // another type gets past every check and then fails with ClassCastException.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, editText4, emailEditText,
          femalebtn, firstnameEditText, high, lastnameEditText, linearLayout, low, malebtn, open,
          pwdEditText, pwdTextView, saveBtn, symbol, telEditText, textView3, unspecbtn,
          verifypwdEditText, verifypwdTextView);
    }
    // The numeric id is converted back to its resource name, so the exception text names the view
    // as the layout file does, not as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
