package Ff;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class z_2 {
    /** The shared empty map ({@code emptyMap()}). */
    public static final Map<Object, Object> v = MapsKt.emptyMap();

    private z_2() {
    }
}
