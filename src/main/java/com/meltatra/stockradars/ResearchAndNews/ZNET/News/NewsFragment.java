/*
 * Lists ZNET head-news headlines in a simple text list. The adapter starts empty in onCreateView;
 * each resume sets the realtime callback and then asks for the news, and each answer is posted to
 * the main thread, where it replaces the list's contents. onDestroyView clears adapter and the
 * posted code checks it, so an answer arriving after the view is gone is dropped.
 */
package com.meltatra.stockradars.ResearchAndNews.ZNET.News;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ZNETNews;
import com.meltatra.stockradars.databinding.FragmentZnetNewsBinding;

import java.util.ArrayList;

/**
 * News tab of the ZNET news screen: lists the head lines of the broker's head news, pulled through
 * the realtime model on every resume.
 */
public class NewsFragment extends Fragment {

    private FragmentZnetNewsBinding binding;
    private ArrayAdapter<String> adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZnetNewsBinding.inflate(inflater, container, false);
        // Each headline string goes into the headLine text view of znet_news_column.
        adapter = new ArrayAdapter<String>(requireContext(), R.layout.znet_news_column, R.id.headLine, new ArrayList<String>());
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        StockRadarsAPI.INSTANCE.setOnZNetNewsCallback(new StockRealtimeModel.ZNetNewsCallBack() {
            @Override
            public void onZNetNewsCallBack(final ArrayList<ZNETNews> data) {
                // The callback may come off the main thread, so the list is redrawn on it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter == null) return;
                        // Clearing first makes each answer replace the list rather than add to it;
                        // ArrayAdapter redraws on each add.
                        adapter.clear();
                        for (ZNETNews news : data) {
                            adapter.add(news.getHeadLine());
                        }
                    }
                });
            }
        });
        StockRadarsAPI.INSTANCE.pullZNetNews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }
}
