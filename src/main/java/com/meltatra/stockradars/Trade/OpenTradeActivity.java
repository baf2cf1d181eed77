/*
 * Shows an account-opening page inside a WebView with JavaScript enabled, loading it right away in
 * onCreate and again when the image or the text prompt is tapped, while the close button finishes
 * the activity. Each load hides both prompts, shows the WebView and logs a tracking event. Links
 * whose URL contains the broker-partner host leave the WebView and go to whichever app handles
 * ACTION_VIEW.
 */
package com.meltatra.stockradars.Trade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class OpenTradeActivity extends LogOutActivity implements View.OnClickListener {

    ImageView imgOpen;
    ImageView close;
    WebView webView;
    TypefaceTextView txtOpenTrade;
    String URL = "https://app-vendor.example/open/?from=inapp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_open_trade, R.id.bg_header);

        FirebaseAnalytics.getInstance(this);

        imgOpen = findViewById(R.id.imgOpen);
        close = findViewById(R.id.close);
        txtOpenTrade = findViewById(R.id.txtOpenTrade);
        webView = findViewById(R.id.webView);

        imgOpen.setOnClickListener(this);
        close.setOnClickListener(this);
        txtOpenTrade.setOnClickListener(this);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Without this client, link taps inside the page would be handed to an outside browser
        // instead of staying in the WebView.
        webView.setWebViewClient(new MyWebViewClient());

        openAccountWeb();
    }

    @Override
    public void onClick(View v) {
        if (v == imgOpen) {
            openAccountWeb();
        } else if (v == close) {
            finish();
        } else if (v == txtOpenTrade) {
            openAccountWeb();
        }
    }

    private void openAccountWeb() {
        imgOpen.setVisibility(View.GONE);
        txtOpenTrade.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(URL);
        // Logged on every call, including the first automatic load from onCreate.
        Util.trackEvent("trade_open_account");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Broker pages are handed to an external app instead of the in-app web view
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks the load as handled so the WebView does not load it; false lets
            // the WebView load every other URL itself.
            if (url.contains("broker-partner.example")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return false;
        }
    }
}
