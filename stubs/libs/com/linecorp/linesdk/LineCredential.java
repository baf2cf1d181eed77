// Stand-in for the LINE Login SDK (com.linecorp.linesdk, not served by any registry here): the
// credential of a LINE sign-in.
package com.linecorp.linesdk;

public class LineCredential {

    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
