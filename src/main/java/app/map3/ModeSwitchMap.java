/*
 * Lookup table with one slot per Mode constant that turns a Mode ordinal into a switch case
 * number: ordinal 3 gives 1, ordinal 1 gives 2, and every other slot stays 0.
 */
package app.map3;

import modes.Mode;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$modes$Mode;

    static {
        // maps enum ordinals to switch case labels
        int[] switchMap = new int[Mode.values().length];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$modes$Mode = switchMap;
    }
}
