package stubs.receipts;

import com.grack.nanojson.JsonObject;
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A local stand-in for the receipt server that ReceiptVerifyTask posts a Play purchase to
 * (POST /v1/google-play/receipt-verifier). It checks the purchase against its own record of
 * purchase tokens, each registered with its product and expiry: a registered token for the same
 * product in the purchased state (1) answers {"entity":{"ok":true,"expires_date_ms":expiry}};
 * anything else answers ok false. The app reaches it when the system property
 * "weezer.receipt.base" holds getBaseUrl().
 *
 * <pre>
 * ReceiptServer server = new ReceiptServer(0).start();
 * System.setProperty("weezer.receipt.base", server.getBaseUrl());
 * server.registerToken("token-1", "vip_4.99_monthly", expiresAtMillis);
 * server.stop();
 * </pre>
 */
public final class ReceiptServer {

    static final String PATH = "/v1/google-play/receipt-verifier";

    private final HttpServer server;
    private final Map<String, String> productByToken = new ConcurrentHashMap<>();
    private final Map<String, Long> expiryByToken = new ConcurrentHashMap<>();

    /** A server on 127.0.0.1 at the port (0 picks a free one). */
    public ReceiptServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    public ReceiptServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Records a token as a valid purchase of the product, good until expiresDateMs (0 for none). */
    public void registerToken(String token, String productId, long expiresDateMs) {
        productByToken.put(token, productId);
        expiryByToken.put(token, expiresDateMs);
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, JsonWriter.string().object().value("error", "post only").end().done());
            return;
        }
        JsonObject purchased;
        try {
            purchased = JsonParser.object().from(read(exchange.getRequestBody())).getObject("purchased", new JsonObject());
        } catch (JsonParserException e) {
            send(exchange, 400, JsonWriter.string().object().value("error", e.getMessage()).end().done());
            return;
        }
        // Values come as text ("1") from the app; numbers are taken too
        String token = String.valueOf(purchased.get("purchase_token"));
        String productId = String.valueOf(purchased.get("product_id"));
        String state = String.valueOf(purchased.get("purchase_state"));
        boolean ok = productId.equals(productByToken.get(token)) && "1".equals(state);
        long expires = ok ? expiryByToken.get(token) : 0L;
        send(exchange, 200, JsonWriter.string().object().object("entity")
                .value("ok", ok).value("expires_date_ms", expires).end().end().done());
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
