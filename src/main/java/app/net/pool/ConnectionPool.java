package app.net.pool;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Idle and busy connections (RealConnection) kept for reuse, and the cleaner that evicts them. */
public class ConnectionPool {
    public final Object connections = new ConcurrentLinkedQueue<Object>();
    public final Object cleaner = new IdleCleaner();
    /** Most idle connections kept (okhttp's default is 5). */
    public final int maxIdleConnections;

    public ConnectionPool() {
        this(5);
    }

    public ConnectionPool(int maxIdleConnections) {
        this.maxIdleConnections = maxIdleConnections;
    }
}
