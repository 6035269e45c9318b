package org.jalleza;

import java.util.function.Supplier;

/**
 * A named logger; the level selectors pick the level that the following log call writes at.
 */
public interface Logger {

    String getName();

    Level getLevel();

    Logger at(Level level);

    Logger atTrace();

    Logger atDebug();

    Logger atInfo();

    Logger atWarn();

    Logger atError();

    void log(Object message);

    void log(Supplier<?> message);

    void log(String message, Object... args);

    void log(String message, Supplier<?>... args);

    void log(Throwable t);

    void log(Throwable t, String message);

    void log(Throwable t, Supplier<String> message);

    void log(Throwable t, String message, Object... args);

    void log(Throwable t, String message, Supplier<?>... args);

}
