/*
 * Builds the running service in a fixed order on one StartupContext. Each deploy call is a startup
 * task working on that context, and each putValue stores an object under a key ahead of the tasks
 * that follow. Logging comes first, the bean container before Vert.x, the router after its
 * handlers, and the socket last. Any exception thrown inside the try becomes one RuntimeException,
 * and the startup time is printed only when every task has returned.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory_1222111958;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter_617594651;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter_2005395277;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

import java.util.List;

/**
 * Starts the service: runs the ten startup tasks in order on one StartupContext, storing right
 * before each task the values of the steps that are not in this code. doStop closes the context,
 * whose shutdown tasks close the server, Vert.x and the executor.
 */
public class ApplicationImpl extends Application {

    /**
     * Created by doStart and closed by doStop, so calling doStop before doStart meets a null
     * context.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Marks the start instant that printStartupTime measures from at the end of doStart.
        Timing.staticInitStarted(false);
        context = new StartupContext();
        // These arguments come back from a synthetic bean supplier, as ApplicationImplTest checks.
        context.setCommandLineArguments(args);
        // Runs outside the try, so a logging failure is not wrapped in the startup exception.
        new LoggingSetupRecorder().initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                Config.ConsoleRuntimeConfig, List.of(), List.of(), List.of(), null, LaunchMode.NORMAL);
        try {
            context.putValue("proxykey64", StandIns.absentBean("Jackson"));
            context.putValue("proxykey32", StandIns.absentBean("Hibernate Validator for RESTEasy"));
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            ArcRecorder arcRecorder = new ArcRecorder();
            // The ShutdownContext stored in the StartupContext belongs to that same context.
            // Shutdown work the container registers therefore runs when doStop closes it.
            context.putValue("proxykey103", arcRecorder.initBeanContainer(arcRecorder.getContainer(
                    (ShutdownContext) context.getValue(ShutdownContext.class.getName())), List.of()));
            new VertxCoreProcessor$createVertxThreadFactory_1222111958().deploy(context);
            context.putValue("proxykey38", new VertxCoreRecorder().executionContextHandler());
            new ThreadPoolSetup$createExecutor_1937095500().deploy(context);
            new VertxCoreProcessor$build_1776260624().deploy(context);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
            new VertxProcessor$build609260703().deploy(context);
            context.putValue("proxykey16", new HttpSecurityRecorder().setupBasicAuth(Config.HttpBuildTimeConfig));
            context.putValue("proxykey54", StandIns.absentBean("SmallRye Context Propagation"));
            context.putValue("proxykey57", StandIns.absentBean("OIDC"));
            new SyntheticBeansProcessor$initRuntime_975230615().deploy(context);
            // The OpenAPI handler serves YAML by default and JSON on ?format=json, as
            // ApplicationImplTest checks.
            context.putValue("proxykey25", new OpenApiRecorder().handler(Config.OpenApiRuntimeConfig,
                    Config.HttpConfiguration_2));
            context.putValue("proxykey112", StandIns.passOn());
            new VertxHttpProcessor$initializeRouter_2005395277().deploy(context);
            // Built from the runtime HTTP config; CorsTest shows a preflight gets allow headers
            // only when quarkus.http.cors is true.
            context.putValue("proxykey18", new CORSRecorder().corsHandler(Config.HttpConfiguration_2));
            context.putValue("proxykey22", StandIns.passOn());
            context.putValue("proxykey28", StandIns.passOn());
            new VertxHttpProcessor$finalizeRouter_617594651().deploy(context);
            // No putValue here stores proxykey117, so an earlier deploy call must have put it. If
            // none did, List.of rejects the null and the catch wraps the NullPointerException.
            new ShutdownRecorder().setListeners(List.of((ShutdownListener) context.getValue("proxykey117")),
                    Config.ShutdownConfig);
            // Opening the socket last keeps requests out until the router is finalised and the
            // shutdown listener is set.
            new VertxHttpProcessor$openSocket_2064782366().deploy(context);
        } catch (Exception e) {
            // Wraps checked and unchecked exceptions alike and keeps the cause.
            throw new RuntimeException("Failed to start the service", e);
        }
        // Reached only when every task returned; the name printed comes from getName.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.1.4.Final", "cdi, smallrye-health, smallrye-openapi, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Runs the shutdown tasks collected in the context during startup.
        context.close();
    }

    @Override
    public String getName() {
        return "service";
    }

}
