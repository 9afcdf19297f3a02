package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CorsTest {

    @Test
    void preflightGetsCorsHeadersWhenCorsIsOn() throws Exception {
        RunningService service = new RunningService(Map.of("quarkus.http.cors", "true"));
        try {
            HttpResponse<String> response = service.preflight("/q/health");
            assertEquals("http://client.test", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
            assertEquals("GET", response.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
        } finally {
            // Stopping in finally shuts the application down even when an assertion fails.
            service.application.stop();
        }
    }

}
