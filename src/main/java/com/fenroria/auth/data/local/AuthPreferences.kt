/*
 * Keeps login and PIN related state in Hawk storage through one shared instance that is created on
 * first use. Each setter writes one value under its own key, and the matching getter reads it back
 * or returns a default when the key is absent: false, an empty list or a new ResultModel. String
 * values are passed through Encryptor.encryptNoHex with Encryptor.getSecretKey before they are
 * stored, and the getters decrypt them with the same key, so both sides must keep using that key.
 * Boolean flags and model objects are stored unencrypted, and Hawk must be initialised before any
 * of these methods runs.
 */
package com.fenroria.auth.data.local

import com.fenroria.auth.data.request.AccountSettingModel
import com.fenroria.auth.data.response.ResultModel
import com.fenroria.core.util.Encryptor
import com.orhanobut.hawk.Hawk

class AuthPreferences private constructor() {

    companion object {
        /**
         * Stays null until getInstance is first called.
         */
        private var instance: AuthPreferences? = null
        /**
         * The first call builds the instance and later calls return that same object.
         */
        fun getInstance(): AuthPreferences {
            if (instance == null) {
                instance = AuthPreferences()
            }
            return instance!!
        }

        /**
         * Each constant is the storage key of one entry, so changing a string makes values saved
         * under the old string unreachable.
         */
        private const val KEY_ACCOUNT_SETTING = "KEY_ACCOUNT_SETTING"
        private const val KEY_R1 = "KEY_R1"
        private const val KEY_R3 = "KEY_R3"
        private const val KEY_OTP_REF = "KEY_OTP_REF"
        private const val KEY_OTP_TOKEN_ID = "KEY_OTP_TOKEN_ID"
        private const val KEY_CHECKBOX_LOGIN_STATE = "KEY_CHECKBOX_LOGIN_STATE"
        private const val KEY_SHOW_CHANGE_PIN = "KEY_SHOW_CHANGE_PIN"
        private const val KEY_SHOW_CHANGE_PASSWORD = "KEY_SHOW_CHANGE_PASSWORD"
        private const val KEY_SHOW_2FA = "KEY_SHOW_2FA"
        private const val KEY_SHOW_UI = "KEY_SHOW_UI"
        private const val KEY_SKIP_UI = "KEY_SKIP_UI"
        private const val KEY_INQUIRY_PIN = "KEY_INQUIRY_PIN"
        private const val KEY_FORCE_CHANGE_PASSWORD_FLAG = "KEY_FORCE_CHANGE_PASSWORD_FLAG"
        private const val KEY_LOCAL_CHANGE_PIN = "KEY_LOCAL_CHANGE_PIN"
        private const val KEY_LOCAL_CHANGE_PASS = "KEY_LOCAL_CHANGE_PASS"
        private const val KEY_LOCAL_2FA_STATE = "KEY_LOCAL_2FA_STATE"

        // fund auth
        private const val FUND_AUTH_RESULT = "FUND_AUTH_RESULT"
    }



    /**
     * Stores the whole list under one key and replaces any list saved before.
     */
    fun setAccountSettingModel(accountSetting: ArrayList<AccountSettingModel>) {
        Hawk.put(KEY_ACCOUNT_SETTING, accountSetting)
    }

    fun getAccountSetting(): ArrayList<AccountSettingModel> {
        // Returns a new empty list when nothing has been saved yet.
        return Hawk.get<ArrayList<AccountSettingModel>>(KEY_ACCOUNT_SETTING, ArrayList<AccountSettingModel>())
    }

    /**
     * The local flags below all read as false until they are first set.
     */
    fun setLocalShow2FAState(checked: Boolean) {
        Hawk.put(KEY_LOCAL_2FA_STATE, checked)
    }

    fun getLocalShow2FAState(): Boolean {
        return Hawk.get(KEY_LOCAL_2FA_STATE,false)
    }

    fun setLocalDevShowChangePassword(checked: Boolean) {
        Hawk.put(KEY_LOCAL_CHANGE_PASS,checked)
    }

    fun getLocalDevShowChangePassword(): Boolean {
        return Hawk.get(KEY_LOCAL_CHANGE_PASS,false)
    }

    fun setLocalShowChangePIN(checked: Boolean) {
        Hawk.put(KEY_LOCAL_CHANGE_PIN,checked)
    }

    fun getLocalShowChangePIN(): Boolean {
        return Hawk.get(KEY_LOCAL_CHANGE_PIN,false)
    }

