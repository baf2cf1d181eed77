/*
 * Binds a row layout whose LinearLayout root holds seven BlinkTextView children, giving callers
 * typed, non-null references to the date, price, transaction and volume text views and the header
 * labels for the last three. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass an already-inflated view straight to bind. bind looks up each child by ID in a
 * fixed order and builds an instance only when all seven are present; otherwise it throws and
 * names the first ID that is missing. An instance holds nothing but these final view references,
 * so it can be kept alongside the row for as long as the row is reused.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemBiglotViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView insiderDateTxt;

  @NonNull
  public final BlinkTextView insiderPriceTxt;

  @NonNull
  public final BlinkTextView insiderPriceTxtHead;

  @NonNull
  public final BlinkTextView insiderTransactionTxt;

  @NonNull
  public final BlinkTextView insiderTransactionTxtHead;

  @NonNull
  public final BlinkTextView insiderVolTxt;

  @NonNull
  public final BlinkTextView insiderVolTxtHead;

  /**
   * Private, so instances come only from bind, and bind has already checked that every argument
   * was found in the layout.
   */
  private ItemBiglotViewBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView insiderDateTxt, @NonNull BlinkTextView insiderPriceTxt,
      @NonNull BlinkTextView insiderPriceTxtHead, @NonNull BlinkTextView insiderTransactionTxt,
      @NonNull BlinkTextView insiderTransactionTxtHead, @NonNull BlinkTextView insiderVolTxt,
      @NonNull BlinkTextView insiderVolTxtHead) {
    this.rootView = rootView;
    this.insiderDateTxt = insiderDateTxt;
    this.insiderPriceTxt = insiderPriceTxt;
    this.insiderPriceTxtHead = insiderPriceTxtHead;
    this.insiderTransactionTxt = insiderTransactionTxt;
    this.insiderTransactionTxtHead = insiderTransactionTxtHead;
    this.insiderVolTxt = insiderVolTxt;
    this.insiderVolTxtHead = insiderVolTxtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; after inflate this is the freshly inflated
    // root, which is the view to add to a hierarchy or hand to an adapter.
    return rootView;
  }

  @NonNull
  public static ItemBiglotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiglotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to that parent, while the attach itself is left to the next step; attachToParent true
    // therefore needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_biglot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiglotViewBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. For example, if insider_price_txt is absent, id still holds R.id.insider_price_txt at
    // the break, so the message names that ID even when later views are missing too.
    missingId: {
      id = R.id.insider_date_txt;
      BlinkTextView insiderDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (insiderDateTxt == null) {
        break missingId;
      }

      id = R.id.insider_price_txt;
      BlinkTextView insiderPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (insiderPriceTxt == null) {
        break missingId;
      }

      id = R.id.insider_price_txt_head;
      BlinkTextView insiderPriceTxtHead = ViewBindings.findChildViewById(rootView, id);
      if (insiderPriceTxtHead == null) {
        break missingId;
      }

      id = R.id.insider_transaction_txt;
      BlinkTextView insiderTransactionTxt = ViewBindings.findChildViewById(rootView, id);
      if (insiderTransactionTxt == null) {
        break missingId;
      }

      id = R.id.insider_transaction_txt_head;
      BlinkTextView insiderTransactionTxtHead = ViewBindings.findChildViewById(rootView, id);
      if (insiderTransactionTxtHead == null) {
        break missingId;
      }

      id = R.id.insider_vol_txt;
      BlinkTextView insiderVolTxt = ViewBindings.findChildViewById(rootView, id);
      if (insiderVolTxt == null) {
        break missingId;
      }

      id = R.id.insider_vol_txt_head;
      BlinkTextView insiderVolTxtHead = ViewBindings.findChildViewById(rootView, id);
      if (insiderVolTxtHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with some other root type fails with a
      // ClassCastException instead of the missing-view exception.
      return new ItemBiglotViewBinding((LinearLayout) rootView, insiderDateTxt, insiderPriceTxt,
          insiderPriceTxtHead, insiderTransactionTxt, insiderTransactionTxtHead, insiderVolTxt,
          insiderVolTxtHead);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
