/*
 * Binds the quotehead_view3 header layout and exposes ten typed views. These are a CardView, an
 * AutofitTextView desc, the favbtn button, four BlinkTextView fields (flag, pChange, price,
 * symbol), a spinner, symbolLayout, and the root itself as headview. Either inflate overload
 * inflates the layout and passes it to bind, which does every check, and a caller already holding
 * a root may call bind directly. The returned binding holds only final references, fixed at
 * construction.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import me.grantland.widget.AutofitTextView;

public final class QuoteheadView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSet;

  @NonNull
  public final AutofitTextView desc;

  @NonNull
  public final ImageButton favbtn;

  @NonNull
  public final BlinkTextView flag;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final BlinkTextView pChange;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final RelativeLayout symbolLayout;

  /**
   * Private, so instances come only from bind after each view has been found. rootView and
   * headview receive the same object.
   */
  private QuoteheadView3Binding(@NonNull RelativeLayout rootView, @NonNull CardView cvSet,
      @NonNull AutofitTextView desc, @NonNull ImageButton favbtn, @NonNull BlinkTextView flag,
      @NonNull RelativeLayout headview, @NonNull BlinkTextView pChange, @NonNull BlinkTextView price,
      @NonNull Spinner spinner, @NonNull BlinkTextView symbol,
      @NonNull RelativeLayout symbolLayout) {
    this.rootView = rootView;
    this.cvSet = cvSet;
    this.desc = desc;
    this.favbtn = favbtn;
    this.flag = flag;
    this.headview = headview;
    this.pChange = pChange;
    this.price = price;
    this.spinner = spinner;
    this.symbol = symbol;
    this.symbolLayout = symbolLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteheadView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its XML. Whoever adds
    // getRoot() to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteheadView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root. Attaching happens manually below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.quotehead_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteheadView3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when more than one view is
      // absent.
      id = R.id.cv_set;
      CardView cvSet = ViewBindings.findChildViewById(rootView, id);
      if (cvSet == null) {
        break missingId;
      }

      id = R.id.desc;
      AutofitTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // headview needs no lookup because it is the root, and findChildViewById only searches
      // beneath rootView. This cast runs before pChange is checked, so a non-RelativeLayout root
      // throws ClassCastException even if later views are missing.
      RelativeLayout headview = (RelativeLayout) rootView;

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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbolLayout;
      RelativeLayout symbolLayout = ViewBindings.findChildViewById(rootView, id);
      if (symbolLayout == null) {
        break missingId;
      }

      return new QuoteheadView3Binding((RelativeLayout) rootView, cvSet, desc, favbtn, flag,
          headview, pChange, price, spinner, symbol, symbolLayout);
    }
    // If everything up to spinner is found but symbol is missing, id was last set to R.id.symbol,
    // and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
