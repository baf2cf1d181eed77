/*
 * Shows a web page in a WebView and logs the user in through a URL whose txtParam is the session
 * fields, AES-encrypted and hex-encoded. onCreate builds that URL once from createPlainText,
 * encryption and bytesToHex. onViewCreated configures the WebView and loads the URL, and
 * onPause/onResume swap it for a blank page and then reload it. Image uploads from the page go
 * through onShowFileChooser, which stores the WebView's callback in mFilePathCallback and launches
 * a system chooser. The launcher registered in onCreateView then answers that callback once and
 * clears it.
 */
package com.meltatra.stockradars.EServices

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException
import javax.crypto.spec.SecretKeySpec
import okhttp3.internal.and

class EServiceFragment : Fragment() {

    private var schoolWebview1: WebView? = null

    private var loadingDialog: ProgressDialog? = null
    private var tf: Typeface? = null
    /**
     * Stays empty until onCreate fills it; onViewCreated and onResume both run after onCreate, so
     * they always load the built URL.
     */
    private var URL_ESERVICE_ENCRYP = ""

    private lateinit var launchFileChooserActivity: ActivityResultLauncher<Intent>
    /**
     * Pending upload callback, set in onShowFileChooser and cleared once answered, because WebView
     * expects each callback to receive exactly one value.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Its UTF-8 bytes become the AES key, so their length must be 16, 24 or 32 or cipher.init
     * throws InvalidKeyException, which encryption turns into an empty result.
     */
    private var key = "YOUR_AES_KEY_16B"

    companion object {
        private val hexArray = "0123456789ABCDEF".toCharArray()

        fun newInstance(serviceName: String?): EServiceFragment {
            return EServiceFragment()
        }

        /**
         * Each byte becomes two uppercase hex digits, so the output is twice the input length;
         * e.g. byte -85 masks to 171, whose high nibble 10 gives 'A' and low nibble 11 gives 'B',
         * producing "AB".
         */
        fun bytesToHex(bytes: ByteArray): String {
            val hexChars = CharArray(bytes.size * 2)
            for (j in bytes.indices) {
                // Masking with 0xFF maps the signed byte to 0..255, so a negative byte never
                // yields a negative table index.
                val v = bytes[j] and 0xFF
                hexChars[j * 2] = hexArray[v ushr 4]
                hexChars[j * 2 + 1] = hexArray[(v and 0x0F)]
            }
            return String(hexChars)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = ConfigByBuildVariants.getBrokerKeUrl()
        // The session values are read only here, so onResume reloads the same string even if they
        // change later; if encryption fails the URL simply ends in "txtParam=".
        URL_ESERVICE_ENCRYP =  url + "/login_eService.asp?txtParam=" + encryption(createPlainText())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_eservice_webview, container, false)

        loadingDialog = initLoadingDialog()

        schoolWebview1 = view.findViewById<WebView>(R.id.kelive_webview)

        // Hands the picked file (or null on cancel) back to the WebView's file chooser
        launchFileChooserActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only the single Uri in result.data is forwarded; a result with no data
                    // passes null, the same as a cancel.
                    val resultUri: Array<Uri>? = if (result.data != null) {
                        result.data?.data?.let { arrayOf(Uri.parse(it.toString())) }
                    } else {
                        null
                    }
                    mFilePathCallback?.onReceiveValue(resultUri)
                    // Clearing it stops a stale callback from being answered twice and lets the
                    // next onShowFileChooser store a fresh one.
                    mFilePathCallback = null
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        schoolWebview1?.settings?.javaScriptEnabled = true
        schoolWebview1?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Keep all navigation inside this WebView
                view.loadUrl(url)
                return true
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(schoolWebview1, url)
            }
        }
        schoolWebview1?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // Returning true below tells WebView this callback will be answered, which the
                // launcher result in onCreateView does.
                mFilePathCallback = filePathCallback
                val intentContentSelection = Intent("android.intent.action.GET_CONTENT").apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
                // No extra initial intents, so the chooser offers only apps that answer the
                // GET_CONTENT image request.
                val intentArray: Array<Intent> = arrayOf()
                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, intentContentSelection)
                    putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                }
                launchFileChooserActivity.launch(chooserIntent)
                return true
            }
        }

        schoolWebview1?.loadUrl(URL_ESERVICE_ENCRYP)
    }


    fun initLoadingDialog(): ProgressDialog {
        // With both cancel flags false, back presses and outside taps cannot dismiss the dialog;
        // only code can.
        val mProgressDialog = ProgressDialog(activity, R.style.MyDialogTheme)
        mProgressDialog.setCancelable(false)
        mProgressDialog.setCanceledOnTouchOutside(false)
        mProgressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        return mProgressDialog
    }

    override fun onPause() {
        // Blanking the page on pause and reloading the login URL on resume means every return to
        // this screen starts the page from the beginning and loses its state.
        schoolWebview1?.loadUrl("about:blank")
        super.onPause()
    }
    override fun onResume() {
        schoolWebview1?.loadUrl(URL_ESERVICE_ENCRYP)
        super.onResume()
    }


    private fun createPlainText(): String {
        // Pipe-delimited login parameters for the e-service page
        val hawkPreferences = StockRadarsAPI.INSTANCE

        // Six fields, each followed by "|"; e.g. user "u1", session "s9" and investor "77" give
        // "042|u1|s9|77|M|radars-mket|".
        return  "042" + "|" +
                hawkPreferences.userModel.username + "|" +
                hawkPreferences.userModel.sessionID + "|" +
                hawkPreferences.userModel.investorNumber + "|" +
                "M" + "|" + "radars-mket" + "|"
    }

    private fun encryption(
        plaintxt: String
    ): String {
        try {
            // PKCS7 padding rounds the UTF-8 bytes up to the next 16-byte AES block, so 28 bytes
            // become 32 (64 hex chars) and an exact 32 become 48.
            val pt = plaintxt.toByteArray(charset("UTF-8"))
            val keyValue = key.toByteArray(charset("UTF-8"))
            val key = SecretKeySpec(keyValue, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")

            cipher.init(Cipher.ENCRYPT_MODE, key)
            // getOutputSize leaves room for the padded cipher text; update writes the whole blocks
            // it can and doFinal appends the rest at offset enc_len.
            val encryptedText = ByteArray(cipher.getOutputSize(pt.size))
            var enc_len = cipher.update(pt, 0, pt.size, encryptedText, 0)
            enc_len += cipher.doFinal(encryptedText, enc_len)
            var encData = String(
                encryptedText,
                charset("UTF-8")
            ).toByteArray(Charset.forName("UTF-8")).toString()
            println(encData)
            println(enc_len)
            // Round-trip decrypt of the cipher text
            cipher.init(Cipher.DECRYPT_MODE, key)
            val decryptedData = ByteArray(cipher.getOutputSize(enc_len))
            var dec_len = cipher.update(
                encryptedText,
                0,
                enc_len, decryptedData, 0
            )
            dec_len += cipher.doFinal(decryptedData, dec_len)
            println(dec_len)
            // Only the encrypted buffer is returned, hex-encoded so it fits in the URL query.
            return bytesToHex(encryptedText)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: ShortBufferException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Reached only after one of the caught exceptions, so callers get an empty string instead
        // of an error.
        return ""
    }
}
