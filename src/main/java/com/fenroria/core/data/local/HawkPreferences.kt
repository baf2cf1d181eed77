/*
 * Stores app settings and session values in Hawk's key-value store behind one shared instance
 * obtained from getInstance, and Hawk has to be initialised before any accessor here runs. Most
 * string values are written through Encryptor.encryptNoHex and read back through
 * Encryptor.decryptNoHex with Encryptor.secretKey. Flags, indexes, sort keys and the list, map and
 * model values are put into Hawk as they are. Each getter passes a default that Hawk returns when
 * its key is absent, and the clear methods delete a key so the next read falls back to that
 * default.
 */
package com.fenroria.core.data.local

import com.fenroria.core.data.response.TodayFlagResponseData
import com.fenroria.core.model.FundFilterListResponseModel
import com.fenroria.core.util.Encryptor
import com.orhanobut.hawk.Hawk

/**
 * The constructor is private, so getInstance is the only way to get an object, and every caller
 * shares the same one.
 */
class HawkPreferences private constructor() {

    companion object {
        /**
         * Stays null until the first getInstance call, then holds that object for the life of the
         * process.
         */
        private var instance: HawkPreferences? = null

        fun getInstance(): HawkPreferences {
            // The object is created on the first call only; later calls return the same object.
            if (instance == null) {
                instance = HawkPreferences()
            }
            // The branch above has just assigned the instance when it was null, so it is set at
            // this point.
            return instance!!
        }

        /**
         * Each constant's string is the key Hawk stores under. Changing a string makes earlier
         * stored data unreachable, and the getter then returns its default.
         */
        private const val KEY_TUTORIAL_SHOWN = "KEY_TUTORIAL_SHOWN"
        private const val KEY_SELECTED_ACCOUNT_THAI_STOCK = "KEY_SELECTED_ACCOUNT_THAI_STOCK"

        private const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        private const val KEY_FULL_APP_ID = "KEY_FULL_APP_ID"
        private const val KEY_APP_BUILD_NUMBER = "KEY_APP_BUILD_NUMBER"
        private const val KEY_APP_VERSION_NUMBER = "KEY_APP_VERSION_NUMBER"
        private const val KEY_SCREEN_DIMENSION = "KEY_SCREEN_DIMENSION"
        private const val KEY_IP_ADDRESS = "KEY_IP_ADDRESS"
        private const val KEY_AUTHEN = "KEY_AUTHEN"
        private const val KEY_KS_TOKEN_AUTH = "KEY_KS_TOKEN_AUTH"
        private const val KEY_PASSWORD = "KEY_PASSWORD"
        private const val KEY_USERNAME = "KEY_USERNAME"
        private const val KEY_CUSTOMER_CODE = "KEY_CUSTOMER_CODE"
        private const val KEY_UUID = "KEY_UUID"
        private const val KEY_ISFIRST = "KEY_ISFIRST"
        private const val KEY_LANGUAGE = "KEY_LANGUAGE"

        private const val S2_AUTH_STATE = "SR_AUTH_STATE"
        private const val SR_TOKEN = "SR_TOKEN"
        private const val S2_USER_ID = "S2_USER_ID"
        private const val S2_REFRESH_TOKEN = "S2_REFRESH_TOKEN"

        private const val BIOMETRIC_STATUS = "BIOMETRIC_STATUS"
        private const val NVDR_STATUS = "NVDR_STATUS"
        private const val KEY_OPEN_ACCOUNT_URL = "KEY_OPEN_ACCOUNT_URL"

        private const val SAXO_TOKEN = "SAXO_TOKEN"
        private const val SAXO_REFRESHTOKEN = "SAXO_REFRESHTOKEN"
        private const val SAXO_ACCOUNT_KEY = "SAXO_ACCOUNT_KEY"
        private const val SAXO_CLIENT_KEY = "SAXO_CLIENT_KEY"
        private const val SAXO_ACCOUNT_STATUS = "SAXO_ACCOUNT_STATUS"
        private const val TH_STOCK_FLAGS = "TH_STOCK_FLAGS"

        private const val GLOBAL_PORT_SORT_BY = "GLOBAL_PORT_SORT_BY"
        private const val FUND_PORT_SORT_BY = "FUND_PORT_SORT_BY"
        private const val KEY_FILTER_RESPONSE = "KEY_FILTER_RESPONSE"
        private const val KEY_FILTER = "KEY_FILTER"
    }

