package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    public VertxHttpProcessor$initializeRouter_2005395277() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Twenty-seven slots: slot 0 holds the recorder, each route takes a slot plus a second
        // reference, and each locally created handler takes two more.
        deploy_0(context, new Object[27]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        $$bytecode$recorder$object[0] = new VertxHttpRecorder();
        // Two calls with the same supplier store their results under different keys. Below,
        // proxykey115 receives the /openapi and health routes and proxykey114 the catch-all
        // routes.
        context.putValue("proxykey114", ((VertxHttpRecorder) $$bytecode$recorder$object[0]).initializeRouter((Supplier) context.getValue("proxykey50")));
        context.putValue("proxykey115", ((VertxHttpRecorder) $$bytecode$recorder$object[0]).initializeRouter((Supplier) context.getValue("proxykey50")));
        // Every route follows one pattern: a new BasicRoute with a path is passed as the Function
        // argument to addRoute, together with a handler and a handler type.
        $$bytecode$recorder$object[1] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[1]).setPath("/openapi");
        $$bytecode$recorder$object[2] = $$bytecode$recorder$object[1];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey115"), (Function) $$bytecode$recorder$object[2],
                (Handler) context.getValue("proxykey25"), HandlerType.BLOCKING);
        // Each health path gets a handler instance created right here, unlike /openapi, whose
        // handler is read from proxykey25.
        $$bytecode$recorder$object[3] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[3]).setPath("/health");
        $$bytecode$recorder$object[4] = $$bytecode$recorder$object[3];
        $$bytecode$recorder$object[5] = new SmallRyeHealthHandler();
        $$bytecode$recorder$object[6] = $$bytecode$recorder$object[5];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey115"), (Function) $$bytecode$recorder$object[4],
                (Handler) $$bytecode$recorder$object[6], HandlerType.BLOCKING);
        $$bytecode$recorder$object[7] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[7]).setPath("/health/live");
        $$bytecode$recorder$object[8] = $$bytecode$recorder$object[7];
        $$bytecode$recorder$object[9] = new SmallRyeLivenessHandler();
        $$bytecode$recorder$object[10] = $$bytecode$recorder$object[9];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey115"), (Function) $$bytecode$recorder$object[8],
                (Handler) $$bytecode$recorder$object[10], HandlerType.BLOCKING);
        $$bytecode$recorder$object[11] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[11]).setPath("/health/ready");
        $$bytecode$recorder$object[12] = $$bytecode$recorder$object[11];
        $$bytecode$recorder$object[13] = new SmallRyeReadinessHandler();
        $$bytecode$recorder$object[14] = $$bytecode$recorder$object[13];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey115"), (Function) $$bytecode$recorder$object[12],
                (Handler) $$bytecode$recorder$object[14], HandlerType.BLOCKING);
        $$bytecode$recorder$object[15] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[15]).setPath("/health/group");
        $$bytecode$recorder$object[16] = $$bytecode$recorder$object[15];
        $$bytecode$recorder$object[17] = new SmallRyeHealthGroupHandler();
        $$bytecode$recorder$object[18] = $$bytecode$recorder$object[17];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey115"), (Function) $$bytecode$recorder$object[16],
                (Handler) $$bytecode$recorder$object[18], HandlerType.BLOCKING);
        $$bytecode$recorder$object[19] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[19]).setPath("/health/well");
        $$bytecode$recorder$object[20] = $$bytecode$recorder$object[19];
        $$bytecode$recorder$object[21] = new SmallRyeWellnessHandler();
        $$bytecode$recorder$object[22] = $$bytecode$recorder$object[21];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey115"), (Function) $$bytecode$recorder$object[20],
                (Handler) $$bytecode$recorder$object[22], HandlerType.BLOCKING);
        // Both catch-all routes share order 10001 and the same handler under proxykey112; none of
        // the routes above sets an order. These two use NORMAL, while every route on the other
        // router uses BLOCKING.
        $$bytecode$recorder$object[23] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[23]).setPath("/");
        ((BasicRoute) $$bytecode$recorder$object[23]).setOrder(10001);
        $$bytecode$recorder$object[24] = $$bytecode$recorder$object[23];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey114"), (Function) $$bytecode$recorder$object[24],
                (Handler) context.getValue("proxykey112"), HandlerType.NORMAL);
        // Only the path differs from the root route above; the order, the handler and the target
        // router are the same.
        $$bytecode$recorder$object[25] = new BasicRoute();
        ((BasicRoute) $$bytecode$recorder$object[25]).setPath("/*");
        ((BasicRoute) $$bytecode$recorder$object[25]).setOrder(10001);
        $$bytecode$recorder$object[26] = $$bytecode$recorder$object[25];
        ((VertxHttpRecorder) $$bytecode$recorder$object[0]).addRoute((RuntimeValue) context.getValue("proxykey114"), (Function) $$bytecode$recorder$object[26],
                (Handler) context.getValue("proxykey112"), HandlerType.NORMAL);
    }

}
