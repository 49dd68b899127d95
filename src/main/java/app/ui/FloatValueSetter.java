package app.ui;

import app.math.FloatUtils;
import app.sensor.Sample;
import runtime.FloatHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback copying the first sample value into a float holder; both modes do the same.
 */
public final class FloatValueSetter implements Function1 {

    public final FloatHolder target;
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

                final Sample sample1 = (Sample) parameter;
                Intrinsics.checkNotNullParameter(sample1, "it");
                target.setValue(FloatUtils.toFloat(sample1.valueAt(0L)));
                returned = Unit.INSTANCE;

                break;

            case 0:

                final Sample sample0 = (Sample) parameter;
                Intrinsics.checkNotNullParameter(sample0, "it");
                target.setValue(FloatUtils.toFloat(sample0.valueAt(0L)));
                returned = Unit.INSTANCE;

                break;
        }

        return returned;
    }
}
