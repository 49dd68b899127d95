package app.tracking;

/** Constants of the storage-not-low tracker. */
public final class StorageConstants {
    /** The {@link SystemStateListener} kind of the storage tracker. */
    public static final int TRACKER_ID = 2;
    /** Log tag of the storage tracker. */
    public static final String TAG = "StorageNotLowTracker";

    private StorageConstants() {
    }
}
