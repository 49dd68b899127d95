/*
 * Runs one of two actions for a dashboard view model, picked by mode. Mode 0 ends a failed load:
 * it redraws from the cache, resets the loading flags, sets the error message when a refresh was
 * asked for, and retries while the budget lasts. Modes 1 and above run the action for the shown
 * status. The boolean constructor always picks mode 0.
 */
package belvador.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.welrira.ubi.belvador.protocol.TTUbiDashboard;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FailureAction implements Function0 {
    public final int mode;
    public final BaseBelvaDorViewModel viewModel;

    public FailureAction(BaseBelvaDorViewModel emailViewModel, int i) {
        this.mode = i;
        this.viewModel = emailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    BaseBelvaDorViewModel uVar = this.viewModel;
                    DashboardStore dashboardStore = uVar.cache;
                    TTUbiDashboard tTUbiDashboard;
                    synchronized (dashboardStore.lock) {
                        tTUbiDashboard = dashboardStore.dashboard;
                    }
                    // Content is cleared only when a dashboard is cached.
                    if (tTUbiDashboard != null) {
                        uVar.clearContent();
                    }
                    uVar.loadTrips();
                    BaseBelvaDorViewModel.logger.debug("commonFailureAction");
                    uVar.refreshing.set(false);
                    // Cleared before the retry below, which loadData would otherwise drop.
                    uVar.initialized.set(false);
                    uVar.loading.set(false);
                    AtomicBoolean atomicBoolean = uVar.forceRefresh;
                    // The message shows only for a load asked for through requestRefresh. It stays
                    // until initialize or the next loadData clears it.
                    Integer num = atomicBoolean.get() ? Integer.valueOf(2131952711) : null;
                    uVar.errorRes.set(num);
                    atomicBoolean.set(false);
                    // retries the load at most three times in a row
                    if (uVar.retryCount.getAndIncrement() < 3) {
                        // Trace: the counter reads 0, 1 and 2 on the first three failures, which
                        // retry; the fourth failure reads 3 and stops. onLoadSuccess or initialize
                        // resets it to 0. The retry goes to the service.
                        uVar.loadData(true, true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                this.viewModel.runStateAction();
                return Unit.INSTANCE;
            default:
                this.viewModel.runStateAction();
                return Unit.INSTANCE;
        }
    }

    public FailureAction(BaseBelvaDorViewModel emailViewModel, boolean z) {
        this.mode = 0;
        this.viewModel = emailViewModel;
    }
}
