/*
 * Wraps a SOAP web service with ksoap2: each remote operation has a blocking method that builds a
 * SOAP 1.1 request, posts it to url (or to urlInfo for one operation) with timeOut in
 * milliseconds, and returns the raw response envelope text or a value pulled from the body. Most
 * operations also have an Async partner that runs the blocking method inside an AsyncTask. The
 * partner brackets the work with the IWsdl2CodeEvents start and end callbacks on the main thread
 * and passes a non-null result to Wsdl2CodeFinished with the operation name. Request failures are
 * caught inside each blocking method, printed, and reported through Wsdl2CodeFinishedWithException
 * when a handler is set. Set url, timeOut and eventHandler before starting calls, because each
 * request reads them while it runs.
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

import timber.log.Timber;

public class ios_pull {
//region constructors
	public WS_Enums.SoapProtocolVersion soapVersion;
    /**
     * Endpoint for every operation except head_news_new. It starts empty, so a constructor or
     * setUrl must supply it. Each blocking call reads it when building its transport, so a change
     * affects only requests started afterwards.
     */
    public String url="";
	/**
	 * Endpoint read only by head_news_new. No constructor or setter touches it, so callers assign
	 * the field directly before using that operation.
	 */
	public String urlInfo="";
    /**
     * Timeout in milliseconds given to every HttpTransportSE. The default of 60000 is one minute.
     * setTimeOut and the three-argument constructor take seconds and convert them, while a direct
     * assignment must already be in milliseconds.
     */
    public int timeOut = 60000;
	/**
	 * Receives the lifecycle callbacks. The Async methods without a header list refuse to start
	 * while it is null, and blocking methods report caught exceptions to it only when it is set.
	 */
	public IWsdl2CodeEvents eventHandler;

	/**
	 * Leaves url empty; set it through setUrl or the field before issuing any request.
	 */
	public ios_pull() {};
	
	/**
	 * Handler-only form; url still has to be provided separately before a request.
	 */
	public ios_pull(IWsdl2CodeEvents eventHandler) {
		this.eventHandler = eventHandler;
	};
	
	/**
	 * Sets the handler and endpoint; timeOut keeps its 60000 millisecond default.
	 */
	public ios_pull(IWsdl2CodeEvents eventHandler, String url) {
		this.eventHandler = eventHandler;
		this.url = url;
	};
	
	/**
	 * The timeout argument is in seconds and goes through setTimeOut, so passing 30 stores 30000
	 * milliseconds.
	 */
	public ios_pull(IWsdl2CodeEvents eventHandler, String url, int timeout) {
		this.eventHandler = eventHandler;
		this.url = url;
		this.setTimeOut(timeout);
	}
	
	/**
	 * Converts seconds to the milliseconds the transport uses, so 45 becomes 45000. The
	 * multiplication is plain int arithmetic, so anything above 2147483 seconds overflows to a
	 * wrong, possibly negative, value.
	 */
	public void setTimeOut(int timeout) {
		this.timeOut = timeout * 1000;
	}

	/**
	 * Affects only requests that start afterwards; a call already in progress has built its
	 * transport from the previous url.
	 */
	public void setUrl(String mainUrl) {
		this.url = mainUrl;
	}
//endregion

