package app.recommend;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * "Has a value" flag that follows an ObservableField: true while the field holds a non-null value.
 * One flag is kept per field, so repeated calls return the same observable.
 */
public final class LoadedFlag {
    private static final Map<ObservableField, ObservableBoolean> FLAGS = new WeakHashMap<>();

    private LoadedFlag() {
    }

    public static synchronized ObservableBoolean of(final ObservableField field) {
        ObservableBoolean flag = FLAGS.get(field);
        if (flag == null) {
            final ObservableBoolean created = new ObservableBoolean(field.get() != null);
            field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    created.set(field.get() != null);
                }
            });
            FLAGS.put(field, created);
            flag = created;
        }
        return flag;
    }
}
