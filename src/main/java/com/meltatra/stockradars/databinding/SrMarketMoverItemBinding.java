/*
 * Binds the views of the sr_market_mover_item row layout to typed fields. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and throws on the first one
 * it cannot find. The object that comes back holds the root LinearLayout and ten view fields, all
 * set once in the private constructor. Callers then use these fields for the bars and blinking
 * text cells instead of looking views up again.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class SrMarketMoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout barbid;

  @NonNull
  public final FrameLayout baroffer;

  @NonNull
  public final BlinkTextView flags;

  @NonNull
  public final BlinkTextView last;

  /**
   * This is the same object as the root. bind fills it by casting the root rather than by an id
   * lookup, so layout and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout powerbar;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView val1;

  @NonNull
  public final BlinkTextView val2;

  private SrMarketMoverItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout barbid,
      @NonNull FrameLayout baroffer, @NonNull BlinkTextView flags, @NonNull BlinkTextView last,
      @NonNull LinearLayout layout, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout powerbar, @NonNull BlinkTextView symbol, @NonNull BlinkTextView val1,
      @NonNull BlinkTextView val2) {
    this.rootView = rootView;
    this.barbid = barbid;
    this.baroffer = baroffer;
    this.flags = flags;
    this.last = last;
    this.layout = layout;
    this.linearLayout11 = linearLayout11;
    this.powerbar = powerbar;
    this.symbol = symbol;
    this.val1 = val1;
    this.val2 = val2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrMarketMoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrMarketMoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent only supplies
    // its layout params. The addView call below does the attaching, so attachToParent true with a
    // null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.sr_market_mover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrMarketMoverItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup's id. When a lookup returns null and the break leaves
    // the labelled block, the message names exactly that view. Lookups run in the fixed order
    // below, so if barbid and val2 are both absent, only barbid is reported.
    int id;
    missingId: {
      id = R.id.barbid;
      FrameLayout barbid = ViewBindings.findChildViewById(rootView, id);
      if (barbid == null) {
        break missingId;
      }

      id = R.id.baroffer;
      FrameLayout baroffer = ViewBindings.findChildViewById(rootView, id);
      if (baroffer == null) {
        break missingId;
      }

      id = R.id.flags;
      BlinkTextView flags = ViewBindings.findChildViewById(rootView, id);
      if (flags == null) {
        break missingId;
      }

      id = R.id.last;
      BlinkTextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      // The root itself fills layout. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.powerbar;
      LinearLayout powerbar = ViewBindings.findChildViewById(rootView, id);
      if (powerbar == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.val1;
      BlinkTextView val1 = ViewBindings.findChildViewById(rootView, id);
      if (val1 == null) {
        break missingId;
      }

      id = R.id.val2;
      BlinkTextView val2 = ViewBindings.findChildViewById(rootView, id);
      if (val2 == null) {
        break missingId;
      }

      // Reached only when all nine id lookups returned a view.
      return new SrMarketMoverItemBinding((LinearLayout) rootView, barbid, baroffer, flags, last,
          layout, linearLayout11, powerbar, symbol, val1, val2);
    }
    // Control gets here only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
