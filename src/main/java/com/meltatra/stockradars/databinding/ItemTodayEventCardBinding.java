/*
 * Binds the item_today_event_card layout, whose root is a CardView holding an image view, a text
 * view bound as flag, a LinearLayout and three AppCompatTextView fields. inflate builds the view
 * tree and calls bind. bind takes the root as one of the bound views and then looks up the six
 * children by id in order. It either constructs the binding or throws naming the first id it
 * cannot find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * Both rootView and cvExchange refer to the same CardView instance, so changes made through either
 * affect the card returned by getRoot.
 */
public final class ItemTodayEventCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvExchange;

  @NonNull
  public final TextView flag;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemTodayEventCardBinding(@NonNull CardView rootView, @NonNull CardView cvExchange,
      @NonNull TextView flag, @NonNull ImageView imgBg, @NonNull LinearLayout textLayout,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.cvExchange = cvExchange;
    this.flag = flag;
    this.imgBg = imgBg;
    this.textLayout = textLayout;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here. The card is attached below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_today_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayEventCardBinding bind(@NonNull View rootView) {
    int id;
    // The cast to CardView comes before any lookup, so a root of another type fails with
    // ClassCastException before any id is checked.
    missingId: {
      // The root card doubles as the exchange card view.
      CardView cvExchange = (CardView) rootView;

      // Because the exchange card needs no lookup, flag is the first id that can be reported
      // missing. id is set before each lookup so the break leaves it naming the failed one.
      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_des;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // cvExchange is passed as both the root and the exchange card, so getRoot() and the
      // cvExchange field return the same object.
      return new ItemTodayEventCardBinding(cvExchange, cvExchange, flag, imgBg,
          textLayout, txtDate, txtDes, txtName);
    }
    // For example, if txt_des is missing, id is R.id.txt_des, the message names it, and txt_name
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
