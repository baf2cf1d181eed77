/*
 * Holds typed references to the views of the fragment_k_s_target_price layout: a CardView root and
 * sixteen named children. Six are plain Views; the rest are ImageViews, TextViews, BlinkTextViews
 * and three layout containers. The inflate overloads hand the inflated root to bind, which checks
 * every child in a fixed order before the private constructor stores them. A binding is returned
 * only when all sixteen are present. Otherwise bind throws with the resource name of the first one
 * it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentKSTargetPriceBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to that type, so getRoot hands callers a
   * CardView without a further cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field, bar, dashEndBar, dashStartBar, view and whiteFlagsGuildView are declared only as
   * View. Callers get nothing beyond View methods on them without casting.
   */
  @NonNull
  public final View KSFlagsGuildView;

  @NonNull
  public final BlinkTextView QuotePowerBarText;

  @NonNull
  public final View bar;

  @NonNull
  public final View dashEndBar;

  @NonNull
  public final View dashStartBar;

  /**
   * The field is camel case, but bind finds it by R.id.dot_index. Renaming the field does not
   * change which view is looked up.
   */
  @NonNull
  public final ImageView dotIndex;

  @NonNull
  public final ImageView icKsGreenFlag;

  @NonNull
  public final RelativeLayout icWhiteFlag;

  @NonNull
  public final ConstraintLayout ksTargetPriceLayout;

  @NonNull
  public final LinearLayout kstargetPriceContainer;

  @NonNull
  public final TextView labelConsensus;

  @NonNull
  public final TextView tvConsensusValue;

  @NonNull
  public final TextView tvOutperform;

  @NonNull
  public final BlinkTextView txtNoData;

  @NonNull
  public final View view;

  @NonNull
  public final View whiteFlagsGuildView;

  /**
   * Private, so every instance comes from bind, which passes only non-null views. The constructor
   * itself does no checks and only stores the references.
   */
  private FragmentKSTargetPriceBinding(@NonNull CardView rootView, @NonNull View KSFlagsGuildView,
      @NonNull BlinkTextView QuotePowerBarText, @NonNull View bar, @NonNull View dashEndBar,
      @NonNull View dashStartBar, @NonNull ImageView dotIndex, @NonNull ImageView icKsGreenFlag,
      @NonNull RelativeLayout icWhiteFlag, @NonNull ConstraintLayout ksTargetPriceLayout,
      @NonNull LinearLayout kstargetPriceContainer, @NonNull TextView labelConsensus,
      @NonNull TextView tvConsensusValue, @NonNull TextView tvOutperform,
      @NonNull BlinkTextView txtNoData, @NonNull View view, @NonNull View whiteFlagsGuildView) {
    this.rootView = rootView;
    this.KSFlagsGuildView = KSFlagsGuildView;
    this.QuotePowerBarText = QuotePowerBarText;
    this.bar = bar;
    this.dashEndBar = dashEndBar;
    this.dashStartBar = dashStartBar;
    this.dotIndex = dotIndex;
    this.icKsGreenFlag = icKsGreenFlag;
    this.icWhiteFlag = icWhiteFlag;
    this.ksTargetPriceLayout = ksTargetPriceLayout;
    this.kstargetPriceContainer = kstargetPriceContainer;
    this.labelConsensus = labelConsensus;
    this.tvConsensusValue = tvConsensusValue;
    this.tvOutperform = tvOutperform;
    this.txtNoData = txtNoData;
    this.view = view;
    this.whiteFlagsGuildView = whiteFlagsGuildView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKSTargetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKSTargetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so parent only provides layout params. Attaching happens through
    // addView when requested. attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_k_s_target_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKSTargetPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in the order written, and the first null ends the block. If, say, both bar and
    // txtNoData are missing, only bar's id is reported because it is checked earlier.
    missingId: {
      id = R.id.KSFlagsGuildView;
      // findChildViewById searches the root's descendants, not the root itself. If rootView is not
      // a ViewGroup, this first lookup already returns null and KSFlagsGuildView's id is reported.
      View KSFlagsGuildView = ViewBindings.findChildViewById(rootView, id);
      if (KSFlagsGuildView == null) {
        break missingId;
      }

      id = R.id.QuotePowerBarText;
      BlinkTextView QuotePowerBarText = ViewBindings.findChildViewById(rootView, id);
      if (QuotePowerBarText == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.dashEndBar;
      View dashEndBar = ViewBindings.findChildViewById(rootView, id);
      if (dashEndBar == null) {
        break missingId;
      }

      id = R.id.dashStartBar;
      View dashStartBar = ViewBindings.findChildViewById(rootView, id);
      if (dashStartBar == null) {
        break missingId;
      }

      id = R.id.dot_index;
      ImageView dotIndex = ViewBindings.findChildViewById(rootView, id);
      if (dotIndex == null) {
        break missingId;
      }

      id = R.id.icKsGreenFlag;
      ImageView icKsGreenFlag = ViewBindings.findChildViewById(rootView, id);
      if (icKsGreenFlag == null) {
        break missingId;
      }

      id = R.id.icWhiteFlag;
      RelativeLayout icWhiteFlag = ViewBindings.findChildViewById(rootView, id);
      if (icWhiteFlag == null) {
        break missingId;
      }

      id = R.id.ksTargetPriceLayout;
      ConstraintLayout ksTargetPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ksTargetPriceLayout == null) {
        break missingId;
      }

      id = R.id.kstargetPriceContainer;
      LinearLayout kstargetPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (kstargetPriceContainer == null) {
        break missingId;
      }

      id = R.id.labelConsensus;
      TextView labelConsensus = ViewBindings.findChildViewById(rootView, id);
      if (labelConsensus == null) {
        break missingId;
      }

      id = R.id.tvConsensusValue;
      TextView tvConsensusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensusValue == null) {
        break missingId;
      }

      id = R.id.tvOutperform;
      TextView tvOutperform = ViewBindings.findChildViewById(rootView, id);
      if (tvOutperform == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The id named view is matched like any other. Because the root itself is never checked,
      // this always resolves to a descendant, never to the CardView root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.whiteFlagsGuildView;
      View whiteFlagsGuildView = ViewBindings.findChildViewById(rootView, id);
      if (whiteFlagsGuildView == null) {
        break missingId;
      }

      // The cast happens only after all sixteen lookups succeed. A root that is not a CardView
      // therefore throws ClassCastException rather than the missing-view error.
      return new FragmentKSTargetPriceBinding((CardView) rootView, KSFlagsGuildView,
          QuotePowerBarText, bar, dashEndBar, dashStartBar, dotIndex, icKsGreenFlag, icWhiteFlag,
          ksTargetPriceLayout, kstargetPriceContainer, labelConsensus, tvConsensusValue,
          tvOutperform, txtNoData, view, whiteFlagsGuildView);
    }
    // Only reachable by a break. id still holds the failed lookup, and getResourceName expands it
    // to its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
