/*
 * Binds the fragment_alert_sr layout to typed fields, so callers get each view of the alert screen
 * without looking it up again. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required child by id, in a fixed order, and builds an instance only
 * when all of them are found; otherwise it throws and names the first id that failed. Each field
 * is final and points into the one tree that getRoot returns, and bind assumes that tree's root is
 * a LinearLayout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.QuoteHeadView;

public final class FragmentAlertSrBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. Every public field
   * below refers to a view inside this tree, so all of them share its lifetime.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alertEdtPercentChange;

  @NonNull
  public final EditText alertEdtTotalValue;

  @NonNull
  public final EditText alertEdtTotalvolume;

  @NonNull
  public final ImageView alertImageDetail;

  @NonNull
  public final SwitchCompat alertSwtPercentChange;

  @NonNull
  public final SwitchCompat alertSwtPricealert;

  @NonNull
  public final SwitchCompat alertSwtTotalValue;

  @NonNull
  public final SwitchCompat alertSwtTotalvolume;

  @NonNull
  public final TextView alertTextPercentChange;

  @NonNull
  public final TextView alertTextPricealert;

  @NonNull
  public final TextView alertTextPricealertDesc;

  @NonNull
  public final TextView alertTextTotalValue;

  @NonNull
  public final TextView alertTextTotalvolume;

  @NonNull
  public final TextView alertUnitPercentChange;

  @NonNull
  public final TextView alertUnitTotalValue;

  @NonNull
  public final TextView alertUnitTotalvolume;

  @NonNull
  public final TextView alertsTxtPriceStock;

  @NonNull
  public final MaterialButton clearBtn;

  @NonNull
  public final FrameLayout containerLeft;

  @NonNull
  public final FrameLayout containerRight;

  @NonNull
  public final MaterialButton doneBtn;

  /**
   * Typed as the project's own QuoteHeadView, so the view found under R.id.headview must be that
   * class or a subclass, or bind fails when it assigns the result.
   */
  @NonNull
  public final QuoteHeadView headview;

  @NonNull
  public final ImageView imgFlagAlert;

  @NonNull
  public final ImageView imgLeftDel;

  @NonNull
  public final ImageView imgLeftPlus;

  @NonNull
  public final ImageView imgOnRadars;

  @NonNull
  public final ImageView imgRightDel;

  @NonNull
  public final ImageView imgRightPlus;

  @NonNull
  public final AbsoluteLayout layoutAbsolute;

  @NonNull
  public final RelativeLayout layoutAlert2;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutFlagAlert;

  @NonNull
  public final FrameLayout layoutRange;

  @NonNull
  public final LinearLayout layoutWhitepoint;

  /**
   * The two SeekBar fields are found under separate ids, so the layout must declare both even if a
   * screen uses only one.
   */
  @NonNull
  public final SeekBar seekBarLeftAlert;

  @NonNull
  public final SeekBar seekBarRightAlert;

  @NonNull
  public final TextView txtFlagAlertBody;

  @NonNull
  public final TextView txtFlagAlertHead;

  @NonNull
  public final TextView txtLeftPrice;

  @NonNull
  public final TextView txtOnRadarsBody;

  @NonNull
  public final TextView txtOnRadarsHead;

  @NonNull
  public final TextView txtRightPrice;

  @NonNull
  public final FrameLayout txvSeekBarValueEnd;

  @NonNull
  public final FrameLayout txvSeekBarValueStart;

  @NonNull
  public final ImageView whitePoint;

  private FragmentAlertSrBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alertEdtPercentChange, @NonNull EditText alertEdtTotalValue,
      @NonNull EditText alertEdtTotalvolume, @NonNull ImageView alertImageDetail,
      @NonNull SwitchCompat alertSwtPercentChange, @NonNull SwitchCompat alertSwtPricealert,
      @NonNull SwitchCompat alertSwtTotalValue, @NonNull SwitchCompat alertSwtTotalvolume,
      @NonNull TextView alertTextPercentChange, @NonNull TextView alertTextPricealert,
      @NonNull TextView alertTextPricealertDesc, @NonNull TextView alertTextTotalValue,
      @NonNull TextView alertTextTotalvolume, @NonNull TextView alertUnitPercentChange,
      @NonNull TextView alertUnitTotalValue, @NonNull TextView alertUnitTotalvolume,
      @NonNull TextView alertsTxtPriceStock, @NonNull MaterialButton clearBtn,
      @NonNull FrameLayout containerLeft, @NonNull FrameLayout containerRight,
      @NonNull MaterialButton doneBtn, @NonNull QuoteHeadView headview,
      @NonNull ImageView imgFlagAlert, @NonNull ImageView imgLeftDel,
      @NonNull ImageView imgLeftPlus, @NonNull ImageView imgOnRadars, @NonNull ImageView imgRightDel,
      @NonNull ImageView imgRightPlus, @NonNull AbsoluteLayout layoutAbsolute,
      @NonNull RelativeLayout layoutAlert2, @NonNull LinearLayout layoutButton,
      @NonNull RelativeLayout layoutFlagAlert, @NonNull FrameLayout layoutRange,
      @NonNull LinearLayout layoutWhitepoint, @NonNull SeekBar seekBarLeftAlert,
      @NonNull SeekBar seekBarRightAlert, @NonNull TextView txtFlagAlertBody,
      @NonNull TextView txtFlagAlertHead, @NonNull TextView txtLeftPrice,
      @NonNull TextView txtOnRadarsBody, @NonNull TextView txtOnRadarsHead,
      @NonNull TextView txtRightPrice, @NonNull FrameLayout txvSeekBarValueEnd,
      @NonNull FrameLayout txvSeekBarValueStart, @NonNull ImageView whitePoint) {
    // Plain assignments with no checks of their own, because bind has already rejected any null
    // argument. The argument order must match the call in bind exactly, since most neighbouring
    // parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.alertEdtPercentChange = alertEdtPercentChange;
    this.alertEdtTotalValue = alertEdtTotalValue;
    this.alertEdtTotalvolume = alertEdtTotalvolume;
    this.alertImageDetail = alertImageDetail;
    this.alertSwtPercentChange = alertSwtPercentChange;
    this.alertSwtPricealert = alertSwtPricealert;
    this.alertSwtTotalValue = alertSwtTotalValue;
    this.alertSwtTotalvolume = alertSwtTotalvolume;
    this.alertTextPercentChange = alertTextPercentChange;
    this.alertTextPricealert = alertTextPricealert;
    this.alertTextPricealertDesc = alertTextPricealertDesc;
    this.alertTextTotalValue = alertTextTotalValue;
    this.alertTextTotalvolume = alertTextTotalvolume;
    this.alertUnitPercentChange = alertUnitPercentChange;
    this.alertUnitTotalValue = alertUnitTotalValue;
    this.alertUnitTotalvolume = alertUnitTotalvolume;
    this.alertsTxtPriceStock = alertsTxtPriceStock;
    this.clearBtn = clearBtn;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.doneBtn = doneBtn;
    this.headview = headview;
    this.imgFlagAlert = imgFlagAlert;
    this.imgLeftDel = imgLeftDel;
    this.imgLeftPlus = imgLeftPlus;
    this.imgOnRadars = imgOnRadars;
    this.imgRightDel = imgRightDel;
    this.imgRightPlus = imgRightPlus;
    this.layoutAbsolute = layoutAbsolute;
    this.layoutAlert2 = layoutAlert2;
    this.layoutButton = layoutButton;
    this.layoutFlagAlert = layoutFlagAlert;
    this.layoutRange = layoutRange;
    this.layoutWhitepoint = layoutWhitepoint;
    this.seekBarLeftAlert = seekBarLeftAlert;
    this.seekBarRightAlert = seekBarRightAlert;
    this.txtFlagAlertBody = txtFlagAlertBody;
    this.txtFlagAlertHead = txtFlagAlertHead;
    this.txtLeftPrice = txtLeftPrice;
    this.txtOnRadarsBody = txtOnRadarsBody;
    this.txtOnRadarsHead = txtOnRadarsHead;
    this.txtRightPrice = txtRightPrice;
    this.txvSeekBarValueEnd = txvSeekBarValueEnd;
    this.txvSeekBarValueStart = txvSeekBarValueStart;
    this.whitePoint = whitePoint;
  }

  /**
   * Meets the ViewBinding contract by returning the same LinearLayout that bind cast and stored,
   * not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container. With no parent, LayoutInflater cannot build layout params for the root from its XML
   * attributes.
   */
  @NonNull
  public static FragmentAlertSrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentAlertSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when the caller asked for it. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // look for children under the wrong view. Passing parent still lets the inflater build layout
    // params for the root from it.
    View root = inflater.inflate(R.layout.fragment_alert_sr, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind, while still
      // placing it in the caller's container.
      parent.addView(root);
    }
    // Binding comes last, so a layout missing a required view throws only after root has already
    // been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only on one made by inflate here.
   * Given a root that is not a LinearLayout, it completes every lookup and then fails on the cast
   * before the constructor call.
   */
  @NonNull
  public static FragmentAlertSrBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup; its id is then reported.
    int id;
    // The labeled block lets each failed lookup leave with a single break. Success exits through
    // the return inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, not after, so when a break fires it still holds the id that
      // failed. Example: if alert_edt_percentChange is found but alert_edt_totalValue is not, id
      // equals R.id.alert_edt_totalValue at the break, and the message names that entry.
      id = R.id.alert_edt_percentChange;
      // findChildViewById is generic, so the target type comes from this declaration. A view found
      // under the id but of an unrelated class throws ClassCastException here instead of taking
      // the missing-view path.
      EditText alertEdtPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (alertEdtPercentChange == null) {
        break missingId;
      }

      id = R.id.alert_edt_totalValue;
      EditText alertEdtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (alertEdtTotalValue == null) {
        break missingId;
      }

      id = R.id.alert_edt_totalvolume;
      EditText alertEdtTotalvolume = ViewBindings.findChildViewById(rootView, id);
      if (alertEdtTotalvolume == null) {
        break missingId;
      }

      id = R.id.alert_image_detail;
      ImageView alertImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (alertImageDetail == null) {
        break missingId;
      }

      id = R.id.alert_swt_percentChange;
      SwitchCompat alertSwtPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (alertSwtPercentChange == null) {
        break missingId;
      }

      id = R.id.alert_swt_pricealert;
      SwitchCompat alertSwtPricealert = ViewBindings.findChildViewById(rootView, id);
      if (alertSwtPricealert == null) {
        break missingId;
      }

      id = R.id.alert_swt_totalValue;
      SwitchCompat alertSwtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (alertSwtTotalValue == null) {
        break missingId;
      }

      id = R.id.alert_swt_totalvolume;
      SwitchCompat alertSwtTotalvolume = ViewBindings.findChildViewById(rootView, id);
      if (alertSwtTotalvolume == null) {
        break missingId;
      }

      id = R.id.alert_text_percentChange;
      TextView alertTextPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (alertTextPercentChange == null) {
        break missingId;
      }

      id = R.id.alert_text_pricealert;
      TextView alertTextPricealert = ViewBindings.findChildViewById(rootView, id);
      if (alertTextPricealert == null) {
        break missingId;
      }

      id = R.id.alert_text_pricealert_desc;
      TextView alertTextPricealertDesc = ViewBindings.findChildViewById(rootView, id);
      if (alertTextPricealertDesc == null) {
        break missingId;
      }

      id = R.id.alert_text_totalValue;
      TextView alertTextTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (alertTextTotalValue == null) {
        break missingId;
      }

      id = R.id.alert_text_totalvolume;
      TextView alertTextTotalvolume = ViewBindings.findChildViewById(rootView, id);
      if (alertTextTotalvolume == null) {
        break missingId;
      }

      id = R.id.alert_unit_percentChange;
      TextView alertUnitPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (alertUnitPercentChange == null) {
        break missingId;
      }

      id = R.id.alert_unit_totalValue;
      TextView alertUnitTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (alertUnitTotalValue == null) {
        break missingId;
      }

      id = R.id.alert_unit_totalvolume;
      TextView alertUnitTotalvolume = ViewBindings.findChildViewById(rootView, id);
      if (alertUnitTotalvolume == null) {
        break missingId;
      }

      id = R.id.alerts_txt_price_stock;
      TextView alertsTxtPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (alertsTxtPriceStock == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      MaterialButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.container_left;
      FrameLayout containerLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.container_right;
      FrameLayout containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.headview;
      // The same generic lookup means a plain View or a different custom class under R.id.headview
      // fails with ClassCastException, not with the missing-id message.
      QuoteHeadView headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.img_flag_alert;
      ImageView imgFlagAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagAlert == null) {
        break missingId;
      }

      id = R.id.img_left_del;
      ImageView imgLeftDel = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftDel == null) {
        break missingId;
      }

      id = R.id.img_left_plus;
      ImageView imgLeftPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftPlus == null) {
        break missingId;
      }

      id = R.id.img_on_radars;
      ImageView imgOnRadars = ViewBindings.findChildViewById(rootView, id);
      if (imgOnRadars == null) {
        break missingId;
      }

      id = R.id.img_right_del;
      ImageView imgRightDel = ViewBindings.findChildViewById(rootView, id);
      if (imgRightDel == null) {
        break missingId;
      }

      id = R.id.img_right_plus;
      ImageView imgRightPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgRightPlus == null) {
        break missingId;
      }

      id = R.id.layout_absolute;
      // Lookups are independent of one another. Their order decides only which id gets reported
      // when several are absent, because the first miss ends the block.
      AbsoluteLayout layoutAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbsolute == null) {
        break missingId;
      }

      id = R.id.layout_alert2;
      RelativeLayout layoutAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert2 == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_flag_alert;
      RelativeLayout layoutFlagAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlagAlert == null) {
        break missingId;
      }

      id = R.id.layout_range;
      FrameLayout layoutRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutRange == null) {
        break missingId;
      }

      id = R.id.layout_whitepoint;
      LinearLayout layoutWhitepoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhitepoint == null) {
        break missingId;
      }

      id = R.id.seekBar_left_alert;
      // If the layout holds more than one view with this id, the lookup returns whichever one the
      // view tree's search reaches first, and the binding keeps only that one.
      SeekBar seekBarLeftAlert = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLeftAlert == null) {
        break missingId;
      }

      id = R.id.seekBar_right_alert;
      SeekBar seekBarRightAlert = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRightAlert == null) {
        break missingId;
      }

      id = R.id.txt_flag_alert_body;
      TextView txtFlagAlertBody = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagAlertBody == null) {
        break missingId;
      }

      id = R.id.txt_flag_alert_head;
      TextView txtFlagAlertHead = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagAlertHead == null) {
        break missingId;
      }

      id = R.id.txt_left_price;
      TextView txtLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftPrice == null) {
        break missingId;
      }

      id = R.id.txt_on_radars_body;
      TextView txtOnRadarsBody = ViewBindings.findChildViewById(rootView, id);
      if (txtOnRadarsBody == null) {
        break missingId;
      }

      id = R.id.txt_on_radars_head;
      TextView txtOnRadarsHead = ViewBindings.findChildViewById(rootView, id);
      if (txtOnRadarsHead == null) {
        break missingId;
      }

      id = R.id.txt_right_price;
      TextView txtRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRightPrice == null) {
        break missingId;
      }

      id = R.id.txvSeekBarValueEnd;
      FrameLayout txvSeekBarValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (txvSeekBarValueEnd == null) {
        break missingId;
      }

      id = R.id.txvSeekBarValueStart;
      FrameLayout txvSeekBarValueStart = ViewBindings.findChildViewById(rootView, id);
      if (txvSeekBarValueStart == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return means all of the fields' lookups succeeded in a
      // single pass over the block.
      id = R.id.white_point;
      ImageView whitePoint = ViewBindings.findChildViewById(rootView, id);
      if (whitePoint == null) {
        break missingId;
      }

      // The root cast runs only after all children were found. A root of any class other than
      // LinearLayout or a subclass throws ClassCastException here, not the missing-view error.
      return new FragmentAlertSrBinding((LinearLayout) rootView, alertEdtPercentChange,
          alertEdtTotalValue, alertEdtTotalvolume, alertImageDetail, alertSwtPercentChange,
          alertSwtPricealert, alertSwtTotalValue, alertSwtTotalvolume, alertTextPercentChange,
          alertTextPricealert, alertTextPricealertDesc, alertTextTotalValue, alertTextTotalvolume,
          alertUnitPercentChange, alertUnitTotalValue, alertUnitTotalvolume, alertsTxtPriceStock,
          clearBtn, containerLeft, containerRight, doneBtn, headview, imgFlagAlert, imgLeftDel,
          imgLeftPlus, imgOnRadars, imgRightDel, imgRightPlus, layoutAbsolute, layoutAlert2,
          layoutButton, layoutFlagAlert, layoutRange, layoutWhitepoint, seekBarLeftAlert,
          seekBarRightAlert, txtFlagAlertBody, txtFlagAlertHead, txtLeftPrice, txtOnRadarsBody,
          txtOnRadarsHead, txtRightPrice, txvSeekBarValueEnd, txvSeekBarValueStart, whitePoint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, giving package, type and entry, which is easier to trace in a crash report than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return type true. Callers that can
    // survive a layout without these views must catch this exception themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
