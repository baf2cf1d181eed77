/*
 * Wraps a set of SOAP operations as Java calls using ksoap2. Each operation builds a SOAP 1.1
 * request from its arguments and posts it over HTTP with the configured timeout. Depending on the
 * operation, it then ignores the reply, unwraps the first reply property into a String or boolean,
 * or returns the raw response XML. Every operation has a blocking form, a shorter blocking form
 * that passes null headers, and an Async pair that runs the blocking form on AsyncTask's thread
 * pool. Outcomes return through the shared eventHandler, and url, timeOut and eventHandler are
 * read when each request starts.
 */
package com.meltatra.stockradars.StockRadarsApi.soap;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.meltatra.stockradars.ConfigByBuildVariants;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import timber.log.Timber;

/**
 * Keeps no per-request state beyond its public fields. Each call creates its own envelope and
 * transport, so concurrent Async calls share only url, timeOut and eventHandler.
 */
public class KTZmico_Service {

    /**
     * Receives every started, ended, finished and exception callback. The short Async overloads
     * refuse to start without it. The blocking methods also work with it null, and then only print
     * exceptions.
     */
    public IWsdl2CodeEvents eventHandler;
    /**
     * Endpoint for every operation except Login_Service. It is read when each request builds its
     * transport, so changing it affects only requests started afterwards.
     */
    public String url = "";
    /**
     * Transport timeout in milliseconds. The default is used as is, while setTimeOut and the
     * three-argument constructor take seconds and scale them, so writing the field directly and
     * calling the setter use different units.
     */
    public int timeOut = 60000;
    public WS_Enums.SoapProtocolVersion soapVersion;

    /**
     * Leaves eventHandler null and url at its initial value. Both must be assigned before an Async
     * call or a real request.
     */
    public KTZmico_Service() {
    }

