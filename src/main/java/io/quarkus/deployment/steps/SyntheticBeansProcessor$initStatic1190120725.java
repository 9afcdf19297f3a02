/*
 * Builds a two-entry map of values read from the startup context and passes it to
 * ArcRecorder.initStaticSupplierBeans. It uses the same slot layout as the runtime variant: slot 1
 * holds the map, slot 2 a second reference to it, and slot 0 the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] $$bytecode$recorder$object) {
        // The values under proxykey64 and proxykey32 are put into the map as they are, with no
        // check on what the lookup returns.
        $$bytecode$recorder$object[1] = new HashMap();
        ((Map) $$bytecode$recorder$object[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey64"));
        ((Map) $$bytecode$recorder$object[1]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey32"));
        $$bytecode$recorder$object[2] = $$bytecode$recorder$object[1];
        $$bytecode$recorder$object[0] = new ArcRecorder();
        ((ArcRecorder) $$bytecode$recorder$object[0]).initStaticSupplierBeans((Map) $$bytecode$recorder$object[2]);
    }

}
