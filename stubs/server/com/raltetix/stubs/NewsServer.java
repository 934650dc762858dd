// Stand-in for the news server, which cannot be had here: serves on loopback the answers its data file
// (news-server.json beside this file) gives for each "METHOD /path" the app's screens call.
package com.raltetix.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class NewsServer implements Closeable {
    public static final Path DATA = Path.of("stubs", "server", "news-server.json");

    private final JsonObject answers;
    private final HttpServer server;

    public NewsServer() throws IOException {
        answers = JsonParser.parseString(Files.readString(DATA)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to point the app at (ApiConfig.instance.baseUrl). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonElement answer = answers.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
