package app.flags;

/**
 * Source of the shared enabled flag that camera-freeze reporters follow; FlagNotifier is the one
 * implementation and pushes each new value to the registered reporters.
 */
public interface FlagSource {
    void setEnabled(boolean enabled);
}
