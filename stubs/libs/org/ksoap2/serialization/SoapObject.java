// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): a SOAP element with
// named properties, in order; a request's method element, or a complex element of a reply.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties are found only by index here; ksoap2's SoapObject also looks them up by name, as with
 * getProperty(String) and hasProperty.
 */
public class SoapObject {

    protected final String namespace;
    protected final String name;
    private final List<String> propertyNames = new ArrayList<>();
    private final List<Object> propertyValues = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String name, Object value) {
        propertyNames.add(name);
        propertyValues.add(value);
        return this;
    }

    public int getPropertyCount() {
        return propertyValues.size();
    }

    public Object getProperty(int index) {
        return propertyValues.get(index);
    }

    public String getPropertyName(int index) {
        return propertyNames.get(index);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(name).append('{');
        for (int i = 0; i < propertyValues.size(); i++) {
            out.append(propertyNames.get(i)).append('=').append(propertyValues.get(i)).append("; ");
        }
        return out.append('}').toString();
    }
}
