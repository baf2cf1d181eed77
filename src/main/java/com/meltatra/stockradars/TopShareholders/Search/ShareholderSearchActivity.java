/*
 * Search screen for shareholders that waits for a pause in typing before querying. Each edit that
 * leaves more than searchLength characters stores the text in txtSearch and restarts a one-second
 * timer. When the timer finishes, the loading dialog appears and requestSearchShareholder is sent.
 * The response comes back through mRequestCallBack on the shared request model: a list builds a
 * new AutoSearchShareholderAdapter, and a failure hides the dialog and shows ErrorDialog. Tapping
 * a row opens ShareHolderActivity with the shareholder id as the int extra "ID".
 */
package com.meltatra.stockradars.TopShareholders.Search;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.Follow;
import com.meltatra.stockradars.TopShareholders.Model.Shareholder;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.View.ErrorDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class ShareholderSearchActivity extends Activity {

    private OnRequestCallBack mRequestCallBack;
    /**
     * Static, and reassigned from the API singleton in every onCreate together with this
     * activity's callback.
     */
    static StockRadarsRequestModel stockRadarsRequestModel;
    int shareholdeID;
    List<Shareholder> shareholderList;
    InputMethodManager imm;

    /**
     * A search runs only when the text is longer than this: "ab" does nothing, "abc" schedules a
     * search.
     */
    final int searchLength = 2;
    /**
     * start and limit never change in this class, so every search asks for the first 30 results.
     */
    int start = 0;
    int limit = 30;
    TextView close;

    ListView listViewSymbol;
    EditText editSymbol;
    AutoSearchShareholderAdapter adapter;
    /**
     * Static holder of the latest query, read by callRequest when the timer finishes.
     */
    static String txtSearch;
    CountDownTimer timer;
    ProgressDialog loadingDialog;
    StockRadarsAPI stockRadarsAPI;
    Follow follow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareholder_search);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);

        mRequestCallBack = new OnRequestCallBack() {

            @Override
            public void onRequestCallBack(String method, boolean status, String message, Object object) {

                // On failure the dialog is hidden before the error dialog shows; exceptions, for
                // example from a closing window, are swallowed.
                if (!status) {
                    try {
                        hideProgressDialog();
                        ErrorDialog.showDialog(ShareholderSearchActivity.this, getString(R.string.ERROR_TITLE), message);
                    } catch (Exception e) {
                    }
                    return;
                }
                // Only responses for "requestSearchShareholder" are handled; other method names
                // are ignored.
                if (method.equals("requestSearchShareholder")) {

                    try {
                        shareholderList = (List<Shareholder>) object;
                        // A null list returns before hideProgressDialog, so the loading dialog
                        // stays until the user cancels it.
                        if (shareholderList == null)
                            return;

                        hideProgressDialog();

                        // Skips building the adapter once the activity is finishing, so a late
                        // response does not touch a closing screen.
                        if (!(ShareholderSearchActivity.this.isFinishing())) {
                            try {
                                setUpAdapter(shareholderList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        setUpView();
        loadingDialog = initLoadingDialog();

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        //for delay searching
        timer = new CountDownTimer(1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showProgressDialog();
                callRequest();
            }
        };

        editSymbol.requestFocus();
        // The keyboard is forced open on entry and hidden again in onPause.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        editSymbol.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shortening the text to two characters or fewer does not cancel a pending timer,
                // so the previously stored txtSearch is still sent.
                if (editSymbol.getText().toString().length() > searchLength) {
                    txtSearch = editSymbol.getText().toString();
                    timer.cancel();
                    timer.start();
                }
            }
        });


        listViewSymbol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Shareholder shareholder = (Shareholder) parent.getItemAtPosition(position);

                // The id is converted to int because ShareHolderActivity receives it as an int
                // extra named "ID".
                shareholdeID = Integer.valueOf(shareholder.getId());

                Intent resultIntent = new Intent(ShareholderSearchActivity.this, ShareHolderActivity.class);
                resultIntent.putExtra("ID", shareholdeID);

                startActivity(resultIntent);

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void callRequest() {
        try {
            // Sends the stored query with the fixed paging; an UnsupportedEncodingException is
            // only logged and no dialog change follows here.
            stockRadarsRequestModel.requestSearchShareholder(txtSearch, start, limit);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void setUpView() {
        close = findViewById(R.id.close);
        editSymbol = findViewById(R.id.autocomplete_search);
        listViewSymbol = findViewById(R.id.autocomplete_list);

        //apply theme
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {

        close.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        editSymbol.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

    }

    private void setUpAdapter(List<Shareholder> shareholderList) {

        // Each response builds a fresh adapter instead of updating the old one.
        adapter = new AutoSearchShareholderAdapter(this, R.layout.topshareholder_item, shareholderList);
        listViewSymbol.setAdapter(adapter);


    }

    @Override
    protected void onPause() {
        super.onPause();
        imm.hideSoftInputFromWindow(editSymbol.getWindowToken(), 0);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public ProgressDialog initLoadingDialog() {
        ProgressDialog dialog = new ProgressDialog(this, R.style.MyDialogTheme);
        // The dialog can be dismissed with back but not by touching outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    private void showProgressDialog() {
        // Skips showing the dialog on a finishing activity, and logs any show error instead of
        // crashing.
        if (!this.isFinishing()) {
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideProgressDialog() {

        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
