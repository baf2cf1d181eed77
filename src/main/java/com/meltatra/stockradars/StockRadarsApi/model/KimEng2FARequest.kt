package com.meltatra.stockradars.StockRadarsApi.model

/**
 * Request of the KimEng 2FA call. The call posts a JsonObject built in place instead, so this
 * holds no fields.
 */
class KimEng2FARequest
