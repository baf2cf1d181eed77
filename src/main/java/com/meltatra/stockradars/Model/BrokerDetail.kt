/*
 * Holds a broker's registration and connection settings, filled by Gson. Fields with
 * @SerializedName use those JSON keys, and the rest use their property names. Because a no-arg
 * constructor exists, Gson starts from its defaults, so keys absent from the JSON stay "" , 0 or
 * false.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.SerializedName

class BrokerDetail{
    @SerializedName("isRegister")
    var isRegister: Boolean= false
    @SerializedName("isSelectBroker")
    var isSelectBroker: Boolean= false
    @SerializedName("isStockRadars")
    var isStockRadars: Boolean= false
    @SerializedName("name")
    var brokerName: String
    var pushPort: Int = 0
    @SerializedName("fullname")
    var brokerFullname: String
    var pullHost : String
    var pushHost : String
    var portfolioService : String
    var appVersion: String
    var status: String
    @SerializedName("store_android")
    var store_android: String
    constructor(){
        brokerName = ""
        brokerFullname = ""
        pullHost = ""
        pushHost =""
        portfolioService = ""
        appVersion = ""
        status = ""
        store_android = ""
    }

    /**
     * Sets only the name, full name and status. The host, service, version and store fields become
     * "", pushPort stays 0 and the flags stay false.
     */
    constructor(brokerName: String,brokerFullname: String,status: String){
        pullHost = ""
        pushHost =""
        portfolioService = ""
        appVersion = ""
        store_android = ""
        this.brokerFullname = brokerFullname
        this.brokerName = brokerName
        this.status = status
    }
}
