/*
 * newInstance packs the headline and link into the fragment's arguments so they survive
 * recreation. onCreateView reads them back and sets the text. Only when a link is present does it
 * make the whole page clickable.
 */
package com.meltatra.stockradars.View.IndexFeed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.databinding.ViewIndexFeedItemBinding;

import timber.log.Timber;

/**
 * A news page of the index feed: the headline, which opens its link when tapped (a page without a
 * link only shows the headline).
 */
public class NewsIndexFeedFragment extends Fragment {

    private static final String ARG_NEWS = "news";
    private static final String ARG_URL = "url";

    public static NewsIndexFeedFragment newInstance(String news, String url) {
        NewsIndexFeedFragment fragment = new NewsIndexFeedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NEWS, news);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewIndexFeedItemBinding binding = ViewIndexFeedItemBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // Bundle.getString with a default returns "" when the key is missing or holds null, and a
        // missing bundle is treated the same way.
        String news = args == null ? "" : args.getString(ARG_NEWS, "");
        String url = args == null ? "" : args.getString(ARG_URL, "");
        binding.txtNewsFeed.setText(news);
        if (url != null && !url.isEmpty()) {
            binding.getRoot().setOnClickListener(v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // Starting the view intent can throw, for example ActivityNotFoundException
                    // when nothing on the device handles the link; the failure is logged and the
                    // tap does nothing else.
                    Timber.e(e, "No app opens %s", url);
                }
            });
        }
        return binding.getRoot();
    }
}
