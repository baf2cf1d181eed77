/*
 * Binds a layout whose root is a FrameLayout and exposes nineteen views from it: a RelativeLayout,
 * an ImageView and seventeen BlinkTextViews. The last sixteen of these come in name and nameValue
 * pairs, such as quoteInterCompanyAddress and quoteInterCompanyAddressValue. inflate turns
 * R.layout.activity_quote_inter_business into a view tree and passes it to bind. bind fetches each
 * view below the root one at a time and stops at the first missing one, throwing
 * NullPointerException with that id's resource name. Only when all nineteen are found does the
 * private constructor run, storing each reference in a final field that callers read directly.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityQuoteInterBusinessBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  /**
   * Each BlinkTextView field without the Value suffix has a matching Value field. bind requires
   * both members of every pair, so removing either one from the layout makes binding fail.
   */
  @NonNull
  public final BlinkTextView quoteInterCompanyAddress;

  @NonNull
  public final BlinkTextView quoteInterCompanyAddressValue;

  @NonNull
  public final BlinkTextView quoteInterCompanyAuditors;

  @NonNull
  public final BlinkTextView quoteInterCompanyAuditorsValue;

  @NonNull
  public final BlinkTextView quoteInterCompanyDes;

  @NonNull
  public final BlinkTextView quoteInterCompanyDesValue;

  @NonNull
  public final BlinkTextView quoteInterCompanyEmployee;

  @NonNull
  public final BlinkTextView quoteInterCompanyEmployeeValue;

  @NonNull
  public final BlinkTextView quoteInterCompanyFounddate;

  @NonNull
  public final BlinkTextView quoteInterCompanyFounddateValue;

  @NonNull
  public final BlinkTextView quoteInterCompanyLocation;

  @NonNull
  public final BlinkTextView quoteInterCompanyLocationValue;

  @NonNull
  public final BlinkTextView quoteInterCompanyName;

  @NonNull
  public final BlinkTextView quoteInterCompanyNameValue;

  @NonNull
  public final BlinkTextView quoteInterCompanyWebsite;

  @NonNull
  public final BlinkTextView quoteInterCompanyWebsiteValue;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null. The call in bind passes the seventeen BlinkTextViews by position, so a swap
   * between the two lists would still compile and store views under the wrong fields.
   */
  private ActivityQuoteInterBusinessBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull BlinkTextView infoName,
      @NonNull BlinkTextView quoteInterCompanyAddress,
      @NonNull BlinkTextView quoteInterCompanyAddressValue,
      @NonNull BlinkTextView quoteInterCompanyAuditors,
      @NonNull BlinkTextView quoteInterCompanyAuditorsValue,
      @NonNull BlinkTextView quoteInterCompanyDes,
      @NonNull BlinkTextView quoteInterCompanyDesValue,
      @NonNull BlinkTextView quoteInterCompanyEmployee,
      @NonNull BlinkTextView quoteInterCompanyEmployeeValue,
      @NonNull BlinkTextView quoteInterCompanyFounddate,
      @NonNull BlinkTextView quoteInterCompanyFounddateValue,
      @NonNull BlinkTextView quoteInterCompanyLocation,
      @NonNull BlinkTextView quoteInterCompanyLocationValue,
      @NonNull BlinkTextView quoteInterCompanyName,
      @NonNull BlinkTextView quoteInterCompanyNameValue,
      @NonNull BlinkTextView quoteInterCompanyWebsite,
      @NonNull BlinkTextView quoteInterCompanyWebsiteValue) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.infoName = infoName;
    this.quoteInterCompanyAddress = quoteInterCompanyAddress;
    this.quoteInterCompanyAddressValue = quoteInterCompanyAddressValue;
    this.quoteInterCompanyAuditors = quoteInterCompanyAuditors;
    this.quoteInterCompanyAuditorsValue = quoteInterCompanyAuditorsValue;
    this.quoteInterCompanyDes = quoteInterCompanyDes;
    this.quoteInterCompanyDesValue = quoteInterCompanyDesValue;
    this.quoteInterCompanyEmployee = quoteInterCompanyEmployee;
    this.quoteInterCompanyEmployeeValue = quoteInterCompanyEmployeeValue;
    this.quoteInterCompanyFounddate = quoteInterCompanyFounddate;
    this.quoteInterCompanyFounddateValue = quoteInterCompanyFounddateValue;
    this.quoteInterCompanyLocation = quoteInterCompanyLocation;
    this.quoteInterCompanyLocationValue = quoteInterCompanyLocationValue;
    this.quoteInterCompanyName = quoteInterCompanyName;
    this.quoteInterCompanyNameValue = quoteInterCompanyNameValue;
    this.quoteInterCompanyWebsite = quoteInterCompanyWebsite;
    this.quoteInterCompanyWebsiteValue = quoteInterCompanyWebsiteValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteInterBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching. The root's layout attributes are
    // therefore not turned into layout params until the tree is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteInterBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The explicit addView below does the
    // attaching, and it throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_quote_inter_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteInterBusinessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // id is updated before every lookup, so after any break it still holds the id that failed. For
    // example, if close is absent, id equals R.id.close and the message reports that id's resource
    // name.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      // From here on, each lookup is followed by one for its Value partner. The order of these
      // blocks only decides which id is reported when several views are missing; it does not
      // change the result when all of them are present.
      id = R.id.quote_inter_company_address;
      BlinkTextView quoteInterCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyAddress == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_address_value;
      BlinkTextView quoteInterCompanyAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyAddressValue == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_auditors;
      BlinkTextView quoteInterCompanyAuditors = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyAuditors == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_auditors_value;
      BlinkTextView quoteInterCompanyAuditorsValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyAuditorsValue == null) {
        break missingId;
      }

      // Lookups are by id only, and assigning the result to BlinkTextView assumes the view has
      // that type. A different widget under this id therefore ends in ClassCastException rather
      // than in the missing-view error.
      id = R.id.quote_inter_company_des;
      BlinkTextView quoteInterCompanyDes = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyDes == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_des_value;
      BlinkTextView quoteInterCompanyDesValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyDesValue == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_employee;
      BlinkTextView quoteInterCompanyEmployee = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyEmployee == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_employee_value;
      BlinkTextView quoteInterCompanyEmployeeValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyEmployeeValue == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_founddate;
      BlinkTextView quoteInterCompanyFounddate = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyFounddate == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_founddate_value;
      BlinkTextView quoteInterCompanyFounddateValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyFounddateValue == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_location;
      BlinkTextView quoteInterCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyLocation == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_location_value;
      BlinkTextView quoteInterCompanyLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyLocationValue == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_name;
      BlinkTextView quoteInterCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyName == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_name_value;
      BlinkTextView quoteInterCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyNameValue == null) {
        break missingId;
      }

      id = R.id.quote_inter_company_website;
      BlinkTextView quoteInterCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyWebsite == null) {
        break missingId;
      }

      // This is the last check. A null here still discards every view found above, because nothing
      // is stored until the constructor runs.
      id = R.id.quote_inter_company_website_value;
      BlinkTextView quoteInterCompanyWebsiteValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteInterCompanyWebsiteValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Reaching this line means all
      // nineteen lookups returned non-null.
      return new ActivityQuoteInterBusinessBinding((FrameLayout) rootView, bgHeader, close,
          infoName, quoteInterCompanyAddress, quoteInterCompanyAddressValue,
          quoteInterCompanyAuditors, quoteInterCompanyAuditorsValue, quoteInterCompanyDes,
          quoteInterCompanyDesValue, quoteInterCompanyEmployee, quoteInterCompanyEmployeeValue,
          quoteInterCompanyFounddate, quoteInterCompanyFounddateValue, quoteInterCompanyLocation,
          quoteInterCompanyLocationValue, quoteInterCompanyName, quoteInterCompanyNameValue,
          quoteInterCompanyWebsite, quoteInterCompanyWebsiteValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
