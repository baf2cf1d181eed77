/*
 * Handles push intents in a background worker and turns each data message into a local broadcast
 * or a status-bar notification. onHandleIntent reads the message type and extras, then hands the
 * text, routing type and symbol to sendNotification. sendNotification picks a target from the
 * value of StockRadarsApp.isActivityVisible, the stored user password and the symbol lookup, and
 * may store the symbol, destination or News text in the StockRadarsAPI singleton before
 * generateNotification posts the result.
 */
package com.meltatra.stockradars;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Quote.QuoteActivity;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import timber.log.Timber;

public class GcmIntentService extends IntentService
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    NotificationCompat.Builder builder;
    public static int NOTIFICATION_ID = 1;
    private String TAG = "GMS";
    private GoogleApiClient mGoogleApiClient;
    private NotificationManagerCompat mNotificationManager;


    public GcmIntentService() {
        super("GcmIntentService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // Extras can be null if the intent carries none, so they are checked for null before the
        // isEmpty check and the wakeful intent is still released.
        Bundle extras = intent.getExtras();
        // getMessageType classifies the intent, and only the plain message type leads to
        // sendNotification.
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        if (extras != null && !extras.isEmpty()) {
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                String destination = extras.getString("mp_message");
                String msg = extras.getString("msg");
                // The extra named "destination" supplies the routing type that sendNotification
                // compares with "Quote" and "News".
                String type = extras.getString("destination");
                String symbol = extras.getString("symbol");

                sendNotification(msg, type, symbol);
                Timber.i(TAG, "Completed work @ " + SystemClock.elapsedRealtime());
                Timber.i(TAG, "Received: " + extras.getString("msg"));
                Timber.i(TAG, "Received: " + extras.getString("mp_message"));
            }
        }
        // This call releases the wake lock that the receiver took, and it is reached for every
        // intent that does not throw, including intents with no extras.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }


    public void sendNotification(String msg, String type, String symbol) {


        // For the value 2 no notification is posted: the text is sent as a local "received_push"
        // broadcast for a registered receiver in the app to handle.
        if (StockRadarsApp.isActivityVisible() == 2) {
            Intent sendIntent = new Intent("received_push");

            //Add data to the intent
            sendIntent.putExtra("msg", msg);

            //Send local broadcast
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(sendIntent);
            Timber.i(TAG, "isActivityVisible: " + msg);

        } else if (StockRadarsApp.isActivityVisible() == 1) {
            // When the stored password equals the empty string, the tap reopens the app through
            // its launcher entry. The symbol travels as an extra, or News text is kept in the
            // singleton for later.
            if (StockRadarsAPI.INSTANCE.getUserModel().getPassword().equals("")) {
                Intent intent = new Intent(Contextor.getInstance().getContext(), SplashActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                if (symbol != null) {
                    intent.putExtra("SYMBOL", symbol);
                } else if (type != null && type.equals("News")) {
                    StockRadarsAPI.INSTANCE.setGcmMessage(msg);
                }
                generateNotification(Contextor.getInstance().getContext(), msg, intent);
            } else {
                // A Quote message opens a quote screen only if its symbol is found in the zipped
                // stock data. Otherwise the fallback opens MainActivity.
                if (type != null && type.equals("Quote") && StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)) {


                    Intent intent = new Intent();


                    // A white-label broker build without UpCore uses QuoteActivity, and every
                    // other build uses NewQuoteActivity.
                    if (Util.isWhiteLabelBroker() && !Util.isWhiteLabelUpCore()) {


                        intent.setClass(this, QuoteActivity.class);


                    } else {


                        intent.setClass(this, NewQuoteActivity.class);


                    }
                    // The symbol is stored in the singleton as well as in the intent extra, so the
                    // opened screen can read it either way.
                    StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol);
                    intent.putExtra("SYMBOL", symbol);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    generateNotification(Contextor.getInstance().getContext(), msg, intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);


                    // The singleton destination is set to "MarketOverView" for every non-quote
                    // message in this branch, including News.
                    StockRadarsAPI.INSTANCE.setDestination("MarketOverView");

                    if (type != null && type.equals("News")) {
                        StockRadarsAPI.INSTANCE.setGcmMessage(msg);

                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    generateNotification(Contextor.getInstance().getContext(), msg, intent);
                }
            }

        } else {

            Timber.i(TAG, "Received In Notification: " + msg);

            Intent intent = new Intent(Contextor.getInstance().getContext(), SplashActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            if (symbol != null) {
                intent.putExtra("SYMBOL", symbol);
            }
            if (type != null && type.equals("News")) {
                StockRadarsAPI.INSTANCE.setGcmMessage(msg);
            }
            generateNotification(Contextor.getInstance().getContext(), msg, intent);
        }
    }


    private static void generateNotification(Context context, String message, Intent intent) {


        long when = System.currentTimeMillis();
        String title = context.getString(R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // setFlags replaces all flags already on the intent, so the new-task and clear-task flags
        // set by sendNotification are dropped and only these four remain.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_FROM_BACKGROUND
                | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // Request code 0 together with FLAG_UPDATE_CURRENT means a pending intent matching an
        // earlier one is reused with its extras replaced by this intent's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder nb = new NotificationCompat.Builder(context);
        // The big-text style shows the full message when the notification is expanded, while
        // setContentText gives the collapsed line.
        nb.setStyle(new NotificationCompat.BigTextStyle(nb)
                .setBigContentTitle(title).bigText(message));
        nb.setContentTitle(title);
        nb.setContentText(message);
        nb.setSmallIcon(R.drawable.ic_launcher_tran);
        nb.setSound(sound);
        nb.setAutoCancel(true);
        nb.setContentIntent(contentIntent);
        // A fixed id of 0 makes each new notification from this method replace the one it posted
        // before.
        notificationManager.notify(0, nb.build());


    }

    /**
     * Posts a notification that stays on this device, opening SplashActivity through the launcher
     * action and posting under the caller's id. When withDismissIntent is set, swiping the
     * notification away starts a service with the DISMISS action and a notification id of 4.
     */
    private void buildLocalOnlyNotification(String title, String text, int notificationId, boolean withDismissIntent) {

        Intent intent = new Intent(this, SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notification.setContentTitle(title)
                .setLocalOnly(true)
                .setSmallIcon(R.drawable.ic_launcher_tran)
                .setStyle(bigTextStyle)
                .setSound(sound)
                .setContentIntent(pi);

        if (withDismissIntent) {
            Intent dismissIntent = new Intent("com.meltatra.stockradars.DISMISS");
            dismissIntent.putExtra("notification-id", 4);
            notification.setDeleteIntent(
                    PendingIntent.getService(
                            this,
                            0,
                            dismissIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT));
        }


        NotificationManagerCompat.from(this).notify(notificationId, notification.build());
    }

    private void buildMirroredNotifications(String title, String subtitle, String text) {
        // The mirrored notification is posted only while the API client reports itself connected,
        // and it always uses id 4 with a dismiss intent.
        if(mGoogleApiClient.isConnected()) {
            buildLocalOnlyNotification(title, text, 4, true);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection is only logged, and no retry is attempted.
        Timber.e(TAG,"Failed to connect to Google API Client");
    }
}
