/*
 * Binds the fragment_quote_intraday_chart layout, a CardView holding a BlinkTextView, a
 * MaterialButton and two chart views, to four public final fields. inflate creates the layout and
 * passes it to bind, and bind looks up each child by id, creating an instance only when all four
 * were found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentQuoteIntradayChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView QuoteStickChartText;

  @NonNull
  public final MaterialButton fullchart;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final SlipStickChart slipstickchart;

  private FragmentQuoteIntradayChartBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView QuoteStickChartText, @NonNull MaterialButton fullchart,
      @NonNull LineChart linechart, @NonNull SlipStickChart slipstickchart) {
    this.rootView = rootView;
    this.QuoteStickChartText = QuoteStickChartText;
    this.fullchart = fullchart;
    this.linechart = linechart;
    this.slipstickchart = slipstickchart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteIntradayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteIntradayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_intraday_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteIntradayChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any of the four lookups breaks out with id still holding that id; falling
    // through to the constructor call means all four views were found.
    missingId: {
      id = R.id.QuoteStickChartText;
      BlinkTextView QuoteStickChartText = ViewBindings.findChildViewById(rootView, id);
      if (QuoteStickChartText == null) {
        break missingId;
      }

      id = R.id.fullchart;
      MaterialButton fullchart = ViewBindings.findChildViewById(rootView, id);
      if (fullchart == null) {
        break missingId;
      }

      id = R.id.linechart;
      // LineChart and SlipStickChart come from the charting library imported above; the lookup
      // only needs their ids and types.
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.slipstickchart;
      SlipStickChart slipstickchart = ViewBindings.findChildViewById(rootView, id);
      if (slipstickchart == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentQuoteIntradayChartBinding((CardView) rootView, QuoteStickChartText,
          fullchart, linechart, slipstickchart);
    }
    // The failing id becomes its resource name for the exception text, and only the first missing
    // id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
