/*
 * Starts one service for the whole class, with no extra settings and the arguments --greeting
 * hello. The tests then check, over HTTP and through ArC's synthetic bean suppliers, that startup
 * wired Vert.x, the arguments, health, OpenAPI and CORS. The service is shared, so no test may
 * change its state, and it stops once after all of them.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    static RunningService service;

    @BeforeAll
    static void start() throws Exception {
        service = new RunningService(Map.of(), "--greeting", "hello");
    }

    @AfterAll
    static void stop() {
        service.application.stop();
    }

    @Test
    void answersOnItsConfiguredPortAndUnknownPathsAre404() throws Exception {
        // Nothing routes /foo, so the request falls through the router and ends in 404.
        assertEquals(404, service.get("/foo").statusCode());
    }

    @Test
    void syntheticBeansHoldTheRunningVertxAndTheArguments() {
        // The supplier map is static, so after startup it holds the running service's suppliers
        // under their generated keys.
        Object vertx = ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get();
        assertNotNull(vertx);
        assertSame(VertxRecorder.getVertx(), vertx);
        assertArrayEquals(new String[] { "--greeting", "hello" },
                (String[]) ArcRecorder.supplierMap.get("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707").get());
    }

    @Test
    void healthRoutesAnswerUp() throws Exception {
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/group",
                "/q/health/well" }) {
            HttpResponse<String> response = service.get(path);
            assertEquals(200, response.statusCode(), path);
            // Whitespace is stripped first, so the check holds however the JSON is laid out.
            assertTrue(response.body().replaceAll("\\s", "").contains("\"status\":\"UP\""), path);
        }
    }

    @Test
    void openApiDocumentIsYamlByDefaultAndJsonOnRequest() throws Exception {
        // Without a format parameter the document is YAML.
        assertTrue(service.get("/q/openapi").body().contains("openapi: 3.0.3"));
        assertTrue(service.get("/q/openapi?format=json").body().replaceAll("\\s", "").contains("\"openapi\":\"3.0.3\""));
    }

    @Test
    void corsIsOffUnlessConfigured() throws Exception {
        HttpResponse<String> response = service.preflight("/q/health");
        // An absent allow-origin header means the CORS handler let the preflight pass untouched.
        assertTrue(response.headers().firstValue("Access-Control-Allow-Origin").isEmpty());
    }

}
