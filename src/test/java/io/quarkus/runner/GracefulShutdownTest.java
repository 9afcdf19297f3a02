/*
 * With a five-second shutdown timeout, checks that the liveness route answers 200, then 503 once
 * ShutdownRecorder.runShutdown has begun shutdown. The server is still up at that point.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.Map;

import org.junit.jupiter.api.Test;

class GracefulShutdownTest {

    @Test
    void newRequestsGet503OnceShutdownBegins() throws Exception {
        RunningService service = new RunningService(Map.of("quarkus.shutdown.timeout", "5s"));
        try {
            assertEquals(200, service.get("/q/health/live").statusCode());
            ShutdownRecorder.runShutdown();
            assertEquals(503, service.get("/q/health/live").statusCode());
        } finally {
            service.application.stop();
        }
    }

}
