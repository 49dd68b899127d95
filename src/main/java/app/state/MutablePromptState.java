package app.state;

import androidx.compose.runtime.MutableState;

/**
 * An observable value of the Compose snapshot system held by Java code (reads are tracked by the
 * composition or layout that makes them).
 */
public final class MutablePromptState {
    public final MutableState<Object> state;

    public MutablePromptState(MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
