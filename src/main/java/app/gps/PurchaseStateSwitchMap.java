/*
 * Table from PurchaseStatus ordinals to case labels: ordinals 0, 1, 2, 5 and 4 get labels 1 to 5
 * in that order, and other ordinals stay 0. Each store is wrapped in a NoSuchFieldError guard.
 */
package app.gps;

import app.model.PurchaseStatus;

public abstract class PurchaseStateSwitchMap {
    public static final int[] $SwitchMap$app$model$PurchaseStatus;

    static {
        int[] iArr = new int[PurchaseStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$PurchaseStatus = iArr;
    }
}
