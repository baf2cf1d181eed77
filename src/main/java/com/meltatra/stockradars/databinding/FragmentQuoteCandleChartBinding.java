/*
 * Binds the quote candle chart card: a title text, two MaterialButtons, a LinearLayout, a
 * MASlipCandleStickChart, a SlipStickChart and six TypefaceTextViews from txtClose to txtVolGraph,
 * all under a CardView root. inflate builds the tree from the layout resource and delegates to
 * bind. bind looks up the twelve child ids one after another and either returns a fully populated
 * binding or throws, naming the first absent id. Every field is final and assigned only in the
 * private constructor, so a binding never changes which views it points at.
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

import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentQuoteCandleChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView QuoteCandleChartText;

  @NonNull
  public final MaterialButton forgetButton;

  @NonNull
  public final MaterialButton fullchart;

  @NonNull
  public final LinearLayout graph;

  @NonNull
  public final MASlipCandleStickChart maslipcandlestickchart;

  @NonNull
  public final SlipStickChart slipstickchart;

  @NonNull
  public final TypefaceTextView txtClose;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtHigh;

  @NonNull
  public final TypefaceTextView txtLow;

  @NonNull
  public final TypefaceTextView txtOpen;

  @NonNull
  public final TypefaceTextView txtVolGraph;

  private FragmentQuoteCandleChartBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView QuoteCandleChartText, @NonNull MaterialButton forgetButton,
      @NonNull MaterialButton fullchart, @NonNull LinearLayout graph,
      @NonNull MASlipCandleStickChart maslipcandlestickchart,
      @NonNull SlipStickChart slipstickchart, @NonNull TypefaceTextView txtClose,
      @NonNull TypefaceTextView txtDate, @NonNull TypefaceTextView txtHigh,
      @NonNull TypefaceTextView txtLow, @NonNull TypefaceTextView txtOpen,
      @NonNull TypefaceTextView txtVolGraph) {
    this.rootView = rootView;
    this.QuoteCandleChartText = QuoteCandleChartText;
    this.forgetButton = forgetButton;
    this.fullchart = fullchart;
    this.graph = graph;
    this.maslipcandlestickchart = maslipcandlestickchart;
    this.slipstickchart = slipstickchart;
    this.txtClose = txtClose;
    this.txtDate = txtDate;
    this.txtHigh = txtHigh;
    this.txtLow = txtLow;
    this.txtOpen = txtOpen;
    this.txtVolGraph = txtVolGraph;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCandleChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, so the card's layout params are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCandleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the card itself. When attachToParent is
    // true, the parent is still passed in to build layout params and the card is then added by
    // hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_quote_candle_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCandleChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit to the throw below. A pass with
    // all twelve views found returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.QuoteCandleChartText;
      TypefaceTextView QuoteCandleChartText = ViewBindings.findChildViewById(rootView, id);
      if (QuoteCandleChartText == null) {
        break missingId;
      }

      id = R.id.forget_button;
      MaterialButton forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.fullchart;
      MaterialButton fullchart = ViewBindings.findChildViewById(rootView, id);
      if (fullchart == null) {
        break missingId;
      }

      id = R.id.graph;
      LinearLayout graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.maslipcandlestickchart;
      // The chart classes come from cn.garnobex.androidcharts. If the layout declares a different
      // class under this id, the assignment fails with ClassCastException rather than returning
      // null.
      MASlipCandleStickChart maslipcandlestickchart = ViewBindings.findChildViewById(rootView, id);
      if (maslipcandlestickchart == null) {
        break missingId;
      }

      // The two chart lookups are independent, so a layout holding only one of the charts still
      // fails, at whichever chart id is missing first in this order.
      id = R.id.slipstickchart;
      SlipStickChart slipstickchart = ViewBindings.findChildViewById(rootView, id);
      if (slipstickchart == null) {
        break missingId;
      }

      // The six text lookups follow field order, so a layout missing both txtHigh and txtOpen
      // reports txtHigh.
      id = R.id.txtClose;
      TypefaceTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHigh;
      TypefaceTextView txtHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtHigh == null) {
        break missingId;
      }

      id = R.id.txtLow;
      TypefaceTextView txtLow = ViewBindings.findChildViewById(rootView, id);
      if (txtLow == null) {
        break missingId;
      }

      id = R.id.txtOpen;
      TypefaceTextView txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      id = R.id.txtVolGraph;
      TypefaceTextView txtVolGraph = ViewBindings.findChildViewById(rootView, id);
      if (txtVolGraph == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven of them are
      // TypefaceTextViews, so swapping two such arguments still compiles but binds the wrong views
      // to the fields.
      return new FragmentQuoteCandleChartBinding((CardView) rootView, QuoteCandleChartText,
          forgetButton, fullchart, graph, maslipcandlestickchart, slipstickchart, txtClose, txtDate,
          txtHigh, txtLow, txtOpen, txtVolGraph);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into package:type/entry form, for example a name ending in :id/txtDate when txtDate is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null return, so no partially
    // filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
