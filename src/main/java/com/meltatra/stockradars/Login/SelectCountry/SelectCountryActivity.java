/*
 * Lets the user pick a market from a server-supplied list of countries and returns the choice to
 * the calling activity. onCreate wires up the shared StockRadarsAPI instance: it registers a
 * request callback, starts requestCountryList, and registers a callback for when stock files
 * finish loading. The request callback flattens countries into header and market rows for the
 * adapter. Tapping a market row stores its settings on the API object and starts
 * requestAllStockFile; when that completes, a success dialog finishes the activity with RESULT_OK
 * and the country name, while the close button finishes it with RESULT_CANCELED.
 */
package com.meltatra.stockradars.Login.SelectCountry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.CountryDataModel;
import com.meltatra.stockradars.StockRadarsApi.model.CountryMarketDataModel;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.ErrorDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import timber.log.Timber;

public class SelectCountryActivity extends LogOutActivity {
    /**
     * Replaced wholesale by the country-list reply and read only while building marketList.
     */
    private ArrayList<CountryDataModel> countryList = new ArrayList<>();
    private ArrayList<CountryMarketDataModel> marketList = new ArrayList<>();
    private StockRadarsRequestModel requestModel;
    private BlinkTextView titleTextView;
    private SelectCountryAdapter adapter;
    private ListView listView;
    private StockRadarsAPI stockRadarsAPI;
    private SharedPreferences prefs = null;
    private ImageView close;
    /**
     * Empty until a market row is tapped; returned as the "result" extra by sendDataBack.
     */
    private String countryName = "";
    /**
     * Stays null if initLoadingDialog throws, which is why every show and dismiss call sits inside
     * a try block.
     */
    public ProgressDialog loadingDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        initInstances();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(SelectCountryActivity.this);
        // The callback is set before the request is issued so the reply has a listener to reach.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestCountryList();
        try {
            loadingDialog = initLoadingDialog();
        } catch (Exception ignore) {
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                notSendDataBack();
            }
        });

        // This first adapter wraps the still-empty list; the country-list reply later replaces
        // both the list and the adapter.
        adapter = new SelectCountryAdapter(SelectCountryActivity.this, marketList);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Header rows (isCountry true) ignore taps; only market rows start a load.
                if (!marketList.get(position).isCountry()) {
                    selectCountryLoadData(position);
                }
            }
        });

        // Fires once requestAllStockFile finishes. The dismiss runs on the calling thread, but the
        // success dialog is posted to the UI thread because dialogs must be built there.
        stockRadarsAPI.setOnLoadStockFileFinishCallBack(new StockRealtimeModel.LoadStockFileCallBack() {
            @Override
            public void onLoadStockFileCallBack() {
                Timber.d("onLoadStockFileCallBack","FINISH");
                try {
                    loadingDialog.dismiss();
                } catch (Exception ignore) {}
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeCountrySuccess();
                    }
                });
            }
        });
    }

    /**
     * Not cancelable by back or outside touch, so the user cannot leave while stock files are
     * loading.
     */
    @Override
    public ProgressDialog initLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(SelectCountryActivity.this, R.style.MyDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progressDialog;
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String requestName, boolean success, String msg, Object obj) {
            // A failure for any request name shows an error dialog, skipped when the activity is
            // finishing so no window is attached to a closing activity.
            if (success) {
                if (requestName.equals("requestCountryList")) {
                    // Unchecked cast that relies on this request name always delivering a list of
                    // CountryDataModel.
                    countryList = (ArrayList<CountryDataModel>) obj;
                    // Flatten countries into one list: a header row per country followed by its markets
                    ArrayList<CountryMarketDataModel> marketListTemp = new ArrayList<>();
                    for (int j = 0; j < countryList.size(); j++) {
                        // Header row: market fields blank, the country name in the name slot,
                        // isCountry true. Two countries with 2 and 1 markets give five rows:
                        // header, market, market, header, market.
                        CountryMarketDataModel top = new CountryMarketDataModel("", "", 0, "", countryList.get(j).getCountryName(), "", true);
                        marketListTemp.add(top);
                        for (int k = 0; k < countryList.get(j).getMarketList().size(); k++) {
                            CountryMarketDataModel sub = new CountryMarketDataModel(countryList.get(j).getMarketList().get(k).getAcronym(),
                                    countryList.get(j).getMarketList().get(k).getCountry_code(),
                                    countryList.get(j).getMarketList().get(k).getDecimal(),
                                    countryList.get(j).getMarketList().get(k).getMic(),
                                    countryList.get(j).getMarketList().get(k).getName(),
                                    countryList.get(j).getCountryName(),
                                    false);
                            marketListTemp.add(sub);
                        }
                    }
                    // A new adapter is built rather than notifying the old one, because the old
                    // adapter still holds the previous list object.
                    marketList = marketListTemp;
                    adapter = new SelectCountryAdapter(SelectCountryActivity.this, marketList);
                    listView.setAdapter(adapter);
                }
            } else {
                if (!isFinishing()) ErrorDialog.showDialog(SelectCountryActivity.this,msg,msg);
            }
        }
    };

    private void initInstances() {
        close = findViewById(R.id.close);
        titleTextView = findViewById(R.id.info_name);
        listView = findViewById(R.id.recyclerView);
    }

    private void selectCountryLoadData(int position) {
        try {
            loadingDialog.show();
        } catch (Exception ignore) {}
        // Captured now so sendDataBack can return it after the asynchronous load completes.
        countryName = marketList.get(position).getCountry_name();
        Timber.d("SelectCountry", "Flags " + marketList.get(position).getCountry_name());
        // The selection is stored on the API object first; initialMarketConfig then reads it back
        // through INSTANCE, the same object as stockRadarsAPI.
        stockRadarsAPI.setCountryCode(marketList.get(position).getCountry_code());
        stockRadarsAPI.setMic(marketList.get(position).getMic());
        stockRadarsAPI.setDecimal(String.valueOf(marketList.get(position).getDecimal()));
        stockRadarsAPI.setMarketName(marketList.get(position).getName());
        stockRadarsAPI.setCountryName(marketList.get(position).getCountry_name());
        stockRadarsAPI.initialMarketConfig(
                StockRadarsAPI.INSTANCE.getCountryCode(),
                StockRadarsAPI.INSTANCE.getMic(),
                StockRadarsAPI.INSTANCE.getMarketName()
        );
        // Completion is reported through the onLoadStockFileCallBack registered in onCreate.
        stockRadarsAPI.requestAllStockFile();
    }

    /**
     * If building or showing the alert throws, a toast is shown instead and the activity stays
     * open on the list.
     */
    private void changeCountrySuccess() {
        try {
            new AlertDialog.Builder(SelectCountryActivity.this, R.style.AlertDialogCustom)
                    .setTitle(getString(R.string.CHANGE_MARKET))
                    .setMessage(getString(R.string.SUCCESS))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.OK_BUTTON), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Only the OK button finishes with a result; the dialog cannot be
                            // dismissed any other way.
                            sendDataBack();
                        }
                    })
                    .show();
        } catch (Exception e) {
            Toast.makeText(SelectCountryActivity.this, getString(R.string.SUCCESS), Toast.LENGTH_SHORT).show();
        }
    }

    private void sendDataBack() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", countryName);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void notSendDataBack() {

        Timber.d("SelectCountry", "Flags No");
        Intent returnIntent = new Intent();
        // Carries no extras, so the caller gets no country name.
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();

    }
}
