/*
 * Wraps an inflated timeline_recommend_row layout in an object whose fields point straight at its
 * child views. Either inflate method builds the view tree from the layout and passes its root to
 * bind, and bind can also be given a root inflated elsewhere. bind looks up every required child
 * by id in a fixed order. It either returns a binding with all fields filled or throws, naming the
 * first id it could not find. The binding keeps no state beyond these final references, so it can
 * stay with the row and be reused whenever the row's contents change.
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

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * The constructor is private, so bind is the only way to get an instance. bind builds one only
 * after every lookup has returned a view, so a caller never sees a binding with a null field.
 */
public final class TimelineRecommendRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockimage;

  @NonNull
  public final LinearLayout consensusView;

  /**
   * Field names drop the underscores of their ids and capitalise the next letter, so this one
   * comes from flag_targetprice. Search the layout by the id, not the field name.
   */
  @NonNull
  public final ImageView flagTargetprice;

  @NonNull
  public final TypefaceTextView mean1MValue;

  @NonNull
  public final TypefaceTextView mean1WValue;

  @NonNull
  public final TypefaceTextView mean2MValue;

  @NonNull
  public final TypefaceTextView mean3MValue;

  @NonNull
  public final TypefaceTextView meanCurrentValue;

  @NonNull
  public final ImageView powerBar;

  @NonNull
  public final TypefaceTextView priceBar;

  @NonNull
  public final RelativeLayout radiosBlockLayout;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TypefaceTextView targetPriceBar;

  /**
   * This field and the four after it come from ids with an underscore, txt1M_down through
   * txtCurrent_down.
   */
  @NonNull
  public final TypefaceTextView txt1MDown;

  @NonNull
  public final TypefaceTextView txt1WDown;

  @NonNull
  public final TypefaceTextView txt2MDown;

  @NonNull
  public final TypefaceTextView txt3MDown;

  @NonNull
  public final TypefaceTextView txtCurrentDown;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtMean;

  @NonNull
  public final TypefaceTextView txtRecommend;

  /**
   * Comes from white_point. It is the last lookup in bind, so it is reported missing only when
   * every earlier view was found.
   */
  @NonNull
  public final ImageView whitePoint;

  /**
   * Only stores the references. Most parameters share the type TypefaceTextView, so swapping two
   * arguments in the call from bind would still compile and tie fields to the wrong views. Keep
   * the parameter order the same as that call.
   */
  private TimelineRecommendRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView blockimage,
      @NonNull LinearLayout consensusView, @NonNull ImageView flagTargetprice,
      @NonNull TypefaceTextView mean1MValue, @NonNull TypefaceTextView mean1WValue,
      @NonNull TypefaceTextView mean2MValue, @NonNull TypefaceTextView mean3MValue,
      @NonNull TypefaceTextView meanCurrentValue, @NonNull ImageView powerBar,
      @NonNull TypefaceTextView priceBar, @NonNull RelativeLayout radiosBlockLayout,
      @NonNull ImageView recommendIcon, @NonNull TypefaceTextView targetPriceBar,
      @NonNull TypefaceTextView txt1MDown, @NonNull TypefaceTextView txt1WDown,
      @NonNull TypefaceTextView txt2MDown, @NonNull TypefaceTextView txt3MDown,
      @NonNull TypefaceTextView txtCurrentDown, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtMean, @NonNull TypefaceTextView txtRecommend,
      @NonNull ImageView whitePoint) {
    this.rootView = rootView;
    this.blockimage = blockimage;
    this.consensusView = consensusView;
    this.flagTargetprice = flagTargetprice;
    this.mean1MValue = mean1MValue;
    this.mean1WValue = mean1WValue;
    this.mean2MValue = mean2MValue;
    this.mean3MValue = mean3MValue;
    this.meanCurrentValue = meanCurrentValue;
    this.powerBar = powerBar;
    this.priceBar = priceBar;
    this.radiosBlockLayout = radiosBlockLayout;
    this.recommendIcon = recommendIcon;
    this.targetPriceBar = targetPriceBar;
    this.txt1MDown = txt1MDown;
    this.txt1WDown = txt1WDown;
    this.txt2MDown = txt2MDown;
    this.txt3MDown = txt3MDown;
    this.txtCurrentDown = txtCurrentDown;
    this.txtDate = txtDate;
    this.txtMean = txtMean;
    this.txtRecommend = txtRecommend;
    this.whitePoint = whitePoint;
  }

  /**
   * Returns the top-level LinearLayout, the view a caller adds to a container. Every public field
   * is found among its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the inflater has nothing to build layout parameters from. The root's
   * layout attributes are dropped until some container adds it with its own.
   */
  @NonNull
  public static TimelineRecommendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineRecommendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here. With it on, the inflater would return the parent instead of
    // the layout root, and bind needs the root. Passing parent still lets the inflater build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.timeline_recommend_row, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a failed lookup throws with the row already inside
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout. The cast happens only after all 22 lookups
   * succeed, so a root of another type with every child present fails with ClassCastException, not
   * the missing-view error.
   */
  @NonNull
  public static TimelineRecommendRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.blockimage;
      // findChildViewById searches below rootView and returns null instead of throwing, which lets
      // each check turn a missing view into a break. A view of another class under this id would
      // throw ClassCastException at the assignment.
      ImageView blockimage = ViewBindings.findChildViewById(rootView, id);
      if (blockimage == null) {
        break missingId;
      }

      id = R.id.consensusView;
      LinearLayout consensusView = ViewBindings.findChildViewById(rootView, id);
      if (consensusView == null) {
        break missingId;
      }

      id = R.id.flag_targetprice;
      ImageView flagTargetprice = ViewBindings.findChildViewById(rootView, id);
      if (flagTargetprice == null) {
        break missingId;
      }

      id = R.id.mean1MValue;
      TypefaceTextView mean1MValue = ViewBindings.findChildViewById(rootView, id);
      if (mean1MValue == null) {
        break missingId;
      }

      id = R.id.mean1WValue;
      TypefaceTextView mean1WValue = ViewBindings.findChildViewById(rootView, id);
      if (mean1WValue == null) {
        break missingId;
      }

      id = R.id.mean2MValue;
      TypefaceTextView mean2MValue = ViewBindings.findChildViewById(rootView, id);
      if (mean2MValue == null) {
        break missingId;
      }

      id = R.id.mean3MValue;
      TypefaceTextView mean3MValue = ViewBindings.findChildViewById(rootView, id);
      if (mean3MValue == null) {
        break missingId;
      }

      id = R.id.meanCurrentValue;
      TypefaceTextView meanCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (meanCurrentValue == null) {
        break missingId;
      }

      id = R.id.power_bar;
      ImageView powerBar = ViewBindings.findChildViewById(rootView, id);
      if (powerBar == null) {
        break missingId;
      }

      id = R.id.priceBar;
      TypefaceTextView priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      RelativeLayout radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
        break missingId;
      }

      id = R.id.recommendIcon;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.targetPriceBar;
      TypefaceTextView targetPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (targetPriceBar == null) {
        break missingId;
      }

      id = R.id.txt1M_down;
      TypefaceTextView txt1MDown = ViewBindings.findChildViewById(rootView, id);
      if (txt1MDown == null) {
        break missingId;
      }

      id = R.id.txt1W_down;
      TypefaceTextView txt1WDown = ViewBindings.findChildViewById(rootView, id);
      if (txt1WDown == null) {
        break missingId;
      }

      id = R.id.txt2M_down;
      TypefaceTextView txt2MDown = ViewBindings.findChildViewById(rootView, id);
      if (txt2MDown == null) {
        break missingId;
      }

      id = R.id.txt3M_down;
      TypefaceTextView txt3MDown = ViewBindings.findChildViewById(rootView, id);
      if (txt3MDown == null) {
        break missingId;
      }

      id = R.id.txtCurrent_down;
      TypefaceTextView txtCurrentDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDown == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMean;
      TypefaceTextView txtMean = ViewBindings.findChildViewById(rootView, id);
      if (txtMean == null) {
        break missingId;
      }

      id = R.id.txtRecommend;
      TypefaceTextView txtRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommend == null) {
        break missingId;
      }

      id = R.id.white_point;
      ImageView whitePoint = ViewBindings.findChildViewById(rootView, id);
      if (whitePoint == null) {
        break missingId;
      }

      return new TimelineRecommendRowBinding((LinearLayout) rootView, blockimage, consensusView,
          flagTargetprice, mean1MValue, mean1WValue, mean2MValue, mean3MValue, meanCurrentValue,
          powerBar, priceBar, radiosBlockLayout, recommendIcon, targetPriceBar, txt1MDown,
          txt1WDown, txt2MDown, txt3MDown, txtCurrentDown, txtDate, txtMean, txtRecommend,
          whitePoint);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if flag_targetprice were absent, id would still equal R.id.flag_targetprice here and the
    // message would end in :id/flag_targetprice.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
