package app.text;

import java.util.WeakHashMap;

/**
 * Interns the strings a chunk reader decodes, so equal keys and values share one instance. Entries
 * are weak: the pool never keeps a string alive by itself. Readers lock the pool while using it.
 */
public final class StringPool {
    /** The pool shared by the network readers. */
    public static final StringPool SHARED = new StringPool();

    /** String to a weak reference of its shared instance. */
    public final WeakHashMap entries = new WeakHashMap();
}
