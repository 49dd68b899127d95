/*
 * Android CountDownTimer used during a navigation start. It watches the start data's phase and the
 * network until internet returns, the phase moves on, or time runs out. On each tick it stops if
 * the phase is no longer NO_INTERNET_CONNECTION or CONNECTING_TO_INTERNET. Otherwise it dispatches
 * a NavigationRestart and stops once the network reports CONNECTED. If neither happens before the
 * countdown ends, onFinish sets the phase to NO_INTERNET_CONNECTION and dispatches
 * HandledNoInternetAtNavigationStart.
 */
package app.map;

import android.os.CountDownTimer;

import alternatives.NavigationStartData;
import app.network2.NetworkStatus;
import app.support.DateFormatter;
import kotlin.collections.ArraysKt;
import com.welrira.ui.activity.map.mvvm.HandledNoInternetAtNavigationStart;
import com.welrira.ui.activity.map.mvvm.NavigationRestart;
import menu.MenuItemFilter;

// Polls connectivity every 500 ms for up to 7 s while a navigation start waits for internet.
public final class NoInternetTimer extends CountDownTimer {
    public final NavigationStartData $navigationTarget;
    public final MapActivityController $this_registerAt;

    public NoInternetTimer(NavigationStartData navigationStartData, MapActivityController mapActivityController) {
        super(7000L, 500L);
        this.$navigationTarget = navigationStartData;
        this.$this_registerAt = mapActivityController;
    }

    @Override
    public final void onFinish() {
        // This is reached only when no tick cancelled the timer, since CountDownTimer skips
        // onFinish after cancel().
        NavigationStartData navigationStartData = this.$navigationTarget;
        navigationStartData.observablePhase.set(new NavigationStartPhaseState(NavigationStartPhase.NO_INTERNET_CONNECTION));
        this.$this_registerAt.dispatchEvent(new HandledNoInternetAtNavigationStart());
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        NavigationStartPhase.Companion menuItemFilter = NavigationStartPhase.Companion;
        NavigationStartData navigationStartData = this.$navigationTarget;
        NavigationStartPhaseState navigationStartPhaseState = (NavigationStartPhaseState) navigationStartData.observablePhase.get();
        NavigationStartPhase dispatcher = navigationStartPhaseState != null ? navigationStartPhaseState.phase : null;
        menuItemFilter.getClass();
        // A missing phase state also stops polling: a null state gives a null phase, and the timer
        // is cancelled without dispatching any event.
        if (dispatcher == null || !ArraysKt.contains(new NavigationStartPhase[]{NavigationStartPhase.NO_INTERNET_CONNECTION, NavigationStartPhase.CONNECTING_TO_INTERNET}, dispatcher)) {
            cancel();
        } else if (DateFormatter.networkStatus(this.$this_registerAt.context) == NetworkStatus.CONNECTED) {
            this.$this_registerAt.dispatchEvent(new NavigationRestart(navigationStartData));
            cancel();
        }
    }
}
