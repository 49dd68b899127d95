/*
 * Produces a value from DateFormatter.at for the session's car context, with index picking the
 * size passed in; LayoutSpecs wraps eight instances in lazy fields, so each size is computed on
 * first use. Indexes 0, 1 and 5 and any value outside 0 to 6 pass 150; 2 passes 30, 3 passes
 * 18.75, 4 passes 112.5 and 6 passes 10.
 */
package app.navigation;

import app.support.DateFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionProvider implements Function0 {

    public final int index;
    public final CarContextContainer screenHost;

    public DimensionProvider(CarContextContainer screenHost, int index) {
        this.index = index;
        this.screenHost = screenHost;
    }

    @Override
    public final Object invoke() {
        // Every branch needs screenHost.carContext to be set when invoke runs; checkNotNull throws
        // if it is still null, so the lazy fields built on this must not be read before the car
        // context exists.
        switch (this.index) {
            case 0: {
                androidx.car.app.CarContext carContext = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext);
                return DateFormatter.at(150.0f, carContext);
            }
            case 1: {
                androidx.car.app.CarContext carContext1 = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext1);
                return DateFormatter.at(150.0f, carContext1);
            }
            case 2: {
                androidx.car.app.CarContext carContext2 = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext2);
                return DateFormatter.at(30.0f, carContext2);
            }
            case 3: {
                androidx.car.app.CarContext carContext3 = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext3);
                return DateFormatter.at(18.75f, carContext3);
            }
            case 4: {
                androidx.car.app.CarContext carContext4 = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext4);
                return DateFormatter.at(112.5f, carContext4);
            }
            case 5: {
                androidx.car.app.CarContext carContext5 = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext5);
                return DateFormatter.at(150.0f, carContext5);
            }
            case 6: {
                androidx.car.app.CarContext carContext6 = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext6);
                return DateFormatter.at(10.0f, carContext6);
            }
            // Reached by index 7, which LayoutSpecs uses for markerHeight, and by any unexpected
            // index; both give 150.
            default: {
                androidx.car.app.CarContext carContext7 = this.screenHost.carContext;
                Intrinsics.checkNotNull(carContext7);
                return DateFormatter.at(150.0f, carContext7);
            }
        }
    }
}
