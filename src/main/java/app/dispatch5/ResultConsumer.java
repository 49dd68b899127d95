package app.dispatch5;

/**
 * Something that can give the value answering a request made within a container (a value
 * definition, see app.transport2.ValueAction). Implementations that only take part in other
 * roles keep the default, which has no value to give.
 */
public interface ResultConsumer {
    default Object j(o9.g_2 container) {
        throw new UnsupportedOperationException(getClass().getName() + " gives no value");
    }
}
