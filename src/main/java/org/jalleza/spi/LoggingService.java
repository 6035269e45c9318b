/*
 * Provider contract that LoggerFactory discovers through ServiceLoader and asks for named loggers.
 */
package org.jalleza.spi;

import org.jalleza.Logger;

public interface LoggingService {

    Logger getLogger(String name);

}
