/*
 * Mutable holder for a CarContext that may not be set yet. Equality, hashing and toString all
 * follow the held context, and carContext() is the checked way to read it.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class CarContextContainer {

    /**
     * Left null until assigned, so readers that use the field directly must check it themselves.
     */
    public androidx.car.app.CarContext carContext;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarContextContainer)) {
            return false;
        }
        CarContextContainer carContextContainer = (CarContextContainer) obj;
        if (!Intrinsics.areEqual(this.carContext, carContextContainer.carContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        androidx.car.app.CarContext carContext = this.carContext;
        // An unset container hashes to 0, which matches equals treating two unset containers as
        // equal.
        if (carContext == null) {
            return 0;
        }
        return carContext.hashCode();
    }

    @Override
    public final String toString() {
        return "CarContextContainer(_carContext=" + this.carContext + ")";
    }

    /** The held car context; it must have been set. */
    public final androidx.car.app.CarContext carContext() {
        androidx.car.app.CarContext carContext = this.carContext;
        if (carContext == null) {
            throw new IllegalStateException("Car context is not set");
        }
        return carContext;
    }
}
