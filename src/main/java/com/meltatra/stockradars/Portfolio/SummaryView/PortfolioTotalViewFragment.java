/*
 * Shows portfolio-wide totals: cost, market value, realized profit or loss, and unrealized profit
 * or loss with its percentage, each colored green, red or white by sign. The list comes from the
 * fragment arguments, updatePortfolioList, or EventBus messages. Each path that draws runs
 * serveData, which builds stockList index-for-index with portList and then calls
 * setPortfolioTotal. Each sum helper walks portList and picks per-row fields by broker and
 * white-label checks, so the same totals are computed differently for different session types.
 * setPortfolioTotal stores percentUnrealized in a field before the color helpers read it.
 */
package com.meltatra.stockradars.Portfolio.SummaryView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import timber.log.Timber;

public class PortfolioTotalViewFragment extends Fragment {

    private EventBus bus = EventBus.getDefault();
    /**
     * These hold color resource ids, set in onCreateView, not color values. Each use resolves them
     * through ContextCompat.getColor.
     */
    int whiteColor,redColor,greencolor;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    BlinkTextView txtMktVal,txtAmount,txtUnrealized,realized,txtTotal;
    ArrayList<Portfolio> portList;
    ArrayList<ITStockDetail> stockList;
    StockRadarsAPI stockRadarsAPI;
    View rootView;
    LinearLayout port_total_layout;
    TextView txtNoData;
    private int mIndex;
    double percentUnrealized;
    boolean blink = true;

