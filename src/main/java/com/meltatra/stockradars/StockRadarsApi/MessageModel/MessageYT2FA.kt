/*
 * Groups otpDevice, userRefer and requestRefer strings; all three are required on construction.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageYT2FA(var otpDevice: String, var userRefer: String, var requestRefer: String)
