/*
 * Shows a single trend entry: a header with author, date and source icon, and the entry's link
 * loaded in a WebView. onCreate finds the views, sets their fonts, then reads the AUTHOR, FROM,
 * WEBLINK and LASTDATE extras sent by TrendsActivity or TrendsListAdapter. Links tapped inside the
 * page keep loading in the same WebView, and the share button sends the title and link as plain
 * text.
 */
package com.meltatra.stockradars.Quote.CompanyDocument.Trends;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class TrendsWeb extends Activity {


    StockRadarsAPI stockRadarsAPI;
    ActionBar actionBar;
    Bundle bundle;

    //layout
    ImageView imageViewIcon,imageViewShare, btnClose;
    TextView textViewAuthor, textViewLastDate;
    WebView webView;
    String web_author , web_lastdate , web_link ,web_from;
    /**
     * Drawable id found from the FROM extra, using the same "ic_" naming rule as the list rows.
     */
    int resID;
    /**
     * First line of the shared text; the link goes on the line after it.
     */
    String title = "StockRadars";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trends_web);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        imageViewIcon = findViewById(R.id.shareholderIcon);
        textViewAuthor = findViewById(R.id.textViewAuthor);
        textViewLastDate = findViewById(R.id.textViewLastDate);
        webView = findViewById(R.id.webView);
        imageViewShare = findViewById(R.id.imageViewShare);
        btnClose = findViewById(R.id.close);


        // Must run after findViewById above, because it sets typefaces on those views.
        applyTheme();

        // Has no null check, so the starting intent must carry extras.
        bundle = getIntent().getExtras();
        web_author = bundle.getString("AUTHOR");
        web_from = bundle.getString("FROM");
        web_link = bundle.getString("WEBLINK");
        web_lastdate = bundle.getString("LASTDATE");

        textViewAuthor.setText(web_author);
        textViewLastDate.setText(web_lastdate);

        resID = getResources().getIdentifier("ic_" + web_from , "drawable", getPackageName());
        imageViewIcon.setImageResource(resID);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                view.loadUrl(url);
                return true;
            }

        });


        webView.loadUrl(web_link);
        imageViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text.
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + web_link);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void applyTheme(){
        // Creates the font from the asset path stored in the font_eng2 string resource.
        textViewAuthor.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        textViewLastDate.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return(super.onOptionsItemSelected(item));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
