/*
 * Shows the free float of the showing stock: shares outstanding, the float as a percent of them
 * with the float share count, and a two-slice pie chart. Each onResume asks the request model for
 * the outstanding-current data of the showing symbol. A successful reply named
 * requestQuoteInterOutstandingCurent fills the texts and redraws the chart. The callback is
 * attached only between onResume and onPause.
 */
package com.meltatra.stockradars.QuoteInter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class QuoteInterFleeFloatFragment extends Fragment
{
    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;

    BlinkTextView txtSOC;
    BlinkTextView txtFAP;
    BlinkTextView txtWeekly;
    BlinkTextView txtOHInside;
    BlinkTextView txtOHInsti;

    PieChart pieChartStock1;
    /**
     * Pie slice values in percent: index 0 is the part that does not float, and index 1 is the
     * free float.
     */
    double[] freeFloatPieValue = new double[2];
    double[] freeFloatPieValue3 = new double[3];

    double freeFloatPercent;
    int freeFloatValue;

    int[] valueColor = new int[]{Color.rgb(225, 85, 0), Color.rgb(44, 62, 80), Color.rgb(112, 162, 173)};
    /**
     * valueColor1 is indexed together with freeFloatPieValue, so the color at index 0 goes to the
     * non-float slice and the color at index 1 to the float slice.
     */
    int[] valueColor1 = new int[]{Color.rgb(44, 62, 80), Color.rgb(225, 85, 0), Color.rgb(112, 162, 173)};
    int[] valueColor2 = new int[]{Color.rgb(44, 62, 80), Color.rgb(66, 186, 255), Color.rgb(200, 200, 200)};
    int grayColor = Color.parseColor("#1F1F1F");

    public static QuoteInterFleeFloatFragment newInstance()
    {
        QuoteInterFleeFloatFragment fragment = new QuoteInterFleeFloatFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        if (savedInstanceState != null)
        {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_quote_inter_float, container, false);

        initInstances(view, savedInstanceState);

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestQuoteInterOutstandingCurrent(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        requestModel.setOnRequestCallBack(null);
    }

    private void init(Bundle savedInstanceState)
    {
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());
    }

    /**
     * Only the two share texts and the pie chart are looked up, and the reply handler uses only
     * these.
     */
    private void initInstances(View rootView, Bundle savedInstanceState)
    {
        txtSOC = rootView.findViewById(R.id.quote_inter_fleefloat_shareoutstandingcurrent_value);
        txtFAP = rootView.findViewById(R.id.quote_inter_fleefloat_floataspercentofshareoutstanding_value);

        pieChartStock1 = rootView.findViewById(R.id.pieChart_quote_inter1);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState)
    {

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack()
    {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object data)
        {
            if (!isSuccess)
            {
                return;
            }

            if (requestName.equals("requestQuoteInterOutstandingCurent"))
            {
                ArrayList<String> list = (ArrayList<String>) data;
                updateDataOutstandingCurrent(list);
            }
        }
    };

    /**
     * The reply list holds three strings by index: 0 shares outstanding, 1 free float percent and
     * 2 free float shares. For country code sg the volumes are followed by an M unit, and other
     * countries show the formatted volume alone. For example, a percent of "35.5" reads as 35.500%
     * followed by the float shares in brackets.
     */
    private void updateDataOutstandingCurrent(ArrayList<String> list)
    {
        if (stockRadarsAPI.getCountryCode().equals("sg"))
        {
            txtSOC.setText(checkIsValidVolume(list.get(0)) + " M " + getString(R.string.SHARES));
            txtFAP.setText(checkIsValidPercent(list.get(1)) + "% (" + checkIsValidVolume(list.get(2)) + " M " + getString(R.string.SHARES) + ")");
        }
        else
        {
            txtSOC.setText(checkIsValidVolume(list.get(0)) + " " + getString(R.string.SHARES));
            txtFAP.setText(checkIsValidPercent(list.get(1)) + "% (" + checkIsValidVolume(list.get(2)) + " " + getString(R.string.SHARES) + ")");
        }


        // The literal "null" counts as 0 percent; any other text that is not a number throws
        // NumberFormatException.
        freeFloatPercent = list.get(1).equals("null") ? 0.00 : Double.parseDouble(list.get(1));

        // The two slices always sum to 100. For example, 35.5 percent gives 64.5 for the non-float
        // slice and 35.5 for the float slice, and 0 gives one full slice of 100 and an empty one.
        freeFloatPieValue[0] = 100 - freeFloatPercent;
        freeFloatPieValue[1] = freeFloatPercent;

        // Cleared first, so each reply, which comes once per onResume, replaces the slices instead
        // of adding to them.
        pieChartStock1.clearChart();

        for (int i = 0; i < freeFloatPieValue.length; i++)
        {
            // Slices carry empty labels and take their colors from valueColor1 by the same index.
            // The inner padding color is set on every pass, always to the same value.
            pieChartStock1.addPieSlice(new PieModel("", (float) freeFloatPieValue[i], valueColor1[i]));
            pieChartStock1.setInnerPaddingColor(grayColor);
        }
    }

    /**
     * Returns the percent with three decimals, for example "12.3456" becomes "12.346". The text
     * "null" maps to "0.00". String.format uses the default locale, so the result is for display
     * only.
     */
    private String checkIsValidPercent(String string)
    {
        if (string.equals("null"))
        {
            return "0.00";
        }
        else
        {
            return String.format("%.3f", Double.parseDouble(string));
        }
    }

    /**
     * The literal "null" gives "0.00"; any other text goes to
     * UtilFormater.formatVolumeNotMillionDecimal for display.
     */
    private String checkIsValidVolume(String string)
    {
        if (string.equals("null"))
        {
            return "0.00";
        }
        else
        {
            return UtilFormater.formatVolumeNotMillionDecimal(string);
        }
    }
}
