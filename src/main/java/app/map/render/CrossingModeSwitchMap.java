/*
 * Builds a static table indexed by CrossingMode ordinal whose first four slots hold 1 to 4, each
 * ordinal mapped to itself plus one.
 */
package app.map.render;

public abstract class CrossingModeSwitchMap {

    public static final int[] $SwitchMap$render$CrossingMode;

    static {
        // The writes below need at least four constants; slots past index 3 stay 0.
        int[] iArr = new int[CrossingMode.values().length];

        try {
            CrossingMode mode = CrossingMode.BOTH_CROSSING;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CrossingMode mode = CrossingMode.BOTH_CROSSING;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CrossingMode mode = CrossingMode.BOTH_CROSSING;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CrossingMode mode = CrossingMode.BOTH_CROSSING;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$render$CrossingMode = iArr;
    }
}
