package app.core;

/**
 * Provider of default values. One shared instance is held by common.Defaults; nothing reads it
 * yet, so it has no members besides its constructor.
 */
public class DefaultProvider {
    public DefaultProvider() {
    }
}
