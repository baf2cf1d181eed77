/*
 * Shows exercise figures for the warrant symbol the API reports as currently showing: status,
 * intrinsic value, all-in premium, breaking event, gearing ratio and time to last trade. onCreate
 * reads the stock detail, records the symbol and its underlying, and asks the API to pull the
 * underlying. onCreateView binds the views that onResume and the event handler later fill. Between
 * onResume and onPause the fragment is registered on the EventBus, and each MessageStockUpdate for
 * the symbol or its underlying redraws the figures.
 */
package com.meltatra.stockradars.QuoteWDW.Realtime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

public class WDWExerciseInfoFragment extends Fragment {

    EventBus mBus = EventBus.getDefault();
    TypefaceTextView txtStatus, txtInstrinsic, txtAllInPremium, txtBreakingEvent, txtGearingRatio, txtToLastTrade, txtNoData;
    LinearLayout last_trade_layout;
    ITStockDetail stockDetail;
    private int statusColor;
    StockRadarsAPI stockRadarsAPI;
    String symbol, underlying;
    private double instricsic;

    public static WDWExerciseInfoFragment newInstance() {
        WDWExerciseInfoFragment fragment = new WDWExerciseInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public WDWExerciseInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());
        symbol = StockRadarsAPI.INSTANCE.getIsShowingSymbol();
        underlying = stockDetail.getUnderlying();
        // The underlying is pulled here because update messages for it also trigger a redraw in
        // onEventMainThread.
        stockRadarsAPI.pullStock(underlying);
        if (savedInstanceState != null) onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wdws_exercise_info, container, false);
        // Read again each time the view is inflated, so a rebuilt view uses the API's current
        // object for the symbol.
        stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());
        initInstances(view, savedInstanceState);
        return view;
    }

    private void updateView() {
        txtStatus.setText(checkNullAndInfinity(stockDetail.getStatus()));
        txtStatus.setTextColor(getStatusColor(stockDetail.getStatus()));
        txtInstrinsic.setText(checkNullAndInfinity(stockDetail.getInstrinsicValue()));
        txtAllInPremium.setText(checkNullAndInfinity(stockDetail.getAllInPremium()));
        txtBreakingEvent.setText(checkNullAndInfinity(stockDetail.getBreakingEvent()));
        txtGearingRatio.setText(checkNullAndInfinity(stockDetail.getGearingRatio()));

        // For type "W" the whole last-trade row is hidden. Any other type fills it with the count
        // text.
        if (stockDetail.getType().equals("W")) {
            last_trade_layout.setVisibility(View.GONE);
        } else {
            txtToLastTrade.setText(checkLastTrade(stockDetail.getCountLastTradeDate()));
        }

    }

    /**
     * Maps placeholder strings to the shared n/a text. For example, "NaN" or "∞" gives n/a, while
     * "1.25" comes back unchanged. The argument must be non-null, since equals is called on it.
     */
    private String checkNullAndInfinity(String data) {
        if (data.equals("Infinity") || data.equals("NaN") || data.equals("null") || data.equals("∞")) {
            return getString(com.fenroria.core.R.string.n_a);
        } else return data;
    }

    /**
     * Turns the special value "0Today" into "Today". Every other value is shown as given.
     */
    private String checkLastTrade(String data) {
        if (data.equals("0Today")) {
            return "Today";
        } else return data;
    }

    private void init(Bundle savedInstanceState) {

    }

    private void initInstances(View view, Bundle savedInstanceState) {
        txtStatus = view.findViewById(R.id.txtStatus);
        txtInstrinsic = view.findViewById(R.id.txtInstrinsic);
        txtAllInPremium = view.findViewById(R.id.txtAllInPremium);
        txtBreakingEvent = view.findViewById(R.id.txtBreakingEvent);
        txtGearingRatio = view.findViewById(R.id.txtGearingRatio);
        txtToLastTrade = view.findViewById(R.id.txtToLastTrade);
        last_trade_layout = view.findViewById(R.id.last_trade_layout);
        txtNoData = view.findViewById(R.id.txtNoData);

    }

    /**
     * The greenrobot EventBus calls this on the main thread for each posted MessageStockUpdate
     * while the fragment is registered. Only messages whose symbol matches the shown warrant or
     * its underlying cause a redraw.
     */
    public void onEventMainThread(MessageStockUpdate message) {
        if (symbol.equals(message.getSymbol()) || underlying.equals(message.getSymbol())) {
            updateView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is paired with unregistering in onPause, so events arrive only while
        // the fragment is resumed and its views exist.
        mBus.register(this);
        // When CheckWDW rejects the symbol, only the no-data label is shown and the figures are
        // left unfilled.
        if (!stockRadarsAPI.CheckWDW(stockRadarsAPI.getIsShowingSymbol())) {
            txtNoData.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.GONE);
            updateView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * Maps the status code to a colour: "ITM" uses up_color, "OTM" uses down_color, "ATM" uses
     * no_change_color, and any other value uses white. It resolves colours through getActivity(),
     * so the fragment must be attached when this is called.
     */
    public int getStatusColor(String status) {
        int resultColor;
        if (status.equals("ITM")) {
            resultColor = ContextCompat.getColor(getActivity(), R.color.up_color);
        } else if (status.equals("OTM")) {
            resultColor = ContextCompat.getColor(getActivity(), R.color.down_color);
        } else if (status.equals("ATM")) {
            resultColor = ContextCompat.getColor(getActivity(), R.color.no_change_color);
        } else {
            resultColor = ContextCompat.getColor(getActivity(), R.color.white);
        }
        return resultColor;
    }


}
