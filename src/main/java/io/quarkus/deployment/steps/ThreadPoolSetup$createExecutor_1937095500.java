/*
 * Creates the runtime executor through ExecutorRecorder.setupRunTime and publishes it to the
 * startup context under proxykey46. VertxCoreProcessor.build reads that key as an ExecutorService,
 * and VertxHttpProcessor.finalizeRouter reads it as an Executor. The thread factory is read under
 * proxykey5, which VertxCoreProcessor.createVertxThreadFactory stores, so that task must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    public ThreadPoolSetup$createExecutor_1937095500() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        $$bytecode$recorder$object[1] = Config.ThreadPoolConfig;
        $$bytecode$recorder$object[0] = new ExecutorRecorder();
        // The launch mode is fixed at NORMAL here rather than read from configuration. The context
        // handler is read from proxykey38.
        context.putValue("proxykey46", ((ExecutorRecorder) $$bytecode$recorder$object[0]).setupRunTime(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (ThreadPoolConfig) $$bytecode$recorder$object[1], LaunchMode.NORMAL,
                (ThreadFactory) context.getValue("proxykey5"),
                (ContextHandler) context.getValue("proxykey38")));
    }

}
