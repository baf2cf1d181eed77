/*
 * Inflates fragment_ticker_without_port and binds its FrameLayout root to six children: a header
 * RelativeLayout with its TextView, a SegmentedGroup, two radio buttons and a TickerTableView.
 * Both inflate overloads end in bind. bind finds the six children one after another and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Ticker.TickerTableView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentTickerWithoutPortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tickerHeadText;

  @NonNull
  public final RelativeLayout tickerHeader;

  @NonNull
  public final SegmentedGroup tickerSegmented;

  @NonNull
  public final RadioButton tickerSegmented1;

  @NonNull
  public final RadioButton tickerSegmented2;

  @NonNull
  public final TickerTableView tickerTable;

  /**
   * The constructor is private, so only bind creates instances, and bind does so only after every
   * lookup has succeeded.
   */
  private FragmentTickerWithoutPortBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tickerHeadText, @NonNull RelativeLayout tickerHeader,
      @NonNull SegmentedGroup tickerSegmented, @NonNull RadioButton tickerSegmented1,
      @NonNull RadioButton tickerSegmented2, @NonNull TickerTableView tickerTable) {
    this.rootView = rootView;
    this.tickerHeadText = tickerHeadText;
    this.tickerHeader = tickerHeader;
    this.tickerSegmented = tickerSegmented;
    this.tickerSegmented1 = tickerSegmented1;
    this.tickerSegmented2 = tickerSegmented2;
    this.tickerTable = tickerTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTickerWithoutPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTickerWithoutPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a given parent contributes only
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_ticker_without_port, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTickerWithoutPortBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to the id being searched. If tickerHeader is
    // absent, for instance, id stays R.id.tickerHeader, and the four views after it are never
    // searched.
    missingId: {
      id = R.id.tickerHeadText;
      TextView tickerHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tickerHeadText == null) {
        break missingId;
      }

      id = R.id.tickerHeader;
      RelativeLayout tickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tickerHeader == null) {
        break missingId;
      }

      id = R.id.tickerSegmented;
      SegmentedGroup tickerSegmented = ViewBindings.findChildViewById(rootView, id);
      if (tickerSegmented == null) {
        break missingId;
      }

      // The radio buttons are found from the root by their own ids, not through tickerSegmented.
      id = R.id.ticker_segmented_1;
      RadioButton tickerSegmented1 = ViewBindings.findChildViewById(rootView, id);
      if (tickerSegmented1 == null) {
        break missingId;
      }

      id = R.id.ticker_segmented_2;
      RadioButton tickerSegmented2 = ViewBindings.findChildViewById(rootView, id);
      if (tickerSegmented2 == null) {
        break missingId;
      }

      id = R.id.tickerTable;
      TickerTableView tickerTable = ViewBindings.findChildViewById(rootView, id);
      if (tickerTable == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though all six
      // children were found.
      return new FragmentTickerWithoutPortBinding((FrameLayout) rootView, tickerHeadText,
          tickerHeader, tickerSegmented, tickerSegmented1, tickerSegmented2, tickerTable);
    }
    // getResourceName converts the numeric id into its resource name, which ends the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
