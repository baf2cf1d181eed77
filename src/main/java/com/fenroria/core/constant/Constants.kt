/*
 * Collects the fixed values the modules need to talk to their services and to format dates, and
 * builds device and network details on demand. The URL fields pass through server once, when a
 * Constants() is built, while getRealtimePullUrl, getRealtimePushUrl and getFlagImageURL call it
 * on every use. The request-time helpers share parseDateString, which turns Date.toString() text
 * back into a Date. uniqueID is the only member that writes state, and it does so through
 * HawkPreferences.
 */
package com.fenroria.core.constant

import android.os.Build
import com.fenroria.core.data.local.HawkPreferences
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Hosts, keys and formats shared by the core, auth, account and app modules. Callers reach some
 * values both as a property and through a get function, so those keep a plain field
 * (@JvmField) beside the function.
 *
 * The system property "stockradars.server" (for example "http://127.0.0.1:8080") points every
 * host below at that server, keeping each URL's host and path in the path; unset, the URLs
 * stand as written.
 */
class Constants {

    //********** Hosts **********//

    /**
     * KS one-app gateway root; callers append paths such as "oneapp-authentication/v1/token", so
     * it ends with "/".
     */
    @JvmField val kSBaseUrl: String = server("https://broker-b.example/")

    /**
     * Returns the field as it was fixed when this instance was built; setting the server property
     * later does not change it, while a new Constants() picks the new value up.
     */
    fun getKSBaseUrl(): String = kSBaseUrl

    /** RSSO key exchange (r1 in, r2 out) for login, password and PIN changes. */
    val rssoBaseUrl: String = server("https://broker-b.example/oneapp-authentication/v1/rsso/r2")

    fun getRSSOBaseUrl(): String = rssoBaseUrl

    /** The StockRadars API root of the Thai market, for the core fundamental calls. */
    val stockRadarsKSBaseURL: String = server("https://api-th-xbkk.stockradars.co/")

    /** The Thai radars service, with the "/" its callers' paths need. */
    @JvmField val stockRadarsTHRadarsURL: String = server("https://api-th-xbkk.stockradars.co/radars/v8.0/")

    fun getStockRadarsTHRadarsURL(): String = stockRadarsTHRadarsURL

    /** The StockRadars sign-in service; callers add "/broker/th/sign_in". */
    val s2UserURL: String = server("https://auth.stockradars.co/v1")

    val ipAddressRequestURL: String = server("https://api.ipify.org/?format=json")

    /**
     * These four share one path prefix and differ only in their last segment.
     */
    val myServiceURL: String = server("https://broker-b.example/oneapp-home/v1/home/ks-services/my-service")
    val resetPINWebUrl: String = server("https://broker-b.example/oneapp-home/v1/home/ks-services/reset-pin")
    val changePINWebUrl: String = server("https://broker-b.example/oneapp-home/v1/home/ks-services/change-pin")
    val changePasswordWebUrl: String = server("https://broker-b.example/oneapp-home/v1/home/ks-services/change-password")

    /** Realtime pull service; StockRadarsRealtimeService appends "pull". */
    fun getRealtimePullUrl(): String = server("https://realtime-mme.feed-host.example/setmme/")

    /** Realtime server-sent events; ServerSentEventApi appends "push". */
    fun getRealtimePushUrl(): String = server("https://realtime-sse.stockradars.co/emapi/")

    /** Flag image of a two-letter country code, e.g. "us". */
    fun getFlagImageURL(countryCode: String): String =
        server("https://flags.image-host.example/") + countryCode.lowercase(Locale.ROOT) + ".png"

    //********** Request values **********//

    /** Identifies this app to the KS services (rqAppID / appID). */
    @JvmField val appID: String = "STOCKRADARS"

    fun getAppID(): String = appID

    /** The RSSO request flag sent with r1. */
    @JvmField val flag: String = "1"

    fun getFlag(): String = flag

    /** The broker this app signs in to StockRadars as. */
    val broker: String = "kstradeplus"

    /**
     * Same text as the version segment written into stockRadarsTHRadarsURL; the URL does not read
     * this value, so changing one leaves the other as it is.
     */
    val fundamentalAPIVersion: String = "v8.0"

    @JvmField val globalInvestNetPositionAssetGroup: String = "Stock"

    fun getGlobalInvestNetPositionAssetGroup(): String = globalInvestNetPositionAssetGroup

    /** Exchanges whose stocks show the Hong Kong or the US flag, upper case. */
    val hkExchangeIDs: List<String> = listOf("HKEX", "SEHK")
    /**
     * contains is an exact match, so an exchange id must be upper case and spelled as listed;
     * "ARCA" and "NYSE_ARCA" are separate entries.
     */
    val usExchangeIDs: List<String> = listOf("NYSE", "NASDAQ", "AMEX", "ARCA", "NYSE_ARCA", "BATS", "OTC")

    fun getStockSearchGroup(): String = "stock"

    /**
     * Read fresh on each get, as "<manufacturer> <model>" with one space; it is the same for every
     * device of that model, unlike uniqueID.
     */
    val deviceID: String
        get() = Build.MANUFACTURER + " " + Build.MODEL

    /**
     * deviceID plus a comma and the Android release, for example "<manufacturer> <model>,14", with
     * no space after the comma.
     */
    val userAgent: String
        get() = Build.MANUFACTURER + " " + Build.MODEL + "," + Build.VERSION.RELEASE

