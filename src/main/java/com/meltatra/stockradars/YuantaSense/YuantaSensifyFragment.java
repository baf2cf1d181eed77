/*
 * Shows a web page in a WebView with JavaScript turned on, starting at BASE_URL, and sends links
 * ending in ".pdf" to an outside viewer. onCreateView inflates the layout, builds the loading
 * dialog, sets the header text and installs the WebViewClient that decides where each link opens.
 * onPause blanks the page and onResume loads BASE_URL again, so the fragment always reopens at the
 * start page. The host sends the back key to onBackWebView and closes the fragment only when that
 * returns true.
 */
package com.meltatra.stockradars.YuantaSense;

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

public class YuantaSensifyFragment extends Fragment {
    public Typeface tf;
    public ProgressDialog loadingDialog;
    private WebView schoolWebview1;
    private ImageView imgBack;
    private TypefaceTextView header;
    protected final String BASE_URL = "https://webapp.example/";


    /**
     * Returns a new fragment with no arguments bundle set on it.
     */
    public static YuantaSensifyFragment newInstance(String title) {
        YuantaSensifyFragment fragment = new YuantaSensifyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_kelive_webview, container, false);
        // Create loading dialog
        loadingDialog = initLoadingDialog();
        schoolWebview1 = root.findViewById(R.id.kelive_webview);
        imgBack = root.findViewById(R.id.kelive_back);
        header = root.findViewById(R.id.headname);

        header.setText(R.string.MENU_YT_SENSIFY);

        schoolWebview1.getSettings().setJavaScriptEnabled(true);

        schoolWebview1.loadUrl(BASE_URL);

        // Override URL loading behavior
        schoolWebview1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.endsWith(".pdf")) {
                    // ACTION_VIEW with an explicit PDF type lets the system choose an installed
                    // app outside this one to open the file.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No PDF viewer installed, load it in the WebView instead
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView's own navigation, so each link opens only
                // through the explicit loadUrl or startActivity calls above.
                return true;
            }
        });
        return root;
    }

    /**
     * Show loading layout
     *
     * @return loadingDialog
     */
    public ProgressDialog initLoadingDialog() {
        // The dialog can't be dismissed by back or by an outside touch, so any code that shows it
        // must also dismiss it. getActivity() needs the fragment to be attached, which holds when
        // this is called from onCreateView.
        ProgressDialog loadingDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return loadingDialog;
    }

    /**
     * Check back action of webView
     *
     * @return true = back to previous fragment, false = back webView to web history
     */
    public boolean onBackWebView() {
        // Each back press steps one page back in the WebView; only when no history is left does
        // the caller close the fragment.
        if (schoolWebview1.canGoBack()) {
            schoolWebview1.goBack();
            return false;
        }
        return true;
    }


    @Override
    public void onPause() {
        if (schoolWebview1 != null) {
            // Loading about:blank stops the current page and its scripts while the fragment is
            // hidden. The null check covers the case where the view hasn't been created yet.
            schoolWebview1.loadUrl("about:blank");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (schoolWebview1 != null) {
            // This replaces the blank page set in onPause. Because onResume also runs after
            // onCreateView, the first display loads BASE_URL there and again here.
            schoolWebview1.loadUrl(BASE_URL);
        }
        super.onResume();
    }

}
