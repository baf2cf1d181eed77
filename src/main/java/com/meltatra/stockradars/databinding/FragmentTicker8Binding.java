/*
 * Inflates fragment_ticker8 and binds its FrameLayout root to seven children: a header
 * RelativeLayout with its TextView, a SegmentedGroup, three radio buttons and a TickerTableView.
 * Every inflate call goes through bind. bind searches for the seven children one at a time and
 * either builds the binding with all of them or throws, naming the first id not found, so no field
 * of a built instance is null.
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

public final class FragmentTicker8Binding implements ViewBinding {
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
  public final RadioButton tickerSegmented3;

  @NonNull
  public final TickerTableView tickerTable;

  /**
   * The constructor is private, so bind is the only way to get an instance, and that is what keeps
   * every field non-null.
   */
  private FragmentTicker8Binding(@NonNull FrameLayout rootView, @NonNull TextView tickerHeadText,
      @NonNull RelativeLayout tickerHeader, @NonNull SegmentedGroup tickerSegmented,
      @NonNull RadioButton tickerSegmented1, @NonNull RadioButton tickerSegmented2,
      @NonNull RadioButton tickerSegmented3, @NonNull TickerTableView tickerTable) {
    this.rootView = rootView;
    this.tickerHeadText = tickerHeadText;
    this.tickerHeader = tickerHeader;
    this.tickerSegmented = tickerSegmented;
    this.tickerSegmented1 = tickerSegmented1;
    this.tickerSegmented2 = tickerSegmented2;
    this.tickerSegmented3 = tickerSegmented3;
    this.tickerTable = tickerTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicker8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicker8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a given parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.fragment_ticker8, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicker8Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Searches run in declaration order, so when several views are absent the message names the
    // earliest one. With both ticker_segmented_2 and tickerTable missing, the break happens at
    // ticker_segmented_2, and tickerTable is never searched.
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

      // Each radio button is looked up from the root by its own id rather than through
      // tickerSegmented.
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

      id = R.id.ticker_segmented_3;
      RadioButton tickerSegmented3 = ViewBindings.findChildViewById(rootView, id);
      if (tickerSegmented3 == null) {
        break missingId;
      }

      id = R.id.tickerTable;
      TickerTableView tickerTable = ViewBindings.findChildViewById(rootView, id);
      if (tickerTable == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new FragmentTicker8Binding((FrameLayout) rootView, tickerHeadText, tickerHeader,
          tickerSegmented, tickerSegmented1, tickerSegmented2, tickerSegmented3, tickerTable);
    }
    // getResourceName turns the numeric id into its resource name for the message. A layout
    // without a required view is reported by this NullPointerException, never by a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
