/*
 * Only the nested enum lives here. Its constant order gives ordinals 0 to 2, so reordering the
 * constants changes any ordinal that was stored.
 */
package com.meltatra.stockradars.StockRadarsApi.soap;

/**
 * Enumerations shared by the SOAP web-service clients of this package (info_2, ios_pull,
 * trardingsummaryWs, KTZmico_Service).
 */
public class WS_Enums {

    /**
     * The SOAP version a client may be set to use: Default leaves the envelope version each call
     * builds (SOAP 1.1 here); Soap11 and Soap12 name SOAP 1.1 and 1.2.
     */
    public enum SoapProtocolVersion {
        Default,
        Soap11,
        Soap12
    }
}
