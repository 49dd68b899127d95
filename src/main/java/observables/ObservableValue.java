package observables;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * Read-only view of a data-binding field that exposes its current content as {@code value}
 * (Kotlin callers read {@code x.value}). Callbacks registered on the view are registered on the
 * field itself, so they see every change of the field.
 */
public final class ObservableValue<T> implements Observable {
    private final ObservableField<T> field;

    public ObservableValue(ObservableField<T> field) {
        this.field = field;
    }

    /** The field's current content; null while it is unset. */
    public T getValue() {
        return this.field.get();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.field.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.field.removeOnPropertyChangedCallback(callback);
    }
}
