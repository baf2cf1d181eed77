/*
 * Shows one research page in a WebView, loading the URL passed in the "LINK" intent extra. Links
 * followed on the page also open in the same WebView, and the close icon finishes the activity.
 * The title font is applied in setUpView, and attachBaseContext wraps the context with ViewPump.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.research;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ResearchWebViewActivity extends LogOutActivity {

    WebView webView;
    TextView researchTitle;
    ImageView iconClose;

    StockRadarsAPI stockRadarsAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewColorToolbar(R.layout.activity_research_web_view, R.id.bg_header);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        setUpView();

        // Requires the launching intent to carry extras, with "LINK" set as in
        // ResearchFragment.onSelectedResearch.
        String url = getIntent().getExtras().getString("LINK");
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loadUrl keeps followed links inside this WebView instead of passing
        // them to another app.
        webView.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setUpView() {
        webView = findViewById(R.id.webView);
        researchTitle = findViewById(R.id.researchTitle);
        iconClose = findViewById(R.id.iconClose);
        // A font that fails to load is only logged, so the page still opens.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {
        researchTitle.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
