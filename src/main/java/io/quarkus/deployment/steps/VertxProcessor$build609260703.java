/*
 * Configures the Vert.x layer via VertxRecorder.configureVertx, on top of the instance supplier
 * under proxykey50. It then calls forceStart with the same supplier and stores the result under
 * proxykey99. VertxCoreProcessor.build must have stored proxykey50 first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    public VertxProcessor$build609260703() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        // Two separate empty HashMaps fill the two Map positions. Slots 2 and 4 are second
        // references to the maps in slots 1 and 3.
        $$bytecode$recorder$object[1] = new HashMap();
        $$bytecode$recorder$object[2] = $$bytecode$recorder$object[1];
        $$bytecode$recorder$object[3] = new HashMap();
        $$bytecode$recorder$object[4] = $$bytecode$recorder$object[3];
        $$bytecode$recorder$object[0] = new VertxRecorder();
        ((VertxRecorder) $$bytecode$recorder$object[0]).configureVertx((Supplier) context.getValue("proxykey50"),
                (Map) $$bytecode$recorder$object[2], LaunchMode.NORMAL,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (Map) $$bytecode$recorder$object[4]);
        // forceStart is called only after configureVertx has returned, on the same recorder
        // instance and with the same supplier.
        context.putValue("proxykey99", ((VertxRecorder) $$bytecode$recorder$object[0])
                .forceStart((Supplier) context.getValue("proxykey50")));
    }

}
