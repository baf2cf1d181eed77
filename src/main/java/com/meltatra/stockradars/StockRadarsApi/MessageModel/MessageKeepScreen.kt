package com.meltatra.stockradars.StockRadarsApi.MessageModel

/**
 * Holds whether the screen should be kept on.
 */
class MessageKeepScreen {

    //<editor-fold defaultstate="collapsed" desc="Model">
    var isKeepScreen: Boolean = false
    //</editor-fold>
}