    /**
     * Property forms of the accessors below, for callers that read and write these as
     * properties; each one goes through the same get/set function.
     */
    var authen: String
        @JvmName("authen") get() = getAuthen()
        @JvmName("authen") set(value) = setAuthen(value)
    var loginUser: String
        @JvmName("loginUser") get() = getLoginUser()
        @JvmName("loginUser") set(value) = setLoginUser(value)
    var ipAddress: String
        @JvmName("ipAddress") get() = getIPAddress()
        @JvmName("ipAddress") set(value) = setIPAddress(value)
    var s2AuthState: String
        @JvmName("s2AuthState") get() = getS2AuthState()
        @JvmName("s2AuthState") set(value) = setS2AuthState(value)
    var stockRadarsToken: String
        @JvmName("stockRadarsToken") get() = getStockRadarsToken()
        @JvmName("stockRadarsToken") set(value) = setStockRadarsToken(value)
    var kSToken: String
        @JvmName("kSToken") get() = getKSToken()
        @JvmName("kSToken") set(value) = setKSToken(value)
    /**
     * A read-only second spelling that reads the same KEY_KS_TOKEN_AUTH entry as kSToken.
     */
    val ksToken: String
        @JvmName("ksToken") get() = getKSToken()
    val stockRadarsUserID: String
        @JvmName("stockRadarsUserID") get() = getStockRadarsUserID()
    val fullAppID: String
        @JvmName("fullAppID") get() = getFullAppID()
    val appVersion: String
        @JvmName("appVersion") get() = getAppVersion()
    val language: String
        @JvmName("language") get() = getLanguage()


    /**
     * Tutorial shown
     */
    fun getTutorialShown(): Boolean {
        // Reads false until setTutorialShown(true) has been stored.
        return Hawk.get(KEY_TUTORIAL_SHOWN, false)
    }
    fun setTutorialShown(value: Boolean) {
        Hawk.put(KEY_TUTORIAL_SHOWN, value)
    }

    /**
     * Push Token
     */
    fun getPushToken(): String {
        val encyptedToken: String = Hawk.get(KEY_PUSH_TOKEN, "")
        // Decrypts with the same Encryptor.secretKey that setPushToken used to encrypt.
        return Encryptor.decryptNoHex(encyptedToken, Encryptor.secretKey)
    }
    fun setPushToken(token: String) {
        Hawk.put(KEY_PUSH_TOKEN, Encryptor.encryptNoHex(token, Encryptor.secretKey))
    }

    /**
     * Full App ID
     */
    fun getFullAppID(): String {
        val encyptedAppID: String = Hawk.get(KEY_FULL_APP_ID, "")
        return Encryptor.decryptNoHex(encyptedAppID, Encryptor.secretKey)
    }
    fun setFullAppID(appID: String) {
        Hawk.put(KEY_FULL_APP_ID, Encryptor.encryptNoHex(appID, Encryptor.secretKey))
    }

    fun getAppBuildNumber(): Long {
        val encrypted = Hawk.get<String>(KEY_APP_BUILD_NUMBER, "")
        val decryptedString = Encryptor.decryptNoHex(encrypted, Encryptor.secretKey)
        // Parses the decrypted text. For example, a stored "1234" gives 1234L, while a missing
        // entry or text that is not a number gives 0L.
        return decryptedString.toLongOrNull() ?: 0L
    }
    fun setAppBuildNumber(buildNumber: Long) {
        // The number is saved as encrypted decimal text rather than as a Long, which is why the
        // getter has to parse it back.
        Hawk.put(KEY_APP_BUILD_NUMBER, Encryptor.encryptNoHex(buildNumber.toString(), Encryptor.secretKey))
    }

    fun getAppVersion(): String {
        val encrypted: String = Hawk.get(KEY_APP_VERSION_NUMBER, "")
        return Encryptor.decryptNoHex(encrypted, Encryptor.secretKey)
    }
    fun setAppVersion(appVersion: String) {
        Hawk.put(KEY_APP_VERSION_NUMBER, Encryptor.encryptNoHex(appVersion, Encryptor.secretKey))
    }

    fun getScreenDimension(): String {
        val encrypted: String = Hawk.get(KEY_SCREEN_DIMENSION, "")
        return Encryptor.decryptNoHex(encrypted, Encryptor.secretKey)
    }
    fun setScreenDimension(screenDimension: String) {
        // The dimension is kept as an opaque string; no format is checked or imposed here.
        Hawk.put(KEY_SCREEN_DIMENSION, Encryptor.encryptNoHex(screenDimension,Encryptor.secretKey))
    }

