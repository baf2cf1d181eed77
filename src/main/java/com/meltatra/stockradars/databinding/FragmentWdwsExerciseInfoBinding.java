/*
 * Wraps the exercise-info card layout and holds typed references to its nine named views, so
 * callers can read or set them without repeated lookups. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every view by id and builds the object only when all of them are found. The
 * card root and the nine views are fixed at construction and never reassigned.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentWdwsExerciseInfoBinding implements ViewBinding {
  /**
   * bind casts the passed view to CardView, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView DayPriceText;

  @NonNull
  public final LinearLayout lastTradeLayout;

  @NonNull
  public final TypefaceTextView txtAllInPremium;

  @NonNull
  public final TypefaceTextView txtBreakingEvent;

  @NonNull
  public final TypefaceTextView txtGearingRatio;

  @NonNull
  public final TypefaceTextView txtInstrinsic;

  @NonNull
  public final TypefaceTextView txtNoData;

  @NonNull
  public final TypefaceTextView txtStatus;

  @NonNull
  public final TypefaceTextView txtToLastTrade;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private FragmentWdwsExerciseInfoBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView DayPriceText, @NonNull LinearLayout lastTradeLayout,
      @NonNull TypefaceTextView txtAllInPremium, @NonNull TypefaceTextView txtBreakingEvent,
      @NonNull TypefaceTextView txtGearingRatio, @NonNull TypefaceTextView txtInstrinsic,
      @NonNull TypefaceTextView txtNoData, @NonNull TypefaceTextView txtStatus,
      @NonNull TypefaceTextView txtToLastTrade) {
    this.rootView = rootView;
    this.DayPriceText = DayPriceText;
    this.lastTradeLayout = lastTradeLayout;
    this.txtAllInPremium = txtAllInPremium;
    this.txtBreakingEvent = txtBreakingEvent;
    this.txtGearingRatio = txtGearingRatio;
    this.txtInstrinsic = txtInstrinsic;
    this.txtNoData = txtNoData;
    this.txtStatus = txtStatus;
    this.txtToLastTrade = txtToLastTrade;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentWdwsExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException at addView, so
   * a parent is required in that case.
   */
  @NonNull
  public static FragmentWdwsExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent. The parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wdws_exercise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWdwsExerciseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before searching. When a search returns null, the break
    // leaves id naming that view for the message below.
    missingId: {
      // Views are checked in this order, so when several are missing only the earliest is
      // reported; for example, a missing DayPriceText hides any later gaps.
      id = R.id.DayPriceText;
      TypefaceTextView DayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (DayPriceText == null) {
        break missingId;
      }

      id = R.id.last_trade_layout;
      LinearLayout lastTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastTradeLayout == null) {
        break missingId;
      }

      id = R.id.txtAllInPremium;
      TypefaceTextView txtAllInPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtAllInPremium == null) {
        break missingId;
      }

      id = R.id.txtBreakingEvent;
      TypefaceTextView txtBreakingEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakingEvent == null) {
        break missingId;
      }

      id = R.id.txtGearingRatio;
      TypefaceTextView txtGearingRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtGearingRatio == null) {
        break missingId;
      }

      id = R.id.txtInstrinsic;
      TypefaceTextView txtInstrinsic = ViewBindings.findChildViewById(rootView, id);
      if (txtInstrinsic == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TypefaceTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TypefaceTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtToLastTrade;
      TypefaceTextView txtToLastTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtToLastTrade == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new FragmentWdwsExerciseInfoBinding((CardView) rootView, DayPriceText, lastTradeLayout,
          txtAllInPremium, txtBreakingEvent, txtGearingRatio, txtInstrinsic, txtNoData, txtStatus,
          txtToLastTrade);
    }
    // getResourceName gives the full name, such as package:id/txtStatus, which is easier to trace
    // in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
