package listeners;

import java.util.HashSet;

/**
 * Told when an observed set changes, with its new content, or is removed.
 */
public interface SetListener {
    void onSetChanged(HashSet set);

    void onSetRemoved(HashSet set);
}
