/*
 * Wraps the view tree of the market_overview layout so callers reach its 24 child views through
 * typed fields instead of repeated ID lookups. Either inflate overload builds the tree and hands
 * its root to bind. bind finds each required child by ID in a fixed order and stops at the first
 * one absent. Only when every lookup succeeds does it call the private constructor, so each field
 * of a finished instance was checked non-null and belongs to the tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * The layout's top element must be a LinearLayout, because bind casts the root to that type before
 * construction; any other root type fails there with ClassCastException.
 */
public final class MarketOverviewBinding implements ViewBinding {
  /**
   * Held with its LinearLayout type so getRoot can return the narrower type; it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set only by the constructor, so they stay pointed at one tree:
   * 18 are BlinkTextView, three ImageView, and one each RelativeLayout, LineChart and
   * SlipStickChart.
   */
  @NonNull
  public final BlinkTextView desc;

  @NonNull
  public final BlinkTextView down;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final BlinkTextView high;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final BlinkTextView low;

  @NonNull
  public final BlinkTextView open;

  @NonNull
  public final BlinkTextView pChange;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView prior;

  @NonNull
  public final SlipStickChart slipstickchart;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView textView10;

  @NonNull
  public final BlinkTextView textView11;

  @NonNull
  public final BlinkTextView textView2;

  @NonNull
  public final BlinkTextView textView4;

  @NonNull
  public final BlinkTextView textView7;

  @NonNull
  public final BlinkTextView unchange;

  @NonNull
  public final BlinkTextView up;

  @NonNull
  public final BlinkTextView val;

  @NonNull
  public final BlinkTextView vol;

  @NonNull
  public final ImageView znetArrowDown;

  @NonNull
  public final ImageView znetArrowUnchange;

  @NonNull
  public final ImageView znetArrowUp;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments unchanged and
   * relies on bind having rejected every null first.
   */
  private MarketOverviewBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView desc,
      @NonNull BlinkTextView down, @NonNull RelativeLayout headview, @NonNull BlinkTextView high,
      @NonNull LineChart linechart, @NonNull BlinkTextView low, @NonNull BlinkTextView open,
      @NonNull BlinkTextView pChange, @NonNull BlinkTextView price, @NonNull BlinkTextView prior,
      @NonNull SlipStickChart slipstickchart, @NonNull BlinkTextView symbol,
      @NonNull BlinkTextView textView10, @NonNull BlinkTextView textView11,
      @NonNull BlinkTextView textView2, @NonNull BlinkTextView textView4,
      @NonNull BlinkTextView textView7, @NonNull BlinkTextView unchange, @NonNull BlinkTextView up,
      @NonNull BlinkTextView val, @NonNull BlinkTextView vol, @NonNull ImageView znetArrowDown,
      @NonNull ImageView znetArrowUnchange, @NonNull ImageView znetArrowUp) {
    this.rootView = rootView;
    this.desc = desc;
    this.down = down;
    this.headview = headview;
    this.high = high;
    this.linechart = linechart;
    this.low = low;
    this.open = open;
    this.pChange = pChange;
    this.price = price;
    this.prior = prior;
    this.slipstickchart = slipstickchart;
    this.symbol = symbol;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.unchange = unchange;
    this.up = up;
    this.val = val;
    this.vol = vol;
    this.znetArrowDown = znetArrowDown;
    this.znetArrowUnchange = znetArrowUnchange;
    this.znetArrowUp = znetArrowUp;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will sit inside one.
   */
  @NonNull
  public static MarketOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static MarketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs; with true the returned view
    // would be parent itself.
    View root = inflater.inflate(R.layout.market_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in this listed order, so only the first missing view is reported: with down and
    // high both absent, the block breaks at down and the message never names high.
    missingId: {
      id = R.id.desc;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // an ID that the layout gives to a view of another class fails with ClassCastException
      // before this null check.
      BlinkTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.down;
      BlinkTextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.high;
      BlinkTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.low;
      BlinkTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.open;
      BlinkTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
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

      id = R.id.prior;
      BlinkTextView prior = ViewBindings.findChildViewById(rootView, id);
      if (prior == null) {
        break missingId;
      }

      id = R.id.slipstickchart;
      SlipStickChart slipstickchart = ViewBindings.findChildViewById(rootView, id);
      if (slipstickchart == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.textView10;
      BlinkTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      BlinkTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      BlinkTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      BlinkTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      BlinkTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.unchange;
      BlinkTextView unchange = ViewBindings.findChildViewById(rootView, id);
      if (unchange == null) {
        break missingId;
      }

      id = R.id.up;
      BlinkTextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.val;
      BlinkTextView val = ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      id = R.id.vol;
      BlinkTextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      id = R.id.znet_arrow_down;
      ImageView znetArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (znetArrowDown == null) {
        break missingId;
      }

      id = R.id.znet_arrow_unchange;
      ImageView znetArrowUnchange = ViewBindings.findChildViewById(rootView, id);
      if (znetArrowUnchange == null) {
        break missingId;
      }

      id = R.id.znet_arrow_up;
      ImageView znetArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (znetArrowUp == null) {
        break missingId;
      }

      return new MarketOverviewBinding((LinearLayout) rootView, desc, down, headview, high,
          linechart, low, open, pChange, price, prior, slipstickchart, symbol, textView10,
          textView11, textView2, textView4, textView7, unchange, up, val, vol, znetArrowDown,
          znetArrowUnchange, znetArrowUp);
    }
    // getResourceName turns the integer ID into its package:type/entry name, ending in id/down
    // when down was the first missing view, so the message names the layout element rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that drops or renames any of these IDs fails only at
    // runtime, from bind or from either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
