/*
 * Shows a dictionary web page for one financial ratio inside the disclaimer layout, with that
 * layout's accept and decline buttons hidden. onCreate reads the ratio name from the "Ratio" extra
 * and shows it as the title. It then loads BASE_URL with the URL-encoded name as the query value,
 * and the close icon finishes the activity.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRatios;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RatioDescriptionWebViewActivity extends LogOutActivity {

    WebView webView;
    ImageView close;
    BlinkTextView titleText;
    Button declineButton;
    Button acceptButton;
    LinearLayout buttonsLayout;
    /**
     * Stays empty when the intent has no extras, so the page then loads with an empty value.
     */
    String ratioName = "";

    private String BASE_URL = "https://ratio-dictionary.example/school/home/dictionary?value=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_disclaimer_web_view, R.id.bg_header);
        webView = findViewById(R.id.webView);
        close = findViewById(R.id.close);
        titleText = findViewById(R.id.info_name);
        declineButton = findViewById(R.id.declineButton);
        acceptButton = findViewById(R.id.acceptButton);
        buttonsLayout = findViewById(R.id.buttonsLayout);

        // The shared layout carries accept and decline buttons, but this screen only displays
        // text, so the buttons and their container are removed from the layout.
        declineButton.setVisibility(View.GONE);
        acceptButton.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ratioName = extras.getString("Ratio");
            titleText.setText(ratioName);
        }

        // JavaScript is turned on before loadUrl so that the loaded page's scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);

        try {
            // Encoding turns spaces into "+" and escapes reserved characters, so a name such as
            // "P/E" is sent as "P%2FE" and cannot break the query string.
            String encodedQuery = URLEncoder.encode(ratioName, "utf-8");
            webView.loadUrl(BASE_URL + encodedQuery);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
