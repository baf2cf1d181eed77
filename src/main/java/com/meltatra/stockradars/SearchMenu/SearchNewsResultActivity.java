/*
 * Shows a found news item in a WebView under its heading, with a close button that finishes the
 * activity.
 */
package com.meltatra.stockradars.SearchMenu;

import android.os.Bundle;
import android.view.View;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.databinding.ActivitySearchResultNewsBinding;

/**
 * Shows one news item found by the news search: its heading (extra HEADING) and its stored HTML
 * content (extra HTML). Items with a file link open outside the app instead.
 */
public class SearchNewsResultActivity extends LogOutActivity {

    private ActivitySearchResultNewsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultNewsBinding.inflate(getLayoutInflater());
        setContentViewColorToolbar(binding.getRoot(), binding.bgHeader);

        binding.infoName.setText(getIntent().getStringExtra("HEADING"));
        // The plain text view is hidden; the content goes only to the WebView.
        binding.txtContent.setVisibility(View.GONE);
        String html = getIntent().getStringExtra("HTML");
        // With a null base URL the HTML loads as UTF-8 text/html; a missing extra gives a blank
        // page.
        binding.webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
