/*
 * Runs a purchase flow for one radar service through in-app billing, using the service name, id
 * and SKU from the launching intent. A chain of callbacks carries control: a top-service request
 * to the server, a purchase dialog, the store purchase, an inventory query, consumption, a
 * purchase report to the server, then a radar list reload that broadcasts completion and closes
 * the screen. The MyAsync tasks all share one loading dialog, and the inner listeners share the
 * billing helper and the intent fields. Most failures along the chain end it by finishing the
 * activity or by stopping quietly.
 */
package com.meltatra.stockradars.Controller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.StockModel;
import com.meltatra.stockradars.Model.UserConfig;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.util.IabHelper;
import com.meltatra.stockradars.util.IabResult;
import com.meltatra.stockradars.util.Inventory;
import com.meltatra.stockradars.util.Purchase;

import timber.log.Timber;

public class PopUpPurchaseActivity extends LogOutActivity {

    /**
     * Created in onCreate and disposed and nulled in onDestroy; every billing step (purchase,
     * inventory query, consume, activity result) goes through this one instance.
     */
    IabHelper mHelper;
    private static final String TAG = "com.meltatra.stockradars";
    /**
     * Filled from the "serviceiden" extra; the purchase is launched for this SKU, and only a
     * successful purchase of this same SKU moves on to consumption.
     */
    private String ITEM_SKU;

    private String service_id;
    private String service_name;

