/*
 * Runs the in-app purchase of a single service, named by the intent extras, and then registers
 * that purchase with the backend. On start it sets up the billing helper and asks the request
 * model for the user's remaining days; if none are left, it shows a dialog offering the store or
 * the free version. A purchase goes buy → inventory query → consume → "purchasedSend" →
 * "requestAllRadars", each step started from the previous step's callback. The last step saves the
 * new radar list, broadcasts that the menu should reload and that the purchase is complete, and
 * closes the activity.
 */
package com.meltatra.stockradars.View;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.StockModel;
import com.meltatra.stockradars.Model.UserConfig;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.util.IabHelper;
import com.meltatra.stockradars.util.IabResult;
import com.meltatra.stockradars.util.Inventory;
import com.meltatra.stockradars.util.Purchase;

import timber.log.Timber;

public class PopUpPurchaseLanscapeActivity extends LogOutActivity {
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel requestModel;
    private static final String TAG = "com.meltatra.stockradars";
    /**
     * Read from the "serviceiden" extra and used both to launch the purchase and to match and
     * consume the bought item.
     */
    private String ITEM_SKU;
    private String service_name;
    /**
     * Kept as a string but parsed to an int to serve as the purchase flow's request code.
     */
    private String service_id;
    /**
     * Billing response code that tells an already-owned item apart from other failures; such an
     * item is consumed, not abandoned.
     */
    private final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    IabHelper mHelper;

