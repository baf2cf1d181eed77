package com.meltatra.stockradars.StockRadarsApi.soap;

import android.os.AsyncTask;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Package:     com.meltatra.stockradars.StockRadarsApi.soap;
 * Class:       trardingsummaryWs.java;
 */

public class trardingsummaryWs
{
    public String NAMESPACE = "http://tempuri.org/";
    public String url = "";
    /**
     * Milliseconds, passed straight to HttpTransportSE.
     */
    public int timeOut = 60000;
    public WS_Enums.SoapProtocolVersion soapVersion;
    public IWsdl2CodeEvents eventHandler;

    /***
     * Constructor
     */
    public trardingsummaryWs()
    {
    }

    /***
     * Constructor with eventHandler(IWsdl2CodeEvents)
     *
     * @param eventHandler (* IWsdl2CodeEvents *)
     */
    public trardingsummaryWs(IWsdl2CodeEvents eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    /***
     * Constructor with eventHandler(IWsdl2CodeEvents) and url(String_URL)
     *
     * @param eventHandler (* IWsdl2CodeEvents *)
     * @param url          (* URL of wsdl *)
     */
    public trardingsummaryWs(IWsdl2CodeEvents eventHandler, String url)
    {
        this.eventHandler = eventHandler;
        this.url = url;
    }

    /***
     * Constructor with eventHandler(IWsdl2CodeEvents) and url(String_URL) and timeout (int_sec)
     *
     * @param eventHandler (* IWsdl2CodeEvents *)
     * @param url          (* URL of wsdl *)
     * @param timeout      (* time out *)
     */
    public trardingsummaryWs(IWsdl2CodeEvents eventHandler, String url, int timeout)
    {
        this.eventHandler = eventHandler;
        this.url = url;
        setTimeOut(timeout);
    }

    /***
     * Set timeout(int)
     *
     * @param timeout (* time out in seconds *)
     */
    public void setTimeOut(int timeout)
    {
        // Stores milliseconds; a timeout of 60 seconds becomes 60000, the same as the field
        // default.
        this.timeOut = timeout * 1000;
    }

    /***
     * Set url(String)
     *
     * @param url (* URL of wsdl *)
     */
    public void setUrl(String url)
    {
        this.url = url;
    }

    /***
     * method getSummaryTradingXMLAsync
     *
     * @param keyassURL   (* key sent as Keyass *)
     * @param usernameURL (* user name *)
     */
    public void getSummaryTradingXMLAsync(final String keyassURL, final String usernameURL) throws Exception
    {
        // Only the two-argument overload checks for a handler; the header overload assumes one is
        // set and would throw a NullPointerException in onPreExecute.
        if (eventHandler == null)
        {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        getSummaryTradingXMLAsync(keyassURL, usernameURL, null);
    }

    /***
     * method getSummaryTradingXMLAsync with header
     *
     * @param keyassURL   (* key sent as Keyass *)
     * @param usernameURL (* user name *)
     * @param headers     (* Array List Headers *)
     */
    public void getSummaryTradingXMLAsync(final String keyassURL, final String usernameURL, final List<HeaderProperty> headers) throws Exception
    {
        final String keyass = keyassURL;
        final String username = usernameURL;

        // Each call starts a new AsyncTask, so overlapping calls run independently and their
        // callbacks may arrive in any order.
        new AsyncTask<Void, Void, String>()
        {
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            protected String doInBackground(Void... unused)
            {
                return getSummaryTradingXML(keyass, username, headers);
            }

            // Ended always fires before Finished, and Finished is skipped when the call produced
            // no response dump, for example after an exception.
            protected void onPostExecute(String result)
            {
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getSummaryTradingXML", result);
            }
        }.execute();
    }

    /***
     * method getSummaryTradingXML
     *
     * @param keyass   (* key sent as Keyass *)
     * @param username (* user name *)
     */
    public void getSummaryTradingXML(String keyass, String username)
    {
        // Discards the response; use the three-argument overload to get the raw XML.
        getSummaryTradingXML(keyass, username, null);
    }

    /***
     * method getSummaryTradingXML with header
     *
     * @param keyass   (* key sent as Keyass *)
     * @param username (* user name *)
     * @param headers  (* Array List Headers *)
     */
    public String getSummaryTradingXML(String keyass, String username, List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet and implicitTypes shape the envelope for a .NET service that expects unqualified,
        // untyped parameters.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "getSummaryTradingXML");

        // Property names must match the service parameter names exactly, including the capital K
        // in Keyass.
        request.addProperty("Keyass", keyass);
        request.addProperty("username", username);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport_se = new HttpTransportSE(url, timeOut);
        // debug must stay on, because the returned value is responseDump, which HttpTransportSE
        // only fills in debug mode.
        transport_se.debug = true;

        try
        {
            if (headers != null)
            {
                transport_se.call("http://tempuri.org/getSummaryTradingXML", envelope, headers);
            } else
            {
                transport_se.call("http://tempuri.org/getSummaryTradingXML", envelope);
            }
        } catch (Exception exception)
        {
            // Errors are reported through the handler if one exists and are otherwise only
            // printed; the method still returns whatever dump was captured, possibly null.
            if (eventHandler != null)
            {
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            }
            exception.printStackTrace();
        }

        // Returns the raw SOAP response XML rather than a parsed object.
        return transport_se.responseDump;
    }
}
