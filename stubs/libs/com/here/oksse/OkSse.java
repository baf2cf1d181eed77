// Stand-in for OkSse (com.here.oksse, not served by any registry here): a small Server-Sent-Events
// client on OkHttp. Each ServerSentEvent reads its text/event-stream on its own thread and parses
// it per the EventSource rules (id, event, data, retry fields; comments; blank line ends an event).
package com.here.oksse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

public class OkSse {

    private final OkHttpClient client;

    public OkSse() {
        this(new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build());
    }

    public OkSse(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        RealServerSentEvent sse = new RealServerSentEvent(request, listener);
        sse.start();
        return sse;
    }

    private final class RealServerSentEvent implements ServerSentEvent {
        private final Request originalRequest;
        private final ServerSentEvent.Listener listener;
        private volatile Request request;
        private volatile Call call;
        private volatile boolean closed;
        private volatile long reconnectTime = TimeUnit.SECONDS.toMillis(3);
        private String lastEventId;

        RealServerSentEvent(Request request, ServerSentEvent.Listener listener) {
            this.originalRequest = request;
            this.request = request;
            this.listener = listener;
        }

        void start() {
            // One daemon thread per connection here, whereas OkSse itself runs each call through
            // OkHttp's enqueue on the client's dispatcher.
            Thread thread = new Thread(this::run, "OkSse");
            thread.setDaemon(true);
            thread.start();
        }

        private void run() {
            while (!closed) {
                Response response = null;
                try {
                    Request.Builder builder = request.newBuilder().header("Accept", "text/event-stream");
                    if (lastEventId != null) builder.header("Last-Event-ID", lastEventId);
                    call = client.newCall(builder.build());
                    response = call.execute();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    listener.onOpen(this, response);
                    read(response.body().source());
                    if (closed) {
                        response.close();
                        break;
                    }
                    throw new IOException("Stream ended");
                } catch (IOException | RuntimeException e) {
                    if (response != null) response.close();
                    if (closed || !listener.onRetryError(this, e, response)) break;
                    try {
                        Thread.sleep(reconnectTime);
                    } catch (InterruptedException interrupted) {
                        break;
                    }
                    Request next = listener.onPreRetry(this, originalRequest);
                    request = next != null ? next : originalRequest;
                }
            }
            closed = true;
            listener.onClosed(this);
        }

        private void read(BufferedSource source) throws IOException {
            StringBuilder data = new StringBuilder();
            String event = null;
            String id = lastEventId;
            String line;
            while (!closed && (line = source.readUtf8Line()) != null) {
                if (line.isEmpty()) {
                    if (data.length() > 0) {
                        data.setLength(data.length() - 1);
                        lastEventId = id;
                        listener.onMessage(this, id, event == null ? "message" : event, data.toString());
                    }
                    data.setLength(0);
                    event = null;
                    continue;
                }
                if (line.startsWith(":")) {
                    listener.onComment(this, line.substring(1).trim());
                    continue;
                }
                int colon = line.indexOf(':');
                String field = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                if (value.startsWith(" ")) value = value.substring(1);
                switch (field) {
                    case "data":
                        data.append(value).append('\n');
                        break;
                    case "event":
                        event = value;
                        break;
                    case "id":
                        id = value;
                        break;
                    case "retry":
                        try {
                            long millis = Long.parseLong(value.trim());
                            if (listener.onRetryTime(this, millis)) reconnectTime = millis;
                        } catch (NumberFormatException ignored) {
                            // not a number: the field is ignored
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public void close() {
            closed = true;
            Call current = call;
            if (current != null) current.cancel();
        }
    }
}
