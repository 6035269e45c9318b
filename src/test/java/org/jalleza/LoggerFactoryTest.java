/*
 * Checks how LoggerFactory picks a logger from the logging service providers visible to the
 * thread's context class loader. With none visible, the tests expect a warning on the
 * java.util.logging logger named after LoggerFactory and the shared NoopLogger, with one a logger
 * from that provider, and with two an IllegalStateException. The withProviders helper writes a
 * service registration into a temporary folder and installs a class loader that sees it while a
 * job runs.
 */
package org.jalleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.jalleza.spi.LoggingService;
import org.jalleza.util.NoopLogger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs LoggerFactory with no provider, one provider and two providers on the context class loader.
 */
public class LoggerFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Hands out a logger whose getName reports the name it was asked for. */
    public static class NamingService implements LoggingService {
        @Override
        public Logger getLogger(String name) {
            // Every call on the proxy returns the captured name, which is what getName reports.
            return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {Logger.class},
                    (proxy, method, args) -> name);
        }
    }

    /** A second provider, to be seen beside NamingService. */
    public static class OtherService extends NamingService {
    }

    @Test
    public void noProviderWarnsAndFallsBackToNoopLogger() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The handler captures warnings from the java.util.logging logger so the fallback message
        // can be asserted.
        final Handler handler = new StreamHandler(out, new SimpleFormatter());
        final java.util.logging.Logger jul = java.util.logging.Logger.getLogger(LoggerFactory.class.getName());
        jul.addHandler(handler);
        try {
            final Logger logger = LoggerFactory.getLogger("some.name");
            assertSame(NoopLogger.INSTANCE, logger);
            assertSame(NoopLogger.INSTANCE, LoggerFactory.getLogger(LoggerFactoryTest.class));
            // StreamHandler buffers its output, so without the flush the byte stream may still be
            // empty here.
            handler.flush();
            assertTrue(out.toString().contains("WARNING: no logging service provider located"));
            assertEquals(Level.OFF, logger.getLevel());
            // Each level selector on the fallback logger must hand back the same instance.
            assertSame(logger, logger.at(Level.ERROR).atTrace().atDebug().atInfo().atWarn().atError());
            // Any log call that evaluated this supplier would fail the test, proving the fallback
            // never computes lazy messages.
            final Supplier<String> never = () -> {
                throw new AssertionError("supplier called");
            };
            logger.atError().log(never);
            logger.log("{}", never);
            logger.log(new Exception(), never);
        } finally {
            // Detaching the handler keeps later tests from writing into this test's buffer.
            jul.removeHandler(handler);
        }
    }

    @Test
    public void oneProviderAnswersWithTheAskedName() throws Exception {
        withProviders(() -> {
            assertEquals("some.name", LoggerFactory.getLogger("some.name").getName());
            assertEquals(LoggerFactoryTest.class.getName(), LoggerFactory.getLogger(LoggerFactoryTest.class).getName());
        }, NamingService.class.getName());
    }

    @Test(expected = IllegalStateException.class)
    public void twoProvidersThrow() throws Exception {
        withProviders(() -> LoggerFactory.getLogger("some.name"),
                NamingService.class.getName(), OtherService.class.getName());
    }

    private void withProviders(Runnable job, String... providers) throws Exception {
        // Lists the provider class names one per line under META-INF/services, named after
        // LoggingService, the layout ServiceLoader reads.
        Files.write(folder.newFolder("META-INF", "services").toPath().resolve(LoggingService.class.getName()),
                Arrays.asList(providers));
        final Thread thread = Thread.currentThread();
        final ClassLoader previous = thread.getContextClassLoader();
        // The parent is the test's own loader, so the listed nested provider classes resolve;
        // try-with-resources closes the loader afterward.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL()},
                getClass().getClassLoader())) {
            thread.setContextClassLoader(loader);
            job.run();
        } finally {
            // Restoring the earlier loader keeps these providers from leaking into other tests.
            thread.setContextClassLoader(previous);
        }
    }

}
