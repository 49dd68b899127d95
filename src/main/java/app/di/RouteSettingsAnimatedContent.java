/*
 * A three-argument function object that lays out the route settings dialog around a timestamp. It
 * sets up an AnimationEffect tied to the timestamp and listener, and makes a padded area that runs
 * BooleanStateSetter on the shared MutableState when clicked. It hands d2_2.a the dismiss action,
 * two DialogButtonContent buttons, an icon, and a RouteSettingsContent built from the same data,
 * state and timestamp. Each stored object is built once and reused from p.H() until its inputs'
 * checks return true.
 */
package app.di;

import app.presenter.TickListener;
import app.ui.actions.BooleanStateSetter;
import app.theme.ThemeAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import app.calendar.jobs.d2_2;

import w0.P_2;
import androidx.compose.runtime.MutableState;

public final class RouteSettingsAnimatedContent implements kotlin.jvm.functions.Function3 {
    /**
     * This value keys the effect and is passed on as RouteSettingsContent's remainingMillis.
     */
    public final long timestamp;
    public final TickListener listener;
    public final MutableState state;
    public final RouteSettingsDialogData data;

    public RouteSettingsAnimatedContent(long timestamp, TickListener listener, MutableState state, RouteSettingsDialogData data) {
        this.timestamp = timestamp;
        this.listener = listener;
        this.state = state;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w0.o_2 p = (w0.o_2) obj2;
        long j = this.timestamp;
        Long key = j;
        p.R(-1746271574);
        boolean changedTimestamp = p.e(j);
        TickListener listener = this.listener;
        // The non-short-circuit | makes both p.e and p.h run every time; the effect is rebuilt if
        // either returns true.
        boolean zE = changedTimestamp | p.h(listener);
        Object objH = p.H();
        P_2 empty = w0.l_2.a;
        if (zE || objH == empty) {
            objH = new AnimationEffect(this.timestamp, listener, this.state, null);
            p.b0(objH);
        }
        Function2 effect = (Function2) objH;
        p.p(false);
        w0.d_2.f(effect, key, p);
        androidx.compose.ui.Modifier modifierLMaxSize = layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, 20);
        p.R(5004770);
        Object objH2 = p.H();
        MutableState mutableState = this.state;
        // Unlike the other objects here, this setter has no input check; it is built only when
        // p.H() returns the marker.
        if (objH2 == empty) {
            objH2 = new BooleanStateSetter(mutableState, 14);
            p.b0(objH2);
        }
        Function0 onClick = (Function0) objH2;
        p.p(false);
        // The clickable wraps the 20-unit padding modifier, so the whole padded area responds to
        // clicks.
        androidx.compose.ui.Modifier modifierE = ui.FoundationModifiers.clickable(modifierLMaxSize, true, null, onClick, 6);
        ColorScheme colorScheme = ThemeAccess.currentTheme(p).colors.materialScheme;
        p.R(5004770);
        boolean zH = p.h(listener);
        Object objH3 = p.H();
        if (zH || objH3 == empty) {
            // DialogCallbackAction variant 0 makes this action call listener.onDismiss().
            objH3 = new DialogCallbackAction(listener, 0);
            p.b0(objH3);
        }
        Function0 function0 = (Function0) objH3;
        p.p(false);
        // The second argument is the confirm-label button (clearItems) and the fourth is the
        // dismiss-label button (reload). The sixth is the text content, sharing mutableState and
        // the timestamp j with this object.
        d2_2.a(function0, E0.i_2.b(-505264602, new DialogButtonContent(listener, 0), p), modifierE,
                E0.i_2.b(1897018084, new DialogButtonContent(listener, 1), p), RouteSettingsDialogSlots.icon,
                E0.i_2.b(1205474817, new RouteSettingsContent(this.data, mutableState, j), p), null, app.calendar.jobs.ColorSchemes.surface(colorScheme), 0L, 0L, 0L, 0.0F, null, p,
                1772592, 16016);
        return Unit.INSTANCE;
    }
}
