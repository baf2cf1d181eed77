/*
 * Wraps the buy_layout screen in typed fields for its toolbar, header card, price and volume
 * inputs, date picker, spinner and confirm button. Either inflate method builds the tree and
 * passes its root to bind. bind looks up sixteen views by id in a fixed order and passes them with
 * the root to the private constructor. Every public field is non-null on any instance, since bind
 * is the only way to create one. The root must be a LinearLayout, and the first view not found
 * stops binding with an exception naming its id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class BuyLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as the LinearLayout the root is cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CardView cvHeadView;

  @NonNull
  public final DatePicker datePicker;

  /**
   * desc, flag, pChange and price share the BlinkTextView type, so only the id used in bind
   * decides which view each field holds.
   */
  @NonNull
  public final BlinkTextView desc;

  /**
   * edtPrice and edtVolume are both EditText, so mixing up their ids or constructor arguments
   * would still compile.
   */
  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtVolume;

  @NonNull
  public final ImageButton favbtn;

  @NonNull
  public final BlinkTextView flag;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final LinearLayout layoutBuySell;

  @NonNull
  public final BlinkTextView pChange;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TypefaceTextView symbol;

  @NonNull
  public final TextView textViewBuy;

  /**
   * This is the AppCompat Toolbar, so a view with this id of the platform Toolbar class would fail
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are taken positionally and several share a type, so callers in bind must keep this
   * exact order; swapping desc and flag, or edtPrice and edtVolume, compiles but binds the wrong
   * views.
   */
  private BuyLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull CardView cvHeadView, @NonNull DatePicker datePicker, @NonNull BlinkTextView desc,
      @NonNull EditText edtPrice, @NonNull EditText edtVolume, @NonNull ImageButton favbtn,
      @NonNull BlinkTextView flag, @NonNull RelativeLayout headview,
      @NonNull LinearLayout layoutBuySell, @NonNull BlinkTextView pChange,
      @NonNull BlinkTextView price, @NonNull Spinner spinner, @NonNull TypefaceTextView symbol,
      @NonNull TextView textViewBuy, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvHeadView = cvHeadView;
    this.datePicker = datePicker;
    this.desc = desc;
    this.edtPrice = edtPrice;
    this.edtVolume = edtVolume;
    this.favbtn = favbtn;
    this.flag = flag;
    this.headview = headview;
    this.layoutBuySell = layoutBuySell;
    this.pChange = pChange;
    this.price = price;
    this.spinner = spinner;
    this.symbol = symbol;
    this.textViewBuy = textViewBuy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the screen root is detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done below, and attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was missing;
    // all later lookups are skipped.
    missingId: {
      id = R.id.btnConfirm;
      // Each assignment casts the found view to the declared type, so a view with the right id but
      // another class throws ClassCastException instead of the missing-view error.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_headView;
      CardView cvHeadView = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadView == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.desc;
      BlinkTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtVolume;
      EditText edtVolume = ViewBindings.findChildViewById(rootView, id);
      if (edtVolume == null) {
        break missingId;
      }

      id = R.id.favbtn;
      ImageButton favbtn = ViewBindings.findChildViewById(rootView, id);
      if (favbtn == null) {
        break missingId;
      }

      id = R.id.flag;
      BlinkTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.layout_buy_sell;
      LinearLayout layoutBuySell = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuySell == null) {
        break missingId;
      }

      id = R.id.pChange;
      BlinkTextView pChange = ViewBindings.findChildViewById(rootView, id);
      if (pChange == null) {
        break missingId;
      }

      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // If only spinner were absent, the twelve lookups above succeed, this one returns null and
      // id is left at R.id.spinner for the message.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.symbol;
      TypefaceTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.textViewBuy;
      TextView textViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups succeed.
      return new BuyLayoutBinding((LinearLayout) rootView, btnConfirm, cvHeadView, datePicker, desc,
          edtPrice, edtVolume, favbtn, flag, headview, layoutBuySell, pChange, price, spinner,
          symbol, textViewBuy, toolbar);
    }
    // Reached only via a break, so the message names exactly one view: the earliest missing one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