//region getsalebytime
    public void getsalebytimeAsync (final String autkey , final String stock1 ) throws Exception {
        // The check comes before delegation because the AsyncTask callbacks call eventHandler
        // without testing it. Failing here gives the caller a checked Exception on its own thread
        // instead of a NullPointerException inside the task callbacks.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        // A null header list makes the blocking method use the transport.call overload that sends
        // no extra HTTP headers.
        getsalebytimeAsync(autkey, stock1, null);
    }
    /**
     * Runs getsalebytime on a background thread. execute() puts the task on AsyncTask's serial
     * executor, so requests started this way run one at a time in submission order. Start it from
     * the main thread, as AsyncTask requires, and only after eventHandler is set, because this
     * overload does not check it.
     */
    public void getsalebytimeAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        // The anonymous task keeps a reference to this ios_pull. It reads eventHandler, url and
        // timeOut when each stage runs, not when the task is created.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				// Runs on the calling main thread before the network work begins, so listeners can
				// show progress at once.
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                // Returns null when no response text was captured; onPostExecute uses that to skip
                // the finished callback.
                return getsalebytime(autkey, stock1, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                // Signalled for every outcome and always before Wsdl2CodeFinished, so listeners
                // can end progress state without inspecting the result.
                eventHandler.Wsdl2CodeEndedRequest();
				// A null result means the call produced no response text. Any exception was
				// already reported from the worker thread, so no finished callback follows.
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("getsalebytime", result);
				}
            }
        }.execute();
}
    /**
     * Discards the response text; from this form, only exception reporting through eventHandler
     * can be observed.
     */
    public void getsalebytime (final String autkey , final String stock1 ) {
        getsalebytime(autkey, stock1, null);
    }
	/**
	 * Sends the getsalebytime operation with autkey and stock1 and returns the raw response
	 * envelope, or null if none was read. It blocks on network I/O, so callers must stay off the
	 * main thread; the Async wrapper does that for them.
	 */
	public String getsalebytime (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        // The action goes into the SOAPAction HTTP header, and the method name and namespace name
        // the request element in the body. All three are built the same way in every operation
        // below.
        final String SOAP_ACTION = "http://tempuri.org/getsalebytime";
        final String METHOD_NAME = "getsalebytime";
        final String NAMESPACE = "http://tempuri.org/";
		// SOAP 1.1 envelope. dotNet makes ksoap2 qualify the parameter elements with the request
		// namespace, and implicitTypes stops it from writing xsi:type attributes on them.
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		// The request element is named after the operation and placed in NAMESPACE; the
		// addProperty calls below fill in its children.
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			// Elements are written in the order they are added. The Java parameter stock1 travels
			// under the element name stock.
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		// A new transport is built for each call and captures url and timeOut as they are at this
		// moment.
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		// Required for the return value: ksoap2 stores the raw response text in responseDump only
		// when debug is true.
		transport.debug = true;
        // Exceptions are caught below and passed to Wsdl2CodeFinishedWithException. On the Async
        // path that callback runs on the AsyncTask worker thread, unlike the start, end and
        // finished callbacks. A handler that updates views must therefore post back to the main
        // thread.
        try {
			// Headers, when given, are added to the HTTP request along with the SOAPAction.
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// responseDump is the entire response envelope as text, not the extracted result value, so
		// callers parse the XML themselves. It stays null when the call failed before a response
		// was read.
		return transport.responseDump;
	}
//endregion
//region GetSectorInfo
    public void GetSectorInfoAsync (final String autkey ) throws Exception {
        // Same handler precondition as getsalebytimeAsync; GetSectorInfo takes only autkey.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        GetSectorInfoAsync(autkey, null);
    }
    /**
     * Queued with execute() on the serial executor, so a slow GetSectorInfo delays every later
     * task started the same way.
     */
    public void GetSectorInfoAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				// Runs on the main thread that called execute, before doInBackground starts.
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                // The network call happens here, off the main thread.
                return GetSectorInfo(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                // End comes first, then finished, the same order every Async wrapper here uses.
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					// The operation name is the only thing that tells a shared handler which
					// request this text answers.
					eventHandler.Wsdl2CodeFinished("GetSectorInfo", result);
				}
            }
        }.execute();
}
    /**
     * Blocking form; the returned envelope is dropped.
     */
    public void GetSectorInfo (final String autkey ) {
        GetSectorInfo(autkey, null);
    }
	/**
	 * Sends GetSectorInfo with a single autkey element and returns the raw response envelope, or
	 * null when none was captured.
	 */
	public String GetSectorInfo (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/GetSectorInfo";
        final String METHOD_NAME = "GetSectorInfo";
        final String NAMESPACE = "http://tempuri.org/";
		// Same envelope settings as every other operation in this class.
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			// The only request element for this operation.
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		// Without this flag responseDump would stay null, and the method would return null even on
		// success.
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// A null here makes the Async wrapper skip Wsdl2CodeFinished.
		return transport.responseDump;
	}
//endregion
//region GetStockChart
    public void GetStockChartAsync (final String autkey , final String stock1 ) throws Exception {
        // Rejects a missing handler before any task is created.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        GetStockChartAsync(autkey, stock1, null);
    }
    /**
     * Runs GetStockChart through the serial execute() queue; the result reaches Wsdl2CodeFinished
     * tagged GetStockChart.
     */
    public void GetStockChartAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        // execute() must be called from the main thread. onPreExecute then runs synchronously
        // inside it, before this method returns.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return GetStockChart(autkey, stock1, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				// Skips the finished callback when GetStockChart returned null.
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("GetStockChart", result);
				}
            }
        }.execute();
}
    public void GetStockChart (final String autkey , final String stock1 ) {
        GetStockChart(autkey, stock1, null);
    }
	/**
	 * Sends GetStockChart with autkey and stock1 (as element stock) and returns the raw envelope
	 * text or null.
	 */
	public String GetStockChart (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/GetStockChart";
        final String METHOD_NAME = "GetStockChart";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			// The element name differs from the Java parameter name; the service sees stock.
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				// Caller-supplied headers take this path; a null list goes to the plain overload.
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Raw envelope or null, as in getsalebytime.
		return transport.responseDump;
	}
