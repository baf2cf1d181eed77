/*
 * Supplies device and network details and the AES key material used elsewhere. getIV and
 * getSecretKey return the values from com.fenroria.core when Util.isWhiteLabelKS() is true, and
 * the production values otherwise. The other methods build strings from Build fields, from network
 * interfaces, or from random characters.
 */
package com.meltatra.stockradars.data.local

import android.os.Build
import com.meltatra.stockradars.Model.Util
import java.net.Inet4Address
import java.net.NetworkInterface

class Constants {
    private val ivProd: String = "PROD_IV_PLACEHOLDER"
    private val ivDev: String = "DEV_IV_PLACEHOLDER"
    private val secretKeyProd: String = "PROD_SECRET_KEY_PLACEHOLDER"
    private val secretKeyDev: String = "DEV_SECRET_KEY_PLACEHOLDER"

    /**
     * Draws each character uniformly from the 62 letters and digits, so a length of 8 gives 8
     * characters and a length of 0 or less gives "".
     */
    fun getRandomString(length: Int) : String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * Visits every interface, so the last one that has a non-loopback IPv4 address wins; the
     * result is "" when none is found or the interface list is null.
     */
    fun getLocalIPAddress(): String {
        var result = ""
        NetworkInterface.getNetworkInterfaces()?.toList()
            ?.forEach { networkInterface ->
                networkInterface.inetAddresses?.toList()
                    ?.find { !it.isLoopbackAddress && it is Inet4Address }?.let { ip ->
                        result = ip.hostAddress ?: "127.0.0.1"
                    }
            }
        return result
    }

    fun getDeviceID(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    /**
     * For example, "Maker Model,13": manufacturer and model separated by a space, then the Android
     * release after a comma.
     */
    fun getUserAgent(): String {
        return Build.MANUFACTURER + " " + Build.MODEL + "," + Build.VERSION.RELEASE
    }

    fun getIV(): String {
        if(Util.isWhiteLabelKS()){
            return com.fenroria.core.constant.Constants().getIV()
        }
        return ivProd
    }

    fun getSecretKey(): String {
        if(Util.isWhiteLabelKS()) {
            return com.fenroria.core.constant.Constants().getSecretKey()
        }
        return secretKeyProd
    }
}