    /**
     * Stores the page index and the list in the arguments; onCreate restores both into mIndex and
     * portList.
     */
    public static PortfolioTotalViewFragment newInstance(int index, ArrayList<Portfolio> portfolioList) {
        PortfolioTotalViewFragment fragment = new PortfolioTotalViewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, index);
        args.putParcelableArrayList(ARG_PARAM2, portfolioList);
        fragment.setArguments(args);
        return fragment;
    }

    public PortfolioTotalViewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIndex = getArguments().getInt(ARG_PARAM1);
            portList = getArguments().getParcelableArrayList(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        bus.register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.portfolio_detail_view, container, false);

        redColor = R.color.red1;
        greencolor = R.color.green1;
        whiteColor = R.color.white;
        // setUpView must come before serveData, because setPortfolioTotal writes into the views
        // that setUpView looks up.
        setUpView();
        serveData();
        return rootView;
    }

    public void updatePortfolioList(ArrayList<Portfolio> portfolioList){
        portList = portfolioList;
        serveData();
    }


    public void setUpView() {
        port_total_layout = rootView.findViewById(R.id.port_total_layout);
        txtAmount = rootView.findViewById(R.id.amount);
        txtTotal = rootView.findViewById(R.id.txtTotal);
        txtMktVal = rootView.findViewById(R.id.mktVal);
        txtUnrealized = rootView.findViewById(R.id.unrealized);
        txtNoData = rootView.findViewById(R.id.txtNoData);
        realized = rootView.findViewById(R.id.realized);
    }

    /**
     * The new list is always kept, but drawing waits for onCreateView while the views have not
     * been found yet, which shows as txtNoData still being null.
     */
    public void onEventMainThread(MessageUpdatePortfolioSummary messageUpdatePortfolioSummary){
        portList = messageUpdatePortfolioSummary.getPortfolioList();
        if (txtNoData != null) {
            serveData();
        }
    }

    private void serveData(){
        getStockListFromPortfolio();
        setPortfolioTotal();
    }

    private void getStockListFromPortfolio(){
        stockList = new ArrayList<>();
        // A null list leaves stockList empty instead of failing here.
        if (portList != null){
            for (int i = 0 ; i < portList.size() ; i++){
                ITStockDetail stockDetail = new ITStockDetail();
                if (!portList.get(i).product.equalsIgnoreCase("Bond")){
                    stockDetail = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                }

                stockList.add(stockDetail);
            }
        }
    }

    public void setPortfolioTotal() {
        // Computed first because checkUnrealizedColor reads this field rather than taking it as a
        // parameter.
        percentUnrealized = sumPercentUnrealized();
        if (portList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            port_total_layout.setVisibility(View.VISIBLE);
            double upl = sumUpl();
            double sumRealized = sumRealized();
            txtAmount.setPriceWithBlink(sumAmount(),blink);
            txtMktVal.setPriceByDoubleAndBlink(sumMktValue(),sumAmount(),blink);
            String positive = "";
            // Only positive values get a plus sign; zero gets none.
            if (sumRealized > 0) positive = "+";
            // setText and checkRealizedColor run after this call, so the text and color they set
            // are the ones left on screen.
            realized.setChangeWithColorAndBlink(sumRealized, blink);
            realized.setText(positive + UtilFormater.formatValueNotMillion(sumRealized));
            checkRealizedColor(sumRealized);
            checkMarketValueColor(upl);
            checkUnrealizedColor(upl);

        } else {
            port_total_layout.setVisibility(View.GONE);
            // The package-name literal contains no "znet", so the no-data text is made visible.
            if ("com.meltatra.stockradars".contains("znet")){
                txtNoData.setVisibility(View.INVISIBLE);
            } else{
                txtNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Colors the market value by the unrealized gain rather than by its own sign: green when upl
     * is above zero, red when below, white at exactly zero.
     */
    private void checkMarketValueColor(double upl){
        if ( upl > 0) {
            txtMktVal.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), greencolor));
        } else if ( upl < 0) {
            txtMktVal.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), redColor));
        } else {
            txtMktVal.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), whiteColor));
        }
    }

    /**
     * Both branches make the same call; at zero the color is then forced to white.
     */
    private void checkUnrealizedColor(double upl){
        if(upl!=0){
            txtUnrealized.setChangeWithColorBlinkAndPercentChange(upl, percentUnrealized, blink);
        } else{
            txtUnrealized.setChangeWithColorBlinkAndPercentChange(upl, percentUnrealized, blink);
            txtUnrealized.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), whiteColor));
        }
    }

    /**
     * Cost total. Yuanta sessions and the Kimeng white label add each row's total cost. Otherwise
     * only rows with a nonzero market price add their cost, so a row costing 100 at price 5 and a
     * row costing 50 at price 0 give 100.
     */
    private double sumAmount() {
        double sum = 0;

        for (int i = 0; i < portList.size(); i++) {
            if(stockRadarsAPI.getBrokerName().equalsIgnoreCase("yuanta") || Util.isWhiteLabelKimeng()) {
                //yuanta and Kimeng use the total cost of each item
                sum += portList.get(i).getTotalCost();
            } else if(portList.get(i).getMarketPrice()!=0){
                sum += portList.get(i).getCost();
            }
        }
        return sum;
    }

    private double sumMktValue() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += Util.isBroker() ? portList.get(i).getTotalMarketValue() : stockList.get(i).getPrice() * portList.get(i).getVolume();
        }
        return sum;
    }

    /**
     * Unrealized profit or loss. The KSS white label or a GBX login adds total market value minus
     * total cost per row. Yuanta, Kimeng or KS adds each row's gain/loss. Otherwise the result is
     * sumMktValue minus sumAmount for the whole portfolio, assigned on each pass, so one row or
     * many give the same result. An empty list returns 0.
     */
    private double sumUpl() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            if (Util.isWhiteLabelKSS() || Util.isGBXLogin() ) {
                sum = sum + portList.get(i).getTotalMarketValue() - portList.get(i).getTotalCost();
            }
            else if (stockRadarsAPI.getBrokerName().equalsIgnoreCase("yuanta") || Util.isWhiteLabelKimeng() || Util.isWhiteLabelKS()) {
                //if yuanta get gain lost from product
                sum += portList.get(i).getGainLoss();
            } else {
                sum = sumMktValue() - sumAmount();

            }
        }
        return sum;
    }

    private double sumRealized() {
        double sum = 0;
        for (int i = 0; i < portList.size(); i++) {
            sum += portList.get(i).getRealProfitLoss();
        }
        return sum;
    }

    /**
     * Percent of cost. The KS white label divides sumUpl by the cost total; others divide market
     * value minus cost by it. Cost 1000 and market value 1100 give 10. A zero cost total yields
     * NaN or infinity, which is reported as 0.
     */
    private double sumPercentUnrealized() {
        double totalValue = sumAmount();
        double totalMarketValue = sumMktValue();
        double unrealized =  totalMarketValue - totalValue;
        double result;
        if(Util.isWhiteLabelKS()){
            result = (sumUpl() / sumAmount() ) * 100;
        }else{
            result = (unrealized / totalValue) * 100;
        }
        if (Double.isNaN(result) || Double.isInfinite(result)) result = 0;
        return result;
    }


    private void checkRealizedColor(double value){
        if (value > 0.0d) {
            realized.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), greencolor));
        } else if (value < 0.0d) {
            realized.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), redColor));
        } else {
            realized.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), whiteColor));
        }
    }
    public void onEventMainThread(MessageStockUpdate messageStockUpdate) {
        try {
            for (int i = 0; i < stockList.size(); i++) {
                // Bond rows keep a blank ITStockDetail whose symbol is never set, so they are
                // skipped.
                if (!portList.get(i).product.equalsIgnoreCase("Bond") && stockList.get(i).getSymbol().equals(messageStockUpdate.getSymbol())) {
                    // Re-running serveData on the same list re-fetches every stock detail, so the
                    // new price reaches all the totals. The break keeps this to one rebuild per
                    // update.
                    updatePortfolioList(portList);
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e("Error " + e.getLocalizedMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration from onCreate so that the default EventBus stops holding and
        // calling this destroyed fragment.
        bus.unregister(this);
    }
}
