/*
 * Saves two floats, a RouteSettings, an action and changed flags, and replays UiHelper.header with
 * them when invoked with a Composer.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.ui4.UiHelper;
import app.navigation2.RouteSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposeUtils;

public final class ForwardingContent implements Function2 {
    public final int changed;
    public final float first;
    public final float second;
    public final RouteSettings route;
    public final Function0 action;

    public ForwardingContent(float f, float f2, RouteSettings routeSettings, Function0 function0, int i) {
        this.first = f;
        this.second = f2;
        this.route = routeSettings;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags; the int argument to invoke
        // plays no part in the flags handed to header.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        UiHelper.header(this.first, this.second, this.route, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
