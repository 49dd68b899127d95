package androidx.car.app.utils;

/**
 * A call whose result is sent back to the car host (the app's short name for the remote-call
 * callbacks): {@link #a} runs it and returns the result; a result that can't be serialized fails
 * with {@link serialization.SerializationException}.
 */
public interface a_2 {
    Object a() throws serialization.SerializationException;
}
