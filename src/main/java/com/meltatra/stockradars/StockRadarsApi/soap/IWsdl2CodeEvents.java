/*
 * Callbacks that asynchronous SOAP callers receive when a request starts, ends, returns data or
 * fails.
 */
package com.meltatra.stockradars.StockRadarsApi.soap;

public interface IWsdl2CodeEvents
{
    void Wsdl2CodeStartedRequest();
    void Wsdl2CodeFinished(String methodName, Object Data);
    void Wsdl2CodeEndedRequest();
    void Wsdl2CodeFinishedWithException(Exception ex);
}
