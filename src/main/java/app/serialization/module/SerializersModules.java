package app.serialization.module;

/**
 * Holds a shared empty module.
 */
public abstract class SerializersModules {
    /**
     * One shared instance, so callers don't allocate new empty modules.
     */
    public static final EmptyModule EMPTY_MODULE = new EmptyModule();
}
