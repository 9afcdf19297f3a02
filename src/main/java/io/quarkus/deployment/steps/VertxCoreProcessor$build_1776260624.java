/*
 * Configures the core Vert.x instance from VertxConfiguration and stores the result under
 * proxykey50, then stores the main and boss suppliers under proxykey51 and proxykey52. It depends
 * on the executor that ThreadPoolSetup.createExecutor stores under proxykey46. Five of the other
 * tasks here read proxykey50, so this task must come before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    public VertxCoreProcessor$build_1776260624() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        $$bytecode$recorder$object[1] = Config.VertxConfiguration;
        // An empty list is passed in the List position, so configureVertx receives no entries for
        // that argument.
        $$bytecode$recorder$object[2] = new ArrayList();
        $$bytecode$recorder$object[3] = $$bytecode$recorder$object[2];
        $$bytecode$recorder$object[0] = new VertxCoreRecorder();
        context.putValue("proxykey50", ((VertxCoreRecorder) $$bytecode$recorder$object[0]).configureVertx(
                (VertxConfiguration) $$bytecode$recorder$object[1], LaunchMode.NORMAL,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (List) $$bytecode$recorder$object[3], (ExecutorService) context.getValue("proxykey46")));
        // mainSupplier and bossSupplier are called on the same recorder instance after
        // configureVertx has returned. SyntheticBeansProcessor.initRuntime later reads both keys.
        context.putValue("proxykey51", ((VertxCoreRecorder) $$bytecode$recorder$object[0]).mainSupplier());
        context.putValue("proxykey52", ((VertxCoreRecorder) $$bytecode$recorder$object[0]).bossSupplier());
    }

}
