package com.meltatra.stockradars.StockRadarsApi.model

/**
 * Reply of the KimEng 2FA calls. Callers pass it on without reading it, so it holds no fields.
 */
class KimEng2FAResponse
