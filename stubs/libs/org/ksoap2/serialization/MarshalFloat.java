// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): lets an envelope write
// float, double and BigDecimal properties (xsd:float, xsd:double, xsd:decimal), which it refuses
// until this is registered.
package org.ksoap2.serialization;

import java.math.BigDecimal;

import org.ksoap2.SoapEnvelope;

/**
 * ksoap2's MarshalFloat implements Marshal; this one only registers types.
 */
public class MarshalFloat {

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(SoapEnvelope.XSD, "float", Float.class);
        envelope.addMapping(SoapEnvelope.XSD, "double", Double.class);
        envelope.addMapping(SoapEnvelope.XSD, "decimal", BigDecimal.class);
    }
}
