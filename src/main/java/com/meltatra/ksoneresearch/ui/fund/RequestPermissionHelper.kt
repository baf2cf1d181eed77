/*
 * Holds no state or logic of its own, only the nested listener. A caller must fetch the function
 * from onYouTubeClick, check it for null, and invoke it with the URL and the content ID.
 */
package com.meltatra.ksoneresearch.ui.fund

import android.content.Intent

/**
 * YouTube playback helper of the fund screen; it reports back through YouTubeFragmentClickListener.
 */
class RequestPermissionHelper {

    interface YouTubeFragmentClickListener {
        /**
         * The action to run for a tapped video, given its URL and content ID; null for none.
         */
        fun onYouTubeClick(): ((URL: String, contentID: String) -> Unit)?

        /**
         * Called with the intent the user has to complete when the account access that playback
         * needs is missing.
         */
        fun onRequestCredentialsFailed(intent: Intent)
    }
}
