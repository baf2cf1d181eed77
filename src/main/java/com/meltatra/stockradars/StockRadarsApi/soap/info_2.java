/*
 * Client for a SOAP 1.1 web service, built on ksoap2. Each remote operation has a synchronous
 * method that builds a request envelope, posts it over HTTP and reports failures to an optional
 * IWsdl2CodeEvents handler. Each also has an Async pair that runs the synchronous method inside an
 * Android AsyncTask and forwards its result to the handler. The only shared state is url, timeOut
 * and eventHandler, and every call reads them when it builds its transport. Replies are used in
 * three ways: some methods return the parsed first property of the body, some return the raw
 * response XML kept by the transport's debug dump, and the rest discard the reply.
 */
package com.meltatra.stockradars.StockRadarsApi.soap;

import android.os.AsyncTask;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * One instance can serve many calls, because each call builds its own envelope and transport; only
 * the configuration fields are shared between calls that run at the same time.
 */
public class info_2
{
	public String NAMESPACE = "";
    
    /**
     * Endpoint that every request is posted to. The field initializer resolves it through the
     * server method of the Constants helper each time an instance is built; the URL-taking
     * constructors and setUrl then overwrite it.
     */
    public String url = new com.fenroria.core.constant.Constants().server("http://203.0.113.11/info/info.asmx") ;
    
    /**
     * Held in milliseconds and passed to each HttpTransportSE as its timeout, so the default 60000
     * is 60 seconds; setTimeOut takes seconds instead.
     */
    public int timeOut = 60000;
    
    public WS_Enums.SoapProtocolVersion soapVersion = null;
    
    /**
     * Receives the start, end, finish and exception callbacks. It may be null for synchronous use,
     * in which case failures are only printed; the Async entry points without a headers argument
     * throw if it is missing.
     */
    public IWsdl2CodeEvents eventHandler;
    
    //Contructor Without Events
    public  info_2()
    {
    
    }
    
    //Contructor With Events
    public  info_2(IWsdl2CodeEvents eventHandler)
    {
    	this.eventHandler = eventHandler;
    }
    
    //Contructor With Events and user defined URL
    public  info_2(IWsdl2CodeEvents eventHandler, String pUrl)
    {
    	this.eventHandler = eventHandler;
    	// The field initializer has already run by this point, so the default endpoint is resolved
    	// first and then replaced by pUrl.
    	url = pUrl;
    }
    
    //Contructor With Events, user defined URL and user defined Timeout time
    public  info_2(IWsdl2CodeEvents eventHandler, String pUrl, int pTimeout)
    {
    	this.eventHandler = eventHandler;
    	url = pUrl;
    	// Goes through setTimeOut, so pTimeout is in seconds: passing 30 stores 30000
    	// milliseconds.
    	setTimeOut(pTimeout);
    }
    
    //Set User defined timeout time (seconds)
    public void setTimeOut( int pTimeout)
    {
    	// Converts seconds to milliseconds, e.g. 45 becomes 45000. The int product overflows above
    	// 2147483 seconds, and zero or negative values are stored unchecked.
    	timeOut = pTimeout * 1000;
    }
    
    //Set User defined URL
    public void setUrl(String pUrl)
    {
    	// Only transports built after this call use the new address; a request already in progress
    	// keeps the old one.
    	url = pUrl;
    }
    
    //Asynchronous Services Callers
    public void get_serverdatetimeAsync() throws Exception
    {
    	// Checked on the caller's thread before any task is created, so a missing handler surfaces
    	// as a thrown Exception here rather than inside the task.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        get_serverdatetimeAsync((List<HeaderProperty>) null);
    }
    
