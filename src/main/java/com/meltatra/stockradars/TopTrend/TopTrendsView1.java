/*
 * Shows the top SET50 trends as a pie chart, a side list and an embedded stock grid, all fed from
 * one list of Radar items. onCreateView builds the views and asks the shared request model for top
 * trends. When the callback reports success, setPiechart redraws the chart and hands the same list
 * to the adapter and the grid. A tapped row comes back through onSelectedTrends, which opens
 * TrendsActivity for that row's name.
 */
package com.meltatra.stockradars.TopTrend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Controller.StockGridFragment;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Quote.CompanyDocument.Trends.TrendsActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.ArrayList;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class TopTrendsView1 extends Fragment implements TopTrendsAdapterKt.TrendsXListListener {

    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";

    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel request;
    private OnRequestCallBack mRequestCallBack;
    /**
     * Replaced as a whole by each successful callback; onSelectedTrends looks items up in it by
     * row position, so it has to be the list the adapter was last given.
     */
    private ArrayList<Radar> socialList = new ArrayList<>();
    private TypefaceTextView headName;
    private PieChart piechart;
    private RecyclerView listView;
    /**
     * Slice i takes colorList[i], and the adapter gets this same array. The seventh entry is white
     * run through adjustAlpha with factor 0, so its alpha becomes round(255 × 0) = 0, fully
     * transparent.
     */
    private int[] colorList = new int[]{Color.rgb(255, 85, 0),
            Color.rgb(200, 200, 200), Color.rgb(112, 162, 255),
            Color.rgb(0, 119, 146), Color.rgb(0, 58, 72), Color.rgb(1, 21, 26), adjustAlpha(Color.WHITE, 0f)};
    int color = 0;

    private String trendsName;
    private static final String ARG_PARAM1 = "param1";

    private StockGridFragment stockGridFragment;

    private TopTrendsAdapterKt adapter;

    public TopTrendsView1() {
        // Built in the constructor so the callback already exists when onCreateView registers it
        // with the request model.
        mRequestCallBack = new OnRequestCallBack() {
            @Override
            public void onRequestCallBack(String requestName, boolean success, String message, Object data) {
                // On failure the previous list and chart stay as they are and only a toast is
                // shown; after detach getActivity is null, so none is shown.
                if (!success) {
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), getActivity().getString(R.string.ERROR_TITLE), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Responses for other request names are ignored; the payload is cast unchecked to
                // ArrayList<Radar>.
                if (requestName.equals("requestTopTrends")) {
                    socialList = (ArrayList<Radar>) data;

                    setPiechart();
                }
            }
        };
    }

    public static TopTrendsView1 newInstance(int param1) {
        TopTrendsView1 fragment = new TopTrendsView1();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.toptrends_view1, container, false);

        // Must run before headName.setText below, since headName is only assigned inside
        // setUpView.
        setUpView();

        socialList = new ArrayList<>();
        trendsName = "Top SET50 Trends";
        headName.setText("Top SET50 Trends");

        // The trendsName string is both the argument of the top-trends request and both parameters
        // of the StockGridFragment, so changing it changes what is requested and shown in the
        // grid.
        request = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        request.setOnRequestCallBack(mRequestCallBack);
        request.requestTopTrends(trendsName);

        adapter = new TopTrendsAdapterKt(getActivity(), colorList, this);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(linearLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        stockGridFragment = StockGridFragment.newInstance(trendsName, trendsName);
        // Uses this fragment's child fragment manager, so the grid lives inside this fragment's
        // child hierarchy under the TAG_FRAGMENT tag.
        getChildFragmentManager().beginTransaction().replace(R.id.containerTrends1, stockGridFragment, TAG_FRAGMENT).commit();

        return rootView;
    }

    private void setUpView() {
        headName = rootView.findViewById(R.id.title);
        piechart = rootView.findViewById(R.id.pieChart);
        listView = rootView.findViewById(R.id.right_list);

        // The padding colour and size are set, but setUseInnerPadding(false) switches inner
        // padding off.
        piechart.setInnerPaddingColor(Color.parseColor("#1F1F1F"));
        piechart.setHighlightStrength(0.25f);
        piechart.setInnerPadding(40);
        piechart.setUseInnerPadding(false);
    }

    private void setPiechart() {
        // Clearing first keeps a later successful callback from adding its slices on top of the
        // previous ones.
        piechart.clearChart();
        for (int i = 0; i < socialList.size(); i++) {
            // Each Radar's desc value becomes the slice size; with three items whose desc is 50,
            // 30 and 20, the slices take half, three tenths and a fifth of the pie in
            // colorList[0], [1] and [2].
            piechart.addPieSlice(new PieModel("", Float.valueOf(socialList.get(i).getDesc()), colorList[i]));
        }
        piechart.startAnimation();

        adapter.setTrendsList(socialList);

        stockGridFragment.setAdapterForTopTrends(socialList);
    }

    private int adjustAlpha(int color, float factor) {
        // Only the alpha channel is scaled and rounded; for an opaque colour and factor 0.5, alpha
        // is round(127.5) = 128, while red, green and blue pass through unchanged.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onSelectedTrends(int position) {
        // A row named Other opens nothing; any other row's name goes to TrendsActivity as the
        // SYMBOL extra.
        if (!socialList.get(position).getName().equals("Other")) {
            final Bundle bundle = new Bundle();
            bundle.putString("SYMBOL", socialList.get(position).getName());
            Intent intent = new Intent(getActivity(), TrendsActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
