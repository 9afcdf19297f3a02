/*
 * Computes the event-loop thread count from VertxConfiguration and stores the result under
 * proxykey12. VertxHttpProcessor.openSocket reads that key and casts it to a Supplier when it
 * starts the server.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount1012482323() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        $$bytecode$recorder$object[1] = Config.VertxConfiguration;
        $$bytecode$recorder$object[0] = new VertxCoreRecorder();
        // The value is stored exactly as calculateEventLoopThreads returns it. Any cast happens
        // where the value is used, not here.
        context.putValue("proxykey12", ((VertxCoreRecorder) $$bytecode$recorder$object[0])
                .calculateEventLoopThreads((VertxConfiguration) $$bytecode$recorder$object[1]));
    }

}
