/*
 * Full-screen detail view for one news item chosen in the news list. It reads a date, an id and a
 * title from the launching intent's extras, shows the title at once and requests the detail
 * through the request model. The callback fills the body text when that request succeeds and shows
 * an error dialog when any request fails; the close icon finishes the activity.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.news;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.ResearchAndNews.KE.model.News;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class KENewsActivity extends LogOutActivity {
    TextView newsTitle;
    TextView txtTitle;
    ImageView iconClose;
    TextView txtNews;


    /**
     * Replaced by the object delivered in the success callback; this initial empty value is never
     * displayed.
     */
    News newsDetail = new News();

    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_kenews, R.id.bg_header);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);

        setUpView();

        // The activity must be started with extras; the three keys match the ones
        // NewsFragment.onSelectedNews puts in. A missing key yields null.
        Bundle extras = getIntent().getExtras();
        String newsDate = extras.getString("NEWSDATE");
        String newsId = extras.getString("NEWSID");
        String title = extras.getString("TITLE");

        txtTitle.setText(title);
        newsTitle.setText("NEWS");


        // Both the date and the id of the item are passed to the detail request.
        stockRadarsRequestModel.requestKENewsDetailFeed(newsDate,newsId);
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KENewsActivity.this.finish();
            }
        });




    }

    private void setUpView() {

        txtNews = findViewById(R.id.txtNews);
        txtTitle =  findViewById(R.id.txtTitle);
        newsTitle = findViewById(R.id.newsTitle);
        iconClose = findViewById(R.id.iconClose);


        try {
            // Font errors are printed rather than thrown, so onCreate goes on with default fonts.
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void applyTheme() {

        newsTitle.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtNews.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtTitle.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String apiName, boolean status, String message, Object object) {

            // Every failure ends here, with the reported message shown in a dialog. The dialog
            // call is guarded so that an exception while showing it does not crash the activity.
            if (status == false) {
                try {
                    ErrorDialog.showDialog(KENewsActivity.this, getString(R.string.ERROR_TITLE), message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Only the detail request is handled; results for other api names are ignored. A null
            // object leaves the body text unchanged.
            if (apiName.equals("requestKENewsDetailFeed")) {
                newsDetail =  (News) object;
                if (newsDetail != null) {
                    txtNews.setText(newsDetail.getDetail());
                }
            }
        }
    };


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

}
