package values;

/**
 * Something that hands out a value on request; each call may build a new one.
 */
public interface ValueHolder {
    Object get();
}
