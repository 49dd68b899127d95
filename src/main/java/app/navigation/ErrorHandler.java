package app.navigation;

import app.compose.ActionDispatcher;
import app.compose.SwitchCallback;
import app.cache.scope.NcsScope;
import app.map.NavigationSession;
import app.map.SessionListener;
import app.util2.InteropUtils;
import debug.DebugLog;
import kotlin.Lazy;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlinx.coroutines.Dispatchers;
import alternatives.NavigationStartData;

/**
 * Android Auto route-loading error handler: listens for route changes, watches the navigation start
 * phase and shows the error screen or toast on the car. Owns a scope on the immediate main
 * dispatcher, which the home-navigation coroutine uses.
 */
public final class ErrorHandler implements SessionListener {
    public final CarContextContainer carContextHolder;
    public final NavigationSession host;
    public final Lazy lazyDelegate;
    public final ScreenManager screenManager;
    public final NcsScope scope;

    public ErrorHandler(CarContextContainer carContextContainer, ScreenManager screenManager, NavigationSession navigationSession) {
        this.carContextHolder = carContextContainer;
        this.screenManager = screenManager;
        this.host = navigationSession;
        this.lazyDelegate = kotlin.LazyKt.lazy(new ActionDispatcher(this, 9));
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        this.scope = new NcsScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
    }

    @Override
    public final void onRouteChanged(NavigationStartData sessionData) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RLEH oNNSD " + sessionData);
        // A null session, or a session with no state, is only logged and binds nothing.
        if (sessionData != null) {
            var state = sessionData.observablePhase;
            if (state != null) {
                InteropUtils.observeBindingNow(state, new SwitchCallback(this, 6));
            }
        }
    }
}
