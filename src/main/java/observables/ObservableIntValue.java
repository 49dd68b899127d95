package observables;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

/**
 * Read-only view of a data-binding int that exposes its current number as {@code value}.
 * Callbacks registered on the view are registered on the underlying ObservableInt.
 */
public final class ObservableIntValue implements Observable {
    private final ObservableInt field;

    public ObservableIntValue(ObservableInt field) {
        this.field = field;
    }

    public int getValue() {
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
