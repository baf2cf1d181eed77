/*
 * Shows a scrolling list of research items fetched through the shared request model, and opens the
 * tapped one in a web view. onCreate puts the request model from the API singleton into a static
 * field and registers this fragment's callback on it. onCreateView builds an empty list and
 * adapter, then pullRequest asks for the feed in the language given by ResearchAndNewsFragment.
 * The reply reaches mRequestCallBack, which swaps researchList for the delivered list and hands it
 * to the adapter, or shows an error dialog on failure.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.research;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.ResearchAndNews.KE.ResearchAndNewsFragment;
import com.meltatra.stockradars.ResearchAndNews.KE.model.Research;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;

import java.util.ArrayList;
import java.util.List;

public class ResearchFragment extends Fragment implements ResearchRecyclerViewAdapter.ResearchItemListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View rootView;

    RecyclerView recyclerView;
    ResearchRecyclerViewAdapter adapter;
    List<Research> researchList;

    private String mParam1;
    private String mParam2;

    StockRadarsAPI stockRadarsAPI;
    /**
     * Static so that the static pullRequest can reach it; it holds the model set by whichever
     * instance last ran onCreate.
     */
    static StockRadarsRequestModel stockRadarsRequestModel;

    public ResearchFragment() { }

    public static ResearchFragment newInstance(String param1, String param2) {
        ResearchFragment fragment = new ResearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Must run before any pullRequest call, since pullRequest reads this static field and
        // would fail on null before the first onCreate.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_research, container, false);
        setUpView();
        // Asks for the feed once the adapter exists, so the reply has an adapter to fill.
        pullRequest();
        return rootView;
    }

    /**
     * Only sends the request; the result arrives later through mRequestCallBack, not as a return
     * value.
     */
    public static void pullRequest() {
        String language = ResearchAndNewsFragment.getLanguage();
        stockRadarsRequestModel.requestKEResearchFeed(language);
    }

    private void setListViewAdapter() {
        // Does nothing when the reply carried no list, leaving the adapter on its previous list.
        if (researchList != null) {
            adapter.setResearchList(researchList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the list the adapter is currently showing, notifies the adapter and asks for the
        // feed again.
        researchList.clear();
        adapter.notifyDataSetChanged();
        pullRequest();
    }

    private void setUpView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The same list object is given to the adapter, so clearing it in onResume also empties
        // what the adapter shows.
        researchList = new ArrayList<>();
        adapter = new ResearchRecyclerViewAdapter(researchList, getContext(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Only replies tagged "requestKEResearchFeed" update the list; other successful replies are
     * ignored, while any failure shows the message.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestCode, boolean Success, String message, Object object) {
            if (Success) {
                if (requestCode.equals("requestKEResearchFeed")) {
                    // Replaces the field with the delivered list, so later positions from the
                    // adapter index this new list.
                    researchList = (List<Research>) object;
                    setListViewAdapter();
                }
            } else {
                // getString throws when the fragment is no longer attached, so the catch keeps a
                // late failure reply from crashing.
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onSelectedResearch(int position) {
        Intent intent = new Intent(getActivity(), ResearchWebViewActivity.class);
        // The position comes from the adapter, which shows this same list, so the index lines up
        // with the tapped row.
        intent.putExtra("LINK", researchList.get(position).getLink());
        getActivity().startActivity(intent);
    }
}
