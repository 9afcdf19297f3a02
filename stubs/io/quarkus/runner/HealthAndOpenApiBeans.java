/*
 * Quarkus builds these beans with its container, which injects their fields and then sets them up.
 * Here the fields are set by reflection and the setup methods are called directly. create returns
 * the one cached instance instead of making a new one.
 */
package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.AbstractHealthRegistry;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * Stand-in for the CDI beans that Quarkus's build would generate for the health and OpenAPI
 * routes, which look them up with Arc.container(). It provides one SmallRyeHealthReporter and one
 * OpenApiDocumentService, each created on first use and wired as CDI would wire it; the library
 * classes do the real work.
 */
public class HealthAndOpenApiBeans implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = List.of(
                new SingletonBean<>(SmallRyeHealthReporter.class, HealthAndOpenApiBeans::healthReporter),
                new SingletonBean<>(OpenApiDocumentService.class, HealthAndOpenApiBeans::openApiDocumentService));
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    static SmallRyeHealthReporter healthReporter() throws Exception {
        Config config = ConfigProvider.getConfig();
        AsyncHealthCheckFactory factory = new AsyncHealthCheckFactory();
        factory.setUncheckedExceptionDataStyle(config.getOptionalValue(
                "io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause"));
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        inject(reporter, "livenessChecks", select(HealthCheck.class, Liveness.Literal.INSTANCE));
        inject(reporter, "readinessChecks", select(HealthCheck.class, Readiness.Literal.INSTANCE));
        inject(reporter, "wellnessChecks", select(HealthCheck.class, Wellness.Literal.INSTANCE));
        inject(reporter, "startupChecks", select(HealthCheck.class, Startup.Literal.INSTANCE));
        inject(reporter, "allHealthChecks", select(HealthCheck.class, Any.Literal.INSTANCE));
        inject(reporter, "asyncLivenessChecks", select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE));
        inject(reporter, "asyncReadinessChecks", select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE));
        inject(reporter, "asyncWellnessChecks", select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE));
        inject(reporter, "asyncStartupChecks", select(AsyncHealthCheck.class, Startup.Literal.INSTANCE));
        inject(reporter, "allAsyncHealthChecks", select(AsyncHealthCheck.class, Any.Literal.INSTANCE));
        inject(reporter, "beanManager", Arc.container().beanManager());
        inject(reporter, "livenessHealthRegistry", registry(new LivenessHealthRegistry(), factory));
        inject(reporter, "readinessHealthRegistry", registry(new ReadinessHealthRegistry(), factory));
        inject(reporter, "wellnessHealthRegistry", registry(new WellnessHealthRegistry(), factory));
        inject(reporter, "startupHealthRegistry", registry(new StartupHealthRegistry(), factory));
        inject(reporter, "emptyChecksOutcome",
                config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP"));
        inject(reporter, "timeoutSeconds",
                config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60));
        inject(reporter, "asyncHealthCheckFactory", factory);
        reporter.initChecks();
        return reporter;
    }

    static OpenApiDocumentService openApiDocumentService() throws Exception {
        OpenApiDocumentService service = new OpenApiDocumentService();
        Method create = OpenApiDocumentService.class.getDeclaredMethod("create");
        create.setAccessible(true);
        create.invoke(service);
        return service;
    }

    private static <T> Instance<T> select(Class<T> type, Annotation qualifier) {
        return Arc.container().beanManager().createInstance().select(type, qualifier);
    }

    private static <R extends AbstractHealthRegistry> R registry(R registry, AsyncHealthCheckFactory factory) {
        registry.setAsyncHealthCheckFactory(factory);
        return registry;
    }

    private static void inject(Object target, String fieldName, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** A bean with one instance, created by its factory on first use. */
    static class SingletonBean<T> implements InjectableBean<T> {

        private final Class<T> type;
        private final Callable<T> factory;
        private T instance;

        SingletonBean(Class<T> type, Callable<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        @Override
        public String getIdentifier() {
            return type.getName();
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(type, Object.class);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public synchronized T get(CreationalContext<T> creationalContext) {
            if (instance == null) {
                try {
                    instance = factory.call();
                } catch (Exception e) {
                    throw new IllegalStateException("Could not create " + type.getName(), e);
                }
            }
            return instance;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return get(creationalContext);
        }
    }

}
