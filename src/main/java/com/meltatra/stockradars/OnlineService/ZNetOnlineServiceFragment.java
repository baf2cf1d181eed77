/*
 * Opens an online service page in a WebView by posting the user's session id and investor number
 * to it. onCreateView takes the address from the second online-service entry of the user's ZNet
 * config, or else a fixed relative path, and posts to it. Later clicks are posted again with the
 * session data when they carry no host or stay on the service host. Links to other hosts load as
 * plain requests.
 */
package com.meltatra.stockradars.OnlineService;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.EncodingUtils;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

public class ZNetOnlineServiceFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * This is the default path. onCreateView may replace it before any page loads, and
     * isOnlineServiceUrl compares hosts against its current value.
     */
    private String URL_ONLINE_SERVICE = "/Research_IOS/mOnlineService.aspx";

    private String mParam1;
    private String mParam2;
    View rootView ;
    WebView webView;

    public ZNetOnlineServiceFragment() {
    }

    public static ZNetOnlineServiceFragment newInstance(String param1, String param2) {
        ZNetOnlineServiceFragment fragment = new ZNetOnlineServiceFragment();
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
        rootView = inflater.inflate(R.layout.fragment_online, container, false);
        webView = rootView.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself, so the branch
                // taken here is the only load for that click.
                if(isOnlineServiceUrl(view, url)){
                    loadWebviewWithSession(webView,url);
                }else{
                    view.loadUrl(url);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webView.getSettings().setDomStorageEnabled(true);

        try{
            // Reads index 1 of the online-services list. A missing config or an empty entry keeps
            // the default, and the catches below give the same fallback for a shorter list or a
            // null along the chain.
            if(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig() != null && !StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getOnlineServices().get(1).equals("")){
                URL_ONLINE_SERVICE = StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getOnlineServices().get(1);
            }else{
                URL_ONLINE_SERVICE = "/Research_IOS/mOnlineService.aspx";
            }
        }catch(IndexOutOfBoundsException e){
            URL_ONLINE_SERVICE = "/Research_IOS/mOnlineService.aspx";
        }catch(NullPointerException e ){
            URL_ONLINE_SERVICE = "/Research_IOS/mOnlineService.aspx";
        }
        loadWebviewWithSession(webView,URL_ONLINE_SERVICE);

        return rootView;
    }

    // Tells whether the URL belongs to the host of the online service
    private boolean isOnlineServiceUrl(WebView view, String url){
        // A URL without a host, such as a relative path, counts as part of the service.
        String host = Uri.parse(url).getHost();
        if(host == null){
            return true;
        }
        // When the service address is relative, the host of the page now shown stands in for it.
        // If neither yields a host, comparing with null returns false.
        String serviceHost = Uri.parse(URL_ONLINE_SERVICE).getHost();
        if(serviceHost == null && view.getUrl() != null){
            serviceHost = Uri.parse(view.getUrl()).getHost();
        }
        return host.equalsIgnoreCase(serviceHost);
    }

    // Posts the session id and investor number to the given URL
    private void loadWebviewWithSession(WebView view,String url){
        // Form-style body such as ssid=<session id>&login=<investor number>, read from the current
        // user model on each call.
        String postData  = "ssid="+StockRadarsAPI.INSTANCE.getUserModel().getSessionID()+"&login="+StockRadarsAPI.INSTANCE.getUserModel().getInvestorNumber();

        byte[] postBytes = EncodingUtils.getBytes(postData, "BASE64");
        // postUrl sends the bytes as the body of a POST request to the URL.
        view.postUrl(url, postBytes);
    }
}
