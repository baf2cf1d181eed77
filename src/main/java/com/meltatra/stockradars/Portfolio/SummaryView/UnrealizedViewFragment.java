/*
 * Shows a portfolio's unrealized profit or loss: a header with the total gain or loss and a
 * percentage, coloured by the percentage's sign, and a list of per-position bars sorted by value.
 * Positions arrive through newInstance arguments, an EventBus portfolio-summary message or
 * updatePortfolioList, and every path runs serveData. serveData first builds stockList from
 * StockRadarsAPI lookups and then computes and displays the totals. stockList is index-aligned
 * with portList, and the non-broker sums read both lists at the same index. Stock price messages
 * trigger a recompute when a held symbol changes. The fragment registers on the bus in onCreate
 * and unregisters in onDestroy.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.Portfolio.UnrealizedPowerBarAdapter;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import me.grantland.widget.AutofitHelper;

import timber.log.Timber;

public class UnrealizedViewFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    StockRadarsAPI stockRadarsAPI;
    TextView txtNoData, txtUnrealized, unrealizedPercent, txtTitle;
    View rootView;
    RecyclerView recyclerView;
    UnrealizedPowerBarAdapter adapter;
    ArrayList<StockValueModel> listChart;
    double percentUnrealized;
    LinearLayout unrealized_layout;
    int greencolor, redColor, whiteColor;
    double[] uplArr;
    /**
     * Sort direction for the bar list: true sorts ascending (Double.compare(o1, o2)) and false
     * sorts descending. Because it is static and defaults to false, every instance shows the
     * largest value first unless something sets it.
     */
    public static boolean DESC;
    public static HashMap<String, Double> unrealizedStock;
    Map<String, Double> sortedMapDesc;
    private EventBus bus = EventBus.getDefault();

    /**
     * Holds one entry per portList entry at the same index. Bond positions get a blank
     * ITStockDetail instead of an API lookup.
     */
    ArrayList<ITStockDetail> stockList;
    ArrayList<Portfolio> portList;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment UnrealizedViewFragment.
     */
    public static UnrealizedViewFragment newInstance(int param1, ArrayList<Portfolio> param2) {
        UnrealizedViewFragment fragment = new UnrealizedViewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putParcelableArrayList(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public UnrealizedViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        if (getArguments() != null) {
            portList = getArguments().getParcelableArrayList(ARG_PARAM2);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Registering here, before onCreateView, means events can arrive before any view exists,
        // which is why the portfolio-summary handler checks adapter first.
        bus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.portfolio_unrealized_view, container, false);
        // These hold colour resource ids, not colour values; checkUnrealized resolves them with
        // ContextCompat.getColor.
        greencolor = R.color.green1;
        redColor = R.color.red1;
        whiteColor = R.color.white;

        // setUpView must run before serveData, because setUnrealized writes to the views and the
        // adapter it creates.
        setUpView();
        serveData();
        return rootView;

    }

    /**
     * EventBus delivers this on the main thread. When the view does not exist yet (adapter is
     * null), the new list is only stored, and onCreateView's serveData uses it later.
     */
    public void onEventMainThread(MessageUpdatePortfolioSummary res) {
        portList = res.getPortfolioList();
        if (adapter != null) {
            serveData();
        }
    }

    /**
     * Unlike the event handler, this calls serveData without a guard, so the view must already be
     * set up.
     */
    public void updatePortfolioList(ArrayList<Portfolio> portList) {
        this.portList = portList;
        serveData();
    }

    public void setUpView() {
        txtNoData = rootView.findViewById(R.id.txtNoData);
        unrealized_layout = rootView.findViewById(R.id.unrealized_layout);
        txtUnrealized = rootView.findViewById(R.id.unrealized);
        txtTitle = rootView.findViewById(R.id.txtUnrealized);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        unrealizedPercent = rootView.findViewById(R.id.unrealizedPercent);
        AutofitHelper.create(txtUnrealized); //Size of text On-Demand (see AutofitHelper.create)
        AutofitHelper.create(unrealizedPercent); //Size of text On-Demand (see AutofitHelper.create)
        adapter = new UnrealizedPowerBarAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Order matters: the sums in setUnrealized read stockList by index, so it must be rebuilt from
     * the current portList first.
     */
    private void serveData() {
        getStockListFromPortfolio();
        setUnrealized();
    }

    /**
     * With an empty portList, the summary layout is hidden and only the no-data text is handled.
     * Otherwise the bar list and the header are rebuilt from scratch.
     */
    public void setUnrealized() {
        if (portList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            unrealized_layout.setVisibility(View.VISIBLE);
            uplArr = new double[portList.size()];
            String[] symbolArr = new String[portList.size()];
            String symbolShow = "";


            unrealizedStock = new HashMap<String, Double>();
            listChart = new ArrayList<>();

            // Each bar's value is the position's percent profit or loss in broker mode, or its upl
            // amount otherwise. Typed rows are labelled with the NVDR symbol plus a type suffix:
            // type "22" on NVDR symbol "XYZ" gives "XYZ (B)", and "23" or "R" gives lowercase
            // "(r)". Untyped rows use the plain symbol.
            for (int i = 0; i < portList.size(); i++) {
                if (Util.isBroker()) {
                    uplArr[i] = portList.get(i).getPercentProfitLoss();
                } else {
                    uplArr[i] = portList.get(i).getUpl();
                }

                if (portList.get(i).getType() != null) {
                    String type = portList.get(i).getType();
                    // Type codes are matched case-insensitively
                    if (type.equalsIgnoreCase("22") || type.equalsIgnoreCase("B")) {
                        symbolShow = " (B)";
                    } else if (type.equalsIgnoreCase("20") || type.equalsIgnoreCase("S")) {
                        symbolShow = " (S)";
                    } else if (type.equalsIgnoreCase("D")) {
                        symbolShow = " (D)";
                    } else if (type.equalsIgnoreCase("23") || type.equalsIgnoreCase("R")) {
                        symbolShow = " (r)";
                    } else {
                        symbolShow = "";
                    }

                    symbolShow = portList.get(i).getNvdrSymbol() + symbolShow;
                    symbolArr[i] = symbolShow;
                } else {
                    symbolShow = portList.get(i).getSymbol();
                    symbolArr[i] = symbolShow;
                }

                listChart.add(new StockValueModel(symbolArr[i], uplArr[i]));

            }

            Map<String, Double> treeMap = new TreeMap<>(unrealizedStock);

            // With DESC false, bar values 5, -2 and 10 come out as 10, 5, -2.
            listChart = sortByComparator(listChart, DESC);

            adapter.setUnrealizedPowerBarList(listChart);

            // The percentage alone picks the header's colour and sign. The amount shown next to it
            // comes separately from sumUpl.
            percentUnrealized = sumPercentUnrealized();
            checkUnrealized(percentUnrealized);
        } else {
            unrealized_layout.setVisibility(View.GONE);
            if ("com.meltatra.stockradars".contains("znet")) {
                txtNoData.setVisibility(View.INVISIBLE);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps stockList the same length as portList so indices line up. Bonds skip the API lookup
     * and keep an empty detail.
     */
    private void getStockListFromPortfolio() {
        stockList = new ArrayList<>();
        ITStockDetail stockDetail = null;
        for (int i = 0; i < portList.size(); i++) {
            stockDetail = new ITStockDetail();
            if (!portList.get(i).product.equalsIgnoreCase("Bond")) {
                stockDetail = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
            }
            stockList.add(stockDetail);
        }
    }


    /**
     * A positive percentage gets green and an explicit "+" on both texts. A negative one gets red
     * and relies on the formatter for the sign. Exactly zero gets white with a fixed "(0.00%)".
     */
    private void checkUnrealized(double unrealizedPercent) {
        if (unrealizedPercent > 0) {
            txtUnrealized.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), greencolor));
            this.unrealizedPercent.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), greencolor));

            this.txtUnrealized.setText("+" + UtilFormater.formatValueNotMillion((sumUpl())));
            this.unrealizedPercent.setText("(+" + UtilFormater.formatValueNotMillion(unrealizedPercent) + "%)");
        } else if (unrealizedPercent < 0) {
            txtUnrealized.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), redColor));
            this.unrealizedPercent.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), redColor));

            this.txtUnrealized.setText("" + UtilFormater.formatValueNotMillion(sumUpl()));
            this.unrealizedPercent.setText("(" + UtilFormater.formatValueNotMillion(unrealizedPercent) + "%)");
        } else {
            txtUnrealized.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), whiteColor));
            this.unrealizedPercent.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), whiteColor));

            this.txtUnrealized.setText("" + UtilFormater.formatValueNotMillion(sumUpl()));
            this.unrealizedPercent.setText("(0.00%)");
        }
    }

    /**
     * Total cost basis: the broker named yuanta (compared case-insensitively) reports total cost,
     * and every other broker uses cost.
     */
    private double sumAmount() {
        double sumAmount = 0;
        for (int i = 0; i < portList.size(); i++) {
            sumAmount += (stockRadarsAPI.getBrokerName().equalsIgnoreCase("yuanta")) ? portList.get(i).getTotalCost() :
                    portList.get(i).getCost();
        }
        return sumAmount;
    }

    /**
     * Broker mode trusts the reported market value. Otherwise the value is the last price from
     * stockList times the held volume, so this depends on getStockListFromPortfolio having run.
     */
    private double sumMktValue() {
        double sumMktValue = 0;
        for (int i = 0; i < portList.size(); i++) {
            sumMktValue += Util.isBroker() ? portList.get(i).getTotalMarketValue() : stockList.get(i).getPrice() * portList.get(i).getVolume();
        }
        return sumMktValue;
    }


    /**
     * Broker mode sums reported gain/loss. Otherwise each row contributes (price − average price)
     * × volume: price 12, average 10 and volume 100 add 200.
     */
    private double sumUpl() {
        double sumUpl = 0;
        for (int i = 0; i < portList.size(); i++) {
            sumUpl += Util.isBroker() ? portList.get(i).getGainLoss() : (stockList.get(i).getPrice() - portList.get(i).getAvgPrice()) * portList.get(i).getVolume();
        }
        return sumUpl;
    }

    /**
     * The KS white label divides total upl by cost. Every other build uses (market value − cost) /
     * cost; for example, cost 1000 and market value 1100 give 10. A zero cost makes the division
     * NaN or infinite, and the result is then reset to 0.
     */
    private double sumPercentUnrealized() {
        double sumAmount = 0, sumMktValue = 0;
        double percent = 0;

        sumAmount = sumAmount();
        sumMktValue = sumMktValue();

        if (Util.isWhiteLabelKS()) {
            percent = sumUpl() / sumAmount() * 100;
        } else {
            percent = (sumMktValue - sumAmount) / sumAmount * 100;
        }

        if (Double.isNaN(percent) || Double.isInfinite(percent))
            percent = 0;
        return percent;
    }

    /**
     * Scans held positions for the updated symbol and recomputes everything on the first match.
     * Any exception during the scan is logged and the update is dropped.
     */
    public void onEventMainThread(MessageStockUpdate msg) {
        try {
            for (int i = 0; i < stockList.size(); i++) {
                // Bond rows keep a blank ITStockDetail whose symbol is never set, so they are
                // skipped.
                if (!portList.get(i).product.equalsIgnoreCase("Bond") && stockList.get(i).getSymbol().equals(msg.getSymbol())) {
                    // The same list is passed back in, so the refresh only re-reads current prices
                    // through StockRadarsAPI.
                    updatePortfolioList(portList);
                    break;
                }
            }

        } catch (Exception e) {
            Timber.e("Error " + e.getLocalizedMessage());
        }
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. Double.compare keeps NaN values
     * consistently ordered instead of breaking the sort contract.
     */
    private static ArrayList<StockValueModel> sortByComparator(ArrayList<StockValueModel> unsortMap, final boolean order) {

        ArrayList<StockValueModel> list = new ArrayList<StockValueModel>(unsortMap);
        Collections.sort(list, new Comparator<StockValueModel>() {
            public int compare(StockValueModel o1,
                               StockValueModel o2) {
                if (order) {
                    return Double.compare(o1.getValue(), o2.getValue());
                } else {
                    return Double.compare(o2.getValue(), o1.getValue());
                }
            }
        });

        return list;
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
        // Pairs with the register call in onCreate, so the fragment keeps receiving events until
        // it is destroyed.
        bus.unregister(this);
    }


}
