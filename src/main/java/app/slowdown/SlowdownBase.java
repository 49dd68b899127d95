/*
 * Subclass of ActivityLauncher that only forwards its int to the superclass constructor.
 */
package app.slowdown;

import app.launch.ActivityLauncher;

public final class SlowdownBase extends ActivityLauncher {

    public SlowdownBase(int i) {
        super(i);
    }
}
