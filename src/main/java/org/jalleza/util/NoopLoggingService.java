/*
 * Fallback provider LoggerFactory uses when none is registered; every name yields the shared
 * NoopLogger.
 */
package org.jalleza.util;

import org.jalleza.Logger;
import org.jalleza.spi.LoggingService;

public enum NoopLoggingService implements LoggingService {

    INSTANCE;

    @Override
    public Logger getLogger(String name) {
        return NoopLogger.INSTANCE;
    }

}
