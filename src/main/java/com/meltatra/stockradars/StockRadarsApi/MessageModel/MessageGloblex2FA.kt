/*
 * Bundles the isTwoFA flag with the user name and the device id, OS and model.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageGloblex2FA (var isTwoFA: Boolean, var userName: String, var deviceID: String, var deviceOS: String, var deviceModel: String)
