/*
 * Builds the ordinal table that switches over RouteSettings use: UBI maps to 1, and every other
 * constant stays 0.
 */
package app.galbezo;

import app.navigation2.RouteSettings;

public abstract class BelvaDorSwitchMap {
    public static final int[] $SwitchMap$app$navigation2$RouteSettings;

    static {
        int[] ordinals = new int[RouteSettings.values().length];
        try {
            ordinals[RouteSettings.UBI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation2$RouteSettings = ordinals;
    }
}
