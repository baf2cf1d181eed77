// Stand-in for the LINE Login SDK (com.linecorp.linesdk, not served by any registry here): how a
// LINE Login ended.
package com.linecorp.linesdk;

/**
 * Two values only, whereas the LINE SDK also has error codes such as NETWORK_ERROR.
 */
public enum LineApiResponseCode {
    SUCCESS,
    CANCEL
}
