package sink;

/**
 * The log a store hands out (StoreBase.getLogSink); only stores that keep a log override it.
 */
public interface LogSink {
}
