package androidx.car.app.navigation;

import android.os.IInterface;

import androidx.car.app.u;

import trip.TripData;

/**
 * What source holds depends on the call: g casts it to TripData, a to NavigationManager$1.
 */
public final class NavigationCallbackWrapper implements androidx.car.app.utils.a_2, u {

    @Override
    public Object g(IInterface iInterface) {
        ((INavigationHost) iInterface).updateTrip((TripData) this.source);
        return null;
    }

    @Override
    public Object a() {
        return NavigationManager$1.f((NavigationManager$1) this.source);
    }

    public NavigationCallbackWrapper(Object o) {
        this.source = o;
    }

    public final Object source;
}
