/*
 * Shows a research web page inside a WebView and loads every page it owns with an HTTP POST that
 * carries the user's session id and investor number. onCreateView picks the research URL and
 * stores it in URL_RESEARCH, which the WebViewClient and isResearchOrigin read later. The URL is
 * the second entry of the user's Znet research config when that config exists and the entry is
 * non-empty; otherwise it is a fixed relative path. Navigations the client recognises as research
 * pages are reloaded through loadWebviewWithSession, so each of them is posted with the session
 * form again.
 */
package com.meltatra.stockradars.ResearchAndNews.ZNET.Research;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.EncodingUtils;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ZnetResearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ZnetResearchFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    WebView webView;
    View rootView;
    /**
     * Default research path; onCreateView always overwrites this field, either with the configured
     * URL or with this same path.
     */
    private String URL_RESEARCH = "/Research_IOS/index.aspx";
    public ZnetResearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ZnetResearchFragment.
     */
    public static ZnetResearchFragment newInstance(String param1, String param2) {
        ZnetResearchFragment fragment = new ZnetResearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView	= inflater.inflate(R.layout.fragment_znet_research, container, false);
        webView = rootView.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        // When a Znet config is present, this reads index 1 of its research list, so that list
        // must hold at least two entries or get(1) throws.
        if (StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig() != null && !StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getResearch().get(1).equals("")) {
            URL_RESEARCH = StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getResearch().get(1);
        } else {
            URL_RESEARCH = "/Research_IOS/index.aspx";
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that contains the research URL loads the research URL itself, not the
                // tapped URL, so extra query text on the link is dropped.
                if (url.contains(URL_RESEARCH)) {
                    loadWebviewWithSession(webView, URL_RESEARCH);
                } else if (isResearchOrigin(url)) {
                    loadWebviewWithSession(webView, url);
                } else {
                    // Returning false lets the WebView load URLs from other origins itself,
                    // without the session POST.
                    return false;
                }
                // Returning true tells the WebView the navigation was handled here, since postUrl
                // has already started the load.
                return true;
            }
        });

        webView.getSettings().setDomStorageEnabled(true);
        loadWebviewWithSession(webView, URL_RESEARCH);

        return rootView;
    }

    /**
     * Returns true only when both URLs have the same scheme and host, compared case-insensitively.
     * A relative research path such as the default has no host, so this is then always false and
     * only the contains check above applies.
     */
    private boolean isResearchOrigin(String url) {
        Uri research = Uri.parse(URL_RESEARCH);
        Uri target = Uri.parse(url);
        return research.getHost() != null
                && research.getHost().equalsIgnoreCase(target.getHost())
                && research.getScheme() != null
                && research.getScheme().equalsIgnoreCase(target.getScheme());
    }

    private void loadWebviewWithSession(WebView webView, String URL) {
        // Builds the form body "ssid=<session id>&login=<investor number>" from the user model;
        // both values are read on every call, so a changed session is picked up on the next load.
        byte[] postData = EncodingUtils.getBytes("ssid=" + StockRadarsAPI.INSTANCE.getUserModel().getSessionID() + "&login=" + StockRadarsAPI.INSTANCE.getUserModel().getInvestorNumber(), "BASE64");
        webView.postUrl(URL, postData);
    }
}
