/*
 * Shows a live web page in a WebView, with a back button that appears only after the user follows
 * a link away from the start page. Links load inside the same WebView. The back button steps back
 * once and then hides itself. Pausing swaps the page for about:blank, which unloads it. Resuming
 * reloads the start page and sets a flag, so the next finished real page wipes the history and
 * neither about:blank nor old pages stay in the back stack.
 */
package com.meltatra.stockradars.KeiLive;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;

public class KEiLiveFragment extends Fragment {

    public static KEiLiveFragment newInstance(String param1) {
        KEiLiveFragment fragment = new KEiLiveFragment();

        return fragment;
    }
    public ProgressDialog loadingDialog;
    private WebView schoolWebview1;
    private ImageView imgBack;
    private ImageView imgForword;
    private ImageView imgRefresh;
    public Typeface tf;
    /**
     * Start page, compared exactly with each followed link, so a link to this same URL leaves the
     * back button as it is.
     */
    protected final String keLiveUrl = "https://m.maybank-ke.co.th/kelivetv.asp?logo=N";
    /**
     * Set in onResume and cleared by the first non-blank page to finish, so history is wiped once
     * per resume.
     */
    private boolean clearHistoryOnLoad;

    public KEiLiveFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kelive_webview,
                container, false);
        loadingDialog = initLoadingDialog();
        schoolWebview1 = view.findViewById(R.id.kelive_webview);
        imgBack = view.findViewById(R.id.kelive_back);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolWebview1.canGoBack()) {
                    schoolWebview1.goBack();
                }
                // Hidden after one step back even when more history remains; it returns only when
                // a link other than the start page is followed.
                imgBack.setVisibility(View.GONE);
            }
        });

        schoolWebview1.getSettings().setJavaScriptEnabled(true);
        schoolWebview1.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.equals(keLiveUrl)){

                }else {
                    imgBack.setVisibility(View.VISIBLE);
                }

                // Loading the URL here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(schoolWebview1, url);
                // The about:blank page loaded in onPause is skipped, so the wipe happens only once
                // the start page has finished and that page is left as the only history entry.
                if (clearHistoryOnLoad && !"about:blank".equals(url)) {
                    clearHistoryOnLoad = false;
                    view.clearHistory();
                }
            }
        });

        schoolWebview1.loadUrl(keLiveUrl);
        return view;
    }

    public ProgressDialog initLoadingDialog() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity(),
                R.style.MyDialogTheme);
        progressDialog.setCancelable(false);

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog
                .setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        return progressDialog;
    }

    @Override
    public void onPause() {
        if (schoolWebview1 != null) {
            schoolWebview1.loadUrl("about:blank");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (schoolWebview1 != null) {
            clearHistoryOnLoad = true;
            imgBack.setVisibility(View.GONE);
            schoolWebview1.loadUrl(keLiveUrl);
        }
        super.onResume();
    }
}
