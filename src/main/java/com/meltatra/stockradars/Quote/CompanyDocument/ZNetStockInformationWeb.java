/*
 * Shows stock information in a WebView by sending form fields in a POST request. onCreate reads
 * the SYMBOL extra, sets up a WebView that blocks navigation out of the page, and starts nameTask.
 * The task first sends its own POST in the background and then ignores that reply. When it
 * finishes, on the main thread, it posts a form built from the activity's symbol into the WebView.
 */
package com.meltatra.stockradars.Quote.CompanyDocument;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpResponse;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.HttpClient;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity.UrlEncodedFormEntity;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpPost;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.BasicResponseHandler;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.DefaultHttpClient;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message.BasicNameValuePair;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.EncodingUtils;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZNetStockInformationWeb extends Activity {


    StockRadarsAPI stockRadarsAPI;
    ActionBar actionBar;
    Bundle bundle;

    //Layout
    ImageView imageViewIcon , btnClose;
    WebView webView;

    //Constant
    private static final String URL_STRING = "/pricecheck/info.aspx";

    //variable
    String title = "StockRadars";
    String symbol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_znet_stockinformation_web);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        imageViewIcon = findViewById(R.id.shareholderIcon);
        webView = findViewById(R.id.webView);
        btnClose = findViewById(R.id.close);


        bundle = getIntent().getExtras();
        // Stored in a field because onPostExecute reads it later to build the WebView form.
        symbol = bundle.getString("SYMBOL");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Returns true without loading anything, so links tapped in the page do not
                // navigate.
                return true;
            }

        });


        // Runs the task once per onCreate, and the WebView post happens only after the background
        // step returns.
        new nameTask().execute();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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

    public void postData() throws IOException {


    }

    private class nameTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {

            try {

                List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
                pairs.add(new BasicNameValuePair("key", "YOUR_API_KEY"));
                // This request sends a fixed symbol value; the WebView post in onPostExecute uses
                // the SYMBOL extra.
                pairs.add(new BasicNameValuePair("symbol", "TTA"));
                pairs.add(new BasicNameValuePair("device", "IPHONE"));

                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(URL_STRING);

                httppost.setEntity(new UrlEncodedFormEntity(pairs));
                HttpResponse response = httpclient.execute(httppost);

                // BasicResponseHandler returns the body as a string and throws for error status
                // codes, which the catch below turns into null.
                return new BasicResponseHandler().handleResponse(response);

            } catch (Exception ex) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            String postData = "key=" + "YOUR_API_KEY" + "&symbol=" + symbol + "&device=" + "IPHONE";
            // postUrl sends these bytes as the POST body to URL_STRING and shows the response in
            // the WebView.
            webView.postUrl(URL_STRING, EncodingUtils.getBytes(postData, "BASE64"));

        }

    }


}
