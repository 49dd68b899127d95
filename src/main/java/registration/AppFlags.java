/*
 * Process-wide started flag, an AtomicBoolean that starts false.
 */
package registration;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppFlags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
