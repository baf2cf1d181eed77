/*
 * Keeps three account lists in Hawk storage behind one shared, lazily created instance, and each
 * property reads or writes its own storage key on every access. Nothing is cached in the object,
 * so Hawk must be initialised before any property is touched.
 */
package com.fenroria.account.data.local

import com.fenroria.account.data.response.CustomerAccount
import com.fenroria.account.data.response.PortfolioCategoryModel
import com.fenroria.account.data.response.SaxoClientInfoAccount
import com.orhanobut.hawk.Hawk

private const val SAXO_ACCOUNT_LIST = "SAXO_ACCOUNT_LIST"
private const val KS_ACCOUNT_LIST = "KS_ACCOUNT_LIST"
private const val GLOBAL_ONLINE_BALANCE_LIST = "GLOBAL_ONLINE_BALANCE_LIST"

class AccountPreferences private constructor() {
    /**
     * The getter returns an empty list when nothing is stored. Changes made to a returned list are
     * kept only after the list is assigned back through the setter.
     */
    var saxoAccountList: ArrayList<SaxoClientInfoAccount>
        get() = Hawk.get(SAXO_ACCOUNT_LIST, arrayListOf<SaxoClientInfoAccount>())
        set(value) { Hawk.put(SAXO_ACCOUNT_LIST, value) }

    var ksAccountList: ArrayList<CustomerAccount>
        get() = Hawk.get(KS_ACCOUNT_LIST, arrayListOf<CustomerAccount>())
        set(value) { Hawk.put(KS_ACCOUNT_LIST, value) }

    var globalOnlineBalanceList: ArrayList<PortfolioCategoryModel>
        get() = Hawk.get(GLOBAL_ONLINE_BALANCE_LIST, arrayListOf<PortfolioCategoryModel>())
        set(value) { Hawk.put(GLOBAL_ONLINE_BALANCE_LIST, value) }

    companion object {
        private var instance: AccountPreferences? = null

        fun getInstance(): AccountPreferences {
            if (instance == null) {
                instance = AccountPreferences()
            }

            return instance!!
        }
    }
}
