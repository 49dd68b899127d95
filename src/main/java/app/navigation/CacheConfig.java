package app.navigation;

import alternatives.NavigationView;
import debug.DebugLog;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Close task of AlternativeRoutesScreen2, launched on the screen's scope from onDestroy: it takes
 * the previewed route lines off the map the screen drew them on. Nothing is done when the screen
 * never resolved its map (it was destroyed before onStart). The body does not suspend.
 */
public final class CacheConfig implements Function2<Object, Object, Object> {
    public final AlternativeRoutesScreen2 screen;

    /** The continuation argument is the form callers launch it in; it is not used. */
    public CacheConfig(AlternativeRoutesScreen2 screen, Continuation continuation) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DebugLog.log("ARS cS 2");
        NavigationView map = this.screen.map;
        if (map != null) {
            map.showRouteLines(Collections.emptyList());
        }
        return Unit.INSTANCE;
    }
}
