package app.map;

import android.location.Location;

import camera.Offset;
import camera.Padding;
import geometry.Bounds;
import widgets.UiComponents;

/**
 * One job class for three presenter calls, chosen by callNumber. The meaning and types of msg and
 * mapBoxHandler depend on that number.
 */
public final class LocationDispatchJob extends Kf.i_2 implements Tf.o_2 {
    public MapPresenter presenter;
    public final int $callNumber;
    public final Object $msg;
    public final Object $mapBoxHandler;

    public LocationDispatchJob(Object obj, Object obj2, If.d_2 continuation, int i) {
        super(3, continuation);
        this.$callNumber = i;
        this.$msg = obj;
        this.$mapBoxHandler = obj2;
    }

    @Override
    public final Object h(Object ncsScope, Object mapPresenter, Object continuation) {
        // Each branch copies the job with the same callNumber; any value other than 0 or 1 is
        // normalised to 2.
        int i = this.$callNumber;
        if (i != 0) {
            if (i == 1) {
                LocationDispatchJob locationDispatchJob = new LocationDispatchJob(this.$msg, this.$mapBoxHandler, (If.d_2) continuation, 1);
                locationDispatchJob.presenter = (MapPresenter) mapPresenter;
                return locationDispatchJob.t(Ef.D_2.a);
            }
            LocationDispatchJob locationDispatchJob2 = new LocationDispatchJob(this.$msg, this.$mapBoxHandler, (If.d_2) continuation, 2);
            locationDispatchJob2.presenter = (MapPresenter) mapPresenter;
            return locationDispatchJob2.t(Ef.D_2.a);
        }
        LocationDispatchJob locationDispatchJob3 = new LocationDispatchJob(this.$msg, this.$mapBoxHandler, (If.d_2) continuation, 0);
        locationDispatchJob3.presenter = (MapPresenter) mapPresenter;
        return locationDispatchJob3.t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Object $mapBoxHandler = this.$mapBoxHandler;
        Object $msg = this.$msg;
        switch (this.$callNumber) {
            case 0: {
                Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
                UiComponents.rethrowIfFailure(obj);
                // Call 0: msg must be a Location and the handler a Tf.k_2 callback, otherwise the
                // cast throws ClassCastException.
                this.presenter.onLocationReceived((Location) $msg, (Tf.k_2) $mapBoxHandler);
                break;
            }
            case 1: {
                Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
                UiComponents.rethrowIfFailure(obj);
                // Call 1: msg must be a Padding and the handler a Bounds.
                this.presenter.applyPadding((Padding) $msg, (Bounds) $mapBoxHandler);
                break;
            }
            default: {
                Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
                UiComponents.rethrowIfFailure(obj);
                // Call 2 and above: msg must be a Padding and the handler an Offset.
                this.presenter.applyOffset((Padding) $msg, (Offset) $mapBoxHandler);
                break;
            }
        }
        return Ef.D_2.a;
    }
}
