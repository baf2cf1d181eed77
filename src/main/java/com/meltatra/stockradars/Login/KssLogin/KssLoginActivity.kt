/*
 * Gives the shared password sign-in base class this screen's broker name and widgets, all taken
 * from one binding made on first access. It also carries a byte-to-hex encoder.
 */
package com.meltatra.stockradars.Login.KssLogin

import android.view.View
import com.meltatra.stockradars.Login.BrokerPasswordLoginActivity
import com.meltatra.stockradars.databinding.ActivityLoginKssBinding

/**
 * Krungsri Securities sign-in (broker "krungsri").
 */
class KssLoginActivity : BrokerPasswordLoginActivity() {

    /**
     * Every override below reads this one lazy instance. So the root from inflateView and the
     * widgets handed out always come from the same inflation, whichever is touched first.
     */
    private val binding by lazy { ActivityLoginKssBinding.inflate(layoutInflater) }

    override val brokerName = "krungsri"
    override val inputUsername get() = binding.inputUsername
    override val inputPassword get() = binding.inputPassword
    override val nextButton: View get() = binding.nextButton
    override val showHidePassword: View get() = binding.showHidePassword
    override val rememberCheckBox get() = binding.checkBox
    override val versionApp get() = binding.versionApp
    override val disclaimer: View get() = binding.disclaimerdesc

    override fun inflateView(): View = binding.root

    companion object {
        private val HEX = "0123456789ABCDEF".toCharArray()

        /** Upper-case hex of the bytes, two digits each. */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val out = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                // Masking with 0xFF turns the signed byte into 0..255. Byte -1 becomes 255, giving
                // HEX[15] twice, "FF". For 26 (0x1A), 26 ushr 4 is 1 and 26 and 0x0F is 10, so the
                // pair is "1A". An empty array gives an empty string.
                val v = bytes[i].toInt() and 0xFF
                out[i * 2] = HEX[v ushr 4]
                out[i * 2 + 1] = HEX[v and 0x0F]
            }
            return String(out)
        }
    }
}
