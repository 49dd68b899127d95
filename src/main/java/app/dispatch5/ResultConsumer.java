package app.dispatch5;

/**
 * Gives the value that answers a request made within {@code container}.
 */
public interface ResultConsumer {
    Object j(o9.g_2 container);
}
