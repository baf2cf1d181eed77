/*
 * Shows a portfolio summary page inside the pager. newInstance stores the page index in the
 * arguments, onCreate reads it back, and onCreateView loads the current portfolio list from
 * StockRadarsAPI into a StockInPortfolioList. Only page 0 fills its views, with the summed cost of
 * the holdings; the other pages show the layout as inflated.
 */
package com.meltatra.stockradars.Portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;

public class PortfolioPagerFragment extends Fragment {
    int index;
    TextView txtAmount, txtMktVal, txtUnrealized;
    double amount,mktVal,unrealized;



    StockInPortfolioList stockPortfolioList = new StockInPortfolioList();
    public static PortfolioPagerFragment newInstance(int index) {
        PortfolioPagerFragment  fragment = new PortfolioPagerFragment ();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a check, so the fragment has to be created through
        // newInstance. A missing key falls back to page 0.
        index = getArguments().getInt("index", 0);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_pager, container, false);
        // The list is fetched again each time the view is created, so a recreated page shows the
        // portfolio as it is at that moment.
        stockPortfolioList.setPortList(StockRadarsAPI.INSTANCE.getPortfolioList());
        applyTheme();
        txtAmount = view.findViewById(R.id.amount);
        txtMktVal = view.findViewById(R.id.mktVal);
        txtUnrealized = view.findViewById(R.id.unrealized);
        ArrayList<Double> costList = new ArrayList<Double>();
        if (index == 0){
            for (int i = 0; i < stockPortfolioList.portList.size(); i++) {
                costList.add(stockPortfolioList.portList.get(i).getCost());
            }
            Double[] stockCost = costList.toArray(new Double[costList.size()]);
            amount = 0;
            for (int i = 0; i < costList.size(); i++) {
                // amount is a field and is reset above, so a recreated view on the same
                // fragment sums the costs from zero again.
                amount = amount + stockCost[i];
            }
            // Concatenation prints the raw double. Costs of 1000 and 500.5 show as "1500.5", with
            // no grouping and no fixed decimals.
            txtAmount.setText(amount + "");
            txtMktVal.setText("");
            txtUnrealized.setText("");
        }



        return view;
    }
    private void applyTheme(){
        StockRadarsAPI stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

}
