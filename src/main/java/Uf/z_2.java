package Uf;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Holder of the reflection factory that turns Java classes into Kotlin class references
 * (the app's shrunk copy of kotlin.jvm.internal.Reflection, whose own factory field is private).
 */
public final class z_2 {
    /** The shared reflection factory. */
    public static final ReflectionFactory a = new ReflectionFactory();

    private z_2() {
    }
}
