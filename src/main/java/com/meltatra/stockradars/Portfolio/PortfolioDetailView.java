/*
 * Shows the user's holdings as an expandable list, one group per holding with a single detail
 * child, beneath four totals read from the shared StockRadarsAPI instance. The two-argument
 * constructor inflates the layout, subscribes to the user model's "portUpdate" property, then runs
 * setPortData and setViewData. setPortData reloads the holdings, rebuilds stockList so that index
 * i holds the stock for portfolios.get(i), subscribes to each stock's "hasUpdate" property and
 * installs a fresh adapter. Property events are posted to the activity's UI thread: "portUpdate"
 * rebuilds list and totals, any other property only re-binds the rows. Both subscriptions are
 * removed when the view is detached.
 */
package com.meltatra.stockradars.Portfolio;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.BlinkTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import timber.log.Timber;

public class PortfolioDetailView extends LinearLayout {
    /**
     * Set only by the two-argument constructor; the listener casts it to Activity, so the view
     * must be built with an Activity context.
     */
    Context context;

    ExpandableListView listview;

    StockRadarsAPI stockRadarsAPI;
    StockUserModel userModel;

    ArrayList<Portfolio> portfolios;
    /**
     * Parallel to portfolios: both view holders index this list with the group position, so it
     * must keep the same size and order as portfolios.
     */
    ArrayList<ITStockDetail> stockList;
    ExpandableListAdapter adapter;


    BlinkTextView txtMarketVal, txtAmount, txtRealized, txtUnRealized;
    /**
     * One listener serves both the user model ("portUpdate") and every stock ("hasUpdate"); events
     * may arrive off the UI thread, so work is posted with runOnUiThread rather than done here.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
            // A holdings change needs the list and totals rebuilt; a stock price event only needs
            // the visible rows re-bound against the current lists.
            if (propertyChangeEvent.getPropertyName().equals("portUpdate")) {
                ((Activity) context).runOnUiThread(updatePort);
            } else {
                ((Activity) context).runOnUiThread(updateUI);
            }
        }
    };

    /**
     * Re-binds rows without reloading data; any exception is logged through Timber and not
     * rethrown.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            try {
                 adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Timber.e("Exception", e.getMessage());
            }
        }
    };

    /**
     * Repeats the constructor's two loading steps, which replaces the adapter and re-subscribes
     * every stock; an exception in setPortData skips setViewData and is only logged.
     */
    private Runnable updatePort = new Runnable() {
        @Override
        public void run() {
            try {
                setPortData();
                setViewData();
            } catch (Exception e) {
                Timber.e("Exception", e.getMessage());
            }
        }
    };

    /**
     * Only calls super: no layout is inflated and no field is set, so the data methods rely on the
     * two-argument constructor having run.
     */
    public PortfolioDetailView(Context context) {
        super(context);
    }

    public PortfolioDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(R.layout.portfolio_detail_layout, this, true);

        txtMarketVal  = findViewById(R.id.mktval);
        txtAmount     = findViewById(R.id.amount);
        txtRealized   = findViewById(R.id.real);
        txtUnRealized = findViewById(R.id.unreal);
        // Located by walking the inflated tree instead of by id; the first ExpandableListView met
        // depth-first is used.
        listview      = findExpandableListView(this);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        userModel = stockRadarsAPI.getUserModel();
        // Subscribing before the first load means a holdings change after construction triggers
        // updatePort.
        userModel.addPropertyChangeListener("portUpdate", propertyChangeListener);

