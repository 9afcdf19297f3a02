/*
 * Installs one runtime configuration and turns it into the typed config objects that
 * ApplicationImpl passes to the recorders. All of it happens in static initialisation, so system
 * properties must be set before the class is first touched. The objects keep the values read at
 * that moment.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;

/**
 * Stores the configuration roots that the startup tasks and ApplicationImpl read. They are filled
 * once per JVM, when this class is first used, from the runtime configuration: application.properties,
 * system properties and environment, with quarkus.http.host defaulting to all interfaces.
 */
public class Config {

    static {
        // Java runs static initialisers in textual order, so this block installs the config before
        // any field below is built. Moving the fields above it would make them read before the
        // config exists. The host source has ordinal Integer.MIN_VALUE, the lowest priority, so
        // any other source that sets quarkus.http.host wins over it.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build());
    }

    /**
     * Each field creates its object through the supplier and fills it from the config installed
     * above.
     */
    public static final ThreadPoolConfig ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
    public static final VertxConfiguration VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
    public static final LiveReloadConfig LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
    public static final HttpConfiguration HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
    public static final ShutdownConfig ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = ConfigInstantiator.handleObject(OpenApiRuntimeConfig::new);
    public static final LogConfig LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
    public static final LogBuildTimeConfig LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);

}
