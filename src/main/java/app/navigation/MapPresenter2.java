package app.navigation;

import app.compose.ActionDispatcher;
import app.compose.SwitchCallback;
import app.cache.scope.NcsScope;
import app.map.NavigationSession;
import app.map.SessionListener;
import app.util2.InteropUtils;
import debug.DebugLog;
import dispatch.DispatcherHolder;
import lang.LazyHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import mainloader.MainDispatcherHolder;
import kotlinx.coroutines.Dispatchers;
import session.SessionData;

/**
 * Listens for route changes and owns a scope on the immediate main dispatcher, which the
 * home-navigation coroutine uses.
 */
public final class MapPresenter2 implements SessionListener {
    public final CarContextContainer carContextContainer;
    public final NavigationSession navigationSession;
    public final LazyHolder observer$delegate;
    public final ScreenManager screenManager;
    public final NcsScope scope;

    public MapPresenter2(CarContextContainer carContextContainer, ScreenManager screenManager, NavigationSession navigationSession) {
        this.carContextContainer = carContextContainer;
        this.screenManager = screenManager;
        this.navigationSession = navigationSession;
        this.observer$delegate = kotlin.LazyKt.lazy(new ActionDispatcher(this, 9));
        Dispatchers dispatchers = DispatcherHolder.dispatchers;
        this.scope = new NcsScope(MainDispatcherHolder.dispatcher.immediate);
    }

    @Override
    public final void onRouteChanged(SessionData sessionData) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RLEH oNNSD " + sessionData);
        // A null session, or a session with no state, is only logged and binds nothing.
        if (sessionData != null) {
            var state = sessionData.state;
            if (state != null) {
                InteropUtils.observeBindingNow(state, new SwitchCallback(this, 6));
            }
        }
    }
}
