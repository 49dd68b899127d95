/*
 * Gives every car screen a set of surface-manager listeners, a main-thread coroutine scope and a
 * lazily resolved session from the ANDROID_AUTO scope. Resuming a screen asks the session to bind
 * the context service, unless the session is destroyed. Destroying a screen clears pendingTemplate
 * and removes the screen from its ScreenManager. Subclasses supply onGetTemplate; refreshTemplate
 * launches RefreshTemplateJob on the screen's scope, and invalidateIfStarted asks the host for a
 * new template only while the screen is started.
 */
package app.navigation;

import java.util.HashSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for car screens: a car app Screen with listeners and a main-thread scope, which builds its
 * template through onGetTemplate.
 */
public abstract class BaseCarScreen extends androidx.car.app.Screen implements androidx.lifecycle.DefaultLifecycleObserver {
    public HashSet<app.support.NavigationData> pendingTemplate;
    public final androidx.car.app.CarContext session;
    public final ScreenType screenType;
    public final ScreenManager screenManager;
    public final HashSet listeners;
    public final coroutines.AppScope scope;
    /**
     * A synchronized lazy that reads the AutoSessionSource from the ANDROID_AUTO scope on first
     * use. onResume casts it to AndroidAutoSession, so that scope must supply this class or
     * onResume throws ClassCastException.
     */
    public final Object lazyAutoSession;

    public BaseCarScreen(CarContextContainer contextContainer, ScreenType screenType, ScreenManager screenManager) {
        super(Objects.requireNonNull(contextContainer.carContext));
        androidx.car.app.CarContext carContext = contextContainer.carContext;
        session = carContext;
        this.screenType = screenType;
        this.screenManager = screenManager;
        listeners = new HashSet<>();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        scope = new coroutines.AppScope(mainDispatcher);
        org.koin.core.scope.Scope autoScope = org.koin.java.KoinJavaComponent.getKoin().getScope("ANDROID_AUTO");
        lazyAutoSession = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyGetter(autoScope, 0));
    }

    @Override
    public void onResume(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("NeS oR " + owner);
        AndroidAutoSession autoSession = (AndroidAutoSession) (autoevents.AutoSessionSource) ((kotlin.Lazy) lazyAutoSession).getValue();
        if (autoSession.isDestroyed) {
            return;
        }
        debug.DebugLog.log("CSe FgSvc wants to bind");
        // The flag is set before binding so that a later onServiceCreated rebinds as well.
        autoSession.bindRequested = true;
        autoSession.bindContextService();
    }


    public final void addListener(CarSurfaceManager listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("NeS aLTL " + listener);
        listeners.add(listener);
    }

    /** Same as {@link #addListener}: the manager is told when this screen changes. */
    public final void attachSurfaceManager(CarSurfaceManager listener) {
        addListener(listener);
    }

    /** Same as {@link #removeListener}. */
    public final void detachSurfaceManager(CarSurfaceManager listener) {
        removeListener(listener);
    }

    public final void finishScreen() {
        finish();
    }

    public final void refreshTemplate() {
        coroutines.AppScope.launch(scope, null, new RefreshTemplateJob(this, null), 3);
    }

    public final void notifyListeners() {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("NeS nLTL");
        // HashSet order is unspecified, so listeners are called in no set order. A listener must
        // not add or remove listeners from inside onScreenChanged while this loop is running.
        for (CarSurfaceManager listener : (HashSet<CarSurfaceManager>) listeners) {
            listener.onScreenChanged();
        }
    }

    public final void removeListener(CarSurfaceManager listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("NeS rLTL " + listener);
        listeners.remove(listener);
    }

    @Override
    public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("NeS oD " + owner);
        // The pending data is dropped before the screen is removed from its manager, so a
        // destroyed screen keeps none of it.
        pendingTemplate = null;
        screenManager.removeScreen(this);
    }

    public abstract androidx.car.app.model.Template onGetTemplate();

    /**
     * Asks the host for a new template, but only while this screen is at least started; a screen
     * that is stopped or destroyed is left alone.
     */
    public final void invalidateIfStarted() {
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            invalidate();
        }
    }

    /** Rebuilds the template on the screen's scope; same as {@link #refreshTemplate}. */
    public final void launchRefresh() {
        refreshTemplate();
    }
}
