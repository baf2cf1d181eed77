/*
 * Binds the activity_about_this_device layout to sixteen typed child views under a LinearLayout
 * root. These are a RelativeLayout, an AppCompat Toolbar, two ImageViews, two LinearLayouts, one
 * BlinkTextView and nine TypefaceTextViews. inflate builds the tree and calls bind, which resolves
 * each child by id in declaration order and passes all of them to the private constructor. The
 * fields are public final and only hold references; nothing here sets their text or visibility.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityAboutThisDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView dividerAccount;

  @NonNull
  public final ImageView dividerBroker;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final TypefaceTextView labelType;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutBroker;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefaceTextView txtAccountNumber;

  @NonNull
  public final TypefaceTextView txtAccountNumberType;

  @NonNull
  public final TypefaceTextView txtAccountType;

  @NonNull
  public final TypefaceTextView txtBrokerAccountNumber;

  @NonNull
  public final TypefaceTextView txtBrokerAccountNumberType;

  @NonNull
  public final TypefaceTextView txtDevice;

  @NonNull
  public final TypefaceTextView txtStockRadarsVersion;

  @NonNull
  public final TypefaceTextView txtVersion;

  /**
   * Only bind calls this, with arguments in this exact order. Nine TypefaceTextView parameters sit
   * in one run, so swapping two of them would compile and silently bind the wrong views.
   */
  private ActivityAboutThisDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView dividerAccount,
      @NonNull ImageView dividerBroker, @NonNull BlinkTextView infoName,
      @NonNull TypefaceTextView labelType, @NonNull LinearLayout layoutAccount,
      @NonNull LinearLayout layoutBroker, @NonNull Toolbar toolbar,
      @NonNull TypefaceTextView txtAccountNumber, @NonNull TypefaceTextView txtAccountNumberType,
      @NonNull TypefaceTextView txtAccountType, @NonNull TypefaceTextView txtBrokerAccountNumber,
      @NonNull TypefaceTextView txtBrokerAccountNumberType, @NonNull TypefaceTextView txtDevice,
      @NonNull TypefaceTextView txtStockRadarsVersion, @NonNull TypefaceTextView txtVersion) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.dividerAccount = dividerAccount;
    this.dividerBroker = dividerBroker;
    this.infoName = infoName;
    this.labelType = labelType;
    this.layoutAccount = layoutAccount;
    this.layoutBroker = layoutBroker;
    this.toolbar = toolbar;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountNumberType = txtAccountNumberType;
    this.txtAccountType = txtAccountType;
    this.txtBrokerAccountNumber = txtBrokerAccountNumber;
    this.txtBrokerAccountNumberType = txtBrokerAccountNumberType;
    this.txtDevice = txtDevice;
    this.txtStockRadarsVersion = txtStockRadarsVersion;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutThisDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutThisDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching happens in the next step, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_this_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutThisDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup, so after a break it names the lookup that failed. For
    // example, if bg_header and both dividers are found but info_name is not, the block exits with
    // id equal to R.id.info_name and the remaining twelve lookups never run.
    missingId: {
      id = R.id.bg_header;
      // findChildViewById is generic, so if the layout declared a view of a different class under
      // this id, the assignment throws ClassCastException instead of breaking out. The same holds
      // for every lookup below.
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.dividerAccount;
      ImageView dividerAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerAccount == null) {
        break missingId;
      }

      id = R.id.dividerBroker;
      ImageView dividerBroker = ViewBindings.findChildViewById(rootView, id);
      if (dividerBroker == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.label_type;
      TypefaceTextView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutBroker;
      LinearLayout layoutBroker = ViewBindings.findChildViewById(rootView, id);
      if (layoutBroker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx.appcompat Toolbar class in the layout; a view of any other class
      // under this id fails at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      TypefaceTextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountNumberType;
      TypefaceTextView txtAccountNumberType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumberType == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      TypefaceTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtBrokerAccountNumber;
      TypefaceTextView txtBrokerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtBrokerAccountNumberType;
      TypefaceTextView txtBrokerAccountNumberType = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerAccountNumberType == null) {
        break missingId;
      }

      id = R.id.txtDevice;
      TypefaceTextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txtStockRadarsVersion;
      TypefaceTextView txtStockRadarsVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtStockRadarsVersion == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TypefaceTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAboutThisDeviceBinding((LinearLayout) rootView, bgHeader, dividerAccount,
          dividerBroker, infoName, labelType, layoutAccount, layoutBroker, toolbar,
          txtAccountNumber, txtAccountNumberType, txtAccountType, txtBrokerAccountNumber,
          txtBrokerAccountNumberType, txtDevice, txtStockRadarsVersion, txtVersion);
    }
    // getResourceName converts the numeric id into its "package:id/entry" name, so the exception
    // text identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
