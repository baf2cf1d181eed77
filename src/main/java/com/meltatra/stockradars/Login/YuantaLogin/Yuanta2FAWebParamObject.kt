/*
 * All six fields start empty rather than null. Gson skips null fields by default, so every key is
 * always written.
 */
package com.meltatra.stockradars.Login.YuantaLogin

/**
 * The JSON (through Gson) that the Yuanta two-factor page takes, AES-encrypted, as its param.
 */
class Yuanta2FAWebParamObject {
    var userID: String = ""
    var deviceID: String = ""
    var product: String = ""
    var otpDevice: String = ""
    var userRefer: String = ""
    var requestRefer: String = ""
}
