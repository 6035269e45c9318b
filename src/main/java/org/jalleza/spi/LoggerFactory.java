/*
 * Declares a one-method contract that maps a name string to a Logger.
 */
package org.jalleza.spi;

import org.jalleza.Logger;

public interface LoggerFactory {
  Logger getLogger(String name);
}
