/*
 * Hands out named loggers by delegating to the single LoggingService found through ServiceLoader.
 * If no provider is registered, it falls back to a no-op service.
 */
package org.jalleza;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.jalleza.spi.LoggingService;
import org.jalleza.util.NoopLoggingService;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(String name) {
        return getServiceProvider().getLogger(name);
    }

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz.getName());
    }

    /**
     * Runs a fresh ServiceLoader scan on every call, so each getLogger call repeats provider
     * discovery rather than caching a result.
     */
    private static LoggingService getServiceProvider() {
        final ServiceLoader<LoggingService> serviceLoader = ServiceLoader.load(LoggingService.class);
        final List<LoggingService> providers = new ArrayList<>();
        for (LoggingService loggingService : serviceLoader) {
            providers.add(loggingService);
        }
        if (providers.isEmpty()) {
            java.util.logging.Logger.getLogger(LoggerFactory.class.getName())
                    .warning("no logging service provider located!!! falling back to NO-OP logging...");
            return NoopLoggingService.INSTANCE;
        } else if (providers.size() == 1) {
            return providers.get(0);
        } else {
            // Two or more providers are treated as a configuration error, so getLogger throws
            // instead of choosing one.
            throw new IllegalStateException("expected one single logger factory provider but loaded: " + providers);
        }
    }

}
