/*
 * Creates a thread factory with VertxCoreRecorder and stores it under proxykey5, the key
 * ThreadPoolSetup.createExecutor reads, so this task must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory_1222111958 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory_1222111958() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        $$bytecode$recorder$object[0] = new VertxCoreRecorder();
        context.putValue("proxykey5", ((VertxCoreRecorder) $$bytecode$recorder$object[0]).createThreadFactory());
    }

}
