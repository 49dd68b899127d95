package network.constraints;

import android.net.ConnectivityManager;

public final class NetworkRequestConstraintController implements C4.f_2 {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final xh.c_2 a(w4.d_2 constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraints, "constraints");
        // Each call builds a new flow that tracks only the given constraints.
        return new xh.c_2(new TrackConstraintsBlock(constraints, this, null), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, wh.a_2.SUSPEND);
    }

    @Override
    public final boolean b(F4.o_2 workSpec) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // A spec counts as handled here only when its constraints carry a network request.
        return workSpec.j.b.a != null;
    }

    @Override
    public final boolean c(F4.o_2 constraint) {
        // c must only be called for specs that b rejects, and for those it always returns false.
        if (b(constraint)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }
}
