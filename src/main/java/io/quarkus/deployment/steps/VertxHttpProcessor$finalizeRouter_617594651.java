/*
 * Completes HTTP routing in four steps. It creates a graceful shutdown handler, passes the routers
 * under proxykey114 and proxykey115 to mountFrameworkRouter with the prefix /q/, builds three
 * prioritized filters, and calls VertxHttpRecorder.finalizeRouter with them, the config objects
 * and several context values. VertxHttpProcessor.initializeRouter stores both routers, and earlier
 * tasks store the executor under proxykey46 and the Vert.x supplier under proxykey50, so all of
 * those tasks must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter_617594651() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots hold the recorder, three filters each with a second reference, the filter
        // list twice, and four argument values.
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        $$bytecode$recorder$object[0] = new VertxHttpRecorder();
        // The handler is stored under proxykey117 before finalizeRouter runs, because the same key
        // is read back further down and passed as the GracefulShutdownFilter argument.
        context.putValue("proxykey117", ((VertxHttpRecorder) $$bytecode$recorder$object[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).mountFrameworkRouter(
                (RuntimeValue) context.getValue("proxykey114"),
                (RuntimeValue) context.getValue("proxykey115"),
                "/q/");
        // The list is sized for exactly three filters. Each filter pairs a handler read from the
        // context with a priority of 300, 200 or 100, and the filters are added in that descending
        // order.
        $$bytecode$recorder$object[7] = new ArrayList(3);
        $$bytecode$recorder$object[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) $$bytecode$recorder$object[1]).setHandler((Handler) context.getValue("proxykey18"));
        ((Filters.SimpleFilter) $$bytecode$recorder$object[1]).setPriority(300);
        $$bytecode$recorder$object[2] = $$bytecode$recorder$object[1];
        $$bytecode$recorder$object[3] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) $$bytecode$recorder$object[3]).setHandler((Handler) context.getValue("proxykey22"));
        ((Filters.SimpleFilter) $$bytecode$recorder$object[3]).setPriority(200);
        $$bytecode$recorder$object[4] = $$bytecode$recorder$object[3];
        $$bytecode$recorder$object[5] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) $$bytecode$recorder$object[5]).setHandler((Handler) context.getValue("proxykey28"));
        ((Filters.SimpleFilter) $$bytecode$recorder$object[5]).setPriority(100);
        $$bytecode$recorder$object[6] = $$bytecode$recorder$object[5];
        ((Collection) $$bytecode$recorder$object[7]).add($$bytecode$recorder$object[2]);
        ((Collection) $$bytecode$recorder$object[7]).add($$bytecode$recorder$object[4]);
        ((Collection) $$bytecode$recorder$object[7]).add($$bytecode$recorder$object[6]);
        $$bytecode$recorder$object[8] = $$bytecode$recorder$object[7];
        // The live reload, HTTP and shutdown configuration objects come from the shared Config
        // holder and fill slots 9, 11 and 12.
        $$bytecode$recorder$object[9] = Config.LiveReloadConfig_2;
        // An empty Optional fills the Optional parameter. The fixed arguments that follow are the
        // root path "/", NORMAL launch mode, false and null.
        $$bytecode$recorder$object[10] = Optional.empty();
        $$bytecode$recorder$object[11] = Config.HttpConfiguration_2;
        $$bytecode$recorder$object[12] = Config.ShutdownConfig;
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).finalizeRouter((BeanContainer) context.getValue("proxykey103"),
                (Consumer) context.getValue("proxykey107"), (List) $$bytecode$recorder$object[8],
                (Supplier) context.getValue("proxykey50"), (LiveReloadConfig) $$bytecode$recorder$object[9],
                (Optional) $$bytecode$recorder$object[10], (RuntimeValue) context.getValue("proxykey114"), "/",
                LaunchMode.NORMAL, false, null, (HttpConfiguration) $$bytecode$recorder$object[11],
                (GracefulShutdownFilter) context.getValue("proxykey117"),
                (ShutdownConfig) $$bytecode$recorder$object[12], (Executor) context.getValue("proxykey46"));
    }

}
