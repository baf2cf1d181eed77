/*
 * Shows a market insight web page in a WebView with a header title and a back button. The page URL
 * comes from StockRadarsAPI when the view is built and replaces the field's starting value. Links
 * tapped in the page load in the same WebView and reveal the back button. On pause the view loads
 * about:blank. On resume it reloads the URL and sets a flag, so the history is wiped once that
 * page finishes loading.
 */
package com.meltatra.stockradars.MarketInsight;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.TypefaceTextView;

public class MarketInsightFragment extends Fragment{
    public Typeface tf;
    public ProgressDialog loadingDialog ;
    private TypefaceTextView headName;
    private WebView schoolWebview1;
    protected String keLiveUrl = "https://m.brokerage.example/livetv.asp?logo=N";
    private ImageView imgBack;
    /**
     * Set in onResume and cleared in onPageFinished after the first non-blank page finishes, so
     * history is cleared once per resume.
     */
    private boolean clearHistoryOnLoad;
    public MarketInsightFragment() {
    }

    public static MarketInsightFragment newInstance(String content) {
        MarketInsightFragment fragment = new MarketInsightFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_kelive_webview,
                container, false);

        loadingDialog = initLoadingDialog();

        schoolWebview1 = rootView.findViewById(R.id.kelive_webview);
        imgBack = rootView.findViewById(R.id.kelive_back);
        headName = rootView.findViewById(R.id.headname);
        headName.setText("Market Insight");
        // This value is also what shouldOverrideUrlLoading compares against to decide whether the
        // back button appears.
        keLiveUrl = StockRadarsAPI.INSTANCE.requestMarketInsightURLWithPath();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back at most one page, but hides the button even when more history remains.
                if (schoolWebview1.canGoBack())
                    schoolWebview1.goBack();
                imgBack.setVisibility(View.GONE);

            }
        });

        WebSettings websettings = schoolWebview1.getSettings();
        websettings.setJavaScriptEnabled(true);
        schoolWebview1.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Any navigation away from the start URL shows the back button. Calling loadUrl
                // and returning true keeps the navigation inside this WebView.
                if (!url.equals(keLiveUrl)) {
                    imgBack.setVisibility(View.VISIBLE);

                }
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(schoolWebview1, url);
                // The about:blank page loaded in onPause is skipped. Clearing waits for the
                // reloaded page, which is then the only history entry. For example, pause loads
                // blank, resume loads the URL, and only that URL's finish clears history.
                if (clearHistoryOnLoad && !"about:blank".equals(url)) {
                    clearHistoryOnLoad = false;
                    view.clearHistory();
                }
            }

        });

        schoolWebview1.loadUrl(keLiveUrl);





        return rootView;
    }
    /**
     * Builds a dialog that can't be dismissed by back or outside touch, using the app's dialog
     * theme. The caller decides when to show it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return pDialog;
    }
    @Override
    public void onPause() {
        if (schoolWebview1 != null) {
            // Swapping in a blank page unloads the current page while the fragment is not visible.
            schoolWebview1.loadUrl("about:blank");
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if(schoolWebview1 != null){
            // onResume also runs after the first onCreateView, so the URL is loaded again there
            // with history clearing armed.
            clearHistoryOnLoad = true;
            imgBack.setVisibility(View.GONE);
            schoolWebview1.loadUrl(keLiveUrl);
        }
        super.onResume();
    }
}