    /**
     * IP Address
     */
    fun getIPAddress(): String {
        val encryptedIpAddress: String = Hawk.get(KEY_IP_ADDRESS, "")
        return Encryptor.decryptNoHex(encryptedIpAddress, Encryptor.secretKey)
    }
    fun setIPAddress(ipAddress: String) {
        Hawk.put(KEY_IP_ADDRESS, Encryptor.encryptNoHex(ipAddress, Encryptor.secretKey))
    }

    /**
     * Authentication
     */
    fun getAuthen(): String {
        val encyptedAuth: String = Hawk.get(KEY_AUTHEN, "")
        return Encryptor.decryptNoHex(encyptedAuth, Encryptor.secretKey)
    }
    fun setAuthen(auth: String) {
        Hawk.put(KEY_AUTHEN, Encryptor.encryptNoHex(auth, Encryptor.secretKey))
    }

    fun getKSToken(): String {
        val encyptedAuth: String = Hawk.get(KEY_KS_TOKEN_AUTH, "")
        // Reads a different key from getAuthen, so the two values are set and read independently.
        return Encryptor.decryptNoHex(encyptedAuth, Encryptor.secretKey)
    }
    fun setKSToken(auth: String) {
        Hawk.put(KEY_KS_TOKEN_AUTH, Encryptor.encryptNoHex(auth, Encryptor.secretKey))
    }
    /**
     * Deletes only KEY_AUTHEN. The KS token, password and the other stored values stay until they
     * are overwritten.
     */
    fun clearAuthen() {
        Hawk.delete(KEY_AUTHEN)
    }

    /**
     * Password
     */
    fun getPassword(): String {
        val encyptedPassword: String = Hawk.get(KEY_PASSWORD, "")
        return Encryptor.decryptNoHex(encyptedPassword, Encryptor.secretKey)
    }
    fun setPassword(password: String) {
        Hawk.put(KEY_PASSWORD, Encryptor.encryptNoHex(password, Encryptor.secretKey))
    }

    /**
     * Login User
     */
    fun getLoginUser(): String {
        return Hawk.get(KEY_USERNAME, "")

    }
    fun setLoginUser(data: String) {
        Hawk.put(KEY_USERNAME, Encryptor.encryptNoHex(data, Encryptor.secretKey))
    }

    /**
     * Customer code
     */
    fun getCustomerCode(): String {
        val encyptedCusCode: String = Hawk.get(KEY_CUSTOMER_CODE, "")
        // Uses the same decrypt path as the other string getters; the extra parentheses around the
        // key change nothing.
        return Encryptor.decryptNoHex(encyptedCusCode,(Encryptor.secretKey))
    }
    fun setCustomerCode(customerCode: String) {
        Hawk.put(KEY_CUSTOMER_CODE, Encryptor.encryptNoHex(customerCode,(Encryptor.secretKey)))
    }

    /**
     * UUID
     */
    fun getUUID(): String {
        val encyptedUUID: String = Hawk.get(KEY_UUID, "")
        return Encryptor.decryptNoHex(encyptedUUID, Encryptor.secretKey)
    }
    fun setUUID(s: String) {
        Hawk.put(KEY_UUID, Encryptor.encryptNoHex(s, (Encryptor.secretKey)))
    }

    /**
     * Is first time install app
     */
    fun getIsFirstInstall(): Boolean {
        // Defaults to true, so a fresh install reads true until setIsFirstInstall(false) is
        // stored.
        return Hawk.get(KEY_ISFIRST, true)
    }
    fun setIsFirstInstall(isFirst: Boolean) {
        Hawk.put(KEY_ISFIRST, isFirst)
    }

    /**
     * Language
     */
    fun getLanguage(): String{
        // When nothing is stored, this returns "th" directly without calling the decryptor.
        return if (Hawk.get(KEY_LANGUAGE, "").isEmpty()) {
            "th"
        } else {
            // Reads the same key a second time, now known to be non-empty, and decrypts it.
            val encryptedLanguage = Hawk.get(KEY_LANGUAGE, "")
            val language = Encryptor.decryptNoHex(encryptedLanguage, (Encryptor.secretKey))
            language
        }
    }

    fun setLanguage(language: String) {
        Hawk.put(KEY_LANGUAGE, Encryptor.encryptNoHex(language, Encryptor.secretKey))
    }

    /**
     * S2 Auth State
     */
    fun getS2AuthState(): String {
        val encrypted: String = Hawk.get(S2_AUTH_STATE, "")
        return Encryptor.decryptNoHex(encrypted, Encryptor.secretKey)
    }
    fun setS2AuthState(token: String) {
        Hawk.put(S2_AUTH_STATE, Encryptor.encryptNoHex(token, Encryptor.secretKey))
    }