    /**
     * Compared with IabResult.getResponse() in the purchase listener, so that an item the store
     * reports as already owned is consumed and reported rather than ending the flow.
     */
    private final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getString(R.string.screen_type);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_pop_up_purchase);
        loadingDialog = initLoadingDialog(); // init loading dialog after content view
        // Each MyAsync shows this dialog in onPreExecute and dismisses it in onPostExecute; making
        // it non-cancelable keeps the user from dismissing it while a request is running.
        loadingDialog.setCancelable(false);

        Util.getInstance();

        String base64EncodeedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        mHelper = new IabHelper(this, base64EncodeedPublicKey);
        // Setup runs asynchronously and its outcome is only logged; nothing else in this class
        // waits on it.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {

                if (!result.isSuccess()) {
                    Timber.tag(TAG).d("In-app Billing setup failed: " +
                            result);
                } else {
                    Timber.tag(TAG).d("In-app Billing is set up OK");
                }
            }
        });


        // Read before loadUserRadar so that the dialog (service_name) and buyItem (ITEM_SKU,
        // service_id) have their values once the request comes back.
        service_name = getIntent().getStringExtra("servicename");
        service_id = getIntent().getStringExtra("serviceid");
        ITEM_SKU = getIntent().getStringExtra("serviceiden");

        loadUserRadar();

    }

    /**
     * First step of the chain; onPostExecute shows the purchase dialog only when this request
     * succeeds, and on failure the screen stays open with no dialog.
     */
    public void loadUserRadar() {
        MyAsync topservice = new MyAsync();
        topservice.setMethodName("requestTopService");
        topservice.setUSER_ID(UserConfig.getInstance().getUser_id());
        topservice.setTOKEN(UserConfig.getInstance().getToken());
        topservice.execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The service name is formatted into the string resource. The positive button starts the
     * purchase, while the negative button and a cancel both finish the activity, so every way out
     * of the dialog either buys or closes.
     */
    public void showPurchaseDialog() {
        String message = String.format(getString(R.string.PLEASE_PURCHASE_RADARS), service_name);

        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.ALERT_TITLE_DEFAULT))
                .setMessage(message)
                .setPositiveButton(R.string.GO_TO_STORE, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        buyItem();
                    }
                })
                .setNegativeButton(R.string.TRY_FREE_VERSION, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setIcon(R.drawable.r_radarsstore)
                .setOnCancelListener(new DialogInterface.OnCancelListener(){
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    public void buyItem() {
        // The parsed service_id is the request code that handleActivityResult later matches, so a
        // null or non-numeric id throws NumberFormatException here; the payload string is a fixed
        // prefix followed by the same id.
        mHelper.launchPurchaseFlow(this, ITEM_SKU, Integer.parseInt(service_id), mPurchaseFinishedListener,
                "mypurchasetokenservice" + service_id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results that the helper does not handle are passed on to the superclass.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {

            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // On a successful query this consumes the purchase recorded for ITEM_SKU; a failed query
        // ends the chain with no message while the screen stays open.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            if (!result.isFailure()) {
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU), mConsumeFinishedListener);
            }
        }
    };

    /**
     * Consumption always goes through an inventory query, so the already-owned path, which has no
     * usable Purchase from the purchase callback, takes the same route as a new purchase.
     */
    public void consumeItem() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
    }




    // Listener that's called when a purchase flow finishes
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {


        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Four outcomes: response 7 leads to consumption, any other failure finishes the
            // activity, success for ITEM_SKU leads to consumption, and success for another SKU
            // does nothing.
            if (result.isFailure()) {
                if(result.getResponse() == BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED){
                    consumeItem();
                } else {
                    finish();
                }

            }
            else if (purchase.getSku().equals(ITEM_SKU)) {
                consumeItem();
            }
        }
    };


    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase, IabResult result) {

                    // Only a successful consume reports the order to the server; a failed consume
                    // leaves the screen open with nothing shown.
                    if (result.isSuccess()) {
                        MyAsync purchasedSend = new MyAsync();
                        purchasedSend.setTOKEN(UserConfig.getInstance().getToken());
                        purchasedSend.setUSER_ID(UserConfig.getInstance().getUser_id());
                        purchasedSend.setOrder_id(purchase.getOrderId());
                        // The secret is a fixed text joined with the user id and token, hashed
                        // with Util.md5String, then wrapped with the service id and passed through
                        // Util.encode; for service_id 12 the string before encoding is
                        // "service_id=12&secret=" followed by the hash.
                        String secret = "silentkey" + UserConfig.getInstance().getUser_id() + "bigkey" + UserConfig.getInstance().getToken();
                        secret = Util.md5String(secret);
                        secret = "service_id="+service_id+"&secret=" + secret;
                        secret = Util.encode(secret);
                        purchasedSend.setMethodName("purchasedSend");
                        purchasedSend.setSecret(secret);
                        purchasedSend.execute();

                    }
                }
            };

    /**
     * One task type serves three requests, told apart by methodName, and its onPostExecute drives
     * the next step. requestTopService leads to the dialog. purchasedSend leads to the reload, or
     * to an error dialog that finishes the activity. requestAllRadars leads to the broadcasts and
     * finish. The success, reson, methodName and radarList fields come from StockModel.
     */
    public class MyAsync extends StockModel {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loadingDialog.dismiss();
            if (methodName.equals("purchasedSend")) {
                if (success) {
                    reloadLeftMenu();
                }
                else {
                    // Show Dialog
                    new AlertDialog.Builder(PopUpPurchaseActivity.this ,R.style.AlertDialogCustom)
                            .setTitle("ERROR")
                            .setMessage(reson)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            } else if (methodName.equals("requestAllRadars")) {
                Util.getInstance();
                // The new radar list is stored in Util before the broadcasts, so receivers of
                // "reloadlistmenu" can read it; the second broadcast goes through the Contextor
                // context and carries the service id and SKU.
                Util.setListRadarMenu(radarList);

                Intent intent = new Intent("reloadlistmenu");//FILTER is a string to identify this intent
                LocalBroadcastManager.getInstance(PopUpPurchaseActivity.this).sendBroadcast(intent);

                Intent intentNewStock = new Intent("purchased_complete");
                intentNewStock.putExtra("message", "COMPLETE BUY " + service_id + " " + ITEM_SKU);
                LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).
                                        sendBroadcast(intentNewStock);
                finish();

            } else if (methodName.equals("requestTopService")) {
                if (success) {
                    showPurchaseDialog();
                }
            }
        }
    }

    /**
     * Runs only after purchasedSend succeeds; its result is handled in the requestAllRadars branch
     * of MyAsync.onPostExecute, which ends the activity.
     */
    public void reloadLeftMenu() {
        MyAsync allradar = new MyAsync();
        allradar.setMethodName("requestAllRadars");
        allradar.setUSER_ID(UserConfig.getInstance().getUser_id());
        allradar.setTOKEN(UserConfig.getInstance().getToken());
        allradar.execute();
    }


}
