/*
 * Wraps one inflated fragment_alert_znet view tree in an object whose public final fields point at
 * thirty-seven of its child views, so callers reach edit texts, switches, seek bars and buttons
 * without repeated id lookups. Control runs one way: either inflate form inflates the layout and
 * hands the root to bind. bind finds each view by id and calls the private constructor only when
 * all of them are present. A missing view stops bind with a NullPointerException naming its id, so
 * no partly filled binding ever exists. Each call yields a new instance, and instances share
 * nothing but the views they point at.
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

/**
 * Final with a private constructor, so it can't be subclassed and can only be built through bind;
 * implementing ViewBinding gives callers a uniform getRoot.
 */
public final class FragmentAlertZnetBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to LinearLayout.
   * bind casts the view it receives to this class, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each public field below, this is assigned once in the constructor and is never null,
   * because bind builds the object only after every lookup returned a view. The declared class
   * must match the view in the layout, since bind's assignment casts the found view to it.
   */
  @NonNull
  public final EditText alertEdtPercentChange;

  @NonNull
  public final EditText alertEdtTotalValue;

  @NonNull
  public final EditText alertEdtTotalvolume;

  @NonNull
  public final ImageView alertImageDetail;

  /**
   * Four SwitchCompat fields follow, each typed as the AppCompat switch class, so the layout must
   * declare those views as SwitchCompat or a subclass.
   */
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
  public final FrameLayout containerEnd;

  @NonNull
  public final FrameLayout containerStart;

  @NonNull
  public final MaterialButton doneBtn;

  /**
   * bind accepts the view under id headview only if it is a QuoteHeadView or a subclass of it.
   */
  @NonNull
  public final QuoteHeadView headview;

  @NonNull
  public final ImageView imgEndDel;

  @NonNull
  public final ImageView imgEndPlus;

  @NonNull
  public final ImageView imgStartDel;

  @NonNull
  public final ImageView imgStartPlus;

  /**
   * Declared as the platform AbsoluteLayout; the view under layout_absolute must be that class or
   * extend it for bind to succeed.
   */
  @NonNull
  public final AbsoluteLayout layoutAbsolute;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout layoutRange;

  @NonNull
  public final LinearLayout layoutWhitepoint;

  /**
   * The binding gives no listener, range or value to this SeekBar or to any other view; all such
   * setup is left to the code holding the binding.
   */
  @NonNull
  public final SeekBar seekBarEndAlert;

  @NonNull
  public final SeekBar seekBarStartAlert;

  @NonNull
  public final TextView txtEndPrice;

  @NonNull
  public final TextView txtStartPrice;

  /**
   * Declared as FrameLayout, as is txvSeekBarValueStart, so only FrameLayout members are reachable
   * through these fields without a further cast.
   */
  @NonNull
  public final FrameLayout txvSeekBarValueEnd;

  @NonNull
  public final FrameLayout txvSeekBarValueStart;

  @NonNull
  public final ImageView whitePoint;

  /**
   * Private, so bind is the only caller. It stores each argument without checks and relies on bind
   * to pass non-null views in parameter order, which matches the field order one to one.
   */
  private FragmentAlertZnetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alertEdtPercentChange, @NonNull EditText alertEdtTotalValue,
      @NonNull EditText alertEdtTotalvolume, @NonNull ImageView alertImageDetail,
      @NonNull SwitchCompat alertSwtPercentChange, @NonNull SwitchCompat alertSwtPricealert,
      @NonNull SwitchCompat alertSwtTotalValue, @NonNull SwitchCompat alertSwtTotalvolume,
      @NonNull TextView alertTextPercentChange, @NonNull TextView alertTextPricealert,
      @NonNull TextView alertTextPricealertDesc, @NonNull TextView alertTextTotalValue,
      @NonNull TextView alertTextTotalvolume, @NonNull TextView alertUnitPercentChange,
      @NonNull TextView alertUnitTotalValue, @NonNull TextView alertUnitTotalvolume,
      @NonNull TextView alertsTxtPriceStock, @NonNull MaterialButton clearBtn,
      @NonNull FrameLayout containerEnd, @NonNull FrameLayout containerStart,
      @NonNull MaterialButton doneBtn, @NonNull QuoteHeadView headview,
      @NonNull ImageView imgEndDel, @NonNull ImageView imgEndPlus, @NonNull ImageView imgStartDel,
      @NonNull ImageView imgStartPlus, @NonNull AbsoluteLayout layoutAbsolute,
      @NonNull LinearLayout layoutButton, @NonNull FrameLayout layoutRange,
      @NonNull LinearLayout layoutWhitepoint, @NonNull SeekBar seekBarEndAlert,
      @NonNull SeekBar seekBarStartAlert, @NonNull TextView txtEndPrice,
      @NonNull TextView txtStartPrice, @NonNull FrameLayout txvSeekBarValueEnd,
      @NonNull FrameLayout txvSeekBarValueStart, @NonNull ImageView whitePoint) {
    // The root is stored first and returned later by getRoot. The assignments store references, so
    // changes made through a field act on the views in the tree directly.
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
    this.containerEnd = containerEnd;
    this.containerStart = containerStart;
    this.doneBtn = doneBtn;
    this.headview = headview;
    this.imgEndDel = imgEndDel;
    this.imgEndPlus = imgEndPlus;
    this.imgStartDel = imgStartDel;
    this.imgStartPlus = imgStartPlus;
    this.layoutAbsolute = layoutAbsolute;
    this.layoutButton = layoutButton;
    this.layoutRange = layoutRange;
    this.layoutWhitepoint = layoutWhitepoint;
    this.seekBarEndAlert = seekBarEndAlert;
    this.seekBarStartAlert = seekBarStartAlert;
    this.txtEndPrice = txtEndPrice;
    this.txtStartPrice = txtStartPrice;
    this.txvSeekBarValueEnd = txvSeekBarValueEnd;
    this.txvSeekBarValueStart = txvSeekBarValueStart;
    this.whitePoint = whitePoint;
  }

  /**
   * Returns the same root object on every call. After inflate with attachToParent false, the root
   * is in no hierarchy yet, so the caller must add it, for example by returning it from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; without a parent, the
   * layout_ attributes on the layout's root are not turned into layout params.
   */
  @NonNull
  public static FragmentAlertZnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, so a non-null parent only
   * supplies layout params for the root. attachToParent true requires a non-null parent, because
   * addView is then called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentAlertZnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, and LayoutInflater then inflates without layout params from a
    // parent.
    View root = inflater.inflate(R.layout.fragment_alert_znet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated here or elsewhere, as long as it is a LinearLayout holding every
   * required id. Lookups run in field order and stop at the first failure.
   */
  @NonNull
  public static FragmentAlertZnetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found, and later lookups are skipped. Example: with both clear_btn and done_btn absent, the
    // break happens at clear_btn, the done_btn check never runs, and the exception names clear_btn
    // only.
    missingId: {
      id = R.id.alert_edt_percentChange;
      // findChildViewById takes its result type from this variable, so a view of another class
      // under this id throws ClassCastException at this assignment instead of giving null and
      // reaching the break.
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

      id = R.id.container_end;
      FrameLayout containerEnd = ViewBindings.findChildViewById(rootView, id);
      if (containerEnd == null) {
        break missingId;
      }

      id = R.id.container_start;
      FrameLayout containerStart = ViewBindings.findChildViewById(rootView, id);
      if (containerStart == null) {
        break missingId;
      }

      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.headview;
      QuoteHeadView headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.img_end_del;
      ImageView imgEndDel = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDel == null) {
        break missingId;
      }

      id = R.id.img_end_plus;
      ImageView imgEndPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgEndPlus == null) {
        break missingId;
      }

      id = R.id.img_start_del;
      ImageView imgStartDel = ViewBindings.findChildViewById(rootView, id);
      if (imgStartDel == null) {
        break missingId;
      }

      id = R.id.img_start_plus;
      ImageView imgStartPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgStartPlus == null) {
        break missingId;
      }

      // Several lookups check only a container type (FrameLayout, LinearLayout, AbsoluteLayout),
      // so any subclass under these ids also passes.
      id = R.id.layout_absolute;
      AbsoluteLayout layoutAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbsolute == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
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

      // The end bar is checked before the start bar, so with both missing the exception names
      // seekBar_end_alert.
      id = R.id.seekBar_end_alert;
      SeekBar seekBarEndAlert = ViewBindings.findChildViewById(rootView, id);
      if (seekBarEndAlert == null) {
        break missingId;
      }

      id = R.id.seekBar_start_alert;
      SeekBar seekBarStartAlert = ViewBindings.findChildViewById(rootView, id);
      if (seekBarStartAlert == null) {
        break missingId;
      }

      id = R.id.txt_end_price;
      TextView txtEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtEndPrice == null) {
        break missingId;
      }

      id = R.id.txt_start_price;
      TextView txtStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPrice == null) {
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

      // Last of the thirty-seven checks; getting past it means every local view here is non-null.
      id = R.id.white_point;
      ImageView whitePoint = ViewBindings.findChildViewById(rootView, id);
      if (whitePoint == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. This cast is where a root that holds all the ids
      // but is not a LinearLayout fails, with ClassCastException.
      return new FragmentAlertZnetBinding((LinearLayout) rootView, alertEdtPercentChange,
          alertEdtTotalValue, alertEdtTotalvolume, alertImageDetail, alertSwtPercentChange,
          alertSwtPricealert, alertSwtTotalValue, alertSwtTotalvolume, alertTextPercentChange,
          alertTextPricealert, alertTextPricealertDesc, alertTextTotalValue, alertTextTotalvolume,
          alertUnitPercentChange, alertUnitTotalValue, alertUnitTotalvolume, alertsTxtPriceStock,
          clearBtn, containerEnd, containerStart, doneBtn, headview, imgEndDel, imgEndPlus,
          imgStartDel, imgStartPlus, layoutAbsolute, layoutButton, layoutRange, layoutWhitepoint,
          seekBarEndAlert, seekBarStartAlert, txtEndPrice, txtStartPrice, txvSeekBarValueEnd,
          txvSeekBarValueStart, whitePoint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing done_btn gives a message ending in id/done_btn rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to handle a mismatched
    // layout must catch that type; nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
