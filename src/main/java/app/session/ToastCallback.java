/*
 * A Function1 with two roles, chosen by kind, that both act on the owning CarSessionManager. Kind
 * 0 reacts to an ObservableBoolean change: it reads the provider's completed flag, logs it and
 * shows a short car toast when the flag is set. Any other kind forwards its Boolean argument to
 * the provider's confirmWarning, with true as the second argument.
 */
package app.session;

import actions.ActionParser;

import androidx.car.app.CarToast;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.car.app.CarContext;
import androidx.databinding.ObservableBoolean;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class ToastCallback implements Function1 {
    public final int kind;
    public final CarSessionManager owner;

    public ToastCallback(CarSessionManager carSessionManager, int i) {
        this.kind = i;
        this.owner = carSessionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CarSessionManager carSessionManager = this.owner;
        switch (this.kind) {
            case 0:
                // The ObservableBoolean is only null-checked; the value tested below comes from
                // the provider, not from this argument.
                Intrinsics.checkNotNullParameter((ObservableBoolean) obj, "it");
                boolean z = carSessionManager.getProvider().getCompletedFlag().get();
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                ActionParser.log("WAP hCOSGS ", z);
                if (z) {
                    CarContext carContext = carSessionManager.getCarHost().carContext;
                    Intrinsics.checkNotNull(carContext);
                    // Duration 0 is CarToast.LENGTH_SHORT.
                    CarToast.makeText(carContext, 2131953297, 0).show();
                }
                break;
            default:
                // The cast requires a Boolean argument for every non-zero kind; any other type
                // throws ClassCastException.
                carSessionManager.getProvider().confirmWarning(((Boolean) obj).booleanValue(), true);
                break;
        }
        return unit;
    }
}
