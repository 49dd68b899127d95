package app.di2;

import app.util.ContextTag;

public abstract class DefaultValues {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ContextTag contextTag = new ContextTag(12);

    /** The same shared tag as {@link #contextTag}, under the name the intent handler reads. */
    public static final ContextTag defaultFactory = contextTag;
}
