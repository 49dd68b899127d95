/*
 * Wires the car-session navigation pieces together at construction and registers a matching
 * teardown. It acquires the cue view model, subscribes the navigation session to
 * navigation-manager updates, starts error-handler listener registration in the session's scope
 * and logs five content list limits. The undo steps are queued as a DeferredAction on the cleanup
 * task, so they run whenever that task runs its instructions.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.debug.DebugLog;
import org.koin.core.scope.Scope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.NavigationSession;
import app.map.RegisterListenerContinuation;
import app.route5.CueViewModel;
import org.koin.core.component.KoinScopeComponent;
import app.util.DebugFormat;
import kotlin.Lazy;

public final class AutoInitializer implements KoinScopeComponent {
    /**
     * Resolved on the first getScope call. DependencyProvider index 0 returns the Koin scope with
     * id "ANDROID_AUTO", which must exist by then.
     */
    public final Lazy scopeLazy = DebugLog.lazy(new DependencyProvider(0));

    public AutoInitializer(MapPaddingController mapPaddingController, TiltAndBearingGestureListener tiltAndBearingGestureListener, ErrorHandler errorHandler, NavigationManagerUpdater navigationManagerUpdater, NavigationSession navigationSession, CueViewModel cueViewModel, ContentLimits contentLimits, Cleanable cleanable) {
        super();

        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("AASB i");
        // Paired with release() in the cleanup action, just as addListener is paired with
        // removeListener there.
        cueViewModel.acquire();
        navigationManagerUpdater.addListener(navigationSession);
        navigationSession.updateNavigationMode(navigationManagerUpdater);
        DebugLog.log("RLEH i");
        NavigationSession session = errorHandler.host;
        NcsScope.launchInScope(session, null, new RegisterListenerContinuation(session, errorHandler, null), 3);

        int groupItems = contentLimits.getListLimit(0);
        int poiItems = contentLimits.getListLimit(1);
        int pointListItems = contentLimits.getListLimit(4);
        int placeItems = contentLimits.getListLimit(2);
        int routeItems = contentLimits.getListLimit(3);
        DebugLog.log(DebugFormat.format("CM lC mLI: ", groupItems, ", mGI: ", poiItems, ", mPI: ").append(pointListItems).append(", mPLI: ").append(placeItems).append(", mRLI: ").append(routeItems).toString());
        // Index 0 selects DeferredAction's teardown branch. That branch casts the four slots by
        // position, so they must come in exactly this order and with these types.
        DeferredAction cleanupAction = new DeferredAction(errorHandler, navigationManagerUpdater, navigationSession, cueViewModel,0);

        // cleanable must be a CleanupTask, or this cast throws ClassCastException.
        CleanupTask task = ((CleanupTask)cleanable);
        task.cleanupInstructions.add(cleanupAction);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return KoinScopeComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public Scope getScope() {
        return (Scope)this.scopeLazy.getValue();
    }
}
