/*
 * Array sized by ActionType.values(6); ordinals 0, 5, 3, 2 and 4 get labels 1 to 5 in that order,
 * while ordinal 1 and any others stay 0 and match no label.
 */
package app.gps;

import app.action.ActionType;
public abstract class ViewTypeMap {
    public static final int[] SWITCH_MAP;

    static {
        // Maps the ordinals of a six-valued enum to switch case labels.
        int[] iArr = new int[ActionType.values(6).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP = iArr;
    }
}
