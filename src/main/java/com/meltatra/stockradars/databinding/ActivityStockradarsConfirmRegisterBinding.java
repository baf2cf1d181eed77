/*
 * Wraps the activity_stockradars_confirm_register layout in an object holding typed references to
 * its root RelativeLayout and eleven views found by id inside it. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * routes end in bind, which looks each view up once and hands them all to the private constructor.
 * If any lookup comes back empty, bind throws instead of returning a partly filled object, so
 * every public field of a returned instance is non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityStockradarsConfirmRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TypefaceTextView registerDisclaimer;

  @NonNull
  public final TypefaceTextView txtDisclaimer;

  @NonNull
  public final TypefaceTextView txtEmail;

  @NonNull
  public final TypefaceTextView txtNameSurname;

  @NonNull
  public final TypefaceTextView txtPassword;

  @NonNull
  public final TypefaceTextView txtPhone;

  @NonNull
  public final TypefaceTextView txtRegisterTitle;

  @NonNull
  public final TypefaceTextView txtUsername;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null.
   */
  private ActivityStockradarsConfirmRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnEdit,
      @NonNull LinearLayout buttonLayout, @NonNull TypefaceTextView registerDisclaimer,
      @NonNull TypefaceTextView txtDisclaimer, @NonNull TypefaceTextView txtEmail,
      @NonNull TypefaceTextView txtNameSurname, @NonNull TypefaceTextView txtPassword,
      @NonNull TypefaceTextView txtPhone, @NonNull TypefaceTextView txtRegisterTitle,
      @NonNull TypefaceTextView txtUsername) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnEdit = btnEdit;
    this.buttonLayout = buttonLayout;
    this.registerDisclaimer = registerDisclaimer;
    this.txtDisclaimer = txtDisclaimer;
    this.txtEmail = txtEmail;
    this.txtNameSurname = txtNameSurname;
    this.txtPassword = txtPassword;
    this.txtPhone = txtPhone;
    this.txtRegisterTitle = txtRegisterTitle;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockradarsConfirmRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityStockradarsConfirmRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params from parent
    // without attaching the view. With true, inflate would return parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_stockradars_confirm_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order, and the first one that is absent stops the remaining
   * lookups.
   */
  @NonNull
  public static ActivityStockradarsConfirmRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      // Example: if btnDone is found but btnEdit is not, the break leaves id set to R.id.btnEdit
      // and no later lookups run.
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.register_disclaimer;
      TypefaceTextView registerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (registerDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      TypefaceTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TypefaceTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TypefaceTextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TypefaceTextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TypefaceTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRegisterTitle;
      TypefaceTextView txtRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTitle == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TypefaceTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore gives a ClassCastException rather than the missing-view exception.
      return new ActivityStockradarsConfirmRegisterBinding((RelativeLayout) rootView, btnDone,
          btnEdit, buttonLayout, registerDisclaimer, txtDisclaimer, txtEmail, txtNameSurname,
          txtPassword, txtPhone, txtRegisterTitle, txtUsername);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in :id/btnEdit
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
