package stubs.modeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A local stand-in for the app's mode server (GET /ingrown/rand/hireling, built in
 * app.task.ConstantTask). It answers in plain text as the app expects: "embed" sets clock mode,
 * "kaolin" clears it. The answer is a setting the server keeps per install, keyed by the
 * ovenbird value the app sends (the md5 of its install id); installs with no setting get the
 * default, which clears clock mode. The app reaches it when the system property
 * "weezer.mode.base" holds getBaseUrl().
 *
 * <pre>
 * ModeServer server = new ModeServer(0).start();
 * System.setProperty("weezer.mode.base", server.getBaseUrl());
 * server.setClockMode(md5InstallId, true);
 * server.stop();
 * </pre>
 */
public final class ModeServer {

    static final String PATH = "/ingrown/rand/hireling";

    private final HttpServer server;
    private final Map<String, Boolean> clockModes = new ConcurrentHashMap<>();
    private volatile boolean defaultClockMode = false;

    /** A server on 127.0.0.1 at the port (0 picks a free one). */
    public ModeServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    public ModeServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets the mode one install is told; the key is the ovenbird value it sends. */
    public void setClockMode(String installKey, boolean clockMode) {
        clockModes.put(installKey, clockMode);
    }

    /** Sets the mode for installs with no setting of their own. */
    public void setDefaultClockMode(boolean clockMode) {
        defaultClockMode = clockMode;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String key = param(exchange.getRequestURI().getRawQuery(), "ovenbird");
        if (!"GET".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, "not found");
        } else if (key == null || key.isEmpty()) {
            send(exchange, 400, "missing install");
        } else {
            Boolean clockMode = clockModes.get(key);
            boolean on = clockMode != null ? clockMode : defaultClockMode;
            send(exchange, 200, on ? "embed" : "kaolin");
        }
    }

    private static String param(String query, String name) throws IOException {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
