// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): one HTTP header,
// sent with a SOAP call or read from its response.
package org.ksoap2;

/**
 * No setKey or setValue here, unlike ksoap2.
 */
public class HeaderProperty {

    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
