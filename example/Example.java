/*
 * Fetches one logger by name and one by class, logs through each at info and debug, then prints
 * each logger's name and level.
 */
import java.util.function.Supplier;

import org.jalleza.Logger;
import org.jalleza.LoggerFactory;

/**
 * Gets two loggers, logs through each and prints which logger answered.
 */
public class Example {

    public static void main(String[] args) {
        Logger byName = LoggerFactory.getLogger("example");
        Logger byClass = LoggerFactory.getLogger(Example.class);

        byName.atInfo().log("hello {}", "world");
        Supplier<String> costly = () -> "computed only when written";
        // Passing a Supplier rather than a String selects the Supplier varargs overload of log.
        byClass.atDebug().log("value: {}", costly);

        System.out.println("by name:  " + byName.getName() + " at " + byName.getLevel());
        System.out.println("by class: " + byClass.getName() + " at " + byClass.getLevel());
    }

}
