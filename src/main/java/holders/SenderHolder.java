package holders;

/**
 * Holds the sender that queued work is handed to when it runs (an accident report goes to
 * {@link #sender}).
 */
public final class SenderHolder {
    public final Object sender;

    public SenderHolder(Object sender) {
        this.sender = sender;
    }
}