    /**
     * Sets only the callback target; the endpoint still has to be supplied through setUrl or the
     * field.
     */
    public KTZmico_Service(IWsdl2CodeEvents eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Keeps the 60000 ms default timeout, because only the three-argument form touches timeOut.
     */
    public KTZmico_Service(IWsdl2CodeEvents eventHandler, String url) {

        this.eventHandler = eventHandler;
        this.url = url;
    }

    /**
     * Here timeOut is in seconds because it goes through setTimeOut: passing 30 stores 30000 ms.
     */
    public KTZmico_Service(IWsdl2CodeEvents eventHandler, String url, int timeOut) {

        this.eventHandler = eventHandler;
        this.url = url;
        this.setTimeOut(timeOut);
    }

    /**
     * Converts seconds to the milliseconds HttpTransportSE takes, so 45 becomes 45000. The product
     * is an int, so inputs above 2147483 wrap around on overflow. Zero or negative seconds are
     * passed through unchecked.
     */
    public void setTimeOut(int timeOut) {
        this.timeOut = (timeOut * 1000);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Checks the one precondition of the Async path: onPreExecute calls eventHandler
     * unconditionally. The exception is thrown synchronously, before any task is created or any
     * request is sent.
     */
    public void Post_TransferstockAsync(final String login, final String contact, final String email, final String frm_acc, final String to_acc, final String transfer_text, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        Post_TransferstockAsync(login, contact, email, frm_acc, to_acc, transfer_text, autkey, null);
    }

    /**
     * Runs the transfer on AsyncTask.THREAD_POOL_EXECUTOR, so several requests can be in flight at
     * once instead of queuing one after another. As with any AsyncTask, call it from the main
     * thread so the pre and post hooks run there. This overload does not check eventHandler, so
     * calling it directly requires the handler to be set already.
     */
    public void Post_TransferstockAsync(final String login, final String contact, final String email, final String frm_acc, final String to_acc, final String transfer_text, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Runs on the main thread before any network work, which makes it the place where
                // a caller can show progress.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Runs on a pool thread. Any exception callback raised inside Post_Transferstock
                // therefore reaches eventHandler on this worker thread, not on the main thread.
                Post_Transferstock(login, contact, email, frm_acc, to_acc, transfer_text, autkey, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Runs on the main thread once doInBackground returns. The blocking call catches
                // its own exceptions, so this runs after both successful and failed requests.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("Post_Transferstock", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the transfer with no extra HTTP headers.
     */
    public void Post_Transferstock(String login, String contact, String email, String frm_acc, String to_acc, String transfer_text, String autkey) {

        Post_Transferstock(login, contact, email, frm_acc, to_acc, transfer_text, autkey, null);
    }

    /**
     * Fire-and-forget: sends seven string fields and never reads the reply envelope. The caller
     * learns only about exceptions raised while sending or parsing, through eventHandler.
     */
    public void Post_Transferstock(String login, String contact, String email, String frm_acc, String to_acc, String transfer_text, String autkey, List<HeaderProperty> headers) {
        // SOAP 1.1 envelope. Every operation here repeats this same setup, so a change of protocol
        // version would have to be made in each method.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // implicitTypes leaves xsi:type attributes off the parameters. dotNet switches ksoap2 to
        // the encoding used by ASP.NET-style services. Both flags shape the request XML the server
        // parses.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The element name must match the server's operation name exactly. The same string is
        // passed as SOAPAction in the call below, so the two must change together.
        SoapObject soapReq = new SoapObject("", "Post_Transferstock");

        // ksoap2 writes properties as child elements in the order they are added. The first
        // argument is the element name on the wire, so it must match the service's parameter name,
        // including case.
        soapReq.addProperty("login", login);
        soapReq.addProperty("contact", contact);
        soapReq.addProperty("email", email);
        soapReq.addProperty("frm_acc", frm_acc);
        soapReq.addProperty("to_acc", to_acc);
        soapReq.addProperty("transfer_text", transfer_text);
        soapReq.addProperty("autkey", autkey);

        // Attaching the request object is what gives call() something to serialize. Properties
        // added after this line would still be sent, because the envelope holds the same object.
        envelope.setOutputSoapObject(soapReq);

        // A fresh transport per call keeps concurrent requests independent. timeOut is read here,
        // so a later setTimeOut does not change a request already built.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // A null list means no extra headers. Otherwise the three-argument call adds each
            // HeaderProperty to the HTTP request.
            if (headers != null) {

                androidHttpTransport.call("Post_Transferstock", envelope, headers);
            } else
                androidHttpTransport.call("Post_Transferstock", envelope);

        } catch (Exception e) {
            // Without a handler the failure is only printed. Either way the method returns
            // normally and the caller cannot see that the request failed.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Same guard as the other Async entry points: throws before any network work when eventHandler
     * is null.
     */
    public void TodayTradeSumAsync(final String username, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        TodayTradeSumAsync(username, autkey, null);
    }

    /**
     * Runs the two-field request in the background. The task's result type is Void because the
     * blocking call returns nothing.
     */
    public void TodayTradeSumAsync(final String username, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice for the trade-summary request.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Any reply content is dropped; only exceptions reach the handler, and they arrive
                // from this worker thread.
                TodayTradeSum(username, autkey, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread end notice that pairs with the start notice above.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("TodayTradeSum", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the request without extra HTTP headers.
     */
    public void TodayTradeSum(String username, String autkey) {

        TodayTradeSum(username, autkey, null);
    }

    /**
     * Sends username and autkey and never inspects the reply body. Its only observable effects are
     * the server-side action and any exception passed to eventHandler.
     */
    public void TodayTradeSum(String username, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name is also the SOAPAction used below, so both must stay in step with the
        // service.
        SoapObject soapReq = new SoapObject("", "TodayTradeSum");

        // The two parameters are written as elements in this order.
        soapReq.addProperty("username", username);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // The transport is built with the timeout in force at this moment.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // A null header list falls back to the two-argument call.
            if (headers != null) {

                androidHttpTransport.call("TodayTradeSum", envelope, headers);
            } else
                androidHttpTransport.call("TodayTradeSum", envelope);

        } catch (Exception e) {
            // Exceptions stop here and are not rethrown, so this method always returns normally.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Throws synchronously when eventHandler is null, so a misconfigured caller fails before a
     * background task starts.
     */
    public void SingleSingOnAsync(final String autkey, final String ssid, final String login, final String page) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        SingleSingOnAsync(autkey, ssid, login, page, null);
    }

    /**
     * Posts four strings on the thread pool. Like the other Void operations, it reports progress
     * only through the start, end and exception callbacks.
     */
    public void SingleSingOnAsync(final String autkey, final String ssid, final String login, final String page, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread notice before the background request begins.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The reply is not returned; the blocking call only reports failures to the
                // handler.
                SingleSingOn(autkey, ssid, login, page, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread notice sent once the blocking call has returned.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("SingleSingOn", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Supplies null headers to the full overload.
     */
    public void SingleSingOn(String autkey, String ssid, String login, String page) {

        SingleSingOn(autkey, ssid, login, page, null);
    }

    /**
     * Sends autkey, ssid, login and page in that element order and ignores the reply. Any server
     * answer is lost, so callers depend only on side effects.
     */
    public void SingleSingOn(String autkey, String ssid, String login, String page, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // This name is reused as the SOAPAction in the call below.
        SoapObject soapReq = new SoapObject("", "SingleSingOn");

        // Element names here are exactly the wire names the service expects, including their case.
        soapReq.addProperty("autkey", autkey);
        soapReq.addProperty("ssid", ssid);
        soapReq.addProperty("login", login);
        soapReq.addProperty("page", page);

        envelope.setOutputSoapObject(soapReq);

        // New transport for this call only, using the current url and timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // A non-null list adds extra HTTP headers to the request.
            if (headers != null) {

                androidHttpTransport.call("SingleSingOn", envelope, headers);
            } else
                androidHttpTransport.call("SingleSingOn", envelope);

        } catch (Exception e) {
            // Failures are reported to the handler when one is set, and always printed.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * The same null-handler guard as the other Async entry points.
     */
    public void CheckZnetVersionAsync(final String device_version) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        CheckZnetVersionAsync(device_version, null);
    }

    /**
     * Unlike the Void operations, this task carries a String from doInBackground to onPostExecute.
     * Wsdl2CodeFinished therefore receives the parsed reply text.
     */
    public void CheckZnetVersionAsync(final String device_version, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread notice before the version check starts.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns the parsed text, or an empty string after a fault, an empty reply or any
                // caught exception.
                return CheckZnetVersion(device_version, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread notice, sent before the result is handed over.
                eventHandler.Wsdl2CodeEndedRequest();
                // The empty-string fallback is non-null and passes this check. After a failure the
                // handler therefore gets both the exception callback and a finished callback
                // carrying the empty string.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("CheckZnetVersion", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns the reply text without extra headers.
     */
    public String CheckZnetVersion(String device_version) {

        return CheckZnetVersion(device_version, null);
    }

    /**
     * Sends device_version and reads the first property of the reply body as text. This parsing
     * pattern is shared with SET_ZNET_SERVER and GET_ZNET_SERVER.
     */
    public String CheckZnetVersion(String device_version, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name doubles as the SOAPAction in the call below.
        SoapObject soapReq = new SoapObject("", "CheckZnetVersion");

        soapReq.addProperty("device_version", device_version);

        // Binds the single-parameter request to the envelope before sending.
        envelope.setOutputSoapObject(soapReq);

        // The transport uses url and the timeout current at this point.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // Headers are optional; null selects the plain call.
            if (headers != null) {

                androidHttpTransport.call("CheckZnetVersion", envelope, headers);
            } else
                androidHttpTransport.call("CheckZnetVersion", envelope);

            // After the call, bodyIn holds either a fault or the parsed reply. Checking for a
            // fault first keeps the SoapObject cast below from failing on a fault.
            if (envelope.bodyIn instanceof SoapFault) {
                SoapFault result = (SoapFault) envelope.bodyIn;
                // The fault becomes an ordinary Exception carrying faultstring, so handlers deal
                // with faults and transport errors in one way. The method then falls through to
                // the empty-string return.
                Exception ex = new Exception(result.faultstring);
                if (eventHandler != null)
                    eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                // Any body that is not a fault is cast to SoapObject. If the cast or the parsing
                // fails, the exception lands in the catch below.
                SoapObject result = (SoapObject) envelope.bodyIn;
                // A reply with no properties skips parsing and ends at the empty-string fallback.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    // Uses an exact class match, so a SoapPrimitive subclass skips this branch and
                    // falls to the String check and then the fallback. For a first element holding
                    // 42, toString yields the text 42.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            // Catches transport, parsing and cast failures alike. Each is reported to the handler
            // and printed.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Reached after a fault, an empty reply, an unrecognized first property or any caught
        // exception.
        return "";
    }

    /**
     * Refuses to start without a handler, because every lifecycle hook calls it.
     */
    public void SET_ZNET_SERVERAsync(final String autkey, final String dgw_server) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        SET_ZNET_SERVERAsync(autkey, dgw_server, null);
    }

    /**
     * Runs SET_ZNET_SERVER in the background and passes its String reply to Wsdl2CodeFinished.
     */
    public void SET_ZNET_SERVERAsync(final String autkey, final String dgw_server, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread notice before the request starts.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // The value returned here becomes the onPostExecute argument.
                return SET_ZNET_SERVER(autkey, dgw_server, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread notice that runs before the finished callback.
                eventHandler.Wsdl2CodeEndedRequest();
                // The fallback from SET_ZNET_SERVER is an empty string, not null, so failed calls
                // still reach the finished callback.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("SET_ZNET_SERVER", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the request without extra headers and returns the parsed text.
     */
    public String SET_ZNET_SERVER(String autkey, String dgw_server) {

        return SET_ZNET_SERVER(autkey, dgw_server, null);
    }

    /**
     * Sends autkey and dgw_server, then unwraps the reply the same way CheckZnetVersion does. A
     * fault, an empty body or an error leads to an empty string.
     */
    public String SET_ZNET_SERVER(String autkey, String dgw_server, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name is used both as the element name and as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "SET_ZNET_SERVER");

        // The parameter order here is the element order on the wire.
        soapReq.addProperty("autkey", autkey);
        soapReq.addProperty("dgw_server", dgw_server);

        envelope.setOutputSoapObject(soapReq);

        // The request goes to url, not the build-variant URL that Login_Service uses.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            if (headers != null) {

                androidHttpTransport.call("SET_ZNET_SERVER", envelope, headers);
            } else
                androidHttpTransport.call("SET_ZNET_SERVER", envelope);

            // Faults are checked before the SoapObject cast, because a fault body would not cast.
            if (envelope.bodyIn instanceof SoapFault) {
                SoapFault result = (SoapFault) envelope.bodyIn;
                // The fault text is turned into an Exception so the handler sees faults and
                // transport errors the same way.
                Exception ex = new Exception(result.faultstring);
                if (eventHandler != null)
                    eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                // A body of another type throws here and is caught below.
                SoapObject result = (SoapObject) envelope.bodyIn;
                // A body with no properties returns the empty string.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    // Exact class match on SoapPrimitive; its text form is returned unchanged.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            // Reported and printed; the method continues to the fallback return.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Empty string is the shared failure and no-data value for this operation.
        return "";
    }

    /**
     * Synchronous guard: throws when eventHandler is null.
     */
    public void GET_ZNET_SERVERAsync(final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        GET_ZNET_SERVERAsync(autkey, null);
    }

    /**
     * Runs GET_ZNET_SERVER on the thread pool and forwards its String result.
     */
    public void GET_ZNET_SERVERAsync(final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Any exception callback from the blocking call arrives on this worker thread.
                return GET_ZNET_SERVER(autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice, sent before the finished callback.
                eventHandler.Wsdl2CodeEndedRequest();
                // Always passes for the empty-string fallback, so failures also produce a finished
                // callback.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("GET_ZNET_SERVER", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Forwards with null headers.
     */
    public String GET_ZNET_SERVER(String autkey) {

        return GET_ZNET_SERVER(autkey, null);
    }

    /**
     * Sends only autkey and returns the first reply property as text, following the same fault and
     * fallback rules as CheckZnetVersion.
     */
    public String GET_ZNET_SERVER(String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The request name is also sent as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "GET_ZNET_SERVER");

        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Built from the current url and timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            if (headers != null) {

                androidHttpTransport.call("GET_ZNET_SERVER", envelope, headers);
            } else
                androidHttpTransport.call("GET_ZNET_SERVER", envelope);

            // The fault check must come first, because the else branch casts bodyIn to SoapObject.
            if (envelope.bodyIn instanceof SoapFault) {
                SoapFault result = (SoapFault) envelope.bodyIn;
                // The fault's faultstring becomes the exception message.
                Exception ex = new Exception(result.faultstring);
                if (eventHandler != null)
                    eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) envelope.bodyIn;
                // No properties means nothing to unwrap, so the method falls to the empty string.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    // Only an exact SoapPrimitive matches here; its toString is the returned text.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures from the call, the cast and property access.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Shared fallback for faults, empty replies and exceptions.
        return "";
    }

    /**
     * Throws before starting the task when no handler is set.
     */
    public void checksessionAsync(final String _login, final String sessionkey, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        checksessionAsync(_login, sessionkey, autkey, null);
    }

    /**
     * The task's result is Boolean. checksession returns a primitive, which is boxed and never
     * null, so Wsdl2CodeFinished always runs once the background call returns.
     */
    public void checksessionAsync(final String _login, final String sessionkey, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread notice before the session check.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                // A primitive false is boxed to Boolean.FALSE, which still passes the null check
                // in onPostExecute.
                return checksession(_login, sessionkey, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Boolean result) {
                // Main-thread end notice; the finished callback follows.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("checksession", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Checks the session without extra headers.
     */
    public boolean checksession(String _login, String sessionkey, String autkey) {

        return checksession(_login, sessionkey, autkey, null);
    }

    /**
     * Sends _login, sessionkey and autkey and turns the first reply property into a boolean. A
     * fault, an empty reply or an error returns false.
     */
    public boolean checksession(String _login, String sessionkey, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The same name serves as the element name and the SOAPAction.
        SoapObject soapReq = new SoapObject("", "checksession");

        // The leading underscore in _login is part of the wire name.
        soapReq.addProperty("_login", _login);
        soapReq.addProperty("sessionkey", sessionkey);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Fresh transport with the current url and timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            if (headers != null) {

                androidHttpTransport.call("checksession", envelope, headers);
            } else
                androidHttpTransport.call("checksession", envelope);

            // A fault is reported as an exception and the method then returns false.
            if (envelope.bodyIn instanceof SoapFault) {
                SoapFault result = (SoapFault) envelope.bodyIn;
                // Wraps faultstring so faults reach the handler through the same exception
                // callback as transport errors.
                Exception ex = new Exception(result.faultstring);
                if (eventHandler != null)
                    eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                // A body that is neither a fault nor a SoapObject throws and is caught below.
                SoapObject result = (SoapObject) envelope.bodyIn;
                // An empty body skips parsing and returns false.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        // Boolean.parseBoolean ignores case and accepts only the word true: true
                        // or TRUE give true, while 1, yes or empty text give false.
                        boolean resultVariable = Boolean.parseBoolean(j.toString());
                        return resultVariable;
                    } else if (obj != null && obj instanceof Boolean) {
                        boolean resultVariable = (Boolean) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are reported and printed, then the method returns false.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // false also stands for failure. A caller can tell a fault or network error from a real
        // false only through the exception callback.
        return false;
    }

    /**
     * Guard shared by all Async entry points: a null handler throws here.
     */
    public void AccountListAsync(final String customer_map_key, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        AccountListAsync(customer_map_key, autkey, null);
    }

    /**
     * Runs AccountList in the background and forwards the raw response XML as the result.
     */
    public void AccountListAsync(final String customer_map_key, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns responseDump, the raw reply text captured by the transport.
                return AccountList(customer_map_key, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // The result is forwarded only when the transport captured a response.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("AccountList", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Discards the response text. Callers that need the XML must use the overload that takes
     * headers.
     */
    public void AccountList(String customer_map_key, String autkey) {

        AccountList(customer_map_key, autkey, null);
    }

    /**
     * Returns the raw response XML instead of a parsed value and leaves parsing to the caller. The
     * envelope's bodyIn is never read.
     */
    public String AccountList(String customer_map_key, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name is also sent as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "AccountList");

        // customer_map_key and autkey are written in this order.
        soapReq.addProperty("customer_map_key", customer_map_key);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Must be set before call(), so the transport records the reply into responseDump. Without
        // it, the returned field would not hold the response text.
        androidHttpTransport.debug = true;

        try {

            // Optional extra HTTP headers.
            if (headers != null) {

                androidHttpTransport.call("AccountList", envelope, headers);
            } else
                androidHttpTransport.call("AccountList", envelope);

        } catch (Exception e) {
            // After an exception the method still returns whatever responseDump holds at that
            // point.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // raw response XML, captured because debug is on
        return (androidHttpTransport.responseDump);
    }

    /**
     * Throws synchronously when no handler is set.
     */
    public void AccountInfoAsync(final String username, final String password, final String ssid, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        AccountInfoAsync(username, password, ssid, autkey, null);
    }

    /**
     * Runs AccountInfo on the thread pool and forwards the raw reply XML.
     */
    public void AccountInfoAsync(final String username, final String password, final String ssid, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // The String returned here is the captured response text.
                return AccountInfo(username, password, ssid, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // The finished callback runs only for a non-null captured response.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("AccountInfo", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the request and drops the response. Use the five-argument overload to receive the XML.
     */
    public void AccountInfo(String username, String password, String ssid, String autkey) {

        AccountInfo(username, password, ssid, autkey, null);
    }

    /**
     * Sends username, password, ssid and autkey, then returns the raw reply XML for the caller to
     * parse.
     */
    public String AccountInfo(String username, String password, String ssid, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The name is reused as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "AccountInfo");

        // The four properties go on the wire in this order, under these exact names.
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("ssid", ssid);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Transport for this request only.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Enables response capture, which the return statement depends on.
        androidHttpTransport.debug = true;

        try {

            // Headers are optional; null selects the plain call.
            if (headers != null) {

                androidHttpTransport.call("AccountInfo", envelope, headers);
            } else
                androidHttpTransport.call("AccountInfo", envelope);

        } catch (Exception e) {
            // Reported and printed; execution continues to the return of responseDump.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Returned as is, even when the call threw.
        return (androidHttpTransport.responseDump);
    }

    /**
     * A null handler is rejected before the login task starts.
     */
    public void Login_ServiceAsync(final String username, final String password, final String autkey, final String version) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        Login_ServiceAsync(username, password, autkey, version, null);
    }

    /**
     * Runs Login_Service in the background and forwards its raw response XML. Debug logging marks
     * each stage of the task.
     */
    public void Login_ServiceAsync(final String username, final String password, final String autkey, final String version, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice, followed by a debug log entry.
                eventHandler.Wsdl2CodeStartedRequest();
                Timber.d("ZMICOLogin", "onPreExecute");
            }

            @Override
            protected String doInBackground(Void... params) {
                Timber.d("ZMICOLogin", "doInBackground");
                // Performs the login call, which always targets the build-variant URL.
                return Login_Service(username, password, autkey, version, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice, sent before any result handling.
                eventHandler.Wsdl2CodeEndedRequest();
                // Logging and the finished callback happen only when a response was captured.
                if (result != null) {
                    Timber.d("ZMICOLogin", "onPostExecute");
                    eventHandler.Wsdl2CodeFinished("Login_Service", result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Performs the login and discards the response text; the five-argument form returns it.
     */
    public void Login_Service(String username, String password, String autkey, String version) {

        Login_Service(username, password, autkey, version, null);
    }

    /**
     * Sends username, password, autkey and version and returns the raw response XML. This
     * operation ignores url.
     */
    public String Login_Service(String username, String password, String autkey, String version, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name is also the SOAPAction.
        SoapObject soapReq = new SoapObject("", "Login_Service");

        // The four fields are serialized in this order.
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("autkey", autkey);
        soapReq.addProperty("version", version);

        envelope.setOutputSoapObject(soapReq);

        // login always goes to the build variant's broker URL, not this.url
        HttpTransportSE androidHttpTransport = new HttpTransportSE(ConfigByBuildVariants.getBrokerZnetUrl(), this.timeOut);

        // Turns on response capture, so the return value carries the reply text.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers for the login request.
            if (headers != null) {

                androidHttpTransport.call("Login_Service", envelope, headers);
            } else
                androidHttpTransport.call("Login_Service", envelope);

        } catch (Exception e) {
            // Exceptions are reported and printed; the method still returns the captured dump.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Raw response from the login endpoint.
        return (androidHttpTransport.responseDump);
    }

    /**
     * Throws synchronously when eventHandler is null.
     */
    public void OSXLogin_ServiceAsync(final String username, final String password, final String autkey, final String version) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        OSXLogin_ServiceAsync(username, password, autkey, version, null);
    }

    /**
     * Void task: runs OSXLogin_Service in the background and reports only start, end and
     * exceptions.
     */
    public void OSXLogin_ServiceAsync(final String username, final String password, final String autkey, final String version, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // No response is returned from this login variant.
                OSXLogin_Service(username, password, autkey, version, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("OSXLogin_Service", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the login without extra headers.
     */
    public void OSXLogin_Service(String username, String password, String autkey, String version) {

        OSXLogin_Service(username, password, autkey, version, null);
    }

    /**
     * Takes the same four fields as Login_Service but posts to url, leaves debug off and returns
     * nothing, so the reply is not available to the caller.
     */
    public void OSXLogin_Service(String username, String password, String autkey, String version, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The name is reused as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "OSXLogin_Service");

        // Wire names and their order match Login_Service.
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("autkey", autkey);
        soapReq.addProperty("version", version);

        envelope.setOutputSoapObject(soapReq);

        // Uses url, unlike Login_Service, which uses the build-variant URL.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("OSXLogin_Service", envelope, headers);
            } else
                androidHttpTransport.call("OSXLogin_Service", envelope);

        } catch (Exception e) {
            // Reported and printed; the method returns normally.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Guard against a missing handler before the task starts.
     */
    public void ResetPin_ServiceAsync(final String username, final String password, final String pinid, final String idcard, final String customer_map_key) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        ResetPin_ServiceAsync(username, password, pinid, idcard, customer_map_key, null);
    }

    /**
     * Runs the PIN reset in the background as a Void task, so only lifecycle and exception
     * callbacks report its progress.
     */
    public void ResetPin_ServiceAsync(final String username, final String password, final String pinid, final String idcard, final String customer_map_key, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The reply is not read; only exceptions surface.
                ResetPin_Service(username, password, pinid, idcard, customer_map_key, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("ResetPin_Service", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the reset without extra headers.
     */
    public void ResetPin_Service(String username, String password, String pinid, String idcard, String customer_map_key) {

        ResetPin_Service(username, password, pinid, idcard, customer_map_key, null);
    }

    /**
     * Sends five identifying fields and ignores the reply body. Success is inferred only from the
     * absence of an exception callback.
     */
    public void ResetPin_Service(String username, String password, String pinid, String idcard, String customer_map_key, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name is also the SOAPAction.
        SoapObject soapReq = new SoapObject("", "ResetPin_Service");

        // The five properties are written in this order under these exact names.
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("pinid", pinid);
        soapReq.addProperty("idcard", idcard);
        soapReq.addProperty("customer_map_key", customer_map_key);

        envelope.setOutputSoapObject(soapReq);

        // Uses the current url and timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("ResetPin_Service", envelope, headers);
            } else
                androidHttpTransport.call("ResetPin_Service", envelope);

        } catch (Exception e) {
            // Reported and printed; the method returns normally.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Throws when no handler is set.
     */
    public void OrderInfoAsync(final String username, final String password, final String ssid, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        OrderInfoAsync(username, password, ssid, autkey, null);
    }

    /**
     * Runs OrderInfo in the background and hands the raw reply XML to Wsdl2CodeFinished.
     */
    public void OrderInfoAsync(final String username, final String password, final String ssid, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns the captured response text.
                return OrderInfo(username, password, ssid, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // Forwarded only when a response was captured.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("OrderInfo", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Drops the response; use the five-argument form to receive it.
     */
    public void OrderInfo(String username, String password, String ssid, String autkey) {

        OrderInfo(username, password, ssid, autkey, null);
    }

    /**
     * Same four request fields as AccountInfo and Portfolio. Returns the raw reply XML for the
     * caller to parse.
     */
    public String OrderInfo(String username, String password, String ssid, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // Name shared by the element and the SOAPAction.
        SoapObject soapReq = new SoapObject("", "OrderInfo");

        // Element order on the wire follows the order of these lines.
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("ssid", ssid);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Needed for responseDump to hold the reply.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("OrderInfo", envelope, headers);
            } else
                androidHttpTransport.call("OrderInfo", envelope);

        } catch (Exception e) {
            // Reported and printed; the dump is still returned.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Raw reply text, whatever the outcome of the call.
        return (androidHttpTransport.responseDump);
    }

    /**
     * Rejects a null handler up front.
     */
    public void PortfolioAsync(final String username, final String password, final String ssid, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        PortfolioAsync(username, password, ssid, autkey, null);
    }

    /**
     * Runs Portfolio on the thread pool and forwards its raw reply XML.
     */
    public void PortfolioAsync(final String username, final String password, final String ssid, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns the captured XML.
                return Portfolio(username, password, ssid, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // Finished callback only for a captured response.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("Portfolio", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the request without headers and discards the reply.
     */
    public void Portfolio(String username, String password, String ssid, String autkey) {

        Portfolio(username, password, ssid, autkey, null);
    }

    /**
     * Sends username, password, ssid and autkey and returns the raw response XML.
     */
    public String Portfolio(String username, String password, String ssid, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // Also used as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "Portfolio");

        // Properties in wire order.
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("ssid", ssid);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport using url.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Response capture must be on for the return value to carry the reply.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("Portfolio", envelope, headers);
            } else
                androidHttpTransport.call("Portfolio", envelope);

        } catch (Exception e) {
            // Reported and printed; execution continues to the return.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Captured reply text.
        return (androidHttpTransport.responseDump);
    }

    /**
     * Throws when eventHandler is null, before the order task is created.
     */
    public void PutOrderPublicAsync(final String ipaddress, final String username, final String password, final String cust_key, final String pin, final String stock, final String side,
                                    final double qty, final String price, final String nvdr, final String validity, final double public_vol, final String ssid, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        PutOrderPublicAsync(ipaddress, username, password, cust_key, pin, stock, side, qty, price, nvdr, validity, public_vol, ssid, autkey, null);
    }

    /**
     * Runs PutOrderPublic on the thread pool. qty and public_vol are primitive doubles, captured
     * by the anonymous task along with the strings.
     */
    public void PutOrderPublicAsync(final String ipaddress, final String username, final String password, final String cust_key, final String pin, final String stock, final String side,
                                    final double qty, final String price, final String nvdr, final String validity, final double public_vol, final String ssid, final String autkey,
                                    final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns the raw order response XML.
                return PutOrderPublic(ipaddress, username, password, cust_key, pin, stock, side, qty, price, nvdr, validity, public_vol, ssid, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // Forwards the response only when one was captured.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("PutOrderPublic", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Places the order without headers and discards the response; the fifteen-argument form
     * returns it.
     */
    public void PutOrderPublic(String ipaddress, String username, String password, String cust_key, String pin, String stock, String side, double qty, String price, String nvdr, String validity,
                               double public_vol, String ssid, String autkey) {

        PutOrderPublic(ipaddress, username, password, cust_key, pin, stock, side, qty, price, nvdr, validity, public_vol, ssid, autkey, null);
    }

    /**
     * Sends fourteen order fields, with qty and public_vol as doubles and price as a string, and
     * returns the raw reply XML.
     */
    public String PutOrderPublic(String ipaddress, String username, String password, String cust_key, String pin, String stock, String side, double qty, String price, String nvdr, String validity,
                                 double public_vol, String ssid, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name also becomes the SOAPAction.
        SoapObject soapReq = new SoapObject("", "PutOrderPublic");
        // needed so the double properties can be serialized
        MarshalFloat mf = new MarshalFloat();
        // Registration only has to come before call(), because serialization happens when the
        // request is sent.
        mf.register(envelope);
        // The ipaddress argument is sent as given, unlike in PutOrderSign.
        soapReq.addProperty("ipaddress", ipaddress);
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("cust_key", cust_key);
        soapReq.addProperty("pin", pin);
        soapReq.addProperty("stock", stock);
        soapReq.addProperty("side", side);
        // A double value here depends on the MarshalFloat registration above.
        soapReq.addProperty("qty", qty);
        soapReq.addProperty("price", price);
        soapReq.addProperty("nvdr", nvdr);
        // The wire name is capitalized Validity while the Java parameter is validity; the capital
        // letter is what the server receives.
        soapReq.addProperty("Validity", validity);
        // The second double property.
        soapReq.addProperty("public_vol", public_vol);
        soapReq.addProperty("ssid", ssid);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport using url and timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Enables capture of the reply returned below.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("PutOrderPublic", envelope, headers);
            } else
                androidHttpTransport.call("PutOrderPublic", envelope);

        } catch (Exception e) {
            // Reported and printed; the method still returns the captured dump.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Raw order response text.
        return (androidHttpTransport.responseDump);
    }

    /**
     * Throws synchronously when no handler is set.
     */
    public void PutOrderSignAsync(final String ipaddress, final String username, final String password, final String cust_key, final String pin, final String stock, final String side, final double qty,
                                  final String price, final String nvdr, final String validity, final double public_vol, final String ssid, final String autkey, final String signkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        PutOrderSignAsync(ipaddress, username, password, cust_key, pin, stock, side, qty, price, nvdr, validity, public_vol, ssid, autkey, signkey, null);
    }

    /**
     * Runs PutOrderSign in the background and forwards its raw reply XML.
     */
    public void PutOrderSignAsync(final String ipaddress, final String username, final String password, final String cust_key, final String pin, final String stock, final String side, final double qty,
                                  final String price, final String nvdr, final String validity, final double public_vol, final String ssid, final String autkey, final String signkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // The ipaddress passed along here is not used by PutOrderSign.
                return PutOrderSign(ipaddress, username, password, cust_key, pin, stock, side, qty, price, nvdr, validity, public_vol, ssid, autkey, signkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // Forwarded only for a captured response.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("PutOrderSign", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Places the signed order without headers and drops the response.
     */
    public void PutOrderSign(String ipaddress, String username, String password, String cust_key, String pin, String stock, String side, double qty, String price, String nvdr, String validity,
                             double public_vol, String ssid, String autkey, String signkey) {

        PutOrderSign(ipaddress, username, password, cust_key, pin, stock, side, qty, price, nvdr, validity, public_vol, ssid, autkey, signkey, null);
    }

    /**
     * Takes the same fields as PutOrderPublic plus signkey and returns the raw reply XML. The
     * reply is also written to the debug log.
     */
    public String PutOrderSign(String ipaddress, String username, String password, String cust_key, String pin, String stock, String side, double qty, String price, String nvdr, String validity,
                               double public_vol, String ssid, String autkey, String signkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name is reused as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "PutOrderSign");
        // needed so the double properties can be serialized
        MarshalFloat mf = new MarshalFloat();
        // Must run before call(), when the double fields are serialized.
        mf.register(envelope);
        // the ipaddress argument is ignored; a fixed value is always sent
        soapReq.addProperty("ipaddress", "IP#ADN");
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("cust_key", cust_key);
        soapReq.addProperty("pin", pin);
        soapReq.addProperty("stock", stock);
        soapReq.addProperty("side", side);
        soapReq.addProperty("qty", qty);
        soapReq.addProperty("price", price);
        soapReq.addProperty("nvdr", nvdr);
        // Capitalized wire name, as in PutOrderPublic.
        soapReq.addProperty("Validity", validity);
        soapReq.addProperty("public_vol", public_vol);
        soapReq.addProperty("ssid", ssid);
        soapReq.addProperty("autkey", autkey);
        // Also capitalized on the wire, although the parameter is signkey.
        soapReq.addProperty("Signkey", signkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Response capture, used both by the log line and by the return value.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("PutOrderSign", envelope, headers);
            } else
                androidHttpTransport.call("PutOrderSign", envelope);

        } catch (Exception e) {
            // Reported and printed; logging and the return still follow.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }
        // String concatenation turns a null responseDump into the text null instead of throwing.
        Timber.d("ZNET_PUTORDER", "" + androidHttpTransport.responseDump);

        return (androidHttpTransport.responseDump);
    }

    /**
     * Rejects a null handler before starting the task.
     */
    public void CancelOrderAsync(final String username, final String password, final String custkey, final String pin, final String ordno, final String senddate, final String ssid, final String autkey)
            throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        CancelOrderAsync(username, password, custkey, pin, ordno, senddate, ssid, autkey, null);
    }

    /**
     * Runs CancelOrder in the background and forwards its raw reply XML.
     */
    public void CancelOrderAsync(final String username, final String password, final String custkey, final String pin, final String ordno, final String senddate, final String ssid, final String autkey,
                                 final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns the captured response text.
                return CancelOrder(username, password, custkey, pin, ordno, senddate, ssid, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // Forwarded only when a response was captured.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("CancelOrder", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Cancels without headers and discards the response.
     */
    public void CancelOrder(String username, String password, String custkey, String pin, String ordno, String senddate, String ssid, String autkey) {

        CancelOrder(username, password, custkey, pin, ordno, senddate, ssid, autkey, null);
    }

    /**
     * Sends eight fields identifying the order and session and returns the raw reply XML.
     */
    public String CancelOrder(String username, String password, String custkey, String pin, String ordno, String senddate, String ssid, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The name also serves as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "CancelOrder");

        // Wire names in order. Note custkey here, where the order methods use cust_key.
        soapReq.addProperty("username", username);
        soapReq.addProperty("password", password);
        soapReq.addProperty("custkey", custkey);
        soapReq.addProperty("pin", pin);
        soapReq.addProperty("ordno", ordno);
        soapReq.addProperty("senddate", senddate);
        soapReq.addProperty("ssid", ssid);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Enables capture of the returned reply.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("CancelOrder", envelope, headers);
            } else
                androidHttpTransport.call("CancelOrder", envelope);

        } catch (Exception e) {
            // Reported and printed; the dump is still returned.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Raw cancel response.
        return (androidHttpTransport.responseDump);
    }

    /**
     * Throws when no handler is set.
     */
    public void GETFAVAsync(final String username, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        GETFAVAsync(username, autkey, null);
    }

    /**
     * Runs GETFAV in the background and forwards the raw reply XML.
     */
    public void GETFAVAsync(final String username, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns the captured response text.
                return GETFAV(username, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // Forwarded only for a captured response.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("GETFAV", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetches without headers and drops the response.
     */
    public void GETFAV(String username, String autkey) {

        GETFAV(username, autkey, null);
    }

    /**
     * Sends username and autkey and returns the raw reply XML for the caller to parse.
     */
    public String GETFAV(String username, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The name is also the SOAPAction.
        SoapObject soapReq = new SoapObject("", "GETFAV");

        soapReq.addProperty("username", username);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Response capture for the return value.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("GETFAV", envelope, headers);
            } else
                androidHttpTransport.call("GETFAV", envelope);

        } catch (Exception e) {
            // Reported and printed; the method continues to the return.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Raw reply text.
        return (androidHttpTransport.responseDump);
    }

    /**
     * Rejects a null handler.
     */
    public void SAVEFAVAsync(final String username, final String fav, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        SAVEFAVAsync(username, fav, autkey, null);
    }

    /**
     * Runs SAVEFAV in the background and forwards the raw reply XML.
     */
    public void SAVEFAVAsync(final String username, final String fav, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Returns the captured response text.
                return SAVEFAV(username, fav, autkey, headers);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(String result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                // Forwarded only for a captured response.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("SAVEFAV", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Saves without headers and discards the response.
     */
    public void SAVEFAV(String username, String fav, String autkey) {

        SAVEFAV(username, fav, autkey, null);
    }

    /**
     * Sends username, fav and autkey and returns the raw reply XML. fav is passed through as a
     * single string, with no encoding applied here.
     */
    public String SAVEFAV(String username, String fav, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The name is also the SOAPAction.
        SoapObject soapReq = new SoapObject("", "SAVEFAV");

        // Three properties in wire order.
        soapReq.addProperty("username", username);
        soapReq.addProperty("fav", fav);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        // Needed for responseDump to be filled.
        androidHttpTransport.debug = true;

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("SAVEFAV", envelope, headers);
            } else
                androidHttpTransport.call("SAVEFAV", envelope);

        } catch (Exception e) {
            // Reported and printed; the dump is still returned.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Raw reply text.
        return (androidHttpTransport.responseDump);
    }

    /**
     * Throws when eventHandler is null, before the task is built.
     */
    public void Post_ATSAsync(final String account_no, final String account_name, final String tel, final String valid_date, final String bank, final String amount, final String amountword,
                              final String share_tran, final String share_amount, final String physic_tran, final String physic_amount, final String penalty, final String penalty_amount,
                              final String cash_sec, final String cash_sec_amount, final String cash_tfex, final String cash_tfex_amount, final String prepayment, final String prepayment_amount,
                              final String other, final String other_amount, final String summary_pay_amount, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        Post_ATSAsync(account_no, account_name, tel, valid_date, bank, amount, amountword, share_tran, share_amount, physic_tran, physic_amount, penalty, penalty_amount, cash_sec, cash_sec_amount,
                cash_tfex, cash_tfex_amount, prepayment, prepayment_amount, other, other_amount, summary_pay_amount, autkey, null);
    }

    /**
     * Void task: posts twenty-three string fields in the background and reports only lifecycle
     * events and exceptions.
     */
    public void Post_ATSAsync(final String account_no, final String account_name, final String tel, final String valid_date, final String bank, final String amount, final String amountword,
                              final String share_tran, final String share_amount, final String physic_tran, final String physic_amount, final String penalty, final String penalty_amount,
                              final String cash_sec, final String cash_sec_amount, final String cash_tfex, final String cash_tfex_amount, final String prepayment, final String prepayment_amount,
                              final String other, final String other_amount, final String summary_pay_amount, final String autkey, final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The reply is not read; only exceptions surface through the handler.
                Post_ATS(account_no, account_name, tel, valid_date, bank, amount, amountword, share_tran, share_amount, physic_tran, physic_amount, penalty, penalty_amount, cash_sec, cash_sec_amount,
                        cash_tfex, cash_tfex_amount, prepayment, prepayment_amount, other, other_amount, summary_pay_amount, autkey, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("Post_ATS", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts without headers.
     */
    public void Post_ATS(String account_no, String account_name, String tel, String valid_date, String bank, String amount, String amountword, String share_tran, String share_amount, String physic_tran,
                         String physic_amount, String penalty, String penalty_amount, String cash_sec, String cash_sec_amount, String cash_tfex, String cash_tfex_amount, String prepayment,
                         String prepayment_amount, String other, String other_amount, String summary_pay_amount, String autkey) {

        Post_ATS(account_no, account_name, tel, valid_date, bank, amount, amountword, share_tran, share_amount, physic_tran, physic_amount, penalty, penalty_amount, cash_sec, cash_sec_amount,
                cash_tfex, cash_tfex_amount, prepayment, prepayment_amount, other, other_amount, summary_pay_amount, autkey, null);
    }

    /**
     * Sends twenty-three string fields, amounts included as text, and ignores the reply. Because
     * no field is a double, no MarshalFloat registration is needed.
     */
    public void Post_ATS(String account_no, String account_name, String tel, String valid_date, String bank, String amount, String amountword, String share_tran, String share_amount,
                         String physic_tran, String physic_amount, String penalty, String penalty_amount, String cash_sec, String cash_sec_amount, String cash_tfex, String cash_tfex_amount,
                         String prepayment, String prepayment_amount, String other, String other_amount, String summary_pay_amount, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The name is reused as the SOAPAction.
        SoapObject soapReq = new SoapObject("", "Post_ATS");

        // Each name is a wire name written in this order, so renaming or reordering changes the
        // request XML.
        soapReq.addProperty("account_no", account_no);
        soapReq.addProperty("account_name", account_name);
        // Capitalized on the wire, while the parameter is tel.
        soapReq.addProperty("Tel", tel);
        soapReq.addProperty("valid_date", valid_date);
        soapReq.addProperty("bank", bank);
        // Amount fields are sent as the strings given, with no numeric formatting or checks.
        soapReq.addProperty("amount", amount);
        soapReq.addProperty("amountword", amountword);
        soapReq.addProperty("share_tran", share_tran);
        soapReq.addProperty("share_amount", share_amount);
        soapReq.addProperty("physic_tran", physic_tran);
        soapReq.addProperty("physic_amount", physic_amount);
        soapReq.addProperty("penalty", penalty);
        soapReq.addProperty("penalty_amount", penalty_amount);
        soapReq.addProperty("cash_sec", cash_sec);
        soapReq.addProperty("cash_sec_amount", cash_sec_amount);
        soapReq.addProperty("cash_tfex", cash_tfex);
        soapReq.addProperty("cash_tfex_amount", cash_tfex_amount);
        soapReq.addProperty("prepayment", prepayment);
        soapReq.addProperty("prepayment_amount", prepayment_amount);
        soapReq.addProperty("other", other);
        soapReq.addProperty("other_amount", other_amount);
        // Sent as given; nothing here checks it against the individual amounts above.
        soapReq.addProperty("summary_pay_amount", summary_pay_amount);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport with url and timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("Post_ATS", envelope, headers);
            } else
                androidHttpTransport.call("Post_ATS", envelope);

        } catch (Exception e) {
            // Reported and printed; the method returns normally.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Rejects a null handler before creating the task.
     */
    public void Post_SettlementAsync(final String account_no, final String account_name, final String tel, final String trade_date, final String settle_date, final String bank, final String amount,
                                     final String amountword, final String share_tran, final String share_amount, final String physic_tran, final String physic_amount, final String penalty,
                                     final String penalty_amount, final String cash_sec, final String cash_sec_amount, final String cash_tfex, final String cash_tfex_amount, final String prepayment,
                                     final String prepayment_amount, final String other, final String other_amount, final String summary_pay_amount, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        Post_SettlementAsync(account_no, account_name, tel, trade_date, settle_date, bank, amount, amountword, share_tran, share_amount, physic_tran, physic_amount, penalty, penalty_amount, cash_sec,
                cash_sec_amount, cash_tfex, cash_tfex_amount, prepayment, prepayment_amount, other, other_amount, summary_pay_amount, autkey, null);
    }

    /**
     * Void task: posts the settlement form in the background; progress arrives only through the
     * lifecycle and exception callbacks.
     */
    public void Post_SettlementAsync(final String account_no, final String account_name, final String tel, final String trade_date, final String settle_date, final String bank, final String amount,
                                     final String amountword, final String share_tran, final String share_amount, final String physic_tran, final String physic_amount, final String penalty,
                                     final String penalty_amount, final String cash_sec, final String cash_sec_amount, final String cash_tfex, final String cash_tfex_amount, final String prepayment,
                                     final String prepayment_amount, final String other, final String other_amount, final String summary_pay_amount, final String autkey,
                                     final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The reply is discarded; exceptions reach the handler from this worker thread.
                Post_Settlement(account_no, account_name, tel, trade_date, settle_date, bank, amount, amountword, share_tran, share_amount, physic_tran, physic_amount, penalty, penalty_amount,
                        cash_sec, cash_sec_amount, cash_tfex, cash_tfex_amount, prepayment, prepayment_amount, other, other_amount, summary_pay_amount, autkey, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("Post_Settlement", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts without headers.
     */
    public void Post_Settlement(String account_no, String account_name, String tel, String trade_date, String settle_date, String bank, String amount, String amountword, String share_tran,
                                String share_amount, String physic_tran, String physic_amount, String penalty, String penalty_amount, String cash_sec, String cash_sec_amount, String cash_tfex,
                                String cash_tfex_amount, String prepayment, String prepayment_amount, String other, String other_amount, String summary_pay_amount, String autkey) {

        Post_Settlement(account_no, account_name, tel, trade_date, settle_date, bank, amount, amountword, share_tran, share_amount, physic_tran, physic_amount, penalty, penalty_amount, cash_sec,
                cash_sec_amount, cash_tfex, cash_tfex_amount, prepayment, prepayment_amount, other, other_amount, summary_pay_amount, autkey, null);
    }

    /**
     * Sends the settlement form's string fields, with trade and settle dates in place of ATS's
     * valid_date, and ignores the reply.
     */
    public void Post_Settlement(String account_no, String account_name, String tel, String trade_date, String settle_date, String bank, String amount, String amountword, String share_tran,
                                String share_amount, String physic_tran, String physic_amount, String penalty, String penalty_amount, String cash_sec, String cash_sec_amount, String cash_tfex,
                                String cash_tfex_amount, String prepayment, String prepayment_amount, String other, String other_amount, String summary_pay_amount, String autkey,
                                List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The operation name is also the SOAPAction.
        SoapObject soapReq = new SoapObject("", "Post_Settlement");

        // Wire names in order; these define the request XML.
        soapReq.addProperty("account_no", account_no);
        soapReq.addProperty("account_name", account_name);
        // Tel, Trade_date and Settle_date are capitalized on the wire, although their parameters
        // are lower case.
        soapReq.addProperty("Tel", tel);
        soapReq.addProperty("Trade_date", trade_date);
        soapReq.addProperty("Settle_date", settle_date);
        soapReq.addProperty("bank", bank);
        // Amounts travel as plain strings, without conversion or checks.
        soapReq.addProperty("amount", amount);
        soapReq.addProperty("amountword", amountword);
        soapReq.addProperty("share_tran", share_tran);
        soapReq.addProperty("share_amount", share_amount);
        soapReq.addProperty("physic_tran", physic_tran);
        soapReq.addProperty("physic_amount", physic_amount);
        soapReq.addProperty("penalty", penalty);
        soapReq.addProperty("penalty_amount", penalty_amount);
        soapReq.addProperty("cash_sec", cash_sec);
        soapReq.addProperty("cash_sec_amount", cash_sec_amount);
        soapReq.addProperty("cash_tfex", cash_tfex);
        soapReq.addProperty("cash_tfex_amount", cash_tfex_amount);
        soapReq.addProperty("prepayment", prepayment);
        soapReq.addProperty("prepayment_amount", prepayment_amount);
        soapReq.addProperty("other", other);
        soapReq.addProperty("other_amount", other_amount);
        soapReq.addProperty("summary_pay_amount", summary_pay_amount);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("Post_Settlement", envelope, headers);
            } else
                androidHttpTransport.call("Post_Settlement", envelope);

        } catch (Exception e) {
            // Reported and printed; the method returns normally.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Throws synchronously when no handler is set.
     */
    public void Post_DepositAsync(final String account_no, final String account_name, final String tel, final String email, final String deposit_date, final String deposit_time, final String amount,
                                  final String amountword, final String currency, final String depositby, final String bankname, final String bankbranch, final String bankacno, final String ipaddress,
                                  final String typebank, final String bankaddress, final String country, final String depositto, final String autkey) throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        Post_DepositAsync(account_no, account_name, tel, email, deposit_date, deposit_time, amount, amountword, currency, depositby, bankname, bankbranch, bankacno, ipaddress, typebank, bankaddress,
                country, depositto, autkey, null);
    }

    /**
     * Void task: posts the deposit form in the background and reports no reply content.
     */
    public void Post_DepositAsync(final String account_no, final String account_name, final String tel, final String email, final String deposit_date, final String deposit_time, final String amount,
                                  final String amountword, final String currency, final String depositby, final String bankname, final String bankbranch, final String bankacno, final String ipaddress,
                                  final String typebank, final String bankaddress, final String country, final String depositto, final String autkey, final List<HeaderProperty> headers)
            throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Runs the blocking post; any exception callback comes from this worker thread.
                Post_Deposit(account_no, account_name, tel, email, deposit_date, deposit_time, amount, amountword, currency, depositby, bankname, bankbranch, bankacno, ipaddress, typebank,
                        bankaddress, country, depositto, autkey, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("Post_Deposit", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts without headers.
     */
    public void Post_Deposit(String account_no, String account_name, String tel, String email, String deposit_date, String deposit_time, String amount, String amountword, String currency,
                             String depositby, String bankname, String bankbranch, String bankacno, String ipaddress, String typebank, String bankaddress, String country, String depositto, String autkey) {

        Post_Deposit(account_no, account_name, tel, email, deposit_date, deposit_time, amount, amountword, currency, depositby, bankname, bankbranch, bankacno, ipaddress, typebank, bankaddress, country,
                depositto, autkey, null);
    }

    /**
     * Sends nineteen string fields describing the deposit and ignores the reply.
     */
    public void Post_Deposit(String account_no, String account_name, String tel, String email, String deposit_date, String deposit_time, String amount, String amountword, String currency,
                             String depositby, String bankname, String bankbranch, String bankacno, String ipaddress, String typebank, String bankaddress, String country, String depositto, String autkey,
                             List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // Name shared by the element and the SOAPAction.
        SoapObject soapReq = new SoapObject("", "Post_Deposit");

        // Wire names in order.
        soapReq.addProperty("account_no", account_no);
        soapReq.addProperty("account_name", account_name);
        // Tel and Email are capitalized on the wire, unlike their parameters.
        soapReq.addProperty("Tel", tel);
        soapReq.addProperty("Email", email);
        soapReq.addProperty("deposit_date", deposit_date);
        soapReq.addProperty("deposit_time", deposit_time);
        soapReq.addProperty("amount", amount);
        soapReq.addProperty("amountword", amountword);
        soapReq.addProperty("currency", currency);
        soapReq.addProperty("depositby", depositby);
        soapReq.addProperty("bankname", bankname);
        soapReq.addProperty("bankbranch", bankbranch);
        soapReq.addProperty("bankacno", bankacno);
        // The ipaddress argument is sent unchanged here, unlike in PutOrderSign.
        soapReq.addProperty("ipaddress", ipaddress);
        soapReq.addProperty("typebank", typebank);
        soapReq.addProperty("bankaddress", bankaddress);
        soapReq.addProperty("country", country);
        soapReq.addProperty("depositto", depositto);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("Post_Deposit", envelope, headers);
            } else
                androidHttpTransport.call("Post_Deposit", envelope);

        } catch (Exception e) {
            // Reported and printed; the method returns normally.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Rejects a null handler before any work starts.
     */
    public void Post_WithdrawAsync(final String account_no, final String account_name, final String tel, final String email, final String amount, final String amountword, final String wtype,
                                   final String wtype_desc, final String receive_method, final String receive_type, final String bankname, final String branchname, final String bank_account_name,
                                   final String bank_account_no, final String bank_address, final String country, final String currency, final String ipaddress, final String autkey)
            throws Exception {

        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }

        Post_WithdrawAsync(account_no, account_name, tel, email, amount, amountword, wtype, wtype_desc, receive_method, receive_type, bankname, branchname, bank_account_name, bank_account_no,
                bank_address, country, currency, ipaddress, autkey, null);
    }

    /**
     * Void task: posts the withdrawal form in the background; only lifecycle and exception
     * callbacks report on it.
     */
    public void Post_WithdrawAsync(final String account_no, final String account_name, final String tel, final String email, final String amount, final String amountword, final String wtype,
                                   final String wtype_desc, final String receive_method, final String receive_type, final String bankname, final String branchname, final String bank_account_name,
                                   final String bank_account_no, final String bank_address, final String country, final String currency, final String ipaddress, final String autkey,
                                   final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint("NewApi")
            protected void onPreExecute() {
                // Main-thread start notice.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The reply is not read; only exceptions surface.
                Post_Withdraw(account_no, account_name, tel, email, amount, amountword, wtype, wtype_desc, receive_method, receive_type, bankname, branchname, bank_account_name, bank_account_no,
                        bank_address, country, currency, ipaddress, autkey, headers);
                return null;
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(Void result) {
                // Main-thread end notice.
                eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("Post_Withdraw", result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts without headers.
     */
    public void Post_Withdraw(String account_no, String account_name, String tel, String email, String amount, String amountword, String wtype, String wtype_desc, String receive_method, String receive_type,
                              String bankname, String branchname, String bank_account_name, String bank_account_no, String bank_address, String country, String currency, String ipaddress, String autkey) {

        Post_Withdraw(account_no, account_name, tel, email, amount, amountword, wtype, wtype_desc, receive_method, receive_type, bankname, branchname, bank_account_name, bank_account_no, bank_address,
                country, currency, ipaddress, autkey, null);
    }

    /**
     * Sends nineteen string fields describing the withdrawal and its receiving bank, and ignores
     * the reply.
     */
    public void Post_Withdraw(String account_no, String account_name, String tel, String email, String amount, String amountword, String wtype, String wtype_desc, String receive_method,
                              String receive_type, String bankname, String branchname, String bank_account_name, String bank_account_no, String bank_address, String country, String currency,
                              String ipaddress, String autkey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The name is also the SOAPAction.
        SoapObject soapReq = new SoapObject("", "Post_Withdraw");

        // Wire names in order.
        soapReq.addProperty("account_no", account_no);
        soapReq.addProperty("account_name", account_name);
        // Capitalized wire names again, for Tel and Email.
        soapReq.addProperty("Tel", tel);
        soapReq.addProperty("Email", email);
        // The amount is sent as the text given.
        soapReq.addProperty("amount", amount);
        soapReq.addProperty("amountword", amountword);
        soapReq.addProperty("wtype", wtype);
        soapReq.addProperty("wtype_desc", wtype_desc);
        soapReq.addProperty("receive_method", receive_method);
        soapReq.addProperty("receive_type", receive_type);
        soapReq.addProperty("bankname", bankname);
        soapReq.addProperty("branchname", branchname);
        soapReq.addProperty("bank_account_name", bank_account_name);
        soapReq.addProperty("bank_account_no", bank_account_no);
        soapReq.addProperty("bank_address", bank_address);
        soapReq.addProperty("country", country);
        soapReq.addProperty("currency", currency);
        soapReq.addProperty("ipaddress", ipaddress);
        soapReq.addProperty("autkey", autkey);

        envelope.setOutputSoapObject(soapReq);

        // Per-call transport using url and timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);

        try {

            // Optional extra headers.
            if (headers != null) {

                androidHttpTransport.call("Post_Withdraw", envelope, headers);
            } else
                androidHttpTransport.call("Post_Withdraw", envelope);

        } catch (Exception e) {
            // Reported and printed; the method returns normally.
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

    }

}
