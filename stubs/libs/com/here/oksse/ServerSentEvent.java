// Stand-in for OkSse (com.here.oksse, not served by any registry here): the ServerSentEvent
// connection and its listener, as ServerSentEventApi uses them. Implemented by OkSse.
package com.here.oksse;

import okhttp3.Request;
import okhttp3.Response;

public interface ServerSentEvent {

    /** The request this connection was opened with. */
    Request request();

    /** Closes the stream; no retry follows. */
    void close();

    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        /** A "retry:" field arrived; true takes it as the new reconnect delay. */
        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        /** The stream failed; true reconnects after the reconnect delay. */
        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        void onClosed(ServerSentEvent sse);

        /** The request to reconnect with; null keeps the original one. */
        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }
}
