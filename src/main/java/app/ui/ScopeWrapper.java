package app.ui;

import androidx.compose.runtime.State;

/**
 * Holds a Compose state for a click callback that runs later: the callback reads the state's
 * current value at click time (DeferredAction case 7 hands it to its Function1).
 */
public final class ScopeWrapper {
    public final State scope;

    public ScopeWrapper(State scope) {
        this.scope = scope;
    }
}
