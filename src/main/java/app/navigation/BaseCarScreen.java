package app.navigation;

import androidx.car.app.model.TemplateWrapper;

import java.util.HashSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for car screens: holds its own lifecycle, listeners and a main-thread scope, and builds its
 * template through onGetTemplate.
 */
public abstract class BaseCarScreen implements androidx.lifecycle.DefaultLifecycleObserver, androidx.lifecycle.LifecycleOwner {
    public HashSet pendingTemplate;
    public TemplateWrapper templateWrapper;
    public boolean hasPendingRefresh;
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
    public final androidx.car.app.z_2 resultListener;
    public final androidx.car.app.CarContext session;
    public final ScreenType screenType;
    public final ScreenManager screenManager;
    public final HashSet listeners;
    public final coroutines.AppScope scope;
    public final Object lazyAutoSession;

    public BaseCarScreen(CarContextContainer contextContainer, ScreenType screenType, ScreenManager screenManager) {
        androidx.car.app.CarContext carContext = contextContainer.carContext;
        Intrinsics.checkNotNull(carContext);
        lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
        resultListener = new androidx.car.app.z_2(0);
        Objects.requireNonNull(carContext);
        session = carContext;
        this.screenType = screenType;
        this.screenManager = screenManager;
        listeners = new HashSet<>();
        scheduling.BackgroundDispatcher defaultDispatcher = dispatch.DispatcherHolder.defaultDispatcher;
        handlerdispatch.MainDispatcher mainDispatcher = maindispatch.MainDispatcherHolder.main.immediate;
        scope = new coroutines.AppScope(mainDispatcher);
        discope.DiScope autoScope = android.support.v4.media.session.b_2.E().getScope("ANDROID_AUTO");
        // The session is looked up lazily on first use, so building a screen does not need a
        // session to exist yet.
        lazyAutoSession = debuglog.DebugLog.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyGetter(autoScope, 0));
    }

    /**
     * Every resume of a live session marks that a bind is wanted and binds the context service.
     */
    @Override
    public void onResume(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debuglog.DebugLog.log("NeS oR " + owner);
        AndroidAutoSession autoSession = (AndroidAutoSession) (autoevents.AutoSessionSource) ((kotlin.Lazy) lazyAutoSession).getValue();
        if (autoSession.isDestroyed) {
            return;
        }
        debuglog.DebugLog.log("CSe FgSvc wants to bind");
        autoSession.bindRequested = true;
        autoSession.bindContextService();
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void addListener(CarSurfaceManager listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debuglog.DebugLog.log("NeS aLTL " + listener);
        listeners.add(listener);
    }

    /**
     * Events are posted to the main thread, so the lifecycle state may change after this returns.
     */
    public final void dispatchLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
        androidx.car.app.utils.ThreadUtils.runOnMain(new androidx.car.app.m(2, this, event));
    }

    public final void finishScreen() {
        androidx.car.app.CarContext carContext = this.session;
        carContext.getClass();
        ((androidx.car.app.B_2) carContext.c.m(androidx.car.app.B_2.class)).e(this);
    }

    /**
     * Asks the host to redraw only while the screen is at least STARTED; calls made before that
     * are dropped.
     */
    public final void invalidate() {
        if (lifecycleRegistry.c.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            androidx.car.app.CarContext carContext = this.session;
            carContext.getClass();
            ((androidx.car.app.AppManager) carContext.c.m(androidx.car.app.AppManager.class)).invalidate();
        }
    }

    public final void refreshTemplate() {
        coroutines.AppScope.launch(scope, null, new RefreshTemplateJob(this, null), 3);
    }

    public final void notifyListeners() {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debuglog.DebugLog.log("NeS nLTL");
        // Iterates the live set, so a listener must not add or remove listeners from
        // onScreenChanged.
        for (CarSurfaceManager listener : (HashSet<CarSurfaceManager>) listeners) {
            listener.onScreenChanged();
        }
    }

    public final void removeListener(CarSurfaceManager listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debuglog.DebugLog.log("NeS rLTL " + listener);
        listeners.remove(listener);
    }

    /**
     * Drops the pending template and unregisters this screen from the manager.
     */
    @Override
    public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debuglog.DebugLog.log("NeS oD " + owner);
        pendingTemplate = null;
        screenManager.removeScreen(this);
    }

    public abstract androidx.car.app.model.Template onGetTemplate();
}