//endregion
//region market_index_new
    public void market_index_newAsync (final String autkey ) throws Exception {
        // A handler must exist before market_index_new can be queued.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        market_index_newAsync(autkey, null);
    }
    /**
     * Background wrapper for market_index_new, using the serial execute() queue.
     */
    public void market_index_newAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return market_index_new(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					// Delivers the raw envelope text under the name market_index_new.
					eventHandler.Wsdl2CodeFinished("market_index_new", result);
				}
            }
        }.execute();
}
    /**
     * Delegates to the header-list form declared further down and ignores its result.
     */
    public void market_index_new (final String autkey ) {
        market_index_new(autkey, null);
    }

    /**
     * Blocking only, with no Async partner. Sends the Head_News action to url with autkey and
     * returns the raw envelope text or null.
     */
    public String Get_Head_News (final String autkey  , final List<HeaderProperty> headers ) {
		// The action and element are Head_News even though the Java method is named Get_Head_News;
		// head_news_new below sends Get_Head_News.
		final String SOAP_ACTION = "http://tempuri.org/Head_News";
		final String METHOD_NAME = "Head_News";
		final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

		request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		// Uses the shared url, unlike head_news_new.
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
		try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

		} catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Null when the call failed before reading a response.
		return transport.responseDump;
	}

	/**
	 * Blocking only. Sends the Get_Head_News action with autkey and returns the raw envelope text
	 * or null.
	 */
	public String head_news_new (final String autkey  , final List<HeaderProperty> headers ) {
		final String SOAP_ACTION = "http://tempuri.org/Get_Head_News";
		final String METHOD_NAME = "Get_Head_News";
		final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

		request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		// The one transport built from urlInfo rather than url, so urlInfo must be assigned before
		// this call.
		HttpTransportSE transport = new HttpTransportSE(urlInfo, this.timeOut);
		transport.debug = true;
		try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

		} catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Null when nothing was read, because there is no empty-string fallback here.
		return transport.responseDump;
	}

	/**
	 * Sends market_index_new with autkey and returns the raw envelope text or null.
	 */
	public String market_index_new (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/market_index_new";
        final String METHOD_NAME = "market_index_new";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Null when the transport captured nothing.
		return transport.responseDump;
	}
//endregion
//region ticker
    public void tickerAsync (final String autkey , final int lasttime ) throws Exception {
        // Handler check for the ticker operation, whose second argument is an int.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        tickerAsync(autkey, lasttime, null);
    }
    /**
     * Background wrapper for ticker. lasttime is captured as a final int, so the queued task sends
     * the value given at this call.
     */
    public void tickerAsync (final String autkey , final int lasttime  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                // Passes the captured lasttime straight through to the blocking call.
                return ticker(autkey, lasttime, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("ticker", result);
				}
            }
        }.execute();
}
    public void ticker (final String autkey , final int lasttime ) {
        ticker(autkey, lasttime, null);
    }
	/**
	 * Sends ticker with autkey and lasttime and returns the raw envelope text or null.
	 */
	public String ticker (final String autkey , final int lasttime  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/ticker";
        final String METHOD_NAME = "ticker";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			// lasttime is autoboxed to an Integer by addProperty. With implicitTypes set, it is
			// written as bare element text such as 1500.
			request.addProperty("lasttime",lasttime);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Returned unparsed; callers extract the ticker data from the envelope themselves.
		return transport.responseDump;
	}
//endregion
//region Get_SectorVol
    public void Get_SectorVolAsync (final String autkey , final int sector_id ) throws Exception {
        // Refuses to queue Get_SectorVol without a handler, because every task callback uses it.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_SectorVolAsync(autkey, sector_id, null);
    }
    /**
     * Background wrapper for Get_SectorVol on the serial execute() queue.
     */
    public void Get_SectorVolAsync (final String autkey , final int sector_id  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_SectorVol(autkey, sector_id, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					// The finished callback tagged Get_SectorVol carries the raw envelope text.
					eventHandler.Wsdl2CodeFinished("Get_SectorVol", result);
				}
            }
        }.execute();
}
    public void Get_SectorVol (final String autkey , final int sector_id ) {
        Get_SectorVol(autkey, sector_id, null);
    }
	/**
	 * Sends Get_SectorVol with autkey and the int sector_id and returns the raw envelope text or
	 * null.
	 */
	public String Get_SectorVol (final String autkey , final int sector_id  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_SectorVol";
        final String METHOD_NAME = "Get_SectorVol";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			// sector_id keeps its Java name on the wire, unlike stock1.
			request.addProperty("sector_id",sector_id);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// A null passes through to the wrapper, which then skips Wsdl2CodeFinished.
		return transport.responseDump;
	}
