/*
 * Builds a portfolio panel that shows each holding's unrealized result and the total unrealized
 * amount and percentage. The constructor inflates the layout, binds and styles the views, then
 * calls setUnrealized, which the owner can call again to refresh. For each Portfolio row, the
 * current price comes from the StockRadarsAPI detail for its symbol. Rows are keyed by symbol and
 * ordered by the static DESC flag before they go to UnrealizedListAdapter. The totals come from
 * the summed cost and market value, and are coloured green, red or white by their sign. For one
 * broker name, the per-row and total figures come from values already on each Portfolio instead of
 * from prices.
 */
package com.meltatra.stockradars.Portfolio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitHelper;

public class UnrealizedView extends LinearLayout {

    UnrealizedListAdapter adapter;
    /**
     * Static, so every instance shares it. It is passed as the sort order: true sorts ascending
     * and the default false sorts descending.
     */
    public static boolean DESC;
    /**
     * Static and shared by every instance. Each non-empty setUnrealized call replaces it, so it
     * holds the rows of whichever instance refreshed last.
     */
    public static HashMap<String, Double> unrealizedStock;
    ListView listView;
    List<Map.Entry<String, Double>> listChart;
    StockRadarsAPI stockRadarsAPI = StockRadarsAPI.INSTANCE;
    Map<String, Double> sortedMapDesc;
    /**
     * Index i holds the price for portList index i; sumMktValue and sumUpl depend on that
     * alignment.
     */
    double[] stockPrice;
    ArrayList<ITStockDetail> stockList;
    ArrayList<Portfolio> portList;

    Context context;

    TextView txtUnrealized, txtTitle, txtNoData, unrealizedPercent;
    LinearLayout unrealized_layout;
    int greencolor, redColor, whiteColor;
    /**
     * Per-row value in portList order: the percent profit/loss for the special broker, the UPL
     * amount otherwise.
     */
    double[] uplArr;
    Activity activity;
    DecimalFormat format;
    DecimalFormat percentFormat;
    double percentUnrealized;

    public UnrealizedView(Context context, Activity activity) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, so its children must exist before setUpView looks
        // them up.
        inflater.inflate(R.layout.portfolio_unrealized_view, this, true);
        this.context = context;
        this.activity = activity;
        setUpView();


        // These are colour resource ids, not colour values; checkUnrealized resolves them through
        // the activity's resources.
        greencolor = R.color.green3;
        redColor = R.color.red3;
        whiteColor = R.color.white;

        portList = checkFragment();
        getStockListFromPortfolio();
        stockPrice = getStockPriceFromPortfolio();

        // Both formats must exist before setUnrealized runs, because checkUnrealized uses them.
        // For example, 12345.6 is shown as "12,345.60".
        format = new DecimalFormat("#,##0.00");
        percentFormat = new DecimalFormat("0.00");

