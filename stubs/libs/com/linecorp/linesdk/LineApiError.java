// Stand-in for the LINE Login SDK (com.linecorp.linesdk, not served by any registry here): what
// went wrong in a LINE Login.
package com.linecorp.linesdk;

public class LineApiError {

    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}
