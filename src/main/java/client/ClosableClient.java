package client;

/** A network client that can be closed, e.g. when the call it served failed. */
public interface ClosableClient {
    void close();
}