        setUnrealized(context);
    }

    /**
     * Returns the current portList field unchanged, so every caller that assigns portList from it
     * keeps the same list.
     */
    private ArrayList<Portfolio> checkFragment() {
        return portList;
    }

    public void setUnrealized(Context context) {
        portList = checkFragment();
        stockPrice = getStockPriceFromPortfolio();

        // An empty portfolio hides the summary layout and shows only the no-data text.
        if (portList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            unrealized_layout.setVisibility(View.VISIBLE);

            uplArr  = new double[portList.size()];
            String[] symbol = new String[portList.size()];

            unrealizedStock = new HashMap<>();

            //Put UPL to array
            for (int i = 0; i < portList.size(); i++) {
                // The broker name is compared without regard to case. The special broker uses the
                // row's own percent profit/loss, while every other broker uses its UPL amount.
                if (StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
                    uplArr[i] = portList.get(i).getPercentProfitLoss();
                } else {
                    uplArr[i] = portList.get(i).getUpl();
                }
                symbol[i] = portList.get(i).getSymbol();
                // Duplicate symbols overwrite each other here, so the list can show fewer rows
                // than portList has.
                unrealizedStock.put(symbol[i] + "", uplArr[i]);

            }

            //sorting
            sortedMapDesc = UnrealizedView.sortByComparator(unrealizedStock, DESC);
            // The sorted map is a LinkedHashMap, so copying its entries keeps the sorted order for
            // the adapter.
            listChart = new ArrayList<Map.Entry<String, Double>>(sortedMapDesc.entrySet());

            adapter = new UnrealizedListAdapter(activity,listChart,portList);
            listView.setAdapter(adapter);

            //display percent +/- on uplPercent
            percentUnrealized = sumPercentUnrealized();
            // The sign of the percentage picks the colour, while the amount shown is computed
            // separately by sumUpl.
            checkUnrealized(activity, percentUnrealized);

        } else {
            unrealized_layout.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds stockList with one lookup per portfolio row, in the same order as portList.
     */
    private void getStockListFromPortfolio() {
        portList = checkFragment();
        stockList = new ArrayList<ITStockDetail>();
        for (int i = 0; i < portList.size(); i++) {
            ITStockDetail obj = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
            stockList.add(obj);
        }
    }

    /**
     * Refreshes stockList first so that the prices match the current portList index for index.
     */
    public double[] getStockPriceFromPortfolio() {
        //for set price & calculate
        getStockListFromPortfolio();
        portList = checkFragment();

        stockPrice = new double[portList.size()];
        for (int i = 0; i < portList.size(); i++) {
            stockPrice[i] = stockList.get(i).getPrice();
        }
        return stockPrice;
    }

    private void checkUnrealized(Context context, double uplPercent) {
        //Format unrealized (+/-), set unrealized's color (green +, red -, white 0)
        if (uplPercent > 0) {
            txtUnrealized.setTextColor(activity.getResources().getColor(greencolor));
            unrealizedPercent.setTextColor(activity.getResources().getColor(greencolor));
            // Only positive values get an explicit "+". Negative values already carry
            // DecimalFormat's minus sign, e.g. -3.5 is shown as "(-3.50%)".
            txtUnrealized.setText("+" + format.format(sumUpl()));
            unrealizedPercent.setText("(+" + percentFormat.format(uplPercent) + "%)");
        } else if (uplPercent < 0) {
            txtUnrealized.setTextColor(activity.getResources().getColor(redColor));
            unrealizedPercent.setTextColor(activity.getResources().getColor(redColor));
            txtUnrealized.setText("" + format.format(sumUpl()));
            unrealizedPercent.setText("(" + percentFormat.format(uplPercent) + "%)");
        } else {
            txtUnrealized.setTextColor(activity.getResources().getColor(whiteColor));
            unrealizedPercent.setTextColor(activity.getResources().getColor(whiteColor));
            txtUnrealized.setText("" + format.format(sumUpl()));
            unrealizedPercent.setText("(" + percentFormat.format(uplPercent) + "%)");
        }
    }

    double other;
    /**
     * Sorts uplArr ascending in place and sums every value except the three largest. For [4, -1,
     * 7, 2, 9], the sorted array is [-1, 2, 4, 7, 9] and the result is -1 + 2 = 1. With three or
     * fewer values, the result is 0.
     */
    private double sumOther() {
        Arrays.sort(uplArr);
        other = 0;
        for (int i = 0; i < uplArr.length-3; i++) {
            other += uplArr[i];
        }

        return other;
    }

    /**
     * Total cost basis across all rows; it is the denominator in sumPercentUnrealized.
     */
    private double sumAmount() {
        double amount = 0;
        for (int i = 0; i < portList.size(); i++) {
            amount += portList.get(i).getCost();
        }

        return amount;
    }

    private double sumMktValue() {
        double mktValue = 0;
        for (int i = 0; i < portList.size(); i++) {
            if (StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
                mktValue += portList.get(i).getTotalMarketValue();
            } else {
                // Market value is the current price times the held volume, e.g. 12.0 x 100 = 1200.
                mktValue += stockPrice[i] * portList.get(i).getVolume();
            }
        }

        return mktValue;
    }

    private double sumUpl() {
        double upl = 0;
        for (int i = 0; i < portList.size(); i++) {
            if (StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
                upl += portList.get(i).getGainLoss();
            } else {
                // Per row, the gain is (price - average price) x volume. With price 12, average 10
                // and volume 100, the row adds 200.
                upl += ((stockPrice[i] - portList.get(i).getAvgPrice()) * portList.get(i).getVolume());
            }
        }

        return upl;
    }

    private double sumPercentUnrealized() {
        double amount = sumAmount();
        double mktValue = sumMktValue();

        // With a cost of 1000 and a market value of 1100, the result is (1100 - 1000) / 1000 x 100
        // = 10. Because this is double arithmetic, a zero total cost gives Infinity or NaN rather
        // than throwing.
        return ((mktValue - amount) / amount) * 100;
    }

    public void setUpView() {
        txtNoData = findViewById(R.id.txtNoData);
        unrealized_layout = findViewById(R.id.unrealized_layout);

        txtUnrealized = findViewById(R.id.unrealized);
        txtTitle = findViewById(R.id.txtUnrealized);
        listView = findViewById(R.id.unrealizedListview);

        unrealizedPercent = findViewById(R.id.unrealizedPercent);

        // The amount and percentage views shrink their text to fit the available width.
        AutofitHelper.create(txtUnrealized);
        AutofitHelper.create(unrealizedPercent);

        // Any exception from loading the font assets is printed, and the views keep their default
        // typeface.
        try {
            applyTheme();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void applyTheme() {
        unrealizedPercent.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtNoData.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        txtUnrealized.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));

    }

    /**
     * Orders the entries by value only and ignores the symbols. With order false, {A=5, B=-2,
     * C=10} becomes C, A, B. Entries with equal values keep their HashMap iteration order, because
     * Collections.sort is stable.
     */
    private static Map<String, Double> sortByComparator(Map<String, Double> unsortMap, final boolean order) {

        List<Map.Entry<String, Double>> list = new LinkedList<Map.Entry<String, Double>>(unsortMap.entrySet());

        // Sorting the list based on values
        Collections.sort(list, new Comparator<Map.Entry<String, Double>>() {
            public int compare(Map.Entry<String, Double> o1,
                               Map.Entry<String, Double> o2) {
                if (order) {
                    return o1.getValue().compareTo(o2.getValue());
                } else {
                    return o2.getValue().compareTo(o1.getValue());

                }
            }
        });

        // LinkedHashMap keeps the sorted insertion order
        Map<String, Double> sortedMap = new LinkedHashMap<String, Double>();
        for (Map.Entry<String, Double> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

}
