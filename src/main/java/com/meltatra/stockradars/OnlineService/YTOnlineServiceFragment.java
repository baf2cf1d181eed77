/*
 * Shows the user's online service page in a WebView. onCreateView inflates the layout, finds the
 * WebView through initInstances, enables JavaScript and loads the eService address from the user
 * model held by StockRadarsAPI. Links clicked in the page load in the same WebView.
 */
package com.meltatra.stockradars.OnlineService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

public class YTOnlineServiceFragment extends Fragment {

    View rootView ;
    WebView webView;
    public YTOnlineServiceFragment() {
    }

    /**
     * The argument bundle stays empty; the fragment reads no arguments.
     */
    public static YTOnlineServiceFragment newInstance() {
        YTOnlineServiceFragment fragment = new YTOnlineServiceFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    // Fired whenever the fragment is created (Connected with Hosted Activity)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        // Restore runs only when the fragment is recreated with saved state.
        if(savedInstanceState != null)
        {
            onRestoreInstanceState(savedInstanceState);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Initialize Variables
        rootView = inflater.inflate(R.layout.fragment_yt_online_service,container,false);
        // Must run before the settings calls below, because it assigns webView.
        this.initInstances(rootView, savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps every navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(StockRadarsAPI.INSTANCE.getUserModel().eService);

        return rootView;
    }
    private void init(Bundle savedInstanceState){
    }
    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        webView = rootView.findViewById(R.id.webView);
    }



}
