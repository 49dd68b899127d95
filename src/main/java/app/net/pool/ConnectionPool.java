package app.net.pool;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Idle and busy connections (RealConnection) kept for reuse, and the cleaner that evicts them. */
public class ConnectionPool {
    public final Object connections = new ConcurrentLinkedQueue<Object>();
    public final Object cleaner = new IdleCleaner();
}