//endregion
//region Get_StockInPlay
    public void Get_StockInPlayAsync (final String autkey , final String stock1 ) throws Exception {
        // A null handler stops Get_StockInPlay before any task exists.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_StockInPlayAsync(autkey, stock1, null);
    }
    /**
     * Serial execute() wrapper. Because the blocking form never returns null, this task always
     * reaches Wsdl2CodeFinished.
     */
    public void Get_StockInPlayAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_StockInPlay(autkey, stock1, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					// Runs even for a failed request, with an empty string, because
					// Get_StockInPlay substitutes an empty string for null.
					eventHandler.Wsdl2CodeFinished("Get_StockInPlay", result);
				}
            }
        }.execute();
}
    public void Get_StockInPlay (final String autkey , final String stock1 ) {
        Get_StockInPlay(autkey, stock1, null);
    }
	/**
	 * Sends Get_StockInPlay with autkey and stock1 (as element stock) and returns the raw envelope
	 * text, or an empty string when none was captured.
	 */
	public String Get_StockInPlay (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_StockInPlay";
        final String METHOD_NAME = "Get_StockInPlay";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		// Needed so that responseDump is filled.
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		 // An empty string replaces null, so after a reported exception the handler still receives
		 // Wsdl2CodeFinished with empty text. responseDump is already a String, so toString
		 // returns it unchanged.
		 return transport.responseDump != null ? transport.responseDump.toString() : "";
	}
//endregion
//region load_stockinplay
    public void load_stockinplayAsync (final String autkey , final String stock1 ) throws Exception {
        // load_stockinplay cannot be queued without a handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        load_stockinplayAsync(autkey, stock1, null);
    }
    /**
     * Serial execute() wrapper. The blocking method's empty-string fallback means the finished
     * callback always fires.
     */
    public void load_stockinplayAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return load_stockinplay(autkey, stock1, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("load_stockinplay", result);
				}
            }
        }.execute();
}
    /**
     * Unlike most two-argument forms in this class, this one returns the text instead of
     * discarding it.
     */
    public String load_stockinplay (final String autkey , final String stock1 ) {
        return load_stockinplay(autkey, stock1, null);
    }
	/**
	 * Sends load_stockinplay with autkey and stock1 (as element stock) and returns the raw
	 * envelope text or an empty string.
	 */
	public String load_stockinplay (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/load_stockinplay";
        final String METHOD_NAME = "load_stockinplay";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Same empty-string fallback as Get_StockInPlay.
		return transport.responseDump != null ? transport.responseDump.toString() : "";
	}
//endregion
//region load_sec
    public void load_secAsync (final String autkey ) throws Exception {
        // load_sec also needs a handler before it can be queued.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        load_secAsync(autkey, null);
    }
    /**
     * Serial execute() wrapper. The finished callback receives the extracted value, not an
     * envelope, and fires whenever load_sec returns non-null, which includes its empty-string
     * fallback.
     */
    public void load_secAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return load_sec(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("load_sec", result);
				}
            }
        }.execute();
}
    /**
     * Returns the extracted value, like load_stockinplay's two-argument form.
     */
    public String load_sec (final String autkey ) {
        return load_sec(autkey, null);
    }
	/**
	 * Sends load_sec with autkey. Instead of returning the raw envelope, it reads the first child
	 * of the response body and returns its text. A SOAP fault, an empty body and a caught
	 * exception each produce an empty string.
	 */
	public String load_sec (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/load_sec";
        final String METHOD_NAME = "load_sec";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		// debug is set, though only the parsed body is read below.
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

                // bodyIn is ksoap2's parsed body: a SoapFault object for a SOAP fault, otherwise
                // the response element.
                final Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault){
					SoapFault soapFault = (SoapFault) bodyIn;
					// The fault text becomes a plain Exception for the handler. Control then falls
					// through to the empty-string return instead of throwing.
					Exception ex = new Exception(soapFault.faultstring);
					if(this.eventHandler != null)
						eventHandler.Wsdl2CodeFinishedWithException(ex);
                }
                else {
                    // A body that is not a SoapObject fails this cast, and a null body makes the
                    // next line throw. Both exceptions are caught and reported below.
                    final SoapObject result = (SoapObject)bodyIn;
                    // Only the first child is read; a response element with no children gives the
                    // empty-string fallback.
                    if (result.getPropertyCount() > 0) {
                        final Object obj = result.getProperty(0);
                        // Exact class comparison: a subclass of SoapPrimitive skips this branch
                        // and, since it cannot be a String, ends in the empty-string fallback.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            // toString gives the primitive's text content; for example, an element
                            // holding 42 returns 42 as a string.
                            String resultVariable = j.toString();

                            return resultVariable;

                        }
                        else if (obj != null && obj instanceof String){
                            // Covers bodies where ksoap2 delivered the child as a Java String
                            // instead of a SoapPrimitive.
                            String resultVariable = (String) obj;

                            return resultVariable;

                        }
                    }
                }
            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Reached after a SOAP fault, an empty or unrecognised body, or a caught exception, so
		// callers cannot tell these apart from a legitimately empty value.
		return "";
	}
