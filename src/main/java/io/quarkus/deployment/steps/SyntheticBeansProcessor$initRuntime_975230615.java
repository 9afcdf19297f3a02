/*
 * Collects seven values from the shared startup context into a string-keyed map and hands that map
 * to ArcRecorder.initRuntimeSupplierBeans as its single argument. Three of the values are stored
 * by VertxCoreProcessor.build under proxykey50, proxykey51 and proxykey52, so this task needs that
 * task to have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime_975230615() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The three-slot array is the task's working storage. Slot 1 holds the map, slot 2 holds a
        // second reference to that map, and slot 0 holds the recorder.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        // Each entry pairs a fixed key string with a context lookup. The raw command-line
        // arguments are read under a StartupContext key rather than a numbered proxy key. HashMap
        // keeps no insertion order, so the order of these puts has no meaning.
        $$bytecode$recorder$object[1] = new HashMap();
        ((Map) $$bytecode$recorder$object[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey52"));
        ((Map) $$bytecode$recorder$object[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey50"));
        ((Map) $$bytecode$recorder$object[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey54"));
        ((Map) $$bytecode$recorder$object[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey16"));
        ((Map) $$bytecode$recorder$object[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) $$bytecode$recorder$object[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey51"));
        ((Map) $$bytecode$recorder$object[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey57"));
        $$bytecode$recorder$object[2] = $$bytecode$recorder$object[1];
        // The recorder is created only after the map is complete. The call reaches the map through
        // slot 2, which points to the same object as slot 1.
        $$bytecode$recorder$object[0] = new ArcRecorder();
        ((ArcRecorder) $$bytecode$recorder$object[0]).initRuntimeSupplierBeans((Map) $$bytecode$recorder$object[2]);
    }

}
