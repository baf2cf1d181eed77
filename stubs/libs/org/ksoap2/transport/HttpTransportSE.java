// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): sends a SOAP envelope
// by HTTP POST (HttpURLConnection) with the SOAPAction (1.0/1.1) or action (1.2) and the headers
// given, and reads the reply into the envelope. A Fault reply (HTTP 500 with XML) ends up in
// bodyIn as a SoapFault; any other failed status is thrown. With debug on, the reply text is kept
// in responseDump.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;

public class HttpTransportSE {

    private final String url;
    private final int timeout;
    /**
     * Only responseDump is kept; ksoap2 with debug on also keeps the request text in requestDump.
     */
    public boolean debug;
    public String responseDump;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        call(soapAction, envelope, null);
    }

    /** Returns the reply's HTTP headers. */
    public List<HeaderProperty> call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers)
            throws IOException {
        if (soapAction == null) soapAction = "\"\"";
        byte[] request = envelope.toBytes();
        responseDump = null;

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "ksoap2-android/2.6.0+");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            if (envelope.version == SoapEnvelope.VER12) {
                connection.setRequestProperty("Content-Type",
                        "application/soap+xml;charset=utf-8;action=\"" + soapAction + "\"");
            } else {
                connection.setRequestProperty("SOAPAction", soapAction);
                connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            }
            if (headers != null) {
                for (HeaderProperty header : headers) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }

            int status = connection.getResponseCode();
            List<HeaderProperty> responseHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() == null) continue;
                for (String value : entry.getValue()) {
                    responseHeaders.add(new HeaderProperty(entry.getKey(), value));
                }
            }
            boolean ok = status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_ACCEPTED;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            byte[] reply = in == null ? new byte[0] : readAll(in, "gzip".equalsIgnoreCase(connection.getContentEncoding()));
            if (debug) responseDump = new String(reply, StandardCharsets.UTF_8);

            String contentType = connection.getContentType();
            boolean xml = contentType != null && contentType.contains("xml");
            if (!ok && (!xml || reply.length == 0)) {
                // A plain IOException; ksoap2 throws HttpResponseException here, which also
                // carries the status code.
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            if (status == HttpURLConnection.HTTP_ACCEPTED && reply.length == 0) {
                return responseHeaders;
            }
            envelope.parse(reply);
            return responseHeaders;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in, boolean gzip) throws IOException {
        try (InputStream source = gzip ? new GZIPInputStream(in) : in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = source.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
