/*
 * Holds the data for a pair of buttons: a required left label resource and click handler, and an
 * optional right label and handler. equals, hashCode and toString all use the four fields, so two
 * instances are equal only when labels and handler objects both match.
 */
package app.compose;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonsData {
    public final Function0 leftHandler;
    public final int leftResourceId;
    public final Function0 rightHandler;
    public final Integer rightResourceId;

    /**
     * leftHandler must be non-null or checkNotNullParameter throws. The right resource and handler
     * may both be null.
     */
    public ButtonsData(int i, Function0 leftHandler, Integer num, Function0 function0) {
        Intrinsics.checkNotNullParameter(leftHandler, "leftHandler");
        this.leftResourceId = i;
        this.leftHandler = leftHandler;
        this.rightResourceId = num;
        this.rightHandler = function0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonsData)) {
            return false;
        }
        ButtonsData buttonsData = (ButtonsData) obj;
        if (this.leftResourceId != buttonsData.leftResourceId || !Intrinsics.areEqual(this.leftHandler, buttonsData.leftHandler) || !Intrinsics.areEqual(this.rightResourceId, buttonsData.rightResourceId) || !Intrinsics.areEqual(this.rightHandler, buttonsData.rightHandler)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in with factor 31, starting from leftResourceId times 31. A null right
        // resource or handler contributes 0.
        int iHashObject = UiUtils.hashObject(Integer.hashCode(this.leftResourceId) * 31, 31, this.leftHandler);
        Integer num = this.rightResourceId;
        int iHashCode = (iHashObject + (num == null ? 0 : num.hashCode())) * 31;
        Function0 function0 = this.rightHandler;
        return iHashCode + (function0 != null ? function0.hashCode() : 0);
    }

    public final String toString() {
        return "ButtonsData(leftResourceId=" + this.leftResourceId + ", leftHandler=" + this.leftHandler + ", rightResourceId=" + this.rightResourceId + ", rightHandler=" + this.rightHandler + ")";
    }
}
