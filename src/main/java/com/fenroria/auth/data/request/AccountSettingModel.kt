/*
 * Pairs a username with the number of OTP resends, and AuthPreferences stores a list of these.
 */
package com.fenroria.auth.data.request

class AccountSettingModel {
    constructor(username: String, resendOTPCount: Int) {
        this.username = username
        this.resendOTPCount = resendOTPCount
    }

    var username:String
    var resendOTPCount:Int
}
