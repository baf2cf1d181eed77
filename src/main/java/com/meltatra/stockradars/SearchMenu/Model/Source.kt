/*
 * Gson model of a search hit's _source object, holding company, person and news or push fields in
 * one class. Each JSON key maps through @SerializedName, and absent keys keep their defaults: an
 * empty string, 0, 0.0, or null for nbusinesstypet. Public fields are read as properties, while
 * private ones are reached only through the get and set pairs below. Every field carries @Expose,
 * so a Gson built with excludeFieldsWithoutExposeAnnotation still reads all of them.
 */
package com.meltatra.stockradars.SearchMenu.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Source {

    /**
     * Private, so it is read only through getiPersonId; a value of 0 can mean the key was absent
     * or the server really sent 0.
     */
    @SerializedName("I_PERSON_ID")
    @Expose
    private var iPersonId: Int = 0

    /**
     * Has no accessor pair and is read straight as a property.
     */
    @SerializedName("marketcap")
    @Expose
    var marketcap: Double = 0.0

    /**
     * This is the only nullable field, so it stays null when the key is absent; its setter takes a
     * non-null String, so it cannot put null back.
     */
    @SerializedName("N_BUSINESS_TYPE_T")
    @Expose
    var nbusinesstypet: String? = null

    @SerializedName("N_shortname")
    @Expose
    var nShortname: String = ""

    @SerializedName("N_COMPANY_T")
    @Expose
    var ncompanyt: String = ""

    @SerializedName("N_name")
    @Expose
    private var nName: String = ""

    @SerializedName("N_BUSINESS_TYPE_E")
    @Expose
    var nbusinesstypee: String = ""

    @SerializedName("E_URL")
    @Expose
    var eurl: String = ""

    @SerializedName("N_COMPANY_E")
    @Expose
    var ncompanye: String = ""

    @SerializedName("suggest")
    @Expose
    var suggest: String = ""

    @SerializedName("N_TITLE")
    @Expose
    private var nTitle: String = ""

    @SerializedName("N_BIO")
    @Expose
    private var nBio: String = ""

    @SerializedName("N_FIRSTNAME")
    @Expose
    private var nFirstName: String = ""

    @SerializedName("N_LASTNAME")
    @Expose
    private var nLastName: String = ""

    @SerializedName("N_th_desc")
    @Expose
    private var nThDesc: String = ""

    @SerializedName("N_en_desc")
    @Expose
    private var nEnDesc: String = ""

    /**
     * D_news and D_send_push are kept as raw strings with no parsing, so whatever format the
     * server sends passes through unchanged.
     */
    @SerializedName("D_news")
    @Expose
    private var dNews: String = ""

    @SerializedName("I_news")
    @Expose
    private var iNews: String = ""

    @SerializedName("N_content")
    @Expose
    private var nContent: String = ""

    @SerializedName("I_user")
    @Expose
    private var iUser: String = ""

    @SerializedName("D_send_push")
    @Expose
    private var dSendPush: String = ""

    @SerializedName("N_push_message")
    @Expose
    private var nPushMessage: String = ""

    @SerializedName("I_symbol")
    @Expose
    private var iSymbol: String = ""

    @SerializedName("N_push_type")
    @Expose
    private var nPushType: String = ""

    @SerializedName("N_raw_text")
    @Expose
    private var nRawText: String = ""

    @SerializedName("N_file")
    @Expose
    private var nFile: String = ""

    @SerializedName("N_fullname")
    @Expose
    private var nFullName: String = ""

    @SerializedName("N_source")
    @Expose
    private var nSource: String = ""

    /**
     * setNName and setnName both write nName and have the same effect.
     */
    fun setNName(nName: String) {
        this.nName = nName
    }

    /**
     * Returns Any even though nShortname is a String, so callers must cast it or call toString to
     * use it as text.
     */
    fun getnShortname(): Any {
        return nShortname
    }

    fun setnShortname(nShortname: String) {
        this.nShortname = nShortname
    }

    /**
     * Returns String?, so callers must handle null when N_BUSINESS_TYPE_T was missing from the
     * JSON.
     */
    fun getnBUSINESSTYPET(): String? {
        return nbusinesstypet
    }

    fun setnBUSINESSTYPET(nBUSINESSTYPET: String) {
        nbusinesstypet = nBUSINESSTYPET
    }

    fun getnCOMPANYT(): String {
        return ncompanyt
    }

    fun setnCOMPANYT(nCOMPANYT: String) {
        ncompanyt = nCOMPANYT
    }

    fun getnName(): String {
        return nName
    }

    fun setnName(nName: String) {
        this.nName = nName
    }

    fun getnLastName(): String {
        return nLastName
    }

    fun setnLastName(nLastName: String) {
        this.nLastName = nLastName
    }

    fun getnBUSINESSTYPEE(): String {
        return nbusinesstypee
    }

    fun setnBUSINESSTYPEE(nBUSINESSTYPEE: String) {
        nbusinesstypee = nBUSINESSTYPEE
    }

    fun geteURL(): String {
        return eurl
    }

    fun seteURL(eURL: String) {
        eurl = eURL
    }

    fun getnCOMPANYE(): String {
        return ncompanye
    }

    fun setnCOMPANYE(nCOMPANYE: String) {
        ncompanye = nCOMPANYE
    }

    fun getnTitle(): String {
        return nTitle
    }

    fun setnTitle(nTitle: String) {
        this.nTitle = nTitle
    }

    fun getnBio(): String {
        return nBio
    }

    fun setnBio(nBio: String) {
        this.nBio = nBio
    }

    /**
     * This is the only accessor pair on an Int, and it returns the stored number with no check or
     * conversion.
     */
    fun getiPersonId(): Int {
        return iPersonId
    }

    fun setiPersonId(iPersonId: Int) {
        this.iPersonId = iPersonId
    }

    fun getnFirstName(): String {
        return nFirstName
    }

    fun setnFirstName(nFirstName: String) {
        this.nFirstName = nFirstName
    }

    fun getnThDesc(): String {
        return nThDesc
    }

    fun setnThDesc(nThDesc: String) {
        this.nThDesc = nThDesc
    }

    fun getnEnDesc(): String {
        return nEnDesc
    }

    fun setnEnDesc(nEnDesc: String) {
        this.nEnDesc = nEnDesc
    }

    fun getdNews(): String {
        return dNews
    }

    fun setdNews(dNews: String) {
        this.dNews = dNews
    }

    fun getiNews(): String {
        return iNews
    }

    fun setiNews(iNews: String) {
        this.iNews = iNews
    }

    fun getnContent(): String {
        return nContent
    }

    fun setnContent(nContent: String) {
        this.nContent = nContent
    }

    fun getiUser(): String {
        return iUser
    }

    fun setiUser(iUser: String) {
        this.iUser = iUser
    }

    fun getdSendPush(): String {
        return dSendPush
    }

    fun setdSendPush(dSendPush: String) {
        this.dSendPush = dSendPush
    }

    fun getnPushMessage(): String {
        return nPushMessage
    }

    fun setnPushMessage(nPushMessage: String) {
        this.nPushMessage = nPushMessage
    }

    fun getiSymbol(): String {
        return iSymbol
    }

    fun setiSymbol(iSymbol: String) {
        this.iSymbol = iSymbol
    }

    fun getnPushType(): String {
        return nPushType
    }

    fun setnPushType(nPushType: String) {
        this.nPushType = nPushType
    }

    fun getnRawText(): String {
        return nRawText
    }

    fun setnRawText(nRawText: String) {
        this.nRawText = nRawText
    }

    fun getnFile(): String {
        return nFile
    }

    fun setnFile(nFile: String) {
        this.nFile = nFile
    }

    /**
     * Like the other getters, this returns the stored value as is, so an absent key yields an
     * empty string rather than null.
     */
    fun getnFullName(): String {
        return nFullName
    }

    fun setnFullName(nFullName: String) {
        this.nFullName = nFullName
    }

    fun getnSource(): String {
        return nSource
    }

    fun setnSource(nSource: String) {
        this.nSource = nSource
    }
}