//endregion
//region load_mkinfo
    public void load_mkinfoAsync (final String autkey ) throws Exception {
        // load_mkinfo requires the handler too.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        load_mkinfoAsync(autkey, null);
    }
    /**
     * Serial execute() wrapper around load_mkinfo; the result passed on is the extracted value,
     * not the envelope.
     */
    public void load_mkinfoAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return load_mkinfo(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("load_mkinfo", result);
				}
            }
        }.execute();
}
    /**
     * Returns the extracted value instead of discarding it.
     */
    public String load_mkinfo (final String autkey ) {
        return load_mkinfo(autkey, null);
    }
	/**
	 * Sends load_mkinfo with autkey and returns the text of the first child of the response body,
	 * with the same extraction and empty-string fallbacks as load_sec.
	 */
	public String load_mkinfo (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/load_mkinfo";
        final String METHOD_NAME = "load_mkinfo";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		// No debug flag here. This method reads the parsed bodyIn, not responseDump, so the raw
		// text is not needed.
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

                final Object bodyIn = envelope.bodyIn;
                // A SOAP fault is reported to the handler, and control then falls through to the
                // empty-string return.
                if (bodyIn instanceof SoapFault){
					SoapFault soapFault = (SoapFault) bodyIn;
					Exception ex = new Exception(soapFault.faultstring);
					if(this.eventHandler != null)
						eventHandler.Wsdl2CodeFinishedWithException(ex);
                }
                else {
                    // Same cast as in load_sec: a non-SoapObject or null body throws, and the
                    // catch block reports it.
                    final SoapObject result = (SoapObject)bodyIn;
                    if (result.getPropertyCount() > 0) {
                        final Object obj = result.getProperty(0);
                        // Exact-class test, as in load_sec.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();

                            return resultVariable;

                        }
                        else if (obj != null && obj instanceof String){
                            String resultVariable = (String) obj;

                            return resultVariable;

                        }
                    }
                }
            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Shared fallback for SOAP faults, empty bodies, unrecognised child types and caught
		// exceptions.
		return "";
	}
//endregion
//region stock
    public void stockAsync (final String autkey , final String stock1 ) throws Exception {
        // stock needs the handler, like every Async entry point.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        stockAsync(autkey, stock1, null);
    }
    public void stockAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        // Typed Void because the blocking stock method returns nothing, so doInBackground always
        // returns null.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The response is dropped; only an exception, reported from this worker thread,
                // leaves a trace.
                stock(autkey, stock1, headers);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.Wsdl2CodeEndedRequest();
				// result is always null for this Void task, so this branch never runs and stock
				// produces only the start and end callbacks.
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("stock", result);
				}
            }
        }.execute();
}
    public void stock (final String autkey , final String stock1 ) {
        stock(autkey, stock1, null);
    }
	/**
	 * Sends stock with autkey and stock1 (as element stock) and discards the response.
	 */
	public void stock (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/stock";
        final String METHOD_NAME = "stock";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		// debug is left off, and nothing reads responseDump afterwards.
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

	}
//endregion
//region market_index
    public void market_indexAsync (final String autkey ) throws Exception {
        // market_index also needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        market_indexAsync(autkey, null);
    }
    public void market_indexAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        // Void task: doInBackground returns null, so the finished callback never fires for
        // market_index.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The return type is void, so nothing reaches the handler except an exception.
                market_index(autkey, headers);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("market_index", result);
				}
            }
        }.execute();
}
    public void market_index (final String autkey ) {
        market_index(autkey, null);
    }
	/**
	 * Sends market_index with autkey and discards the response. By contrast, market_index_new
	 * returns the envelope text.
	 */
	public void market_index (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/market_index";
        final String METHOD_NAME = "market_index";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		// No debug flag, so no response text is captured.
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

	}
