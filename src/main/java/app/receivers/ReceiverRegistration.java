package app.receivers;

/** A registered broadcast receiver and the context it was registered with. */
public class ReceiverRegistration {
    /** The Android context. */
    public final Object context;
    /** The receiver (a BroadcastReceiver). */
    public final Object receiver;

    public ReceiverRegistration(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
