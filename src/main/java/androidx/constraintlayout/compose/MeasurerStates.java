package androidx.constraintlayout.compose;

import androidx.constraintlayout.core.state.ConstraintReference;

/**
 * Access to a Measurer's constraint state for app code (Measurer.getState() is protected, so this
 * helper sits in the Measurer's package).
 */
public final class MeasurerStates {
    private MeasurerStates() {
    }

    /** The constraint reference with this id in the measurer's state (created when missing). */
    public static ConstraintReference constraints(Measurer measurer, String id) {
        return measurer.getState().constraints(id);
    }
}
