package app.presenter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of one place row of the search card: its label (e.g. "From", "To") and the place text,
 * observable by Compose.
 */
public final class PlaceItemState {
    private final MutableState<String> label;
    private final MutableState<String> text;

    public PlaceItemState(String label, String text) {
        this.label = SnapshotStateKt.mutableStateOf(label, SnapshotStateKt.structuralEqualityPolicy());
        this.text = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
    }

    public String getLabel() {
        return label.getValue();
    }

    public void setLabel(String value) {
        label.setValue(value);
    }

    public String getText() {
        return text.getValue();
    }

    public void setText(String value) {
        text.setValue(value);
    }
}
