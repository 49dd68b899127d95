/*
 * Validation outcomes, each with an optional message string resource; VALIDATED carries null.
 */
package app.support;

import com.welrira.R;

public enum ValidationResult {
    NEIGHBOUR_DUPLICATION(Integer.valueOf(R.string.startDirections_toast_Same)),
    VALIDATED((Integer) null);

    public final Integer messageRes;

    ValidationResult(Integer num) {
        this.messageRes = num;
    }
}
