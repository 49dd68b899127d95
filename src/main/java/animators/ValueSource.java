package animators;

/** Gives the current value of something animated or observed. */
public interface ValueSource {
    Object current();
}