    /**
     * S2 Token
     */
    fun getStockRadarsToken(): String {
        val encrypted: String = Hawk.get(SR_TOKEN, "")
        return Encryptor.decryptNoHex(encrypted, Encryptor.secretKey)
    }
    fun setStockRadarsToken(token: String) {
        Hawk.put(SR_TOKEN, Encryptor.encryptNoHex(token, Encryptor.secretKey))
    }

    /**
     * S2 User ID
     */
    fun getStockRadarsUserID(): String {
        val encyptedS2Token: String = Hawk.get(S2_USER_ID, "")
        return Encryptor.decryptNoHex(encyptedS2Token, (Encryptor.secretKey))
    }
    fun setStockRadarsUserID(data: String) {
        Hawk.put(S2_USER_ID, Encryptor.encryptNoHex(data, Encryptor.secretKey))
    }

    /**
     * S2 Refresh Token
     */
    fun getStockRadarsRefreshToken(): String {
        val encyptedS2RefreshToken: String = Hawk.get(S2_REFRESH_TOKEN, "")
        return Encryptor.decryptNoHex(encyptedS2RefreshToken, Encryptor.secretKey)
    }
    fun setStockRadarsRefreshToken(token: String) {
        Hawk.put(S2_REFRESH_TOKEN, Encryptor.encryptNoHex(token, Encryptor.secretKey))
    }

    /**
     * Biometric Status
     */
    fun getBiometricStatus(): Boolean {
        // Reads false until setBiometricStatus(true) has been stored.
        return Hawk.get(BIOMETRIC_STATUS, false)
    }
    fun setBiometricStatus(status: Boolean) {
        Hawk.put(BIOMETRIC_STATUS, status)
    }

    /**
     *NVDR Status
     */
    fun getNVDRStatus(): Boolean {
        // Reads false until setNVDRStatus(true) has been stored.
        return Hawk.get(NVDR_STATUS, false)
    }
    fun setNVDRStatus(isNVDR: Boolean) {
        Hawk.put(NVDR_STATUS, isNVDR)
    }

    /**
     * Open Account URL
     */
    fun getOpenAccountURL(): String {
        val encryptedURL: String = Hawk.get(KEY_OPEN_ACCOUNT_URL, "")
        return Encryptor.decryptNoHex(encryptedURL, Encryptor.secretKey)
    }
    fun setOpenAccountURL(url: String) {
        Hawk.put(KEY_OPEN_ACCOUNT_URL, Encryptor.encryptNoHex(url, Encryptor.secretKey))
    }

    /**
     * Saxo Token
     */
    fun getSaxoToken(): String {
        val encryptedToken: String = Hawk.get(SAXO_TOKEN, "")
        return Encryptor.decryptNoHex(encryptedToken, Encryptor.secretKey)
    }
    fun setSaxoToken(token: String) {
        Hawk.put(SAXO_TOKEN, Encryptor.encryptNoHex(token, Encryptor.secretKey))
    }

    /**
     * Saxo Refresh Token
     */
    fun getSaxoRefreshToken(): String {
        val encryptedRefreshToken = Hawk.get(SAXO_REFRESHTOKEN, "")
        return Encryptor.decryptNoHex(encryptedRefreshToken, Encryptor.secretKey)
    }
    fun setSaxoRefreshToken(refreshToken: String) {
        Hawk.put(SAXO_REFRESHTOKEN, Encryptor.encryptNoHex(refreshToken, Encryptor.secretKey))
    }

    /**
     * Saxo Account Status
     */
    fun getSaxoAccountStatus(): Int {
        val encryptedSaxoAccountStatus = Hawk.get(SAXO_ACCOUNT_STATUS, "")
        // The status is kept as encrypted decimal text, and toIntOrNull turns text that is
        // unreadable or missing into null rather than throwing.
        val decryptedSaxoAccountStatus = Encryptor.decryptNoHex(encryptedSaxoAccountStatus, Encryptor.secretKey).toIntOrNull()
        // For example, a stored "200" returns 200, while an absent key or non-numeric text returns
        // 4001.
        return decryptedSaxoAccountStatus ?: 4001
    }
    fun setSaxoAccountStatus(saxoAccountStatus: Int) {
        // Writes the Int as decimal text so the getter can parse it back with toIntOrNull.
        Hawk.put(SAXO_ACCOUNT_STATUS, Encryptor.encryptNoHex(saxoAccountStatus.toString(), Encryptor.secretKey))
    }

