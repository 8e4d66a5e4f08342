package stubs.events;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * A local stand-in for the app's event server, which EventReporter posts its stored events to
 * (storage.EventRequest kind 1). A batch is a JSON array of event objects; the server keeps the
 * last MAX_EVENTS events it accepted and answers 200 with the count it took, which is what
 * ReportEventCallback reads as success. A body that is not a JSON array gets 400. The app reaches
 * it when the system property "weezer.events.base" holds getBaseUrl().
 *
 * <pre>
 * EventServer server = new EventServer(0).start();
 * System.setProperty("weezer.events.base", server.getBaseUrl());
 * List&lt;String&gt; events = server.getEvents();
 * server.stop();
 * </pre>
 */
public final class EventServer {

    static final int MAX_EVENTS = 1000;

    private final HttpServer server;
    // Oldest first; the oldest go once MAX_EVENTS is reached
    private final Deque<String> events = new ArrayDeque<>();

    /** A server on 127.0.0.1 at the port (0 picks a free one). */
    public EventServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    public EventServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The events kept so far, each as the JSON text of one event object. */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"error\":\"post only\"}");
            return;
        }
        JsonArray batch;
        try {
            batch = JsonParser.array().from(read(exchange.getRequestBody()));
        } catch (JsonParserException e) {
            send(exchange, 400, JsonWriter.string().object().value("error", e.getMessage()).end().done());
            return;
        }
        synchronized (this) {
            for (Object event : batch) {
                events.addLast(JsonWriter.string(event));
                if (events.size() > MAX_EVENTS) {
                    events.removeFirst();
                }
            }
        }
        send(exchange, 200, JsonWriter.string().object().value("accepted", batch.size()).end().done());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
