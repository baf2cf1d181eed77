/*
 * Lists news headlines in a vertical RecyclerView and opens KENewsActivity for the tapped item.
 * onCreate registers a callback on the request model, onResume asks for the feed each time the
 * fragment comes back into view, and the callback stores the returned list and hands it to the
 * adapter. The adapter reports taps by position, which is looked up in that same stored list.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.ResearchAndNews.KE.model.News;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;

import java.util.List;

public class NewsFragment extends Fragment implements NewsListAdapterKt.NewsListListener {
    private View rootView;
    private RecyclerView rvNews;
    private NewsListAdapterKt adapter;

    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel stockRadarsRequestModel;

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until the first successful feed response. It must stay the list the adapter holds, so
     * positions from onSelectedNews index the right item.
     */
    private List<News> newsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Registered before onResume issues the first request, so the feed response is routed to
        // this fragment.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_news, container, false);
        setUpView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the detail screen, so the feed is fetched
        // again each time.
        stockRadarsRequestModel.requestKENewsFeed();
    }

    private void setListViewAdapter() {
        adapter.setNewsList(newsList);
    }

    private void setUpView() {
        rvNews = rootView.findViewById(R.id.rv_news);

        adapter = new NewsListAdapterKt(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip extra layout passes.
        rvNews.setHasFixedSize(true);
        rvNews.setAdapter(adapter);
    }

    @Override
    public void onSelectedNews(int position) {
        // The adapter's position indexes newsList directly. Example: tapping the third row gives
        // 2, and that item's headline, date and id become the TITLE, NEWSDATE and NEWSID extras
        // that KENewsActivity reads.
        News news = newsList.get(position);

        Intent intent = new Intent(getActivity(),KENewsActivity.class);
        intent.putExtra("TITLE", news.getHeadLine());
        intent.putExtra("NEWSDATE", news.getDate());
        intent.putExtra("NEWSID", news.getId());
        startActivity(intent);
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String apiName, boolean status, String message, Object object) {
            // On failure the message is shown over the hosting activity, and any list already
            // shown stays in place.
            if (status == false) {
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // The response object is cast unchecked to a list of News before it is stored and
            // passed to the adapter.
            if (apiName.equals("requestKENewsFeed")) {
                newsList = (List<News>) object;
                setListViewAdapter();
            }
        }
    };
}