        setPortData();
        setViewData();
    }

    /**
     * Order matters: saveStockToList must finish before the adapter exists, because the holders
     * read stockList by group position as soon as rows are bound; each call builds a new adapter.
     */
    public void setPortData() {
        portfolios = stockRadarsAPI.getUserPortfolio();
        saveStockToList();
        adapter = new ExpandableListAdapter(context, portfolios);
        // listview is looked up in the constructor after inflation, before this first runs.
        listview.setAdapter(adapter);
    }

    /**
     * Checks the view itself first, then recurses into each child in index order, returning the
     * first match or null when the subtree has none.
     */
    private static ExpandableListView findExpandableListView(View view) {
        if (view instanceof ExpandableListView) return (ExpandableListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ExpandableListView found = findExpandableListView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Totals come from the API's own calculations, not from summing portfolios here.
     */
    public void setViewData() {
        txtMarketVal.setPriceWithBlink(stockRadarsAPI.userTotalMarketValue(), false);
        txtAmount.setPriceWithBlink(stockRadarsAPI.userTotalCost(), false);
        txtRealized.setPriceWithBlink(stockRadarsAPI.userRealize(), false);
        txtUnRealized.setPriceWithBlink(stockRadarsAPI.userTotalUnrealize(), false);
    }

    /**
     * Drops listeners from the previous stock list (null on the first call, which
     * removeListenerFromStock skips) before building one entry per holding through
     * getStockBySymbol, in holding order.
     */
    public void saveStockToList() {
        removeListenerFromStock(stockList);
        this.stockList = new ArrayList<>();
        for (Portfolio x : this.portfolios) {
            this.stockList.add(stockRadarsAPI.getStockBySymbol(x.symbol));
        }

        addListenerToStock(this.stockList);
    }

    /**
     * Subscribes each stock and collects its symbol, then requests details for all symbols in a
     * single pullStockDetailByList call; with no holdings that call gets an empty list.
     */
    public void addListenerToStock(ArrayList<ITStockDetail> stockList) {
        ArrayList<String> stockAllPort = new ArrayList<>();
        for (ITStockDetail stock : stockList) {
            stock.addPropertyChangeListener("hasUpdate", propertyChangeListener);
            stockAllPort.add(stock.getSymbol());
        }
        stockRadarsAPI.pullStockDetailByList(stockAllPort);
    }

    public void removeListenerFromStock (ArrayList<ITStockDetail> stockList) {
        // stockList is still null on the first load, so there is nothing to remove.
        if (stockList == null) return;
        for (ITStockDetail stock : stockList) {
            stock.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        }

    }

    /**
     * Removes both kinds of subscription so the listener, which refers to this view, is no longer
     * registered; nothing re-subscribes if the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeListenerFromStock(stockList);
        userModel.removePropertyChangeListener("portUpdate", propertyChangeListener);
    }

    public PortfolioDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each group is one Portfolio, and each group has exactly one child that shows the same
     * Portfolio in more detail.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {
        private LayoutInflater layoutInflater;
        private ArrayList<Portfolio> equityPorts;
        private Context context;
        public ExpandableListAdapter(Context context, ArrayList<Portfolio> madItems) {
            this.context = context;
            this.equityPorts = madItems;
            layoutInflater = LayoutInflater.from(context);
        }
        /**
         * Replaces the list without notifying; a caller must call notifyDataSetChanged for the
         * rows to change.
         */
        public void setEquityPorts(ArrayList<Portfolio> madItems) {
            this.equityPorts = madItems;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // childPosition is ignored since there is only ever one child: the child resolves to
            // its group's own Portfolio.
            return equityPorts.get(groupPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Portfolio segmentItem = (Portfolio) getChild(groupPosition, childPosition);
            ChildViewHolder viewHolder;
            // A new row inflates the layout once and caches its holder in the tag; a recycled row
            // takes the holder back from the tag.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.portfolio_expan_child, null);
                viewHolder = new ChildViewHolder();
                viewHolder.setupView(convertView);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ChildViewHolder) convertView.getTag();
            }
            viewHolder.setData(segmentItem, groupPosition);

            return convertView;
        }


        @Override
        public int getChildrenCount(int groupPosition) {
            // Fixed at one detail row per holding.
            return 1;
        }


        @Override
        public Object getGroup(int groupPosition) {
            return equityPorts.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getGroupCount() {
            return equityPorts.size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            Portfolio madItem = (Portfolio) getGroup(groupPosition);
            GroupViewHolder viewHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.portfolio_expan_group, null);
                viewHolder = new GroupViewHolder();
                viewHolder.setupView(convertView);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (GroupViewHolder) convertView.getTag();
            }
            viewHolder.setData(madItem, groupPosition);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, so they do not follow a holding when the list changes.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        public class GroupViewHolder {

            BlinkTextView txtSymbol, txtFlags, txtAvg, txtPrice, txtUnpl, txtOnhand;

            public void setupView(View view) {
                txtSymbol = view.findViewById(R.id.symbol);
                txtFlags  = view.findViewById(R.id.flags);
                txtAvg    = view.findViewById(R.id.avg);
                txtPrice  = view.findViewById(R.id.price);
                txtUnpl   = view.findViewById(R.id.unpl);
                txtOnhand = view.findViewById(R.id.onhand);
            }

            public void setData(Portfolio port, int position) {
                txtSymbol.setText(port.symbol);
                txtAvg.setPriceWithBlink(port.avgPrice, false);
                txtOnhand.setVolumeByDoubleAndBlink(port.onHand, false);

                // position is the group position; it matches stockList because saveStockToList
                // builds that list in portfolios order.
                ITStockDetail stockItem = stockList.get(position);
                txtUnpl.setChangeWithColor(calUPL(stockItem.getLastPrice(), port.avgPrice));
                txtPrice.setPriceWithBlink(stockItem.getLastPrice(), false);
                txtFlags.setText(stockItem.getFlags());

            }

            /**
             * Percent gain of last over average: last 110, avg 100 gives 110*100/100 - 100 = 10;
             * avg 0 yields Infinity (or NaN when last is also 0) under double division.
             */
            public double calUPL(double last, double avg) {
                return (((last * 100) / avg) - 100);
            }
        }

        public class ChildViewHolder {
            BlinkTextView txtSellable, txtCost, txtUnreal, txtReal, txtAmount, txtMktVal, txtXCalen, txtXDate;

            public void setupView(View view) {
                 txtSellable  = view.findViewById(R.id.sellable);
                 txtCost      = view.findViewById(R.id.cost);
                 txtReal      = view.findViewById(R.id.real);
                 txtUnreal    = view.findViewById(R.id.unreal);
                 txtMktVal    = view.findViewById(R.id.mktval);
                 txtAmount    = view.findViewById(R.id.amount);
                 txtXCalen    = view.findViewById(R.id.xcalen);
                 txtXDate     = view.findViewById(R.id.xdate);
            }

            /**
             * Market value is sellable units times the last price, e.g. 200 x 12.5 = 2500, and
             * unrealized is that minus port.cost, e.g. 2500 - 2000 = 500; the cost field shows
             * port.totalCost while the amount field shows port.cost.
             */
            public void setData(Portfolio port, int position) {
                double sellable = port.sellable;
                ITStockDetail stockItem = stockList.get(position);
                double marketValue = (sellable * stockItem.getLastPrice());
                txtSellable.setVolumeByDouble(sellable);
                txtCost.setPriceWithBlink(port.totalCost, false);
                txtUnreal.setPriceWithBlink(marketValue - port.cost, false);
                txtReal.setPriceWithBlink(port.realProfitLoss, false);
                txtMktVal.setPriceWithBlink(marketValue, false);
                txtAmount.setPriceWithBlink(port.cost, false);
                txtXCalen.setText(port.xdDate);
                txtXDate.setText(port.right);
            }
        }
    }
}