    /**
     * One random id per installation, made on first use and kept in HawkPreferences.
     */
    val uniqueID: String
        get() {
            val hawkPreferences = HawkPreferences.getInstance()
            // An empty stored value means none was made yet; getUUID is read again after setUUID,
            // so the result is whatever HawkPreferences holds rather than the local UUID.
            if (hawkPreferences.getUUID().isEmpty()) {
                hawkPreferences.setUUID(UUID.randomUUID().toString())
            }
            return hawkPreferences.getUUID()
        }

    /**
     * Each of the length characters is drawn from the 62 letters and digits with Kotlin's default
     * Random; a length of 0 or below gives an empty result because 1..length is then empty.
     */
    fun getRandomString(length: Int): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    fun getLocalIPAddress(): String {
        var result = ""
        // getNetworkInterfaces may return null when there are no interfaces, so the safe calls
        // fall through to the empty result; a SocketException from it reaches the caller.
        NetworkInterface.getNetworkInterfaces()?.toList()
            ?.forEach { networkInterface ->
                networkInterface.inetAddresses?.toList()
                    ?.find { !it.isLoopbackAddress && it is Inet4Address }?.let { ip ->
                        result = ip.hostAddress ?: "127.0.0.1"
                    }
            }
        return result
    }

    //********** Keys **********//

    /** AES-256 key and IV of the values kept on the device (Encryptor.secretKey / iv). */
    @JvmField val secretKey: String = "core-local-storage-aes-256-key!!"
    /**
     * Kept private and handed out only through getIV, unlike secretKey, which is also a public
     * field.
     */
    private val iv: String = "core-storage-iv!"

    fun getSecretKey(): String = secretKey

    fun getIV(): String = iv

    /** AES-128 key and IV of the "ref-id" header of the KS global market price calls. */
    @JvmField val kSServiceHeaderSecretKey: String = "ks-header-key-16"
    val kSServiceHeaderIV: String = "ks-header-iv-016"

    fun getKSServiceHeaderSecretKey(): String = kSServiceHeaderSecretKey

    //********** Date formats **********//

    /**
     * SimpleDateFormat is not thread-safe; every Constants() has its own. Locale.US keeps month
     * names in English.
     */
    val yearMonthFormat = SimpleDateFormat("yyyy-MM", Locale.US)
    /**
     * For 5 March 2024 this gives "2024-03-05".
     */
    val yearMonthDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * For 5 March 2024 this gives "March 2024".
     */
    val monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
    /**
     * For 5 March 2024 this gives "Mar 05, 2024"; MMM is the three-letter English name.
     */
    val monthDateCommaYearFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)

    /**
     * Takes Date.toString() text ("EEE MMM dd HH:mm:ss zzz yyyy") and gives the RSSO request
     * time; text that does not parse gives the current time.
     */
    fun getRequestDateTime(date: String): String =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(parseDateString(date))

    /** As getRequestDateTime, in the form the PIN services take. */
    fun getRequestDateTimePinFormat(date: String): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(parseDateString(date))

    /**
     * "2024-03-01T10:30:00" or "2024-03-01" becomes "01 Mar 2024 10:30" or "01 Mar 2024"; other
     * text throws ParseException.
     */
    fun getFinancialStatementDateTimeFormat(date: String): String {
        // The choice rests only on a "T" anywhere in the text: "2024-03-01T10:30" takes this
        // branch and throws, because the pattern needs seconds.
        return if (date.contains("T")) {
            // parse throws ParseException instead of returning null, so the !! is not what fails;
            // parsing stops at the end of the pattern, so trailing text such as ".000" or "Z" is
            // ignored and the time is read in the device's zone.
            val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date)!!
            SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(parsed)
        } else {
            // Parsing is lenient by default, so "2024-02-30" comes out as "01 Mar 2024" rather
            // than failing.
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed)
        }
    }

    /**
     * Both request-time helpers go through here, so any text not in Date.toString() form quietly
     * becomes the current time.
     */
    private fun parseDateString(date: String) = try {
        // Worked example: "Fri Mar 01 10:30:00 GMT+07:00 2024" parses to that instant; with the
        // device in UTC+7, getRequestDateTime gives "20240301103000" and the PIN form gives
        // "2024-03-01T10:30:00", since both outputs use the device's default zone.
        SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date) ?: Calendar.getInstance().time
    } catch (e: Exception) {
        Calendar.getInstance().time
    }

    /**
     * With the "stockradars.server" setting, url goes to that server with its host kept as the
     * first path segment: "https://host.example/a/b" becomes "<server>/host.example/a/b"; a URL
     * already on that server stays as it is.
     */
    fun server(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY)?.trimEnd('/')
        // The "$server/" check makes the mapping idempotent: passing a mapped URL through again
        // does not add a second prefix.
        if (server.isNullOrEmpty() || url.startsWith("$server/")) return url
        // substringAfter drops only the scheme, so ".../radars/v8.0/" keeps its trailing "/" after
        // the host; a url with no "://" is appended whole.
        return server + "/" + url.substringAfter("://")
    }

    companion object {
        /**
         * Read through System.getProperty, so it can be set with -D or System.setProperty before a
         * Constants() is built.
         */
        private const val SERVER_PROPERTY = "stockradars.server"
    }
}
