/*
 * Adapts the platform NetworkRequest-based constraint tracking to the ConstraintController
 * interface around a single ConnectivityManager. track builds a flow per call, hasConstraint picks
 * the work specs this controller covers, and isCurrentlyConstrained refuses those specs.
 */
package network.constraints;

import android.net.ConnectivityManager;

public final class NetworkRequestConstraintController implements androidx.work.impl.constraints.controllers.ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow track(androidx.work.Constraints constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraints, "constraints");
        // Each call builds a new flow that tracks only the given constraints (the library's own
        // controller with its default 1000 ms timeout does the tracking).
        return new androidx.work.impl.constraints.NetworkRequestConstraintController(this.connectivityManager, 1000L).track(constraints);
    }

    @Override
    public final boolean hasConstraint(androidx.work.impl.model.WorkSpec workSpec) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // A spec counts as network-constrained only when its constraints carry a required
        // NetworkRequest; a null request means this controller does not apply.
        return workSpec.constraints.getRequiredNetworkRequest() != null;
    }

    @Override
    public final boolean isCurrentlyConstrained(androidx.work.impl.model.WorkSpec constraint) {
        // For a spec with a NetworkRequest this throws, because such specs are tracked only
        // through track; every other spec gets false.
        if (hasConstraint(constraint)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }
}
