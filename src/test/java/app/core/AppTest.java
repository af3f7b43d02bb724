/*
 * Checks that App.getInstance gives every caller the same object when 32 calls race on 8 threads.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class AppTest {
    @Test
    public void callersOnSeveralThreadsShareOneInstance() throws Exception {
        ExecutorService callers = Executors.newFixedThreadPool(8);
        Callable<App> call = App::getInstance;
        // invokeAll returns only after every call has finished, so each future's get returns
        // without waiting.
        List<Future<App>> results = callers.invokeAll(java.util.Collections.nCopies(32, call));
        Set<App> seen = new HashSet<>();
        for (Future<App> result : results) {
            seen.add(result.get());
        }
        callers.shutdown();
        // One distinct object among the 32 results, and still the same one when the test thread
        // asks afterwards.
        assertEquals(1, seen.size());
        assertSame(App.getInstance(), seen.iterator().next());
    }
}