    /**
     * Set from the "requestRemainingDay" reply, and zero until that reply arrives.
     */
    private int remainingDays = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_purchase_lanscape);

        loadingDialog = initLoadingDialog();
        // Not cancelable, so the user can't dismiss it while a server call is in flight; each
        // callback dismisses it.
        loadingDialog.setCancelable(false);

        Util.getInstance();
        mHelper = new IabHelper(this, "BASE64_PUBLIC_KEY_PLACEHOLDER");
        // Setup is asynchronous and its result is only logged, so buyItem doesn't check whether
        // billing is ready.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Timber.d(TAG,"In-app Billing setup failed: " + result);
                } else {
                    Timber.d(TAG,"In-app Billing is set up OK");
                }
            }
        });

        service_name = getIntent().getStringExtra("servicename");
        service_id = getIntent().getStringExtra("serviceid");
        ITEM_SKU = getIntent().getStringExtra("serviceiden");

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The callback has to be registered before the request is sent, or the remaining-days
        // reply would go unhandled.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestRemainingDay();
    }

    /**
     * Asks the server for the user's top service; a successful reply leads to the purchase dialog.
     */
    public void loadUserRadar(){
        MyAsync task = new MyAsync();
        task.setMethodName("requestTopService");
        task.setUSER_ID(UserConfig.getInstance().getUser_id());
        task.setTOKEN(UserConfig.getInstance().getToken());

        task.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();


        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every way out of the dialog ends this activity: the store button first opens
     * NewRadarStoreActivity, while the free-version button and cancel just close it. Exceptions
     * from building or showing the dialog are swallowed.
     */
    public void showPurchaseDialog(){
        try {
            String position = "PREMIUM";
            String message = String.format(getString(R.string.PLEASE_PURCHASE_RADARS), position);
            new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                    .setTitle(getString(R.string.ALERT_TITLE_DEFAULT))
                    .setMessage(message)
                    .setPositiveButton(R.string.GO_TO_STORE, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent inte = new Intent(PopUpPurchaseLanscapeActivity.this, NewRadarStoreActivity.class);
                            startActivity(inte);
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.TRY_FREE_VERSION, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setIcon(R.drawable.r_radarsstore)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    })
                    .show();
        } catch (Exception ex) {

        }
    }

    /**
     * For a service_id of "12" the request code is 12 and the developer payload is
     * "mypurchasetokenservice12". A non-numeric service_id throws NumberFormatException here.
     */
    public void buyItem(){
        mHelper.launchPurchaseFlow(this,
                ITEM_SKU, Integer.parseInt(service_id), mPurchaseFinishedListener,
                "mypurchasetokenservice" + service_id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Lets the billing helper claim results from the flow it launched; a false return means
        // the result belongs elsewhere.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                // An item that is already owned still goes through consumption, so a purchase that
                // was left unconsumed can be registered with the backend.
                if(result.getResponse() == BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED){
                    consumeItem();
                }
                else
                    finish();
                return;
            }

            // A successful purchase of a different SKU is ignored, and the activity stays open.
            if (purchase.getSku().equals(ITEM_SKU)) {
                consumeItem();
            }
        }
    };

    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

            if (!result.isFailure()) {
                // Consumes this activity's SKU from the queried inventory; a failed query ends the
                // chain silently.
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU), mConsumeFinishedListener);
            }
        }
    };
    /**
     * Consuming starts with an inventory query because the consume call needs the Purchase object
     * that the inventory holds.
     */
    public void consumeItem() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            if (result.isSuccess()) {

                MyAsync task = new MyAsync();

                task.setTOKEN(UserConfig.getInstance().getToken());
                task.setUSER_ID(UserConfig.getInstance().getUser_id());
                task.setOrder_id(purchase.getOrderId());
                // The secret is the MD5 of fixed text joined to the user ID and the token, so it
                // changes per user and session.
                String value = "SILENT_KEY_PLACEHOLDER"+UserConfig.getInstance().getUser_id()+ "BIG_KEY_PLACEHOLDER"+UserConfig.getInstance().getToken();
                String secret = Util.md5String(value);

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("service_id=");
                stringBuilder.append(service_id);
                stringBuilder.append("&secret=");
                stringBuilder.append(secret);
                task.setMethodName("purchasedSend");
                // The query string "service_id=<id>&secret=<md5>" is passed through Util.encode
                // and sent as the task's secret.
                String parameterStr = Util.encode(stringBuilder.toString());
                task.setSecret(parameterStr);
                task.execute();

            }
        }
    };

    /**
     * Dispatches on the task's methodName once the backend call finishes; success, reson and
     * radarList are filled in by StockModel.
     */
    public class MyAsync extends StockModel {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void _result) {
            super.onPostExecute(_result);
            // Dismissed for every method name, whether or not the call succeeded.
            loadingDialog.dismiss();

            // Success moves on to refreshing the radar list, while failure shows the server's
            // reason and closes the activity when acknowledged.
            if(this.methodName.equals("purchasedSend")) {
                if(this.success){
                    reloadLeftMenu();
                }
                else {
                    new AlertDialog.Builder(PopUpPurchaseLanscapeActivity.this,R.style.AlertDialogCustom)
                            .setTitle("ERROR")
                            .setMessage(reson)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }
            else if (this.methodName.equals("requestAllRadars")) {
                // RESULT_OK tells the caller that the purchase went through.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                // The new radar list is stored in the shared Util instance before the broadcast,
                // so receivers that reload the menu read the updated list.
                Util.getInstance().setListRadarMenu(radarList);
                Intent reloadMenuIntent = new Intent("reloadlistmenu");
                LocalBroadcastManager.getInstance(PopUpPurchaseLanscapeActivity.this).sendBroadcast(reloadMenuIntent);

                Intent completeIntent = new Intent("purchased_complete");
                completeIntent.putExtra("message", "COMPLETE BUY " + service_id + " " + ITEM_SKU);
                // This broadcast goes through the Contextor context, not the activity, and carries
                // the service ID and SKU in its message.
                LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(completeIntent);

                finish();
            }
            else if(this.methodName.equals("requestTopService")){
                if(this.success){
                    showPurchaseDialog();
                }
            }
        }
    }

    /**
     * Sets methodName directly and not through a setter; the value has to match "requestAllRadars"
     * so that onPostExecute takes the final step.
     */
    public void reloadLeftMenu(){
        MyAsync task = new MyAsync();
        task.methodName = "requestAllRadars";
        task.setUSER_ID(UserConfig.getInstance().getUser_id());
        task.setTOKEN(UserConfig.getInstance().getToken());
        task.execute();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(mHelper != null)
            mHelper.dispose();
        // Nulled after disposal, so the helper can't be disposed a second time.
        mHelper = null;
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String methodName, boolean success, String message, Object data) {

            // Dismissed first so the dialog never stays on screen behind an error dialog.
            loadingDialog.dismiss();

            if(!success){
                ErrorDialog.showDialog(PopUpPurchaseLanscapeActivity.this,  getString(R.string.ERROR_TITLE), message);
            }else{

                if (methodName.equals("requestRemainingDay")) {
                    // The remaining-day count comes back as the message text: "0" shows the
                    // purchase dialog, "5" leaves the screen as it is, and non-numeric text throws
                    // NumberFormatException.
                    remainingDays = Integer.valueOf(message);
                    if (remainingDays <= 0) {
                        showPurchaseDialog();
                    }
                }

            }

        }
    };

}
