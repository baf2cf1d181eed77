// Stand-in for the LINE Login SDK (com.linecorp.linesdk, not served by any registry here): the
// screen LineLoginApi's login intent opens. LINE sign-in is not rebuilt, so it ends at once with
// RESULT_CANCELED, as when the user cancels.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.os.Bundle;

public class LineAuthenticationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
