package app.state;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Snapshot state for Java code.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** A new observable value starting at {@code value}, changed per {@code policy}. */
    public static MutablePromptState mutableStateOf(Object value, ComposerEmptyKey policy) {
        return new MutablePromptState(SnapshotStateKt.mutableStateOf(value, policy.policy()));
    }
}
