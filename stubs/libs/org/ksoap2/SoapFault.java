// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): a SOAP Fault read from
// a reply (SOAP 1.1 faultcode/faultstring/faultactor; SOAP 1.2 Code/Reason/Role map onto the same
// fields). HttpTransportSE leaves it in the envelope's bodyIn, as ksoap2 does.
package org.ksoap2;

import java.io.IOException;

/**
 * No detail field here; ksoap2's SoapFault also holds the Fault's detail element.
 */
public class SoapFault extends IOException {

    public String faultcode;
    public String faultstring;
    public String faultactor;

    public SoapFault(String faultcode, String faultstring, String faultactor) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
        this.faultactor = faultactor;
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring
                + "' faultactor: '" + faultactor + "'";
    }
}
