/*
 * Hosts an external e-services page inside a WebView with a header and a back image. Every resume
 * loads the start URL, and every pause replaces the page with a blank one, so the user starts over
 * from the start page each time the fragment returns. Links open inside the same view, except
 * PDFs, which go to an external viewer when one exists. The host can call onBackWebView to step
 * back through page history before leaving the screen.
 */
package com.meltatra.stockradars.EServices;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public class GloblexEserviceFragment extends Fragment {


    /**
     * Start page, loaded again on every onResume.
     */
    protected final String BASE_URL = "https://www.globlex.co.th/e-services/?app=stockradars";

    private WebView schoolWebview1;

    private ImageView imgBack;

    private TypefaceTextView header;
    public ProgressDialog loadingDialog;
    public Typeface tf;


    public GloblexEserviceFragment() {
    }

    public static GloblexEserviceFragment newInstance() {
        GloblexEserviceFragment fragment = new GloblexEserviceFragment();

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * JavaScript is enabled for the loaded pages, and the lint warning about it is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kelive_webview, container, false);

        loadingDialog = initLoadingDialog();

        schoolWebview1 = view.findViewById(R.id.kelive_webview);
        imgBack = view.findViewById(R.id.kelive_back);
        header = view.findViewById(R.id.headname);
        header.setText(R.string.MENU_E_SERVICE);


        schoolWebview1.getSettings().setJavaScriptEnabled(true);
        schoolWebview1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // PDFs go to an external viewer; fall back to the web view if none is installed
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        // Started from the WebView's own context; when no app can show PDFs, the
                        // catch below loads the file in the view instead.
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true tells the WebView not to load the URL itself, because each branch
                // above has already loaded it or handed it off.
                return true;
            }
        });

        return view;
    }


    public ProgressDialog initLoadingDialog() {

        // Cannot be dismissed by the back key or by touching outside, so it must be closed in
        // code.
        ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);

        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progressDialog;
    }


    /**
     * Returns false when it used the back press to step back one page, and true when there is no
     * history and the caller should handle back; for example, after following one link, the first
     * call goes back and returns false, and the second returns true.
     */
    public boolean onBackWebView() {
        if (schoolWebview1.canGoBack()) {
            schoolWebview1.goBack();
            return false;
        } else
            return true;
    }

    @Override
    public void onPause() {
        // The null checks matter because these lifecycle methods only reach the view after
        // onCreateView has assigned it.
        if (schoolWebview1 != null) {
            // Loading a blank page on pause clears the page that was showing, and onResume then
            // reloads the start URL.
            schoolWebview1.loadUrl("about:blank");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (schoolWebview1 != null) {
            schoolWebview1.loadUrl(BASE_URL);
        }
        super.onResume();
    }


}
