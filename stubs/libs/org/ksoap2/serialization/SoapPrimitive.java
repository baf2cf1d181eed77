// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): a simple-typed element
// of a SOAP reply; toString() gives its text.
package org.ksoap2.serialization;

/**
 * No getValue, getName or getNamespace here, unlike ksoap2.
 */
public class SoapPrimitive {

    private final String namespace;
    private final String name;
    private final Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
