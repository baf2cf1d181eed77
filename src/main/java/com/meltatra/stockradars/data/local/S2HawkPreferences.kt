/*
 * Keeps the app's saved session and settings in Hawk storage behind one shared instance. Each
 * property or get/set pair maps to one private key. Reads return a fixed default when the key was
 * never written, and writes go straight to Hawk, so the object itself holds no state. Disclaimer
 * version and URL are stored encrypted with Encryptor.secretKey and decrypted on read. Hawk has to
 * be initialised before any accessor here runs.
 */
package com.meltatra.stockradars.data.local

import com.orhanobut.hawk.Hawk
import com.meltatra.stockradars.HttpManager.Response.S2Profile

class S2HawkPreferences private constructor() {

    companion object {
        private const val KEY_ACCOUNT_MODEL: String = "KEY_ACCOUNT_MODEL"
        private const val KEY_USER_PROFILE: String = "KEY_USER_PROFILE"
        private const val KEY_USER_ID: String = "KEY_USER_ID"
        private const val KEY_USER_REFRESH_TOKEN = "KEY_USER_REFRESH_TOKEN"
        private const val KEY_IS_FIRST_INSTALL: String = "KEY_IS_FIRST_INSTALL"
        private const val KEY_AUTH_S2_STATE = "KEY_AUTH_S2_STATE"
        private const val KEY_IS_LOGIN: String = "KEY_IS_LOGIN"
        private const val KEY_DISCLAIMER_VERSION_NUMBER: String = "KEY_DISCLAIMER_VERSION_NUMBER"
        private const val KEY_DISCLAIMER_URL: String = "KEY_DISCLAIMER_URL"
        private const val KEY_RECENT_SEARCH: String = "KEY_RECENT_SEARCH"

        private var instance: S2HawkPreferences? = null

        /**
         * Creates the instance on the first call and returns that same object on later calls; the
         * private constructor leaves this as the only way to get one.
         */
        fun getInstance(): S2HawkPreferences {
            if (instance == null) {
                instance = S2HawkPreferences()
            }

            return instance!!
        }
    }

    fun setIsFirstInstall(isFirstInstall: Boolean) {
        Hawk.put(KEY_IS_FIRST_INSTALL, isFirstInstall)
    }

    /**
     * Defaults to true, so a fresh install reads as first install until setIsFirstInstall(false)
     * is stored.
     */
    fun getIsFirstInstall(): Boolean {
        return Hawk.get(KEY_IS_FIRST_INSTALL, true)
    }

    var authState: String
        get() = Hawk.get(KEY_AUTH_S2_STATE, "")
        set(value) { Hawk.put(KEY_AUTH_S2_STATE, value) }

    /**
     * Stores the whole list under one key, and returns an empty list when nothing was saved.
     */
    var accountList: ArrayList<StockRadarsAccountModel>
        get() = Hawk.get(KEY_ACCOUNT_MODEL, arrayListOf())
        set(value) { Hawk.put(KEY_ACCOUNT_MODEL, value) }

    /**
     * Falls back to a default-constructed S2Profile when no profile has been stored.
     */
    var userProfile: S2Profile
        get() = Hawk.get(KEY_USER_PROFILE, S2Profile())
        set(value) { Hawk.put(KEY_USER_PROFILE, value) }

    var userID: String
        get() = Hawk.get(KEY_USER_ID, "")
        set(value) { Hawk.put(KEY_USER_ID, value) }

    var userRefreshToken: String
        get() = Hawk.get(KEY_USER_REFRESH_TOKEN, "")
        set(value) { Hawk.put(KEY_USER_REFRESH_TOKEN, value) }

    fun setIsLogin(login: Boolean) {
        Hawk.put(KEY_IS_LOGIN, login)
    }

    /**
     * Reads false until setIsLogin(true) has been called.
     */
    fun getIsLogin(): Boolean {
        return Hawk.get<Boolean>(KEY_IS_LOGIN, false)
    }

    /**
     * Both accessors must use the same Encryptor key, or a stored value will not decrypt back to
     * what was written.
     */
    var disclaimerVersion: String
        get() = Encryptor.decryptNoHex(Hawk.get<String>(KEY_DISCLAIMER_VERSION_NUMBER, ""), Encryptor.secretKey)
        set(value) { Hawk.put(
            KEY_DISCLAIMER_VERSION_NUMBER,
            Encryptor.encryptNoHex(value, Encryptor.secretKey)
        ) }
    var disclaimerUrl: String
        get() = Encryptor.decryptNoHex(Hawk.get<String>(KEY_DISCLAIMER_URL, ""), Encryptor.secretKey)
        set(value) { Hawk.put(
            KEY_DISCLAIMER_URL,
            Encryptor.encryptNoHex(value, Encryptor.secretKey)
        ) }

    var recentSearch: ArrayList<String>
        get() = Hawk.get(KEY_RECENT_SEARCH, arrayListOf())
        set(value) { Hawk.put(KEY_RECENT_SEARCH, value) }

    /**
     * Deleting the key makes the next recentSearch read return the empty default list.
     */
    fun clearRecentSearch() {
        Hawk.delete(KEY_RECENT_SEARCH)
    }
}
