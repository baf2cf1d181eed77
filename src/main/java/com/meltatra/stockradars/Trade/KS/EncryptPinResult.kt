/*
 * Data holder for the fields of an encrypted PIN request.
 */
package com.meltatra.stockradars.Trade.KS

class EncryptPinResult(var rqUID: String
                       , var rqDate: String
                       , var rqAppID: String
                       , var pin: String
                       , var ksCustCode: String)
