package app.common;

/**
 * Type of the Kotlin companion objects that screens touch before using their class (the
 * decompiled "X.Companion" reads): holding one only makes sure the owning class is initialised.
 * It carries the owning class so the reference is not a bare marker.
 */
public final class Logger2 {
    public final Class<?> owner;

    public Logger2(Class<?> owner) {
        this.owner = owner;
    }
}
