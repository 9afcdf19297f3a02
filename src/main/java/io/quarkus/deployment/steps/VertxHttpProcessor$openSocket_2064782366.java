/*
 * Starts the HTTP server through VertxHttpRecorder.startServer, using the Vert.x supplier under
 * proxykey50 and the value that VertxCoreProcessor.eventLoopCount stores under proxykey12. Any
 * Throwable from the body is rethrown unchanged through a generic helper, so checked exceptions
 * leave deploy without being declared or wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    public VertxHttpProcessor$openSocket_2064782366() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        // The try wraps the whole body, so any Throwable, checked or unchecked, goes through
        // rethrow.
        try {
            $$bytecode$recorder$object[1] = Config.HttpBuildTimeConfig;
            $$bytecode$recorder$object[2] = Config.HttpConfiguration_2;
            // An empty list fills the List position. The boolean arguments in the call are fixed
            // as false, true and false, and the launch mode as NORMAL.
            $$bytecode$recorder$object[3] = new ArrayList();
            $$bytecode$recorder$object[4] = $$bytecode$recorder$object[3];
            $$bytecode$recorder$object[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) $$bytecode$recorder$object[0]).startServer((Supplier) context.getValue("proxykey50"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (HttpBuildTimeConfig) $$bytecode$recorder$object[1], (HttpConfiguration) $$bytecode$recorder$object[2],
                    LaunchMode.NORMAL, false, true, (Supplier) context.getValue("proxykey12"),
                    (List) $$bytecode$recorder$object[4], false);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so throw (T) x throws the original object. At the call
     * site T is inferred as an unchecked type, which lets this compile without a throws clause.
     * The method never returns normally, so the throw in front of its call in deploy_0 exists only
     * to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
