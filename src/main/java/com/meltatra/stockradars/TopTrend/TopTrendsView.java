/*
 * Shows the "Top Stock Trends" page: a pie chart, a legend list and a two-column grid of stock
 * cards. onCreateView requests the trends, and the callback stores the Radar list. setPieChart
 * draws one slice per entry, fills the legend, and builds grid cards from all but the last entry
 * while triggering detail pulls. While the fragment is resumed, EventBus MessageStockUpdate events
 * refresh matching cards. Taps on a card open the quote screen, and taps on a legend row open
 * TrendsActivity.
 */
package com.meltatra.stockradars.TopTrend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.Quote.CompanyDocument.Trends.TrendsActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.StockRecyclerViewAdapter;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class TopTrendsView extends Fragment implements StockRecyclerViewAdapter.OnItemClickListener, TopTrendsAdapterKt.TrendsXListListener {

    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";

    private TypefaceTextView headName;
    private EventBus mBus = EventBus.getDefault();
    private PieChart piechart;
    View rootView;
    private ArrayList<Radar> socialList = new ArrayList<Radar>();
    /**
     * Parallel to the grid adapter's rows, so an index here is the same card position used by
     * OnItemClick and the update handler.
     */
    public ArrayList<ITStockDetail> myStockList;
    private TopTrendsAdapterKt adapter;
    private String trendsName;
    private RecyclerView listView;
    /**
     * Slice and legend colours by entry index, seven in all. The last is adjustAlpha(WHITE, 0f):
     * alpha is round(255 × 0) = 0, which gives a fully transparent white.
     */
    private int[] colorList = new int[]{
            Color.rgb(255, 85, 0), Color.rgb(200, 200, 200), Color.rgb(112, 162, 255),
            Color.rgb(0, 119, 146), Color.rgb(0, 58, 72), Color.rgb(1, 21, 26), adjustAlpha(Color.WHITE, 0f)
    };
    private static final String ARG_PARAM1 = "param1";

    private StockRecyclerViewAdapter gridAdapter;

    private RecyclerView rvTrends;

    private StockRadarsRequestModel request;

    // TODO: Rename and change types of parameters
    private int mIndex;


    public static TopTrendsView newInstance(int index) {
        TopTrendsView fragment = new TopTrendsView();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, index);
        fragment.setArguments(args);
        return fragment;
    }

    private StockRadarsAPI stockRadarsAPI;
    public TopTrendsView() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.toptrends_view, container, false);

        setUpView();
        socialList = new ArrayList<Radar>();

        // The same title text is shown in the header and sent as the request key.
        trendsName = "Top Stock Trends";
        headName.setText(trendsName);


        request = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // The callback is attached before the request goes out so the response reaches this
        // fragment.
        request.setOnRequestCallBack(mRequestCallBack);
        request.requestTopTrends(trendsName);

        adapter = new TopTrendsAdapterKt(getContext(), colorList, this);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        rvTrends.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        // The grid starts empty in the user's quoteStyle and is filled once trends arrive.
        gridAdapter = new StockRecyclerViewAdapter(stockRadarsAPI.getUserModel().quoteStyle, new ArrayList<ITStockDetail>(), this);
        rvTrends.setAdapter(gridAdapter);

        return rootView;
    }

    private void setUpView() {
        headName = rootView.findViewById(R.id.title);
        piechart = rootView.findViewById(R.id.pieChart);
        listView = rootView.findViewById(R.id.right_list);

        piechart.setInnerPaddingColor(Color.parseColor("#1F1F1F"));
        piechart.setHighlightStrength(0.6f);
        piechart.setInnerPadding(40);
        piechart.setUseInnerPadding(false);

        rvTrends = rootView.findViewById(R.id.rv_trends);

    }

    private void setPieChart() {
        piechart.clearChart();
        for (int i = 0; i < socialList.size(); i++) {
            // Each entry's desc is parsed as the slice size, with no label. Desc "35.5" gives a
            // slice of 35.5 coloured colorList[i].
            piechart.addPieSlice(new PieModel("", Float.valueOf(socialList.get(i).getDesc()), colorList[i]));
        }
        piechart.startAnimation();
        // The legend gets the same list, so legend row i lines up with slice colour i.
        adapter.setTrendsList(socialList);
        setAdapterForTopTrends(socialList);
    }

    public void setAdapterForTopTrends(ArrayList<Radar> socialList) {
        myStockList = new ArrayList<>();

        ArrayList<String> temp = new ArrayList<String>();

        ITStockDetail itStockDetail;
        // The loop stops one short of the end, so the last trend entry gets no card: five entries
        // give four cards.
        for (int i = 0; i < socialList.size() - 1; i++) {
            String symbol = socialList.get(i).getName();

            itStockDetail = stockRadarsAPI.getStockBySymbol(symbol);
            myStockList.add(itStockDetail);

            // sectors are pulled one by one, stocks in a single list
            if (itStockDetail.getSymbol().startsWith(".")) {
                stockRadarsAPI.pullSector(itStockDetail.getSymbol());
            } else {
                temp.add(itStockDetail.getSymbol());
            }
        }
        // Plain stock symbols go out in one batched pull after the loop, even when the list is
        // empty.
        stockRadarsAPI.pullStockDetailByList(temp);
        gridAdapter.setStockList(myStockList);
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean status, String message, Object object) {
            // getActivity is null after detach, so a late failure callback shows no toast.
            if (!status) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), getActivity().getString(R.string.ERROR_TITLE), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the "requestTopTrends" response is handled; its object replaces socialList and
            // the chart is redrawn.
            if (method.equals("requestTopTrends")) {
                socialList = (ArrayList<Radar>) object;
                setPieChart();
            }
                }

    };

    private int adjustAlpha(int color, float factor) {
        // Scales only the alpha channel and keeps red, green and blue unchanged; a factor of 0.5
        // on opaque white gives an alpha of 128.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so card updates arrive only while
        // the page is resumed.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }


    // EventBus subscriber for stock updates
    public void onEventMainThread(MessageStockUpdate messageStockUpdate) {
        if (myStockList != null) {
            int size = myStockList.size();

            for (int i = 0; i < size; i++) {
                // Only the first card with the updated symbol is refreshed from the API cache,
                // then the loop stops.
                if (messageStockUpdate.getSymbol().equals(myStockList.get(i).symbol)) {

                    ITStockDetail _stockDetail = stockRadarsAPI.getStockBySymbol(myStockList.get(i).symbol);

                    myStockList.set(i, _stockDetail);
                    gridAdapter.notifyItemChanged(i);

                    break;
                }
            }
        }
    }

    @Override
    public void OnItemClick(int i) {
        ITStockDetail stock = myStockList.get(i);
        // Cards with the placeholder symbol "EMPTY_FAV" do not navigate.
        if (!stock.symbol.equals("EMPTY_FAV")) {
            PageNavigator.INSTANCE.gotoQuoteActivity(getContext(),stock.symbol);
        }
    }

    @Override
    public void onSelectedTrends(int i) {
        // The "Other" row opens nothing; any other row opens TrendsActivity with its name as the
        // "SYMBOL" extra, started in a new task.
        if (!socialList.get(i).getName().equals("Other")) {
            Bundle bundle = new Bundle();
            bundle.putString("SYMBOL", socialList.get(i).getName());
            Intent intent = new Intent(getActivity(), TrendsActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


}