    /**
     * Saxo Account Key
     */
    fun getSaxoAccountKey(): String {
        val encryptedSaxoAccountKey = Hawk.get(SAXO_ACCOUNT_KEY, "")
        return Encryptor.decryptNoHex(encryptedSaxoAccountKey, Encryptor.secretKey)
    }
    fun setSaxoAccountKey(accountKey: String) {
        Hawk.put(SAXO_ACCOUNT_KEY, Encryptor.encryptNoHex(accountKey, Encryptor.secretKey))
    }

    /**
     * Saxo Client Key
     */
    fun getSaxoClientKey(): String {
        val encryptedSaxoClientKey = Hawk.get(SAXO_CLIENT_KEY, "")
        return Encryptor.decryptNoHex(encryptedSaxoClientKey, Encryptor.secretKey)
    }

    fun setSaxoClientKey(clientKey: String) {
        Hawk.put(SAXO_CLIENT_KEY, Encryptor.encryptNoHex(clientKey, Encryptor.secretKey))
    }

    fun getTHStockFlags(): ArrayList<TodayFlagResponseData>{
        // The list goes through Hawk without encryption. Changes made to the returned list are
        // kept only after it is passed back to setTHStockFlags, and an absent key yields a new
        // empty list.
        return Hawk.get(TH_STOCK_FLAGS, arrayListOf<TodayFlagResponseData>())
    }

    fun setTHStockFlags(flags:ArrayList<TodayFlagResponseData>){
        // Replaces the whole stored list; nothing is merged with the earlier value.
        Hawk.put(TH_STOCK_FLAGS,flags)
    }

    fun clearFundPortSortBy(){
        // After this delete, getFundPortSortBy returns "".
        Hawk.delete(FUND_PORT_SORT_BY)
    }

    fun getFundPortSortBy(): String {
        // Stored unencrypted; an empty string means no sort choice has been saved.
        return Hawk.get(FUND_PORT_SORT_BY, "")
    }

    fun setFundPortSortBy(sortBy: String) {
        Hawk.put(FUND_PORT_SORT_BY, sortBy)
    }

    fun clearGlobalOnlinePortSortBy(){
        // After this delete, getGlobalOnlinePortSortBy returns "".
        Hawk.delete(GLOBAL_PORT_SORT_BY)
    }


    fun getGlobalOnlinePortSortBy(): String {
        // Stored unencrypted; an empty string means no sort choice has been saved.
        return Hawk.get(GLOBAL_PORT_SORT_BY, "")
    }

    fun setGlobalOnlinePortSortBy(sortBy: String) {
        Hawk.put(GLOBAL_PORT_SORT_BY, sortBy)
    }

    fun setFilterResponse(filterResponse: FundFilterListResponseModel) {
        // The whole model is stored as one Hawk entry and replaces any earlier one.
        Hawk.put(KEY_FILTER_RESPONSE, filterResponse)
    }

    fun getFilterResponse(): FundFilterListResponseModel {
        // Returns a newly constructed FundFilterListResponseModel when nothing has been stored.
        return Hawk.get(
            KEY_FILTER_RESPONSE, FundFilterListResponseModel()
        )
    }

    fun saveFilter(filterMap: HashMap<String, ArrayList<String>>) {
        // Stores the whole map and replaces any map saved before; keys are not merged.
        Hawk.put(KEY_FILTER, filterMap)
    }

    fun loadFilter(): HashMap<String, ArrayList<String>> {
        // Returns a new empty map when nothing is saved or after clearFundFilter has run.
        return Hawk.get(
            KEY_FILTER, HashMap<String, ArrayList<String>>()
        )
    }

    fun clearFundFilter() {
        Hawk.delete(KEY_FILTER)
    }

    fun getThaiStockSelectedAccountIndex(): Int{
        // Defaults to 0. The index is not checked against any account list here, so callers must
        // handle positions that are out of range.
        return Hawk.get(KEY_SELECTED_ACCOUNT_THAI_STOCK, 0)
    }

    fun setThaiStockSelectedAccountIndex(position: Int){
        // Stored unencrypted as a plain Int.
        Hawk.put(KEY_SELECTED_ACCOUNT_THAI_STOCK, position)
    }

    fun clearThaiStockSelectedAccountIndex(){
        // After this delete, the next read returns the default of 0.
        Hawk.delete(KEY_SELECTED_ACCOUNT_THAI_STOCK)
    }
}
