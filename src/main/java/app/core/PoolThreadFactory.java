package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of App's pool: numbered daemon threads, so an idle pool never keeps the
 * process alive.
 */
public final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet is atomic and runs before the name is built, so concurrent calls get
        // distinct names: app-pool-1, app-pool-2, and so on.
        Thread thread = new Thread(runnable, "app-pool-" + this.count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
