package rolloutsync;

/** Stand-in for the Firebase task that notifies one rollouts subscriber; no subscribers exist here. */
public final class SubscriberTask implements Runnable {
    public final int kind;

    public SubscriberTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
