package app.navigation;

import android.os.RemoteException;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ContentLimits {
    public final CarContextContainer screenHost;

    public ContentLimits(CarContextContainer screenHost) {
        this.screenHost = screenHost;
    }

    /**
     * Asks the car host for the item limit of the given content type; if the host call fails, it
     * returns the library default resource for that type.
     */
    public final int getListLimit(int contentLimitType) {
        androidx.car.app.CarContext carContext = this.screenHost.carContext;
        Intrinsics.checkNotNull(carContext);
        androidx.car.app.constraints.ConstraintManager constraintManager = (androidx.car.app.constraints.ConstraintManager) carContext.c.m(androidx.car.app.constraints.ConstraintManager.class);
        constraintManager.getClass();
        Integer limit;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            androidx.car.app.HostDispatcher hostDispatcher = constraintManager.b;
            hostcalls.IntArgCall call = new hostcalls.IntArgCall(contentLimitType, 4);
            limit = (Integer) androidx.car.app.utils.g_2.e("getContentLimit", new androidx.car.app.f_2(4, hostDispatcher, call));
        } catch (RemoteException e) {
            Log.w("CarApp", "Failed to retrieve list limit from the host, using defaults", e);
            limit = null;
        }
        return limit != null ? limit.intValue()
                : constraintManager.a.getResources()
                .getInteger(contentLimitType != 1 ? contentLimitType != 2 ? contentLimitType != 3 ? contentLimitType != 4 ? 2131427341 : 2131427342 : 2131427344 : 2131427343
                : 2131427340);
    }
}
