/*
 * Holds typed references to 31 views of the activity_full_chart layout and to its RelativeLayout
 * root, so callers reach them as fields instead of repeated lookups. Either inflate overload
 * inflates the layout and hands the new root to bind, and callers with an existing view call bind
 * directly. bind looks up each id under the root in a fixed order and passes the results to the
 * private constructor. If any id is absent it throws before an instance exists, so a constructed
 * binding never holds a null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garnobex.androidcharts.view.MACDChart;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipLineChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and
 * assigned once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivityFullChartBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which is the one member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field carries the camel-case form of its layout id. For example,
   * R.id.chart_container becomes chartContainer and R.id.text_layout becomes textLayout, while ids
   * already in camel case, such as drawBtn, keep their spelling.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout chartContainer;

  /**
   * Another binding in this package expects an ImageView at R.id.close. Each binding casts to its
   * own type, so the same id name may hold different widgets in different layouts.
   */
  @NonNull
  public final TypefaceTextView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton drawBtn;

  @NonNull
  public final TypefaceTextView high;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageButton imageView2;

  /**
   * The four chart fields use view classes from the imported charting library rather than platform
   * widgets. bind only succeeds if the layout places those classes, or subclasses of them, at
   * these ids.
   */
  @NonNull
  public final SlipLineChart linechart;

  @NonNull
  public final TypefaceTextView low;

  @NonNull
  public final MACDChart macdchart;

  @NonNull
  public final MASlipCandleStickChart maslipcandlestickchart;

  @NonNull
  public final TypefaceTextView open;

  @NonNull
  public final TypefaceTextView period;

  @NonNull
  public final SlipStickChart slipstickchart;

  @NonNull
  public final TypefaceTextView subtext1;

  @NonNull
  public final TypefaceTextView subtext2;

  @NonNull
  public final TypefaceTextView subtext3;

  @NonNull
  public final TypefaceTextView symbol;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TypefaceTextView textView10;

  @NonNull
  public final TypefaceTextView textView7;

  @NonNull
  public final TypefaceTextView textView8;

  @NonNull
  public final TypefaceTextView textView9;

  /**
   * The title and value fields come in numbered sets of three, each with its own id. bind requires
   * all six, so removing any one of them from the layout makes binding fail for the whole screen.
   */
  @NonNull
  public final TypefaceTextView textViewTitle1;

  @NonNull
  public final TypefaceTextView textViewTitle2;

  @NonNull
  public final TypefaceTextView textViewTitle3;

  @NonNull
  public final TypefaceTextView textViewValue1;

  @NonNull
  public final TypefaceTextView textViewValue2;

  @NonNull
  public final TypefaceTextView textViewValue3;

  @NonNull
  public final TypefaceTextView vol;

  /**
   * Takes the root plus one argument per field, in the order the fields are declared, and bind
   * passes them by position. Twenty of the 31 views are TypefaceTextView, so a reordering that is
   * not matched in the call would still compile but silently swap views.
   */
  private ActivityFullChartBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout chartContainer, @NonNull TypefaceTextView close,
      @NonNull LinearLayout container, @NonNull ImageButton drawBtn,
      @NonNull TypefaceTextView high, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageButton imageView2, @NonNull SlipLineChart linechart,
      @NonNull TypefaceTextView low, @NonNull MACDChart macdchart,
      @NonNull MASlipCandleStickChart maslipcandlestickchart, @NonNull TypefaceTextView open,
      @NonNull TypefaceTextView period, @NonNull SlipStickChart slipstickchart,
      @NonNull TypefaceTextView subtext1, @NonNull TypefaceTextView subtext2,
      @NonNull TypefaceTextView subtext3, @NonNull TypefaceTextView symbol,
      @NonNull LinearLayout textLayout, @NonNull TypefaceTextView textView10,
      @NonNull TypefaceTextView textView7, @NonNull TypefaceTextView textView8,
      @NonNull TypefaceTextView textView9, @NonNull TypefaceTextView textViewTitle1,
      @NonNull TypefaceTextView textViewTitle2, @NonNull TypefaceTextView textViewTitle3,
      @NonNull TypefaceTextView textViewValue1, @NonNull TypefaceTextView textViewValue2,
      @NonNull TypefaceTextView textViewValue3, @NonNull TypefaceTextView vol) {
    this.rootView = rootView;
    this.button = button;
    this.chartContainer = chartContainer;
    this.close = close;
    this.container = container;
    this.drawBtn = drawBtn;
    this.high = high;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView2 = imageView2;
    this.linechart = linechart;
    this.low = low;
    this.macdchart = macdchart;
    this.maslipcandlestickchart = maslipcandlestickchart;
    this.open = open;
    this.period = period;
    this.slipstickchart = slipstickchart;
    this.subtext1 = subtext1;
    this.subtext2 = subtext2;
    this.subtext3 = subtext3;
    this.symbol = symbol;
    this.textLayout = textLayout;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
    this.textViewTitle3 = textViewTitle3;
    this.textViewValue1 = textViewValue1;
    this.textViewValue2 = textViewValue2;
    this.textViewValue3 = textViewValue3;
    this.vol = vol;
  }

  /**
   * Returns the root narrowed to RelativeLayout, so callers get layout-specific methods without a
   * cast; it is the same object that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater ignores the root's
   * layout_ attributes, so the root only gets layout params when it is later added to a container.
   */
  @NonNull
  public static ActivityFullChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFullChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit the
    // parent while still returning the inflated root. With true it would return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_full_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so the id checks in bind also cover freshly inflated views.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. The lookups search the views beneath
   * rootView, so the argument must be the layout's root, not one of its children.
   */
  @NonNull
  public static ActivityFullChartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first in this order is
      // reported. For example, with both chart_container and close missing, the message names
      // chart_container.
      id = R.id.button;
      // The target type comes from the assignment. If the view at this id is not a MaterialButton,
      // a ClassCastException is thrown here instead of the missing-view error.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chart_container;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.close;
      TypefaceTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawBtn;
      ImageButton drawBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawBtn == null) {
        break missingId;
      }

      id = R.id.high;
      TypefaceTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageButton imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linechart;
      SlipLineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.low;
      TypefaceTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.macdchart;
      MACDChart macdchart = ViewBindings.findChildViewById(rootView, id);
      if (macdchart == null) {
        break missingId;
      }

      id = R.id.maslipcandlestickchart;
      MASlipCandleStickChart maslipcandlestickchart = ViewBindings.findChildViewById(rootView, id);
      if (maslipcandlestickchart == null) {
        break missingId;
      }

      id = R.id.open;
      TypefaceTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.period;
      TypefaceTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.slipstickchart;
      SlipStickChart slipstickchart = ViewBindings.findChildViewById(rootView, id);
      if (slipstickchart == null) {
        break missingId;
      }

      id = R.id.subtext1;
      TypefaceTextView subtext1 = ViewBindings.findChildViewById(rootView, id);
      if (subtext1 == null) {
        break missingId;
      }

      id = R.id.subtext2;
      TypefaceTextView subtext2 = ViewBindings.findChildViewById(rootView, id);
      if (subtext2 == null) {
        break missingId;
      }

      id = R.id.subtext3;
      TypefaceTextView subtext3 = ViewBindings.findChildViewById(rootView, id);
      if (subtext3 == null) {
        break missingId;
      }

      id = R.id.symbol;
      TypefaceTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TypefaceTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TypefaceTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TypefaceTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TypefaceTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewTitle1;
      TypefaceTextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.textViewTitle2;
      TypefaceTextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle3;
      TypefaceTextView textViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle3 == null) {
        break missingId;
      }

      id = R.id.textViewValue1;
      TypefaceTextView textViewValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue1 == null) {
        break missingId;
      }

      id = R.id.textViewValue2;
      TypefaceTextView textViewValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue2 == null) {
        break missingId;
      }

      id = R.id.textViewValue3;
      TypefaceTextView textViewValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue3 == null) {
        break missingId;
      }

      id = R.id.vol;
      TypefaceTextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast of rootView to RelativeLayout comes
      // last, so a root of another class fails with ClassCastException only after every child was
      // found.
      return new ActivityFullChartBinding((RelativeLayout) rootView, button, chartContainer, close,
          container, drawBtn, high, horizontalScrollView, imageView2, linechart, low, macdchart,
          maslipcandlestickchart, open, period, slipstickchart, subtext1, subtext2, subtext3,
          symbol, textLayout, textView10, textView7, textView8, textView9, textViewTitle1,
          textViewTitle2, textViewTitle3, textViewValue1, textViewValue2, textViewValue3, vol);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, such as
    // com.meltatra.stockradars:id/close, which is easier to match against the layout than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
