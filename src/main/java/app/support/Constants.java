/*
 * Holds one shared instance with a map whose keys are weakly held.
 */
package app.support;

import java.util.WeakHashMap;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public final WeakHashMap entries = new WeakHashMap();
}