//endregion
//region chart_index
    public void chart_indexAsync (final String autkey , final int market ) throws Exception {
        // chart_index also needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        chart_indexAsync(autkey, market, null);
    }
    public void chart_indexAsync (final String autkey , final int market  , final List<HeaderProperty> headers ) throws Exception {
        // Void task like market_index: only the start and end callbacks, plus any exception report
        // from the worker thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                chart_index(autkey, market, headers);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.Wsdl2CodeEndedRequest();
				// Never true, because result is always null here.
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("chart_index", result);
				}
            }
        }.execute();
}
    public void chart_index (final String autkey , final int market ) {
        chart_index(autkey, market, null);
    }
	/**
	 * Sends chart_index with autkey and the int market and discards the response.
	 */
	public void chart_index (final String autkey , final int market  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/chart_index";
        final String METHOD_NAME = "chart_index";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			// market is autoboxed to an Integer by addProperty and written as element text.
			request.addProperty("market",market);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

	}
//endregion
//region Get_Most_Active_Vol
    public void Get_Most_Active_VolAsync (final String autkey ) throws Exception {
        // Get_Most_Active_Vol needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_Most_Active_VolAsync(autkey, null);
    }
    public void Get_Most_Active_VolAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        // Started with executeOnExecutor on THREAD_POOL_EXECUTOR instead of execute(), so it can
        // run in parallel with other requests rather than waiting in the serial queue. Responses
        // may then complete in any order, and the handler must cope with overlapping start and end
        // callbacks.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_Most_Active_Vol(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				// Always true, because Get_Most_Active_Vol never returns null; failures arrive as
				// empty text.
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("Get_Most_Active_Vol", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void Get_Most_Active_Vol (final String autkey ) {
        Get_Most_Active_Vol(autkey, null);
    }
	/**
	 * Sends Get_Most_Active_Vol with autkey and returns the raw envelope text or an empty string.
	 */
	public String Get_Most_Active_Vol (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_Most_Active_Vol";
        final String METHOD_NAME = "Get_Most_Active_Vol";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Same null-to-empty mapping as the ternary used by neighbouring operations, written as
		// if/else.
		if (transport.responseDump!=null)
		return transport.responseDump.toString();
		else return "";
	}
//endregion
//region Get_Most_Active_Val
    public void Get_Most_Active_ValAsync (final String autkey ) throws Exception {
        // Get_Most_Active_Val needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_Most_Active_ValAsync(autkey, null);
    }
    public void Get_Most_Active_ValAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
		// Timber.d takes the first argument as the message and the rest as format arguments. These
		// calls trace the stages of the request.
		Timber.d("CallZNet","BeginSend");
        // Thread-pool executor, as for Get_Most_Active_Vol, so this request can overlap others.
        new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				Timber.d("CallZNet","onPreExecute");
				eventHandler.Wsdl2CodeStartedRequest();
				Timber.d("CallZNet","onPreExecuteAfter");
			}

			@Override
			protected String doInBackground(Void... voids) {
				Timber.d("CallZNet","doInBackground");
				// Blocks this pool thread until the transport returns or times out.
				return Get_Most_Active_Val(autkey, headers);
			}

			@Override
			protected void onPostExecute(String result) {
				Timber.d("CallZNet","onPostExecute");
				eventHandler.Wsdl2CodeEndedRequest();
				// Always true, because Get_Most_Active_Val never returns null.
				if(result != null) {
					Timber.d("CallZNet","FinishCallBack");
					eventHandler.Wsdl2CodeFinished("Get_Most_Active_Val", result);
				}
			}
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    public void Get_Most_Active_Val (final String autkey ) {
        Get_Most_Active_Val(autkey, null);
    }
	/**
	 * Sends Get_Most_Active_Val with autkey and returns the raw envelope text or an empty string.
	 */
	public String Get_Most_Active_Val (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_Most_Active_Val";
        final String METHOD_NAME = "Get_Most_Active_Val";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
		// Logged just before the blocking call, with its partner after the catch, so both entries
		// appear whether or not the call fails.
		Timber.d("CallZNet","httpTransport Call");
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}
		Timber.d("CallZNet","httpTransport Finish");
		 // An empty string replaces a missing dump.
		 return transport.responseDump != null ? transport.responseDump.toString() : "";
	}