    public void get_serverdatetimeAsync(final List<HeaderProperty> headers) throws Exception
    {
    	// A new AsyncTask is built on every call because an AsyncTask instance can be executed
    	// only once; execute() hands it to the platform's default executor.
    	new AsyncTask<Void, Void, String>()
        {
    	    // Runs on the UI thread before the background work starts, so the handler always sees
    	    // the start callback before any network activity.
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected String doInBackground(Void... params)
			{
				
				// Runs on a worker thread, so any exception callback raised inside
				// get_serverdatetime is delivered on this worker thread, not on the UI thread.
				return get_serverdatetime(headers);
			}
    	    
            protected void onPostExecute(String result)
            {
            	// The end callback always comes first, on the UI thread.
            	eventHandler.Wsdl2CodeEndedRequest();
            	// get_serverdatetime returns "" rather than null on a fault or exception, so this
            	// check passes and Finished also fires after a failure, carrying an empty string.
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("get_serverdatetime", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public String get_serverdatetime()
    {
        // Delegates with null headers, which selects the plain two-argument transport call below.
        return get_serverdatetime((List<HeaderProperty>) null);
    }
    public String get_serverdatetime(List<HeaderProperty> headers)
    {
        
    	// A fresh envelope and transport are made per call, so no per-request state survives
    	// between calls.
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes out of the request, and the dotNet flag makes
        // ksoap2 encode the body in the form .NET services expect.
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        // The operation takes no parameters, so the body is just the operation element in the
        // empty namespace.
        __envelope.setOutputSoapObject(new SoapObject("","get_serverdatetime"));
        // The transport is bound to the current url and timeOut values; later changes to those
        // fields do not affect it.
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            // Non-null headers are sent as extra HTTP headers with the request; with null, only
            // the transport's own headers go out.
            if(headers != null)
            {
            	// The bare operation name doubles as the SOAPAction value.
            	__httpTransport.call("get_serverdatetime", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("get_serverdatetime", __envelope);
            }
            Object __result;
            // After call returns, bodyIn holds the parsed response body, either a SoapFault or a
            // SoapObject.
            __result = __envelope.bodyIn;
            // A fault is reported through the handler, not thrown; control then falls through to
            // the final return of "".
            if (__result instanceof SoapFault)
            {
                SoapFault __fault = (SoapFault) __result ;
                Exception __exception = new Exception(__fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(__exception);
            }
            else
            {
            	// If the body is neither a fault nor a SoapObject, this cast throws
            	// ClassCastException, which the catch below reports like any other failure.
            	SoapObject __soap_result = (SoapObject)__result;
            	// An empty response body skips parsing and also ends at the "" return.
            	if(__soap_result.getPropertyCount() > 0) 
                {
                    // Only the first property is read. For example, a body holding a single
                    // primitive result yields that primitive's text, and any further properties
                    // are ignored.
                    Object __that = __soap_result.getProperty(0);
                    // Exact class equality is used, so a subclass of SoapPrimitive would skip this
                    // branch and fall through to the String check.
                    if(__that != null && __that.getClass().equals(SoapPrimitive.class))
                    {
                        return ((SoapPrimitive) __that).toString();
                    }
                    else if(__that != null && __that instanceof String)
                    {
                        return (String) __that;
                    }
                 }
            }
        }
        catch (Exception __e)
        {
             // Network, parsing and cast errors all land here; they are reported and printed but
             // never rethrown to the caller.
             if(this.eventHandler != null)
                 this.eventHandler.Wsdl2CodeFinishedWithException(__e);
              __e.printStackTrace();
        }
        // Reached on a fault, an empty body, a non-text first property or an exception, so callers
        // cannot tell any of these apart from a genuinely empty reply.
        return "";
    }
    //Asynchronous Services Callers
    public void Exchange_rateAsync( String ssid, String autkey) throws Exception
    {
    	// Same fail-fast handler check as every other no-headers Async entry point.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Exchange_rateAsync(ssid, autkey, (List<HeaderProperty>) null);
    }
    
    public void Exchange_rateAsync( final String ssid, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// The String result type lets the raw XML returned by Exchange_rate reach
    	// Wsdl2CodeFinished.
    	new AsyncTask<Void, Void, String>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected String doInBackground(Void... params)
			{
				
				// Runs on the worker thread; Exchange_rate never returns null, so Finished always
				// fires afterwards, with "" when no response was captured.
				return Exchange_rate(ssid, autkey, headers);
			}
    	    
            protected void onPostExecute(String result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Exchange_rate", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Exchange_rate( String ssid, String autkey)
    {
        // Runs the request but discards the returned XML; use the three-argument overload to get
        // the text.
        Exchange_rate(ssid, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Returns the raw SOAP response envelope as text rather than a parsed value; the caller must
     * parse the XML itself.
     */
    public String Exchange_rate( String ssid, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Exchange_rate");
        // Child elements are written in the order addProperty is called, so ssid precedes autkey
        // in the request.
        __soapReq.addProperty("ssid",ssid);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        // debug makes the transport keep requestDump and responseDump; the response text returned
        // below exists only because of this flag.
        __httpTransport.debug = true;
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Exchange_rate", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Exchange_rate", __envelope);
            }
        }
        catch (Exception e)
        {
        	// After the exception is reported, execution still continues to the dump check, so the
        	// caller gets whatever text was captured, or "".
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
        // The dump stays null when the call failed before any response was read, e.g. on a
        // connection timeout, and that case yields "".
        if (__httpTransport.responseDump == null)
        	return "";
        // A fault reply is returned here as raw text too, since this method never inspects bodyIn.
        return __httpTransport.responseDump.toString();
    }
    //Asynchronous Services Callers
    public void World_IndexAsync( String autkey) throws Exception
    {
    	// Throws before any task exists if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        World_IndexAsync(autkey, (List<HeaderProperty>) null);
    }
    
    public void World_IndexAsync( final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	new AsyncTask<Void, Void, String>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected String doInBackground(Void... params)
			{
				
				// Runs on the worker thread; any exception callback from World_Index is raised on
				// this thread.
				return World_Index(autkey, headers);
			}
    	    
            protected void onPostExecute(String result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("World_Index", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void World_Index( String autkey)
    {
        // The returned XML is discarded by this overload.
        World_Index(autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Like Exchange_rate, returns the raw response XML kept by the debug dump instead of a parsed
     * value.
     */
    public String World_Index( String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","World_Index");
        __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        // Needed so that responseDump is filled in for the return below.
        __httpTransport.debug = true;
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("World_Index", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("World_Index", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported failures do not stop the method; it goes on to return whatever dump exists.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
        // The dump read is wrapped separately so that nothing thrown while converting it escapes;
        // any such failure ends at the "" return.
        try
        {
	        if(__httpTransport.responseDump != null && __httpTransport.responseDump.toString() != null)
	        	return __httpTransport.responseDump.toString();
        }
        catch(Exception e)
        {
        	
        }
        // Used when no response was captured or reading it failed.
        return "";
    }
    //Asynchronous Services Callers
    public void Get_Head_ForumAsync( String autkey) throws Exception
    {
    	// Fail-fast handler check, as in the other entry points without headers.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_Head_ForumAsync(autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_Head_ForumAsync( final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// With a Void result type, doInBackground always returns null, so the result check in
    	// onPostExecute never passes and only the start, end and exception callbacks reach the
    	// handler.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				// The operation's reply is not captured; the only outcome visible to the handler
				// is an exception callback.
				Get_Head_Forum(autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	// result is always null for a Void task, so Wsdl2CodeFinished is never called from
            	// here.
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Head_Forum", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Head_Forum( String autkey)
    {
        Get_Head_Forum(autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Fire-and-forget: the response body is neither parsed nor dumped, and success can only be
     * inferred from the absence of an exception callback.
     */
    public void Get_Head_Forum( String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Head_Forum");
        // The single argument is sent as the autkey element.
        __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Head_Forum", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Head_Forum", __envelope);
            }
        }
        catch (Exception e)
        {
        	// The failure is reported and printed, and the method returns normally.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_Detail_ForumAsync( String wmid, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_Detail_ForumAsync(wmid, autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_Detail_ForumAsync( final String wmid, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task, so as with Get_Head_ForumAsync only the start, end and exception callbacks
    	// can fire.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				// Runs on the worker thread and drops the reply.
				Get_Detail_Forum(wmid, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Detail_Forum", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Detail_Forum( String wmid, String autkey)
    {
        Get_Detail_Forum(wmid, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Sends the request and ignores the reply; errors are reported only through the handler.
     */
    public void Get_Detail_Forum( String wmid, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Detail_Forum");
        // The parameter wmid is sent under the element name Wmid, with a capital W; element names
        // go out exactly as written, so keep this case when editing.
        __soapReq.addProperty("Wmid",wmid);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Detail_Forum", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Detail_Forum", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported and swallowed; the caller sees a normal return.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Post_Head_ForumAsync( String login, String topic, String message, String ipaddress, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Post_Head_ForumAsync(login, topic, message, ipaddress, autkey, (List<HeaderProperty>) null);
    }
    
    public void Post_Head_ForumAsync( final String login, final String topic, final String message, final String ipaddress, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task: the handler never receives Wsdl2CodeFinished for this operation.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				// All five values are captured as final fields of the anonymous task and read on
				// the worker thread.
				Post_Head_Forum(login, topic, message, ipaddress, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Post_Head_Forum", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Post_Head_Forum( String login, String topic, String message, String ipaddress, String autkey)
    {
        Post_Head_Forum(login, topic, message, ipaddress, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Posts five string fields and discards the reply; a rejected post shows up only as a
     * SoapFault, which this method never inspects.
     */
    public void Post_Head_Forum( String login, String topic, String message, String ipaddress, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Post_Head_Forum");
        // Elements go out in this order: login, topic, message, ipaddress, autkey.
        __soapReq.addProperty("login",login);
  __soapReq.addProperty("topic",topic);
  __soapReq.addProperty("message",message);
  __soapReq.addProperty("ipaddress",ipaddress);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Post_Head_Forum", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Post_Head_Forum", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Transport and serialization errors are reported here; a fault returned by the server
        	// is not, because bodyIn is never read.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Post_Detail_ForumAsync( String login, String wmid, String message, String ipaddress, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Post_Detail_ForumAsync(login, wmid, message, ipaddress, autkey, (List<HeaderProperty>) null);
    }
    
    public void Post_Detail_ForumAsync( final String login, final String wmid, final String message, final String ipaddress, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task, so only the start, end and exception callbacks can reach the handler.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				// Runs on the worker thread; the reply is dropped.
				Post_Detail_Forum(login, wmid, message, ipaddress, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Post_Detail_Forum", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Post_Detail_Forum( String login, String wmid, String message, String ipaddress, String autkey)
    {
        Post_Detail_Forum(login, wmid, message, ipaddress, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Same shape as Post_Head_Forum, with wmid sent in place of topic.
     */
    public void Post_Detail_Forum( String login, String wmid, String message, String ipaddress, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Post_Detail_Forum");
        // Elements go out in this order: login, wmid, message, ipaddress, autkey; wmid is
        // lowercase here.
        __soapReq.addProperty("login",login);
  __soapReq.addProperty("wmid",wmid);
  __soapReq.addProperty("message",message);
  __soapReq.addProperty("ipaddress",ipaddress);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Post_Detail_Forum", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Post_Detail_Forum", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported and swallowed, so the caller always sees a normal return.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_Prees_ReleaseAsync( String version, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_Prees_ReleaseAsync(version, autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_Prees_ReleaseAsync( final String version, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task, so the reply never reaches Wsdl2CodeFinished.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				Get_Prees_Release(version, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Prees_Release", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Prees_Release( String version, String autkey)
    {
        Get_Prees_Release(version, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Sends version and autkey and ignores the reply.
     */
    public void Get_Prees_Release( String version, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Prees_Release");
        __soapReq.addProperty("version",version);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Prees_Release", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Prees_Release", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Only transport-level failures are reported, since the reply body is not examined.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_WhatNewsAsync( String version, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_WhatNewsAsync(version, autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_WhatNewsAsync( final String version, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task: only the start, end and exception callbacks reach the handler.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				Get_WhatNews(version, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_WhatNews", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_WhatNews( String version, String autkey)
    {
        Get_WhatNews(version, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Same request shape as Get_Prees_Release, just a different operation name and SOAPAction.
     */
    public void Get_WhatNews( String version, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_WhatNews");
        __soapReq.addProperty("version",version);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_WhatNews", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_WhatNews", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported and swallowed.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_XR_WarrantAsync( String version, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_XR_WarrantAsync(version, autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_XR_WarrantAsync( final String version, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task: only the start, end and exception callbacks reach the handler.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				Get_XR_Warrant(version, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_XR_Warrant", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_XR_Warrant( String version, String autkey)
    {
        Get_XR_Warrant(version, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Sends version and autkey; the reply is discarded.
     */
    public void Get_XR_Warrant( String version, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_XR_Warrant");
        __soapReq.addProperty("version",version);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_XR_Warrant", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_XR_Warrant", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported and swallowed.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_SeaminarAsync( String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_SeaminarAsync(autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_SeaminarAsync( final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task: only the start, end and exception callbacks reach the handler.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				Get_Seaminar(autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Seaminar", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Seaminar( String autkey)
    {
        Get_Seaminar(autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Sends only autkey and ignores the reply.
     */
    public void Get_Seaminar( String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Seaminar");
        __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Seaminar", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Seaminar", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported and swallowed.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_CommoditiesAsync( String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_CommoditiesAsync(autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_CommoditiesAsync( final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// String result type, so the raw XML from Get_Commodities reaches Wsdl2CodeFinished; "" is
    	// delivered too when nothing was captured.
    	new AsyncTask<Void, Void, String>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected String doInBackground(Void... params)
			{
				
				return Get_Commodities(autkey, headers);
			}
    	    
            protected void onPostExecute(String result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Commodities", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Commodities( String autkey)
    {
        // The returned XML is discarded by this overload.
        Get_Commodities(autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Returns the raw response envelope text, the same way Exchange_rate does.
     */
    public String Get_Commodities( String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Commodities");
        __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        // Required for responseDump to be filled in below.
        __httpTransport.debug = true;
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Commodities", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Commodities", __envelope);
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
        // A null dump, meaning no response was read, maps to "".
        if (__httpTransport.responseDump == null)
        	return "";
        return __httpTransport.responseDump.toString();
    }
    //Asynchronous Services Callers
    public void Get_NetBuySellAsync( String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_NetBuySellAsync(autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_NetBuySellAsync( final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// String result type, so the raw XML reaches Wsdl2CodeFinished; it is never null, so that
    	// callback always fires.
    	new AsyncTask<Void, Void, String>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected String doInBackground(Void... params)
			{
				
				return Get_NetBuySell(autkey, headers);
			}
    	    
            protected void onPostExecute(String result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_NetBuySell", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_NetBuySell( String autkey)
    {
        // The returned XML is discarded by this overload.
        Get_NetBuySell(autkey, (List<HeaderProperty>) null);
    }
    
    public String Get_NetBuySell( String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_NetBuySell");
        __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        // Enables the dump that serves as this method's return value.
        __httpTransport.debug=true;
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_NetBuySell", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_NetBuySell", __envelope);
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
        // responseDump is already a String on HttpTransportSE, so it is returned without
        // conversion; a fault envelope comes back as text as well.
        if (__httpTransport.responseDump!=null) {
         return __httpTransport.responseDump;
        }
        else return "";
    }
    //Asynchronous Services Callers
    public void Get_ResearchAsync( String lang, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_ResearchAsync(lang, autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_ResearchAsync( final String lang, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task: only the start, end and exception callbacks reach the handler.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				Get_Research(lang, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Research", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Research( String lang, String autkey)
    {
        Get_Research(lang, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Sends lang and autkey and ignores the reply.
     */
    public void Get_Research( String lang, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Research");
        __soapReq.addProperty("lang",lang);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Research", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Research", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported and swallowed.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_Head_NewsAsync( String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_Head_NewsAsync(autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_Head_NewsAsync( final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// String result type, so the raw XML reaches Wsdl2CodeFinished.
    	new AsyncTask<Void, Void, String>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected String doInBackground(Void... params)
			{
				
				return Get_Head_News(autkey, headers);
			}
    	    
            protected void onPostExecute(String result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Head_News", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Head_News( String autkey)
    {
        // The returned XML is discarded by this overload.
        Get_Head_News(autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Returns the raw response envelope text; nothing is parsed here.
     */
    public String Get_Head_News( String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Head_News");
        __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        // Required for responseDump below; without it this method would always return "".
        __httpTransport.debug = true;
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Head_News", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Head_News", __envelope);
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
        // A missing dump, e.g. after a failure before any reply was read, maps to "".
        if (__httpTransport.responseDump == null)
        	return "";
        return __httpTransport.responseDump.toString();
    }
    //Asynchronous Services Callers
    public void Get_Detail_NewsAsync( String newsID, String autkey) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_Detail_NewsAsync(newsID, autkey, (List<HeaderProperty>) null);
    }
    
    public void Get_Detail_NewsAsync( final String newsID, final String autkey, final List<HeaderProperty> headers) throws Exception
    {
    	// Void task: only the start, end and exception callbacks reach the handler.
    	new AsyncTask<Void, Void, Void>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected Void doInBackground(Void... params)
			{
				
				Get_Detail_News(newsID, autkey, headers);
				return null;
			}
    	    
            protected void onPostExecute(Void result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_Detail_News", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public void Get_Detail_News( String newsID, String autkey)
    {
        Get_Detail_News(newsID, autkey, (List<HeaderProperty>) null);
    }
    
    /**
     * Sends newsID and autkey and ignores the reply.
     */
    public void Get_Detail_News( String newsID, String autkey, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_Detail_News");
        __soapReq.addProperty("newsID",newsID);
  __soapReq.addProperty("autkey",autkey);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_Detail_News", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_Detail_News", __envelope);
            }
        }
        catch (Exception e)
        {
        	// Reported and swallowed.
        	if(this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
             e.printStackTrace();
        }
    }
    //Asynchronous Services Callers
    public void Get_X_CalendarAsync( String autkey, int month, int year) throws Exception
    {
    	// Throws immediately if no handler was supplied.
    	if(this.eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    
        Get_X_CalendarAsync(autkey, month, year, (List<HeaderProperty>) null);
    }
    
    public void Get_X_CalendarAsync( final String autkey, final int month, final int year, final List<HeaderProperty> headers) throws Exception
    {
    	// String result type; Get_X_Calendar returns "" rather than null on failure, so Finished
    	// fires even after an exception callback.
    	new AsyncTask<Void, Void, String>()
        {
    	    protected void onPreExecute()
    	    {
    	         eventHandler.Wsdl2CodeStartedRequest();
    	    }
    
			@Override
			protected String doInBackground(Void... params)
			{
				
				return Get_X_Calendar(autkey, month, year, headers);
			}
    	    
            protected void onPostExecute(String result)
            {
            	eventHandler.Wsdl2CodeEndedRequest();
            	if(result != null)
                eventHandler.Wsdl2CodeFinished("Get_X_Calendar", result);
            }
            
        }.execute();
    }
    
    //Synchronous Services Callers
    public String Get_X_Calendar( String autkey, int month, int year)
    {
        // Unlike the other short overloads, this one passes the parsed result back to the caller.
        return Get_X_Calendar(autkey, month, year, (List<HeaderProperty>) null);
    }
    
    /**
     * Parses the reply from bodyIn the same way get_serverdatetime does, returning the text of the
     * first property or "".
     */
    public String Get_X_Calendar( String autkey, int month, int year, List<HeaderProperty> headers)
    {
        
    	SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        SoapObject __soapReq = new SoapObject("","Get_X_Calendar");
        __soapReq.addProperty("autkey",autkey);
  // month and year are added as ints; because implicitTypes is set they are written as plain
  // element text with no xsi:type, e.g. a month of 7 is sent as 7.
  __soapReq.addProperty("month",month);
  __soapReq.addProperty("year",year);
        __envelope.setOutputSoapObject(__soapReq);
        HttpTransportSE __httpTransport = new HttpTransportSE(url, timeOut);
        // The dump is kept but not used for the return value, which comes from bodyIn.
        __httpTransport.debug = true;
        try
        {
            if(headers != null)
            {
            	__httpTransport.call("Get_X_Calendar", __envelope, headers);
            }
            else
            {
            	__httpTransport.call("Get_X_Calendar", __envelope);
            }
            Object __result;
            __result = __envelope.bodyIn;
            // A fault is reported through the handler and ends at the "" return.
            if (__result instanceof SoapFault)
            {
                SoapFault __fault = (SoapFault) __result ;
                Exception __exception = new Exception(__fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(__exception);
            }
            else
            {
            	// A body that is not a SoapObject throws ClassCastException here, which is caught
            	// and reported below.
            	SoapObject __soap_result = (SoapObject)__result;
            	if(__soap_result.getPropertyCount() > 0) 
                {
                    // Only the first property is used; a body with several properties returns the
                    // first one's text.
                    Object __that = __soap_result.getProperty(0);
                    // Exact class match, so a subclass of SoapPrimitive would skip this branch.
                    if(__that != null && __that.getClass().equals(SoapPrimitive.class))
                    {
                        return ((SoapPrimitive) __that).toString();
                    }
                    else if(__that != null && __that instanceof String)
                    {
                        return (String) __that;
                    }
                 }
            }
        }
        catch (Exception __e)
        {
             // Network, parsing and cast errors are all reported and printed, never rethrown.
             if(this.eventHandler != null)
                 this.eventHandler.Wsdl2CodeFinishedWithException(__e);
              __e.printStackTrace();
        }
        // Covers faults, empty bodies, non-text first properties and exceptions alike.
        return "";
    }
    
    
}
