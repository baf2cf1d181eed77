// Stand-in for the LINE Login SDK (com.linecorp.linesdk, not served by any registry here): LINE
// sign-in is not rebuilt. The login intent opens LineAuthenticationActivity, which closes at once
// as cancelled, and every result reads as cancelled by the user.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

public final class LineLoginApi {

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(context, LineAuthenticationActivity.class).putExtra("channel_id", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        // The intent is not read here, whereas the LINE SDK reads the login result from its
        // extras.
        return new LineLoginResult(LineApiResponseCode.CANCEL, new LineApiError("LINE Login is not available"));
    }
}
