/*
 * Keeps one mutable, process-wide Core reference in a static field, beside a singleton INSTANCE.
 */
package holder;

import core.Core;

public final class SharedInstance {
    public static Core delegate;

    public static final SharedInstance INSTANCE = new SharedInstance();
}
