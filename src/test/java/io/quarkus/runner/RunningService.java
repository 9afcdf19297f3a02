package io.quarkus.runner;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

/**
 * Starts ApplicationImpl as GeneratedMain would, on a free local port, with the given settings as
 * system properties. Config is read once per JVM, so each test class starts one service.
 */
class RunningService {

    final ApplicationImpl application = new ApplicationImpl();
    final int port;
    private final HttpClient client = HttpClient.newHttpClient();

    RunningService(Map<String, String> settings, String... args) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.host", "localhost");
        System.setProperty("quarkus.http.port", String.valueOf(port));
        settings.forEach(System::setProperty);
        application.start(args);
    }

    private HttpResponse<String> send(HttpRequest.Builder request, String path) throws Exception {
        return client.send(request.uri(URI.create("http://localhost:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(), path);
    }

    /** Sends the CORS preflight of a GET from http://client.test. */
    HttpResponse<String> preflight(String path) throws Exception {
        return send(HttpRequest.newBuilder().method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://client.test").header("Access-Control-Request-Method", "GET"), path);
    }

}
