package io.quarkus.runner;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

/**
 * Stand-in for the values of steps that are not part of this code. Sign-in is not rebuilt: the
 * authentication (proxykey22) and authorization (proxykey28) filters pass each request on, and so
 * does the handler of the application's REST endpoints (proxykey112), so an unknown path ends in
 * 404. The synthetic beans of extensions that are not in this build (proxykey54, 64, 32) and the
 * OIDC tenant configuration (proxykey57) are suppliers that no bean here consumes.
 */
public final class StandIns {

    private StandIns() {
    }

    /** Passes each request on to the next handler. */
    public static Handler<RoutingContext> passOn() {
        return RoutingContext::next;
    }

    /** A supplier for a bean of the named extension, which is not part of this build. */
    public static Supplier<Object> absentBean(String extension) {
        return () -> {
            throw new UnsupportedOperationException(extension + " is not part of this build");
        };
    }

}
