package app.core;

import java.util.concurrent.Executors;

/**
 * Lazily created singleton; instance is volatile so the double-checked lock in getInstance
 * publishes it fully built.
 */
public final class App extends R.a_2 {
    public static volatile App instance;
    public final Object lock;

    // mode 1 builds the backing instance with its own lock and thread pool;
    // any other mode builds an instance that holds a new backing instance
    public App(int mode) {
        switch (mode) {
            case 1:
                this.lock = new Object();
                Executors.newFixedThreadPool(4, new PoolThreadFactory());
                return;
            default:
                this.lock = new App(1);
                return;
        }
    }

    /**
     * Only the first caller to find no instance builds one under the class lock; later calls just
     * read the field.
     */
    public static App getInstance() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App(0);
                }
            }
        }
        return instance;
    }
}
