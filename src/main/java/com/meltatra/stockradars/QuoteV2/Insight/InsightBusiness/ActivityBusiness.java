/*
 * Shows the business section of a company profile for the symbol currently in view: a description,
 * a dividend policy, the latest audit report type and a website link. onCreate binds the views and
 * registers mRequestCallBack on the shared request model. Each onResume then requests the profile,
 * and a successful reply is stored in business before updateData fills the views. getOpinionString
 * turns the report type into fixed display text, and onClick builds a URL from the same map to
 * open the website. updateData and onClick both need business to have been set by a reply.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightBusiness;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TopHeaderUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Map;

import timber.log.Timber;

public class ActivityBusiness extends LogOutActivity implements View.OnClickListener {
    BlinkTextView reportText;
    BlinkTextView businessText;
    BlinkTextView dividendText;
    BlinkTextView websiteText;
    BlinkTextView reportTextHead;
    BlinkTextView businessTextHead;
    BlinkTextView dividendTextHead;
    BlinkTextView websiteTextHead;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Holds the latest profile reply, read by key: company_profile, dvd_policies,
     * latest_type_of_report and website. It stays null until the first successful reply, so a tap
     * on the website before then throws inside onClick's try block and does nothing.
     */
    Map<String, String> business;
    /**
     * Taken from the API singleton for this activity in onCreate and reused by every onResume
     * request.
     */
    private StockRadarsRequestModel requestModel;


    /**
     * Acts only on a successful reply to the profile request. Failures and replies to other
     * requests are ignored, so the views keep whatever text they already had.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object data) {
            if (isSuccess == true) {
                if (requestName.equals("requestCompanyProfileBusiness")) {
                    try {
                        // The cast is unchecked. Any exception from the cast or from updateData is
                        // only logged, and views filled before the failure keep their new text.
                        business = (Map<String, String>) data;
                        updateData();
                    } catch (Exception e) {
                        Timber.e("Error " + e.getMessage());
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_company_profile_business, R.id.toolbar);

        businessText = findViewById(R.id.business_body_txt);
        dividendText = findViewById(R.id.business_dividend_body_txt);
        reportText = findViewById(R.id.business_report_report_txt);
        websiteText = findViewById(R.id.business_website_txt);
        // The underline flag is ORed into the existing paint flags so flags already set on the
        // view are kept.
        websiteText.setPaintFlags(websiteText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        businessTextHead = findViewById(R.id.business_head_txt);
        dividendTextHead = findViewById(R.id.business_dividend_head_txt);
        reportTextHead = findViewById(R.id.business_report_head_txt);
        websiteTextHead = findViewById(R.id.business_website_head_txt);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The callback is registered here, before the first onResume request, so the first reply
        // reaches this activity.
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // Dividend and report sections are hidden only for users whose country code is not "th"
        // and whose realtime status is "eod". This runs once, and updateData never makes them
        // visible again, although it still sets their text.
        if (!stockRadarsAPI.getUserModel().getCountryCode().equals("th")) {
            if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
                dividendTextHead.setVisibility(View.GONE);
                dividendText.setVisibility(View.GONE);
                reportTextHead.setVisibility(View.GONE);
                reportText.setVisibility(View.GONE);
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView logoIcon = toolbar.findViewById(R.id.logo_icon);
        // This arrow is the home item handled in onOptionsItemSelected, which goes back.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setTitle("");
        // The logo image comes from TopHeaderUtil, so it follows whatever header that helper
        // picks.
        logoIcon.setImageResource(TopHeaderUtil.getTopHeader());
        setSupportActionBar(toolbar);

        websiteText.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requested on every resume for the symbol the API reports as showing, so returning to
        // this screen fetches fresh data. The reply comes back through mRequestCallBack.
        requestModel.requestCompanyProfileBusiness(stockRadarsAPI.getIsShowingSymbol());
    }

    /**
     * Fills every text view from business. Values are used as given, so a missing description or
     * dividend key leaves that view empty.
     */
    private void updateData() {
        businessText.setText(business.get("company_profile"));
        dividendText.setText(business.get("dvd_policies"));


        reportText.setText(getOpinionString(business.get("latest_type_of_report")));

        String web = business.get("website");

        // A null, empty or whitespace-only website hides both website views. Any other value shows
        // them, even if an earlier reply had hidden them.
        if (web != null && !web.trim().isEmpty()) {
            websiteTextHead.setVisibility(View.VISIBLE);
            websiteText.setVisibility(View.VISIBLE);
            if (web.startsWith("www")) {
                web = business.get("website").replace("www", "http://www");
                websiteText.setText(web);
            } else if (web.startsWith("http://")) {
                websiteText.setText(web);
            } else {
                websiteText.setText("http://www." + web);
            }

        } else {
            websiteTextHead.setVisibility(View.GONE);
            websiteText.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Maps the report type by exact, case-sensitive match against six known values. "-" maps to
     * the disclaimer-of-opinion text, and each other match builds its text around the input. Any
     * other value returns the empty string, which clears the report view.
     */
    private String getOpinionString(String text) {
        String result = "";
        if (text.equals("-")) {
            result = "Lastest Type of Report : Disclaimer of Opinion\n\n\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35 : \u0e01\u0e32\u0e23\u0e44\u0e21\u0e48\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e31\u0e48\u0e19\u0e15\u0e48\u0e2d\u0e07\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19 - \u0e1c\u0e39\u0e49\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e16\u0e39\u0e01\u0e08\u0e33\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e1a\u0e40\u0e02\u0e15\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a \u0e2b\u0e23\u0e37\u0e2d\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e43\u0e19\u0e07\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19\u0e17\u0e35\u0e48\u0e21\u0e35\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e41\u0e19\u0e48\u0e19\u0e2d\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e17\u0e35\u0e48\u0e21\u0e35\u0e2a\u0e32\u0e23\u0e30\u0e2a\u0e33\u0e04\u0e31\u0e0d\u0e21\u0e32\u0e01";
        } else if (text.equals("Qualified opinion")) {
            result = "Lastest Type of Report : " + text + "\n\n\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35 : \u0e01\u0e32\u0e23\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e40\u0e40\u0e1a\u0e1a\u0e21\u0e35\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02 - \u0e1c\u0e39\u0e49\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e35\u0e04\u0e27\u0e32\u0e21\u0e04\u0e34\u0e14\u0e40\u0e2b\u0e47\u0e19\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e01\u0e31\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e43\u0e19\u0e07\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19\u0e15\u0e48\u0e32\u0e07\u0e08\u0e32\u0e01\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e02\u0e2d\u0e07\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e0b\u0e36\u0e48\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e17\u0e33\u0e07\u0e1a \u0e2b\u0e23\u0e37\u0e2d\u0e16\u0e39\u0e01\u0e08\u0e33\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e1a\u0e40\u0e02\u0e15\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e07\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19\u0e08\u0e19\u0e17\u0e33\u0e43\u0e2b\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e44\u0e14\u0e49\u0e40\u0e15\u0e47\u0e21\u0e17\u0e35\u0e48";
        } else if (text.equals("Qualified opinion with an emphasis of matters")) {
            result = "Lastest Type of Report : " + text + "\n\n\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35 : \u0e01\u0e32\u0e23\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e40\u0e40\u0e1a\u0e1a\u0e21\u0e35\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e25\u0e30\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e2a\u0e31\u0e07\u0e40\u0e01\u0e15";
        } else if (text.equals("Unable to reach any conclusion with an emphasis of matters")) {
            result = "Lastest Type of Report : " + text + "\n\n\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35 :  \u0e01\u0e32\u0e23\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e41\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e31\u0e48\u0e19\u0e41\u0e25\u0e30\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e2a\u0e31\u0e07\u0e40\u0e01\u0e15";
        } else if (text.equals("Unqualified opinion")) {
            result = "Lastest Type of Report : " + text + "\n\n\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35 : \u0e01\u0e32\u0e23\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e41\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02 - \u0e1c\u0e39\u0e49\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e2b\u0e47\u0e19\u0e27\u0e48\u0e32\u0e07\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19\u0e19\u0e31\u0e49\u0e19\u0e44\u0e14\u0e49\u0e08\u0e31\u0e14\u0e17\u0e33\u0e15\u0e32\u0e21\u0e2b\u0e25\u0e31\u0e01\u0e01\u0e32\u0e23\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e17\u0e35\u0e48\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e01\u0e31\u0e19\u0e42\u0e14\u0e22\u0e17\u0e31\u0e48\u0e27\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27";
        } else if (text.equals("Unqualified opinion with an emphasis of matters")) {
            result = "Lastest Type of Report : " + text + "\n\n\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35 : \u0e01\u0e32\u0e23\u0e41\u0e2a\u0e14\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19\u0e41\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e15\u0e48\u0e43\u0e2b\u0e49\u0e02\u0e49\u0e2d\u0e2a\u0e31\u0e07\u0e40\u0e01\u0e15 - \u0e1c\u0e39\u0e49\u0e2a\u0e2d\u0e1a\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e2b\u0e47\u0e19\u0e27\u0e48\u0e32\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e1a\u0e32\u0e07\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e43\u0e19\u0e07\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19\u0e2d\u0e32\u0e08\u0e21\u0e35\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e41\u0e19\u0e48\u0e19\u0e2d\u0e19\u0e02\u0e2d\u0e07\u0e40\u0e2b\u0e15\u0e38\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e43\u0e19\u0e2d\u0e19\u0e32\u0e04\u0e15";
        }
        return result;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so layout inflation in
        // this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);
        // The menu's only icon is tinted with the transparent colour, so the item exists but its
        // icon is drawn see-through. Returning true makes the menu shown.
        Drawable originalDrawable = menu.findItem(R.id.action_empty).getIcon();
        Drawable wrappedDrawable = DrawableCompat.wrap(originalDrawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.transparent));
        menu.findItem(R.id.action_empty).setIcon(wrappedDrawable);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the website view is registered with this listener in onCreate, so other views never
        // reach this branch.
        if (v == websiteText) {
            try {
                // The URL is rebuilt from the map rather than read from the view. A leading
                // "www" or a value with no scheme gets one here, the same way as the shown text.
                String url = business.get("website");
                if (url.startsWith("www"))
                    url = business.get("website").replace("www", "http://www");
                else if (Uri.parse(url).getScheme() == null)
                    url = "http://www." + url;
                else url = business.get("website");
                Intent openlink = new Intent(Intent.ACTION_VIEW);
                openlink.setData(Uri.parse(url));
                // If no installed app can handle the view intent, or business is still null, the
                // exception is caught and ignored, and nothing opens.
                startActivity(openlink);
            } catch (Exception e) {

            }


        }
    }
}
