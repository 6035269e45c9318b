/*
 * Severity levels for loggers, ordered TRACE up to ERROR, plus OFF.
 */
package org.jalleza;

public enum Level {
    TRACE, DEBUG, INFO, WARN, ERROR, OFF
}
