package androidx.lifecycle;

/**
 * Live data posted from any thread: a post stores the value in f under lock a; the main-thread
 * delivery (DeferredTask kind 14) takes it out and sets it with j.
 */
public class C_2 extends MutableLiveData<Object> {
    /** Marks "nothing pending". */
    public static final Object k = new Object();
    /** Guards f. */
    public final Object a = new Object();
    /** The value posted and not yet delivered, or k. */
    public volatile Object f = k;

    /** Sets the delivered value on the main thread; the "nothing pending" marker is not delivered. */
    public void j(Object value) {
        if (value != k) {
            setValue(value);
        }
    }
}
