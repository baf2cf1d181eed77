// Stand-in for the LINE Login SDK (com.linecorp.linesdk, not served by any registry here): the
// access token of a LINE sign-in.
package com.linecorp.linesdk;

public class LineAccessToken {

    private final String accessToken;

    public LineAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
