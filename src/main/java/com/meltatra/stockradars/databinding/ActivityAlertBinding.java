/*
 * Binds the activity_alert layout, whose root is a DrawerLayout, to one object that holds a typed
 * reference to each named view in it. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each ID in turn and stops at the first one that is absent, reporting it by
 * resource name; otherwise it passes all the views to the private constructor. Callers then read
 * the public final fields, and nothing in the class changes them after construction.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.QuoteHeadView;

/**
 * Instances come only from bind, because the constructor is private, so a binding exists only
 * after every lookup in bind has returned a view.
 */
public final class ActivityAlertBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, so callers use them directly
   * instead of calling findViewById.
   */
  @NonNull
  public final RelativeLayout alertActiveLayout;

  @NonNull
  public final ImageView alertImageDetail;

  @NonNull
  public final ScrollView alertScrollview;

  @NonNull
  public final MaterialButton clearBtn;

  @NonNull
  public final RelativeLayout containerLeft;

  @NonNull
  public final RelativeLayout containerRight;

  @NonNull
  public final TextView criteriaDel;

  @NonNull
  public final TextView criteriaMid;

  @NonNull
  public final TextView criteriaPlus;

  @NonNull
  public final LinearLayout criterialist;

  @NonNull
  public final MaterialButton doneBtn;

  /**
   * Not a child lookup: bind fills this from the root view cast to DrawerLayout, so calls on this
   * field act on the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as QuoteHeadView, so the layout must place a view of that class under the headview ID; a
   * view of another class there makes bind fail with ClassCastException, not with the missing-view
   * exception.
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
  public final RelativeLayout layoutAlert1;

  @NonNull
  public final RelativeLayout layoutAlert2;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutFlagAlert;

  @NonNull
  public final RelativeLayout layoutOnRadars;

  @NonNull
  public final RelativeLayout layoutPriceAlert;

  @NonNull
  public final RelativeLayout layoutRange;

  @NonNull
  public final LinearLayout layoutTxtPriceStock;

  @NonNull
  public final LinearLayout layoutWhitepoint;

  @NonNull
  public final SeekBar seekBarLeftAlert;

  @NonNull
  public final SeekBar seekBarRightAlert;

  @NonNull
  public final SwitchCompat switchPriceAlert;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView txtPriceAlert;

  @NonNull
  public final TextView txtPriceAlertDesc;

  @NonNull
  public final TextView txtPriceStock;

  @NonNull
  public final TextView txtRightPrice;

  /**
   * Typed as LinearLayout, so whatever the layout puts under this ID must be a LinearLayout or a
   * subclass of it, or the assignment in bind fails on the cast.
   */
  @NonNull
  public final LinearLayout txvSeekBarValueLeft;

  @NonNull
  public final LinearLayout txvSeekBarValueRight;

  @NonNull
  public final ImageView whitePoint;

  /**
   * Parameters come in the same order as the fields. Adding a view means adding a field, a
   * parameter here, an assignment below and a lookup in bind. The argument list in bind must keep
   * this exact order: many neighbouring parameters share a type, so a swap would still compile.
   */
  private ActivityAlertBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout alertActiveLayout, @NonNull ImageView alertImageDetail,
      @NonNull ScrollView alertScrollview, @NonNull MaterialButton clearBtn,
      @NonNull RelativeLayout containerLeft, @NonNull RelativeLayout containerRight,
      @NonNull TextView criteriaDel, @NonNull TextView criteriaMid, @NonNull TextView criteriaPlus,
      @NonNull LinearLayout criterialist, @NonNull MaterialButton doneBtn,
      @NonNull DrawerLayout drawerLayout, @NonNull QuoteHeadView headview,
      @NonNull ImageView imgFlagAlert, @NonNull ImageView imgLeftDel,
      @NonNull ImageView imgLeftPlus, @NonNull ImageView imgOnRadars,
      @NonNull ImageView imgRightDel, @NonNull ImageView imgRightPlus,
      @NonNull AbsoluteLayout layoutAbsolute, @NonNull RelativeLayout layoutAlert1,
      @NonNull RelativeLayout layoutAlert2, @NonNull LinearLayout layoutButton,
      @NonNull RelativeLayout layoutFlagAlert, @NonNull RelativeLayout layoutOnRadars,
      @NonNull RelativeLayout layoutPriceAlert, @NonNull RelativeLayout layoutRange,
      @NonNull LinearLayout layoutTxtPriceStock, @NonNull LinearLayout layoutWhitepoint,
      @NonNull SeekBar seekBarLeftAlert, @NonNull SeekBar seekBarRightAlert,
      @NonNull SwitchCompat switchPriceAlert, @NonNull Toolbar toolbar,
      @NonNull TextView txtFlagAlertBody, @NonNull TextView txtFlagAlertHead,
      @NonNull TextView txtLeftPrice, @NonNull TextView txtOnRadarsBody,
      @NonNull TextView txtOnRadarsHead, @NonNull TextView txtPriceAlert,
      @NonNull TextView txtPriceAlertDesc, @NonNull TextView txtPriceStock,
      @NonNull TextView txtRightPrice, @NonNull LinearLayout txvSeekBarValueLeft,
      @NonNull LinearLayout txvSeekBarValueRight, @NonNull ImageView whitePoint) {
    this.rootView = rootView;
    this.alertActiveLayout = alertActiveLayout;
    this.alertImageDetail = alertImageDetail;
    this.alertScrollview = alertScrollview;
    this.clearBtn = clearBtn;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.criteriaDel = criteriaDel;
    this.criteriaMid = criteriaMid;
    this.criteriaPlus = criteriaPlus;
    this.criterialist = criterialist;
    this.doneBtn = doneBtn;
    this.drawerLayout = drawerLayout;
    this.headview = headview;
    this.imgFlagAlert = imgFlagAlert;
    this.imgLeftDel = imgLeftDel;
    this.imgLeftPlus = imgLeftPlus;
    this.imgOnRadars = imgOnRadars;
    this.imgRightDel = imgRightDel;
    this.imgRightPlus = imgRightPlus;
    this.layoutAbsolute = layoutAbsolute;
    this.layoutAlert1 = layoutAlert1;
    this.layoutAlert2 = layoutAlert2;
    this.layoutButton = layoutButton;
    this.layoutFlagAlert = layoutFlagAlert;
    this.layoutOnRadars = layoutOnRadars;
    this.layoutPriceAlert = layoutPriceAlert;
    this.layoutRange = layoutRange;
    this.layoutTxtPriceStock = layoutTxtPriceStock;
    this.layoutWhitepoint = layoutWhitepoint;
    this.seekBarLeftAlert = seekBarLeftAlert;
    this.seekBarRightAlert = seekBarRightAlert;
    this.switchPriceAlert = switchPriceAlert;
    this.toolbar = toolbar;
    this.txtFlagAlertBody = txtFlagAlertBody;
    this.txtFlagAlertHead = txtFlagAlertHead;
    this.txtLeftPrice = txtLeftPrice;
    this.txtOnRadarsBody = txtOnRadarsBody;
    this.txtOnRadarsHead = txtOnRadarsHead;
    this.txtPriceAlert = txtPriceAlert;
    this.txtPriceAlertDesc = txtPriceAlertDesc;
    this.txtPriceStock = txtPriceStock;
    this.txtRightPrice = txtRightPrice;
    this.txvSeekBarValueLeft = txvSeekBarValueLeft;
    this.txvSeekBarValueRight = txvSeekBarValueRight;
    this.whitePoint = whitePoint;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a DrawerLayout without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root is detached and its XML
   * layout_ attributes have no parent to build layout parameters from.
   */
  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * binding is returned in either case.
   */
  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters that fit that parent
    // while still returning the layout root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, so when several views are missing only the
   * first one in that order is named in the exception.
   */
  @NonNull
  public static ActivityAlertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // id is reassigned before each lookup, so at any break it still holds the ID whose lookup just
    // returned null, and that is the ID the message reports.
    missingId: {
      id = R.id.alert_active_layout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of the wrong class under a present ID throws ClassCastException here instead of
      // breaking out.
      RelativeLayout alertActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertActiveLayout == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern of setting id, looking up the view and
      // checking for null; dropping a check would let a null reach a constructor whose parameters
      // are all marked NonNull.
      id = R.id.alert_image_detail;
      ImageView alertImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (alertImageDetail == null) {
        break missingId;
      }

      id = R.id.alert_scrollview;
      ScrollView alertScrollview = ViewBindings.findChildViewById(rootView, id);
      if (alertScrollview == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      MaterialButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.container_left;
      RelativeLayout containerLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.container_right;
      RelativeLayout containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.criteria_del;
      TextView criteriaDel = ViewBindings.findChildViewById(rootView, id);
      if (criteriaDel == null) {
        break missingId;
      }

      id = R.id.criteria_mid;
      TextView criteriaMid = ViewBindings.findChildViewById(rootView, id);
      if (criteriaMid == null) {
        break missingId;
      }

      id = R.id.criteria_plus;
      TextView criteriaPlus = ViewBindings.findChildViewById(rootView, id);
      if (criteriaPlus == null) {
        break missingId;
      }

      id = R.id.criterialist;
      LinearLayout criterialist = ViewBindings.findChildViewById(rootView, id);
      if (criterialist == null) {
        break missingId;
      }

      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // The root needs no lookup because it is the drawer itself. The cast sits where its field
      // name falls alphabetically, so a root of another class throws ClassCastException here, and
      // only if every earlier lookup succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headview;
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
      AbsoluteLayout layoutAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbsolute == null) {
        break missingId;
      }

      id = R.id.layout_alert1;
      RelativeLayout layoutAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert1 == null) {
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

      id = R.id.layout_on_radars;
      RelativeLayout layoutOnRadars = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnRadars == null) {
        break missingId;
      }

      id = R.id.layout_price_alert;
      RelativeLayout layoutPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceAlert == null) {
        break missingId;
      }

      id = R.id.layout_range;
      RelativeLayout layoutRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutRange == null) {
        break missingId;
      }

      id = R.id.layout_txt_price_stock;
      LinearLayout layoutTxtPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtPriceStock == null) {
        break missingId;
      }

      id = R.id.layout_whitepoint;
      LinearLayout layoutWhitepoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhitepoint == null) {
        break missingId;
      }

      // Resource names keep the spelling used in the layout, such as seekBar_left_alert, while
      // field names are their camel-case forms.
      id = R.id.seekBar_left_alert;
      SeekBar seekBarLeftAlert = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLeftAlert == null) {
        break missingId;
      }

      // The left and right controls are looked up by separate IDs; swapping the two IDs would
      // still compile and bind, with each field pointing at the other side's view.
      id = R.id.seekBar_right_alert;
      SeekBar seekBarRightAlert = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRightAlert == null) {
        break missingId;
      }

      id = R.id.switch_price_alert;
      SwitchCompat switchPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchPriceAlert == null) {
        break missingId;
      }

      // Example: if the layout lacked the toolbar but had every earlier view, the break leaves id
      // equal to R.id.toolbar, and the exception reads "Missing required view with ID: " followed
      // by a name of the form package:id/toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txt_price_alert;
      TextView txtPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceAlert == null) {
        break missingId;
      }

      id = R.id.txt_price_alert_desc;
      TextView txtPriceAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceAlertDesc == null) {
        break missingId;
      }

      id = R.id.txt_price_stock;
      TextView txtPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceStock == null) {
        break missingId;
      }

      id = R.id.txt_right_price;
      TextView txtRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRightPrice == null) {
        break missingId;
      }

      // This ID is already camel case in the layout, so the field and the ID share one spelling.
      id = R.id.txvSeekBarValueLeft;
      LinearLayout txvSeekBarValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (txvSeekBarValueLeft == null) {
        break missingId;
      }

      id = R.id.txvSeekBarValueRight;
      LinearLayout txvSeekBarValueRight = ViewBindings.findChildViewById(rootView, id);
      if (txvSeekBarValueRight == null) {
        break missingId;
      }

      // Passing this last check proves every lookup returned a view, and only then is the binding
      // built.
      id = R.id.white_point;
      ImageView whitePoint = ViewBindings.findChildViewById(rootView, id);
      if (whitePoint == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, while drawerLayout holds the result of the
      // earlier cast; both refer to the same view.
      return new ActivityAlertBinding((DrawerLayout) rootView, alertActiveLayout, alertImageDetail,
          alertScrollview, clearBtn, containerLeft, containerRight, criteriaDel, criteriaMid,
          criteriaPlus, criterialist, doneBtn, drawerLayout, headview, imgFlagAlert, imgLeftDel,
          imgLeftPlus, imgOnRadars, imgRightDel, imgRightPlus, layoutAbsolute, layoutAlert1,
          layoutAlert2, layoutButton, layoutFlagAlert, layoutOnRadars, layoutPriceAlert, layoutRange,
          layoutTxtPriceStock, layoutWhitepoint, seekBarLeftAlert, seekBarRightAlert,
          switchPriceAlert, toolbar, txtFlagAlertBody, txtFlagAlertHead, txtLeftPrice,
          txtOnRadarsBody, txtOnRadarsHead, txtPriceAlert, txtPriceAlertDesc, txtPriceStock,
          txtRightPrice, txvSeekBarValueLeft, txvSeekBarValueRight, whitePoint);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message, and throws Resources.NotFoundException itself if the ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name; nothing here catches it, so it
    // propagates out of bind and out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
