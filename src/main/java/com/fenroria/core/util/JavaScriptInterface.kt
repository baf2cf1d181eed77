/*
 * Bridges a WebView page to the device: the page sends base64 data through the methods marked with
 * @JavascriptInterface, and the class decodes it and stores it. PNG data goes into the shared
 * image collection as a JPEG, and PDF data goes to the app's external Downloads folder. A saved
 * file raises a notification and a MessageDownloadComplete event on EventBus. The companion builds
 * a javascript: URL that reads a blob URL and calls getBase64FromBlobData back with a data URL.
 * That call always saves a PDF named after the constructor's fileName, and postMessage passes page
 * text on to EventBus through the optional scope.
 */
package com.fenroria.core.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.fenroria.core.R
import com.fenroria.core.data.local.MessageDownloadComplete
import com.fenroria.core.data.local.MessageQuickMenuAction

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import ru.taltenia.encoder.Base64

import timber.log.Timber

/**
 * Instantiate the interface and set the context
 */
class JavaScriptInterface(private val context: Context, private val fileName: String, private val scope: CoroutineScope? = null) {

    /**
     * Android WebView only allows one way communication from JS code to Kotlin. This method sends data to the code
     * @param base64Data String  containing the binary data of the content to be downloaded
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun getBase64FromBlobData(base64Data: String) {
        // The extension is fixed to "pdf" whatever the blob holds, and the name comes from the
        // constructor, not from the page.
        saveBase64FileToDisk(base64Data, fileName, "pdf")
    }

    /**
     * Receive message from the webview to open another webpage
     * @param message redirect url
     */
    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String) {
            // The try only covers building and launching the coroutine; anything thrown inside the
            // launched block is not caught here.
            try {
                Timber.d("Received JS message: $message")
                // When scope is null the safe call skips the launch, so the message is only logged
                // and no event is posted.
                scope?.launch {
                    val tabName = context.getString(R.string.open_fund_trade)
                    // The posted event carries the tab name from the open_fund_trade resource, the
                    // raw page message and 0.
                    EventBus.getDefault().post(
                        MessageQuickMenuAction(
                            tabName,
                            message,
                            0
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e("Error receiving JS message $e")
            }
    }

    /**
     * Picks the path by extension: only "png" in any case goes to the gallery, and every other
     * extension is written to a file. Of those, only extensions containing "pdf" get decoded
     * bytes, so "txt" gives an empty file that still triggers the notification.
     */
    fun saveBase64FileToDisk(base64Data: String, fileName: String, extension: String){
        if(extension.equals("png", true)){
            // Removes the data URL header only when the string starts with exactly this PNG
            // prefix; otherwise the whole string goes to the decoder.
            val pureBase64Encoded = base64Data.replaceFirst("^data:image/png;base64,".toRegex(), "")
            val decodedBytes: ByteArray = Base64.decode(pureBase64Encoded,0)
            val bmp = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            // BitmapFactory returns null for bytes it cannot read as an image, so the !! throws a
            // NullPointerException that nothing in this method catches.
            addImageToGallery("image", context, bmp!!)
        } else {
            // Spaces in the name become underscores, so "My Report" with "pdf" is written as
            // My_Report.pdf in the app-specific Downloads directory.
            val dlPath = File("""${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${fileName.replace(" ", "_")}.$extension""")
            try {
                FileOutputStream(dlPath).use { fos ->
                    var bytes: ByteArray? = null
                    // Because contains is used, any extension that includes "pdf", ignoring case,
                    // takes this branch.
                    if (extension.contains("pdf", true)) {
                        val pureBase64Encoded = base64Data.replaceFirst("^data:application/pdf;base64,".toRegex(), "")
                        bytes = Base64.decode(pureBase64Encoded,0)
                    }
                    if (bytes != null) fos.write(bytes)
                    fos.flush()
                    // The notification is sent after the flush but inside use, before the stream
                    // is closed.
                    if (dlPath.exists()) sendDownloadCompleteNotification(dlPath, extension)
                }
            } catch (e: IOException) {
                Timber.e(e.localizedMessage)
            }
        }

    }

    /**
     * Always stores the image under the given display name with MIME type image/jpeg. DATE_TAKEN
     * is set only from Android Q on. If the insert or the stream open returns null, nothing is
     * written and no event is posted.
     */
    private fun addImageToGallery(fileName: String, context: Context, bitmap: Bitmap) {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.TITLE, fileName)
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri?.let {
            context.contentResolver.openOutputStream(it)?.let { stream ->
                val bufferedStream = BufferedOutputStream(stream)
                // Quality 100 is the highest JPEG setting; the PNG is re-encoded, not copied.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedStream)
                // Closing before the event is posted flushes the buffered bytes into the
                // MediaStore entry first.
                bufferedStream.close()
                EventBus.getDefault().post(MessageDownloadComplete(true))
            }
        }
    }

    /**
     * Opens the saved file through a FileProvider URI whose authority is the package name plus
     * ".provider"; getUriForFile throws if the file is outside the provider's configured paths.
     */
    private fun sendDownloadCompleteNotification(dlPath: File, extension: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The MIME type is looked up from the extension, for example "pdf" gives
        // "application/pdf"; an unknown extension gives null.
        intent.setDataAndType(FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", dlPath), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
        // Without this read grant, the app chosen to view the file could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Uses the constructor's fileName with its spaces, so "My Report" is shown as "My Report
        // file downloaded".
        val content = "$fileName file downloaded"
        val mNotifyBuilder: NotificationCompat.Builder?
        val mNotificationManager: NotificationManager

        val notificationIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        val soundMessage: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        //setup for Oreo notification
        val default = context.getString(R.string.default_notification_channel_id)
        mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyBuilder = NotificationCompat.Builder(context, default).setContentTitle(context.getString(R.string.app_name))
        val notification = mNotifyBuilder.setContentText(content)
            .setContentIntent(notificationIntent)
            .setChannelId(default)
            .setAutoCancel(true)
            .setSound(soundMessage)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setSmallIcon(R.drawable.ic_ksone_notification)
            .setColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.colorCanvas))
            .build()

        // The channel ID comes from a resource while the channel name is the message text, so each
        // download creates or renames the same channel.
        val notificationChannel = NotificationChannel(
            default, content,
            NotificationManager.IMPORTANCE_HIGH
        )
        mNotificationManager.createNotificationChannel(notificationChannel)

        // The fixed ID 1 makes each new download notification replace the previous one.
        mNotificationManager.notify(1, notification)
        // The event carries the view intent so that subscribers can open the file themselves.
        EventBus.getDefault().post(MessageDownloadComplete(true, intent))
    }

    /**
     * Builds the script that the WebView runs as a URL. The blob URL is pasted into a
     * single-quoted JS string, and the callback runs only when the request returns status 200.
     */
    companion object {
        /**
         * Creates a function to be used as Javascript to be injected into the WebView. It contains an XMLHttpRequest
         * for converting the Blob object into base64 string
         * @param blobUrl String containing the blob url resource
         * @return jsFunction String Expected format:
         *                  javascript: (function() {
         *                              var xhr = new XMLHttpRequest();
         *                              xhr.open('GET', '${download_url}', true);
         *                              xhr.responseType = 'blob';
         *                              xhr.onload = function(e) {
         *                                  if (this.status == 200) {
         *                                     var blob = this.response;
         *                                     var reader = new FileReader();
         *                                     reader.readAsDataURL(blob);
         *                                     reader.onloadend = function() {
         *                                     var base64data = reader.result;
         *                                     Android.getBase64FromBlobData(base64data);
         *                                     }
         *                                  }
         *                              };
         *                              xhr.send();
         *                              })();
         */
        fun getBase64StringFromBlobUrl(blobUrl: String): String {
            return if(blobUrl.startsWith("blob")){
                "\n        javascript: (function() {\n" +
                        "            var xhr = new XMLHttpRequest();\n" +
                        "            xhr.open('GET', '"+ blobUrl +"', true);\n" +
                        "            xhr.responseType = 'blob';\n" +
                        "            xhr.onload = function(e) {\n" +
                        "                if (this.status == 200) {\n" +
                        "                    var blob = this.response;\n" +
                        "                    var reader = new FileReader();\n" +
                        "                    reader.readAsDataURL(blob);\n" +
                        "                    reader.onloadend = function() {\n" +
                        "                        var base64data = reader.result;\n" +
                        "                        Android.getBase64FromBlobData(base64data);\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            };\n" +
                        "            xhr.send();\n" +
                        "        })();\n" +
                        "        "
            } else {
                "javascript: console.log('It is not a Blob URL');"
            }
        }
    }
}