    fun setForceChangePasswordFlag(forceChangePwdFlag: String?) {
        // A null flag is stored as null without encryption, and any other value is encrypted
        // first.
        Hawk.put(KEY_FORCE_CHANGE_PASSWORD_FLAG, if(forceChangePwdFlag != null) Encryptor.encryptNoHex(forceChangePwdFlag, Encryptor.getSecretKey()) else null)
    }

    fun getForceChangePasswordFlag(): String? {
        // A missing entry passes an empty string to decryptNoHex.
        return Encryptor.decryptNoHex(Hawk.get(KEY_FORCE_CHANGE_PASSWORD_FLAG,""),Encryptor.getSecretKey())
    }

    fun setInqPinStatus(status:String){
        // The status is encrypted, and getInqPINStatus decrypts it with the same key.
        Hawk.put(KEY_INQUIRY_PIN,Encryptor.encryptNoHex(status,Encryptor.getSecretKey()))
    }

    fun getInqPINStatus():String{
        return Encryptor.decryptNoHex(Hawk.get(KEY_INQUIRY_PIN,""),Encryptor.getSecretKey())
    }

    /**
     * The dev flags below are plain Booleans that default to false when unset.
     */
    fun setDevSkipUI(status:Boolean){
        Hawk.put(KEY_SKIP_UI,status)
    }

    fun getDevSkipUI():Boolean{
        return Hawk.get(KEY_SKIP_UI,false)
    }

    fun setDevShowUI(status:Boolean){
        Hawk.put(KEY_SHOW_UI,status)
    }

    fun getDevShowUI():Boolean{
        return Hawk.get(KEY_SHOW_UI,false)
    }

    fun setDevShow2FA(status:Boolean){
        Hawk.put(KEY_SHOW_2FA,status)
    }

    fun getDevShow2FA():Boolean{
        return Hawk.get(KEY_SHOW_2FA,false)
    }

    fun setDevShowChangePassword(status:Boolean){
        Hawk.put(KEY_SHOW_CHANGE_PASSWORD,status)
    }

    fun getDevShowChangePassword():Boolean{
        return Hawk.get(KEY_SHOW_CHANGE_PASSWORD,false)
    }

    fun setDevShowChangePIN(status:Boolean){
        Hawk.put(KEY_SHOW_CHANGE_PIN,status)
    }

    fun getDevShowChangePIN():Boolean{
        return Hawk.get(KEY_SHOW_CHANGE_PIN,false)
    }

    /**
     * This is the remembered state of the login checkbox and it defaults to unchecked.
     */
    fun setCheckboxLoginState(value:Boolean){
        Hawk.put(KEY_CHECKBOX_LOGIN_STATE,value)
    }

    fun getCheckboxLoginState():Boolean{
        return Hawk.get<Boolean>(KEY_CHECKBOX_LOGIN_STATE,false)
    }

    fun setR1(r1:String){
        // R1 and R3 are each encrypted before they are stored.
        Hawk.put(KEY_R1,Encryptor.encryptNoHex(r1,Encryptor.getSecretKey()))
    }

    fun setR3(r3:String){
        Hawk.put(KEY_R3,Encryptor.encryptNoHex(r3,Encryptor.getSecretKey()))
    }

    fun getR3():String?{
        return Encryptor.decryptNoHex(Hawk.get(KEY_R3,""),Encryptor.getSecretKey())
    }

    fun setRefCode(ref:String){
        Hawk.put(KEY_OTP_REF,Encryptor.encryptNoHex(ref,Encryptor.getSecretKey()))
    }

    fun getRefCode():String?{
        // The OTP reference is decrypted from the encrypted entry, and a missing entry passes an
        // empty string.
        return Encryptor.decryptNoHex(Hawk.get(KEY_OTP_REF,""),Encryptor.getSecretKey())
    }

    fun setOtpTokenId(tokenId:String){
        // The OTP token id is stored encrypted under its own key.
        Hawk.put(KEY_OTP_TOKEN_ID,Encryptor.encryptNoHex(tokenId,Encryptor.getSecretKey()))
    }

    fun setFundAuthResult(result:ResultModel){
        // The ResultModel is stored as an object without encryption.
        Hawk.put(FUND_AUTH_RESULT,result)
    }

    fun getFundAuthResult():ResultModel{
        // Returns a newly built ResultModel each time no result has been saved.
        return Hawk.get(FUND_AUTH_RESULT,ResultModel())
    }
}
