/*
 * Serves, by mode, as one of two callbacks for a dashboard view model. Mode 0 takes an
 * ObservableField, copies its value into the model's messageText and clears the cached dashboard
 * and trips under the cache lock. Any other mode stores the dashboard and trips of a received
 * TTUbiDashboardData in the cache. loadData passes mode 1 as the service's success callback.
 */
package belvador.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.databinding.ObservableField;

import com.welrira.ubi.belvador.protocol.TTUbiDashboardData;

public final class DashboardDataCallback implements Function1 {
    public final int mode;
    public final BaseBelvaDorViewModel passwordError;

    public DashboardDataCallback(BaseBelvaDorViewModel emailViewModel, int i) {
        this.mode = i;
        this.passwordError = emailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ObservableField observableField = (ObservableField) obj;
                    // A null argument throws here, before any state changes.
                    Intrinsics.checkNotNullParameter(observableField, "it");
                    BaseBelvaDorViewModel baseBelvaDorViewModel = this.passwordError;
                    baseBelvaDorViewModel.messageText.set(observableField.get());
                    DashboardStore dashboardStore = baseBelvaDorViewModel.cache;
                    // Both are cleared in one hold of the lock, so a reader holding it never sees
                    // one cleared without the other.
                    synchronized (dashboardStore.lock) {
                        dashboardStore.setDashboard(null);
                        dashboardStore.setTrips(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TTUbiDashboardData tTUbiDashboardData = (TTUbiDashboardData) obj;
                    Intrinsics.checkNotNullParameter(tTUbiDashboardData, "dashboardData");
                    BaseBelvaDorViewModel emailViewModel = this.passwordError;
                    // Only the cache is updated; the model's UI flags are left as they are.
                    emailViewModel.cache.setDashboard(tTUbiDashboardData.getDashboard());
                    emailViewModel.cache.setTrips(tTUbiDashboardData.getTrips());
                    return Unit.INSTANCE;
                }
        }
    }
}
