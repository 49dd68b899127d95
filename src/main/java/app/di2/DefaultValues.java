package app.di2;

import app.util.ContextTag;

public abstract class DefaultValues {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ContextTag contextTag = new ContextTag(12);
}
