/*
 * Shows one company document PDF for a stock symbol inside a WebView by passing the file's web
 * address to the Google Docs viewer. onCreate reads the symbol and document name from the
 * launching Intent, builds the PDF address, registers a request callback and starts loading. The
 * callback can instead open a local ComDoc.pdf in an external PDF app. countActive, raised by
 * onPause and by a failed open, is the state onBackPressed checks before it lets Back close the
 * screen.
 */
package com.meltatra.stockradars.Quote.CompanyDocument;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.TopHeaderUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import timber.log.Timber;

public class CompanyDocumentActivity extends LogOutActivity {

    private StockRadarsRequestModel requestModel;
    private TextView ComDocText;
    protected final String BASE_DIR = "/StockRadars/";
    private ActionBar actionBar;
    private StockRadarsAPI stockRadarsAPI;
    private String pdf;
    private WebView comDocWebview1,comDocWebview2;
    private String mSymbol="PTT";
    private int comDocType=1;
    private String companyDocType = "Business";
    private int countActive = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companydoc_webview);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Both extras overwrite the field defaults. getStringExtra returns null when an extra is
        // absent, and the URL below would then contain the text null.
        mSymbol = getIntent().getStringExtra("SYMBOL");
        companyDocType = getIntent().getStringExtra("COMDOC");
        Timber.d("CHECK","SYM "+mSymbol+" DOC "+comDocType);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView logo = toolbar.findViewById(R.id.logo_icon);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setTitle("");
        logo.setImageResource(TopHeaderUtil.getTopHeader());
        setSupportActionBar(toolbar);
        ComDocText = findViewById(R.id.textViewComDoc);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(Contextor.getInstance().getContext());

        // The year is fixed at 2013. For example, SYMBOL PTT and COMDOC Business give
        // .../56-1/PTT/2013/Business.pdf.
        pdf = "https://files.quotes.example/stocksymbol/56-1/" + mSymbol + "/2013/" + companyDocType + ".pdf";
        // Only a callback with status true and key 200 has any effect here; it opens the local
        // copy through showPdf.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        comDocWebview1 = findViewById(R.id.comdoc_webView);
        comDocWebview1.getSettings().setJavaScriptEnabled(true);
        comDocWebview1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Uri.encode percent-encodes the whole PDF address, including its colon and slashes, so it
        // travels as a single url parameter of the viewer's query string.
        comDocWebview1.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(pdf));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Back is ignored only while countActive is zero; it starts at 1 and only rises, on each
     * onPause and on a failed showPdf in the callback, so Back works from the first visit.
     */
    @Override
    public void onBackPressed() {
        if(countActive != 0) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Each pause counts as a visit.
        countActive += 1;
    }

    public void showPdf()
    {
        // Uses a fixed file name under the StockRadars folder of external storage, so it opens
        // whatever was last saved as ComDoc.pdf, whatever the symbol.
        File file = new File(Environment.getExternalStorageDirectory() + BASE_DIR + "ComDoc.pdf");
        PackageManager packageManager = getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType("application/pdf");
        packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType((Uri.fromFile(file)), "application/pdf");
        // startActivity throws when no installed app handles application/pdf. The callback catches
        // that and counts the failure.
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and goes through onBackPressed, so
        // it obeys the same countActive rule as the hardware Back key. action_settings is consumed
        // and does nothing.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        } else if(id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);
        // The menu's only icon is tinted transparent, so the toolbar keeps an action item that
        // cannot be seen.
        Drawable drawable1 = DrawableCompat.wrap(menu.findItem(R.id.action_empty).getIcon());
        DrawableCompat.setTint(drawable1, ContextCompat.getColor(this, R.color.transparent));
        menu.findItem(R.id.action_empty).setIcon(drawable1);
        return true;
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String key, boolean status, String messages, Object obj) {
            // A failed request is ignored and changes neither the screen nor countActive.
            if (!status) {
                return;
            }
            if (key.equals("200")) {
                try{
                    Timber.e("CallBack", "200");
                    showPdf();
                }
                catch (Exception e){
                    Timber.e("Exception", e.getMessage());
                    // When the PDF cannot be opened, the text is hidden and the failure is
                    // counted.
                    ComDocText.setVisibility(View.INVISIBLE);
                    countActive += 1;
                }
            }

        }
    };
}
