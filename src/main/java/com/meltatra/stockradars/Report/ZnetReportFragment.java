/*
 * Shows two reports, picked from a spinner, in a WebView. Each load posts the user's session id
 * and investor number as form data. The report URLs default to relative paths and are replaced by
 * entries 1 and 3 of the user's Znet report config when both are non-empty. The WebView client
 * catches link clicks to either report's host and reloads them through the same session post. The
 * confirm report is posted once the view is built.
 */
package com.meltatra.stockradars.Report;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.EncodingUtils;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ZnetReportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ZnetReportFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    WebView webView;
    View rootView;

    /**
     * A field, so it outlives view recreation; the size check in onCreateView stops the two labels
     * from being added again.
     */
    List<String> report = new ArrayList<>();
    Spinner spinner_report;
    int spinnerPosition = 0;
    SpinnerReportAdapter adapter;
    /**
     * Defaults, also restored when the config lookup fails; they may be replaced per view
     * creation.
     */
    private String URL_CONFIRM_REPORT ="/Research_IOS/Confirm_Plus.aspx";
    private String URL_CASH_REPORT = "/Research_IOS/cash-report-plus.aspx";
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ZnetReportFragment.
     */
    public static ZnetReportFragment newInstance(String param1, String param2) {
        ZnetReportFragment fragment = new ZnetReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ZnetReportFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_znet_report, container, false);
        webView = rootView.findViewById(R.id.webView);
        spinner_report = rootView.findViewById(R.id.spinner_report);

        webView.getSettings().setJavaScriptEnabled(true);
        // Order matters: index 0 maps to the confirm URL and index 1 to the cash URL in
        // onItemSelected.
        if(report.size()==0){
            report.add("Confirm Report");
            report.add("Cash Report");
        }
        try {
            if (StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig() != null && !StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getReport().get(1).equals("") && !StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getReport().get(3).equals("")) {
                URL_CONFIRM_REPORT = StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getReport().get(1);
                URL_CASH_REPORT = StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getReport().get(3);
            }
        } catch (IndexOutOfBoundsException | NullPointerException e){
            URL_CONFIRM_REPORT ="/Research_IOS/Confirm_Plus.aspx";
            URL_CASH_REPORT = "/Research_IOS/cash-report-plus.aspx";
        }

        adapter = new SpinnerReportAdapter(getActivity(), report);
        spinner_report.setAdapter(adapter);
        spinner_report.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 posts the confirm report; any other position posts the cash report.
                if(position==0)
                    loadWebviewWithSession(webView,URL_CONFIRM_REPORT);
                else
                    loadWebviewWithSession(webView,URL_CASH_REPORT);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the WebView's own GET so the page is reloaded via a
                // session post; other hosts return false and load normally.
                if (isReportHost(url)) {
                    loadWebviewWithSession(webView,url);
                    return true;
                }
                return false;
            }
        });
        webView.getSettings().setDomStorageEnabled(true);
        loadWebviewWithSession(webView,URL_CONFIRM_REPORT);
        return rootView;
    }

    /**
     * True when the URL's host matches the host of either report URL, ignoring case. With the
     * default relative paths Uri.parse(...).getHost() is null and equalsIgnoreCase(null) is false,
     * so only configured absolute URLs can match. A URL without a host returns false.
     */
    private boolean isReportHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(URL_CONFIRM_REPORT).getHost())
                || host.equalsIgnoreCase(Uri.parse(URL_CASH_REPORT).getHost());
    }

    // posts the session id and investor number along with every report page load
    private void loadWebviewWithSession(WebView webView, String url) {
        // Example: session "abc" and investor "123" give "ssid=abc&login=123".
        final String postData = "ssid=" + StockRadarsAPI.INSTANCE.getUserModel().getSessionID() + "&login=" + StockRadarsAPI.INSTANCE.getUserModel().getInvestorNumber();
        webView.postUrl(url, EncodingUtils.getBytes(postData, "BASE64"));
    }
}
