/*
 * Methods marked @JavascriptInterface are called by page script on the WebView's background
 * thread. The event methods post to the main looper, so screen callbacks and EventBus subscribers
 * run on the UI thread. Saving takes a base64 payload, usually the data URL that the script from
 * getBase64StringFromBlobUrl produces, and decodes it. PNG images go through a decoded Bitmap into
 * MediaStore, and everything else is written as raw bytes into the app-specific Downloads
 * directory.
 */
package com.meltatra.stockradars.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import com.fenroria.core.data.local.MessageQuickMenuAction
import com.meltatra.stockradars.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The bridge the app's web views hand to their pages: the page tells when it is ready and which
 * quote to open (through [Callbacks]), that it created an account, and hands back files it made,
 * as base64 data, to be saved.
 * Images go to the gallery under the container name, other files to the app's Downloads folder.
 */
class JavaScriptInterface(
    private val context: Context,
    private val container: String,
    private val scope: CoroutineScope? = null,
    private val callbacks: Callbacks? = null
) {

    /**
     * The screen's receiver of page events; both methods run on the main thread because the bridge
     * posts them through mainHandler.
     */
    interface Callbacks {
        fun onWebReady()
        fun goToQuote(symbol: String)
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread the page
     * called from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The page has loaded its data; the screen may hide its loading state. */
    @JavascriptInterface
    fun onWebReady() {
        // Without callbacks the post still happens and does nothing.
        mainHandler.post { callbacks?.onWebReady() }
    }

    /** The page asks for the quote screen of a symbol. */
    @JavascriptInterface
    fun goToQuote(symbol: String) {
        mainHandler.post { callbacks?.goToQuote(symbol) }
    }

    /**
     * The sign-up page has created the account: the e-service screen hands the username and
     * password back to the sign-in screen (MessageQuickMenuAction "Registration Complete").
     */
    @JavascriptInterface
    fun registrationComplete(username: String, password: String) {
        mainHandler.post {
            EventBus.getDefault().post(MessageQuickMenuAction(context.getString(R.string.REGISTRATION_COMPLETE), username, password))
        }
    }

    /**
     * The data URL a blob turned into (see [getBase64StringFromBlobUrl]), saved under fileName,
     * e.g. "report.pdf". The work runs in the owner's scope when one is given.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String, mimeType: String, fileName: String) {
        // For "report.pdf" the extension is "pdf" and the name "report"; a name with no dot gives
        // an empty extension and keeps the whole name.
        val extension = fileName.substringAfterLast('.', "")
        val name = fileName.substringBeforeLast('.')
        // Wrapped in a lambda so the same work can run either on the IO dispatcher or inline.
        val save = {
            if (mimeType.startsWith("image/png")) {
                saveBase64FileToDisk(base64Data, name, "png")
            } else {
                writeToDownloads(decode(base64Data), name, extension)
            }
        }
        // Without a scope, decoding and writing run synchronously on the thread that the page
        // called from.
        if (scope != null) scope.launch(Dispatchers.IO) { save() } else save()
    }

    /**
     * A "png" goes to the gallery as an image; any other extension is written as
     * Downloads/fileName.extension in the app's storage. Data URL prefixes are stripped.
     */
    fun saveBase64FileToDisk(base64Data: String, fileName: String, extension: String) {
        // Decoding comes before the branch, so a malformed payload throws IllegalArgumentException
        // from Base64.decode on either path.
        val bytes = decode(base64Data)
        // The comparison ignores case, so "PNG" also takes the image path.
        if (extension.equals("png", true)) {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // decodeByteArray returns null for bytes it cannot read as an image; the name is then
            // logged and nothing is saved.
            if (bitmap == null) {
                Timber.e("Not an image: %s", fileName)
                return
            }
            addImageToGallery(fileName, bitmap)
        } else {
            writeToDownloads(bytes, fileName, extension)
        }
    }

    /**
     * Everything up to and including the first "base64," is dropped, so a data URL keeps only its
     * payload; text without that marker is decoded whole.
     */
    private fun decode(base64Data: String): ByteArray =
        Base64.decode(base64Data.substringAfter("base64,"), Base64.DEFAULT)

    private fun writeToDownloads(bytes: ByteArray, fileName: String, extension: String) {
        // Spaces become underscores, and File(...).name keeps only the last path segment, so "my
        // report" with "pdf" gives "my_report.pdf" and "a/b" with "pdf" gives "b.pdf".
        val name = File(fileName.replace(" ", "_") + if (extension.isEmpty()) "" else ".$extension").name
        // FileOutputStream truncates, so an existing file of the same name is overwritten.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
        try {
            FileOutputStream(file).use { it.write(bytes) }
        } catch (e: IOException) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun addImageToGallery(fileName: String, bitmap: Bitmap) {
        val values = ContentValues()
        // RELATIVE_PATH and DATE_TAKEN are set only from Android 10 (Q), where the image lands
        // under Pictures/container; older versions get neither column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + container)
        }
        // Declared JPEG to match the compression done below.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.TITLE, fileName)
        // A null Uri means no row was created, and the image is then dropped without notice.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // use closes the buffered stream and the resolver stream with it; 100 is the highest JPEG
        // quality.
        context.contentResolver.openOutputStream(uri)?.let { stream ->
            BufferedOutputStream(stream).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }

    companion object {
        /**
         * Script for a web view that reads a blob URL into a data URL and hands it, with its type
         * and file name, to the bridge registered as "Android".
         */
        fun getBase64StringFromBlobUrl(blobUrl: String, mimeType: String, fileName: String): String {
            // Loading the returned javascript: URL runs it in the page: it fetches the blob
            // asynchronously and, only on status 200, reads it as a data URL and passes it on; any
            // other status ends silently. Backslashes and single quotes in fileName are escaped so
            // the name stays inside its quoted literal.
            return "javascript: (function() {\n" +
                    "    var xhr = new XMLHttpRequest();\n" +
                    "    xhr.open('GET', '" + blobUrl + "', true);\n" +
                    "    xhr.responseType = 'blob';\n" +
                    "    xhr.onload = function(e) {\n" +
                    "        if (this.status == 200) {\n" +
                    "            var reader = new FileReader();\n" +
                    "            reader.readAsDataURL(this.response);\n" +
                    "            reader.onloadend = function() {\n" +
                    "                Android.getBase64FromBlobData(reader.result, '" + mimeType + "', '" + fileName.replace("\\", "\\\\").replace("'", "\\'") + "');\n" +
                    "            }\n" +
                    "        }\n" +
                    "    };\n" +
                    "    xhr.send();\n" +
                    "})();"
        }
    }
}
