/*
 * Holds one shared thread-safe counter, starting at 1, for handing out ids.
 */
package app.ui.chart;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger(1);
}
