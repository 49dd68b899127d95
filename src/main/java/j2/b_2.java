package j2;

import android.view.accessibility.AccessibilityManager;
import java.util.Objects;

/**
 * Touch-exploration listener wrapping a provider listener. Equal when the wrapped provider is equal,
 * so a new wrapper built on detach removes the one added on attach.
 */
public final class b_2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManager.TouchExplorationStateChangeListener provider;

    public b_2(AccessibilityManager.TouchExplorationStateChangeListener provider) {
        this.provider = provider;
    }

    @Override public void onTouchExplorationStateChanged(boolean enabled) {
        provider.onTouchExplorationStateChanged(enabled);
    }

    @Override public boolean equals(Object o) {
        return o instanceof b_2 && Objects.equals(provider, ((b_2) o).provider);
    }

    @Override public int hashCode() { return Objects.hashCode(provider); }
}
