package app.util3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * The top inset (px) the favourites card's tab row is pushed down by, as observable state:
 * composables that read it recompose when it changes.
 */
public final class TopInsetState implements State<Float> {
    private final MutableState<Float> inset;

    public TopInsetState() {
        this(0f);
    }

    public TopInsetState(float initialInset) {
        this.inset = SnapshotStateKt.mutableStateOf(initialInset, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Float getValue() {
        return inset.getValue();
    }

    /** The current inset; same as {@link #getValue()}. */
    public Object d() {
        return inset.getValue();
    }

    public void setValue(float value) {
        inset.setValue(value);
    }
}