//endregion
//region Get_Most_Swing
    public void Get_Most_SwingAsync (final String autkey ) throws Exception {
        // Get_Most_Swing needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_Most_SwingAsync(autkey, null);
    }
    /**
     * Thread-pool executor again, so Get_Most_Swing can run at the same time as other requests
     * started on the pool.
     */
    public void Get_Most_SwingAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_Most_Swing(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					// Fires with empty text after a failure, because the blocking method never
					// returns null.
					eventHandler.Wsdl2CodeFinished("Get_Most_Swing", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void Get_Most_Swing (final String autkey ) {
        Get_Most_Swing(autkey, null);
    }
	/**
	 * Sends Get_Most_Swing with autkey and returns the raw envelope text or an empty string.
	 */
	public String Get_Most_Swing (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_Most_Swing";
        final String METHOD_NAME = "Get_Most_Swing";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		 // Same null-to-empty fallback as Get_Most_Active_Val.
		 return transport.responseDump != null ? transport.responseDump.toString() : "";
	}
//endregion
//region Get_Most_Loser
    public void Get_Most_LoserAsync (final String autkey ) throws Exception {
        // Get_Most_Loser needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_Most_LoserAsync(autkey, null);
    }
    /**
     * Parallel thread-pool wrapper for Get_Most_Loser; its result is never null, so the finished
     * callback always follows the end callback.
     */
    public void Get_Most_LoserAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_Most_Loser(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("Get_Most_Loser", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void Get_Most_Loser (final String autkey ) {
        Get_Most_Loser(autkey, null);
    }
	/**
	 * Sends Get_Most_Loser with autkey and returns the raw envelope text or an empty string.
	 */
	public String Get_Most_Loser (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_Most_Loser";
        final String METHOD_NAME = "Get_Most_Loser";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		// Keeps responseDump populated for the return below.
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		 return transport.responseDump != null ? transport.responseDump.toString() : "";
	}
//endregion
//region Get_Most_Gainer
    public void Get_Most_GainerAsync (final String autkey ) throws Exception {
        // Get_Most_Gainer needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_Most_GainerAsync(autkey, null);
    }
    /**
     * Parallel thread-pool wrapper for Get_Most_Gainer; the result is never null, so the finished
     * callback always follows the end callback.
     */
    public void Get_Most_GainerAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_Most_Gainer(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("Get_Most_Gainer", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void Get_Most_Gainer (final String autkey ) {
        Get_Most_Gainer(autkey, null);
    }
	/**
	 * Sends Get_Most_Gainer with autkey and returns the raw envelope text, or an empty string when
	 * the call or the read of the dump throws.
	 */
	public String Get_Most_Gainer (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_Most_Gainer";
        final String METHOD_NAME = "Get_Most_Gainer";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}
		 // Returned from inside the try. If responseDump is null, toString throws a
		 // NullPointerException, which the catch reports to the handler before the empty-string
		 // return below.
		 return transport.responseDump.toString();

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		 // Reached only when something in the try threw.
		 return "";
	}
//endregion
//region Get_stock_history
    public void Get_stock_historyAsync (final String autkey , final String stock1 , final int day ) throws Exception {
        // Get_stock_history needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_stock_historyAsync(autkey, stock1, day, null);
    }
    /**
     * Void task on the thread pool. It can overlap other requests, but with no result the finished
     * callback never fires.
     */
    public void Get_stock_historyAsync (final String autkey , final String stock1 , final int day  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The return type is void, so the history response is discarded.
                Get_stock_history(autkey, stock1, day, headers);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("Get_stock_history", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void Get_stock_history (final String autkey , final String stock1 , final int day ) {
        Get_stock_history(autkey, stock1, day, null);
    }
	/**
	 * Sends Get_stock_history with autkey, stock1 (as element stock) and the int day, and discards
	 * the response.
	 */
	public void Get_stock_history (final String autkey , final String stock1 , final int day  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_stock_history";
        final String METHOD_NAME = "Get_stock_history";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
			// Children are written in the order added, so the request body lists autkey, stock,
			// then day.
			request.addProperty("day",day);
		envelope.setOutputSoapObject(request);
		// No debug flag; nothing reads the response text.
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

	}
//endregion
//region Get_fundamental
    public void Get_fundamentalAsync (final String autkey , final String stock1 ) throws Exception {
        // Get_fundamental needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_fundamentalAsync(autkey, stock1, null);
    }
    /**
     * Thread-pool wrapper. Unlike its pool-started neighbours, Get_fundamental can return null,
     * which suppresses the finished callback.
     */
    public void Get_fundamentalAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_fundamental(autkey, stock1, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("Get_fundamental", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void Get_fundamental (final String autkey , final String stock1 ) {
        Get_fundamental(autkey, stock1, null);
    }
	/**
	 * Sends Get_fundamental with autkey and stock1 (as element stock) and returns the raw envelope
	 * text or null.
	 */
	public String Get_fundamental (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_fundamental";
        final String METHOD_NAME = "Get_fundamental";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// No empty-string fallback here, so a failed call yields null.
		return transport.responseDump;
	}
//endregion
//region Get_HighLowAvg
    public void Get_HighLowAvgAsync (final String autkey , final String stock1 ) throws Exception {
        // Get_HighLowAvg needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        Get_HighLowAvgAsync(autkey, stock1, null);
    }
    /**
     * Thread-pool wrapper; the finished callback always fires, because Get_HighLowAvg never
     * returns null.
     */
    public void Get_HighLowAvgAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return Get_HighLowAvg(autkey, stock1, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("Get_HighLowAvg", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void Get_HighLowAvg (final String autkey , final String stock1 ) {
        Get_HighLowAvg(autkey, stock1, null);
    }
	/**
	 * Sends Get_HighLowAvg with autkey and stock1 (as element stock) and returns the raw envelope
	 * text or an empty string.
	 */
	public String Get_HighLowAvg (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/Get_HighLowAvg";
        final String METHOD_NAME = "Get_HighLowAvg";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		 // An empty string when no response text was captured.
		 return transport.responseDump != null ? transport.responseDump.toString() : "";
	}
//endregion
//region stockbyprice
    public void stockbypriceAsync (final String autkey , final String stock1 ) throws Exception {
        // stockbyprice needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        stockbypriceAsync(autkey, stock1, null);
    }
    /**
     * Thread-pool wrapper; a null result from stockbyprice suppresses the finished callback.
     */
    public void stockbypriceAsync (final String autkey , final String stock1  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return stockbyprice(autkey, stock1, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("stockbyprice", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void stockbyprice (final String autkey , final String stock1 ) {
        stockbyprice(autkey, stock1, null);
    }
	/**
	 * Sends stockbyprice with autkey and stock1 (as element stock) and returns the raw envelope
	 * text or null.
	 */
	public String stockbyprice (final String autkey , final String stock1  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/stockbyprice";
        final String METHOD_NAME = "stockbyprice";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			request.addProperty("stock",stock1);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// May be null, unlike Get_HighLowAvg just above.
		return transport.responseDump;
	}
//endregion
//region getticker
    public void gettickerAsync (final String autkey , final String key ) throws Exception {
        // getticker needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        gettickerAsync(autkey, key, null);
    }
    /**
     * Thread-pool wrapper; key travels with autkey into the background call.
     */
    public void gettickerAsync (final String autkey , final String key  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return getticker(autkey, key, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("getticker", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void getticker (final String autkey , final String key ) {
        getticker(autkey, key, null);
    }
	/**
	 * Sends getticker with autkey and key, each under its own name, and returns the raw envelope
	 * text or null.
	 */
	public String getticker (final String autkey , final String key  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/getticker";
        final String METHOD_NAME = "getticker";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
			// key keeps its Java name as the element name.
			request.addProperty("key",key);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Null when no response text was captured.
		return transport.responseDump;
	}
//endregion
//region getDWList
    public void getDWListAsync (final String autkey ) throws Exception {
        // getDWList needs the handler.
        if(this.eventHandler == null) {
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");
        }
        getDWListAsync(autkey, null);
    }
    /**
     * Thread-pool wrapper; a null result suppresses the finished callback.
     */
    public void getDWListAsync (final String autkey  , final List<HeaderProperty> headers ) throws Exception {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return getDWList(autkey, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.Wsdl2CodeEndedRequest();
				if(result != null) {
					eventHandler.Wsdl2CodeFinished("getDWList", result);
				}
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
    public void getDWList (final String autkey ) {
        getDWList(autkey, null);
    }
	/**
	 * Sends getDWList with a single autkey element and returns the raw envelope text or null.
	 */
	public String getDWList (final String autkey  , final List<HeaderProperty> headers ) {
        final String SOAP_ACTION = "http://tempuri.org/getDWList";
        final String METHOD_NAME = "getDWList";
        final String NAMESPACE = "http://tempuri.org/";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;envelope.dotNet = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		
			request.addProperty("autkey",autkey);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(this.url, this.timeOut);
		transport.debug = true;
        try {
			if(headers != null) {
				transport.call(SOAP_ACTION, envelope, headers);
			}else {
				transport.call(SOAP_ACTION, envelope);
			}

            } catch (Exception exception) {if(this.eventHandler != null) {eventHandler.Wsdl2CodeFinishedWithException(exception);};exception.printStackTrace();}

		// Raw envelope or null, matching getsalebytime at the top of the class.
		return transport.responseDump;
	}
//endregion
}
