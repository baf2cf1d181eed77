/*
 * Asks the radar service once, in onCreate, and builds the page itself rather than loading a
 * remote one. Each Radar becomes a list item, and the whole list is loaded into the web view as an
 * HTML string. A failed reply or another request name loads nothing, and nothing retries.
 */
package com.meltatra.stockradars.Controller.Setting.Notification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.databinding.ActivityActiveRadarsWebViewBinding;

import java.util.List;

/**
 * "About Active Radars" page opened from the notification settings: lists the radars that send
 * Active Radars notifications, as the radar service returns them (name, the radars it watches, and
 * how many stocks are on it now).
 */
public class ActiveRadarsWebViewActivity extends LogOutActivity {

    private ActivityActiveRadarsWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActiveRadarsWebViewBinding.inflate(getLayoutInflater());
        setContentViewColorToolbar(binding.getRoot(), binding.bgHeader);
        binding.infoName.setText("Active Radars");
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The callback is set before the request is sent, so a quick reply is not missed.
        StockRadarsRequestModel requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(new OnRequestCallBack() {
            @Override
            public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object objResponse) {
                if (requestName.equals("requestActiveRadars") && isSuccess) {
                    showRadars((List<Radar>) objResponse);
                }
            }
        });
        requestModel.requestActiveRadars();
    }

    private void showRadars(List<Radar> radars) {
        StringBuilder html = new StringBuilder("<html><body><ul>");
        for (Radar radar : radars) {
            // Name and description are HTML-escaped so characters like < and & show as text.
            // Example: name "A&B", count 12 and a null description give <li><b>A&amp;B</b>
            // (12)<br/></li>.
            html.append("<li><b>").append(TextUtils.htmlEncode(radar.getName())).append("</b> (")
                    .append(radar.getCount()).append(")<br/>")
                    .append(TextUtils.htmlEncode(radar.getDesc() == null ? "" : radar.getDesc()))
                    .append("</li>");
        }
        html.append("</ul></body></html>");
        // A null base URL gives the page the about:blank origin; the string is handed over as
        // UTF-8 HTML.
        binding.webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }
}
