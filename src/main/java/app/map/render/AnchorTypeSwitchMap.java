/*
 * Builds a static table from Corner ordinal to a case number, holding the same mapping that
 * computeBalloonRects applies inline.
 */
package app.map.render;

import app.occlusion.Corner;

public abstract class AnchorTypeSwitchMap {

    public static final int[] $SwitchMap$occlusion$Corner;

    static {
        // Ordinals 1, 2 and 3 map to themselves and ordinal 0 maps to 4; slots for any further
        // constants stay 0.
        int[] iArr = new int[Corner.values().length];

        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 4;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$occlusion$Corner = iArr;
    }
}
