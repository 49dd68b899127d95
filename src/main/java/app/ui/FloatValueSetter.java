/*
 * Layout callback that stores the vertical position that DensityUnits.rootY gives for the laid-out
 * element into a shared FloatHolder. The mode field picks a switch branch, but both branches run
 * the same steps, so every mode behaves alike and returns Unit.
 */
package app.ui;

import units.DensityUnits;
import androidx.compose.ui.layout.LayoutCoordinates;
import runtime.FloatHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FloatValueSetter implements Function1 {

    public final FloatHolder target;
    /**
     * Only chooses the switch branch; no mode changes what is stored.
     */
    public final int mode;

    public FloatValueSetter(final FloatHolder target, final int mode) {

        this.mode = mode;
        this.target = target;

        return;
    }

    public final Object invoke(final Object parameter) {

        final Unit returned;

        switch (mode) {

            default:

                final LayoutCoordinates sample1 = (LayoutCoordinates) parameter;
                // Throws on null coordinates before writing, so the holder keeps its previous
                // value.
                Intrinsics.checkNotNullParameter(sample1, "it");
                target.setValue(DensityUnits.rootY(sample1));
                returned = Unit.INSTANCE;

                break;

            case 0:

                final LayoutCoordinates sample0 = (LayoutCoordinates) parameter;
                Intrinsics.checkNotNullParameter(sample0, "it");
                target.setValue(DensityUnits.rootY(sample0));
                returned = Unit.INSTANCE;

                break;
        }

        return returned;
    }
}
