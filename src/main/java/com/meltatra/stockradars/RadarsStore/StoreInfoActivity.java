/*
 * Shows a store information image fetched from the image server under a toolbar. The store info
 * web page starts loading at creation while hidden, and tapping the image only makes it visible.
 * isOpen records that state so back (or the toolbar arrow) first hides the page and only then
 * leaves the screen. The close icon finishes the activity at once.
 */
package com.meltatra.stockradars.RadarsStore;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.TopHeaderUtil;
import com.squareup.picasso.Picasso;

public class StoreInfoActivity extends LogOutActivity implements ActionBar.TabListener {

    private ImageView close;
    private ImageView infoImage;
    private TextView barText;
    private StockRadarsAPI stockRadarsAPI;
    private WebView myWebView;

    /**
     * True only while the web page has been revealed by tapping the image; onBackPressed reads and
     * clears it.
     */
    private boolean isOpen = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        // Keeps the soft keyboard from resizing or panning the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        FirebaseAnalytics.getInstance(this);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView iv = toolbar.findViewById(R.id.logo_icon);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setTitle("");
        iv.setImageResource(TopHeaderUtil.getTopHeader());
        // Installed after its icon and title are set; the navigation arrow then arrives in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);

        barText = findViewById(R.id.textView_Store_Info);
        infoImage = findViewById(R.id.img_Store_Info);
        myWebView = findViewById(R.id.web_Store_Info);
        close = findViewById(R.id.img_close);


        // fit().centerInside() scales the image to the ImageView's measured bounds; the launcher
        // icon is shown if the download fails.
        Picasso.with(this)
                .load(StockRadarsAPI.INSTANCE.urlImageServer() + "/images/store/info.png")
                .error(R.drawable.ic_launcher)
                .fit().centerInside()
                .into(infoImage);

        WebSettings webSettings = myWebView.getSettings();
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        myWebView.setWebViewClient(new WebViewClient());
        webSettings.setJavaScriptEnabled(true);
        // Blocks http resources on https pages inside the store page.
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Loads now even though the view is hidden, so the page is usually ready by the time the
        // image is tapped.
        myWebView.loadUrl(Contextor.getInstance().getContext().getString(R.string.store_info));

        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = true;
                myWebView.setVisibility(View.VISIBLE);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        applyTheme();
    }

    @Override
    public void onBackPressed() {

        // Hides the page first; a second back press then reaches the default behaviour and leaves
        // the activity.
        if (isOpen) {
            myWebView.setVisibility(View.GONE);
            isOpen = false;
        } else {
            super.onBackPressed();
        }

    }

    private void applyTheme() {
        barText.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);

        // Tints the placeholder menu icon fully transparent so its slot takes space but shows
        // nothing.
        Drawable drawableActionSearch = DrawableCompat.wrap(menu.findItem(R.id.action_empty).getIcon());
        DrawableCompat.setTint(drawableActionSearch, ContextCompat.getColor(this, R.color.transparent));

        menu.findItem(R.id.action_empty).setIcon(drawableActionSearch);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }

        if (id == android.R.id.home) {
            // Routed through onBackPressed so the toolbar arrow also closes an open page before
            // leaving.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The tab callbacks do nothing.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }
}
