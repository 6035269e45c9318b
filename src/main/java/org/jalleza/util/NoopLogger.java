/*
 * Logger that discards everything. Level selectors return the same shared instance and every log
 * overload has an empty body, so a chain such as atInfo().log(...) does nothing.
 */
package org.jalleza.util;

import java.util.function.Supplier;

import org.jalleza.Level;
import org.jalleza.Logger;

public enum NoopLogger implements Logger {

    INSTANCE;

    @Override
    public String getName() {
        // Ignores the requested name; because this is an enum constant, every no-op logger reports
        // the name INSTANCE.
        return INSTANCE.toString();
    }

    @Override
    public Level getLevel() {
        // OFF signals that nothing at any level will be written.
        return Level.OFF;
    }

    @Override
    public Logger at(Level level) {
        // Returns itself whatever the level, so the one shared instance serves every chain.
        return this;
    }

    @Override
    public Logger atTrace() {
        return this;
    }

    @Override
    public Logger atDebug() {
        return this;
    }

    @Override
    public Logger atInfo() {
        return this;
    }

    @Override
    public Logger atWarn() {
        return this;
    }

    @Override
    public Logger atError() {
        return this;
    }

    @Override
    public void log(Object message) {
    }

    @Override
    public void log(Supplier<?> message) {
    }

    @Override
    public void log(String message, Object... args) {
    }

    @Override
    public void log(String message, Supplier<?>... args) {
    }

    @Override
    public void log(Throwable t) {
    }

    @Override
    public void log(Throwable t, String message) {
    }

    @Override
    public void log(Throwable t, Supplier<String> message) {
    }

    @Override
    public void log(Throwable t, String message, Object... args) {
    }

    @Override
    public void log(Throwable t, String message, Supplier<?>... args) {
    }

}
