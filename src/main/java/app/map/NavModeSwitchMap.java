/*
 * Lookup table for switches over NavMode. Slots 1 and 2 map to cases 1 and 2; every other slot
 * stays 0 and falls to the default branch.
 */
package app.map;

import app.navigation3.NavMode;

public abstract class NavModeSwitchMap {
    public static final int[] $SwitchMap$app$navigation3$NavMode;

    static {
        int[] map = new int[NavMode.values().length];
        try {
            NavMode mode = NavMode.NONE;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NavMode mode = NavMode.NONE;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation3$NavMode = map;
    }
}
