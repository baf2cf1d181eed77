/*
 * A dialog-style screen that shows a badge's name and drawable right away, then fills in the
 * description when a shared request model replies. The request is sent once in onCreate. The
 * callback is attached in onResume and removed in onPause, so replies only reach the views while
 * the screen is in front, and the callback ignores every reply except requestRadarsDes.
 */
package com.meltatra.stockradars.View;

import android.os.Bundle;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.databinding.QuoteInforadarsDialogBinding;

/**
 * Explains one of a stock's info badges (the "info" extra, such as a board, an index or a warrant
 * type): its name and icon at once, and its description from the insight data on the file server.
 */
public class QuoteInfoDialogActivity extends LogOutActivity {

    private QuoteInforadarsDialogBinding binding;
    private StockRadarsRequestModel requestModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QuoteInforadarsDialogBinding.inflate(getLayoutInflater());
        setContentViewColorToolbar(binding.getRoot(), binding.bgHeader);

        String info = getIntent().getStringExtra("info");
        // A missing extra becomes an empty string. That string is then shown, used for the icon
        // lookup and sent in the request.
        if (info == null) {
            info = "";
        }
        binding.infoName.setText(info);
        int iconId = getResources().getIdentifier(Util.getIconName(info), "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name; in that case the layout's own
        // image stays.
        if (iconId != 0) {
            binding.infoImage.setImageResource(iconId);
        }
        binding.close.setOnClickListener(v -> finish());

        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(this);
        // The reply comes through mRequestCallBack, attached while the screen is resumed.
        requestModel.requestRadarsDes(info, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With the callback cleared, a reply that arrives while the screen is paused never reaches
        // its views.
        requestModel.setOnRequestCallBack(null);
    }

    private final OnRequestCallBack mRequestCallBack = (requestName, isSuccess, message, data) -> {
        if (!"requestRadarsDes".equals(requestName)) {
            return;
        }
        if (isSuccess) {
            // The message carries the description text.
            binding.infoDes.setText(message);
        } else {
            // On failure the message is shown in an error dialog titled with the ERROR_TITLE
            // string, and the description stays empty.
            ErrorDialog.showDialog(QuoteInfoDialogActivity.this, getString(R.string.ERROR_TITLE), message);
        }
    };
}
