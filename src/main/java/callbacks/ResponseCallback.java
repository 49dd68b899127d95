package callbacks;

import app.delay.Response;
import app.gps2.GpsAvailabilityMonitor;
import belvador.ui.BelvaDorViewModelImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One no-argument callback class for several small lambdas, chosen by kind:
 * <ul>
 * <li>7: a driving-style config listener; refreshes the banner icon of the BelvaDorViewModelImpl;</li>
 * <li>8: the cleanup of a map location component (LocationComponentBase);</li>
 * <li>9: the failure callback of a driving-style banner's last-trip request (BelvaDorBanner);</li>
 * <li>16: the enabled check of the driving-style consent row; true while that consent is selected;</li>
 * <li>21: the cleanup of a GpsAvailabilityMonitor; unregisters its provider-change receiver.</li>
 * </ul>
 * It is also the failure callback type of BelvaDorService.onStatusUpdate, which only invokes it.
 */
public final class ResponseCallback implements Function0 {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                ((BelvaDorViewModelImpl) this.target).refreshBannerIcon();
                return Unit.INSTANCE;
            case 8:
                // The cleanup of a map location component: it stops following the camera
                // controller and its scope is cancelled, so queued tasks do not run.
                app.location.LocationComponentBase component = (app.location.LocationComponentBase) this.target;
                component.stateRegistry.listeners.remove(component);
                app.cache.scope.NcsScope.cancel(component);
                return Unit.INSTANCE;
            case 9:
                // The last-trip request of a driving-style banner failed: its loading flag is
                // cleared in a coroutine launched on the banner, as after a success.
                app.lannetra.BelvaDorBanner banner = (app.lannetra.BelvaDorBanner) this.target;
                app.cache.scope.NcsScope.launch(banner, null, new app.lannetra.ClearLoadingFlagJob(banner, null), 1);
                return Unit.INSTANCE;
            case 16:
                return Boolean.valueOf(((Response) this.target).selected);
            case 21:
                GpsAvailabilityMonitor monitor = (GpsAvailabilityMonitor) this.target;
                monitor.context.unregisterReceiver(monitor.receiver);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No ResponseCallback of kind " + this.kind);
        }
    }
}
