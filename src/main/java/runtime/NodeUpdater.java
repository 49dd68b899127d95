package runtime;

/**
 * Sets properties of the node just created or updated: {@link ComposeUtils#update}.
 */
public final class NodeUpdater {

    private NodeUpdater() {
    }

    /** Sets a property of the current node when it is new or changed. */
    public static void set(Object setter, Object value, Composer composer) {
        ComposeUtils.update(setter, value, composer);
    }
}
