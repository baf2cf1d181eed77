package com.meltatra.stockradars.StockRadarsApi.model

/**
 * Reply of the KimEng 2FA check. No caller reads it yet, so it holds no fields.
 */
class KimEng2FACheckResponse
