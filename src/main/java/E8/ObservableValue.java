package E8;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

/**
 * Data-binding observable holding one value in the public {@link #value} field; {@link #set}
 * notifies the registered callbacks when the value changes.
 */
public final class ObservableValue<T> extends BaseObservable {
    public T value;

    public ObservableValue(T value) {
        this.value = value;
    }

    public T get() {
        return this.value;
    }

    public void set(T newValue) {
        if (newValue == null ? this.value != null : !newValue.equals(this.value)) {
            this.value = newValue;
            notifyChange();
        }
    }

    /** Same as {@link #set}. */
    public void setValue(T newValue) {
        set(newValue);
    }

    public void removeObserver(Observable.OnPropertyChangedCallback callback) {
        removeOnPropertyChangedCallback(callback);
    }
}
