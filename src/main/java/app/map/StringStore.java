package app.map;

import androidx.databinding.ObservableField;

/** Keeps the last saved string (the files directory path StringStoreCoroutine hands in). */
public final class StringStore {
    public final ObservableField<String> value = new ObservableField<>();

    public void save(String text) {
        value.set(text);
    }

    public String get() {
        return value.get();
    }
}
