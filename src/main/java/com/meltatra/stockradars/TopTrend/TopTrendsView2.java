/*
 * Shows the top sector trends with the same flow as TopTrendsView1: onCreateView requests top
 * trends under "Top Sector Trends". A successful callback then redraws the pie chart and passes
 * the returned Radar list to the row adapter and to the child StockGridFragment held in
 * containerTrends2. A tapped row opens TrendsActivity for that item, here launched with
 * FLAG_ACTIVITY_NEW_TASK.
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

public class TopTrendsView2 extends Fragment implements TopTrendsAdapterKt.TrendsXListListener {

    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";
    private static final String ARG_PARAM1 = "param1";

    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel request;
    private OnRequestCallBack mRequestCallBack;
    /**
     * Holds the list from the latest successful callback; row positions from the adapter index
     * into it, so the adapter and this field must hold the same list.
     */
    private ArrayList<Radar> socialList = new ArrayList<>();
    private TypefaceTextView headName;
    private PieChart piechart;
    private RecyclerView listView;
    /**
     * Indexed by slice position and also passed to the adapter; its seventh entry has alpha 0
     * because adjustAlpha scales white's alpha of 255 by 0.
     */
    private int[] colorList = new int[]{Color.rgb(255, 85, 0),
            Color.rgb(200, 200, 200), Color.rgb(112, 162, 255),
            Color.rgb(0, 119, 146), Color.rgb(0, 58, 72), Color.rgb(1, 21, 26), adjustAlpha(Color.WHITE, 0f)};

    private String trendsName;


    private StockGridFragment stockGridFragment;

    private TopTrendsAdapterKt adapter;

    public TopTrendsView2() {

        mRequestCallBack = new OnRequestCallBack() {
            @Override
            public void onRequestCallBack(String requestName, boolean success, String message, Object data) {
                // A failed request keeps whatever chart and list were shown before and only shows
                // a toast, unless getActivity is null after detach.
                if (!success) {
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), getActivity().getString(R.string.ERROR_TITLE), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any other request name is ignored, and data is cast to ArrayList<Radar> without
                // a check.
                if (requestName.equals("requestTopTrends")) {
                    socialList = (ArrayList<Radar>) data;
                    setPiechart();
                }
            }
        };
    }

    /**
     * The int goes into the arguments Bundle under param1, which the framework keeps when it
     * recreates the fragment.
     */
    public static TopTrendsView2 newInstance(int param1) {
        TopTrendsView2 fragment = new TopTrendsView2();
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
        // Inflated without attaching, since the fragment manager places the returned view in the
        // container.
        rootView = inflater.inflate(R.layout.toptrends_view2, container, false);

        setUpView();

        // Reset on every view creation, so a recreated view starts empty until the callback fills
        // it.
        socialList = new ArrayList<>();
        trendsName = "Top Sector Trends";
        headName.setText("Top Sector Trends");

        // A request model is obtained and bound to this fragment's callback before the request is
        // sent, so its reply comes back to mRequestCallBack.
        request = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        request.setOnRequestCallBack(mRequestCallBack);
        request.requestTopTrends(trendsName);

        adapter = new TopTrendsAdapterKt(getActivity(), colorList, this);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(linearLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        stockGridFragment = StockGridFragment.newInstance(trendsName, trendsName);
        // The child fragment manager ties the grid's lifetime to this fragment, as in
        // TopTrendsView1.
        getChildFragmentManager().beginTransaction().replace(R.id.containerTrends2, stockGridFragment, TAG_FRAGMENT).commit();

        return rootView;
    }

    private void setUpView() {
        headName = rootView.findViewById(R.id.title);
        piechart = rootView.findViewById(R.id.pieChart);
        listView = rootView.findViewById(R.id.right_list);

        piechart.setInnerPaddingColor(Color.parseColor("#1F1F1F"));
        piechart.setHighlightStrength(0.25f);
        piechart.setInnerPadding(40);
        piechart.setUseInnerPadding(false);
    }

    private void setPiechart() {
        // Without this clear, each successful reply would add its slices to those already drawn.
        piechart.clearChart();

        for (int i = 0; i < socialList.size(); i++) {
            // Slice i uses colorList[i] and the Radar's desc as its value; values 60 and 40 give a
            // 60% slice and a 40% slice.
            piechart.addPieSlice(new PieModel("", Float.valueOf(socialList.get(i).getDesc()), colorList[i]));
        }
        piechart.startAnimation();

        // The chart, the adapter and the grid all end up showing the same list instance.
        adapter.setTrendsList(socialList);

        stockGridFragment.setAdapterForTopTrends(socialList);
    }

    private int adjustAlpha(int color, float factor) {
        // Scales only alpha: factor 0.25 on alpha 255 gives round(63.75) = 64, and the colour
        // channels are copied.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onSelectedTrends(int position) {
        // Skips rows named Other; for the rest the name is passed to TrendsActivity under SYMBOL.
        if (!socialList.get(position).getName().equals("Other")) {
            final Bundle bundle = new Bundle();
            bundle.putString("SYMBOL", socialList.get(position).getName());
            Intent intent = new Intent(getActivity(), TrendsActivity.class);
            intent.putExtras(bundle);
            // With FLAG_ACTIVITY_NEW_TASK the activity is launched into a task matching its
            // affinity, created if none exists, rather than simply pushed onto the caller's stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

}
