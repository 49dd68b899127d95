package preferences;

/**
 * Typed view of a preferences file whose entries are named by keys of type K.
 */
public interface PreferenceStore<K> {
    boolean getBoolean(K key);

    int getInt(K key);

    void putBoolean(K key, boolean value);

    void putInt(K key, int value);
}
